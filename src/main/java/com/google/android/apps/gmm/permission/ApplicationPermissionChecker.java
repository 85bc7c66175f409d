/*
 * Answers permission checks against the application context, treating every permission as granted
 * below API level 23.
 */
package com.google.android.apps.gmm.permission;

import android.app.Application;
import android.os.Build;

import com.google.android.apps.gmm.permission.api.PermissionChecker;

/**
 * Uses the {@link Application} to check for permissions.
 */
public final class ApplicationPermissionChecker implements PermissionChecker {
  private final Application application;

  @f.b.a_2
  public ApplicationPermissionChecker(Application application) {
    this.application = application;
  }

  @Override
  public final boolean isGranted(String permission) {
    // Before API 23 the check short-circuits to true; otherwise it is true only when the call's
    // result equals PackageManager.PERMISSION_GRANTED.
    return Build.VERSION.SDK_INT < 23
        || android.support.v4.a.c_2.a(application, permission)
            == android.content.pm.PackageManager.PERMISSION_GRANTED;
  }
}
