/*
 * Converts between serialized sharing updates and SharingRecord objects, and folds records into a
 * ProfileSharingList. fromProtos and toProtos translate each list element in order. parseRecord
 * chooses the record class from the update's visibility, and toSharingInfo turns a profile message
 * into a PersonInfo. createTerminal applies the records in list order to a starting list through
 * each record's addRecord.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.locationsharing.api.SharingItem;
import com.google.android.apps.gmm.locationsharing.proto.ProfileSharingList;
import com.google.android.apps.gmm.locationsharing.proto.ProfileVisibility;
import com.google.android.apps.gmm.locationsharing.proto.SharingProfile;
import com.google.android.apps.gmm.locationsharing.proto.SharingUpdate;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.PersonInfoBuilder;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingError;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;

import java.util.List;

public final class ProtoRecordMapper implements SnapshotAdapter<ProfileSharingList, SharingRecord, SharingItem> {

  @f.b.a_2
  public ProtoRecordMapper() {
  }

  /**
   * Parses serialized updates into records, skipping updates of unsupported types.
   */
  @Override
  public final List<SharingRecord> fromProtos(List<q> protos) {
    eh builder = en.g();
    for (q record : protos) {
      com.google.common.base.Optional<SharingRecord> updateOpt = parseRecord(record);
      if (updateOpt.isPresent()) {
        SharingRecord update = updateOpt.get();
        builder.b((SharingRecord) (update));
      }
    }
    return (en) builder.a();
  }

  /**
   * Serializes records into their byte form.
   */
  @Override
  public final List<q> toProtos(List<SharingRecord> records) {
    eh builder = en.g();
    for (SharingRecord record : records) {
      // Each record supplies its own update message through toProto, so the output keeps the
      // input's order and length.
      builder.b(record.toProto().F());
    }
    return (en) builder.a();
  }

  @Override
  public final dp<ProfileSharingList> getParser() {
    return (dp) ProfileSharingList.DEFAULT_INSTANCE.a(br.d, null);
  }

  /**
   * Returns the records unchanged.
   */
  @Override
  public final List<SharingRecord> normalize(List<SharingRecord> records) {
    return records;
  }

  /**
   * Applies the updates to the snapshot and returns an empty result.
   */
  @Override
  public final SharingItem createTerminal(
      com.google.common.base.Optional<ProfileSharingList> terminalOpt,
      List<SharingRecord> updates) {
    // With no snapshot, folding starts from the empty default list, and each update receives the
    // list produced by the one before it; for visible profiles this means the earliest entry for a
    // person id is the one kept.
    ProfileSharingList terminal = terminalOpt.or(ProfileSharingList.DEFAULT_INSTANCE);
    for (SharingRecord update : updates) {
      terminal = update.addRecord(terminal);
    }
    ce<SharingProfile> profiles = terminal.profiles;
    com.google.common.a.bi neitherFilter = NeitherFlagFilter.INSTANCE;
    if (profiles == null) {
      throw new NullPointerException();
    }
    if (neitherFilter == null) {
      throw new NullPointerException();
    }
    gy neither = new gy(profiles, neitherFilter);
    com.google.common.a.ao neitherToInfo =
        (com.google.common.a.ao<SharingProfile, PersonInfo>) ProtoRecordMapper::toSharingInfo;
    if (neitherToInfo == null) {
      throw new NullPointerException();
    }
    en.a(new gz(neither, neitherToInfo));
    ce<SharingProfile> firstProfiles = terminal.profiles;
    com.google.common.a.bi firstFilter = FirstFlagFilter.INSTANCE;
    if (firstProfiles == null) {
      throw new NullPointerException();
    }
    if (firstFilter == null) {
      throw new NullPointerException();
    }
    gy first = new gy(firstProfiles, firstFilter);
    com.google.common.a.ao firstToInfo =
        (com.google.common.a.ao<SharingProfile, PersonInfo>) ProtoRecordMapper::toSharingInfo;
    if (firstToInfo == null) {
      throw new NullPointerException();
    }
    en.a(new gz(first, firstToInfo));
    ce<SharingProfile> secondProfiles = terminal.profiles;
    com.google.common.a.bi secondFilter = SecondFlagFilter.INSTANCE;
    if (secondProfiles == null) {
      throw new NullPointerException();
    }
    if (secondFilter == null) {
      throw new NullPointerException();
    }
    gy second = new gy(secondProfiles, secondFilter);
    com.google.common.a.ao secondToInfo =
        (com.google.common.a.ao<SharingProfile, PersonInfo>) ProtoRecordMapper::toSharingInfo;
    if (secondToInfo == null) {
      throw new NullPointerException();
    }
    en.a(new gz(second, secondToInfo));
    return new EmptyUpdateResult();
  }

  /**
   * Maps name to display name, email to given name, userId to avatar URL and photoUrl to display
   * email, turning an empty string into absent; SharingRecord.toHistoryEntry applies the inverse
   * mapping. A missing profile id is read as the default id.
   */
  static PersonInfo toSharingInfo(SharingProfile profile) {
    LocationSharingError id = profile.profile;
    if (id == null) {
      id = LocationSharingError.defaultInstance;
    }
    PersonId personId = PersonId.fromProto(id);
    if (personId == null) {
      throw new NullPointerException();
    }
    return new PersonInfoBuilder()
        .setPersonId(personId)
        .setDisplayName((profile.name.isEmpty()) ? (com.google.common.base.Optional) com.google.common.base.Optional.absent() : com.google.common.base.Optional.of(profile.name))
        .setGivenName((profile.email.isEmpty()) ? (com.google.common.base.Optional) com.google.common.base.Optional.absent() : com.google.common.base.Optional.of(profile.email))
        .setAvatarUrl((profile.userId.isEmpty()) ? (com.google.common.base.Optional) com.google.common.base.Optional.absent() : com.google.common.base.Optional.of(profile.userId))
        .setDisplayEmail((profile.photoUrl.isEmpty()) ? (com.google.common.base.Optional) com.google.common.base.Optional.absent() : com.google.common.base.Optional.of(profile.photoUrl))
        .build();
  }

  private static com.google.common.base.Optional<SharingRecord> parseRecord(
      q raw) {
    try {
      // Visibility numbers that ProfileVisibility does not know fall back to TYPE_UNSPECIFIED,
      // which takes the default branch and yields absent.
      SharingUpdate update = bk.a(SharingUpdate.DEFAULT_INSTANCE, raw);
      ProfileVisibility myEnum =
          ProfileVisibility.forNumber(update.visibility);
      if (myEnum == null) {
        myEnum = ProfileVisibility.TYPE_UNSPECIFIED;
      }
      switch (myEnum.ordinal()) {
        // This ordinal is handed to VisibleProfileRecord.fromProto, which itself rejects any
        // visibility other than VISIBLE_PROFILE with IllegalStateException.
        case 1:
          VisibleProfileRecord record = VisibleProfileRecord.fromProto(update);
          if (record == null) {
            throw new NullPointerException();
          }
          return com.google.common.base.Optional.of(record);
        default:
          myEnum =
              ProfileVisibility.forNumber(update.visibility);
          if (myEnum == null) {
            myEnum = ProfileVisibility.TYPE_UNSPECIFIED;
          }
          int number = myEnum.value;
          return (com.google.common.base.Optional) com.google.common.base.Optional.absent();
      }
    } catch (cf e) {
      throw new IllegalArgumentException(e);
    }
  }
}
