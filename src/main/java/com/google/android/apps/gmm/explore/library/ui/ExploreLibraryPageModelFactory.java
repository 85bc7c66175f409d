/*
 * Produces an ExploreLibraryPageModel from a HomeStateListener passed by the caller.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;

public abstract interface ExploreLibraryPageModelFactory
{
  public abstract ExploreLibraryPageModel createPageModel(@f.a.a_2 HomeStateListener paramHomeStateListener);
}
