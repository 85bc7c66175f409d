/*
 * Immutable ActionRequest pairing an ActionType with a PlaceEntity2 payload; the constructor
 * rejects nulls, and equality and hashing go by the value of both parts.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.PlaceEntity2;

public final class ReceiptActionRequest extends ActionRequest {
    private final ActionType action;
    private final PlaceEntity2 photo;

    public ReceiptActionRequest(ActionType actionType, PlaceEntity2 placeEntity) {
        if (actionType == null) {
            throw new NullPointerException("Null action");
        }
        this.action = actionType;
        if (placeEntity == null) {
            throw new NullPointerException("Null photo");
        }
        this.photo = placeEntity;
    }

    @Override
    public final ActionType getActionType() {
        return this.action;
    }

    @Override
    public final PlaceEntity2 getPayload() {
        return this.photo;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.action);
        String valueOf2 = String.valueOf(this.photo);
        // Capacity 37 is the length of the fixed text: 28 for "ReceiptActionRequest{action=", 8
        // for ", photo=" and 1 for the closing brace.
        return new StringBuilder(((String.valueOf(valueOf).length() + 37) + String.valueOf(valueOf2).length())).append(
                "ReceiptActionRequest{action=").append(valueOf).append(", photo=").append(valueOf2).append(
                "}").toString();
    }

    /**
     * Accepts any ActionRequest and compares through its getters, so another implementation with
     * an equal action type and payload also compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ActionRequest) {
                ActionRequest actionRequest = (ActionRequest) obj;
                if (!(this.action.equals(actionRequest.getActionType()) && this.photo.equals(actionRequest
                        .getPayload()))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes the two hashes with the multiplier 1000003 in wrapping int arithmetic, so an equal
     * action and payload always give an equal hash, as equals requires.
     */
    @Override
    public final int hashCode() {
        return ((this.action.hashCode() ^ 1000003) * 1000003) ^ this.photo.hashCode();
    }
}
