/*
 * Keeps the timeline edits that are in flight, a per-date copy of that list for dates the caller
 * has retained, and the set of dates hidden while edits are outstanding. recordEdit classifies an
 * edit into an EditType and counts it. It decides whether the merger starts a per-day snapshot,
 * then adds the edit to the pending list and to each retained date's list. Finally it applies the
 * edit to the given entries, reporting rewritten entries through onEntryRemoved and dates it
 * cannot resolve through onEntryChanged. onEditSuccess and onEditCancelled drop the edit, and
 * retainLocation must precede releaseLocation or completeLocation for the same date. Each
 * non-private method is synchronized, so the lists, the hidden set and the merger fields change
 * under one lock.
 */
package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ClearcutEventCode;
import com.google.android.apps.gmm.util.logging.metrics.EditType;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivityNote;
import com.google.au.proto.ActivityNoteBuilder;
import com.google.au.proto.ModeEnum;
import com.google.au.proto.RequestEnvelope;
import com.google.au.proto.RequestEnvelopeBuilder;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.maps.proto.ActivityRemove;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.NoteContent;
import com.google.maps.proto.NoteEdit;
import com.google.maps.proto.Place5;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.PlaceQuery;
import com.google.maps.proto.RouteLeg2;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.TimeZoneSpec;
import com.google.maps.proto.Variant;
import com.google.maps.entity.Interval;
import com.google.maps.entity.IntervalBuilder;

import org.b.a.j_2;
import org.b.a.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks pending timeline edits and the locations that have to be hidden or refreshed while
 * they are applied.
 */
public final class TimelineEditManager {
  /**
   * Retained dates mapped to a reference count and the edits that still apply to them; an entry is
   * built from pendingEdits on first retain, and recordEdit appends each later edit to every
   * entry's list.
   */
  private final Map<CivilDate, RefCountedEntries> entriesByLocation =
      new HashMap<CivilDate, RefCountedEntries>();

  /**
   * Its filter applies an edit's item flags to an entry; an absent result makes the caller refresh
   * that entry's date instead of updating it in place.
   */
  private final TimelineFilter clock;
  /**
   * Its hiddenLocations set collects dates reported while edits are pending and is cleared
   * whenever the pending list becomes empty.
   */
  private final HiddenLocationFilter pendingStore;
  /**
   * Edits that were recorded and have not yet succeeded or been cancelled; recordEdit adds a group
   * only when no existing group matches its key, so each key appears at most once.
   */
  private final EntryList pendingEdits = new EntryList();
  /**
   * Holds the single-edit snapshot state; every reset in this class sets localDayMap and
   * mergeMetrics to absent and mergeInProgress to false together.
   */
  private final LocationHistoryMerger editState;

  @f.b.a_2
  public TimelineEditManager(TimelineFilter clock, HiddenLocationFilter pendingStore,
      LocationHistoryMerger editState) {
    this.clock = clock;
    this.pendingStore = pendingStore;
    this.editState = editState;
  }

  /**
   * Removes a succeeded edit from the pending edits.
   */
  final synchronized void onEditSuccess(Variant edit, LocationHistoryListener listener) {
    EntryList edits = pendingEdits;
    // Only the first group matching the edit is removed; an unknown edit removes nothing, but the
    // emptiness check below still runs.
    int index = Iterators.indexOf(edits.entries.iterator(), new KeyMatcher(edit));
    if (index >= 0) {
      edits.entries.remove(index);
    }
    // Once the last pending edit is gone, the hidden dates are released and the listener is told
    // through onStarted.
    if (pendingEdits.entries.isEmpty()) {
      pendingStore.hiddenLocations.clear();
      listener.onStarted();
    }

    LocationHistoryMerger merger = editState;
    // A snapshot exists only if recordEdit began one for an edit recorded while nothing else was
    // pending.
    if (merger.localDayMap.isPresent()) {
      // mergeInProgress already true means a success arrived earlier for this snapshot, so more
      // than one edit shared it and the snapshot is discarded.
      if (merger.mergeInProgress) {
        Logger.logMessage("dataSnapshotForLogging.isPresent(), but got editRequest with multiple "
            + "edits.");
        merger.localDayMap = (com.google.common.base.Optional) Optional.absent();
        merger.mergeMetrics = (com.google.common.base.Optional) Optional.absent();
        merger.mergeInProgress = false;
      } else {
        merger.mergeInProgress = true;
        // recordEdit stores localTimeline whenever it creates localDayMap, so the succeeded edit
        // is checked against the one that started the snapshot; a mismatch discards it.
        if (!Objects.equal(merger.localTimeline.get(), edit)) {
          Logger.logMessage(
              "Edit in onEditRequestSuccess() not same as in onEditRequestStart().");
          merger.localDayMap = (com.google.common.base.Optional) Optional.absent();
          merger.mergeMetrics = (com.google.common.base.Optional) Optional.absent();
          merger.mergeInProgress = false;
        }
      }
    }
  }

