/*
 * Abstract subclass of dagger.a.c_2 typed to SearchPresenter, adding no members of its own.
 */
package com.google.android.apps.gmm.navigation.ui.search;

public abstract class SearchPresenterProvider extends dagger.a.c_2<SearchPresenter> {
}
