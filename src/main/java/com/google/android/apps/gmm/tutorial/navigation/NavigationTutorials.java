/*
 * An empty final class with no members, state or behavior.
 */
package com.google.android.apps.gmm.tutorial.navigation;

public final class NavigationTutorials {}
