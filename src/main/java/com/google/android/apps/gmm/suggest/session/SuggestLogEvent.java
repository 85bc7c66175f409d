/*
 * Builds the logging record for one finished suggest session. The constructor keeps the session's
 * start and end times, its SuggestContext and its event list, and passes setLocation a user action
 * event carrying the context page as session id. populate writes the flagged bit into the logging
 * params and replaces their source event with a copy that holds the ContactEvent from
 * buildLogEvent. buildLogEvent fills that ContactEvent from the context (label, version, selected
 * and shown suggestions) and from a SuggestStats pass over the event list. That pass adds counts,
 * latencies, a latency histogram string and an optional source action. bucketIndex and
 * ROUND_TRIP_BUCKETS are shared with SuggestStats for the histogram.
 */
package com.google.android.apps.gmm.suggest.session;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.libraries.time.Clock;
import com.google.au.logs.proto.ChipData;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.mapsdata.proto.SuggestFeature;
import com.google.common.a.at;
import com.google.common.a.ct;
import com.google.common.c.en;
import com.google.common.logging.ContactAction;
import com.google.common.logging.ContactActionBuilder;
import com.google.common.logging.ContactChipInfo;
import com.google.common.logging.ContactChipInfoBuilder;
import com.google.common.logging.ContactEvent;
import com.google.common.logging.ContactEventBuilder;
import com.google.common.logging.FieldNumbers;
import com.google.common.logging.ModeConstants;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Event for the logging of a suggest session.
 */
public final class SuggestLogEvent extends ParamsBuilder {
  /**
   * Session start time. It is public because SuggestStats subtracts it from each query timestamp
   * to get per-event latency deltas.
   */
  public final long baseTime;

  private final long endTime;
  private final SuggestContext context;
  private final en<SuggestContext2> eventList;

  /**
   * Stays false until markFlagged runs, and is read under the same lock in populate, so a flag set
   * later shows on the next populate.
   */
  private boolean flagged = false;

  public SuggestLogEvent(long startTime, long endTime, SuggestContext context,
                         List<SuggestContext2> eventList, Clock clock) {
    super(clock);

    this.baseTime = startTime;
    this.endTime = endTime;
    this.context = context;
    this.eventList = en.a(eventList);

    // Record the page of the session, if any.
    UeEventBuilder ueEventBuilder = new UeEventBuilder();
    String page = context.page;
    if (page != null) {
      UserActionEventBuilder pageBuilder = ueEventBuilder.eventBuilder;
      pageBuilder.G();
      UserActionEvent event = (UserActionEvent) pageBuilder.b_3;
      if (page == null) {
        throw new NullPointerException();
      }
      // Each field write in this file pairs the value with its own bit in a bitfield; here bit
      // value 2 goes with sessionId.
      event.flags |= 2;
      event.sessionId = page;
    }
    // The event is passed to setLocation even when page is null; it then carries no session id.
    setLocation((UserActionEvent) ((bk) ueEventBuilder.eventBuilder.L()));
  }

  @Override
  public final synchronized void populate(LoggingParamsBuilder params) {
    super.populate(params);
    boolean flagged = this.flagged;
    params.G();
    LoggingParams paramsInstance = (LoggingParams) params.b_3;
    paramsInstance.bitField |= 16;
    paramsInstance.flag = flagged;

    // Copy the current user action event and attach the suggest event to it.
    bk baseLocation = paramsInstance.source;
    // With no source yet, the default UserActionEvent is copied, so the contact event ends up on
    // an otherwise empty event.
    if (baseLocation == null) {
      baseLocation = UserActionEvent.DEFAULT_INSTANCE;
    }
    bl locationBuilder = (bl) baseLocation.a(br.e, null);
    locationBuilder.G();
    bk locationCopy = locationBuilder.b_3;
    ds.a.a(locationCopy.getClass()).b(locationCopy, baseLocation);
    UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) locationBuilder;
    // The ContactEvent is rebuilt on every populate call, so SuggestStats is recomputed each time
    // and reflects the current flag and event list.
    ContactEvent contactEvent = buildLogEvent();
    userActionEventBuilder.G();
    UserActionEvent location = (UserActionEvent) userActionEventBuilder.b_3;
    if (contactEvent == null) {
      throw new NullPointerException();
    }
    location.contactEvent = contactEvent;
    location.flags |= 0x8000;

