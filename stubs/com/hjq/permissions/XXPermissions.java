// Stand-in for the XXPermissions library (com.hjq.permissions), not served here: checks the
// permissions and asks the platform for the missing ones through the activity's result registry.
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("XXPermissions",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String p : permissions) {
                        boolean ok = Boolean.TRUE.equals(result.get(p))
                                || activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
                        (ok ? granted : denied).add(p);
                    }
                    // When only some permissions are denied, this stub calls onDenied alone.
                    // XXPermissions itself also passes the granted ones to onGranted, with all set
                    // to false.
                    if (denied.isEmpty()) {
                        callback.onGranted(granted, true);
                    } else {
                        boolean never = false;
                        for (String p : denied) {
                            never |= !activity.shouldShowRequestPermissionRationale(p);
                        }
                        callback.onDenied(denied, never);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }
}
