/*
 * Gives the widget suggestion model its icon style: the icon is hidden, the label is empty, and a
 * new ColorFilter is returned on every call.
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import android.graphics.ColorFilter;

import com.google.android.apps.gmm.suggest.model2.SuggestIconInfo;

final class WidgetSuggestionStyle implements SuggestIconInfo {

  @Override
  public final ColorFilter getColorFilter() {
    return new ColorFilter();
  }

  @Override
  public final Boolean isIconVisible() {
    return false;
  }

  @Override
  public final CharSequence getLabel() {
    return "";
  }
}
