/*
 * Abstract subclass of dagger.a.c_2 typed to SearchCardFragment, adding no members of its own.
 */
package com.google.android.apps.gmm.navigation.ui.search;

public abstract class SearchFragmentProvider extends dagger.a.c_2<SearchCardFragment> {}
