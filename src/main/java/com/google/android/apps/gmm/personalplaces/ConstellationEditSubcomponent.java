/*
 * Empty abstract subclass of dagger's c_2 typed to ConstellationEditFragment; adds no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.constellations.edit.ConstellationEditFragment;

public abstract class ConstellationEditSubcomponent extends dagger.a.c_2<ConstellationEditFragment> {}
