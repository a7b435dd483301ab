/*
 * Collects permission names through a fluent builder. initPermission then checks each one against
 * the activity and asks for only the ones not yet granted, in a single request under REQUEST_CODE.
 * It keeps those names so that size can report how many were asked for. This class does not listen
 * for the answer, which arrives at the activity's onRequestPermissionsResult.
 */
package com.dalsato.vending.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请尚未授予的权限
 */
public class PermissionUtils {

    private static final int REQUEST_CODE = 1001;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();

    private PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public static PermissionUtils with(Activity activity) {
        return new PermissionUtils(activity);
    }

    public PermissionUtils addPermission(String permission) {
        // Duplicates are kept, so a permission added twice is checked, requested and counted
        // twice.
        permissions.add(permission);
        return this;
    }

    public PermissionUtils initPermission() {
        // Cleared first, so a second call counts only the permissions that are still missing.
        denied.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // No request is made when every permission is already granted; size is then 0.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
        }
        return this;
    }

    /**
     * 本次申请的（未授予的）权限数
     */
    public int size() {
        return denied.size();
    }
}
