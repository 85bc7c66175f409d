/*
 * Builds a Snapshot message describing an OfflineStore: the region info passed in, every route
 * read from the offlineResources table, one Stop per stored region, and the store's empty query
 * when there is one. Each Stop carries the region's name and entry and status flags chosen by the
 * status ordinal. Regions outside the inactive statuses also get an itinerary of route polylines
 * grouped into legs by Accuracy, plus a byte size. Inactive regions are handed to every backend's
 * removeRegion. A region found by the entry's region id adds an updated itinerary while it is
 * finalizing. The instance part only resolves a database file path.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.offline.backends.BackendException;
import com.google.android.apps.gmm.offline.backends.BackendListener;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.OfflineStore;
import com.google.android.apps.gmm.offline.region.RegionStatus;
import com.google.common.c.bf;
import com.google.common.c.en;
import com.google.common.c.ih;
import com.google.common.c.lq;
import com.google.common.c.lv;
import com.google.maps.gmm.proto3.Accuracy;
import com.google.maps.gmm.proto3.Itinerary;
import com.google.maps.gmm.proto3.ItineraryBuilder;
import com.google.maps.gmm.proto3.Leg;
import com.google.maps.gmm.proto3.LegBuilder;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.Route;
import com.google.maps.gmm.proto3.Snapshot;
import com.google.maps.gmm.proto3.SnapshotBuilder;
import com.google.maps.gmm.proto3.Stop2;
import com.google.maps.gmm.proto3.StopBuilder;
import com.google.maps.gmm.proto3.UpdateOptions;
import com.google.maps.gmm.proto3.UpdateOptionsBuilder;
import com.google.au.proto.EmptyQuery;
import com.google.au.proto.EntryRecord;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Helper class to build a snapshot {@link Snapshot} protobuffer to represent the offline
 * manager database.
 */
public class OfflineSnapshotBuilder {

    /**
     * Null when the map source has no database name for the given instance; otherwise the
     * Application's path for that database name.
     */
    @Nullable
    public final File databasePath;

    public OfflineSnapshotBuilder(Application application, OfflineMapSource offlineMapSource,
            OfflineInstanceId offlineInstanceId) {
        String databaseName = offlineMapSource.getDatabaseName(offlineInstanceId);
        databasePath = (databaseName != null) ? application.getDatabasePath(databaseName) : null;
    }

