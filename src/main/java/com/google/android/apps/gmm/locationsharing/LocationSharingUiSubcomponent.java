/*
 * Bodiless abstract subclass of dagger.a.c_2 typed to LocationSharingUi.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.view.LocationSharingUi;

public abstract class LocationSharingUiSubcomponent extends dagger.a.c_2<LocationSharingUi> {}
