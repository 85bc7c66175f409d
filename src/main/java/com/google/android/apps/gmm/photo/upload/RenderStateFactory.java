/*
 * Creates RenderState instances from a permission name, a starting stage and a state. It adds an
 * activity, a permission checker and a requester taken from providers on each call. Every value is
 * checked non-null, including those the providers return.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RenderStateFactory {
  private final Provider<Activity> activityProvider;
  private final Provider<PermissionChecker> permissionCheckerProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;
  @Inject
  public RenderStateFactory(
      Provider<Activity> activityProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionRequester> permissionRequesterProvider
      ) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.permissionCheckerProvider = checkNotNull(permissionCheckerProvider, 2);
    this.permissionRequesterProvider = checkNotNull(permissionRequesterProvider, 3);
  }
  public RenderState create(String param1, MapRenderer param2, PermissionState param3) {
    // Caller arguments use indices 1 to 3 and provider results use 4 to 6, so a null checker from
    // its provider reports index 5.
    return new RenderState(checkNotNull(param1, 1), checkNotNull(param2, 2), checkNotNull(param3, 3), checkNotNull(activityProvider.get(), 4), checkNotNull(permissionCheckerProvider.get(), 5), checkNotNull(permissionRequesterProvider.get(), 6));
  }
  /**
   * Throws NullPointerException carrying the 1-based index; otherwise returns the value unchanged.
   */
  private static <T> T checkNotNull(T param, int index) {
    if (param == null) {
      throw new NullPointerException(
          new StringBuilder(93).append(
            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(
              index).toString());
    }
    return param;
  }
}
