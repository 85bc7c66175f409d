/*
 * Immutable PlaceVisitState value whose constructor rejects null for every part, so equals,
 * hashCode and toString use each field directly. The two token parts are Optional EmptyMessage
 * values, so a missing token is passed as an absent Optional, not null. Equality compares all five
 * parts in order with the matching accessors of any PlaceVisitState.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;
import com.google.maps.entity.EmptyMessage;

/**
 * Immutable state made of five required parts: latest history, two token holders, the dated visit
 * sequence with today, and the view-ready history. timeline, candidateToken, sequence,
 * selectedDayToken and snapshot return these parts in declaration order.
 */
final class AutoValue_PlaceHistory extends PlaceVisitState {

  private final PlaceTimeline latestHistory;
  /**
   * Whether this token is present or absent is part of equality, so two states that differ only in
   * its presence are not equal.
   */
  private final Optional<EmptyMessage> visitsToPlaceToken;
  private final TimelineSequence datedVisitInstantListAndToday;
  private final Optional<EmptyMessage> timelineTodayToken;
  private final TimelineSnapshot placeHistoryForView;

  AutoValue_PlaceHistory(
      PlaceTimeline latestHistory,
      Optional<EmptyMessage> visitsToPlaceToken,
      TimelineSequence datedVisitInstantListAndToday,
      Optional<EmptyMessage> timelineTodayToken,
      TimelineSnapshot placeHistoryForView) {
    // Checks run in parameter order, so the first null argument decides which field the exception
    // names.
    if (latestHistory == null) {
      throw new NullPointerException("Null latestHistory");
    }
    this.latestHistory = latestHistory;
    if (visitsToPlaceToken == null) {
      throw new NullPointerException("Null visitsToPlaceToken");
    }
    this.visitsToPlaceToken = visitsToPlaceToken;
    if (datedVisitInstantListAndToday == null) {
      throw new NullPointerException("Null datedVisitInstantListAndToday");
    }
    this.datedVisitInstantListAndToday = datedVisitInstantListAndToday;
    if (timelineTodayToken == null) {
      throw new NullPointerException("Null timelineTodayToken");
    }
    this.timelineTodayToken = timelineTodayToken;
    if (placeHistoryForView == null) {
      throw new NullPointerException("Null placeHistoryForView");
    }
    this.placeHistoryForView = placeHistoryForView;
  }

  @Override
  PlaceTimeline timeline() {
    return latestHistory;
  }

  @Override
  Optional<EmptyMessage> candidateToken() {
    return visitsToPlaceToken;
  }

  @Override
  TimelineSequence sequence() {
    return datedVisitInstantListAndToday;
  }

  @Override
  Optional<EmptyMessage> selectedDayToken() {
    return timelineTodayToken;
  }

  @Override
  TimelineSnapshot snapshot() {
    return placeHistoryForView;
  }

  @Override
  public String toString() {
    return "PlaceHistory{"
        + "latestHistory=" + latestHistory + ", "
        + "visitsToPlaceToken=" + visitsToPlaceToken + ", "
        + "datedVisitInstantListAndToday=" + datedVisitInstantListAndToday + ", "
        + "timelineTodayToken=" + timelineTodayToken + ", "
        + "placeHistoryForView=" + placeHistoryForView
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceVisitState) {
      PlaceVisitState that = (PlaceVisitState) o;
      // The && chain stops at the first mismatching part, so the other object's later accessors
      // are not called once one part differs.
      return this.latestHistory.equals(that.timeline())
          && this.visitsToPlaceToken.equals(that.candidateToken())
          && this.datedVisitInstantListAndToday.equals(that.sequence())
          && this.timelineTodayToken.equals(that.selectedDayToken())
          && this.placeHistoryForView.equals(that.snapshot());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The five multiply-and-XOR rounds scale each part's hash by a different power of 1000003
    // modulo 2^32. As a result, the same token values in swapped positions usually give a
    // different hash.
    h ^= this.latestHistory.hashCode();
    h *= 1000003;
    h ^= this.visitsToPlaceToken.hashCode();
    h *= 1000003;
    h ^= this.datedVisitInstantListAndToday.hashCode();
    h *= 1000003;
    h ^= this.timelineTodayToken.hashCode();
    h *= 1000003;
    h ^= this.placeHistoryForView.hashCode();
    return h;
  }

}
