/*
 * Holds the DurationPicker given to a(Object) and, once one is set, returns a new
 * DurationPickerInjector for the activity component. Calling a() first throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.DurationPickerModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPicker;

final class DurationPickerBuilder extends DurationPickerModule {
    private DurationPicker module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(DurationPicker.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new DurationPickerInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        DurationPicker durationPicker = (DurationPicker) obj;
        // Null is rejected at once, so a() later fails only when a(Object) was never called.
        if (durationPicker == null) {
            throw new NullPointerException();
        }
        this.module = durationPicker;
    }

    DurationPickerBuilder(ActivityComponentImpl b) {
        super();
        this.component = b;
    }
}
