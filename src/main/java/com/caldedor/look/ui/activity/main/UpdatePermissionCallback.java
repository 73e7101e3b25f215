/*
 * Acts on the permission result from UpdateConfirmListener. With every permission granted it
 * starts an Aria download of AppConfig.UPDATE_DOWNURL into the same cache path onTaskComplete
 * installs from and stores the task id on the activity; an empty URL closes the update dialog
 * instead. A partial grant only shows a toast, and a denial shows a toast and, when permanent,
 * opens the system permission page.
 */
package com.caldedor.look.ui.activity.main;

import com.arialyy.aria.core.Aria;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

class UpdatePermissionCallback implements OnPermissionCallback {
    final UpdateConfirmListener confirmListener;

    UpdatePermissionCallback(UpdateConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override//授权或部分授权触发
    public void onGranted(List<String> permissions, boolean all) {
        // all is false when only some were granted, so nothing is downloaded.
        if (!all) {
            confirmListener.activity.showToast("获取部分权限成功，但部分权限未正常授予");
        } else {
            if (!AppConfig.UPDATE_DOWNURL.isEmpty())
                confirmListener.activity.taskId = Aria.download(this).load(AppConfig.UPDATE_DOWNURL).setFilePath(confirmListener.activity.getExternalCacheDir() + "/xg" + XgAppUtils.getVersionCode() + ".apk").create();
            else confirmListener.activity.updataDialog.dismiss();
        }
    }

    @Override//拒绝授权时触发
    public void onDenied(List<String> permissions, boolean never) {
        // never is true for a permanent denial, which a new request cannot change, so the user is
        // sent to settings.
        if (never) {
            confirmListener.activity.showToast("被永久拒绝授权，请手动授予录音和日历权限");
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(confirmListener.activity, permissions);
        } else {
            confirmListener.activity.showToast("获取权限失败");
        }
    }
}
