/*
 * Declares the single operation that builds the arrival screen fragment from a path request, the
 * trip, the destination place and a text argument.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.fragment;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.common.logging.proto.PathRequest;

public interface ArrivalFragmentFactory
{

    public abstract BaseFragment createFragment(PathRequest pathrequest, Trip trip, Place place, String text);
}
