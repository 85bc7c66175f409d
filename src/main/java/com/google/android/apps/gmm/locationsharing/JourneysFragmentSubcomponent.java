/*
 * Bodiless abstract subclass of dagger.a.c_2 typed to JourneysFragment.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.ui.journeys.JourneysFragment;

public abstract class JourneysFragmentSubcomponent extends dagger.a.c_2<JourneysFragment> {}
