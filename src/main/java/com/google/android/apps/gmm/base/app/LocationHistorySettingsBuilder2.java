/*
 * Builds the injector for the range-deletion dialog: seedInstance must receive the
 * DeleteHistoryRangeDialogFragment first, then build() returns a new
 * LocationHistorySettingsInjector tied to the same activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryRoutingModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DeleteHistoryRangeDialogFragment;
import dagger.android.AndroidInjector;

final class LocationHistorySettingsBuilder2 extends LocationHistoryRoutingModule {
    private final ActivityComponentImpl component;
    private DeleteHistoryRangeDialogFragment settingsModule;

    @Override
    public final AndroidInjector build() {
        // Calling build() before seedInstance leaves the field null and throws
        // IllegalStateException naming the fragment class. The seeded fragment only gates this
        // check and is not passed to the injector.
        if (settingsModule != null) {
            return new LocationHistorySettingsInjector(component);
        }
        throw new IllegalStateException(String.valueOf(DeleteHistoryRangeDialogFragment.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void seedInstance(Object instance) {
        // An object of another type fails this cast with ClassCastException; a null passes the
        // cast and is rejected on the next line.
        Object module = ((DeleteHistoryRangeDialogFragment) instance);
        if (module == null) {
            throw new NullPointerException();
        }
        settingsModule = ((DeleteHistoryRangeDialogFragment) module);
    }

    LocationHistorySettingsBuilder2(ActivityComponentImpl component) {
        this.component = component;
    }
}
