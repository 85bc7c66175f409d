/*
 * Immutable snapshot of trip-card request state that answers RouteRequest's accessors from fields
 * set once in the constructor. Three of its values may be null, but the two storage callbacks must
 * not be, because hashCode and equals call methods on them directly. equals accepts any
 * RouteRequest and compares through its accessors, and hashCode folds every field in a fixed order
 * with the multiplier 1000003, so equal instances hash alike.
 */
package com.google.android.apps.gmm.directions.model2;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.net.NetworkError;

final class TripCardsState extends RouteRequest {
    private final boolean loading;
    private final ResultCallback<Trip> storageItem;
    private final ResultCallback<Trip> pendingStorageItem;
    private final int activeTripIndex;
    private final Integer selectedPathIndex;
    private final Integer selectedStepGroupIndex;
    private final NetworkError errorCode;

    /**
     * The storage callbacks are stored without a null check; the three annotated parameters may be
     * null and are returned exactly as given.
     */
    TripCardsState(boolean loading, ResultCallback<Trip> storageItem, ResultCallback<Trip> pendingStorageItem,
            int activeTripIndex, @f.a.a_2 Integer selectedPathIndex, @f.a.a_2 Integer selectedStepGroupIndex,
            @f.a.a_2 NetworkError errorCode) {
        this.loading = loading;
        this.storageItem = storageItem;
        this.pendingStorageItem = pendingStorageItem;
        this.activeTripIndex = activeTripIndex;
        this.selectedPathIndex = selectedPathIndex;
        this.selectedStepGroupIndex = selectedStepGroupIndex;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    final ResultCallback<Trip> getStorageItem() {
        return this.storageItem;
    }

    @Override
    final ResultCallback<Trip> getPendingStorageItem() {
        return this.pendingStorageItem;
    }

    @Override
    public final int getActiveTripIndex() {
        return this.activeTripIndex;
    }

    @Override
    @f.a.a_2
    public final Integer getSelectedPathIndex() {
        return this.selectedPathIndex;
    }

    @Override
    @f.a.a_2
    public final Integer getSelectedStepGroupIndex() {
        return this.selectedStepGroupIndex;
    }

    @Override
    @f.a.a_2
    public final NetworkError getErrorCode() {
        return this.errorCode;
    }

    /**
     * Produces text of the form TripCardsState{isLoading=..., storageItem=..., ...}, printing a
     * missing nullable field as null.
     */
    @Override
    public final String toString() {
        boolean loading = this.loading;
        String storageItemString = String.valueOf(this.storageItem);
        String pendingStorageItemString = String.valueOf(this.pendingStorageItem);
        int activeTripIndex = this.activeTripIndex;
        String selectedPathIndexString = String.valueOf(this.selectedPathIndex);
        String selectedStepGroupIndexString = String.valueOf(this.selectedStepGroupIndex);
        String errorCodeString = String.valueOf(this.errorCode);
        // The lengths of the variable parts plus 164 characters for the labels give the builder
        // its starting capacity, so appending seldom needs to grow it.
        int length = String.valueOf(storageItemString).length();
        int length1 = String.valueOf(pendingStorageItemString).length();
        int length2 = String.valueOf(selectedPathIndexString).length();
        int length3 = String.valueOf(selectedStepGroupIndexString).length();
        int length4 = String.valueOf(errorCodeString).length();
        return new StringBuilder(length + 164 + length1 + length2 + length3 + length4)
                .append("TripCardsState{isLoading=").append(loading).append(", storageItem=").append(storageItemString)
                .append(", pendingStorageItem=").append(pendingStorageItemString).append(", getActiveTripIndex=").append(activeTripIndex)
                .append(", getSelectedPathIndex=").append(selectedPathIndexString).append(", getSelectedStepGroupIndex=").append(selectedStepGroupIndexString)
                .append(", getErrorCode=").append(errorCodeString).append("}").toString();
    }

    @Override
    public final int hashCode() {
        // Starts from 1231 or 1237 for the boolean, matching Boolean.hashCode, XORs with 0xf4243
        // (1000003 in hex), then for each field multiplies by 1000003 and XORs in that field's
        // hash. For example, loading false gives 1237 ^ 1000003 before the first callback is mixed
        // in.
        int hash = (((((!this.loading ? 1237 : 1231) ^ 0xf4243) * 1000003 ^ this.storageItem.hashCode()) * 1000003
                ^ this.pendingStorageItem.hashCode()) * 1000003 ^ this.activeTripIndex) * 1000003;
        Integer selectedPathIndex = this.selectedPathIndex;
        // A null index adds 0, so null and an index of 0 mix in the same way; equals still tells
        // them apart.
        int hash2 = ((selectedPathIndex != null ? selectedPathIndex.hashCode() : 0) ^ hash) * 1000003;
        Integer selectedStepGroupIndex = this.selectedStepGroupIndex;
        int hash3 = ((selectedStepGroupIndex != null ? selectedStepGroupIndex.hashCode() : 0) ^ hash2) * 1000003;
        NetworkError errorCode = this.errorCode;
        // The last field is XORed in without a trailing multiply.
        return hash3 ^ (errorCode != null ? errorCode.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The same reference is equal at once, without checking any field.
        if (other != this) {
            // Any RouteRequest is compared, not only this class, by reading its accessors.
            if (other instanceof RouteRequest) {
                RouteRequest routeRequest = (RouteRequest) other;
                // The callbacks are dereferenced on this side, so they are assumed non-null.
                if (this.loading == routeRequest.isLoading() && this.storageItem.equals(routeRequest.getStorageItem())
                        && this.pendingStorageItem.equals(routeRequest.getPendingStorageItem())
                        && this.activeTripIndex == routeRequest.getActiveTripIndex()) {
                    Integer selectedPathIndex = this.selectedPathIndex;
                    // A nullable field matches when both sides are null or when equals holds.
                    if (selectedPathIndex != null ? selectedPathIndex.equals(routeRequest.getSelectedPathIndex())
                            : routeRequest.getSelectedPathIndex() == null) {
                        Integer selectedStepGroupIndex = this.selectedStepGroupIndex;
                        if (selectedStepGroupIndex != null
                                ? selectedStepGroupIndex.equals(routeRequest.getSelectedStepGroupIndex())
                                : routeRequest.getSelectedStepGroupIndex() == null) {
                            NetworkError errorCode = this.errorCode;
                            if (errorCode != null ? errorCode.equals(routeRequest.getErrorCode())
                                    : routeRequest.getErrorCode() == null) {
                                // result is still true here; every failed check falls through and
                                // sets it to false.
                                return result;
                            }
                        }
                    }
                }
                result = false;
            } else {
                result = false;
            }
        }
        return result;
    }
}
