/*
 * Builds the members injector for a DayDetailsFragment. The caller first passes a non-null
 * fragment to a(Object), which records it in module. A later call to a() requires that fragment
 * and returns a DayDetailsMembersInjector given both the activity component and this builder. It
 * throws IllegalStateException if no fragment was recorded.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsFragment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsInjectorBuilder;

import dagger.a.b_2;

final class DayDetailsComponentBuilder extends DayDetailsInjectorBuilder {
    /**
     * Public, so code holding this builder, including the injector it creates, can read the
     * fragment; the field stays null until a(Object) is called.
     */
    public DayDetailsFragment module;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(DayDetailsFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new DayDetailsMembersInjector(this.activityComponent, this);
    }

    @Override
    public final void a(Object obj) {
        DayDetailsFragment dayDetailsFragment = (DayDetailsFragment) obj;
        if (dayDetailsFragment == null) {
            throw new NullPointerException();
        }
        this.module = dayDetailsFragment;
    }

    DayDetailsComponentBuilder(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
