/*
 * Records one person's sharing change at a start time as a timed operation. It can replay itself
 * onto a shared-locations snapshot and convert to and from the Update message. mergeInto copies
 * the snapshot's two lists into a new builder, dropping entries that match the person's payload,
 * then appends the person to locations when forGroup is set and to extraLocations otherwise.
 * toProto stores forGroup as the entry's isSharing flag under payload case 2, and fromProto reads
 * that flag back into the same slot, so a saved share replays onto the same list.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.proto.LocationEntry;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsListBuilder;
import com.google.android.apps.gmm.locationsharing.proto.TargetBuilder;
import com.google.android.apps.gmm.locationsharing.proto.Update;
import com.google.android.apps.gmm.locationsharing.proto.UpdateBuilder;
import com.google.common.c.gy;
import com.google.maps.offering.detail.OfferingResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.b.a.n;

/**
 * Represents a person starting or stopping sharing locations at a particular time.
 */
public final class LocationShare extends TimedSharingOp {

  public final OfferingResponse person;
  private final boolean forGroup;
  /**
   * Shared by every instance, and no constructor takes another duration, so each share has the
   * same span.
   */
  private static final n defaultDuration = n.c(10L);

  public LocationShare(org.b.a.u startTime, boolean forGroup, OfferingResponse person) {
    super(startTime, defaultDuration);
    this.person = person;
    this.forGroup = forGroup;
  }

  @Override
  final SharedLocationsList mergeInto(SharedLocationsList initial) {
    // Only the two lists of initial are read; none of its other fields are carried into the
    // result.
    SharedLocationsListBuilder builder = (SharedLocationsListBuilder)
        SharedLocationsList.DEFAULT_INSTANCE
        .a(com.google.ag.br.e, null);

    // filter out anything that already has the same id as we'll append it back
    com.google.ag.ce<OfferingResponse> locations = initial.locations;
    // Keeps an entry only when ba.a returns false for that entry's payload and the person's
    // payload; with locations [A, B, C] where B matches, A and C are kept in order.
    ShareIdFilter locationsFilter = new ShareIdFilter(this);
    if (locations == null) {
      throw new NullPointerException();
    }
    Iterable<OfferingResponse> keptLocations = new gy(locations, locationsFilter);
    builder.G();
    SharedLocationsList target = (SharedLocationsList) builder.b_3;
    if (!target.locations.a()) {
      target.locations = com.google.ag.bk.a(target.locations);
    }
    // Kept entries are copied before the person is added, so the person ends up last in whichever
    // list receives them.
    appendAll(keptLocations, target.locations);

    com.google.ag.ce<OfferingResponse> extraLocations = initial.extraLocations;
    ShareIdFilterAlt extraLocationsFilter = new ShareIdFilterAlt(this);
    if (extraLocations == null) {
      throw new NullPointerException();
    }
    // extraLocations gets the same test through ShareIdFilterAlt, so the person is removed from
    // both lists before being added to just one.
    Iterable<OfferingResponse> keptExtraLocations = new gy(extraLocations, extraLocationsFilter);
    builder.G();
    SharedLocationsList extraTarget = (SharedLocationsList) builder.b_3;
    if (!extraTarget.extraLocations.a()) {
      extraTarget.extraLocations = com.google.ag.bk.a(extraTarget.extraLocations);
    }
    appendAll(keptExtraLocations, extraTarget.extraLocations);

    // Continuing the example: with forGroup false, locations stays [A, C] and the person goes to
    // the end of extraLocations; with forGroup true, locations becomes [A, C, person].
    if (!forGroup) {
      // person is already filtered out above.
      OfferingResponse added = person;
      builder.G();
      SharedLocationsList result = (SharedLocationsList) builder.b_3;
      if (added == null) {
        throw new NullPointerException();
      }
      if (!result.extraLocations.a()) {
        result.extraLocations = com.google.ag.bk.a(result.extraLocations);
      }
      result.extraLocations.add(added);
    } else {
      OfferingResponse added = person;
      builder.G();
      SharedLocationsList result = (SharedLocationsList) builder.b_3;
      if (added == null) {
        throw new NullPointerException();
      }
      if (!result.locations.a()) {
        result.locations = com.google.ag.bk.a(result.locations);
      }
      result.locations.add(added);
    }
    return (SharedLocationsList) (com.google.ag.bk) builder.L();
  }

