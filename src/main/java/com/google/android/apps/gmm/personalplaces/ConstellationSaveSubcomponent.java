/*
 * Empty abstract subclass of dagger's c_2 typed to SaveToPlaceListDialog; adds no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.constellations.save.SaveToPlaceListDialog;

public abstract class ConstellationSaveSubcomponent extends dagger.a.c_2<SaveToPlaceListDialog> {}
