/*
 * Abstract request pairing an ActionType with a PlaceEntity2 payload for handlers.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.au.proto.PlaceEntity2;

public abstract class ActionRequest {
    public abstract ActionType getActionType();

    public abstract PlaceEntity2 getPayload();
}
