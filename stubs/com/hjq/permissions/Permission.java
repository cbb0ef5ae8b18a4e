// Stand-in for the XXPermissions library (com.hjq.permissions), not served here: the permission
// names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
