/*
 * Receives the contact addresses loaded for one ShortcutsAdapter refresh. It appends the nearby
 * ones to the list that already holds the home, work and nickname entries. The result is applied
 * only if the adapter's refreshId still equals the id captured at construction, so a load
 * overtaken by a newer g() or by h() is discarded. After publishing the combined list as the
 * adapter's items, it calls a() and c() and records the contact count and the total shortcut
 * count.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.Context;

import com.google.android.apps.gmm.car.menu.ContactItem;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.api.AddressItemsCallback;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.maps.R;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class PlacesLoadedCallback implements AddressItemsCallback {
    private final ShortcutsAdapter owner;
    private final int refreshId;
    private final LocationFix location;
    private final List items;

    @Override
    public final void onPlacesLoaded(List list) {
        ShortcutsAdapter owner = this.owner;
        int refreshId = this.refreshId;
        LocationFix location = this.location;
        List items = this.items;
        // A mismatch means a newer refresh has started or the adapter was torn down, so the whole
        // result is ignored.
        if (owner.refreshId == refreshId) {
            int count = 0;
            for (AddressItem address : (List<AddressItem>) list) {
                LatLng2 latLng;
                boolean nearby;
                // With no known location, every address counts as nearby.
                if (location == null) {
                    nearby = true;
                } else {
                    latLng = address.getLatLng();
                    float[] results = new float[1];
                    LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), latLng.latitude, latLng.longitude, results);
                    // Only places within 400 km of the current location are shown.
                    nearby = results[0] <= 400000.0F;
                }
                if (nearby) {
                    String addressLabel = address.getAddressLabel(owner.context);
                    Context context = owner.context;
                    // The label is built from a format string that takes the contact's display
                    // name and the address label.
                    addressLabel = context.getString(R.string.TITLE_FOR_ONE_CONTACT, address.getDisplayName(context), addressLabel);
                    // Each ContactItem is given items.size() before the add as its index; with
                    // home, work and two nicknames already present, the first contact gets index
                    // 4.
                    items.add(new ContactItem(items.size(), address, addressLabel, owner.resourceCache, owner.listener));
                    count++;
                }
            }
            // Only contacts added in this callback are counted here, not the whole list.
            com.google.android.gms.clearcut.i_2 contactsCounter = ((ClearcutCounter) owner.analyticsLogger.getMetric(CarActivityMetrics.CONTACT_ADDRESSES_COUNT)).counter;
            if (contactsCounter != null) {
                contactsCounter.a(count, 1L);
            }
            // The adapter receives an immutable copy rather than the mutable list passed in.
            owner.items = ImmutableList.copyOf(items);
            owner.a();
            owner.c();
            ClearcutCounter shortcutsMetric = (ClearcutCounter) owner.analyticsLogger.getMetric(CarActivityMetrics.SHORTCUTS_COUNT);
            // The total covers home, work, nickname and contact entries together.
            int size = items.size();
            com.google.android.gms.clearcut.i_2 shortcutsCounter = shortcutsMetric.counter;
            if (shortcutsCounter != null) {
                shortcutsCounter.a(size, 1L);
            }
        }
    }

    PlacesLoadedCallback(ShortcutsAdapter owner, int refreshId, LocationFix location, List items) {
        this.owner = owner;
        this.refreshId = refreshId;
        this.location = location;
        this.items = items;
    }
}
