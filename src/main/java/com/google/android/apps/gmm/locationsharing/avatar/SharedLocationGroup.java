package com.google.android.apps.gmm.locationsharing.avatar;

import annotation.meta.Nullable;
import com.google.android.apps.gmm.locationsharing.model.FreshnessLevel;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.route.JourneyLocator;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoStyle;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.c.gz;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.sharing.status.StatusMessage;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A shared location group is a collection of one or more LocationSharer members grouped under the
 * same marker.
 */
final class SharedLocationGroup implements Iterable<PersonId> {

  /** Put this group of sharers together under the same marker?. */
  public final boolean shouldCollapse;

  /** All {@code LocationSharer} members of this group. */
  public final List<LocationSharer> members;

  /** The location where this membership group should be placed on the map. */
  public final WorldPoint location;

  /** A member designated to be the representative of this group. */
  public final LocationSharer representativeMember;

  /** Identifier derived from the members' person ids. */
  public final int id;

  /** Whether the focused person is one of the members of this group. */
  public final boolean containsFocusedMember;

  /** True if any of the members of this group is glowing. */
  public final boolean hasGlowingMember;

  /** The freshness of the {@link #representativeMember}'s location. */
  public final FreshnessLevel status;

  /**
   * The human-readable age of the {@link #representativeMember} relative to the {@code Clock}, or
   * its status message text when a member is glowing and such a message exists.
   */
  public final String ageText;

  /**
   * The representative member for the group is the member who most recently reported their
   * location, unless the focused person is one of the members.
   */
  public SharedLocationGroup(
      List<LocationSharer> members,
      Clock clock,
      TimeAgoFormatter timeAgoFormatter,
      @Nullable PersonId focusedId,
      @Nullable WorldPoint location,
      boolean distinctId,
      boolean shouldCollapse) {
    this.shouldCollapse = shouldCollapse;
    // mostRecent throws IllegalArgumentException on an empty list, so members must hold at least
    // one sharer. toString relies on this when it reads the first member.
    LocationSharer representative = mostRecent(members);
    boolean containsFocused = false;
    // A focused member replaces the most recent one as representative. The loop does not stop at a
    // match, so if several members match, the last one wins.
    if (focusedId != null) {
      for (LocationSharer m : members) {
        if (m.personId().equals(focusedId)) {
          representative = m;
          containsFocused = true;
        }
      }
    }
    this.members = members;
    if (location == null) {
      // Without an explicit location, the group is placed where the representative is at the
      // current clock time. A null point throws.
      GeoPoint point = JourneyLocator.locationAt(representative, clock.currentTimeMillis());
      if (point == null) {
        throw new NullPointerException();
      }
      double latitude = point.latitude_;
      double longitude = point.longitude_;
      location = new WorldPoint();
      location.setLatLng(latitude, longitude);
    }
    this.location = location;
    this.representativeMember = representative;
    int memberIdHash = 0;
    for (LocationSharer m : members) {
      // Summing the hash codes makes the id independent of member order, and int overflow just
      // wraps. For example, person ids hashing to 5 and 7 give 12, or 13 when distinctId is set.
      memberIdHash = m.personId().hashCode() + memberIdHash;
    }
    this.id = memberIdHash + (distinctId ? 1 : 0);
    this.containsFocusedMember = containsFocused;
    boolean anyGlowing = false;
    for (LocationSharer m : members) {
      if (m.isGlowing()) {
        anyGlowing = true;
      }
    }
    this.hasGlowingMember = anyGlowing;
    this.status = representativeMember.freshnessLevel(clock.currentTimeMillis());
    StatusMessage statusMessage = representativeMember.statusMessage();
    // The representative's status message replaces the age text only when some member glows, and
    // that glowing member need not be the representative. Otherwise the text is the formatted age.
    if (!anyGlowing || statusMessage == null) {
      long ageMillis = representativeMember.ageMillis(clock.currentTimeMillis());
      if (ageMillis < 0L) {
        throw new IllegalArgumentException("Can't have a negative age");
      }
      this.ageText = timeAgoFormatter.format(ageMillis, TimeAgoStyle.LAST_UPDATED).toString();
    } else {
      this.ageText = statusMessage.text;
    }
  }

  @Override
  public Iterator<PersonId> iterator() {
    List<LocationSharer> members = this.members;
    ShareIdFunction toPersonId = new ShareIdFunction();
    if (members == null) {
      throw new NullPointerException();
    }
    return new gz<>(members, toPersonId).iterator();
  }

  @Override
  public int hashCode() {
    return contentHash();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // Equality is decided only by contentHash, which keeps it consistent with hashCode.
    return o instanceof SharedLocationGroup && contentHash() == ((SharedLocationGroup) o).contentHash();
  }

  /**
   * A hash code generated based on the contents of this Object and not a consistent value
   * based on identity.
   */
  public int contentHash() {
    // The location and the members list are left out, so groups differing only in those have the
    // same hash.
    return Arrays.hashCode(
        new Object[] {
          id, representativeMember.personId(), containsFocusedMember, status, ageText,
          hasGlowingMember
        });
  }

  @Override
  public String toString() {
    ay helper = new ay(getClass().getSimpleName());
    String idText = String.valueOf(id);
    az idHolder = new az();
    helper.a.b = idHolder;
    helper.a = idHolder;
    idHolder.c = idText;
    idHolder.a = "ID";
    String hashText = String.valueOf(contentHash());
    az hashHolder = new az();
    helper.a.b = hashHolder;
    helper.a = hashHolder;
    hashHolder.c = hashText;
    hashHolder.a = "hash";
    String sizeText = String.valueOf(members.size());
    az sizeHolder = new az();
    helper.a.b = sizeHolder;
    helper.a = sizeHolder;
    sizeHolder.c = sizeText;
    sizeHolder.a = "size";
    String containingText = members.get(0).displayName();
    az containingHolder = new az();
    helper.a.b = containingHolder;
    helper.a = containingHolder;
    containingHolder.c = containingText;
    containingHolder.a = "containing";
    return helper.toString();
  }

  private static LocationSharer mostRecent(List<LocationSharer> sharerList) {
    if (sharerList.isEmpty()) {
      throw new IllegalArgumentException();
    }
    LocationSharer mostRecent = sharerList.get(0);
    for (LocationSharer sharer : sharerList) {
      // The strict comparison keeps the earlier member on equal timestamps, so on a tie the first
      // in list order is chosen.
      if (sharer.locationTimestamp() > mostRecent.locationTimestamp()) {
        mostRecent = sharer;
      }
    }
    return mostRecent;
  }
}
