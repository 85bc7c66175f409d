/*
 * Turns a tile payload into a VectorTile, or into null when no tile can be built. The payload is
 * XOR-masked and may be zlib-compressed. fromTileData removes the mask and parses a RouteResponse
 * through parseProto, using a per-thread ScratchBuffer. It merges the epoch and attributes into a
 * copy of the ReportStats. For personalized layer types it resolves a StyleEntryTable through the
 * FeatureStore, then hands off to unpackProto to build the features, attribution boxes and
 * annotations. Stop entries are then re-encoded with a tile key and decoded points. parseHeader
 * and readHeaderByte reuse the same unmask and parse steps and restore the caller's bytes
 * afterward.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.dp;
import com.google.ag.ds;
import com.google.ag.fv;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.base.model.EmptyTileData;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.base.model.LineGeometry;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.base.model.TileData;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.ZoomScales;
import com.google.android.apps.gmm.map.tiles.data.proto.PaintTileKey;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.map.report.ReportStatsBuilder;
import com.google.android.apps.gmm.map.util.ScratchBuffer;
import com.google.android.apps.gmm.map.util.ThreadLocalHolder;
import com.google.android.apps.gmm.map.util.ZlibCodec;
import com.google.android.apps.gmm.renderer.RendererFlags;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.ClearcutKeyedCounter;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEvent2;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.maps.rendering.Attribution;
import com.google.maps.rendering.AttributionList;
import com.google.maps.rendering.proto.EncodedPosition;
import com.google.maps.rendering.proto.EncodedPositionBuilder;
import com.google.maps.rendering.proto.LabelAlignment;
import com.google.maps.rendering.LayerInfo;
import com.google.maps.rendering.LayerList;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.proto.PlacementMode;
import com.google.maps.rendering.proto.PointProto;
import com.google.maps.rendering.proto.PointProtoBuilder;
import com.google.maps.rendering.RenderStyle;
import com.google.maps.rendering.RouteExtras;
import com.google.maps.rendering.RouteLabel;
import com.google.maps.rendering.RouteResponse;
import com.google.maps.rendering.RouteSegment;
import com.google.maps.rendering.RouteStopInfo;
import com.google.maps.rendering.proto.RouteStopInfoBuilder;
import com.google.maps.rendering.RouteTiming;
import com.google.maps.rendering.StepList;
import com.google.maps.rendering.proto.StopEntry;
import com.google.maps.rendering.proto.StopEntryBuilder;
import com.google.maps.rendering.proto.StopLocation;
import com.google.maps.rendering.proto.StopLocationBuilder;
import com.google.maps.rendering.StyleList;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.tiling.proto.TileCoordinateProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DataFormatException;

/**
 * Immutable except for header, complete and the two synchronized fields metadata and tileSource,
 * which other threads may replace after construction.
 */
public class VectorTile implements TileLayer {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/internal/c/cf");
    /**
     * Fallback used to decode stop positions when no tile was built, so the stop loop in
     * fromTileData always has a decoder.
     */
    private static final TileData emptyTileData = new EmptyTileData(new LineGeometry(0, 0, 0, LabelAlignment.NONE, PlacementMode.DEFAULT));
    public final byte[] extra;
    public final int flags;
    /**
     * Null for tiles built without a context; fromTileData requires it to be non-null once a tile
     * is returned.
     */
    @f.a.a_2
    public final RoadTileInfo context;
    public final boolean compressed;
    public final TileCoord coords;
    public final int dataSize;
    /**
     * Layer annotations copied from the route's layer list; toString prints them only when
     * non-null and non-empty.
     */
    @f.a.a_2
    public final en<LayerInfo> annotations;
    /**
     * Feature list in build order; getSortedFeatures throws if it is null, so callers must check
     * first.
     */
    @f.a.a_2
    public final List<StyleProvider> features;
    /**
     * Kept private and read or replaced only through the synchronized getDataSource and setData.
     */
    private ReportStats metadata;
    public final String[] names;
    public final String[] keys;
    /**
     * Never null: the constructor throws NullPointerException rather than store a null array.
     */
    public final CacheKey[] layers;
    @f.a.a_2
    public RouteResponse header;
    public TileMetadata tileSource;
    public final LayerType tileType;
    /**
     * The initializer is always overwritten by the constructor argument.
     */
    public boolean complete = true;
    public final byte[] prefix;

    /**
     * Stores every argument as given. Only layers is null-checked, while context, header, features
     * and annotations may be null.
     */
    protected VectorTile(
            @f.a.a_2
            RoadTileInfo context,
            @f.a.a_2
            RouteResponse header,
            ReportStats metadata, LayerType tileType, TileCoord coords, String[] keys, String[] names, int flags,
            @f.a.a_2
            List<StyleProvider> features,
            @f.a.a_2
            en<LayerInfo> annotations, CacheKey[] layers, boolean complete, byte[] prefix, byte[] extra,
            boolean compressed, int dataSize, TileMetadata tileSource) {
        this.context = context;
        this.header = header;
        this.metadata = metadata;
        this.tileType = tileType;
        this.coords = coords;
        this.keys = keys;
        this.names = names;
        this.flags = flags;
        this.features = features;
        this.annotations = annotations;
        if (layers == null) {
            throw new NullPointerException();
        }
        this.layers = layers;
        this.complete = complete;
        this.prefix = prefix;
        this.extra = extra;
        this.dataSize = dataSize;
        this.compressed = compressed;
        this.tileSource = tileSource;
    }

