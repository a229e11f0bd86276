package com.yu.permission.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 通过 context 启动
 */
public class ContextLauncher extends Launcher{
    private Context context;

    public ContextLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        //如果 context 可以向上转型为 Activity, 使用该 Activity 启动
        if (context instanceof Activity){
            ((Activity)context).startActivityForResult(intent, requestCode);
        }
        // 如果 context 不可以转成 Activity(比如 application 或者 service), 那么需要加一个打开新任务的 flag
        else{
            // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK. No
            // result returns on this path, and the caller's intent is changed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }
}
