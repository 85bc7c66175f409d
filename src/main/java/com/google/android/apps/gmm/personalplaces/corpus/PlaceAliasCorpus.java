/*
 * Syncs place aliases stored as Trip protos. For a case-16 response, each address entry's corpus
 * kind decides how it is used. PLACES entries become server-ID references keyed by AliasItem.toKey
 * of their Trip, and ADDRESSES entries become alias items built from their Trip. An unset kind
 * counts as CONTACTS, which neither method selects. Sync timing is logged under the alias metric.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.maps.proto.AddressCorpusList;
import com.google.maps.proto.AddressEntry;
import com.google.maps.proto.CorpusKind;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements syncing for the place-alias corpus.
 */
public final class PlaceAliasCorpus extends Corpus<AliasItem> {
  @Override
  public final CorpusType type() {
    return CorpusType.PLACE_ALIAS;
  }

  @Override
  public final ListItemBuilder<AliasItem> parse(byte[] rawData) {
    return parseAliasProto(rawData);
  }

  private static AliasItemBuilder parseAliasProto(byte[] rawData) {
    try {
      Trip proto = bk.b(Trip.DEFAULT_INSTANCE, rawData);
      return new AliasItemBuilder(proto);
    } catch (com.google.ag.cf ipbe) {
      // A cf from reading the Trip is rethrown unchecked, with it as the cause.
      throw new RuntimeException("Failed to parse raw data to a proto.", ipbe);
    }
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse response) {
    // Only case 16 carries an AddressCorpusList. Other cases read the default list instead of
    // failing the cast.
    AddressCorpusList addressList =
        response.corpusSyncResponseCase == 16
            ? (AddressCorpusList) response.corpusSyncResponse
            : AddressCorpusList.DEFAULT_INSTANCE;
    List<ItemReference> references = new ArrayList<>();
    for (AddressEntry entry : addressList.addresses) {
      int kind = CorpusKind.forNumber(entry.value);
      if (kind == 0) {
        // An unset kind counts as CONTACTS.
        kind = CorpusKind.CONTACTS;
      }
      // Only PLACES entries produce references. An entry with no geometry is keyed from the
      // default Trip.
      if (kind == CorpusKind.PLACES) {
        references.add(new ItemReference(Corpus.PLACE_ALIAS, ReferenceKind.SERVER_ID,
            AliasItem.toKey(entry.geometry != null ? entry.geometry : Trip.DEFAULT_INSTANCE),
            null));
      }
    }
    return references;
  }

  @Override
  public final List<AliasItem> itemsFromProto(CorpusSyncResponse response) {
    AddressCorpusList addressList =
        response.corpusSyncResponseCase == 16
            ? (AddressCorpusList) response.corpusSyncResponse
            : AddressCorpusList.DEFAULT_INSTANCE;
    List<AliasItem> aliases = new ArrayList<>();
    for (AddressEntry entry : addressList.addresses) {
      int kind = CorpusKind.forNumber(entry.value);
      if (kind == 0) {
        // An unset kind counts as CONTACTS.
        kind = CorpusKind.CONTACTS;
      }
      // Only ADDRESSES entries produce items. An entry with no geometry still yields one, built
      // from the default Trip.
      if (kind == CorpusKind.ADDRESSES) {
        aliases
            .add((AliasItem) new AliasItemBuilder(
                entry.geometry != null ? entry.geometry : Trip.DEFAULT_INSTANCE)
                    .build());
      }
    }
    return aliases;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    // Overrides the base class's null, so alias syncs are logged under this update-duration event.
    return SyncMetrics.syncAliasSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(AliasItem item) {
    // Reads the stored Trip back through parseValue, with the default Trip as the fallback, and
    // returns its G() bytes.
    Trip proto = item.alias.parseValue((dp) Trip.DEFAULT_INSTANCE
        .a(com.google.ag.br.d, null), Trip.DEFAULT_INSTANCE);
    return proto.G();
  }
}
