/*
 * Handles the update dialog's buttons: cancel does nothing, while confirm asks XXPermissions for
 * storage read, storage write and install-packages permissions and passes the result to
 * UpdatePermissionCallback.
 */
package com.caldedor.look.ui.activity.main;

import android.Manifest;

import com.caldedor.look.ui.dialog.CanelConfirmListener;
import com.hjq.permissions.XXPermissions;

class UpdateConfirmListener implements CanelConfirmListener {
    /**
     * Read by UpdatePermissionCallback to reach the activity's dialog, task id and toasts.
     */
    final MainActivity activity;

    UpdateConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void canel(Object object) {
    }

    @Override
    public void confirm(Object object) {
        XXPermissions.with(activity)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(new UpdatePermissionCallback(this));
    }
}
