/*
 * Builds an ExploreListViewModel from the HomeStateListener passed to createViewModel.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;

public interface ExploreViewModelFactory {
  ExploreListViewModel createViewModel(@f.a.a_2 HomeStateListener homeStateListener);
}
