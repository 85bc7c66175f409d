/*
 * Empty final class with no fields, constructors or methods.
 */
package com.google.android.apps.gmm.search;

public final class SearchModule {
}
