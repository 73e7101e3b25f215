// Stand-in for hjq XXPermissions (not served here): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** {@code all} is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never} is true when the system will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
