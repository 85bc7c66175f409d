/*
 * Sheet view model contract: it exposes the ordered card list, the dismiss action, two display
 * flags and the listeners the view attaches for scrolling and layout changes.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

import android.view.View;

import java.util.List;

/**
 * View model for a sheet of place cards.
 */
public interface FreeNavSheet extends com.google.android.libraries.curvular.di {

  List<? extends FreeNavCard> getItems();

  com.google.android.libraries.curvular.dk onDismiss();

  /**
   * In the presenter this starts true and is changed only by HomeModeListener when the home panel
   * is hidden.
   */
  Boolean getNearTop();

  /**
   * True while the card list can scroll further upward, as reported by the presenter's
   * updateScrollState.
   */
  Boolean getScrolled();

  com.google.android.libraries.curvular.v7support.m getScrollListener();

  View.OnLayoutChangeListener getLayoutChangeListener();
}
