/*
 * Splits a PlaceList into an optional CommuteItem built from its entries, plus a proto copy with
 * entries removed. Bit 0 of count decides whether entries are present. getItems fills in an empty
 * CommuteItem on first use when none was present and keeps it, so later calls return that same
 * object.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.common.base.Optional;
import com.google.maps.proto.PlaceEntryList;
import com.google.maps.proto.PlaceList;
import com.google.maps.proto.PlaceListBuilder;

public final class CommuteItems {
    public Optional<CommuteItem> optionalItems;
    public final PlaceList proto;

    CommuteItems(PlaceList placeList) {
        Optional bbVar;
        // Example: count 3 has bit 0 set, so entries are wrapped; count 2 leaves optionalItems
        // absent. A set bit with a null field falls back to the default instance.
        if ((placeList.count & 1) != 0) {
            PlaceEntryList placeEntryList = placeList.entries;
            if (placeEntryList == null) {
                placeEntryList = PlaceEntryList.DEFAULT_INSTANCE;
            }
            bbVar = Optional.of(new CommuteItem(placeEntryList));
        } else {
            bbVar = Optional.absent();
        }
        this.optionalItems = bbVar;
        bl messageBuilder = (bl) PlaceList.DEFAULT_INSTANCE.a(br.e, null);
        messageBuilder.G();
        ds.a.a(messageBuilder.b_3.getClass()).b(messageBuilder.b_3, placeList);
        PlaceListBuilder placeListBuilder = (PlaceListBuilder) messageBuilder;
        // entries is nulled and count &= -2 clears only bit 0. For example, count 5 becomes 4, so
        // proto stops reporting entries while its other bits survive.
        placeListBuilder.G();
        ((PlaceList) placeListBuilder.b_3).entries = null;
        ((PlaceList) placeListBuilder.b_3).count &= -2;
        this.proto = (PlaceList) placeListBuilder.L();
    }

    public final CommuteItem getItems() {
        if (!this.optionalItems.isPresent()) {
            this.optionalItems = Optional.of(new CommuteItem(PlaceEntryList.DEFAULT_INSTANCE));
        }
        return (CommuteItem) this.optionalItems.get();
    }
}
