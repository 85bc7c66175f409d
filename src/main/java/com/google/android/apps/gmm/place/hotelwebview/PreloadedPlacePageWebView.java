/*
 * Immutable value key pairing a feature id with a web view tab session, both required non-null.
 * Equality and hashing use only these two fields, and equals accepts any PreloadedWebViewKey
 * through its accessors, so an instance equals another key subclass holding equal values.
 */
package com.google.android.apps.gmm.place.hotelwebview;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;

final class PreloadedPlacePageWebView extends PreloadedWebViewKey {
    private final FeatureId featureId;
    private final TabSession webViewInstance;

    PreloadedPlacePageWebView(FeatureId featureId, TabSession webViewInstance) {
        if (featureId == null) {
            throw new NullPointerException("Null featureId");
        }
        this.featureId = featureId;
        if (webViewInstance == null) {
            throw new NullPointerException("Null webViewInstance");
        }
        this.webViewInstance = webViewInstance;
    }

    @Override
    final FeatureId getFeatureId() {
        return this.featureId;
    }

    @Override
    final TabSession getWebViewInstance() {
        return this.webViewInstance;
    }

    @Override
    public final String toString() {
        String featureIdString = String.valueOf(this.featureId);
        String webViewString = String.valueOf(this.webViewInstance);
        // The capacity is a size hint: both field strings plus 55 characters for the fixed text
        // around them.
        return new StringBuilder(((featureIdString.length() + 55) + webViewString.length())).append
                ("PreloadedPlacePageWebView{featureId=").append(featureIdString).append(", " +
                        "webViewInstance=").append(webViewString).append("}").toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof PreloadedWebViewKey)) {
            return false;
        }
        PreloadedWebViewKey otherAccessor = (PreloadedWebViewKey) other;
        if (!this.featureId.equals(otherAccessor.getFeatureId()) || !this.webViewInstance.equals
                (otherAccessor.getWebViewInstance())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Computes (featureId.hashCode() ^ 1000003) * 1000003 and XORs in the session's hash; int
        // overflow in the multiply wraps around.
        return ((((this.featureId.hashCode() ^ 1000003) * 1000003) ^ this.webViewInstance
                .hashCode()));
    }
}
