/*
 * Abstract subclass of dagger.a.c_2, typed on YourDirectionsSuggestFragment, that adds no members.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

public abstract class YourDirectionsFragmentFactory
    extends dagger.a.c_2<YourDirectionsSuggestFragment> {}
