/*
 * Syncs frequent trips, each a ListEntryItem around an EditBatch. For a case-14 response, the
 * operation list is filtered by status. FAILED operations become server-ID references through
 * FrequentTripMapper, and PENDING operations become items built from their EditBatch payloads.
 * parse and serialize convert between raw bytes and an item's stored EditBatch. An operation whose
 * status maps to 0 counts as OK, so it appears in neither list.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.EditBatch;
import com.google.maps.proto.EditList;
import com.google.maps.proto.EditOperation;
import com.google.maps.proto.EditStatus;

import java.util.List;

/**
 * Implements syncing for the frequent trip corpus.
 */
public final class FrequentTripCorpus extends Corpus<ListEntryItem> {
  @Override
  public final CorpusType type() {
    return CorpusType.FREQUENT_TRIP;
  }

  @Override
  public final ListItemBuilder<ListEntryItem> parse(byte[] rawData) {
    try {
      return new ListEntryItemBuilder(bk.b(EditBatch.defaultInstance, rawData));
    } catch (com.google.ag.cf e) {
      // A cf from reading the EditBatch is rethrown unchecked, with it as the cause.
      throw new RuntimeException("Failed to parse raw data to a SyncFrequentTrip proto.", e);
    }
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse response) {
    // Any response case other than 14 reads the default EditList instead of failing the cast.
    final EditList response_proto =
        response.corpusSyncResponseCase == 14
            ? (EditList) response.corpusSyncResponse
            : EditList.defaultInstance;
    // Keep the failed operations and map them to references.
    com.google.ag.ce<EditOperation> operations = response_proto.items;
    // The operations list is used as it is when it already is a cr and is otherwise wrapped in a
    // cs. Both paths below then work on a cr.
    cr allOperations;
    if (operations instanceof cr) {
      allOperations = (cr) operations;
    } else {
      allOperations = new cs(operations, operations);
    }
    // The status comes from the operation's weight, and 0 counts as OK. Only FAILED passes, so an
    // operation whose weight maps to 0 is excluded.
    final com.google.common.a.bi<EditOperation> isFailed =
        operation -> {
	        int kind = EditStatus.forNumber(operation.weight);
	        return (kind == 0 ? EditStatus.OK : kind) == EditStatus.FAILED;
        };
    Iterable allItems = (Iterable) allOperations.a.or(allOperations);
    // A null source or predicate is rejected with NullPointerException before gy is constructed.
    if (allItems == null) {
      throw new NullPointerException();
    }
    if (isFailed == null) {
      throw new NullPointerException();
    }
    cr failedOperations = (cr) new gy(allItems, isFailed);
    // Each operation that passes isFailed is turned by FrequentTripMapper into a SERVER_ID
    // reference under this corpus, keyed by its route key.
    final FrequentTripMapper failureMapper = new FrequentTripMapper(this);
    Iterable failedItems = (Iterable) failedOperations.a.or(failedOperations);
    if (failedItems == null) {
      throw new NullPointerException();
    }
    cr failedReferences = (cr) new gz(failedItems, failureMapper);
    return en.a((Iterable) failedReferences.a.or(failedReferences));
  }

  @Override
  public final List<ListEntryItem> itemsFromProto(CorpusSyncResponse response) {
    final EditList response_proto =
        response.corpusSyncResponseCase == 14
            ? (EditList) response.corpusSyncResponse
            : EditList.defaultInstance;
    // Keep the pending operations and build their items.
    com.google.ag.ce<EditOperation> operations = response_proto.items;
    cr allOperations;
    if (operations instanceof cr) {
      allOperations = (cr) operations;
    } else {
      allOperations = new cs(operations, operations);
    }
    final com.google.common.a.bi<EditOperation> isPending =
        operation -> {
          int kind = EditStatus.forNumber(operation.weight);
          // As with failures, 0 counts as OK. Only PENDING operations are kept, so a FAILED or OK
          // operation never becomes an item here.
          return (kind == 0 ? EditStatus.OK : kind) == EditStatus.PENDING;
        };
    Iterable allItems = (Iterable) allOperations.a.or(allOperations);
    if (allItems == null) {
      throw new NullPointerException();
    }
    if (isPending == null) {
      throw new NullPointerException();
    }
    cr pendingOperations = (cr) new gy(allItems, isPending);
    final com.google.common.a.ao<EditOperation, ListEntryItem> pendingMapper =
        editOperation -> {
          // An operation with no payload still becomes an item, built from the default EditBatch.
          EditBatch payload = editOperation.payload;
          return (ListEntryItem) new ListEntryItemBuilder(
              payload != null ? payload : EditBatch.defaultInstance)
                  .build();
        };
    Iterable pendingItems = (Iterable) pendingOperations.a.or(pendingOperations);
    if (pendingItems == null) {
      throw new NullPointerException();
    }
    if (pendingMapper == null) {
      throw new NullPointerException();
    }
    cr pendingEntries = (cr) new gz(pendingItems, pendingMapper);
    return en.a((Iterable) pendingEntries.a.or(pendingEntries));
  }

  @Override
  public final byte[] serialize(ListEntryItem item) {
    // The item's stored EditBatch is read back through parseValue, with the default as the
    // fallback, and its G() bytes are returned.
    EditBatch proto = item.proto.parseValue((dp) EditBatch.defaultInstance
        .a(com.google.ag.br.d, null), EditBatch.defaultInstance);
    return proto.G();
  }
  
}
