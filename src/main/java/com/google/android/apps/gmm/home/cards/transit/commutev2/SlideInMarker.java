package com.google.android.apps.gmm.home.cards.transit.commutev2;

/**
 * Marker type held by {@link CommuteGmmRecyclerViewSlideInBehavior}.
 */
interface SlideInMarker {

}
