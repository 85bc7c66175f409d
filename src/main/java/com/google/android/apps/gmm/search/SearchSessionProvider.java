/*
 * Abstract subclass of dagger.a.c_2 typed with SearchSession; it declares no members.
 */
package com.google.android.apps.gmm.search;

public abstract class SearchSessionProvider extends dagger.a.c_2<SearchSession> {
}
