/*
 * Web view action registered under the name "hcbo" that holds the hotel search values the page
 * reports. asFunction gives the web view a HotelCallbackFunction, which hands each message to
 * HotelDataUpdater on the activity's UI thread to update sessionToken and partySize;
 * HotelWebViewPlugin later reads those fields. getFuture always returns null.
 */
package com.google.android.apps.gmm.place.hotelwebview;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.cf;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;
import com.google.maps.proto.TypedLabel;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Actions exposed to the hotels web view for use in callbacks.
 */
public class HotelWebViewCallbacks implements Action {

    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/place/j/a/b");

    public final BaseFragmentActivity fragment;

    /**
     * Starts as the empty string, and partySize starts at 1; these defaults hold until the page
     * sends a label with bit 1 set.
     */
    public String sessionToken = "";

    public int partySize = 1;

    public HotelWebViewCallbacks(BaseFragmentActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getName() {
        return "hcbo";
    }

    @Override
    @Nullable
    public final cc<Map<String, Object>> getFuture(
            Object args) {
        return null;
    }

    @Override
    public final ao<Map<String, Object>, Map<String, Object>> asFunction() {
        return new HotelCallbackFunction(this);
    }

    /**
     * Decodes the given Base64 encoded proto into a typed label, or returns absent if it cannot
     * be parsed.
     */
    static Optional<TypedLabel> decodeProto(String encodedTypedLabelProto) {
        TypedLabel label;
        // A parse failure of type cf is logged and turned into absent rather than thrown, while a
        // null parse result throws instead.
        byte[] decodedBytes = Base64.decode(encodedTypedLabelProto, 11);
        try {
            label = bk.b(TypedLabel.DEFAULT_INSTANCE, decodedBytes);
        } catch (cf ipbe) {
            Logger.error("Could not parse the argument into a proto.");
            return (Optional<TypedLabel>) (Optional) Optional.absent();
        }
        if (label == null) {
            throw new NullPointerException();
        }
        return Optional.of(label);
    }

}
