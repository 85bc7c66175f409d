/*
 * Mutable collector for banner text that BannerFactory fills field by field. Every text field
 * starts as an empty string, so unset fields yield empty text rather than null; laneInfo stays
 * null unless assigned.
 */
package com.google.android.apps.gmm.navigation.banner;

import javax.annotation.Nullable;

public final class NavBannerBuilder {
  public CharSequence distanceText;
  public CharSequence etaShort;
  public CharSequence nextStepName;
  public CharSequence durationAndDistance;
  public CharSequence instructionDetail;
  public CharSequence arriveAtTime;
  public CharSequence etaText;
  public CharSequence durationText;
  public CharSequence turnIcon;
  public CharSequence combinedText;
  public CharSequence distanceSpan;
  public CharSequence primaryText;
  public CharSequence roadName;
  @Nullable public ManeuverInfo laneInfo;

  public NavBannerBuilder() {
    this.nextStepName = "";
    this.primaryText = "";
    this.combinedText = "";
    this.distanceSpan = "";
    this.durationText = "";
    this.etaShort = "";
    this.arriveAtTime = "";
    this.etaText = "";
    this.distanceText = "";
    this.instructionDetail = "";
    this.roadName = "";
    this.durationAndDistance = "";
    this.turnIcon = "";
  }

  /**
   * Each call makes a new NavBanner from the current field values, so a builder can be built,
   * changed and built again without affecting earlier banners.
   */
  public final NavBanner build() {
    NavBanner verbosePiano = new NavBanner(
        distanceText,
        etaShort,
        nextStepName,
        durationAndDistance,
        instructionDetail,
        arriveAtTime,
        etaText,
        durationText,
        combinedText,
        distanceSpan,
        roadName,
        primaryText,
        laneInfo);
    return verbosePiano;
  }
}
