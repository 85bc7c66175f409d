/*
 * Logs an interaction event with the configured action type when a share target is chosen. The
 * place is read from the provider at the moment of selection. The event carries the place's server
 * ei and ved, entity id, feature id, display name, and the chosen activity's class name and label.
 */
package com.google.android.apps.gmm.base.camera;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.analytics.InteractionEvent;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;

/**
 * Logs an event when a sharing target is selected for a place.
 */
public class ShareTargetListener implements ShareTargetCallback {
  private final int actionType;
  private final ResultCallback<Place> placeProvider;

  @Override
  public final void onShareTargetSelected(
      Context context, EventLogger eventManager, ResolveInfo target) {

    // The provider must hold a place here, since the next line dereferences it.
    Place place = placeProvider.get();

    // Missing params fall back to an empty built set, so the fields read below exist.
    Ue3LoggingParams ue3Params = place.getUe3Params();
    if (ue3Params == null) {
      ue3Params = Ue3LoggingParams.builder().build();
    }
    FeatureId featureId;

    // The feature id is sent as hex only when it is present and differs from FeatureId.NONE.
    // Otherwise null is sent.
    eventManager.logBuilders(new InteractionEvent(
        actionType,
        ue3Params.serverEi,
        ue3Params.serverVed,
        place.getEntityId(),
        (featureId = place.getFeatureId()) != null && !FeatureId.NONE.equals(featureId)
            ? featureId.toHexString()
            : null,
        place.getDisplayName(),
        target.activityInfo.name,
        target.loadLabel(context.getPackageManager()).toString(),
        false));
  }

  public ShareTargetListener(int actionType, ResultCallback<Place> placeProvider) {
    this.actionType = actionType;
    this.placeProvider = placeProvider;
  }
}