    /**
     * Returns eight bytes holding two 32-bit words written by StyleUtil.writeInt32 at offsets 0
     * and 4. This matches the 8-byte prefix length that fromTileData skips when
     * hasSerializedPrefix is set.
     */
    public static byte[] createPrefix(int first, int second) {
        byte[] bytes = new byte[8];
        StyleUtil.writeInt32(-1, bytes, 0);
        StyleUtil.writeInt32(-1, bytes, 4);
        return bytes;
    }

    /**
     * Returns null when a personalized style table is missing or parsing fails before unpackProto
     * finishes. In the compressed path the caller's array is cloned, so the unmasking does not
     * touch the caller's array. In the uncompressed path the caller's array is unmasked in place
     * and left that way. Parse errors of the three caught kinds are counted and swallowed, while
     * an IOException from elsewhere propagates.
     */
    @f.a.a_2
    public static VectorTile fromTileData(ReportStats metadata, LayerType type, TileCoord coord,
            byte[] data, FeatureStore store, boolean compressed, boolean hasSerializedPrefix,
            byte[] serializedPrefix, AnalyticsLogger analytics, TileMetadata tileSource)
            throws IOException {
        if (!compressed) {
            // Uncompressed data must not already start with the tile header.
            boolean hasHeader = true;
            // If data is shorter than ZoomScales.headerBytes, this loop throws
            // ArrayIndexOutOfBoundsException, which is not inside the try below.
            for (int index = 0; index < ZoomScales.headerBytes.length; index++) {
                if (data[index] != ZoomScales.headerBytes[index]) {
                    hasHeader = false;
                    break;
                }
            }

            if (hasHeader) {
                throw new IllegalArgumentException();
            }
        } else {
            // The clone is needed because the XOR loop below rewrites every byte from offset
            // onward.
            data = (byte[]) data.clone();
        }

        // Timing covers unmasking, parsing, unpacking and stop re-encoding, and is recorded just
        // before the return.
        ClearcutTimingTask timingTask = ((ClearcutTimingSession) analytics.get(
                ClearcutEvent2.TILE_UNPACK_TIMER)).startTimer();
        int offset;
        // A prefix passed as a parameter means the data starts directly with the payload. Both
        // present logs a warning and still uses offset 0. Only the in-data flag skips the eight
        // prefix bytes.
        if (serializedPrefix != null) {
            if (hasSerializedPrefix) {
                Logs.warning(
                        "Serialized prefix should be given as a parameter or exist in the tile data, but not both");
            }
            offset = 0;
        } else if (hasSerializedPrefix) {
            offset = 8;
        } else {
            offset = 0;
        }

        // Reuses the thread's scratch buffer when present. It is handed back with
        // ThreadLocalHolder.install after parsing, whether or not parsing failed.
        ScratchBuffer scratch = ThreadLocalHolder.currentThreadState.get();
        if (scratch == null) {
            scratch = new ScratchBuffer();
        } else {
            scratch.reset(0);
        }

        RouteStopInfo stopInfo = RouteStopInfo.DEFAULT_INSTANCE;
        VectorTile tile = null;
        try {
            // length is the full array length, so masking and parsing run from offset to the end
            // of data.
            int length = data.length;
            // The payload after the prefix is stored XOR-masked with 0x5f.
            for (int index = offset; index < length; index++) {
                data[index] ^= 0x5f;
            }

            // For compressed data the inflated bytes live in scratch and are valid only until the
            // next reset of that buffer.
            RouteResponse route = parseProto(length, offset, data, compressed, scratch);
            // Uses the route label whose mode matches the layer type, or -1 when the route has no
            // labels. In that case an epoch already present in the metadata (presence bit 8) is
            // kept.
            int epoch = getEpoch(type, route);
            if (epoch == -1 && (metadata.count1 & 8) == 8) {
                epoch = metadata.perTileEpoch;
            }

            // Copies the incoming ReportStats into a builder, so the caller's message is left
            // unchanged and updatedMetadata is a new message.
            com.google.ag.bl metadataBuilderBase = (com.google.ag.bl) metadata.a(com.google.ag.br.e, null);
            metadataBuilderBase.G();
            com.google.ag.bk metadataInstance = metadataBuilderBase.b_3;
            ds.a.a(metadataInstance.getClass()).b(metadataInstance, metadata);
            ReportStatsBuilder metadataBuilder = (ReportStatsBuilder) metadataBuilderBase;
            // The route attributes are cut to one byte and stored with their presence bit 0x80.
            // For example, attributes 0x1FF are stored as 0xFF.
            byte attributes = (byte) route.attributes;
            metadataBuilder.G();
            ReportStats withAttributes = (ReportStats) metadataBuilder.b_3;
            withAttributes.count1 |= 0x80;
            withAttributes.bitField0 = attributes;
            // Only a real epoch is written. With -1 the perTileEpoch field and its presence bit
            // stay as they were copied.
            if (epoch != -1) {
                metadataBuilder.G();
                ReportStats withEpoch = (ReportStats) metadataBuilder.b_3;
                withEpoch.count1 |= 8;
                withEpoch.perTileEpoch = epoch;
            }

            ReportStats updatedMetadata = (ReportStats) (com.google.ag.bk) metadataBuilder.L();
            // A paint epoch of zero in the metadata means unset, so the route's own
            // paintMajorEpoch is used instead.
            int paintEpoch = updatedMetadata.paintMajorEpoch;
            if (paintEpoch == 0) {
                paintEpoch = route.paintMajorEpoch;
            }

            StyleRequestKey requestKey;
            StyleEntryTable requestedTable;
            boolean tableAvailable = true;
            // Personalized tiles need the request table the FeatureStore holds for this paint
            // epoch and the current key. Other types build with no request key and no request
            // table.
            if (type.isPersonalized()) {
                requestKey = store.currentKey();
                // A non-positive epoch, or a failed removeFeature, records the pair with
                // insertFeature and counts a decode event. It leaves requestedTable null, so no
                // tile is built on this call.
                if (paintEpoch <= 0 || !store.removeFeature(paintEpoch, requestKey)) {
                    type.name();
                    store.insertFeature(paintEpoch, requestKey);
                    com.google.android.gms.clearcut.i_2 missingCounter = ((ClearcutEventBuilder) analytics.get(
                            ClearcutEvent2.TILE_DECODE_EVENT)).builder;
                    if (missingCounter != null) {
                        missingCounter.a(0L, 1L);
                    }
                    requestedTable = null;
                } else {
                    requestedTable = store.findRequest(paintEpoch, requestKey);
                }

                // A null table turns off the unpack step, so fromTileData returns null while still
                // re-encoding stops and installing the scratch buffer.
                if (requestedTable == null) {
                    tableAvailable = false;
                } else {
                    // The expected table bytes come from styleTableBytes when presence bit 0x800
                    // is set, and otherwise from StyleEntryTable.emptyBytes.
                    byte[] expectedBytes = StyleEntryTable.emptyBytes;
                    if ((updatedMetadata.count1 & 0x800) == 2048) {
                        com.google.ag.q tableBytes = updatedMetadata.styleTableBytes;
                        int size = tableBytes.a();
                        if (size == 0) {
                            expectedBytes = com.google.ag.bt.a;
                        } else {
                            expectedBytes = new byte[size];
                            tableBytes.b(expectedBytes, 0, 0, size);
                        }
                    }
                    // A mismatch is only counted, keyed by the layer type's metric number. The
                    // tile is still built with the table the store returned.
                    if (!Arrays.equals(expectedBytes, requestedTable.getBytes())) {
                        com.google.ag.q.a(expectedBytes).b("US-ASCII");
                        com.google.ag.q.a(requestedTable.getBytes()).b("US-ASCII");
                        ClearcutKeyedCounter mismatchCounter = (ClearcutKeyedCounter) analytics.get(
                                ClearcutEvent2.PREFIX_MISMATCH_COUNTER);
                        int metric = type.metricType.number;
                        com.google.android.gms.clearcut.i_2 counter = mismatchCounter.counter;
                        if (counter != null) {
                            counter.a(metric, 1L);
                        }
                    }
                }
            } else {
                requestKey = null;
                requestedTable = null;
            }

            // For non-personalized types tableAvailable is never cleared, so unpackProto always
            // runs for them.
            if (tableAvailable) {
                StyleEntryTable routeTable = StyleEntryTable.fromProtos(route.styleEntries);
                RouteExtras alignmentExtras = route.routeExtras;
                int alignment = LabelAlignment.fromProto(
                        (alignmentExtras == null ? RouteExtras.DEFAULT_INSTANCE : alignmentExtras).labelAlignment);
                // A value of zero from fromProto is treated as unset and replaced by
                // LabelAlignment.FALLBACK. Placement below follows the same rule with
                // PlacementMode.FALLBACK.
                if (alignment == 0) {
                    alignment = LabelAlignment.FALLBACK;
                }
                RouteExtras placementExtras = route.routeExtras;
                int placement = PlacementMode.fromProto(
                        (placementExtras == null ? RouteExtras.DEFAULT_INSTANCE : placementExtras).placementMode);
                if (placement == 0) {
                    placement = PlacementMode.FALLBACK;
                }
                // The RoadTileInfo joins the route's own style table with the requested table,
                // key, paint epoch, alignment and placement, and becomes the tile's context.
                tile = unpackProto(updatedMetadata, type, coord, route,
                        new RoadTileInfo(coord, routeTable, requestedTable, requestKey, paintEpoch, alignment,
                                placement), store, tileSource, length);
            }

            // Stop positions are decoded with the built tile's TileData, or with emptyTileData
            // when there is no tile or no context.
            TileData tileData = emptyTileData;
            if (tile != null) {
                RoadTileInfo tileContext = tile.context;
                tileData = tileContext != null ? tileContext.tileData : tileData;
            }

            // Starts an empty RouteStopInfo. Each route stop entry is copied, tagged and appended
            // to it in the route's order.
            RouteStopInfoBuilder stopsBuilder = (RouteStopInfoBuilder) (com.google.ag.bl) RouteStopInfo.DEFAULT_INSTANCE.a(5,
                    null);
            RouteStopInfo routeStops = route.stopInfo;
            List entries = (routeStops == null ? RouteStopInfo.DEFAULT_INSTANCE : routeStops).entries;
            // Builds one TileKeyProto from the tile's x, y, zoom and layer type name, and attaches
            // it to every stop entry as an extension.
            TileKeyProtoBuilder keyBuilder = (TileKeyProtoBuilder) (com.google.ag.bl) TileKeyProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            int tileX = coord.x;
            keyBuilder.G();
            TileKeyProto keyWithX = (TileKeyProto) keyBuilder.b_3;
            keyWithX.bitField0 |= 1;
            keyWithX.x = tileX;
            int tileY = coord.y;
            keyBuilder.G();
            TileKeyProto keyWithY = (TileKeyProto) keyBuilder.b_3;
            keyWithY.bitField0 |= 2;
            keyWithY.y = tileY;
            int tileZoom = coord.zoom;
            keyBuilder.G();
            TileKeyProto keyWithZoom = (TileKeyProto) keyBuilder.b_3;
            keyWithZoom.bitField0 |= 4;
            keyWithZoom.zoom = tileZoom;
            String typeName = type.name();
            keyBuilder.G();
            TileKeyProto keyWithType = (TileKeyProto) keyBuilder.b_3;
            if (typeName == null) {
                throw new NullPointerException();
            }
            keyWithType.bitField0 |= 8;
            keyWithType.tileType = typeName;
            TileKeyProto tileKey = (TileKeyProto) (com.google.ag.bk) keyBuilder.L();
            // A route with no stopInfo iterates the default instance's entries, so stopInfo ends
            // as an empty message.
            for (StopEntry entry : (List<StopEntry>) entries) {
                com.google.ag.bl entryBuilderBase = (com.google.ag.bl) entry.a(com.google.ag.br.e, null);
                entryBuilderBase.G();
                com.google.ag.bk entryInstance = entryBuilderBase.b_3;
                ds.a.a(entryInstance.getClass()).b(entryInstance, entry);
                StopEntryBuilder entryBuilder = (StopEntryBuilder) entryBuilderBase;
                // The extension must belong to the StopEntry message type. Otherwise
                // IllegalArgumentException is thrown, which the catch below does not handle.
                com.google.ag.bq extension = com.google.ag.bk.a(StyleExtensions.tileKey);
                if (extension.a != entryBuilder.a) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                entryBuilder.G();
                com.google.ag.bd<com.google.ag.bp> extensions = entryBuilder.a();
                com.google.ag.bp descriptor = extension.c;
                extensions.a(descriptor, descriptor.e.k == fv.ENUM
                        ? Integer.valueOf(((com.google.ag.bv) (Object) tileKey).a())
                        : tileKey);
                // Only entries with a location (presence bit 4) get a decoded point. Other entries
                // are appended with just the tile key added.
                if ((entry.bitField0 & 4) == 4) {
                    StopLocation location = ((StopEntry) entryBuilder.b_3).location;
                    if (location == null) {
                        location = StopLocation.DEFAULT_INSTANCE;
                    }
                    EncodedPosition position = location.position;
                    if (position == null) {
                        position = EncodedPosition.DEFAULT_INSTANCE;
                    }
                    com.google.ag.bl positionBuilderBase = (com.google.ag.bl) position.a(com.google.ag.br.e, null);
                    positionBuilderBase.G();
                    com.google.ag.bk positionInstance = positionBuilderBase.b_3;
                    ds.a.a(positionInstance.getClass()).b(positionInstance, position);
                    EncodedPositionBuilder positionBuilder = (EncodedPositionBuilder) positionBuilderBase;
                    WorldPoint point;
                    try {
                        com.google.ag.q encoded = ((EncodedPosition) positionBuilder.b_3).encoded;
                        point = new WorldPoint();
                        tileData.decodePoint(encoded, point);
                    } catch (IOException e) {
                        point = null;
                    }

                    // Builds the nested messages inside out: the point's x and y into the position
                    // (bit 4), the position into the location (bit 1), and the location into the
                    // entry (bit 4).
                    if (point != null) {
                        StopLocation currentLocation = ((StopEntry) entryBuilder.b_3).location;
                        if (currentLocation == null) {
                            currentLocation = StopLocation.DEFAULT_INSTANCE;
                        }
                        com.google.ag.bl locationBuilderBase = (com.google.ag.bl) currentLocation.a(com.google.ag.br.e, null);
                        locationBuilderBase.G();
                        com.google.ag.bk locationInstance = locationBuilderBase.b_3;
                        ds.a.a(locationInstance.getClass()).b(locationInstance, currentLocation);
                        StopLocationBuilder locationBuilder = (StopLocationBuilder) locationBuilderBase;
                        PointProtoBuilder pointBuilder = (PointProtoBuilder) (com.google.ag.bl) PointProto.DEFAULT_INSTANCE.a(5,
                                null);
                        float pointX = point.x;
                        pointBuilder.G();
                        PointProto pointWithX = (PointProto) pointBuilder.b_3;
                        pointWithX.bitField0 |= 1;
                        pointWithX.x = pointX;
                        float pointY = point.y;
                        pointBuilder.G();
                        PointProto pointWithY = (PointProto) pointBuilder.b_3;
                        pointWithY.bitField0 |= 2;
                        pointWithY.y = pointY;
                        positionBuilder.G();
                        EncodedPosition updatedPosition = (EncodedPosition) positionBuilder.b_3;
                        updatedPosition.point = (PointProto) (com.google.ag.bk) pointBuilder.L();
                        updatedPosition.bitField0 |= 4;
                        locationBuilder.G();
                        StopLocation updatedLocation = (StopLocation) locationBuilder.b_3;
                        updatedLocation.position = (EncodedPosition) (com.google.ag.bk) positionBuilder.L();
                        updatedLocation.bitField0 |= 1;
                        entryBuilder.G();
                        StopEntry updatedEntry = (StopEntry) entryBuilder.b_3;
                        updatedEntry.location = (StopLocation) (com.google.ag.bk) locationBuilder.L();
                        updatedEntry.bitField0 |= 4;
                    }
                }
                stopsBuilder.G();
                RouteStopInfo stops = (RouteStopInfo) stopsBuilder.b_3;
                // Replaces an immutable entry list with a mutable copy before the first add.
                if (!stops.entries.a()) {
                    stops.entries = com.google.ag.bk.a(stops.entries);
                }
                stops.entries.add((StopEntry) (com.google.ag.bk) entryBuilder.L());
            }
            // stopInfo changes from the default only when every entry is processed. If an error is
            // thrown partway, a tile that was already built keeps the default instance.
            stopInfo = (RouteStopInfo) (com.google.ag.bk) stopsBuilder.L();
        } catch (IndexOutOfBoundsException | DataFormatException | com.google.ag.cf e) {
            String typeText = String.valueOf(type);
            int typeLength = String.valueOf(typeText).length();
            new StringBuilder(typeLength + 5).append("type=").append(typeText);
            int dataLength = data.length;
            new StringBuilder(23).append("data.length=").append(dataLength);
            new StringBuilder(18).append("offset=").append(offset);
            new StringBuilder(22).append("serializedPrefix=").append(hasSerializedPrefix);
            String prefixLength = String.valueOf(
                    serializedPrefix != null ? (Object) Integer.valueOf(serializedPrefix.length) : "null");
            int prefixTextLength = String.valueOf(prefixLength).length();
            new StringBuilder(prefixTextLength + 24).append("serializedPrefix.length=").append(prefixLength);
            com.google.android.gms.clearcut.i_2 errorCounter = ((ClearcutEventBuilder) analytics.get(
                    ClearcutEvent2.TILE_PARSE_ERROR_COUNTER)).builder;
            if (errorCounter != null) {
                errorCounter.a(0L, 1L);
            }
        }

        // The stop info is attached only to a built tile, and its context must be non-null here.
        if (tile != null) {
            RoadTileInfo tileContext = tile.context;
            if (tileContext == null) {
                throw new NullPointerException();
            }
            if (RendererFlags.retainTileBuffers.get().booleanValue()) {
                if (compressed) {
                    scratch.getData().clone();
                }
                if (compressed) {
                    scratch.size();
                }
            }
            tileContext.stopInfo = stopInfo;
        }

        // Returned to the thread holder so the next parse on this thread reuses the same buffer.
        ThreadLocalHolder.install(scratch);
        com.google.android.gms.clearcut.t timer = timingTask.timer;
        if (timer != null) {
            timer.b.b(com.google.android.gms.clearcut.h_2.l(timer.c.c).b() - timer.a);
        }

        return tile;
    }

