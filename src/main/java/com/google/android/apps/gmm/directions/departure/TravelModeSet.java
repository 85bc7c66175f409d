/*
 * Holds the travel modes on offer as an immutable enum set: the five default modes, plus
 * TWO_WHEELER when the injected availability check reports it enabled. The set is fixed at
 * construction.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.common.c.ob;
import com.google.common.collect.Sets;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.maps.api.shared.routing.TravelMode;
import javax.inject.Inject;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

/**
 * The travel modes on offer; two-wheeler is added when it is available.
 */
public final class TravelModeSet {

    /**
     * Shared default modes; each instance copies them, so adding TWO_WHEELER never changes this
     * constant.
     */
    private static final ImmutableSet<TravelMode> defaultModes = Sets.immutableEnumSet(EnumSet.of(
            TravelMode.DRIVE, TravelMode.BICYCLE, TravelMode.WALK, TravelMode.TRANSIT, TravelMode.TAXI));
    public final ImmutableSet<TravelMode> allowedModes;

    @Inject
    public TravelModeSet(TwoWheelerAvailability twoWheelerAvailability) {
        // A mutable copy lets TWO_WHEELER be added without touching defaultModes.
        EnumSet<TravelMode> modes = EnumSet.copyOf(defaultModes);
        if (twoWheelerAvailability.isTwoWheelerEnabled()) {
            modes.add(TravelMode.TWO_WHEELER);
        }
        ImmutableSet modeSet;
        // An EnumSet is a Collection, and modes always holds the defaults, so the non-empty branch
        // copies it into an immutable enum set.
        if ((Object) modes instanceof ImmutableSet) {
            modeSet = (ImmutableSet) (Object) modes;
        } else if (modes instanceof Collection) {
            Collection<TravelMode> collection = modes;
            if (!collection.isEmpty()) {
                modeSet = Sets.immutableEnumSet(EnumSet.copyOf(collection));
            } else {
                modeSet = ImmutableSet.of();
            }
        } else {
            Iterator<TravelMode> iterator = modes.iterator();
            if (iterator.hasNext()) {
                EnumSet<TravelMode> firstModes = EnumSet.of(iterator.next());
                Iterators.addAll(firstModes, iterator);
                modeSet = Sets.immutableEnumSet(firstModes);
            } else {
                modeSet = ImmutableSet.of();
            }
        }
        this.allowedModes = modeSet;
    }
}
