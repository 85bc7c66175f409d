/*
 * Adapts ActionCallbacks to SearchTextModel. getText returns the stored description, getTextStyle
 * announces and then fires the first action, and getTextColor fires the second action.
 */
package com.google.android.apps.gmm.navigation.ui.search.impl;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchTextModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * {@link SearchTextModel} that forwards its two actions to {@link ActionCallbacks}.
 */
public final class SearchActionItem implements SearchTextModel {

  /**
   * Text returned by {@link #getText()}.
   */
  @f.a.a_2
  private final String contentDescription;

  /**
   * Receives the actions.
   */
  private final ActionCallbacks callbacks;

  /**
   * Accessibility announcement made before the first action.
   */
  private final String announcement;

  public SearchActionItem(
      DefaultBase instance,
      String contentDescription,
      ActionCallbacks callbacks,
      String announcement) {
    this.contentDescription = contentDescription;
    this.callbacks = callbacks;
    this.announcement = announcement;
  }

  @Override
  @f.a.a_2
  public final String getText() {
    return contentDescription;
  }

  /**
   * Calling this fires the first action: it announces through the first view bound to this model,
   * skipping the announcement when CurvularViews finds no view, then calls onFirstAction. It
   * returns DefaultInstanceHolder.INSTANCE each time.
   */
  @Override
  public final DefaultInstanceHolder getTextStyle() {
    View view = CurvularViews.getFirstView(this);
    if (view != null) {
      view.announceForAccessibility(announcement);
    }
    callbacks.onFirstAction();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Fires onSecondAction with no announcement and returns the same holder.
   */
  @Override
  public final DefaultInstanceHolder getTextColor() {
    callbacks.onSecondAction();
    return DefaultInstanceHolder.INSTANCE;
  }
}