    /**
     * Static, so no instance is needed; the steps run in a fixed order of region info, routes,
     * stops and then empty query, and a null required field throws a NullPointerException that
     * abandons the whole snapshot.
     */
    public static Snapshot buildSnapshot(OfflineStore offlineStore,
        List<BackendListener> backends, RegionInfo regionInfo) {
        SnapshotBuilder builder = (SnapshotBuilder) Snapshot.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        Snapshot snapshot = (Snapshot) builder.b_3;
        if (regionInfo == null) {
            throw new NullPointerException();
        }
        snapshot.regionInfo_ = regionInfo;
        snapshot.bitField0_ |= 2;

        SQLiteDatabase db = offlineStore.getDatabase();
        // All columns and rows of offlineResources, parsed by OfflineStore.readRoutes; with no
        // database the list comes from en.c() and no query runs.
        List<Route> routes =
            (db != null) ? OfflineStore.readRoutes(
                db.query("offlineResources", null, null, null, null, null, null))
            : en.c();
        // Routes are appended to routes_ in the order readRoutes returns them, and a null route
        // throws.
        for (Route route : routes) {
            builder.G();
            snapshot = (Snapshot) builder.b_3;
            if (route == null) {
                throw new NullPointerException();
            }
            if (!snapshot.routes_.a()) {
                snapshot.routes_ = bk.a(snapshot.routes_);
            }
            snapshot.routes_.add(route);
        }

        List<OfflineRegion> regions = offlineStore.getRegions();
        for (OfflineRegion region : regions) {
            // Let the backends drop the data of regions that are not kept.
            if (OfflineSnapshotBuilder.isInactiveState(region.getStatus())) {
                // One try covers the whole backend loop, so a BackendException from one backend
                // skips the backends after it for this region, while the region's Stop is still
                // built.
                try {
                    for (BackendListener b : backends) {
                        // Each backend receives the data field of the region's entry, read as an
                        // EntryRecord.
                        b.removeRegion(((EntryRecord) region.getEntry().a(
                            (dp) EntryRecord.DEFAULT_INSTANCE.a(br.d, null),
                            EntryRecord.DEFAULT_INSTANCE)).data);
                    }
                } catch (BackendException e) {
                    // Backend failures don't stop the snapshot.
                }
            }

            // Every Stop gets name_ and entry_, so a region with a null name or entry throws and
            // no snapshot is returned.
            StopBuilder stopBuilder = (StopBuilder) Stop2.DEFAULT_INSTANCE.a(br.e, null);
            String name = region.getName();
            stopBuilder.G();
            Stop2 stop = (Stop2) stopBuilder.b_3;
            if (name == null) {
                throw new NullPointerException();
            }
            stop.bitField0_ |= 1;
            stop.name_ = name;
            EntryRecord entry = (EntryRecord) region.getEntry().a(
                (dp) EntryRecord.DEFAULT_INSTANCE.a(br.d, null), EntryRecord.DEFAULT_INSTANCE);
            stopBuilder.G();
            stop = (Stop2) stopBuilder.b_3;
            if (entry == null) {
                throw new NullPointerException();
            }
            stop.entry_ = entry;
            stop.bitField0_ |= 2;

            // Only regions outside the six inactive statuses get an itinerary and a byte count.
            if (!OfflineSnapshotBuilder.isInactiveState(region.getStatus())) {
                List<Route> regionRoutes = offlineStore.getRoutes(region);
                // A region with no routes gets no itinerary_, and bit 0x100 stays unset.
                if (!regionRoutes.isEmpty()) {
                    ItineraryBuilder itinBuilder =
                        (ItineraryBuilder) Itinerary.DEFAULT_INSTANCE.a(br.e, null);
                    // The signature is optional; the timestamp is always written.
                    q signature = region.getSignature();
                    if (signature != null) {
                        itinBuilder.G();
                        Itinerary signed = (Itinerary) itinBuilder.b_3;
                        if (signature == null) {
                            throw new NullPointerException();
                        }
                        signed.bitField0_ |= 2;
                        signed.signature_ = signature;
                    }
                    long timestamp = region.getTimestamp();
                    itinBuilder.G();
                    Itinerary itinerary = (Itinerary) itinBuilder.b_3;
                    itinerary.bitField0_ |= 1;
                    itinerary.timestamp_ = timestamp;
                    // Groups this region's routes into legs before the itinerary is built into
                    // stop.itinerary_.
                    OfflineSnapshotBuilder.addResourceTypes(regionRoutes, itinBuilder);
                    stopBuilder.G();
                    stop = (Stop2) stopBuilder.b_3;
                    stop.itinerary_ = (Itinerary) itinBuilder.L();
                    stop.bitField0_ |= 0x100;
                }

                // Zero or negative byte counts leave bytes_ unset, so a size of 0 is not written
                // here.
                if (region.getBytes() > 0L) {
                    long bytes = region.getBytes();
                    stopBuilder.G();
                    stop = (Stop2) stopBuilder.b_3;
                    stop.bitField0_ |= 0x10;
                    stop.bytes_ = bytes;
                }
            }

            // Status flags, keyed by the ordinal of the region status.
            switch (region.getStatus().ordinal()) {
            // The cases test ordinals, so the flags follow the declaration order of RegionStatus,
            // and reordering its constants changes which flag a status gets. E.g. ordinal 6 sets
            // isDownloaded_ with bit 0x20, and an ordinal not listed, such as 1, sets no flag.
            case 0:
            case 3:
            case 12:
                stopBuilder.G();
                stop = (Stop2) stopBuilder.b_3;
                stop.bitField0_ |= 4;
                stop.isPending_ = true;
                break;
            case 6:
                stopBuilder.G();
                stop = (Stop2) stopBuilder.b_3;
                stop.bitField0_ |= 0x20;
                stop.isDownloaded_ = true;
                break;
            case 7:
                stopBuilder.G();
                stop = (Stop2) stopBuilder.b_3;
                stop.bitField0_ |= 0x80;
                stop.isNotWanted_ = true;
                break;
            case 8:
                stopBuilder.G();
                stop = (Stop2) stopBuilder.b_3;
                stop.bitField0_ |= 0x40;
                stop.isExpired_ = true;
                break;
            default:
                break;
            }

            // For regions that are updating, we need to send the new itinerary.
            OfflineRegion updateRegion = offlineStore.findRegion("regionId = ?",
                new String[]{OfflineStore.toRegionId(((EntryRecord) region.getEntry().a(
                    (dp) EntryRecord.DEFAULT_INSTANCE.a(br.d, null),
                    EntryRecord.DEFAULT_INSTANCE)).data)});
            // The lookup key is OfflineStore.toRegionId applied to the entry's data, bound to the
            // regionId placeholder. No matching region, or one in any status other than
            // FINALIZING_DOWNLOADING or FINALIZING_UPDATING, leaves updatedItinerary_ and bit
            // 0x200 unset.
            if (updateRegion != null) {
                RegionStatus updateStatus = updateRegion.getStatus();
                if ((updateStatus == RegionStatus.FINALIZING_DOWNLOADING)
                    || (updateStatus == RegionStatus.FINALIZING_UPDATING)) {

                    // Built the same way as the region's own itinerary, but from the matched
                    // region's signature, timestamp and routes.
                    ItineraryBuilder itinBuilder =
                        (ItineraryBuilder) Itinerary.DEFAULT_INSTANCE.a(br.e, null);
                    q signature = updateRegion.getSignature();
                    if (signature != null) {
                        itinBuilder.G();
                        Itinerary signed = (Itinerary) itinBuilder.b_3;
                        if (signature == null) {
                            throw new NullPointerException();
                        }
                        signed.bitField0_ |= 2;
                        signed.signature_ = signature;
                    }
                    long timestamp = updateRegion.getTimestamp();
                    itinBuilder.G();
                    Itinerary itinerary = (Itinerary) itinBuilder.b_3;
                    itinerary.bitField0_ |= 1;
                    itinerary.timestamp_ = timestamp;

                    OfflineSnapshotBuilder.addResourceTypes(offlineStore.getRoutes(updateRegion),
                            itinBuilder);
                    stopBuilder.G();
                    stop = (Stop2) stopBuilder.b_3;
                    stop.updatedItinerary_ = (Itinerary) itinBuilder.L();
                    stop.bitField0_ |= 0x200;
                }
            }

            // Starts from the stop's current updateOptions_, or UpdateOptions.DEFAULT_INSTANCE
            // when that is null, as the base for optionsBuilder.
            UpdateOptions options = ((Stop2) stopBuilder.b_3).updateOptions_;
            if (options == null) {
                options = UpdateOptions.DEFAULT_INSTANCE;
            }
            bl optionsCopy = (bl) options.a(br.e, null);
            optionsCopy.G();
            bk optionsInstance = optionsCopy.b_3;
            ds.a.a(optionsInstance.getClass()).b(optionsInstance, options);
            UpdateOptionsBuilder optionsBuilder = (UpdateOptionsBuilder) optionsCopy;
            // force and allowMetered only ever add true values; a region with both false adds
            // nothing to the base.
            if (region.isForce()) {
                optionsBuilder.G();
                UpdateOptions optionsData = (UpdateOptions) optionsBuilder.b_3;
                optionsData.bitField0_ |= 4;
                optionsData.force_ = true;
            }
            if (region.isAllowMetered()) {
                optionsBuilder.G();
                UpdateOptions optionsData = (UpdateOptions) optionsBuilder.b_3;
                optionsData.bitField0_ |= 8;
                optionsData.allowMetered_ = true;
            }
            // The options are only set when they serialize to a non-empty message.
            UpdateOptions builtOptions = (UpdateOptions) optionsBuilder.L();
            // An ah_2 of -1 marks a size that has not been computed yet, so it is computed once
            // and stored before the test below.
            if (builtOptions.ah_2 == -1) {
                builtOptions.ah_2 = ds.a.a(builtOptions.getClass()).b(builtOptions);
            }
            // A size of 0 leaves updateOptions_ and bit 8 unset on the stop.
            if (builtOptions.ah_2 > 0) {
                stopBuilder.G();
                stop = (Stop2) stopBuilder.b_3;
                stop.updateOptions_ = (UpdateOptions) optionsBuilder.L();
                stop.bitField0_ |= 8;
            }
            // Stops are appended to stops_ in the order getRegions returns the regions, one per
            // region.
            Stop2 builtStop = (Stop2) stopBuilder.L();
            builder.G();
            snapshot = (Snapshot) builder.b_3;
            if (builtStop == null) {
                throw new NullPointerException();
            }
            if (!snapshot.stops_.a()) {
                snapshot.stops_ = bk.a(snapshot.stops_);
            }
            snapshot.stops_.add(builtStop);
        }

        // The empty query is optional; when getEmptyQuery returns null, emptyQuery_ and bit 1 stay
        // unset.
        EmptyQuery emptyQuery = offlineStore.getEmptyQuery();
        if (emptyQuery != null) {
            builder.G();
            snapshot = (Snapshot) builder.b_3;
            if (emptyQuery == null) {
                throw new NullPointerException();
            }
            snapshot.emptyQuery_ = emptyQuery;
            snapshot.bitField0_ |= 1;
        }
        return (Snapshot) builder.L();
    }

