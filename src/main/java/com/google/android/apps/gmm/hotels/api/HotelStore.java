/*
 * Contract implemented by HotelSearchStore: scheduling and applying labels, reading the current
 * request, subscribing and setting the request type.
 */
package com.google.android.apps.gmm.hotels.api;

import com.google.maps.proto.TypedLabel;

public interface HotelStore {
    void scheduleRequest(TypedLabel request);

    void onResponse(TypedLabel request);

    TypedLabel getSearchRequest();

    void subscribe();

    void unsubscribe();

    void setRequestType(int type);
}
