/*
 * Holds a tag's text and whether it is highlighted; the highlight is fixed at construction from
 * the category index.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.majorevents.viewmodel.EventTag;
import com.google.maps.fuel.RouteMode;

/**
 * Basic implementation of EventTag, which shows text that may be highlighted.
 */
public final class EventTagImpl implements EventTag {
  private final String text;
  private final boolean highlighted;

  @Override
  public Boolean isHighlighted() {
    return this.highlighted;
  }

  @Override
  public String getText() {
    return text;
  }

  public EventTagImpl(String text, int categoryIndex) {
    this.text = text;
    // Only an index equal to RouteMode.KIND_TWO highlights; every other value yields false.
    this.highlighted = categoryIndex == RouteMode.KIND_TWO ? true : false;
  }
}
