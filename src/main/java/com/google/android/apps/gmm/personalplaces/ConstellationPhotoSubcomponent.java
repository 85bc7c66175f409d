/*
 * Empty abstract subclass of dagger's c_2 typed to PhotoSelectionFragment; adds no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelectionFragment;

public abstract class ConstellationPhotoSubcomponent extends dagger.a.c_2<PhotoSelectionFragment> {}
