/*
 * Empty abstract subclass of dagger's c_2, typed to AliasFragment, adding no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment;

public abstract class AliasFragmentSubcomponent extends dagger.a.c_2<AliasFragment> {}
