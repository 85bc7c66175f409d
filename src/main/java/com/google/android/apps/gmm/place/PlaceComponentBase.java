/*
 * Abstract type that fixes the generic parameter of its dagger superclass to PlaceSheetFragment.
 */
package com.google.android.apps.gmm.place;

public abstract class PlaceComponentBase extends dagger.a.c_2<PlaceSheetFragment> {
}
