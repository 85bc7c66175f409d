/*
 * Turns a HomeStateListener into an ExploreCardModel through createBinder; implementations decide
 * how the listener is used.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.home.HomeStateListener;

/**
 * Factory for {@link ExploreCardModel}.
 */
public interface ExploreCardModelFactory {
  public ExploreCardModel createBinder(@f.a.a_2 HomeStateListener homeStateListener);
}
