/*
 * Holds search-bar state in public fields, and its getters derive flags from them: visible from
 * guidanceView, enabled from icon and expanded from text. The style resolver is built once with
 * default options, and two-line mode is fixed at construction.
 */
package com.google.android.apps.gmm.navigation.ui.search.impl;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneView;
import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchBarModel;

public final class SearchViewModelImpl implements SearchBarModel {
  private final boolean style;

  private final StyleResolver model;

  /**
   * Title text; may be set directly.
   */
  @f.a.a_2
  public CharSequence text;
  /**
   * Directions icon; may be set directly.
   */
  @f.a.a_2
  public TurnIcon icon;
  /**
   * Maneuver view; may be set directly.
   */
  @f.a.a_2
  public LaneView guidanceView;

  /**
   * The resolver is built from default StyleOptions and returned as-is by getStepCue; the style
   * argument only drives isTwoLines.
   */
  public SearchViewModelImpl(boolean style) {
    com.google.android.apps.gmm.navigation.ui.style.StyleOptions options = new com.google.android.apps.gmm.navigation.ui.style.StyleOptions().withDefaults();
    this.model = new com.google.android.apps.gmm.navigation.ui.style.DefaultStyleResolver(options);

    this.style = style;
  }

  @Override
  public final Boolean isVisible() {
    return guidanceView != null;
  }

  @Override
  @f.a.a_2
  public final CharSequence getTitle() {
    return text;
  }

  @Override
  public final StyleResolver getStepCue() {
    return model;
  }

  @Override
  @f.a.a_2
  public final TurnIcon getDirections() {
    return icon;
  }

  @Override
  public final Boolean isEnabled() {
    return icon != null;
  }

  @Override
  public final Boolean isTwoLines() {
    return style;
  }

  @Override
  public final Boolean isExpanded() {
    // The field is read once into a local so both checks see the same value. Empty text counts as
    // not expanded: "" gives false and "a" gives true.
    CharSequence text = this.text;
    return text != null && text.length() != 0;
  }

  @Override
  @f.a.a_2
  public final LaneView getManeuverView() {
    return guidanceView;
  }
}
