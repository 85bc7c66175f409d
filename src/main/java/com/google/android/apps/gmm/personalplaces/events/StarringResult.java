/*
 * Abstract accessor pair for a starring outcome; StarringEvent supplies the stored values and
 * value-based equality.
 */
package com.google.android.apps.gmm.personalplaces.events;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

public abstract class StarringResult {

    public abstract StarringEventType getEventType();

    public abstract ResultCallback<Place> getSaveTargetPlacemark();
}
