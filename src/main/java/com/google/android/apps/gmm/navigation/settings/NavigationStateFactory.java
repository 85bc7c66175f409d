package com.google.android.apps.gmm.navigation.settings;

import com.google.android.apps.gmm.navigation.settings.fragment.DirectionsStorageFragment;

/** Dagger injector for {@link DirectionsStorageFragment}. */
public abstract class NavigationStateFactory extends dagger.a.c_2<DirectionsStorageFragment> {}
