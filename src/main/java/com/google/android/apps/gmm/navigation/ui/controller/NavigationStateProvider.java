/*
 * Abstract type bound to NavigationFragment, declaring no members of its own.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

public abstract class NavigationStateProvider
  extends dagger.a.c_2<NavigationFragment> {

}
