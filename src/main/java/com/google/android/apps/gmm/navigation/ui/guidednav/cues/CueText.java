package com.google.android.apps.gmm.navigation.ui.guidednav.cues;

import com.google.android.apps.gmm.map.routing.trip.StepSignage;

import java.util.ArrayList;
import java.util.List;

/**
 * The signs of a step's cue split over two lines, each with the {@link CueStyle} it is laid out
 * in. Both lists are empty for a step without signs.
 */
public final class CueText {
  public final List<StepSignage> firstLineSignage = new ArrayList<>();
  public final List<StepSignage> secondLineSignage = new ArrayList<>();
  public final int firstLineStyle;
  public final int secondLineStyle;

  public CueText(int firstLineStyle, int secondLineStyle) {
    this.firstLineStyle = firstLineStyle;
    this.secondLineStyle = secondLineStyle;
  }
}
