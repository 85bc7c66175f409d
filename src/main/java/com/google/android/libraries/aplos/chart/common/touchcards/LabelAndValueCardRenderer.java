package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * {@link CardRenderer} implementation that renders as many label/value entries as there are
 * series.
 */
public final class LabelAndValueCardRenderer<T, D> implements CardRenderer<T, D> {
  /**
   * One view is refilled on every render, so a previously returned view changes too.
   */
  private final LabelAndValueView view;

  public LabelAndValueCardRenderer(Context context) {
    this.view = new LabelAndValueView(context);
  }

  @Override
  public View render(List<TouchCardEntry<T, D>> entries) {
    // Clear the view of existing entries.
    view.entries.clear();
    view.title = null;

    if (entries.isEmpty()) {
      // Return empty view as we have no rendering to do (no entries to render!).
      return view;
    }

    TouchCardEntry<T, D> first = entries.get(0);

    // One entry shows its domain as the label, with no title. With several, the first entry's
    // domain becomes the title, each series becomes a row, and the other domains are not shown.
    if (entries.size() == 1) {
      view.entries.add(
          new LabelValueEntry(first.domain.toString(), first.measure.toString(), first.color));
    } else {
      view.title = first.domain.toString();
      for (TouchCardEntry<T, D> entry : entries) {
        view.entries.add(
            new LabelValueEntry(entry.seriesName, entry.measure.toString(), entry.color));
      }
    }

    return view;
  }
}
