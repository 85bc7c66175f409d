/*
 * Immutable banner text produced by NavBannerBuilder.build, one CharSequence per display slot plus
 * optional maneuver data.
 */
package com.google.android.apps.gmm.navigation.banner;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

public final class NavBanner {
  public final CharSequence distanceText;
  public final CharSequence etaShort;
  public final CharSequence nextStepName;
  public final CharSequence durationAndDistance;
  public final CharSequence instructionDetail;
  public final CharSequence arriveAtTime;
  public final CharSequence etaText;
  public final CharSequence durationText;
  public final CharSequence combinedText;
  public final CharSequence distanceSpan;
  public final CharSequence roadName;
  public final CharSequence primaryText;
  @Nullable public final ManeuverInfo laneInfo;
  /**
   * Not final and not set by the constructor, so it starts null and can be assigned after the
   * banner is built; the builder's turnIcon text is not carried into it.
   */
  @Nullable
  public Bitmap turnIcon;

  NavBanner(CharSequence distanceText, CharSequence etaShort, CharSequence nextStepName,
      CharSequence durationAndDistance, CharSequence instructionDetail, CharSequence arriveAtTime,
      CharSequence etaText, CharSequence durationText, CharSequence combinedText,
      CharSequence distanceSpan, CharSequence roadName, CharSequence primaryText,
      @Nullable ManeuverInfo laneInfo) {
    this.distanceText = distanceText;
    this.etaShort = etaShort;
    this.nextStepName = nextStepName;
    this.durationAndDistance = durationAndDistance;
    this.instructionDetail = instructionDetail;
    this.arriveAtTime = arriveAtTime;
    this.etaText = etaText;
    this.durationText = durationText;
    this.combinedText = combinedText;
    this.distanceSpan = distanceSpan;
    this.roadName = roadName;
    this.primaryText = primaryText;
    this.laneInfo = laneInfo;
  }
}
