/*
 * Receives the reply to the incident-details request that TrafficIncidentCard's constructor sends,
 * and writes the outcome straight into that card's fields. onSuccess and onFailure both feed
 * handleResponse. That method does nothing while the card's featureGate is disabled. Otherwise it
 * sets either an error display, a cleared-up title, or the details of the first returned incident,
 * and then passes the card to ed.a.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import android.text.TextUtils;

import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentSeverityLevels;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.traffic.TrafficIncident;
import com.google.au.proto.TrafficIncidentResponse;

final class IncidentResponseListener implements RpcCallback {
    /**
     * Card whose title, icon, link and state fields this listener writes directly; the same card
     * created this listener in its constructor.
     */
    private final TrafficIncidentCard card;

    IncidentResponseListener(TrafficIncidentCard trafficIncidentCard) {
        this.card = trafficIncidentCard;
    }

    /**
     * A failure takes the same path as a missing reply: the request's error code is forwarded, so
     * handleResponse goes into its error branch.
     */
    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        this.handleResponse((TrafficIncidentResponse) null, error.errorCode);
    }

    /**
     * Three outcomes. A null response or any non-null error gives an error title, the offline icon
     * and ERROR state. A response with an empty incident list gives LOADED with a cleared-up
     * title. Otherwise the first incident fills the card.
     */
    private final void handleResponse(@f.a.a_2 TrafficIncidentResponse response, @f.a.a_2 NetworkError error) {
        if (this.card.featureGate.isEnabled()) {
            if (response == null || error != null) {
                TrafficIncidentCard trafficIncidentCard = this.card;
                trafficIncidentCard.title = trafficIncidentCard.context.getString(R.string.UNABLE_TO_LOAD_DATA);
                this.card.icon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_offline_error_nopadding);
                this.card.state = IncidentSeverityLevels.ERROR;
            } else if (response.incidents.isEmpty()) {
                TrafficIncidentCard trafficIncidentCard = this.card;
                trafficIncidentCard.title = trafficIncidentCard.context.getString(R.string.TRAFFIC_INCIDENT_CLEARED_UP);
                this.card.state = IncidentSeverityLevels.LOADED;
            } else {
                // Incidents after the first are ignored. The proto becomes an EntityKey so the
                // same populateFrom that the constructor uses fills the card.
                TrafficIncident incidentProp = response.incidents.get(0);
                EntityKey entityKey = EntityKey.fromProto(incidentProp);
                this.card.populateFrom(entityKey);
                // The optional snapshot callback gets the same key the card was just filled from,
                // matching what the constructor does for a complete key.
                MapSnapshotCallback incidentListener = this.card.incidentListener;
                if (incidentListener != null) {
                    incidentListener.onMapSnapshot(entityKey);
                }

                // The link is copied only when both text and URL are non-empty, the condition
                // isHighlighted and sendFeedback test later; otherwise any earlier link values
                // stay.
                if (!TextUtils.isEmpty(incidentProp.linkText) && !TextUtils.isEmpty(incidentProp.linkUrl)) {
                    TrafficIncidentCard trafficIncidentCard = this.card;
                    trafficIncidentCard.linkText = incidentProp.linkText;
                    trafficIncidentCard.linkUrl = incidentProp.linkUrl;
                }

                this.card.state = IncidentSeverityLevels.LOADED;
            }

            // Reached after all three outcomes, so every reply handled while the gate is enabled
            // ends with the card passed to ed.a.
            TrafficIncidentCard trafficIncidentCard = this.card;
            az viewModel = trafficIncidentCard.viewModelBinder;
            ed.a(trafficIncidentCard);
        }

    }

    /**
     * A successful reply is cast to TrafficIncidentResponse and paired with a null error; a null
     * reply still ends up in the error branch.
     */
    @Override
    public final void onSuccess(NetRequest request, Object response) {
        this.handleResponse((TrafficIncidentResponse) response, null);
    }
}
