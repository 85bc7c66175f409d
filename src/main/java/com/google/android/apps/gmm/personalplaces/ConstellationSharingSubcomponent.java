/*
 * Empty abstract subclass of dagger's c_2 typed to SharingFragment; adds no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.constellations.sharing.SharingFragment;

public abstract class ConstellationSharingSubcomponent extends dagger.a.c_2<SharingFragment> {}
