/*
 * Abstract subclass of dagger.a.c_2 typed with SearchCarouselFragment; it declares no members.
 */
package com.google.android.apps.gmm.search;

public abstract class SearchCarouselFragmentProvider extends dagger.a.c_2<SearchCarouselFragment> {
}
