/*
 * Binds the type parameter of dagger.a.c_2 to AddPlaceController and adds no members.
 */
package com.google.android.apps.gmm.addaplace.injection;

import com.google.android.apps.gmm.addaplace.controller.AddPlaceController;

public abstract class PlaceStateFactory extends dagger.a.c_2<AddPlaceController> {
}
