/*
 * Records a PlaceSummaryFragment through a(Object), after which build() returns a
 * SummaryMembersInjector tied to the ActivityComponentImpl passed at construction.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.SummaryCardFactory;
import com.google.android.apps.gmm.mapsactivity.summary.fragment.PlaceSummaryFragment;

/**
 * a(Object) must store a PlaceSummaryFragment first, or build() throws IllegalStateException.
 */
final class SummarySubcomponentBuilder
        extends SummaryCardFactory {
    private final ActivityComponentImpl component;
    private PlaceSummaryFragment summaryDetails;

    SummarySubcomponentBuilder(ActivityComponentImpl component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector build() {
        if (this.summaryDetails == null) {
            // The message is the fragment's canonical class name followed by " must be set", so
            // the failure names the missing type.
            throw new IllegalStateException(String.valueOf(PlaceSummaryFragment.class.getCanonicalName()).concat(" must be set"));
        }

        return new SummaryMembersInjector(this.component);
    }

    @Override
    public final void a(Object instance) {
        // Casting first means a wrong type fails with ClassCastException and null with
        // NullPointerException; in both cases summaryDetails keeps its earlier value, so a later
        // build() still reflects the last good call.
        PlaceSummaryFragment summaryDetails = (PlaceSummaryFragment) instance;
        if (summaryDetails == null) {
            throw new NullPointerException();
        }

        this.summaryDetails = summaryDetails;
    }
}
