/*
 * Fills in an incident card's icon once a resource load has finished, as a Runnable that can be
 * handed to an executor. It takes the card from the listener's card field and turns the result's
 * item into a drawable with the default picture options. It then stores that drawable on the card
 * and passes the card to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;

/**
 * Callback to set incident icon in view model.
 */
final class ImageLoadTask implements Runnable {
  private final ResourceLoadListener presenter;
  private final ResourceResult resource;

  @Override
  public final void run() {
    DrawableValue iconValue = null;
    ResourceLoadListener resourceLoadListener = presenter;
    ResourceResult resourceResult = resource;
    TrafficIncidentCard trafficIncidentCard = resourceLoadListener.card;
    if (resourceResult != null) {
      DefaultOptions options = DefaultOptions.DEFAULT;
      ResourceItem item = resourceResult.item;
      if (item != null) {
        iconValue = item.toDrawable(options);
      }
    }
    // A null result, a null item, or a null from toDrawable all end up as an EmptyDrawableValue,
    // so this task never leaves the icon null.
    trafficIncidentCard.icon = iconValue != null ? iconValue : new EmptyDrawableValue(new Object[0]);
    TrafficIncidentCard trafficIncidentCard2 = resourceLoadListener.card;
    // This runs only after the icon field has been assigned, so whatever the unbind triggers
    // already sees the new value.
    CurvularViews.unbind(trafficIncidentCard2);
  }

  ImageLoadTask(ResourceLoadListener resourceLoadListener, ResourceResult resourceResult) {
    this.presenter = resourceLoadListener;
    this.resource = resourceResult;
  }
}
