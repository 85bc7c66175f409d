/*
 * An empty injectable class with only a no-argument constructor.
 */
package com.google.android.apps.gmm.place.detail.module;

import javax.inject.Inject;

public final class PlaceSheetModule {
    @Inject
    public PlaceSheetModule() {
    }
}
