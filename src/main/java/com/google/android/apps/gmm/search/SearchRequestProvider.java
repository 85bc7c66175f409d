/*
 * Abstract subclass of dagger.a.c_2 typed with SearchSuggestFragment; it declares no members.
 */
package com.google.android.apps.gmm.search;

public abstract class SearchRequestProvider extends dagger.a.c_2<SearchSuggestFragment> {

}
