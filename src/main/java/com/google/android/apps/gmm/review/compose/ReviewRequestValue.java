/*
 * Value holding a review request, a reference to its place and the callback to notify; getRequest,
 * getCallback and getListener return them in that order. equals and hashCode both use all three
 * fields, so values with equal parts behave alike as map keys or set members.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.cache.ObjectRef;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.review.api.ReviewCallback;
import com.google.android.apps.gmm.review.api.ReviewRequest;

final class ReviewRequestValue extends PendingRequest {
    private final ReviewCallback callback;
    private final ObjectRef<Place> placemarkRef;
    private final ReviewRequest reviewRequest;

    ReviewRequestValue(ReviewRequest reviewRequest2, ObjectRef<Place> placemarkRef2, ReviewCallback callback2) {
        this.reviewRequest = reviewRequest2;
        this.placemarkRef = placemarkRef2;
        this.callback = callback2;
    }

    @Override // com.google.android.apps.gmm.review.compose.PendingRequest
    public final ReviewRequest getRequest() {
        return this.reviewRequest;
    }

    /**
     * Returns the place reference, not the ReviewCallback; that one comes from getListener.
     */
    @Override // com.google.android.apps.gmm.review.compose.PendingRequest
    public final ObjectRef<Place> getCallback() {
        return this.placemarkRef;
    }

    @Override // com.google.android.apps.gmm.review.compose.PendingRequest
    public final ReviewCallback getListener() {
        return this.callback;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reviewRequest);
        String valueOf2 = String.valueOf(this.placemarkRef);
        String valueOf3 = String.valueOf(this.callback);
        // 49 is the length of the fixed text: 22 for the opening, 15 and 11 for the two separators
        // and 1 for the closing brace, so the presized builder needs no growth.
        return new StringBuilder(String.valueOf(valueOf).length() + 49 + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length()).append("Request{reviewRequest=").append(valueOf).append(", placemarkRef=").append(valueOf2).append(", callback=").append(valueOf3).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PendingRequest can compare equal; it is matched through its getters rather than by
        // its class.
        if (!(o instanceof PendingRequest)) {
            return false;
        }
        PendingRequest that = (PendingRequest) o;
        if (!this.reviewRequest.equals(that.getRequest()) || !this.placemarkRef.equals(that.getCallback()) || !this.callback.equals(that.getListener())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in by XOR and then multiplied by 1000003, so the order of
        // the fields affects the result.
        return ((((this.reviewRequest.hashCode() ^ 1000003) * 1000003) ^ this.placemarkRef.hashCode()) * 1000003) ^ this.callback.hashCode();
    }
}
