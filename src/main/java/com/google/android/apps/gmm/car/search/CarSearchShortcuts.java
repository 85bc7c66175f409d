/*
 * Builds a fixed list of place items from string records stored in preferences under the
 * carFakeRecentPlaces key. The constructor parses the records once. The static check only looks at
 * whether a first record exists and what it holds. The start page callbacks are present but do
 * nothing.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngParser;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.startpage.cache.StartPageResult;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;

public final class CarSearchShortcuts implements StartPageListener {

    public static boolean hasStoredShortcuts(PreferenceStore preferenceStore) {
        List<String> stored = preferenceStore.getStringList(SettingKey.carFakeRecentPlaces, new ArrayList());
        // Only the first stored entry is examined, so a non-empty list whose first entry fails
        // this check counts as having no shortcuts.
        return !stored.isEmpty() && !bf.a(stored.get(0));
    }

    public CarSearchShortcuts(PreferenceStore preferenceStore) {
        eh items = en.g();
        this.preferences = preferenceStore;
        for (String str : this.preferences.getStringList(SettingKey.carFakeRecentPlaces, en.c())) {
            // Only records with exactly six pipe-separated fields are used; others are skipped.
            String[] parts = str.split("\\|");
            if (parts.length == 6) {
                // The record layout is title, two display lines, coordinates text, feature id text
                // and token, in that order.
                String str2 = parts[0];
                String str3 = parts[1];
                String str4 = parts[2];
                // Both the coordinates and the feature id are parsed from text and assigned to the
                // builder as returned, with no check on the result.
                LatLng2 parseLatLng = LatLngParser.parseLatLng(parts[3]);
                FeatureId parseOrNull = FeatureId.parseOrNull(parts[4]);
                String str5 = parts[5];
                PlaceMarkerBuilder markerBuilder = Waypoint.builder();
                markerBuilder.title = str2;
                markerBuilder.latLng = parseLatLng;
                markerBuilder.featureId = parseOrNull;
                // The waypoint is marked as restored because it is rebuilt from stored data rather
                // than produced by a fresh search.
                markerBuilder.restored = true;
                markerBuilder.token = str5;
                // The title is used both as the waypoint title and as the item's first line.
                items.b(new PlaceListItem(new Waypoint(markerBuilder), str2, str3, str4, null));
            }
        }
        // The list is fixed at construction, so later changes to the preference are not seen by
        // this instance.
        this.entries = (en) items.a();
    }

    /**
     * Start page card updates have no effect on the shortcut list.
     */
    @Override
    public void onCardChanged(StartPageResult result) {

    }

    @Override
    public void onRefresh() {

    }

    private final PreferenceStore preferences;
    public en<PlaceListItem> entries;
}
