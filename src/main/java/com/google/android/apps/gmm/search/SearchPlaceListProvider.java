/*
 * Abstract subclass of dagger.a.c_2 typed with SearchFragment; it declares no members.
 */
package com.google.android.apps.gmm.search;

public abstract class SearchPlaceListProvider extends dagger.a.c_2<SearchFragment> {

}