    params.G();
    LoggingParams paramsInstance2 = (LoggingParams) params.b_3;
    // Bit value 4 marks the replaced source as present in the params.
    paramsInstance2.source = (UserActionEvent) ((bk) userActionEventBuilder.L());
    paramsInstance2.bitField |= 4;
  }

  /**
   * Exclusive upper bounds for latency buckets; the last bound, Integer.MAX_VALUE, takes every
   * larger value.
   */
  public static final int[] ROUND_TRIP_BUCKETS =
      new int[]{100, 200, 300, 400, 500, 700, 1000, 1500, 2000, Integer.MAX_VALUE};

  /**
   * Returns the first index whose bound is above rtt. For example, 250 gives 2 (bound 300) and 100
   * gives 1, since 100 is not below 100. A negative rtt gives -1 and logs a warning.
   */
  static int bucketIndex(int rtt) {
    int index = -1;
    if (rtt >= 0) {
      for (int i = 0; i < ROUND_TRIP_BUCKETS.length; ++i) {
        if (rtt < ROUND_TRIP_BUCKETS[i]) {
          index = i;
          break;
        }
      }
      // Only rtt equal to Integer.MAX_VALUE gets here, since every smaller non-negative value is
      // below the last bound.
      if (index == -1) Logger.logWarning("Should never reach here");
    } else {
      Logger.logWarning("Round trip time must not be negative");
    }
    return index;
  }

  /**
   * @return the ContactEvent with calculated field values written.
   */
  public final ContactEvent buildLogEvent() {
    int version;

    // Create the ContactEvent.
    ContactEventBuilder b = (ContactEventBuilder)
        ContactEvent.defaultInstance.a(br.e, (Object) null);

    // Mark the event as coming from the Android app.
    b.G();
    ContactEvent contactEvent = (ContactEvent) b.b_3;
    contactEvent.source |= 0x10;
    contactEvent.query = "maps-gmm-android";

    // Start all suggest events with a zero offset
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.source |= 4194304;
    contactEvent.timeOffset = 0;

    // Log the duration of the suggest session.
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.source |= 8388608;
    // Session duration is end minus start, narrowed to int.
    contactEvent.elapsedTime = (int) (endTime - baseTime);

    version = FieldNumbers.getFieldNumber(context.config.version);
    // A field number of 0 leaves version unset.
    if (version != 0) {
      b.G();
      contactEvent = (ContactEvent) b.b_3;
      if (version == 0) {
        throw new NullPointerException();
      } else {
        contactEvent.source |= 64;
        contactEvent.version = version;
      }
    }

    String label = this.context.label;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    // A null label throws NullPointerException and aborts the whole event build.
    if (label == null) {
      throw new NullPointerException();
    } else {
      contactEvent.source |= 256;
      contactEvent.label = label;
    }

    // -1 means nothing was selected. Any other value must lie in [0, suggestions.size()) or an
    // IndexOutOfBoundsException is thrown, while a null suggestion at that index is skipped
    // without error.
    if (this.context.selectedIndex != -1) {
      // Log the selected suggestion.
      en<AliasSuggestion> chipCandidates = context.suggestions;
      final int chips = chipCandidates.size(), index = context.selectedIndex;
      if (index < 0) {
        throw new IndexOutOfBoundsException(ct.a("%s (%s) must not be negative", "index", index));
      }
      if (chips < 0) {
        throw new IllegalArgumentException("negative size: " + chips);
      }
      if (index >= chips) {
        throw new IndexOutOfBoundsException(
            ct.a("%s (%s) must be less than size (%s)", "index", index, chips));
      }
      AliasSuggestion alias = chipCandidates.get(index);
      if (alias != null) {
        SuggestFeature feature = alias.feature;
        if (feature == null) {
          feature = SuggestFeature.DEFAULT_INSTANCE;
        }
        // The selected chip takes its list position as its index.
        ContactChipInfo suggestionProto = buildSuggestionProto(feature, index);
        b.G();
        contactEvent = (ContactEvent) b.b_3;
        if (suggestionProto == null) {
          throw new NullPointerException();
        } else {
          contactEvent.chipInfo = suggestionProto;
          contactEvent.source |= 4096;
        }
      }
    }

    // Log the set of shown suggestions.
    List<AliasSuggestion> suggestions = this.context.suggestions;
    // Every shown suggestion becomes a chip ranked by its list position. Unlike the selected case,
    // a null entry here throws NullPointerException at alias.feature.
    for (int i = 0; i < suggestions.size(); ++i) {
      AliasSuggestion alias = suggestions.get(i);
      int currentRank = i;
      SuggestFeature feature = alias.feature;
      if (feature == null) {
        feature = SuggestFeature.DEFAULT_INSTANCE;
      }
      ContactChipInfo suggestionProto = buildSuggestionProto(feature, currentRank);
      b.G();
      contactEvent = (ContactEvent) b.b_3;
      if (suggestionProto == null) {
        throw new NullPointerException();
      } else {
        if (!contactEvent.chips.a()) {
          contactEvent.chips = bk.a(contactEvent.chips);
        }
        contactEvent.chips.add(suggestionProto);
      }
    }
    // Aggregate the session's events, including the relative times used for histograms.
    final SuggestStats s = new SuggestStats(this, eventList);

    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.source |= 16777216;
    // Stats go into fields whose names don't describe them: first and last latency deltas into
    // index and total, max and summed latency into rank and level.
    contactEvent.index = s.firstLatency;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.source |= 33554432;
    contactEvent.total = s.lastLatency;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.action |= 32;
    contactEvent.rank = s.maxLatency;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.action |= 64;
    contactEvent.level = s.totalLatency;
    // True when at least one event reported itself visible.
    boolean enabled = s.visibleCount > 0;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.source |= 2097152;
    contactEvent.enabled = enabled;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.source |= 134217728;
    // Tap, select, query, entity and type counts go to row, position, surface, count and duration
    // in that order.
    contactEvent.row = s.tapCount;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.action |= 2;
    contactEvent.position = s.selectCount;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.action |= 4;
    contactEvent.surface = s.queryCount;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.action |= 8;
    contactEvent.count = s.entityCount;
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    contactEvent.action |= 16;
    contactEvent.duration = s.typeCount;

    // Log the latency histogram
    List<String> bucketList = new ArrayList();
    // Each nonzero bucket becomes an entry. If one zero bucket precedes it, the entry gets the
    // prefix "0i"; if two or more do, it gets "<its index>-"; trailing zeros add nothing. For
    // example, buckets 3,0,0,5,0,1,0,0,0,0 give entries "3", "3-5" and "0i1".
    for (int i = 0, zeros = 0; i < s.latencyBuckets.length; ++i) {
      int x = s.latencyBuckets[i];
      if (x == 0) {
        ++zeros;
      } else {
        String bucketString = "";
        if (zeros == 1) {
          bucketString = "0i";
        } else if (zeros > 1) {
          bucketString = i + "-";
        }
        zeros = 0;
        bucketList.add(bucketString + x);
      }
    }
    String latencyBuckets = new at("i").a(new StringBuilder(), bucketList.iterator()).toString();
    b.G();
    contactEvent = (ContactEvent) b.b_3;
    if (latencyBuckets == null) {
      throw new NullPointerException();
    } else {
      contactEvent.action |= 256;
      contactEvent.text = latencyBuckets;
    }

    // Mark the event when any of the session's events was flagged.
    if (s.hasFlag) {
      b.G();
      contactEvent = (ContactEvent) b.b_3;
      contactEvent.element |= 4;
      contactEvent.selected = true;
    }

    // Log the source of the session, if one was selected.
    ContactAction sourceAction = null;
    // sourceInfo is the last cached event's value, and only a selected one counts. hasSource
    // reflects a selected source on an earlier event.
    boolean sourceSelected = s.sourceInfo != null && s.sourceInfo.selected;
    if (sourceSelected || s.hasSource) {
      int modes = 0;
      if (s.hasSource) {
        modes |= ModeConstants.SECOND_MODE;
      }
      // A selected final source replaces any sourceId taken from earlier events with its own
      // label.
      if (sourceSelected) {
        modes |= ModeConstants.FIRST_MODE;
        if (s.sourceInfo != null) {
          s.sourceId = s.sourceInfo.label;
        }
      }
      ContactActionBuilder builder = (ContactActionBuilder)
          ContactAction.defaultInstance.a(br.e, (Object) null);
      builder.G();
      ContactAction actionInstance = (ContactAction) builder.b_3;
      actionInstance.kind |= 4;
      actionInstance.position = modes;
      // The label is written only when sourceId is non-null, so an action can carry just its mode
      // bits.
      String sourceId = s.sourceId;
      if (sourceId != null) {
        builder.G();
        ContactAction labeledAction = (ContactAction) builder.b_3;
        if (sourceId == null) {
          throw new NullPointerException();
        } else {
          labeledAction.kind |= 1;
          labeledAction.label = sourceId;
        }
      }
      sourceAction = (ContactAction) ((bk) builder.L());
    }
    // sourceAction stays null unless a mode bit was set, leaving details unset.
    if (sourceAction != null) {
      b.G();
      contactEvent = (ContactEvent) b.b_3;
      if (sourceAction == null) {
        throw new NullPointerException();
      } else {
        contactEvent.details = sourceAction;
        contactEvent.source |= 128;
      }
    }

    return (ContactEvent) ((bk) b.L());
  }

  /**
   * Builds one chip entry with index set to the given rank. count is taken from chipData when that
   * field is flagged and is otherwise forced to 0, so count is always present.
   */
  private static ContactChipInfo buildSuggestionProto(SuggestFeature feature, int index) {
    ContactChipInfoBuilder builder = (ContactChipInfoBuilder)
        ContactChipInfo.defaultInstance.a(br.e, (Object) null);
    // chipData and its chip ids are read only when bit value 8 of the feature flags is set.
    if ((feature.flags & 8) == 8) {
      ChipData chipData = feature.chipData;
      if (chipData == null) {
        chipData = ChipData.DEFAULT_INSTANCE;
      }
      if ((chipData.flags & 2) == 2) {
        int numResults = chipData.numResults;
        builder.G();
        ContactChipInfo contactChipInfo = (ContactChipInfo) builder.b_3;
        contactChipInfo.flags |= 2;
        contactChipInfo.count = numResults;
      }
      Iterable<Integer> chipIds = chipData.chipIds;
      builder.G();
      ContactChipInfo contactChipInfo = (ContactChipInfo) builder.b_3;
      if (!contactChipInfo.chipIds.a()) {
        contactChipInfo.chipIds = bk.a(contactChipInfo.chipIds);
      }
      List<Integer> chipIds2 = contactChipInfo.chipIds;
      bt.a(chipIds);
      if (chipIds instanceof cn) {
        List<?> underlyingElements = ((cn) chipIds).c();
        cn lazyStringList = (cn) chipIds2;
        int oldSize = chipIds2.size();
        for (Object element : underlyingElements) {
          // On a null element, entries appended since oldSize are removed from the end back to
          // oldSize before throwing, so the list is left as it was; index2 is the null's offset
          // among the new elements.
          if (element == null) {
            int index2 = lazyStringList.size() - oldSize;
            StringBuilder message = new StringBuilder(37);
            message.append("Element at index ");
            message.append(index2);
            message.append(" is null.");
            String errorMessage = message.toString();
            for (int i2 = lazyStringList.size() - 1; i2 >= oldSize; i2--) {
              lazyStringList.remove(i2);
            }
            throw new NullPointerException(errorMessage);
          } else if (element instanceof q) {
            lazyStringList.a((q) element);
          } else {
            lazyStringList.add((String) element);
          }
        }
      } else if (chipIds instanceof dq) {
        chipIds2.addAll((Collection<Integer>) chipIds);
      } else {
        // Grows an ArrayList target once to the final size instead of on each add.
        if ((chipIds2 instanceof ArrayList) && (chipIds instanceof Collection)) {
          ArrayList<Integer> arrayList = (ArrayList<Integer>) chipIds2;
          int oldSize = chipIds2.size();
          arrayList.ensureCapacity(((Collection<?>) chipIds).size() + oldSize);
        }
        int oldSize = chipIds2.size();
        for (Integer element : chipIds) {
          // Same rollback as above: appended ids are removed before the NullPointerException
          // reports the null's offset.
          if (element == null) {
            int index2 = chipIds2.size() - oldSize;
            StringBuilder message = new StringBuilder(37);
            message.append("Element at index ");
            message.append(index2);
            message.append(" is null.");
            String errorMessage = message.toString();
            for (int i2 = chipIds2.size() - 1; i2 >= oldSize; i2--) {
              chipIds2.remove(i2);
            }
            throw new NullPointerException(errorMessage);
          } else {
            chipIds2.add(element);
          }
        }
      }
    }
    builder.G();
    ContactChipInfo contactChipInfo2 = (ContactChipInfo) builder.b_3;
    contactChipInfo2.flags |= 1;
    contactChipInfo2.index = index;
    // Ensures count is present even without chip data, defaulting to 0.
    if ((contactChipInfo2.flags & 2) != 2) {
      builder.G();
      ContactChipInfo contactChipInfo3 = (ContactChipInfo) builder.b_3;
      contactChipInfo3.flags |= 2;
      contactChipInfo3.count = 0;
    }
    return (ContactChipInfo) ((bk) builder.L());
  }

  /**
   * Takes effect on the next populate call, which reads the flag under the same lock.
   */
  public synchronized void markFlagged() {
    flagged = true;
  }
}