  /**
   * Drops an edit from the pending edits of all locations.
   */
  final synchronized void onEditCancelled(Variant edit, LocationHistoryListener listener) {
    LocationHistoryMerger merger = editState;
    // Cancellation always discards any snapshot, before the edit is removed anywhere.
    merger.localDayMap = (com.google.common.base.Optional) Optional.absent();
    merger.mergeMetrics = (com.google.common.base.Optional) Optional.absent();
    merger.mergeInProgress = false;

    // Removing the edit from every retained date's list keeps completeLocation from reapplying it
    // to data loaded later.
    for (Map.Entry<CivilDate, RefCountedEntries> entry : entriesByLocation.entrySet()) {
      EntryList entries = entry.getValue().entries;
      int index = Iterators.indexOf(entries.entries.iterator(), new KeyMatcher(edit));
      if (index >= 0) {
        entries.entries.remove(index);
      }
    }

    EntryList edits = pendingEdits;
    int index = Iterators.indexOf(edits.entries.iterator(), new KeyMatcher(edit));
    if (index >= 0) {
      edits.entries.remove(index);
    }

    if (pendingEdits.entries.isEmpty()) {
      pendingStore.hiddenLocations.clear();
      listener.onStarted();
    }
  }

  /**
   * Records a started edit, logs its type and applies it to the given entries.
   *
   * @param edit the edit request
   * @param response the ActionResponse, which may be absent
   * @param routeDetails the RouteDetails, which may be absent
   * @param tils the entries the edit is applied to
   * @param flags flags used to filter the entries, which may be absent
   * @param listener the client listening for location history events
   */
  final synchronized void recordEdit(Variant edit, Optional<ActionResponse> response,
      Optional<RouteDetails> routeDetails, ImmutableList<ActivityHistoryData> tils,
      Optional<ImmutableList<ItemFlags>> flags, LocationHistoryListener listener) {
    // Read before the edit is added below: a snapshot can only begin when no other edit is
    // pending.
    boolean isFirstEdit = pendingEdits.entries.isEmpty();
    boolean areLogSnapshotsFieldsPresent = flags.isPresent();
    LocationHistoryMerger merger = editState;
    EditType type;
    // requestCase selects the request variant: 2 is read as ActivityRemove, 3 as PlaceQuery, 8 as
    // NoteEdit, and 4 is classified as a create.
    switch (edit.requestCase) {
      case 2:
        ActivityRemove removeActivity =
            edit.requestCase == 2 ? (ActivityRemove) edit.request : ActivityRemove.DEFAULT_INSTANCE;
        Place5 removeActivityPlace =
            removeActivity.segment == null ? Place5.DEFAULT_INSTANCE : removeActivity.segment;
        // A removal counts as CONFIRM only when its segment's place case is 1, the case read as
        // PlaceInfo elsewhere.
        type = removeActivityPlace.placeCase == 1 ? EditType.CONFIRM : EditType.OTHER;
        break;

      case 3:
        PlaceQuery placeQuery =
            edit.requestCase == 3 ? (PlaceQuery) edit.request : PlaceQuery.DEFAULT_INSTANCE;
        Place5 place = placeQuery.newSegment == null ? Place5.DEFAULT_INSTANCE : placeQuery.newSegment;
        RouteLeg2 newTiming = place.timing;
        RouteSegment3 newStart = (newTiming == null ? RouteLeg2.DEFAULT_INSTANCE : newTiming).start;
        TimeZoneSpec newStartSpec =
            (newStart == null ? RouteSegment3.DEFAULT_INSTANCE : newStart).timeZone;
        // The two booleans mark the side and the endpoint: the third argument is true for the new
        // segment, the fourth true for the start; the old segment below uses false for the third.
        Optional<j_2> newStartZone = TimeZoneResolver.resolveZone(
            newStartSpec == null ? TimeZoneSpec.DEFAULT_INSTANCE : newStartSpec,
            routeDetails, response, true, true);
        RouteLeg2 newEndTiming = place.timing;
        RouteSegment3 newEnd =
            (newEndTiming == null ? RouteLeg2.DEFAULT_INSTANCE : newEndTiming).end;
        TimeZoneSpec newEndSpec = (newEnd == null ? RouteSegment3.DEFAULT_INSTANCE : newEnd).timeZone;
        Optional<j_2> newEndZone = TimeZoneResolver.resolveZone(
            newEndSpec == null ? TimeZoneSpec.DEFAULT_INSTANCE : newEndSpec,
            routeDetails, response, true, false);
        Optional<TimeZoneResolver> newResolver =
            buildResolver(newStartZone, newEndZone, place);

        PlaceQuery oldPlaceQuery =
            edit.requestCase == 3 ? (PlaceQuery) edit.request : PlaceQuery.DEFAULT_INSTANCE;
        Place5 oldPlace =
            oldPlaceQuery.oldSegment == null ? Place5.DEFAULT_INSTANCE : oldPlaceQuery.oldSegment;
        RouteLeg2 oldTiming = oldPlace.timing;
        RouteSegment3 oldStart = (oldTiming == null ? RouteLeg2.DEFAULT_INSTANCE : oldTiming).start;
        TimeZoneSpec oldStartSpec =
            (oldStart == null ? RouteSegment3.DEFAULT_INSTANCE : oldStart).timeZone;
        Optional<j_2> oldStartZone = TimeZoneResolver.resolveZone(
            oldStartSpec == null ? TimeZoneSpec.DEFAULT_INSTANCE : oldStartSpec,
            routeDetails, response, false, true);
        RouteLeg2 oldEndTiming = oldPlace.timing;
        RouteSegment3 oldEnd =
            (oldEndTiming == null ? RouteLeg2.DEFAULT_INSTANCE : oldEndTiming).end;
        TimeZoneSpec oldEndSpec = (oldEnd == null ? RouteSegment3.DEFAULT_INSTANCE : oldEnd).timeZone;
        Optional<j_2> oldEndZone = TimeZoneResolver.resolveZone(
            oldEndSpec == null ? TimeZoneSpec.DEFAULT_INSTANCE : oldEndSpec,
            routeDetails, response, false, false);
        Optional<TimeZoneResolver> oldResolver =
            buildResolver(oldStartZone, oldEndZone, oldPlace);

        // Only when canMerge accepts the pair are the two resolvers read below; otherwise the edit
        // counts as MODIFY_OTHER.
        if (!MergeDependencies.canMerge(newResolver, oldResolver, routeDetails)) {
          type = EditType.MODIFY_OTHER;
          break;
        }

        TimeZoneResolver newTimeZoneResolver = newResolver.get();
        TimeZoneResolver oldTimeZoneResolver = oldResolver.get();
        // Times are compared through each resolver's zoneHint. For example, old 9:00–10:00 and new
        // 9:30–10:00 at the same place changes only the start, giving MODIFY_START_TIME.
        boolean startTimeChanged =
            newTimeZoneResolver.zoneHint.startMillis != oldTimeZoneResolver.zoneHint.startMillis;
        boolean endTimeChanged =
            newTimeZoneResolver.zoneHint.endMillis != oldTimeZoneResolver.zoneHint.endMillis;
        // A segment whose place case is not 1 uses the default PlaceInfo's id, so two such
        // segments compare as the same place.
        String newPlaceId =
            (place.placeCase == 1 ? (PlaceInfo) place.place : PlaceInfo.DEFAULT_INSTANCE).id;
        boolean placeChanged = !newPlaceId.equals(
            (oldPlace.placeCase == 1 ? (PlaceInfo) oldPlace.place : PlaceInfo.DEFAULT_INSTANCE).id);
        // Three booleans select one of eight types; with neither time nor the place changed the
        // edit is MODIFY_OTHER.
        if (!endTimeChanged) {
          if (!startTimeChanged) {
            type = placeChanged ? EditType.MODIFY_PLACE : EditType.MODIFY_OTHER;
            break;
          } else if (placeChanged) {
            type = EditType.MODIFY_START_TIME_AND_PLACE;
            break;
          } else {
            type = EditType.MODIFY_START_TIME;
            break;
          }
        }
        if (!startTimeChanged) {
          if (placeChanged) {
            type = EditType.MODIFY_END_TIME_AND_PLACE;
            break;
          } else {
            type = EditType.MODIFY_END_TIME;
            break;
          }
        }
        if (placeChanged) {
          type = EditType.MODIFY_START_TIME_AND_END_TIME_AND_PLACE;
          break;
        } else {
          type = EditType.MODIFY_START_TIME_AND_END_TIME;
          break;
        }

      case 4:
        // A create counts as CREATE only when item flags were supplied with it.
        type = areLogSnapshotsFieldsPresent ? EditType.CREATE : EditType.CREATE_OTHER;
        break;

      default:
        type = EditType.OTHER;
        break;
    }
    // The type is kept in mergeMetrics and counted once under TIMELINE_EDIT_TYPE by its
    // metricCode; a null counter skips the count.
    merger.mergeMetrics = Optional.<EditType>of(type);
    ClearcutCounter typeCounter =
        (ClearcutCounter) merger.eventLogger.get(ClearcutEventCode.TIMELINE_EDIT_TYPE);
    int metricCode = merger.mergeMetrics.get().metricCode;
    com.google.android.gms.clearcut.i_2 counter = typeCounter.counter;
    if (counter != null) {
      counter.a(metricCode, 1L);
    }

    // A snapshot starts only for the first pending edit with no snapshot already open; any other
    // edit discards the current one.
    if (!isFirstEdit || merger.localDayMap.isPresent()) {
      merger.localDayMap = (com.google.common.base.Optional) Optional.absent();
      merger.mergeMetrics = (com.google.common.base.Optional) Optional.absent();
      merger.mergeInProgress = false;
    } else {
      EditType editType = merger.mergeMetrics.get();
      // The choice is made on EditType ordinals: 0–7 and 10 open an empty day map and remember the
      // edit, while 8, 9 and 11 reset. Reordering the EditType constants changes which types start
      // a snapshot.
      switch (editType.ordinal()) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 10:
          merger.localDayMap = Optional.<Map<CivilDate, ActivityHistoryData>>of(
              new HashMap<CivilDate, ActivityHistoryData>());
          if (edit == null) {
            throw new NullPointerException();
          }
          merger.localTimeline = Optional.<Variant>of(edit);
          break;
        case 8:
        case 9:
        case 11:
          merger.localDayMap = (com.google.common.base.Optional) Optional.absent();
          merger.mergeMetrics = (com.google.common.base.Optional) Optional.absent();
          merger.mergeInProgress = false;
          break;
        default:
          Logger.logMessage("Unsupported edit type: %s", editType);
          merger.localDayMap = (com.google.common.base.Optional) Optional.absent();
          merger.mergeMetrics = (com.google.common.base.Optional) Optional.absent();
          merger.mergeInProgress = false;
          break;
      }
    }

