/*
 * Collects the three parts of a PendingRequest and builds a ReviewRequestValue. Each setter
 * rejects null at once with a message naming the field and returns this for chaining. build then
 * rejects any part that was never set.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.cache.ObjectRef;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.review.api.ReviewCallback;
import com.google.android.apps.gmm.review.api.ReviewRequest;

final class ReviewRequestValueBuilder extends PendingRequestBuilder {
    private ReviewCallback callback;
    private ObjectRef<Place> placemarkRef;
    private ReviewRequest reviewRequest;

    ReviewRequestValueBuilder() {
    }

    @Override // com.google.android.apps.gmm.review.compose.PendingRequestBuilder
    public final PendingRequestBuilder setRequest(ReviewRequest reviewRequest2) {
        if (reviewRequest2 == null) {
            throw new NullPointerException("Null reviewRequest");
        }
        this.reviewRequest = reviewRequest2;
        return this;
    }

    @Override // com.google.android.apps.gmm.review.compose.PendingRequestBuilder
    public final PendingRequestBuilder setCallback(ObjectRef<Place> placemarkRef2) {
        if (placemarkRef2 == null) {
            throw new NullPointerException("Null placemarkRef");
        }
        this.placemarkRef = placemarkRef2;
        return this;
    }

    @Override // com.google.android.apps.gmm.review.compose.PendingRequestBuilder
    public final PendingRequestBuilder setListener(ReviewCallback callback2) {
        if (callback2 == null) {
            throw new NullPointerException("Null callback");
        }
        this.callback = callback2;
        return this;
    }

    @Override // com.google.android.apps.gmm.review.compose.PendingRequestBuilder
    public final PendingRequest build() {
        // Each unset field appends its name with a leading space. Example: calling only setRequest
        // gives " placemarkRef callback", so the message reads "Missing required properties:
        // placemarkRef callback".
        String missing = "";
        if (this.reviewRequest == null) {
            missing = new StringBuilder(String.valueOf(missing).length() + 16).append(missing).append(" reviewRequest").toString();
        }
        if (this.placemarkRef == null) {
            String valueOf = String.valueOf(missing);
            missing = new StringBuilder(valueOf.length() + 14).append(valueOf).append(" placemarkRef").toString();
        }
        if (this.callback == null) {
            String valueOf2 = String.valueOf(missing);
            missing = new StringBuilder(valueOf2.length() + 9).append(valueOf2).append(" callback").toString();
        }
        // A value is created only when nothing is missing, so every built value has all three
        // parts non-null.
        if (missing.isEmpty()) {
            return new ReviewRequestValue(this.reviewRequest, this.placemarkRef, this.callback);
        }
        String valueOf3 = String.valueOf(missing);
        // missing is non-empty here, so the concat branch is the one taken.
        throw new IllegalStateException(valueOf3.length() != 0 ? "Missing required properties:".concat(valueOf3) : new String("Missing required properties:"));
    }
}
