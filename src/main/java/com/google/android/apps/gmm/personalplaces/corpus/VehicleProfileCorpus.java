/*
 * Syncs electric vehicle profiles stored as Itinerary2 protos inside PlaceItems. Both response
 * readers act only on case 17, whose ContactSyncList legs are split by mode. MODE_THREE legs
 * become server-ID references keyed by their itinerary ID, and MODE_TWO legs become items built
 * from their itinerary. Any other case returns en.c() without reading the payload.
 * analyticsCategory is left at the base class's null.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.common.c.en;
import com.google.maps.proto.ContactSyncList;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.Itinerary2;
import com.google.maps.proto.Leg;
import com.google.maps.proto.LegModeUtil;

import java.util.ArrayList;
import java.util.List;

    /**
     * Implements syncing for the electric vehicle profile corpus.
     */
    final class VehicleProfileCorpus extends Corpus<PlaceItem> {
        @Override
        public final CorpusType type() {
            return CorpusType.ELECTRIC_VEHICLE_PROFILE;
        }

        @Override
        public final ListItemBuilder<PlaceItem> parse(byte[] rawData) {
            return parseVehicleProto(rawData);
        }

        private static PlaceItemBuilder parseVehicleProto(byte[] rawData) {
            try {
                Itinerary2 proto = bk.b(Itinerary2.DEFAULT_INSTANCE, rawData);
                return new PlaceItemBuilder(proto);
            } catch (com.google.ag.cf ipbe) {
                // A cf from reading the Itinerary2 is rethrown unchecked, with it as the cause.
                throw new RuntimeException("Failed to parse raw data to a proto.", ipbe);
            }
        }

        @Override
        public final List<ItemReference> entriesFromProto(CorpusSyncResponse response) {
            // This case check guards the cast, so a response of another kind never reaches it.
            if (response.corpusSyncResponseCase == 17) {
                ContactSyncList contactSyncList = (ContactSyncList) response.corpusSyncResponse;
                List<ItemReference> references = new ArrayList<>();
                for (Leg entry : contactSyncList.contacts) {
                    int kind = LegModeUtil.forNumber(entry.mode);
                    // A mode of 0 counts as MODE_ONE and is skipped here, like every mode except
                    // MODE_THREE.
                    if (kind == 0) {
                        kind = LegModeUtil.MODE_ONE;
                    }
                    if (kind == LegModeUtil.MODE_THREE) {
                        // The reference key is the itinerary's numeric id as a decimal string; for
                        // example, 42 becomes "42". A leg without an itinerary uses the default
                        // Itinerary2's id.
                        references.add(new ItemReference(
                                Corpus.ELECTRIC_VEHICLE_PROFILE,
                                ReferenceKind.SERVER_ID,
                                Long.toString((entry.itinerary != null ? entry.itinerary :
                                        Itinerary2.DEFAULT_INSTANCE)
                                        .id),
                                null));
                    }
                }
                return references;
            }
            return en.c();
        }

        @Override
        public final List<PlaceItem> itemsFromProto(CorpusSyncResponse response) {
            if (response.corpusSyncResponseCase == 17) {
                ContactSyncList parkingList = (ContactSyncList) response.corpusSyncResponse;
                List<PlaceItem> spots = new ArrayList<>();
                for (Leg entry : parkingList.contacts) {
                    int kind = LegModeUtil.forNumber(entry.mode);
                    // As above, 0 counts as MODE_ONE. Only MODE_TWO legs produce items.
                    if (kind == 0) {
                        kind = LegModeUtil.MODE_ONE;
                    }
                    if (kind == LegModeUtil.MODE_TWO) {
                        // A leg with no itinerary still yields an item, built from the default
                        // Itinerary2.
                        spots.add(
                                (PlaceItem) new PlaceItemBuilder(
                                        entry.itinerary != null ? entry.itinerary : Itinerary2.DEFAULT_INSTANCE)
                                        .build());
                    }
                }
                return spots;
            }
            return en.c();
        }

        @Override
        public final byte[] serialize(PlaceItem item) {
            // Reads the stored Itinerary2 back through parseValue, with the default as the
            // fallback, and returns its G() bytes.
            Itinerary2 proto = item.proto.parseValue((dp) Itinerary2.DEFAULT_INSTANCE
                    .a(com.google.ag.br.d, null), Itinerary2.DEFAULT_INSTANCE);
            return proto.G();
        }
    }