    // Record the edit as pending.
    ListenerGroup editorsList = new ListenerGroup(edit, flags);
    EntryList pendingEdits = this.pendingEdits;
    if (Iterators.indexOf(pendingEdits.entries.iterator(),
        new KeyMatcher(editorsList.key)) < 0) {
      pendingEdits.entries.add(editorsList);
    }

    // Apply the edit to each entry; entries it can't be applied to are refreshed by date.
    List<ActivityHistoryData> changedPfL = new ArrayList<ActivityHistoryData>();
    List<CivilDate> unchangedLocData = new ArrayList<CivilDate>();
    for (ActivityHistoryData tilEntry : tils) {
      Optional result;
      // Non-note edits go through clock.filter; without flags the result is absent and the entry's
      // date is refreshed. Note edits are applied directly below.
      if (edit.requestCase != 8) {
        if (flags.isPresent()) {
          result = clock.filter(tilEntry, flags.get());
        } else {
          result = Optional.absent();
        }
      } else {
        NoteEdit noteEdit =
            edit.requestCase == 8 ? (NoteEdit) edit.request : NoteEdit.DEFAULT_INSTANCE;
        BoundsMessage editDateProto = noteEdit.date;
        if (editDateProto == null) {
          editDateProto = BoundsMessage.DEFAULT_INSTANCE;
        }
        CivilDate editDate = CivilDate.fromProto(editDateProto);
        NoteContent content = noteEdit.note;
        if (content == null) {
          content = NoteContent.DEFAULT_INSTANCE;
        }
        ActivityHistoryData updated;
        // Only the entry on the note's date is rewritten; any other entry passes through as
        // itself, so it compares equal below and is not reported.
        if (civilDateOf(tilEntry).equals(editDate)) {
          ActivityNote note = entryProto(tilEntry).note;
          if (note == null) {
            note = ActivityNote.DEFAULT_INSTANCE;
          }
          // The existing note is copied into a builder, then only the fields whose presence bits
          // are set in the content are overwritten: bit 1 primaryText, bit 2 secondaryText, bit 4
          // enabled. Content with only bit 2 set keeps the old primaryText and enabled.
          bl noteBuilder = (bl) note.a(br.e, null);
          noteBuilder.G();
          bk noteInstance = noteBuilder.b_3;
          ds.a.a(noteInstance.getClass()).b(noteInstance, note);
          ActivityNoteBuilder builder = (ActivityNoteBuilder) noteBuilder;
          if ((content.bitField0_ & 1) != 0) {
            String primaryText = content.primaryText;
            builder.G();
            ActivityNote instance = (ActivityNote) builder.b_3;
            if (primaryText == null) {
              throw new NullPointerException();
            }
            instance.bitField0_ |= 1;
            instance.primaryText = primaryText;
          }
          if ((content.bitField0_ & 2) == 2) {
            String secondaryText = content.secondaryText;
            builder.G();
            ActivityNote instance = (ActivityNote) builder.b_3;
            if (secondaryText == null) {
              throw new NullPointerException();
            }
            instance.bitField0_ |= 2;
            instance.secondaryText = secondaryText;
          }
          if ((content.bitField0_ & 4) == 4) {
            boolean enabled = content.enabled;
            builder.G();
            ActivityNote instance = (ActivityNote) builder.b_3;
            instance.bitField0_ |= 4;
            instance.enabled = enabled;
          }
          ActivityNote updatedNote = (ActivityNote) (bk) builder.L();
          // The entry's envelope is copied, its options replaced by the updated note with bit 8
          // set in flags, and the new entry keeps the original's tag, name, extras and location
          // data.
          bk envelope = (RequestEnvelope) entryProto(tilEntry);
          bl envelopeBuilder = (bl) envelope.a(br.e, null);
          envelopeBuilder.G();
          bk envelopeInstance = envelopeBuilder.b_3;
          ds.a.a(envelopeInstance.getClass()).b(envelopeInstance, envelope);
          RequestEnvelopeBuilder requestBuilder = (RequestEnvelopeBuilder) envelopeBuilder;
          requestBuilder.G();
          RequestEnvelope updatedInstance = (RequestEnvelope) requestBuilder.b_3;
          if (updatedNote == null) {
            throw new NullPointerException();
          }
          updatedInstance.options = updatedNote;
          updatedInstance.flags |= 8;
          RequestEnvelope updatedEnvelope = (RequestEnvelope) (bk) requestBuilder.L();
          updated = new ActivityHistoryData(
              new SerializableProto<RequestEnvelope>(updatedEnvelope), tilEntry.sourceTag,
              tilEntry.displayName, tilEntry.extras, tilEntry.locationData);
        } else {
          updated = tilEntry;
        }
        if (updated == null) {
          throw new NullPointerException();
        }
        result = Optional.<ActivityHistoryData>of(updated);
      }
      // Three outcomes: a present, different result is a change, and it is also stored in an open
      // snapshot under the original entry's date; a present, equal result needs nothing; an absent
      // result queues the date for refresh.
      if (result.isPresent()) {
        ActivityHistoryData endEntry = (ActivityHistoryData) result.get();
        if (!endEntry.equals(tilEntry)) {
          changedPfL.add(endEntry);
          LocationHistoryMerger snapshotMerger = this.editState;
          CivilDate tilDate = civilDateOf(tilEntry);
          if (snapshotMerger.localDayMap.isPresent()) {
            snapshotMerger.localDayMap.get().put(tilDate, endEntry);
          }
        }
        continue;
      }
      unchangedLocData.add(civilDateOf(tilEntry));
    }
    // Dates to refresh are hidden while edits are pending and reported through onEntryChanged, and
    // this happens before any changed entry is reported.
    int locDataSize = unchangedLocData.size();
    for (int i = 0; i < locDataSize; i++) {
      CivilDate civilDate = unchangedLocData.get(i);
      if (!pendingEdits.entries.isEmpty()) {
        pendingStore.hiddenLocations.add(civilDate);
      }
      listener.onEntryChanged(civilDate);
    }

