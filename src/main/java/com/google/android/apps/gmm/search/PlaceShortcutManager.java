/*
 * Rebuilds the start page's home and work shortcut items from the user's personal places.
 * refreshShortcuts reads every stored place and adds each pending place whose alias type has no
 * stored match. It turns the first HOME and the first WORK place into waypoints, then replaces the
 * card list model's items and notifies the view layer. pendingPlaces is shared with
 * ShortcutAliasListener, which adds a newly aliased place there and calls refreshShortcuts, so the
 * place shows even while the store has none of that type. One ShortcutListenerFactory is created
 * lazily and reused for every item.
 */
package com.google.android.apps.gmm.search;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.startpage.cards3.CardListModel;
import com.google.android.apps.gmm.startpage.cards3.HomeWorkItem;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.proto.OptionTypes;
import com.google.maps.routing2.EntityType;

import dagger.Lazy;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;

public final class PlaceShortcutManager {

    private final Activity activity;
    private final Lazy<PersonalPlacesStore> personalPlacesProvider;
    private final Lazy<LoginController> loginProvider;
    private final Lazy<CardListModel> startPageProvider;

    /**
     * Places whose alias was just set. A pending place is used only while no stored place has the
     * same alias type. refreshShortcuts never removes entries, so once a stored place of that type
     * exists it takes precedence.
     */
    public final HashSet<PersonalPlace> pendingPlaces = new HashSet<>();

    /**
     * Created on the first signed-in refresh and then shared by every HomeWorkItem, so all items
     * report alias changes back to this manager.
     */
    @f.a.a_2
    private ShortcutListenerFactory cachedListener;

    @f.b.a_2
    public PlaceShortcutManager(Activity activity,
            Lazy<PersonalPlacesStore> personalPlacesProvider, Lazy<LoginController> loginProvider,
            Lazy<CardListModel> startPageProvider) {
        this.activity = activity;
        this.personalPlacesProvider = personalPlacesProvider;
        this.loginProvider = loginProvider;
        this.startPageProvider = startPageProvider;
    }

    public final void refreshShortcuts() {
        // A signed-out user gets no refresh: the model's existing items are left exactly as they
        // were.
        if (!this.loginProvider.get().isSignedIn()) {
            return;
        }
        // Both HOME and WORK are always put below, even when the waypoint for one of them is null.
        EnumMap<OptionTypes, Waypoint> cachedShortcuts = new EnumMap<>(OptionTypes.class);
        List<PersonalPlace> stored;
        if (this.pendingPlaces.isEmpty()) {
            stored = this.personalPlacesProvider.get().getAllPlaces();
        } else {
            // Merge the stored and pending shortcut values.
            List<PersonalPlace> personalPlaces = this.personalPlacesProvider.get().getAllPlaces();
            // Stored places come first and pending ones are appended after them. Example: stored
            // [HOME at A] with pending {HOME at B, WORK at C} gives [HOME at A, WORK at C]. B is
            // skipped because a stored HOME already exists.
            eh<PersonalPlace> updated = new eo<PersonalPlace>().a(personalPlaces);
            for (PersonalPlace pendingPlace : this.pendingPlaces) {
                // Two pending places of the same type both pass this check and are both appended.
                // HashSet iteration order then decides which one findPlaceByType returns.
                if (findPlaceByType(personalPlaces, pendingPlace.aliasType) == null) {
                    updated.b(pendingPlace);
                }
            }
            stored = (en<PersonalPlace>) updated.a();
        }
        // Only the first place of each type counts. A missing place, or an alias type that
        // RouteTextFormatter cannot map, yields a null waypoint for that key.
        cachedShortcuts.put(OptionTypes.HOME,
                buildShortcut(findPlaceByType(stored, OptionTypes.HOME), this.activity));
        cachedShortcuts.put(OptionTypes.WORK,
                buildShortcut(findPlaceByType(stored, OptionTypes.WORK), this.activity));
        CardListModel model = this.startPageProvider.get();
        if (this.cachedListener == null) {
            this.cachedListener = new ShortcutListenerFactory(this);
        }
        if (cachedListener == null) {
            throw new NullPointerException();
        }
        ShortcutListenerFactory listener = this.cachedListener;
        // Clearing first makes each refresh replace the list with HOME then WORK, instead of
        // appending duplicates on every call.
        model.items.clear();
        // Both keys were put above, so this check passes every time. Without a usable place, the
        // item is created with a null waypoint.
        if (cachedShortcuts.containsKey(OptionTypes.HOME)) {
            model.items.add(HomeWorkItem.create(model.personalPlacesProvider, model.directionsApi,
                    model.fragmentHost, OptionTypes.HOME, cachedShortcuts.get(OptionTypes.HOME),
                    listener));
        }
        if (cachedShortcuts.containsKey(OptionTypes.WORK)) {
            model.items.add(HomeWorkItem.create(model.personalPlacesProvider, model.directionsApi,
                    model.fragmentHost, OptionTypes.WORK, cachedShortcuts.get(OptionTypes.WORK),
                    listener));
        }
        // Called only after both items are in place, so observers see the finished list.
        CurvularViews.onModelChanged(model);
    }

    /**
     * Returns the first place in list order whose alias type equals type, or null when none
     * matches or the list is empty. Calling equals on type means a place with a null aliasType is
     * skipped rather than throwing.
     */
    @f.a.a_2
    private static PersonalPlace findPlaceByType(List<PersonalPlace> stored, OptionTypes type) {
        for (PersonalPlace candidate : stored) {
            if (type.equals(candidate.aliasType)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Converts a place into a waypoint carrying its feature id, entity type, context-dependent
     * display name, coordinates and address. It returns null for a null place, or when
     * RouteTextFormatter has no entity type for the place's alias type.
     */
    @f.a.a_2
    private static Waypoint buildShortcut(@f.a.a_2 PersonalPlace place, Context context) {
        Waypoint waypoint = null;
        if (place != null) {
            EntityType entityType = RouteTextFormatter.getEntityType(place.aliasType);
            if (entityType != null) {
                PlaceMarkerBuilder builder = Waypoint.builder();
                builder.featureId = place.getFeatureId();
                builder.entityType = entityType;
                builder.name = place.getName(context);
                builder.latLng = place.getLatLng();
                builder.address = place.getAddress();
                waypoint = new Waypoint(builder);
            }
        }
        return waypoint;
    }
}
