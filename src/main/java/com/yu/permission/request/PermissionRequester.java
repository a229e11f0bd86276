/*
 * Opens the system app-details settings page for the launcher's own package through
 * startActivityForResult, so the caller gets the request code back when the user returns.
 */
package com.yu.permission.request;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yu.permission.launcher.Launcher;

/**
 * 打开本应用的设置页面, 用户可在此授予或撤销权限, 返回时带回结果.
 */
public class PermissionRequester {
    private Launcher launcher;

    public PermissionRequester(Launcher launcher) {
        this.launcher = launcher;
    }

    public void launch(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects which app's details page the settings action shows.
        intent.setData(Uri.parse("package:" + launcher.getContext().getPackageName()));
        launcher.startActivityForResult(intent, requestCode);
    }
}
