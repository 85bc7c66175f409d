/*
 * Holds the Activity and PermissionChecker providers passed to the @f.b.a_2 constructor, rejecting
 * a null one.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

/**
 * Holds the injected providers of the photo upload model's dependencies.
 */
public final class PhotoUploadFactory3 {

  public final f.b.b_2<Activity> activityProvider;

  public final f.b.b_2<com.google.android.apps.gmm.permission.api.PermissionChecker> permissionManagerProvider;

  @f.b.a_2
  public PhotoUploadFactory3(f.b.b_2<Activity> activityProvider, f.b.b_2<com.google.android.apps.gmm.permission.api.PermissionChecker> permissionManagerProvider) {
    // Indexes are 1-based in argument order.
    this.activityProvider = requireNonNull(activityProvider, 1);
    this.permissionManagerProvider = requireNonNull(permissionManagerProvider, 2);
  }

  /**
   * Returns the argument unchanged, or throws a NullPointerException whose message carries the
   * given index, e.g. 2 for a null permissionManagerProvider.
   */
  static <T> T requireNonNull(T objects, int index) {
    if (objects == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return objects;
  }
}
