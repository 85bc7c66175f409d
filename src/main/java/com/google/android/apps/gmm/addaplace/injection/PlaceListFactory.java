/*
 * Binds the type parameter of dagger.a.c_2 to AddAPlaceFragment and adds no members.
 */
package com.google.android.apps.gmm.addaplace.injection;

import com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment;

public abstract class PlaceListFactory extends dagger.a.c_2<AddAPlaceFragment> {
}
