package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import android.widget.Toast;

import com.google.android.apps.gmm.navigation.ui.freenav.events.PermissionResultEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.maps.R;

/**
 * Handler for the permission result. When the permissions flow finishes, it releases itself and
 * either continues with the places sync or ends the loading dialog.
 */
public final class FreeNavResultSubscriber<T> extends TypedEvent<T> {

  private final int handlerKind;

  FreeNavResultSubscriber(Class<?> klass, T instance) {
    super(klass, instance);
    handlerKind = 0;
  }

  @Override
  public final void onEvent(Object event) {
    FreeNavEventKey key = (FreeNavEventKey) payload;
    PermissionResultEvent permissionResult = (PermissionResultEvent) event;

    // Posted sticky before the aF check, so this happens even when the fragment is not active.
    key.fragment.eventBus.postSticky(permissionResult);

    OnboardingLoadingFragment fragment = key.fragment;
    if (fragment.resumed) {
      // The flag is cleared before releasing, so f() does not release this key again.
      fragment.freeNavSubscribed = false;
      fragment.eventBus.postQuietly(key);

      // A granted result moves on to the places sync. A denial shows a toast and ends loading
      // without the action event.
      if (permissionResult.granted) {
        key.fragment.subscribeToPlacesState();
      } else {
        Toast.makeText(key.fragment.activity,
            R.string.FREE_NAV_ONBOARDING_PERMISSIONS_FAILURE, Toast.LENGTH_SHORT).show();
        key.fragment.finishLoading(false);
      }
    }
  }
}
