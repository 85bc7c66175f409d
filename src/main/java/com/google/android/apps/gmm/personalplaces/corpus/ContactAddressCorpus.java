/*
 * Syncs contact addresses held as Anchor protos inside AddressItems. parse wraps the Anchor read
 * from raw bytes in an AddressItemBuilder, and serialize returns an item's stored Anchor as bytes.
 * itemsFromProto builds an item from the Anchor of each KIND_TWO option in a case-2 response. No
 * item references are taken from a response, and sync timing is logged under the contact-address
 * metric.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.android.apps.gmm.util.metrics.RawLogEvent;
import com.google.android.apps.gmm.util.metrics.SyncMetrics;
import com.google.common.c.en;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.Group;
import com.google.maps.proto.Kind;
import com.google.maps.proto.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements syncing for the contact address corpus.
 */
public final class ContactAddressCorpus extends Corpus<AddressItem> {
  @Override
  public final CorpusType type() {
    return CorpusType.CONTACT_ADDRESS;
  }

  @Override
  public final ListItemBuilder<AddressItem> parse(byte[] rawData) {
    return parseContactAddressProto(rawData);
  }

  private static AddressItemBuilder parseContactAddressProto(byte[] rawData) {
    try {
      Anchor proto = bk.b(Anchor.DEFAULT_INSTANCE, rawData);
      return new AddressItemBuilder(proto);
    } catch (com.google.ag.cf ipbe) {
      // A cf raised while reading the bytes as an Anchor is rethrown unchecked, with the original
      // kept as its cause, because parse declares no checked exceptions.
      throw new RuntimeException("Failed to parse raw data to a proto.", ipbe);
    }
  }

  @Override
  public final List<ItemReference> entriesFromProto(CorpusSyncResponse response) {
    // The response is not read, so this corpus contributes no item references.
    return en.c();
  }

  @Override
  public final List<AddressItem> itemsFromProto(CorpusSyncResponse response) {
    // Only response case 2 is read as a Group. Any other case falls back to the default Group, so
    // a response of another kind never reaches the cast.
    Group itemList =
        response.corpusSyncResponseCase == 2
            ? (Group) response.corpusSyncResponse
            : Group.DEFAULT_INSTANCE;
    List<AddressItem> addresses = new ArrayList<>();
    for (Option entry : itemList.options) {
      int kind = Kind.forNumber(entry.weight);
      // A kind of 0 counts as KIND_ONE. Every kind other than KIND_TWO is skipped, so an option
      // whose weight maps to 0 adds nothing.
      if (kind == 0) {
        kind = Kind.KIND_ONE;
      }
      if (kind == Kind.KIND_TWO) {
        // An option with no anchor still yields an item, built from the default Anchor.
        addresses
            .add(
                (AddressItem) new AddressItemBuilder(entry.anchor != null ? entry.anchor : Anchor.DEFAULT_INSTANCE)
            .build());
      }
    }
    return addresses;
  }

  @Override
  public final RawLogEvent analyticsCategory() {
    // Overrides the base class's null, so syncs of this corpus are logged under the
    // contact-address update-duration event.
    return SyncMetrics.syncContactAddressSyncUpdateDuration;
  }

  @Override
  public final byte[] serialize(AddressItem item) {
    // The item's stored Anchor is read back through parseValue, with the default Anchor as the
    // fallback, and its G() bytes are returned.
    Anchor proto = item.addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE
        .a(com.google.ag.br.d, null), Anchor.DEFAULT_INSTANCE);
    return proto.G();
  }
}
