/*
 * Bridges a placemark fetch listener to the future passed in, and every outcome goes to that
 * future's b method. A placemark is passed on as itself only when it is non-null and
 * bf.a(getTitle()) is false. Otherwise, and on any network error, b receives a RuntimeException
 * describing the problem. When future is null, both callbacks do nothing.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.fetch.PlacemarkFetchListener;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.a.bf;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

final class PlacemarkResultCallback implements PlacemarkFetchListener {
    private final cx future;

    PlacemarkResultCallback(cx future) {
        this.future = future;
    }

    @Override
    public final void onResult(NetRequest request, Place placemark) {
        if (placemark == null || bf.a(placemark.getTitle())) {
            d_2 dataPromise = this.future;
            if (dataPromise != null) {
                dataPromise.b(new RuntimeException("Null or empty placemark title found"));
            }
        } else {
            d_2 dataPromise = this.future;
            if (dataPromise != null) {
                dataPromise.b(placemark);
            }
        }
    }

    @Override
    public final void onError(NetRequest request, Place placemark, NetworkError errorCode) {
        // The error code goes into the message in its string form, so whoever handles the
        // exception can see which NetworkError occurred.
        String errorString = String.format("Placemark fetch returned with errorCode: %s", errorCode);
        d_2 dataPromise = this.future;
        if (dataPromise != null) {
            dataPromise.b(new RuntimeException(errorString));
        }
    }
}
