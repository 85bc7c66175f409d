/*
 * Abstract subclass of dagger.a.c_2 typed with LegacyStatus; it declares no members.
 */
package com.google.android.apps.gmm.search;

public abstract class SearchResultsProvider extends dagger.a.c_2<LegacyStatus> {
}
