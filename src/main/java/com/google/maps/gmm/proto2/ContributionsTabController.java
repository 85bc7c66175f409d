/*
 * ContributionsTabController is the bl builder seeded with PlaceDetails.DEFAULT_INSTANCE;
 * PlaceDetails.a makes one on code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContributionsTabController extends bl<PlaceDetails, ContributionsTabController> implements dh {
    ContributionsTabController() {
        super(PlaceDetails.DEFAULT_INSTANCE);
    }
}