    /**
     * Six statuses count as inactive; regions in them still get a Stop and status flags, but no
     * itinerary or size, and they are passed to removeRegion.
     */
    private static boolean isInactiveState(RegionStatus state) {
        return (state == RegionStatus.TO_BE_DOWNLOADED) || (state == RegionStatus.FAILED) ||
               (state == RegionStatus.NOT_WANTED) || (state == RegionStatus.EXPIRED) ||
               (state == RegionStatus.RECOMMENDED) || (state == RegionStatus.AUTOMATIC);
    }

    /* Adds the polylines of the routes, grouped by accuracy, as legs of the itinerary being built. */
    private static void addResourceTypes(List<Route> routes, ItineraryBuilder builder) {
        // Collects polylines per Accuracy in multiMap, then emits one Leg per Accuracy key.
        lq keysBuilder = new lq(Accuracy.class);
        bf.a(2, "expectedValuesPerKey");
        ih multiMap = (ih) new lv(keysBuilder, 2).a();
        for (Route route : routes) {
            // A transferCount that Accuracy.forNumber does not recognise falls back to
            // UNKNOWN_RESOURCE_TYPE, so no route is dropped; e.g. routes with counts 1, 1 and 2,
            // both known numbers, give two legs, one of them holding two polylines.
            Accuracy acc = Accuracy.forNumber(route.transferCount);
            if (acc == null) { acc = Accuracy.UNKNOWN_RESOURCE_TYPE; }
            multiMap.a(acc, route.polyline);
        }
        for (Accuracy acc : (Set<Accuracy>) multiMap.r()) {
            LegBuilder legBuilder = (LegBuilder) Leg.DEFAULT_INSTANCE.a(br.e, null);
            legBuilder.G();
            Leg leg = (Leg) legBuilder.b_3;
            if (acc == null) {
                throw new NullPointerException();
            }
            leg.bitField0_ |= 1;
            // endIndex_ holds the Accuracy's numeric value.
            leg.endIndex_ = acc.value;
            // Every polyline grouped under this accuracy becomes one entry of points_; a null one
            // throws.
            for (q p : (List<q>) multiMap.a(acc)) {
                legBuilder.G();
                leg = (Leg) legBuilder.b_3;
                if (p == null) {
                    throw new NullPointerException();
                }
                if (!leg.points_.a()) {
                    leg.points_ = bk.a(leg.points_);
                }
                leg.points_.add(p);
            }
            builder.G();
            Itinerary itinerary = (Itinerary) builder.b_3;
            if (!itinerary.legs_.a()) {
                itinerary.legs_ = bk.a(itinerary.legs_);
            }
            // Each finished leg is appended to the itinerary's legs_ after any legs already there.
            itinerary.legs_.add((Leg) legBuilder.L());
        }
    }
}
