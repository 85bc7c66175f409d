/*
 * Receives icon resources that TrafficIncidentCard.populateFrom requested with this listener. When
 * the card's featureGate is enabled, it posts an ImageLoadTask holding this listener and the
 * result to the card's uiExecutor on the UI thread. Otherwise it drops the result.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ResourceLoadListener
        implements ResourceListener {
    public final TrafficIncidentCard card;

    ResourceLoadListener(TrafficIncidentCard trafficIncidentCard) {
        this.card = trafficIncidentCard;
    }

    @Override
    public final void onResourceLoaded(ResourceResult resourceResult) {
        if (this.card.featureGate.isEnabled()) {
            this.card.uiExecutor.execute(new ImageLoadTask(this, resourceResult), ThreadType.UI_THREAD);
        }
    }
}
