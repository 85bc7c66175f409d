/*
 * The builder that PlaceConfidence's a() returns for case 4, seeded with PlaceConfidence's default
 * instance.
 */
package com.google.android.libraries.geophotouploader;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceConfidenceBuilder extends bl<PlaceConfidence, PlaceConfidenceBuilder> implements dh {
    PlaceConfidenceBuilder() {
        super(PlaceConfidence.DEFAULT_INSTANCE);
    }
}
