/*
 * Shows how often a line runs, computed on demand. The constructor only stores its inputs,
 * loadText builds departure details through the DepartureListBuilder and sets the text, and
 * getText returns that text. The item never has an icon.
 */
package com.google.android.apps.gmm.directions.transitdetails.segment.item;

import android.content.Context;

import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.TransitDetails;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.routing2.TripStep;

import javax.annotation.Nullable;

/**
 * Item showing how often a transit line runs.
 */
public final class TransitEveryItem implements TransitDetailItem {
  /**
   * Stays null until loadText runs, and stays null afterwards whenever the conditions in loadText
   * fail.
   */
  @Nullable
  private CharSequence text;
  private final TripStep segment;
  private final boolean expanded;
  private final DepartureListBuilder segmentHelper;
  private final TransitDirectionsController preferences;

  /**
   * Builds the "Every ..." information line.
   */
  public TransitEveryItem(
      DepartureListBuilder segmentHelper, TripStep segment,
      boolean expanded, TransitDirectionsController preferences) {
    this.segment = segment;
    this.expanded = expanded;
    this.segmentHelper = segmentHelper;
    this.preferences = preferences;
  }

  @Override
  @Nullable
  public CharSequence getText() {
    return text;
  }

  @Override
  public void loadText(Context context) {
    // The last argument is true when the update gate is disabled.
    TransitDetails details = segmentHelper.build(
        segment, expanded, !preferences.updateGate.isEnabled());
    // Text is set only when realtime is enabled, there are no transit legs, a fare exists and bit
    // 2 of the fare's hasBits is set. The fare's interval then fills the TRANSIT_EVERY string.
    text = details.isRealtimeEnabled()
        && details.getTransitLegs().isEmpty()
        && details.getFare() != null
        && (details.getFare().hasBits & 2) == 2
        ? context.getString(R.string.TRANSIT_EVERY, details.getFare().interval)
        : null;
  }

  @Override
  @Nullable
  public DrawableValue getIcon() {
    return null;
  }
}
