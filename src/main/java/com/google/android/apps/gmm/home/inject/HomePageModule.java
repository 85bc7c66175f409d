/*
 * Abstract subclass of c_2 typed on HomeFragment, with no members of its own.
 */
package com.google.android.apps.gmm.home.inject;

import com.google.android.apps.gmm.home.HomeFragment;

import dagger.a.c_2;

public abstract class HomePageModule extends c_2<HomeFragment> {
}
