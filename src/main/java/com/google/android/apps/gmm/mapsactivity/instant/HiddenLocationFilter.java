package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;

import java.util.HashSet;
import java.util.Set;

/**
 * accepts returns true only for dates added to excludedLocations. The set starts empty, so nothing
 * matches until callers fill it.
 */
public final class HiddenLocationFilter implements LocationHistoryFilter {
    public final Set<CivilDate> excludedLocations;

    @f.b.a_2
    public HiddenLocationFilter() {
        this.excludedLocations = new HashSet<>();
    }

    @Override
    public final boolean accepts(CivilDate subject) {
        return this.excludedLocations.contains(subject);
    }
}
