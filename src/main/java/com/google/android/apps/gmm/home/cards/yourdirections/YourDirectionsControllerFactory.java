/*
 * Abstract subclass of dagger.a.c_2, typed on YourDirectionsFragment, that adds no members.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

public abstract class YourDirectionsControllerFactory
    extends dagger.a.c_2<YourDirectionsFragment> {}
