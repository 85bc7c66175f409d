/*
 * Marker interface that extends FragmentComponent and declares no members of its own.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface SaveListLifecycle extends FragmentComponent {
}
