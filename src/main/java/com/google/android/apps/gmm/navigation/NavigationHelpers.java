/*
 * Declares a final class with no fields or methods of its own.
 */
package com.google.android.apps.gmm.navigation;

public final class NavigationHelpers {}
