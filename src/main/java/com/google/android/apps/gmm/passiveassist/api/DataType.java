/*
 * Typed keys for the passive-assist cache, each wrapping one ContentType and binding the payload
 * class that CacheView.get returns for it. The class creates exactly its static constants, and
 * each constructor call appends the new key to ALL_TYPES, so that list holds every key in
 * declaration order. CacheViews walks ALL_TYPES to compare and hash whole views, so adding a
 * constant here automatically extends equality and hashing to it. Keys are looked up by identity
 * in sets such as FilteredCacheView's allowed set.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.ag.df;
import com.google.assist.proto.content.AmbientCollection;
import com.google.assist.proto.content.AreaSummary;
import com.google.assist.proto.content.ExperimentalContent;
import com.google.assist.proto.content.ExploreActivities;
import com.google.assist.proto.content.ExploreIntents;
import com.google.assist.proto.content.GeoVerticals;
import com.google.au.proto.ItemList;
import com.google.au.proto.ManeuverInfo;
import com.google.au.proto.PlaceInfo;
import com.google.au.proto.PlaceInfo2;
import com.google.assist.proto.content.RecentHistoryItems;
import com.google.assist.proto.content.SchematicMaps;
import com.google.assist.proto.content.TransitAlerts;
import com.google.maps.proto.NearbyStations;
import com.google.maps.proto.TrafficReport;
import com.google.maps.proto.TransitDestinations;
import com.google.maps.entity.TransitRoute;
import com.google.maps.proto.explore.ExploreCategories;
import com.google.maps.content.ContentType;

import java.util.ArrayList;

/**
 * equals and hashCode are not overridden, so keys compare by identity. Because the constructor is
 * private and only the constants below call it, each ContentType wrapped here has one key object,
 * which makes identity lookups in sets match as intended.
 */
public final class DataType<P extends df> {
    /**
     * Must stay declared above the constants. Static fields initialize in textual order, and each
     * constant's constructor adds to this list. Declared after them, the list would still be null
     * when the first constructor ran, and class initialization would fail with a
     * NullPointerException. The ContentType count only sets the initial capacity.
     */
    public static final ArrayList<DataType<?>> ALL_TYPES = new ArrayList(ContentType.values().length);
    /**
     * Twenty-nine constants follow, so ALL_TYPES ends with 29 entries and CacheViews.hash fills an
     * 87-slot array. Several keys share a payload class, for example three use
     * ExperimentalContent, yet they stay distinct keys because each is its own instance.
     */
    public static final DataType<ExploreActivities> EXPLORE_ACTIVITIES = new DataType(ContentType.EXPLORE_ACTIVITIES);
    public static final DataType<AreaSummary> EXPLORE_AREA_SUMMARY = new DataType(ContentType.EXPLORE_AREA_SUMMARY);
    public static final DataType<ExploreCategories> EXPLORE_CATEGORIES = new DataType(ContentType.EXPLORE_CATEGORIES);
    public static final DataType<ExploreIntents> EXPLORE_INTENTS = new DataType(ContentType.EXPLORE_INTENTS);
    public static final DataType<GeoVerticals> GEO_VERTICALS = new DataType(ContentType.GEO_VERTICALS);
    public static final DataType<PlaceInfo2> NEARBY_PLACE_SETS = new DataType(ContentType.NEARBY_PLACE_SETS);
    public static final DataType<AmbientCollection> MAJOR_EVENT_AMBIENT_COLLECTION = new DataType(ContentType.MAJOR_EVENT_AMBIENT_COLLECTION);
    public static final DataType<ItemList> MAJOR_EVENT_CARD_COLLECTION = new DataType(ContentType.MAJOR_EVENT_CARD_COLLECTION);
    public static final DataType<NearbyStations> NEARBY_STATIONS = new DataType(ContentType.NEARBY_STATIONS);
    public static final DataType<TrafficReport> TRAFFIC_REPORT = new DataType(ContentType.TRAFFIC_REPORT);
    public static final DataType<TransitAlerts> TRANSIT_ALERTS = new DataType(ContentType.TRANSIT_ALERTS);
    public static final DataType<SchematicMaps> TRANSIT_SCHEMATIC_MAPS = new DataType(ContentType.TRANSIT_SCHEMATIC_MAPS);
    public static final DataType<TransitDestinations> TRANSIT_DESTINATIONS = new DataType(ContentType.TRANSIT_DESTINATIONS);
    public static final DataType<TransitRoute> DRIVING_DESTINATIONS = new DataType(ContentType.DRIVING_DESTINATIONS);
    public static final DataType<RecentHistoryItems> RECENT_HISTORY_ITEMS = new DataType(ContentType.RECENT_HISTORY_ITEMS);
    public static final DataType<ExperimentalContent> EXPLORE_EXPERIMENTAL_CONTENT = new DataType(ContentType.EXPLORE_EXPERIMENTAL_CONTENT);
    public static final DataType<ExperimentalContent> TRAFFIC_EXPERIMENTAL_CONTENT = new DataType(ContentType.TRAFFIC_EXPERIMENTAL_CONTENT);
    public static final DataType<ExperimentalContent> TRANSIT_EXPERIMENTAL_CONTENT = new DataType(ContentType.TRANSIT_EXPERIMENTAL_CONTENT);
    public static final DataType<PlaceInfo2> EDITORIAL_LISTS = new DataType(ContentType.EDITORIAL_LISTS);
    public static final DataType<PlaceInfo2> BEST_OF_LISTS = new DataType(ContentType.BEST_OF_LISTS);
    public static final DataType<ItemList> NEARBY_EXPERIENCES = new DataType(ContentType.NEARBY_EXPERIENCES);
    public static final DataType<ManeuverInfo> VISUAL_EXPLORE_ELEMENTS = new DataType(ContentType.VISUAL_EXPLORE_ELEMENTS);
    public static final DataType<ItemList> MAJOR_EVENT_EXPLORE_CARDS = new DataType(ContentType.MAJOR_EVENT_EXPLORE_CARDS);
    public static final DataType<ItemList> MAJOR_EVENT_EXPLORE_PROMINENT_CARDS = new DataType(ContentType.MAJOR_EVENT_EXPLORE_PROMINENT_CARDS);
    public static final DataType<ItemList> MAJOR_EVENT_DRIVING_CARDS = new DataType(ContentType.MAJOR_EVENT_DRIVING_CARDS);
    public static final DataType<ItemList> MAJOR_EVENT_TRANSIT_CARDS = new DataType(ContentType.MAJOR_EVENT_TRANSIT_CARDS);
    public static final DataType<PlaceInfo> DISCOVERY_MAP_HIGHLIGHTS_SET = new DataType(ContentType.DISCOVERY_MAP_HIGHLIGHTS_SET);
    public static final DataType<PlaceInfo2> TOURIST_PLACES = new DataType(ContentType.TOURIST_PLACES);
    public static final DataType<PlaceInfo> NEARBY_HOTELS = new DataType(ContentType.NEARBY_HOTELS);
    /**
     * The ContentType this key wraps, fixed at construction; toString returns its string form, so
     * two keys print alike only if they wrap equal content types.
     */
    public final ContentType requestType;

    private DataType(ContentType contentType) {
        this.requestType = contentType;
        // every instance registers itself, in declaration order
        ALL_TYPES.add(this);
    }

    @Override
    public final String toString() {
        return this.requestType.toString();
    }
}