    /**
     * Returns null when the type is personalized and the context has no style entries. Otherwise
     * it fills a VectorTileBuilder from the optional sections of the route, each checked by its
     * presence bit, and builds the tile.
     */
    @f.a.a_2
    private static VectorTile unpackProto(ReportStats metadata, LayerType type,
            TileCoord coord, RouteResponse route, RoadTileInfo context,
            FeatureStore store, TileMetadata tileSource, int dataSize) {
        String coordText = String.valueOf(coord);
        new StringBuilder(String.valueOf(coordText).length() + 23).append(
                "VectorTile.unpackProto ").append(coordText);
        if (metadata.paintMajorEpoch == 0) {
            int paintEpoch = route.paintMajorEpoch;
        }
        VectorTileBuilder builder = new VectorTileBuilder(metadata, type, coord);
        builder.routeInfo = route;
        builder.context = context;
        builder.tileSource = tileSource;
        builder.dataSize = dataSize;
        VectorTile tile;
        if (type.isPersonalized() && context.styleEntries == null) {
            store.currentKey();
            tile = null;
        } else {
            // Requires a parsed route. A null route throws NullPointerException rather than
            // building an empty tile.
            if (route == null) {
                throw new NullPointerException();
            }

            // With the attribution section present (bit 0x2000), bounded attributions become
            // CacheKeys for layers and unbounded ones become filterNames. When the section is
            // absent, neither builder field is set.
            if ((route.bitField0 & 0x2000) == 8192) {
                List<CacheKey> layerKeys = new ArrayList<>();
                List<String> layerNames = new ArrayList<>();
                AttributionList attributionList = route.attributionList;
                for (Attribution attribution : (attributionList == null
                        ? AttributionList.DEFAULT_INSTANCE
                        : attributionList).attributions) {
                    // Attributions with encoded bounds (bit 2) are decoded by the context's
                    // TileData. Values 0 and 1 are the south-west corner and values 2 and 3 the
                    // north-east corner.
                    if ((attribution.bitField0 & 2) == 2) {
                        int[] bounds = context.tileData.decodeInts(attribution.encodedBounds, 2);
                        Polyline corners = new Polyline(bounds);
                        String name = attribution.name;
                        // Mercator world coordinates of both corners converted to latitude/longitude degrees.
                        int[] southWestValues = corners.values;
                        // atan(exp(scaled y)) minus pi/4, doubled below, is the inverse Mercator
                        // latitude in radians. It is then converted to degrees.
                        double southWestLat = Math.atan(Math.exp(
                                new WorldPoint(southWestValues[0], southWestValues[1], 0).y
                                        * 5.8516723170686385e-09)) + -0.7853981633974483;
                        int[] southWestLngValues = corners.values;
                        double southWestLng = WorldPoint.longitudeToX(
                                new WorldPoint(southWestLngValues[0], southWestLngValues[1], 0).x);
                        WorldPoint southWest = new WorldPoint();
                        southWest.setLatLng((southWestLat + southWestLat) * 57.29577951308232, southWestLng);
                        int[] northEastValues = corners.values;
                        double northEastLat = Math.atan(Math.exp(
                                new WorldPoint(northEastValues[2], northEastValues[3], 0).y
                                        * 5.8516723170686385e-09)) + -0.7853981633974483;
                        int[] northEastLngValues = corners.values;
                        double northEastLng = WorldPoint.longitudeToX(
                                new WorldPoint(northEastLngValues[2], northEastLngValues[3], 0).x);
                        WorldPoint northEast = new WorldPoint();
                        northEast.setLatLng((northEastLat + northEastLat) * 57.29577951308232, northEastLng);
                        BoundingBox box = new BoundingBox(southWest, northEast);
                        layerKeys.add(new CacheKey(name, box));
                        continue;
                    }
                    layerNames.add(attribution.name);
                }
                // Arrays keep the attribution order, with bounded and unbounded entries split into
                // the two lists.
                builder.layers = layerKeys.toArray(new CacheKey[layerKeys.size()]);
                builder.filterNames = layerNames.toArray(new String[layerNames.size()]);
            }

            // Features are appended in a fixed order: style images, then step areas, then items
            // from each timing segment. getSortedFeatures later reorders a copy.
            List<StyleProvider> features = new ArrayList<>();
            if ((route.bitField0 & 0x400) == 1024) {
                StyleList styleList = route.styleList;
                Iterator<RenderStyle> styles = (styleList == null ? StyleList.DEFAULT_INSTANCE : styleList).styles
                        .iterator();
                while (styles.hasNext()) {
                    // ImageStore.build may return null, and such styles are dropped.
                    ImageStore image = ImageStore.build(styles.next(), context);
                    if (image != null) {
                        features.add(image);
                    }
                }
            }

            if ((route.bitField0 & 0x80) == 128) {
                StepList stepList = route.stepList;
                Iterator<RouteSegment> steps = (stepList == null ? StepList.DEFAULT_INSTANCE : stepList).steps
                        .iterator();
                while (steps.hasNext()) {
                    features.add(MapArea.fromProto(steps.next(), context));
                }
            }

            // Each timing segment gets its running index, counted over all segments, whether or
            // not the segment adds a feature.
            if ((route.bitField0 & 0x40) == 64) {
                RouteTiming timing = route.routeTiming;
                Iterator<PathRequest> segments = (timing == null ? RouteTiming.DEFAULT_INSTANCE : timing).segments
                        .iterator();
                int index = 0;
                while (segments.hasNext()) {
                    PathRequest segment = segments.next();
                    // Non-zero when the segment has its first field set. It decides below whether
                    // road features are added for a segment without transit lines.
                    int primaryFlag = segment.bitField0 & 1;
                    com.google.ag.bq extension = com.google.ag.bk.a(TransitExtensions.transitInfo);
                    if (extension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    com.google.ag.bd extensions = segment.D;
                    com.google.ag.bp descriptor = extension.c;
                    Object value = extensions.b.get(descriptor);
                    if (value instanceof com.google.ag.ci) {
                        value = com.google.ag.ci.a();
                    }
                    // Reads the segment's TransitInfo extension, using the extension default when
                    // it is absent, and checks whether it lists any lines.
                    boolean hasLines = !((TransitInfo) (value != null ? extension.a(value) : extension.b)).lines
                            .isEmpty();
                    // A segment without transit lines gets a ZoomStyle feature. With the first bit
                    // set it gets only that, and with the bit unset it also gets roads.
                    if (!hasLines) {
                        features.add(ZoomStyle.create(segment, index, context.tileData, context));
                    }
                    // Roads are added when the first bit is unset or when transit lines exist. A
                    // segment with lines therefore adds roads and no ZoomStyle.
                    if (primaryFlag == 0 || hasLines) {
                        RoadSegment.addRoads(segment, index, context, features);
                    }
                    index++;
                }
            }

            builder.features = features;
            LayerList layerList = route.layerList;
            // An absent layer list gives the default instance's layers, so annotations is set even
            // when the route has none.
            builder.annotations = (layerList == null ? LayerList.DEFAULT_INSTANCE : layerList).layers;
            tile = builder.build();
        }

        return tile;
    }

    @Override
    public final TileCoord getTile() {
        return this.coords;
    }

    /**
     * Needs a non-null features list. An empty list is wrapped as is, and otherwise a sorted copy
     * is wrapped, so the tile's own order never changes.
     */
    public final FeatureCursor getSortedFeatures(
            @f.a.a_2
            StyleEntryTable styleEntries) {
        List<StyleProvider> current = this.features;
        if (current == null) {
            throw new NullPointerException();
        }
        SortedFeatureCursor cursor;
        if (current.size() == 0) {
            List<StyleProvider> unsorted = this.features;
            if (unsorted == null) {
                throw new NullPointerException();
            }

            cursor = new SortedFeatureCursor(unsorted);
        } else {
            int size = this.features.size();
            com.google.common.c.bf.a(size, "initialArraySize");
            List<StyleProvider> sorted = new ArrayList<>(size);
            sorted.addAll(this.features);
            // The comparator receives both the style table and the unsorted list. The table may be
            // null, as when toString runs on a tile without a context.
            Collections.sort(sorted, new FeatureComparator(
                    styleEntries, this.features));
            cursor = new SortedFeatureCursor(sorted);
        }

        return cursor;
    }

    @Override
    public final LayerType getOrigin() {
        return this.tileType;
    }

    /**
     * Synchronized with setData, so a reader on another thread sees the latest metadata
     * replacement.
     */
    @Override
    public final synchronized ReportStats getDataSource() {
        return this.metadata;
    }

    @Override
    public final synchronized void setData(ReportStats metadata) {
        this.metadata = metadata;
    }

    /**
     * tileSource uses the same lock as metadata, and setBounds may replace it after construction.
     */
    @Override
    public final synchronized TileMetadata getBoundsRect() {
        return this.tileSource;
    }

    @Override
    public final synchronized void setBounds(TileMetadata tileSource) {
        this.tileSource = tileSource;
    }

    /**
     * Returns the payload length that fromTileData passed to unpackProto. It includes any 8-byte
     * prefix.
     */
    @Override
    public final int getCount() {
        return this.dataSize;
    }

    /**
     * Skips the 8-byte prefix, then unmasks and parses the rest as compressed data. It returns the
     * layer-specific epoch (-1 if the route has no labels) and the attributes cut to one byte.
     */
    public static TileHeader parseHeader(LayerType type, byte[] data)
            throws IOException {
        RouteResponse route = decryptAndParse(data, 8, data.length);
        int attributes = route.attributes;
        int epoch = getEpoch(type, route);
        return new TileHeader(epoch, (byte) attributes);
    }

    /**
     * Parses the whole array from offset 0, with no prefix skipped, and returns the full
     * attributes int.
     */
    public static int readHeaderByte(byte[] data) throws IOException {
        return decryptAndParse(data, 0, data.length).attributes;
    }

    /**
     * Unmasks data from start to end in place and parses it as compressed, then restores the mask
     * in finally. The caller's bytes are unchanged on return or on an IOException.
     */
    private static RouteResponse decryptAndParse(byte[] data, int start,
            int end) throws IOException {
        int length = end - start;
        int maskedEnd = start + length;
        for (int index = start; index < maskedEnd; index++) {
            data[index] ^= 0x5f;
        }

        ScratchBuffer scratch = ThreadLocalHolder.currentThreadState.get();
        if (scratch == null) {
            scratch = new ScratchBuffer();
        } else {
            scratch.reset(0);
        }

        RouteResponse route;
        try {
            try {
                // Always parses as compressed. Parse failures are wrapped in an IOException that
                // carries the original cause.
                route = parseProto(end, start, data, true, scratch);
            } catch (IndexOutOfBoundsException | DataFormatException | com.google.ag.cf e) {
                String errorText = String.valueOf(e);
                String message = new StringBuilder(String.valueOf(errorText).length() + 55).append(
                        "parseHeader: Error in decompressing or parsing proto - ").append(errorText).toString();
                throw new IOException(message, e);
            }
        } finally {
            ThreadLocalHolder.install(scratch);
            for (int index = start; index < maskedEnd; index++) {
                data[index] ^= 0x5f;
            }
        }

        return route;
    }

    /**
     * end is an index into data, so the parsed range is offset up to end. The transit extensions
     * are registered so segment extensions are readable in unpackProto.
     */
    private static RouteResponse parseProto(int end, int offset,
            byte[] data, boolean compressed, ScratchBuffer scratch)
            throws DataFormatException, com.google.ag.cf {
        int length = end - offset;
        RouteResponse route;
        if (compressed) {
            // Inflated output replaces the scratch contents, and the proto is then parsed from
            // scratch bytes 0 up to scratch.size().
            ZlibCodec.inflateInto(data, offset, length, scratch);
            dp parser = (dp) RouteResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
            byte[] inflated = scratch.getData();
            int size = scratch.size();
            com.google.ag.ay registry = com.google.ag.ay.a();
            TransitExtensions.registerAllExtensions(registry);
            route = (RouteResponse) parser.a(inflated, 0, size, registry);
        } else {
            dp parser = (dp) RouteResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
            com.google.ag.ay registry = com.google.ag.ay.a();
            TransitExtensions.registerAllExtensions(registry);
            route = (RouteResponse) parser.a(data, offset, length, registry);
        }

        return route;
    }

    /**
     * PERSONALIZED_SMARTMAPS looks for a label with mode "psm", and every other type for "m". For
     * example, labels [psm:5, m:7] give 7 for a non-smartmaps type. Labels [psm:5] alone give 5
     * through the first-label fallback, and no labels give -1.
     */
    private static int getEpoch(LayerType type, RouteResponse route) {
        String mode = LayerType.PERSONALIZED_SMARTMAPS.equals(type)
                ? "psm"
                : "m";
        int epoch;
        for (RouteLabel label : route.labels) {
            if (mode.equals(label.mode)) {
                epoch = label.epoch;
                return epoch;
            }
        }

        epoch = route.labels.size() > 0 ? route.labels.get(0).epoch : -1;
        return epoch;
    }

    /**
     * Returns true only for TileInfo instances. A plain VectorTile is never counted as mutable.
     */
    public static boolean isMutableTile(TileLayer tile) {
        return tile instanceof TileInfo;
    }

    /**
     * Uses the synchronized getters for tileSource and metadata, so it takes this object's lock.
     * Features are printed in sorted order using the context's style entries.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VectorTile{tileType=");
        builder.append(this.tileType);
        builder.append(", coords=");
        builder.append(this.coords);
        builder.append(", tileSource=");
        builder.append(this.getBoundsRect());
        builder.append(", tileDataSize=");
        builder.append(this.dataSize);
        builder.append(", tileMetaData=");
        ReportStats stats = this.getDataSource();
        com.google.common.a.ay helper = new com.google.common.a.ay("TileMetadataProto");
        // Each metadata field is added only when its presence bit in count1 is set, so the printed
        // helper lists only fields that were set.
        if ((stats.count1 & 0x80) == 128) {
            String value = String.valueOf(stats.bitField0);
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = value;
            holder.a = "attributes";
        }
        if ((stats.count1 & 4) == 4) {
            String value = String.valueOf(stats.experimentEpoch);
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = value;
            holder.a = "experimentEpoch";
        }
        if ((stats.count1 & 0x20) == 32) {
            String value = String.valueOf(stats.expirationTimeMs);
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = value;
            holder.a = "expirationTimeMs";
        }
        if ((stats.count1 & 0x40) == 64) {
            String value = String.valueOf(stats.nextUpdateTimeMs);
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = value;
            holder.a = "nextUpdateTimeMs";
        }
        if ((stats.count1 & 8) == 8) {
            String value = String.valueOf(stats.perTileEpoch);
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = value;
            holder.a = "perTileEpoch";
        }
        if ((stats.count1 & 0x10) == 16) {
            String value = String.valueOf(stats.serverPerTileEpoch);
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = value;
            holder.a = "serverPerTileEpoch";
        }
        // Tile coordinates from the paint key are printed as a nested TileCoordinateProto block,
        // and only when the key's coordinate bit 0x10 is set.
        PaintTileKey coordKey = stats.paintTileKey;
        if (((coordKey == null ? PaintTileKey.DEFAULT_INSTANCE : coordKey).bitField0 & 0x10) == 16) {
            com.google.common.a.ay coordHelper = new com.google.common.a.ay("TileCoordinateProto");
            PaintTileKey zoomKey = stats.paintTileKey;
            TileCoordinateProto zoomCoordinate = (zoomKey == null ? PaintTileKey.DEFAULT_INSTANCE : zoomKey).coordinate;
            String zoomText = String.valueOf(
                    (zoomCoordinate == null ? TileCoordinateProto.DEFAULT_INSTANCE : zoomCoordinate).zoom);
            com.google.common.a.az zoomHolder = new com.google.common.a.az();
            coordHelper.a.b = zoomHolder;
            coordHelper.a = zoomHolder;
            zoomHolder.c = zoomText;
            zoomHolder.a = "zoom";
            PaintTileKey xKey = stats.paintTileKey;
            TileCoordinateProto xCoordinate = (xKey == null ? PaintTileKey.DEFAULT_INSTANCE : xKey).coordinate;
            String xText = String.valueOf(
                    (xCoordinate == null ? TileCoordinateProto.DEFAULT_INSTANCE : xCoordinate).x);
            com.google.common.a.az xHolder = new com.google.common.a.az();
            coordHelper.a.b = xHolder;
            coordHelper.a = xHolder;
            xHolder.c = xText;
            xHolder.a = "x";
            PaintTileKey yKey = stats.paintTileKey;
            TileCoordinateProto yCoordinate = (yKey == null ? PaintTileKey.DEFAULT_INSTANCE : yKey).coordinate;
            String yText = String.valueOf(
                    (yCoordinate == null ? TileCoordinateProto.DEFAULT_INSTANCE : yCoordinate).y);
            com.google.common.a.az yHolder = new com.google.common.a.az();
            coordHelper.a.b = yHolder;
            coordHelper.a = yHolder;
            yHolder.c = yText;
            yHolder.a = "y";
            String coordText = coordHelper.toString();
            com.google.common.a.az coordHolder = new com.google.common.a.az();
            helper.a.b = coordHolder;
            helper.a = coordHolder;
            coordHolder.c = coordText;
            coordHolder.a = "tileCoords";
        }
        PaintTileKey layerKey = stats.paintTileKey;
        // The paint key's layer id, legal country and locale are each printed when their presence
        // bit in the key is set. A missing key reads as the default instance.
        if (((layerKey == null ? PaintTileKey.DEFAULT_INSTANCE : layerKey).bitField0 & 1) != 0) {
            PaintTileKey layerIdKey = stats.paintTileKey;
            String paintLayerId = (layerIdKey == null ? PaintTileKey.DEFAULT_INSTANCE : layerIdKey).paintLayerId;
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = paintLayerId;
            holder.a = "paintLayerId";
        }
        if ((stats.count1 & 0x100) == 256) {
            String value = String.valueOf(stats.paintMajorEpoch);
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = value;
            holder.a = "paintMajorEpoch";
        }
        if ((stats.count1 & 0x200) == 512) {
            String paintVersionId = stats.paintVersionId;
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = paintVersionId;
            holder.a = "paintVersionId";
        }
        PaintTileKey countryKey = stats.paintTileKey;
        if (((countryKey == null ? PaintTileKey.DEFAULT_INSTANCE : countryKey).bitField0 & 0x40) == 64) {
            PaintTileKey legalCountryKey = stats.paintTileKey;
            String legalCountry = (legalCountryKey == null ? PaintTileKey.DEFAULT_INSTANCE : legalCountryKey).legalCountry;
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = legalCountry;
            holder.a = "legalCountry";
        }
        PaintTileKey localeKey = stats.paintTileKey;
        if (((localeKey == null ? PaintTileKey.DEFAULT_INSTANCE : localeKey).bitField0 & 2) == 2) {
            PaintTileKey localeValueKey = stats.paintTileKey;
            String locale = (localeValueKey == null ? PaintTileKey.DEFAULT_INSTANCE : localeValueKey).locale;
            com.google.common.a.az holder = new com.google.common.a.az();
            helper.a.b = holder;
            helper.a = holder;
            holder.c = locale;
            holder.a = "locale";
        }
        builder.append(helper.toString());
        // Sorting runs on every call. An empty features list prints just the opening and closing
        // braces.
        if (this.features != null) {
            RoadTileInfo tileContext = this.context;
            FeatureCursor cursor = this.getSortedFeatures(tileContext != null ? tileContext.styleEntries : null);
            builder.append(", features{\n");
            while (cursor.hasNext()) {
                builder.append(cursor.current().toString());
                builder.append("\n");
                cursor.next();
            }

            builder.append("}}");
        }

        en<LayerInfo> layerInfos = this.annotations;
        // Annotations appear only when the list is non-null and non-empty, in stored order and one
        // per line.
        if (layerInfos != null && !layerInfos.isEmpty()) {
            builder.append(", annotations{\n");
            ef allLayers = this.annotations;
            if (allLayers == null) {
                throw new NullPointerException();
            }
            Iterator iterator = (qm) allLayers.iterator();
            while (iterator.hasNext()) {
                builder.append(((LayerInfo) iterator.next()).toString());
                builder.append("\n");
            }

            builder.append("}}");
        }

        return builder.toString();
    }
}
