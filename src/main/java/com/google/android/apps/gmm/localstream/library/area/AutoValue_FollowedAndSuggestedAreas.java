/*
 * Immutable value pairing a list of followed entries with a list of suggested areas. The
 * constructor rejects either null list, so the accessors, toString, equals and hashCode use the
 * lists without null checks. The lists are stored as passed, so later changes made through other
 * references show through here.
 */
package com.google.android.apps.gmm.localstream.library.area;

import java.util.List;

final class AutoValue_FollowedAndSuggestedAreas extends FollowedAndSuggestedAreas {
  private final List<LocalStreamEntry> followedAreas;
  private final List<SuggestedArea> suggestedAreas;

  AutoValue_FollowedAndSuggestedAreas(
      List<LocalStreamEntry> followedAreas,
      List<SuggestedArea> suggestedAreas) {
    if (followedAreas == null) {
      throw new NullPointerException("Null followedAreas");
    }
    this.followedAreas = followedAreas;
    if (suggestedAreas == null) {
      throw new NullPointerException("Null suggestedAreas");
    }
    this.suggestedAreas = suggestedAreas;
  }

  @Override
  public final List<LocalStreamEntry> followedAreas() {
    return followedAreas;
  }

  @Override
  public final List<SuggestedArea> suggestedAreas() {
    return suggestedAreas;
  }

  @Override public final String toString() {
    return "FollowedAndSuggestedAreas{"
        + "followedAreas=" + followedAreas + ", "
        + "suggestedAreas=" + suggestedAreas
        + "}";
  }

  @Override public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof FollowedAndSuggestedAreas) {
      final FollowedAndSuggestedAreas that = (FollowedAndSuggestedAreas) object;
      // Compares against the other object's accessors, so any FollowedAndSuggestedAreas
      // implementation with equal lists equals this one.
      return (this.followedAreas.equals(that.followedAreas()))
           && (this.suggestedAreas.equals(that.suggestedAreas()));
    }
    return false;
  }

  @Override public final int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with int
    // overflow wrapping; two empty lists (List hash 1) give -722379961.
    h *= 1000003;
    h ^= this.followedAreas.hashCode();
    h *= 1000003;
    h ^= this.suggestedAreas.hashCode();
    return h;
  }
}
