package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesListFragment;

/**
 * Empty abstract subclass of dagger's c_2 typed to YourPlacesListFragment; adds no members.
 */
public abstract class YourPlacesSubcomponent extends dagger.a.c_2<YourPlacesListFragment> {}
