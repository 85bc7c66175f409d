/*
 * Produces an ExploreLibraryModuleModel from a HomeStateListener passed by the caller.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;

public abstract interface ExploreLibraryModuleModelFactory
{
  public abstract ExploreLibraryModuleModel createModule(@f.a.a_2 HomeStateListener paramHomeStateListener);
}
