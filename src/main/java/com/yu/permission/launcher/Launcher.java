package com.yu.permission.launcher;

import android.content.Context;
import android.content.Intent;

/**
 * 启动器, 分为有 activity 和没有 activity 两种情况.
 *
 * 有 activity 的情况下通过该 activity 启动目标界面并等待结果.
 * 没有 activity 的情况下(比如 application 或者 service)以新任务的方式启动目标界面.
 */
public abstract class Launcher {
    /**
     * An implementation may start the target without waiting for a result, leaving requestCode
     * unused.
     */
    public abstract void startActivityForResult(Intent intent, int requestCode);

    /**
     * 获取启动所用的上下文
     */
    public abstract Context getContext();
}
