/*
 * Base for records that pair one person's PersonInfo with a start time and a duration, exposed
 * through LocationSnapshotView. Subclasses define how a record is applied to a ProfileSharingList
 * and how it is written as a SharingUpdate. Both paths share toHistoryEntry, which builds the
 * profile message from a PersonInfo.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.proto.ProfileSharingList;
import com.google.android.apps.gmm.locationsharing.proto.SharingProfile;
import com.google.android.apps.gmm.locationsharing.proto.SharingProfileBuilder;
import com.google.android.apps.gmm.locationsharing.proto.SharingUpdate;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingError;

import org.b.a.n;
import org.b.a.u;

/**
 * Base class for a sharing update about one person, with a start time and a duration.
 */
public abstract class SharingRecord implements LocationSnapshotView {

  public final u startTime;

  public final PersonInfo sharingInfo;

  public final n duration;

  SharingRecord(u startTime, PersonInfo sharingInfo, n duration) {
    this.startTime = startTime;
    this.sharingInfo = sharingInfo;
    this.duration = duration;
  }

  @Override
  public final u getTimestamp() {
    return this.startTime;
  }

  @Override
  public final n getDuration() {
    return this.duration;
  }

  /**
   * Always sets the person id (presence bit 1), and sets each optional field only when present:
   * given name to email (bit 4), display email to photoUrl (bit 16), display name to name (bit 2)
   * and avatar URL to userId (bit 8). A present but empty string is still written, yet
   * ProtoRecordMapper.toSharingInfo reads it back as absent, so such a value does not survive a
   * round trip.
   */
  static SharingProfile toHistoryEntry(PersonInfo sharingInfo) {
    SharingProfileBuilder history = (SharingProfileBuilder) (bl) SharingProfile.DEFAULT_INSTANCE
        .a(br.e,
            null);
    LocationSharingError id = sharingInfo.getPersonId().toProto();
    history.G();
    SharingProfile profile = (SharingProfile) history.b_3;
    if (id == null) {
      throw new NullPointerException();
    }
    profile.profile = id;
    profile.sequence |= 1;
    if (sharingInfo.getGivenName().isPresent()) {
      String email = (String) sharingInfo.getGivenName().get();
      history.G();
      SharingProfile entry = (SharingProfile) history.b_3;
      if (email == null) {
        throw new NullPointerException();
      }
      entry.sequence |= 4;
      entry.email = email;
    }
    if (sharingInfo.getDisplayEmail().isPresent()) {
      String photoUrl = (String) sharingInfo.getDisplayEmail().get();
      history.G();
      SharingProfile entry = (SharingProfile) history.b_3;
      if (photoUrl == null) {
        throw new NullPointerException();
      }
      entry.sequence |= 0x10;
      entry.photoUrl = photoUrl;
    }
    if (sharingInfo.getDisplayName().isPresent()) {
      String name = (String) sharingInfo.getDisplayName().get();
      history.G();
      SharingProfile entry = (SharingProfile) history.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      entry.sequence |= 2;
      entry.name = name;
    }
    if (sharingInfo.getAvatarUrl().isPresent()) {
      String userId = (String) sharingInfo.getAvatarUrl().get();
      history.G();
      SharingProfile entry = (SharingProfile) history.b_3;
      if (userId == null) {
        throw new NullPointerException();
      }
      entry.sequence |= 8;
      entry.userId = userId;
    }
    return (SharingProfile) (bk) history.L();
  }

  /**
   * Returns the list with this record applied; ProtoRecordMapper.createTerminal chains these
   * calls, passing each result on to the next record.
   */
  abstract ProfileSharingList addRecord(ProfileSharingList profiles);

  /**
   * The message written here is what ProtoRecordMapper.fromProtos later parses back into a record.
   */
  abstract SharingUpdate toProto();
}
