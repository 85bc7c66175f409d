/*
 * Declares an empty abstract dagger.a.c_2 subclass typed to OpenHoursSection, with only a public
 * no-argument constructor.
 */
package com.google.android.apps.gmm.modules.provider;

import com.google.android.apps.gmm.place.openhours.OpenHoursSection;

public abstract class GuidanceComponentProvider extends dagger.a.c_2<OpenHoursSection> {
    public GuidanceComponentProvider() {
    }
}
