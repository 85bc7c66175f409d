package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment2;

/**
 * Empty abstract subclass of dagger's c_2, typed to AliasEditFragment2, adding no members.
 */
public abstract class PlaceFragmentSubcomponent extends dagger.a.c_2<AliasEditFragment2> {}
