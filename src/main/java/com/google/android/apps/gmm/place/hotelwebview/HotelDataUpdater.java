/*
 * Runs on the UI thread, scheduled by HotelCallbackFunction, to copy values sent by the hotel web
 * view into the shared HotelWebViewCallbacks. It reads the string under the key "hbocfpk", decodes
 * it into a TypedLabel and, when flag bit 1 is set, stores its text as sessionToken and its mode
 * as partySize.
 */
package com.google.android.apps.gmm.place.hotelwebview;

import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.maps.proto.TypedLabel;

import java.util.Map;

/** Copies the hotel search parameters sent by the web view into the callbacks. */
final class HotelDataUpdater implements Runnable {
    private final HotelCallbackFunction callbacks;
    private final Map<String, Object> values;

    @Override
    public final void run() {
        HotelCallbackFunction function = this.callbacks;
        Map<String, Object> map = this.values;
        HotelWebViewCallbacks hotelWebViewCallbacks = function.hotelCallbacks;
        // A null map throws; a missing key, a value for which bf.a is true, a value that does not
        // decode, or a label without bit 1 set each leave the callbacks unchanged.
        if (map == null) {
            throw new NullPointerException();
        } else if (map.containsKey("hbocfpk")) {
            String encoded = (String) map.get("hbocfpk");
            if (!bf.a(encoded)) {
                Optional<TypedLabel> searchRequest = HotelWebViewCallbacks
                        .decodeProto(encoded);
                if (searchRequest.isPresent()) {
                    TypedLabel typedLabel = searchRequest.get();
                    if ((typedLabel.flags & 1) != 0) {
                        hotelWebViewCallbacks.sessionToken = searchRequest.get().text;
                        hotelWebViewCallbacks.partySize = searchRequest.get().mode;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        } else {
            return;
        }
    }

    HotelDataUpdater(HotelCallbackFunction callbacks, Map<String, Object> values) {
        this.callbacks = callbacks;
        this.values = values;
    }
}
