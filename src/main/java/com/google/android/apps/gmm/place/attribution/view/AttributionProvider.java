package com.google.android.apps.gmm.place.attribution.view;

import android.util.Pair;

import com.google.android.apps.gmm.base.placedata.Place;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Interface for classes that provide the attributions of a place and the actions they link to.
 */
public interface AttributionProvider {

    /** Returns the attribution names, each paired with the action it links to. */
    List<Pair<String, AttributionAction>> getAttributions(Place place);

    /** Returns the action of the first attribution, or null if there are none. */
    @Nullable
    AttributionAction getFirstAction(Place place);
}
