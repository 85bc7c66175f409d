/*
 * Binds the type parameter of dagger.a.c_2 to AddPlaceFragment and adds no members.
 */
package com.google.android.apps.gmm.addaplace.injection;

import com.google.android.apps.gmm.addaplace.controller.AddPlaceFragment;

public abstract class PlaceFormFactory extends dagger.a.c_2<AddPlaceFragment> {
}
