/*
 * Record that adds a person to a ProfileSharingList and round-trips through a SharingUpdate tagged
 * VISIBLE_PROFILE. addRecord appends the person's profile only when no entry with the same id
 * exists, while toProto and fromProto convert to and from the update message. Equality and hashing
 * cover duration, start time and person info.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.proto.ProfileSharingList;
import com.google.android.apps.gmm.locationsharing.proto.ProfileSharingListBuilder;
import com.google.android.apps.gmm.locationsharing.proto.ProfileVisibility;
import com.google.android.apps.gmm.locationsharing.proto.SharingProfile;
import com.google.android.apps.gmm.locationsharing.proto.SharingUpdate;
import com.google.android.apps.gmm.locationsharing.proto.SharingUpdateBuilder;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingError;

import java.util.Arrays;

import org.b.a.n;
import org.b.a.u;

/**
 * Record that makes a profile visible in the sharing list.
 */
public final class VisibleProfileRecord extends SharingRecord {
  /**
   * Every instance gets this same duration, since the public constructor takes none.
   */
  private static final n DEFAULT_DURATION = n.a(30L);

  public VisibleProfileRecord(u startTime, PersonInfo sharingInfo) {
    super(startTime, sharingInfo, DEFAULT_DURATION);
  }

  /**
   * Adds this record's profile to the list unless an entry with the same id is already present.
   */
  @Override
  final ProfileSharingList addRecord(ProfileSharingList profiles) {
    // Scans all entries, comparing ids with a null id treated as the default id, and keeps the
    // index of the last match. For example, with entries for A and B, a record for B returns the
    // list unchanged and leaves B's stored name and photo as they were, while a record for C
    // returns a new list A, B, C.
    SharingProfile incoming = toHistoryEntry(sharingInfo);
    int index = -1;
    for (int i = 0; i < profiles.profiles.size(); i++) {
      if ((profiles.profiles.get(i).profile == null
          ? LocationSharingError.defaultInstance
          : profiles.profiles.get(i).profile)
          .equals((incoming.profile == null
              ? LocationSharingError.defaultInstance
              : incoming.profile))) {
        index = i;
      }
    }
    if (index == -1) {
      // A new list is built from a copy of the input's contents, with the new profile appended at
      // the end.
      bl b = (bl) profiles.a(br.e, null);
      b.G();
      bk instance = b.b_3;
      ds.a.a(instance.getClass()).b(instance, profiles);
      ProfileSharingListBuilder listBuilder = (ProfileSharingListBuilder) b;
      SharingProfile added = toHistoryEntry(sharingInfo);
      listBuilder.G();
      ProfileSharingList list = (ProfileSharingList) listBuilder.b_3;
      if (added == null) {
        throw new NullPointerException();
      }
      if (!list.profiles.a()) {
        list.profiles = bk.a(list.profiles);
      }
      list.profiles.add(added);
      profiles = (ProfileSharingList) (bk) listBuilder.L();
    }
    return profiles;
  }

  @Override
  final SharingUpdate toProto() {
    SharingUpdateBuilder pb = (SharingUpdateBuilder) (bl) SharingUpdate.DEFAULT_INSTANCE.a(br.e,
        null);
    // The update carries the start time as timestampMillis (bit 1), the profile from
    // toHistoryEntry (bit 2) and the VISIBLE_PROFILE visibility (bit 4), which fromProto and
    // ProtoRecordMapper.parseRecord check when reading it back.
    long timestampMillis = this.startTime.a;
    pb.G();
    SharingUpdate sharingUpdate = (SharingUpdate) pb.b_3;
    sharingUpdate.sequence |= 1;
    sharingUpdate.timestampMillis = timestampMillis;
    SharingProfile profile = toHistoryEntry(this.sharingInfo);
    pb.G();
    SharingUpdate withProfile = (SharingUpdate) pb.b_3;
    if (profile == null) {
      throw new NullPointerException();
    }
    withProfile.profile = profile;
    withProfile.sequence |= 2;
    ProfileVisibility visibility = ProfileVisibility.VISIBLE_PROFILE;
    pb.G();
    SharingUpdate withVisibility = (SharingUpdate) pb.b_3;
    if (visibility == null) {
      throw new NullPointerException();
    }
    withVisibility.sequence |= 4;
    withVisibility.visibility = visibility.value;
    return (SharingUpdate) (bk) pb.L();
  }

  /**
   * Throws IllegalStateException unless the visibility is VISIBLE_PROFILE, counting unknown
   * numbers as TYPE_UNSPECIFIED; a missing profile is read as the default instance. The message
   * stores no duration, so the result always gets the default duration.
   */
  public static VisibleProfileRecord fromProto(SharingUpdate proto) {
    ProfileVisibility myEnum =
        ProfileVisibility.forNumber(proto.visibility);
    if (myEnum == null) {
      myEnum = ProfileVisibility.TYPE_UNSPECIFIED;
    }
    if (!myEnum.equals(ProfileVisibility.VISIBLE_PROFILE)) {
      throw new IllegalStateException();
    }
    return new VisibleProfileRecord(new u(proto.timestampMillis),
        ProtoRecordMapper.toSharingInfo(
            proto.profile == null ? SharingProfile.DEFAULT_INSTANCE : proto.profile));
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal records have equal hashes.
    return Arrays.hashCode(new Object[]{this.duration, this.startTime, this.sharingInfo});
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    // Only another VisibleProfileRecord can be equal; a null argument fails this check and returns
    // false.
    if (!(obj instanceof VisibleProfileRecord)) {
      return false;
    }
    VisibleProfileRecord other = (VisibleProfileRecord) obj;
    if (!com.google.common.a.ba.a(this.duration, other.duration)
        || !com.google.common.a.ba.a(this.startTime, other.startTime)
        || !com.google.common.a.ba.a(this.sharingInfo, other.sharingInfo)) {
      return false;
    }
    return true;
  }
}
