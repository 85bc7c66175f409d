package com.google.android.libraries.aplos.chart.common.touchcards;

import android.view.View;

import java.util.List;

/**
 * Card renderer takes a list of {@link TouchCardEntry} and produces a view to be used as
 * the card's content.
 */
public interface CardRenderer<T, D> {
  /**
   * May return the same View every call; LabelAndValueCardRenderer reuses one view.
   */
  View render(
      List<TouchCardEntry<T, D>> touchCardEntries);
}
