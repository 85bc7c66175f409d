/*
 * Marker component interface extending FragmentComponent, adding no methods of its own.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PlaceReminderListComponent extends FragmentComponent {}
