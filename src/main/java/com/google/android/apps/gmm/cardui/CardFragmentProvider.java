/*
 * Abstract subclass of dagger.a.c_2 parameterized with PlaceCardFragment; it adds no members.
 */
package com.google.android.apps.gmm.cardui;

public abstract class CardFragmentProvider extends dagger.a.c_2<PlaceCardFragment> {
}