    int changedPfLSize = changedPfL.size();
    // Each rewritten entry has its date hidden and is handed to onEntryRemoved.
    for (int i = 0; i < changedPfLSize; i++) {
      ActivityHistoryData tilEntry = changedPfL.get(i);
      if (!pendingEdits.entries.isEmpty()) {
        pendingStore.hiddenLocations.add(civilDateOf(tilEntry));
      }
      listener.onEntryRemoved(tilEntry);
    }

    // Record the edit as pending for every retained location too.
    for (RefCountedEntries byLoc : entriesByLocation.values()) {
      EntryList pendingPBEs = byLoc.entries;
      if (Iterators.indexOf(pendingPBEs.entries.iterator(),
          new KeyMatcher(editorsList.key)) < 0) {
        pendingPBEs.entries.add(editorsList);
      }
    }
    // Any date that needs refreshing is counted under TIMELINE_EDIT_REFRESH_TYPE with the current
    // type's code, and the snapshot is discarded.
    if (!unchangedLocData.isEmpty()) {
      LocationHistoryMerger refreshMerger = this.editState;
      if (refreshMerger.mergeMetrics.isPresent()) {
        refreshMerger.mergeMetrics.get();
        ClearcutCounter refreshCounter = (ClearcutCounter) refreshMerger.eventLogger.get(
            ClearcutEventCode.TIMELINE_EDIT_REFRESH_TYPE);
        int refreshCode = refreshMerger.mergeMetrics.get().metricCode;
        com.google.android.gms.clearcut.i_2 refreshClearcutCounter = refreshCounter.counter;
        if (refreshClearcutCounter != null) {
          refreshClearcutCounter.a(refreshCode, 1L);
        }
      }
      refreshMerger.localDayMap = (com.google.common.base.Optional) Optional.absent();
      refreshMerger.mergeMetrics = (com.google.common.base.Optional) Optional.absent();
      refreshMerger.mergeInProgress = false;
    }
  }

  /**
   * Returns a snapshot of the currently hidden locations.
   */
  final synchronized ImmutableSet<CivilDate> getPendingLocations() {
    // An immutable copy, so later additions or the clear on the last completed edit do not show
    // through to the caller.
    return ImmutableSet.copyOf(pendingStore.hiddenLocations);
  }

  /**
   * Retains a location.
   *
   * @param location the location to retain
   */
  final synchronized void retainLocation(CivilDate location) {
    // Repeated retains of one date share an entry and raise its count; removeEntry drops the entry
    // when the count falls to zero.
    if (entriesByLocation.containsKey(location)) {
      entriesByLocation.get(location).refCount++;
    } else {
      entriesByLocation.put(location, new RefCountedEntries(pendingEdits));
    }
  }

  /**
   * Releases a retained location.
   *
   * @param location the location to be released
   */
  final synchronized void releaseLocation(CivilDate location) {
    // The date must be retained. The count drops by one, but the merger discards the date even if
    // other retains remain.
    if (!entriesByLocation.containsKey(location)) {
      throw new IllegalStateException();
    }
    removeEntry(location);
    editState.discardLocation(location);
  }

  /**
   * Returns {@code true} if there are no hidden locations, no retained locations and no pending
   * edits.
   */
  final synchronized boolean isIdle() {
    // True only when nothing is hidden, no date is retained and no edit is pending.
    return pendingStore.hiddenLocations.isEmpty() && entriesByLocation.isEmpty()
        && pendingEdits.entries.isEmpty();
  }

  /**
   * Decrements the retain count of a location and drops it once the count reaches zero.
   *
   * @param location the location whose entry we want to remove
   */
  private final RefCountedEntries removeEntry(CivilDate location) {
    // Callers check containsKey first; an unknown date would make get return null here. The entry
    // is returned even after removal so its edits can still be read.
    RefCountedEntries data = entriesByLocation.get(location);
    data.refCount--;
    if (data.refCount == 0) {
      entriesByLocation.remove(location);
    }
    return data;
  }

  /**
   * Releases a retained location and reapplies the edits pending for it to the loaded entry.
   *
   * @param location the retained location
   */
  final synchronized void completeLocation(CivilDate location, int state,
      Optional<ActivityHistoryData> tilEntry, LocationHistoryListener listener) {
    if (!entriesByLocation.containsKey(location)) {
      throw new IllegalStateException();
    }

    // A successful load hands the loaded entry to the merger; any other state discards the date
    // there.
    if (state == ModeEnum.SUCCESS) {
      editState.completeLocation(location, tilEntry);
    } else {
      editState.discardLocation(location);
    }
    RefCountedEntries data = removeEntry(location);
    // Each edit's flags are applied in order, each output feeding the next; the edit list is
    // copied first.
    ImmutableCollection<ListenerGroup> entries = ImmutableList.copyOf(data.entries.entries);
    if (tilEntry.isPresent()) {
      ActivityHistoryData endEntry = tilEntry.get();
      for (ListenerGroup group : entries) {
        Optional<ImmutableList<ItemFlags>> flags = group.items;
        Optional result = Optional.absent();
        if (flags.isPresent()) {
          result = clock.filter(endEntry, flags.get());
        }
        // If any edit has no flags or cannot be applied, the date is hidden and refreshed through
        // onEntryChanged, and the remaining edits are skipped by returning.
        if (result.isPresent()) {
          endEntry = (ActivityHistoryData) result.get();
        } else {
          CivilDate endLocation = civilDateOf(endEntry);
          if (!pendingEdits.entries.isEmpty()) {
            pendingStore.hiddenLocations.add(endLocation);
          }
          listener.onEntryChanged(endLocation);
          return;
        }
      }
      // Only if the edits changed the loaded entry's envelope is the updated entry reported; an
      // absent loaded entry reports nothing.
      if (!entryProto(endEntry).equals((RequestEnvelope) entryProto(tilEntry.get()))) {
        if (!pendingEdits.entries.isEmpty()) {
          pendingStore.hiddenLocations.add(civilDateOf(endEntry));
        }
        listener.onEntryRemoved(endEntry);
      }
    }
  }

  /** Returns the entry's date, computing and caching it on first use. */
  private static CivilDate civilDateOf(ActivityHistoryData data) {
    // The date is computed from the payload once and cached on the passed entry's day field, which
    // this call mutates.
    if (data.day == null) {
      BoundsMessage date = entryProto(data).date;
      if (date == null) {
        date = BoundsMessage.DEFAULT_INSTANCE;
      }
      data.day = CivilDate.fromProto(date);
    }
    CivilDate civilDate = data.day;
    if (civilDate == null) {
      throw new NullPointerException();
    }
    return civilDate;
  }

  /**
   * Parses the entry's payload as a RequestEnvelope on each call, with no caching.
   */
  private static RequestEnvelope entryProto(ActivityHistoryData data) {
    return data.payload.parseValue(
        (dp) RequestEnvelope.DEFAULT_INSTANCE.a(br.d, null), RequestEnvelope.DEFAULT_INSTANCE);
  }

  /**
   * Builds a resolver for the segment's timing if both time zones are known and the start and end
   * times are consistent.
   */
  private static Optional<TimeZoneResolver> buildResolver(
      Optional<j_2> startTimeZone, Optional<j_2> endTimeZone, Place5 place) {
    // A resolver needs both zones and an interval whose endpoints have the same offsets. The
    // interval comes from timing.interval (bit 1) or from separate start and end specs (bits 2 and
    // 4).
    Optional<TimeZoneResolver> resolver = (Optional<TimeZoneResolver>) (Optional) Optional.absent();
    if (startTimeZone.isPresent() && endTimeZone.isPresent()) {
      Optional interval;
      RouteLeg2 timing = place.timing == null ? RouteLeg2.DEFAULT_INSTANCE : place.timing;
      j_2 startTZ = startTimeZone.get();
      j_2 endTZ = endTimeZone.get();
      int bitField0_ = timing.bitField0_;
      // Path one: the stored interval is checked by reading its start in the start zone and its
      // end in the end zone.
      if ((bitField0_ & 0x00000001) != 0) {
        y startTime = new y(
            (timing.interval == null ? Interval.DEFAULT_INSTANCE : timing.interval).startMillis,
            startTZ);
        y endTime = new y(
            (timing.interval == null ? Interval.DEFAULT_INSTANCE : timing.interval).endMillis,
            endTZ);
        if (!TimeZoneResolver.haveSameOffsets(startTime, endTime)) {
          interval = Optional.absent();
        } else {
          Interval value = timing.interval;
          if (value == null) {
            value = Interval.DEFAULT_INSTANCE;
          }
          if (value == null) {
            throw new NullPointerException();
          }
          interval = Optional.<Interval>of(value);
        }
      } else if ((bitField0_ & 0x00000002) != 2
          || (bitField0_ & 0x00000004) != 4) {
        interval = Optional.absent();
      } else {
        RouteSegment3 startSpec =
            timing.start == null ? RouteSegment3.DEFAULT_INSTANCE : timing.start;
        RouteSegment3 endSpec = timing.end == null ? RouteSegment3.DEFAULT_INSTANCE : timing.end;
        // Path two: both specs carry millis (bit 4), and an interval is built from them if their
        // offsets agree.
        if ((startSpec.bitField0_ & 0x00000004) == 4
            && (endSpec.bitField0_ & 0x00000004) == 4) {
          y startTime = new y(startSpec.millis, startTZ);
          y endTime = new y(endSpec.millis, endTZ);
          if (TimeZoneResolver.haveSameOffsets(startTime, endTime)) {
            IntervalBuilder builder =
                (IntervalBuilder) (bl) Interval.DEFAULT_INSTANCE.a(br.e, null);
            long millis = startSpec.millis;
            builder.G();
            Interval instance = (Interval) builder.b_3;
            instance.bitField0_ |= 0x00000001;
            instance.startMillis = millis;
            millis = endSpec.millis;
            builder.G();
            instance = (Interval) builder.b_3;
            instance.bitField0_ |= 0x00000002;
            instance.endMillis = millis;
            Interval built = (Interval) (bk) builder.L();
            if (built == null) {
              throw new NullPointerException();
            }
            interval = Optional.<Interval>of(built);
          } else {
            interval = Optional.absent();
          }
        } else if ((startSpec.bitField0_ & 0x00000001) == 0
            || (endSpec.bitField0_ & 0x00000001) == 0) {
          Logger.logMessage("Neither millis nor local_time of InstantSpec is populated");
          interval = Optional.absent();
        } else {
          BoundsMessage startLocalTime = startSpec.localTime == null
              ? BoundsMessage.DEFAULT_INSTANCE : startSpec.localTime;
          BoundsMessage endLocalTime = endSpec.localTime == null
              ? BoundsMessage.DEFAULT_INSTANCE : endSpec.localTime;
          // Each local time is converted in its own endpoint's zone, so the start and end may use
          // different zones.
          if (TimeZoneResolver.haveSameLocalOffsets(
              TimeConverter.toLocalDateTime(startLocalTime),
              TimeConverter.toLocalDateTime(endLocalTime))) {
            IntervalBuilder builder =
                (IntervalBuilder) (bl) Interval.DEFAULT_INSTANCE.a(br.e, null);
            long millis = TimeConverter.toLocalDateTime(startLocalTime).a(startTZ).b;
            builder.G();
            Interval instance = (Interval) builder.b_3;
            instance.bitField0_ |= 0x00000001;
            instance.startMillis = millis;
            millis = TimeConverter.toLocalDateTime(endLocalTime).a(endTZ).b;
            builder.G();
            instance = (Interval) builder.b_3;
            instance.bitField0_ |= 0x00000002;
            instance.endMillis = millis;
            Interval built = (Interval) (bk) builder.L();
            if (built == null) {
              throw new NullPointerException();
            }
            interval = Optional.<Interval>of(built);
          } else {
            interval = Optional.absent();
          }
        }
      }
      // The resolver holds both zones, the chosen interval and the segment's timingFlag; with no
      // interval the result stays absent.
      if (interval.isPresent()) {
        RouteLeg2 flagTiming = place.timing;
        boolean timingFlag =
            (flagTiming == null ? RouteLeg2.DEFAULT_INSTANCE : flagTiming).timingFlag;
        resolver = Optional.<TimeZoneResolver>of(new TimeZoneResolver(
            startTimeZone.get(), endTimeZone.get(),
            (Interval) interval.get(),
            timingFlag));
      }
    }
    return resolver;
  }
}
