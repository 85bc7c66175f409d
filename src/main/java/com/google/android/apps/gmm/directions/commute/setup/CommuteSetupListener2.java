/*
 * Marker fragment component for the commute setup; it adds no methods to FragmentComponent.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface CommuteSetupListener2 extends FragmentComponent {}
