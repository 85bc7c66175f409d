package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment;

/**
 * Empty abstract subclass of dagger's c_2, typed to AliasEditFragment, adding no members.
 */
public abstract class PersonalPlacesSubcomponent extends dagger.a.c_2<AliasEditFragment> {}
