package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;

/**
 * Empty abstract subclass of dagger's c_2 typed to PlaceListDetailsFragment; adds no members.
 */
public abstract class PlaceListDetailsFragmentSubcomponent extends dagger.a.c_2<PlaceListDetailsFragment> {}
