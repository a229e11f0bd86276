/*
 * Runs a permission request or settings hand-off inside a short-lived activity and reports back
 * through one static callback. start stores the callback, then launches the activity with the
 * operation as both extra and request code. onCreate picks the action, and the first permission or
 * activity result calls the callback and finishes. finish clears the callback, so each start
 * reports at most once, and a later start replaces an unanswered callback.
 */
package com.yu.permission.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.yu.permission.launcher.ContextLauncher;
import com.yu.permission.launcher.Launcher;
import com.yu.permission.request.PermissionRequester;

public class PermissionActivity extends Activity {
    private static ResultCallback callback;

    /**
     * 打开权限界面. operation 为 1 时请求 permissions, 为 4 时打开本应用的设置页面.
     */
    public static void start(Launcher launcher, int operation, String[] permissions, ResultCallback resultCallback) {
        // Set before launching, because onCreate does nothing but finish when no callback is
        // present.
        callback = resultCallback;
        Intent intent = new Intent(launcher.getContext(), PermissionActivity.class);
        intent.putExtra("KEY_INPUT_OPERATION", operation);
        intent.putExtra("KEY_INPUT_PERMISSIONS", permissions);
        // Through a ContextLauncher without an Activity, the intent starts in a new task and no
        // result is routed back to the caller.
        launcher.startActivityForResult(intent, operation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if(callback != null) {
            callback.onResult();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back prevents the default finish, which would clear the callback without
            // calling it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //6.0以上运行时权限回调
        if(callback != null) {
            callback.onResult();
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int INPUT_PERMISSIONS = 1; //请求权限
        final int INPUT_DESTROY = 4;     //停止
        Intent intent = getIntent();
        int operation = intent.getIntExtra("KEY_INPUT_OPERATION", 0);
        switch (operation) {
            // Any other value, including the 0 read when the extra is missing, takes no action
            // here.
            default:
                break;
            case INPUT_DESTROY:
                if(callback != null) {
                    PermissionRequester defaultResultLauncher = new PermissionRequester(new ContextLauncher(this));
                    defaultResultLauncher.launch(INPUT_DESTROY);
                } else {
                    finish();
                }
                break;
            case INPUT_PERMISSIONS:
                final String[] permissions = intent.getStringArrayExtra("KEY_INPUT_PERMISSIONS");
                if(permissions != null) {
                    if(callback != null) {
                        requestPermissions(permissions, INPUT_PERMISSIONS);
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void finish() {
        callback = null; //权限请求结束置空回调
        super.finish();
    }

    /**
     * 权限请求结束时的回调
     */
    public interface ResultCallback {
        void onResult();
    }
}
