/*
 * Waits for a place-details load started by CaretakersReportIntentHandler and then opens the
 * attribute editor for the loaded place.
 */
package com.google.android.apps.gmm.ugc.intent;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.LoadOptions;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.maps.proto.entity.AttributeType;

final class CaretakersAttributeCallback implements LoadOptions {
    private final CaretakersReportIntentHandler handler;
    private final AttributeType attributeType;

    CaretakersAttributeCallback(CaretakersReportIntentHandler caretakersReportIntentHandler, AttributeType attributeType) {
        this.handler = caretakersReportIntentHandler;
        this.attributeType = attributeType;
    }

    @Override
    public final void onSuccess(NetRequest request, Place place) {
        // The editor opens only if the handler's navigator reports ready at the moment the result
        // arrives; otherwise the loaded place is dropped. The report navigator is fetched from its
        // Lazy only on this path.
        if (this.handler.navigator.isReady()) {
            CaretakersReportIntentHandler caretakersReportIntentHandler = this.handler;
            AttributeType attributeType = this.attributeType;
            caretakersReportIntentHandler.reportProvider.get().showAttributeEditor(new ResultCallback<Place>(null, place, true, true), attributeType);
        }
    }

    @Override
    public final void onFailure(NetRequest request, Place place, NetworkError error) {
    }
}
