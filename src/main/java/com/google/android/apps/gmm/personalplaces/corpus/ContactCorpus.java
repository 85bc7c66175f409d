/*
 * Syncs contacts held as Event protos inside SavedListItems. parse wraps the Event read from raw
 * bytes in a SavedListItemBuilder, and serialize returns an item's stored Event as bytes. For a
 * case-10 response, entriesFromProto emits two references per route step, both keyed by the step's
 * Event timestamp. itemsFromProto builds an item from the Event of each MODE_TWO step. Sync timing
 * is logged under the contact metric.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.Event;
import com.google.maps.proto.ModeKind;
import com.google.maps.proto.RouteList;
import com.google.maps.proto.RouteStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements syncing for the contact corpus.
 */
public final class ContactCorpus extends Corpus<SavedListItem> {
  @Override
  public final CorpusType type() {
    return CorpusType.CONTACT;
  }

  @Override
  public final ListItemBuilder<SavedListItem> parse(byte[] rawData) {
    return parseContactProto(rawData);
  }

  private static SavedListItemBuilder parseContactProto(byte[] rawData) {
    try {
      Event proto = bk.b(Event.DEFAULT_INSTANCE, rawData);
      return new SavedListItemBuilder(proto);
    } catch (com.google.ag.cf ipbe) {
      // A cf from reading the Event is rethrown as a RuntimeException that keeps it as the cause.
      throw new RuntimeException("Failed to parse raw data to a proto.", ipbe);
    }
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse response) {
    // Only response case 10 carries a RouteList. Any other case reads the default RouteList
    // instead of failing the cast.
    RouteList routeList =
        response.corpusSyncResponseCase == 10
            ? (RouteList) response.corpusSyncResponse
            : RouteList.defaultInstance;
    List<ItemReference> references = new ArrayList<>();
    for (RouteStep entry : routeList.routes) {
      // Every route step yields a CONTACT reference whose server ID is the Event's timestampMillis
      // as a decimal string; for example, 1234 becomes "1234". A step with no Event uses the
      // default Event's timestamp.
      references.add(
          new ItemReference(
              Corpus.CONTACT,
              ReferenceKind.SERVER_ID,
              Long.toString(
                  (entry.instruction != null ? entry.instruction : Event.DEFAULT_INSTANCE)
                      .timestampMillis),
              null));
      // Each step also yields a CONTACT_ADDRESS reference carrying the same timestamp as a
      // numerical index. The result therefore holds two references per step, in step order.
      references.add(
          new ItemReference(
              Corpus.CONTACT_ADDRESS,
              ReferenceKind.NUMERICAL_INDEX,
              null,
              Long.valueOf(
                  (entry.instruction != null ? entry.instruction : Event.DEFAULT_INSTANCE)
                      .timestampMillis)));
    }
    return references;
  }

  @Override
  public final List<SavedListItem> itemsFromProto(CorpusSyncResponse response) {
    RouteList routeList =
        response.corpusSyncResponseCase == 10
            ? (RouteList) response.corpusSyncResponse
            : RouteList.defaultInstance;
    List<SavedListItem> contacts = new ArrayList<>();
    for (RouteStep entry : routeList.routes) {
      // The mode comes from durationSeconds, and 0 becomes MODE_ONE. Only MODE_TWO steps produce
      // contacts, so a step whose value maps to 0 is dropped.
      int kind = ModeKind.forNumber(entry.durationSeconds);
      if (kind == 0) {
        kind = ModeKind.MODE_ONE;
      }
      if (kind == ModeKind.MODE_TWO) {
        // A step without an Event still produces a contact, built from the default Event.
        contacts
            .add(
                (SavedListItem) new SavedListItemBuilder(
                    entry.instruction != null ? entry.instruction : Event.DEFAULT_INSTANCE)
                        .build());
      }
    }
    return contacts;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    // Overrides the base class's null, so contact syncs are logged under this update-duration
    // event.
    return SyncMetrics.syncContactSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(SavedListItem item) {
    // Reads the stored Event back through parseValue, with the default Event as the fallback, and
    // returns its G() bytes.
    Event proto = item.details.parseValue((dp) Event.DEFAULT_INSTANCE
        .a(com.google.ag.br.d, null), Event.DEFAULT_INSTANCE);
    return proto.G();
  }
}
