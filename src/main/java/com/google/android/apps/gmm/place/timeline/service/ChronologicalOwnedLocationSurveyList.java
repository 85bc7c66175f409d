/*
 * Immutable holder for the en of TimelineRequest surveys behind an OwnedLocationSurveyList. The
 * upload service checks a list's getOwnedLocationSurveys for emptiness before uploading anything.
 * Null is rejected at construction, and equality is decided against any OwnedLocationSurveyList by
 * comparing its getOwnedLocationSurveys result.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.c.en;

public final class ChronologicalOwnedLocationSurveyList extends OwnedLocationSurveyList {

  private final en<TimelineRequest> ownedLocationSurveys;

  public ChronologicalOwnedLocationSurveyList(
      en<TimelineRequest> ownedLocationSurveys) {
    if (ownedLocationSurveys == null) {
      throw new NullPointerException("Null ownedLocationSurveys");
    }
    this.ownedLocationSurveys = ownedLocationSurveys;
  }

  @Override
  public final en<TimelineRequest> getOwnedLocationSurveys() {
    return ownedLocationSurveys;
  }

  @Override
  public final String toString() {
    return "ChronologicalOwnedLocationSurveyList{"
        + "ownedLocationSurveys=" + ownedLocationSurveys
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OwnedLocationSurveyList) {
      OwnedLocationSurveyList that = (OwnedLocationSurveyList) o;
      return (this.ownedLocationSurveys.equals(that.getOwnedLocationSurveys()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // Only the single field is mixed into 1000003, which matches equals, since that also looks at
    // nothing else.
    h ^= ownedLocationSurveys.hashCode();
    return h;
  }

}
