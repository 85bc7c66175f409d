/*
 * Keeps a bounded, ordered list of known transit stations in a Stations proto. The list is loaded
 * once from the ClockProvider under KNOWN_STATIONS with key 0, and addStation and removeStation
 * write it back. The list runs oldest first: addStation appends, drops the head once the list
 * reaches the server's burst limit, and moves an existing ID to the end. findMatchingStation also
 * moves the station it returns to the end. Each change builds a new Stations and replaces the
 * cached reference, under the store's lock, after a load step that asserts
 * ThreadType.UI_THREAD.assertOn(false).
 */
package com.google.android.apps.gmm.transit;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.proto.Station;
import com.google.android.apps.gmm.transit.proto.StationBuilder;
import com.google.android.apps.gmm.transit.proto.Stations;
import com.google.android.apps.gmm.transit.proto.StationsBuilder;
import com.google.common.a.be;
import com.google.au.proto.ClientSettings;
import com.google.maps.entity.LatLngPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A very basic synchronized store of {@link com.google.android.apps.gmm.transit.proto.Station}
 * objects, keyed by their ID.
 */
public class TransitStationStore {
    private final ServerParameters networkClient;
    /**
     * Reads and writes the station list; every load and store uses KNOWN_STATIONS and key 0.
     */
    private final ClockProvider protoStore;
    /**
     * Null until the first load. After that it is never null, and each change replaces it as a
     * whole.
     */
    private Stations stations;

    @Inject
    public TransitStationStore(ClockProvider clockProvider, ServerParameters serverParameters) {
        this.protoStore = clockProvider;
        this.networkClient = serverParameters;
    }

    private final synchronized void ensureStationsLoaded() {
        ThreadType.UI_THREAD.assertOn(false);
        // Loads only on the first call; later calls reuse the cached list.
        if (this.stations == null) {
            Stations stations = (Stations) this.protoStore.load(EventType.KNOWN_STATIONS, "0",
                    (dp) Stations.DEFAULT_INSTANCE.a(br.d, null));
            // A missing stored value falls back to the default Stations, whose station list is
            // empty.
            if (stations == null) {
                stations = Stations.DEFAULT_INSTANCE;
            }

            if (stations == null) {
                throw new NullPointerException();
            }

            this.stations = stations;
        }
    }

