package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.navigation.ui.freenav.events.PermissionResultEvent;
import com.google.android.apps.gmm.shared.events.EventBusHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

/**
 * Handles the activity result of the Smart Drive permissions flow, and sends it to the event bus
 * as a {@link PermissionResultEvent}.
 */
final class PermissionResultHandler implements ActivityResultHandler {
  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.UNKNOWN;
  }

  @Override
  public final void onResult(Activity activity, int resultCode, Intent data) {
    // Any result code other than RESULT_OK, including a cancel, counts as not granted.
    boolean success = (resultCode == Activity.RESULT_OK);

    // The bus is looked up through the component factory, as this handler holds no fragment.
    ComponentFactoryHolder.componentFactory.get(EventBusHolder.class)
        .getBus().post(new PermissionResultEvent(success));
  }
}
