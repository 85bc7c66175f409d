/*
 * Builds and applies transit options. The constructor turns a route request and a route into
 * selectable vehicle-type items and a sort selector. saveOptions turns the user's choices back
 * into a new route request and hands it to the response sink. The static sortOptionsByMode map is
 * filled by each constructor and read by SortOptionSelector while that same constructor runs, so
 * the map must be populated before the selector is built. Because responseSink is transient,
 * setResponseSink must be called again after deserialization, before any save or reset.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import android.content.Context;
import android.util.Pair;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.model.DirectionsCountModel;
import com.google.android.apps.gmm.directions.model.DirectionsSubItemsModel;
import com.google.android.apps.gmm.directions.model.RoutePreference;
import com.google.android.apps.gmm.directions.transitoptions.api.TransitOptionsState;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteRequestBuilder4;
import com.google.au.proto.TripOptions;
import com.google.au.proto.TripOptionsBuilder;
import com.google.common.c.eh;
import com.google.common.c.go;
import com.google.common.c.gp;
import com.google.common.c.kc;
import com.google.common.logging.EventCode;
import com.google.maps.model.directions.TransitModePreference;
import com.google.maps.model.directions.TransitModePreferenceBuilder;
import com.google.maps.model.directions.TransitRoute;
import com.google.maps.model.directions.TransitStep;
import com.google.maps.model.transit.type.RouteSortingType;
import com.google.maps.model.transit.type.TransitVehicleType;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class TransitOptionsController implements TransitOptionsState {

    /**
     * Orders TransitOptionItem values by label; it is passed to the collection that gathers the
     * mode items in the constructor.
     */
    private static final Comparator<TransitOptionItem> LABEL_COMPARATOR;
    /**
     * Maps each vehicle type that can appear as a filter to its label string resource and logging
     * event code. Only these five types ever become items.
     */
    private static final HashMap<TransitVehicleType, Pair<Integer, EventCode>> VEHICLE_TYPE_LABELS;
    /**
     * Shared by all controllers and empty until a constructor runs. Each constructor puts the same
     * four keys, replacing earlier entries with newly built ones of the same content.
     */
    public static final EnumMap<RoutePreference, SortOption> sortOptionsByMode;
    /**
     * Being transient, this is null after deserialization until setResponseSink is called;
     * saveOptions and resetOptions would then throw NullPointerException.
     */
    private transient DirectionsOptionsHost responseSink;
    /**
     * Stores the incoming request in a SerializableProto wrapper; saveOptions parses it back as
     * the base for every new request.
     */
    private final SerializableProto<RouteRequest4> routeResponseHolder;
    private final SortOptionList optionList;
    private final SortOptionSelector sortSelector;

    /**
     * disableAccessibility leaves PREFER_ACCESSIBLE out of the sort choices. The route only
     * decides which vehicle types are offered, while the request decides which types start
     * selected and which sort is checked.
     */
    public TransitOptionsController(Context context, RouteRequest4 request, TransitRoute route,
            boolean disableAccessibility, DirectionsOptionsHost responseSink) {
        // The selector built at the end of this constructor looks options up in this map, so these
        // puts must come before it.
        sortOptionsByMode.put(RoutePreference.BEST_ROUTE,
                new SortOption(R.id.transit_route_option_best_route,
                        R.string.DIRECTIONS_TRANSIT_OPTIONS_ROUTES_SORTING_BEST_ROUTE,
                        RouteSortingType.BEST_ROUTE,
                        EventCode.TRANSIT_SORT_BEST_ROUTE));
        sortOptionsByMode.put(RoutePreference.FEWER_TRANSFERS,
                new SortOption(R.id.transit_route_option_fewer_transfers,
                        R.string.DIRECTIONS_TRANSIT_OPTIONS_ROUTES_SORTING_FEWER_TRANSFERS,
                        RouteSortingType.FEWER_TRANSFERS,
                        EventCode.TRANSIT_SORT_FEWER_TRANSFERS));
        sortOptionsByMode.put(RoutePreference.LESS_WALKING,
                new SortOption(R.id.transit_route_option_less_walking,
                        R.string.DIRECTIONS_TRANSIT_OPTIONS_ROUTES_SORTING_LESS_WALKINS,
                        RouteSortingType.LESS_WALKING,
                        EventCode.TRANSIT_SORT_LESS_WALKING));
        sortOptionsByMode.put(RoutePreference.PREFER_ACCESSIBLE,
                new SortOption(R.id.transit_route_option_prefer_accessible,
                        R.string.DIRECTIONS_TRANSIT_OPTIONS_ROUTES_SORTING_PREFER_ACCESSIBLE,
                        RouteSortingType.PREFER_ACCESSIBLE, EventCode.TRANSIT_SORT_PREFER_ACCESSIBLE));

        this.routeResponseHolder = new SerializableProto<>(request);
        this.responseSink = responseSink;

        // Items are added in the key order of VEHICLE_TYPE_LABELS, a HashMap with no defined
        // order. LABEL_COMPARATOR is given to gp here.
        eh preferredModes = new gp<>(LABEL_COMPARATOR);

        for (TransitVehicleType vehicleType : VEHICLE_TYPE_LABELS.keySet()) {
            boolean vehicleTypeInRoute = false;
            for (TransitStep step : route.steps) {
                // Step numbers that match no known type become TRANSIT_VEHICLE_TYPE_UNKNOWN, which
                // has no label entry, so such steps never mark a type as present.
                TransitVehicleType stepVehicleType = TransitVehicleType.forNumber(step.vehicleType);
                if (stepVehicleType == null) {
                    stepVehicleType = TransitVehicleType.TRANSIT_VEHICLE_TYPE_UNKNOWN;
                }
                if (stepVehicleType == vehicleType) {
                    vehicleTypeInRoute = true;
                    break;
                }
            }

            boolean vehicleTypePreferred = false;
            // A request without trip options is treated as preferring nothing, through the default
            // instance.
            TripOptions tripOptions = request.tripOptions;
            if (tripOptions == null) {
                tripOptions = TripOptions.defaultInstance;
            }
            for (TransitModePreference preferred : tripOptions.preferredModes) {
                TransitVehicleType preferredDeducedMode = TransitVehicleType.forNumber(preferred.vehicleType);
                if (preferredDeducedMode == null) {
                    preferredDeducedMode = TransitVehicleType.TRANSIT_VEHICLE_TYPE_UNKNOWN;
                }
                if (preferredDeducedMode == vehicleType) {
                    vehicleTypePreferred = true;
                    break;
                }
            }

            // For example, a route with a bus step and a request preferring subway yield an
            // unselected bus item and a selected subway item, while rail, train and tram are left
            // out. An item starts selected only if its type was preferred.
            if (vehicleTypeInRoute || vehicleTypePreferred) {
                preferredModes
                        .b(new TransitOptionItem(this,
                                context.getString(VEHICLE_TYPE_LABELS.get(vehicleType).first),
                                vehicleType, vehicleTypePreferred,
                                VEHICLE_TYPE_LABELS.get(vehicleType).second));
            }
        }
        // If no type is in the route or preferred, the list is empty and isEmpty reports true.
        this.optionList = new SortOptionList(((go) preferredModes.a()).f());

        // These three sorts are always offered; the set decides which entries of sortOptionsByMode
        // reach the selector.
        RoutePreference[] validSort = { RoutePreference.BEST_ROUTE, RoutePreference.FEWER_TRANSFERS,
                RoutePreference.LESS_WALKING };
        Set<RoutePreference> validSortModes = new HashSet<>(kc.a(validSort.length));
        Collections.addAll(validSortModes, validSort);
        if (!disableAccessibility) {
            validSortModes.add(RoutePreference.PREFER_ACCESSIBLE);
        }

        TripOptions currentOptions = request.tripOptions;
        // The selector reads the stored sort value from these options to decide which button
        // starts checked.
        this.sortSelector = new SortOptionSelector(this, validSortModes,
                currentOptions == null ? TripOptions.defaultInstance : currentOptions);
    }

    @Override
    public final void setResponseSink(DirectionsOptionsHost responseSink) {
        this.responseSink = responseSink;
    }

    @Override
    public final DirectionsSubItemsModel getOptionsList() {
        return this.optionList;
    }

    @Override
    public final DirectionsCountModel getSortSelector() {
        return this.sortSelector;
    }

    @Override
    public final DefaultInstanceHolder saveOptions() {
        // Starts from the request given at construction, never from an earlier save. Each save
        // therefore rebuilds the request from the original, applying only the current choices.
        RouteRequest4 parsed = this.routeResponseHolder
                .parseValue((dp) RouteRequest4.defaultInstance.a(br.d, null),
                        RouteRequest4.defaultInstance);
        TripOptions defaultOptionsIfNotSet = parsed.tripOptions;
        if (defaultOptionsIfNotSet == null) {
            defaultOptionsIfNotSet = TripOptions.defaultInstance;
        }
        // Builders start from the default instance and copy the current values in.
        RouteRequestBuilder4 builder = (RouteRequestBuilder4) RouteRequest4.defaultInstance
                .a(br.e, null);
        builder.G();
        com.google.ag.bk requestCopy = builder.b_3;
        ds.a.a(requestCopy.getClass()).b(requestCopy, parsed);

        TripOptionsBuilder optionsBuilder = (TripOptionsBuilder) TripOptions.defaultInstance
                .a(br.e, null);
        optionsBuilder.G();
        com.google.ag.bk optionsCopy = optionsBuilder.b_3;
        ds.a.a(optionsCopy.getClass()).b(optionsCopy, defaultOptionsIfNotSet);
        optionsBuilder.G();
        ((TripOptions) optionsBuilder.b_3).preferredModes = TripOptions.O();
        Iterator<TransitOptionItem> optionListIterator = this.optionList.sortOptions
                .iterator();
        while (optionListIterator.hasNext()) {
            TransitOptionItem option = optionListIterator.next();
            // Only items whose selected flag is set become preferred modes, appended in the list's
            // iteration order.
            if (option.selected) {
                TransitModePreferenceBuilder preferredModeBuilder =
                        (TransitModePreferenceBuilder) TransitModePreference.defaultInstance
                                .a(br.e, null);
                TransitVehicleType value = option.vehicleType;
                preferredModeBuilder.G();
                TransitModePreference preferredModeProto =
                        (TransitModePreference) preferredModeBuilder.b_3;
                if (value == null) {
                    throw new NullPointerException();
                }
                // Marks bit 1 of bitField0 and stores the enum number of the item's type.
                preferredModeProto.bitField0 |= 1;
                preferredModeProto.vehicleType = value.number;
                optionsBuilder.G();
                TripOptions tempProto = (TripOptions) optionsBuilder.b_3;
                if (!tempProto.preferredModes.a()) {
                    tempProto.preferredModes = com.google.ag.bk
                            .a(tempProto.preferredModes);
                }
                tempProto.preferredModes
                        .add((TransitModePreference) (com.google.ag.bk) preferredModeBuilder.L());
            }
        }

        SortOptionSelector currentSelectorState = this.sortSelector;
        // A value of 0 means no option's view id matched selectedId, for example when the
        // request's stored sort matched no offered option. In that case the sort fields stay as
        // they were copied.
        int sortValueSelected = 0;
        Iterator<SortOption> optionsIterator = currentSelectorState.options.iterator();
        while (true) {
            if (optionsIterator.hasNext()) {
                SortOption next = optionsIterator.next();
                if (next.viewId == currentSelectorState.selectedId) {
                    sortValueSelected = next.sortValue;
                    break;
                }
            } else {
                break;
            }
        }
        if (sortValueSelected != 0) {
            optionsBuilder.G();
            TripOptions tempProto2 = (TripOptions) optionsBuilder.b_3;
            if (sortValueSelected != 0) {
                // Marks bit 256 of maxWalkMeters and stores the sort value in bikeSpeed. This is
                // the field SortOptionSelector reads, so a saved choice is preselected when a new
                // controller is built from the resulting request.
                tempProto2.maxWalkMeters |= 256;
                if (sortValueSelected != 0) {
                    tempProto2.bikeSpeed = sortValueSelected;
                } else {
                    throw null;
                }

            } else {
                throw new NullPointerException();
            }
        }

        DirectionsOptionsHost host = this.responseSink;

        builder.G();
        ((RouteRequest4) builder.b_3)
                .tripOptions =
                (TripOptions) (com.google.ag.bk) optionsBuilder.L();
        builder.G();
        ((RouteRequest4) builder.b_3).maxResults |= 1;

        // The finished request goes to the current response sink; routeResponseHolder is not
        // updated, so later saves still start from the original request.
        host.applyRouteRequest((RouteRequest4) (com.google.ag.bk) builder.L());

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder resetOptions() {
        // Reset is left entirely to the host; the items and selector here keep their current
        // state.
        this.responseSink.onResetOptions();

        return DefaultInstanceHolder.INSTANCE;
    }

    static {
        // Runs once when the class loads. RAIL and TRAIN get different labels but share the
        // TRANSIT_RAIL_FILTER logging code.
        HashMap temp = new HashMap();
        temp.put(TransitVehicleType.TRANSIT_VEHICLE_TYPE_BUS,
                new Pair<>(Integer.valueOf(R.string.TRANSIT_TYPE_FILTER_BUS), EventCode.TRANSIT_BUS_FILTER));
        temp.put(TransitVehicleType.TRANSIT_VEHICLE_TYPE_RAIL,
                new Pair<>(
                        Integer.valueOf(
                                R.string.DIRECTIONS_TRANSIT_OPTIONS_PREFERRED_RAIL_TRANSIT_MODE_TEXT),
                        EventCode.TRANSIT_RAIL_FILTER));
        temp.put(TransitVehicleType.TRANSIT_VEHICLE_TYPE_SUBWAY,
                new Pair<>(Integer.valueOf(R.string.TRANSIT_TYPE_FILTER_SUBWAY), EventCode.TRANSIT_SUBWAY_FILTER));
        temp.put(TransitVehicleType.TRANSIT_VEHICLE_TYPE_TRAIN,
                new Pair<>(Integer.valueOf(R.string.TRANSIT_TYPE_FILTER_TRAIN), EventCode.TRANSIT_RAIL_FILTER));
        temp.put(TransitVehicleType.TRANSIT_VEHICLE_TYPE_TRAM,
                new Pair<>(Integer.valueOf(
                        R.string.DIRECTIONS_TRANSIT_OPTIONS_PREFERRED_TRAM_LIGHT_RAIL_TRANSIT_MODE_TEXT),
                        EventCode.TRANSIT_TRAM_FILTER));
        VEHICLE_TYPE_LABELS = (HashMap) temp;

        LABEL_COMPARATOR = new LabelComparator();
        // Created empty here; each constructor fills it.
        sortOptionsByMode = new EnumMap(RoutePreference.class);
    }
}