    /**
     * Linear scan by stationId, so the cost grows with the number of stations.
     */
    private final synchronized boolean hasStation(String stationId) {
        ensureStationsLoaded();
        Iterator<Station> i = this.stations.stationList.iterator();

        while (i.hasNext()) {
            if (i.next().stationId.equals(stationId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adds a station to the store and returns it.
     */
    public final synchronized Station addStation(String stationId, LatLng2 latLng) {
        ensureStationsLoaded();
        Stations current = this.stations;
        bl copy = (bl) Stations.DEFAULT_INSTANCE.a(br.e, null);
        copy.G();
        bk instance = copy.b_3;
        ds.a.a(instance.getClass()).b(instance, current);
        StationsBuilder copy1 = (StationsBuilder) copy;
        // Three cases set the builder's list before the new station is appended. An existing ID is
        // taken out, so it moves to the end with the new location. A new ID at or over the burst
        // limit drops the oldest entry. A new ID under the limit keeps the list prepared from
        // current.
        if (hasStation(stationId)) {
            takeStation(stationId, this.stations, copy1);
        }
        else {
            int size = this.stations.stationList.size();
            ClientSettings clientSettings = this.networkClient.getNotificationsParameters().clientSettings;
            // A null clientSettings falls back to the default instance's burst. Example: with a
            // burst of 3 and A, B, C stored, adding D leaves B, C, D, while adding B leaves A, C,
            // B.
            if (size >= (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).burst) {
                copyStationsFrom(this.stations, copy1);
            }
        }

        StationBuilder copy2 = (StationBuilder) (bl) Station.DEFAULT_INSTANCE.a(br.e, null);
        copy2.G();
        Station station = (Station) copy2.b_3;
        // A null stationId fails here, after only builder work and before anything is stored, so
        // the cached list stays unchanged.
        if (stationId == null) {
            throw new NullPointerException();
        }
        else {
            station.bits |= 1;
            station.stationId = stationId;
            // A null latLng, or a null point from toProto, also throws before the cache or the
            // store is touched.
            LatLngPoint point = latLng.toProto();
            copy2.G();

            Station station2 = (Station) copy2.b_3;
            if (point == null) {
                throw new NullPointerException();
            }

            station2.location = point;
            station2.bits |= 2;
            station = (Station) (bk) copy2.L();
            copy1.G();
            Stations stations = (Stations) copy1.b_3;
            if (station == null) {
                throw new NullPointerException();
            }

            if (!stations.stationList.a()) {
                stations.stationList = bk.a(stations.stationList);
            }

            stations.stationList.add(station);
            Collections.unmodifiableList(((Stations) copy1.b_3).stationList).size();
            // The cache is replaced before the store call, so if the store call throws, the new
            // list is still in memory.
            this.stations = (Stations) (bk) copy1.L();
            this.protoStore.store(EventType.KNOWN_STATIONS, "0", this.stations);
            return station;
        }
    }

    /**
     * Moves stationId to the end of the list, making it the last one that addStation's burst
     * trimming would drop. An unknown ID keeps the order unchanged but still rewrites the stored
     * list.
     */
    private final synchronized void removeStation(String stationId) {
        ensureStationsLoaded();
        Stations current = this.stations;
        bl copy = (bl) Stations.DEFAULT_INSTANCE.a(br.e, null);
        copy.G();
        bk instance = copy.b_3;
        ds.a.a(instance.getClass()).b(instance, current);
        StationsBuilder copy1 = (StationsBuilder) copy;
        Station station = takeStation(stationId, this.stations, copy1);
        if (station != null) {
            copy1.G();
            Stations stations = (Stations) copy1.b_3;
            if (station == null) {
                throw new NullPointerException();
            }

            if (!stations.stationList.a()) {
                stations.stationList = bk.a(stations.stationList);
            }

            stations.stationList.add(station);
        }

        this.stations = (Stations) (bk) copy1.L();
        this.protoStore.store(EventType.KNOWN_STATIONS, "0", this.stations);
    }

    /** Copies all stations except the given one into the builder and returns the one left out. */
    @Nullable
    private static synchronized Station takeStation(String stationId, Stations stations, StationsBuilder stationsBuilder) {
        // static synchronized locks the class object, not the store; addStation and removeStation
        // already hold the store's lock when they call it.
        stationsBuilder.G();
        ((Stations) stationsBuilder.b_3).stationList = Stations.O();
        Iterator<Station> i = stations.stationList.iterator();
        Station station = null;
        while (i.hasNext()) {
            Station next = i.next();
            // Every entry with a matching ID is left out; if the ID occurs more than once, the
            // last match is returned.
            if (!stationId.equals(next.stationId)) {
                stationsBuilder.G();
                Stations stations2 = (Stations) stationsBuilder.b_3;
                if (next == null) {
                    throw new NullPointerException();
                }

                if (!stations2.stationList.a()) {
                    stations2.stationList = bk.a(stations2.stationList);
                }

                stations2.stationList.add(next);
            }
            else {
                station = next;
            }
        }

        return station;
    }

    /** Copies all stations except the oldest one into the builder. */
    private static synchronized void copyStationsFrom(Stations stations, StationsBuilder stationsBuilder) {
        // The list must not be empty, because subList(1, size) throws IndexOutOfBoundsException
        // when size is 0. Example: A, B, C becomes B, C.
        List allStations = stations.stationList;
        stationsBuilder.G();
        ((Stations) stationsBuilder.b_3).stationList = Stations.O();
        Iterable source = allStations.subList(1, allStations.size());
        stationsBuilder.G();
        Stations stations2 = (Stations) stationsBuilder.b_3;
        if (!stations2.stationList.a()) {
            stations2.stationList = bk.a(stations2.stationList);
        }

        List destination = stations2.stationList;
        bt.a(source);
        // Adds the tail in one of three ways depending on the source's runtime type. The first and
        // last ways check each element, and on a null they undo their own additions and throw.
        if (source instanceof cn) {
            List elements = ((cn) source).c();
            cn lazyDestination = (cn) destination;
            int size = destination.size();
            for (Object element : elements) {
                if (element == null) {
                    // nullIndex counts the elements this call has already added, which is the
                    // null's position in the source; after 2 additions the message reads Element
                    // at index 2 is null.
                    int nullIndex = lazyDestination.size() - size;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(nullIndex);
                    sb.append(" is null.");
                    String message = sb.toString();
                    for (int index = lazyDestination.size() - 1; index >= size; --index) {
                        lazyDestination.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof q) {
                    lazyDestination.a((q) element);
                }
                else {
                    lazyDestination.add((String) element);
                }
            }
        }
        else if (source instanceof dq) {
            destination.addAll((Collection) source);
        }
        else {
            // Pre-sizing the ArrayList avoids repeated growth while the items are added.
            if (destination instanceof ArrayList && source instanceof Collection) {
                ((ArrayList) destination).ensureCapacity(((Collection) source).size() + destination.size());
            }
            int size2 = destination.size();
            for (Object item : source) {
                if (item == null) {
                    int nullIndex = destination.size() - size2;
                    StringBuilder sb2 = new StringBuilder(37);
                    sb2.append("Element at index ");
                    sb2.append(nullIndex);
                    sb2.append(" is null.");
                    String message = sb2.toString();
                    // Removes from the end down to the starting size, so the destination is left
                    // as it was before the call.
                    for (int index = destination.size() - 1; index >= size2; --index) {
                        destination.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                destination.add(item);
            }
        }
    }

    /**
     * Whether there are no saved stations.
     */
    public final synchronized boolean isEmpty() {
        ensureStationsLoaded();
        return this.stations.stationList.isEmpty();
    }

    @Nullable
    public final synchronized be<Station, Float> findMatchingStation(List<be<String, Float>> matches) {
        ensureStationsLoaded();
        // A null result covers both an empty matches list and a list with no stored ID.
        if (!matches.isEmpty() && this.stations != null) {
            // When the list holds duplicate IDs, the map keeps the later station.
            Map<String, Station> stations = new HashMap<String, Station>();
            for (Station station : this.stations.stationList) {
                stations.put(station.stationId, station);
            }
            // Matches are tried in list order, and the first stored ID wins whatever its score.
            // Example: matches (X, 0.9) and (B, 0.4), with only B stored, return (B, 0.4).
            for (be<String, Float> match : matches) {
                String stationId = (String) match.a;
                if (stations.containsKey(stationId)) {
                    // Returning a match also moves that station to the end and rewrites storage.
                    // The station returned is the one read before the move.
                    removeStation(stationId);
                    return new be<Station, Float>(stations.get(stationId), (Float) match.b);
                }
            }
        }
        return null;
    }
}