  /**
   * Appends every value to the list; on a null value the values appended so far are removed
   * and a {@link NullPointerException} is thrown.
   */
  private static void appendAll(Iterable<?> values, List list) {
    com.google.ag.bt.a(values);
    // For a cn source, c() gives the raw elements. q values are added through a(), and any other
    // non-null element must be a String or the cast throws ClassCastException.
    if (values instanceof com.google.ag.cn) {
      List<?> strings = ((com.google.ag.cn) values).c();
      com.google.ag.cn target = (com.google.ag.cn) list;
      int start = list.size();
      for (Object value : strings) {
        if (value == null) {
          // The index counts from the first element appended in this call. With start 3 and two
          // values already added, the message names index 2 and the loop trims the list back to
          // size 3.
          String message = "Element at index " + (target.size() - start) + " is null.";
          for (int i = target.size() - 1; i >= start; i--) {
            target.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (value instanceof com.google.ag.q) {
          target.a((com.google.ag.q) value);
          continue;
        }
        target.add((String) value);
      }
    } else if (values instanceof dq) {
      list.addAll((Collection) values);
    } else {
      // Grows an ArrayList target once to fit both parts, for example size 4 plus 6 incoming
      // values gives capacity 10, so the loop below does not regrow it.
      if (list instanceof ArrayList && values instanceof Collection) {
        ArrayList arrayList = (ArrayList) list;
        int size = list.size();
        arrayList.ensureCapacity(((Collection) values).size() + size);
      }
      int start = list.size();
      for (Object value : values) {
        if (value == null) {
          String message = "Element at index " + (list.size() - start) + " is null.";
          for (int i = list.size() - 1; i >= start; i--) {
            list.remove(i);
          }
          throw new NullPointerException(message);
        }
        list.add(value);
      }
    }
  }

  @Override
  final Update toProto() {
    UpdateBuilder built = (UpdateBuilder) Update.DEFAULT_INSTANCE
        .a(com.google.ag.br.e, null);
    // Only the start time is written, with bit 1 of bitField0 marking it present; the duration is
    // not stored, and fromProto restores the fixed default.
    long timestamp = startTime.a;
    built.G();
    Update timed = (Update) built.b_3;
    timed.bitField0 |= 1;
    timed.timestamp = timestamp;
    com.google.ag.bk timedMessage = (Update) (com.google.ag.bk) built.L();
    com.google.ag.bl copy = (com.google.ag.bl) timedMessage.a(com.google.ag.br.e, null);
    copy.G();
    com.google.ag.bk copyInstance = copy.b_3;
    ds.a.a(copyInstance.getClass()).b(copyInstance, timedMessage);
    UpdateBuilder update = (UpdateBuilder) copy;

    TargetBuilder target = (TargetBuilder) LocationEntry.DEFAULT_INSTANCE
        .a(com.google.ag.br.e, null);
    // forGroup is written as isSharing (bit 1) and fromProto reads it back into forGroup, so the
    // two must stay paired.
    boolean isSharing = forGroup;
    target.G();
    LocationEntry sharingEntry = (LocationEntry) target.b_3;
    sharingEntry.bitField0 |= 1;
    sharingEntry.isSharing = isSharing;
    OfferingResponse location = person;
    target.G();
    LocationEntry locationEntry = (LocationEntry) target.b_3;
    // A null person makes serialization throw NullPointerException instead of writing an entry
    // without a location.
    if (location == null) {
      throw new NullPointerException();
    }
    locationEntry.location = location;
    locationEntry.bitField0 |= 2;
    update.G();
    Update result = (Update) update.b_3;
    result.payload = (com.google.ag.bk) target.L();
    // Case 2 marks a location share; both ShareListConverter.parseEntry and fromProto depend on
    // this value.
    result.payloadCase = 2;

    return (Update) (com.google.ag.bk) update.L();
  }

  public static TimedSharingOp fromProto(Update update) {
    // Every other payload case is rejected, so the two conditionals below always take their
    // payload branch.
    if (update.payloadCase != 2) {
      throw new IllegalStateException();
    }
    org.b.a.u startTime = new org.b.a.u(update.timestamp);
    boolean isSharing = (update.payloadCase == 2 ? (LocationEntry) update.payload
        : LocationEntry.DEFAULT_INSTANCE).isSharing;
    LocationEntry entry = update.payloadCase == 2 ? (LocationEntry) update.payload
        : LocationEntry.DEFAULT_INSTANCE;
    OfferingResponse location = entry.location;
    // A missing location becomes the default OfferingResponse, so a parsed share never has a null
    // person.
    OfferingResponse location1
        = location == null ? OfferingResponse.DEFAULT_INSTANCE : location;
    return new LocationShare(startTime, isSharing, location1);
  }
}
