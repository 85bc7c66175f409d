/*
 * Backs the permission dialog: it picks the explanation text for the requested permission, and
 * each button getter dismisses the fragment and notifies the listener.
 */
package com.google.android.apps.gmm.permission;

import android.content.Context;

import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Presenter/controller for a permission dialog.
 */
public class PermissionDialogPresenter implements PermissionDialogModel {
  private final PermissionCallback listener;
  private final Context context;
  private final PermissionDialogFragment fragment;
  private final String permissionType;

  public PermissionDialogPresenter(
      Context context,
      PermissionCallback listener,
      PermissionDialogFragment fragment,
      String permissionType) {
    this.context = context;
    this.listener = listener;
    this.fragment = fragment;
    this.permissionType = permissionType;
  }

  @Override
  public final CharSequence getImpactText() {
    // Only fine location has a text; any other permission string yields null.
    switch (permissionType) {
      case android.Manifest.permission.ACCESS_FINE_LOCATION:
        return context.getString(R.string.LOCATION_PERMISSION_DENIED_IMPACT);
      default:
        return null;
    }
  }

  @Override
  public final DefaultInstanceHolder getDenyButton() {
    // Every call dismisses the fragment and reports -100 through onPermissionResult before
    // returning the holder.
    fragment.dismissWith(null);
    listener.onPermissionResult(-100);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getAllowButton() {
    // Every call dismisses the fragment and reports -1 through onResult, a different callback
    // method from the deny path.
    fragment.dismissWith(null);
    listener.onResult(-1);
    return DefaultInstanceHolder.INSTANCE;
  }
}
