/*
 * Splits a PlaceEntryList into an items list holding one Item per LatLng2 entry, plus a proto copy
 * of the message whose items field has been overwritten. The entries therefore live on in items
 * rather than in proto. addItem appends a fresh Item to that list and hands it back, so callers
 * add entries here rather than in the proto.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.ds;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gz;
import com.google.maps.proto.LatLng2;
import com.google.maps.proto.PlaceEntryList;
import com.google.maps.proto.PlaceEntryListBuilder;

public final class CommuteItem {
    public en<Item> items;
    public final PlaceEntryList proto;

    CommuteItem(PlaceEntryList placeEntryList) {
        ce<LatLng2> entries = placeEntryList.items;
        cr fluentEntries = entries instanceof cr ? (cr) entries : new cs(entries, entries);
        // Each LatLng2 entry is passed to the Item constructor, so items keeps one Item per entry,
        // in entry order.
        ao toItem = (ao<LatLng2, Item>) Item::new;
        Iterable iterable = (Iterable) fluentEntries.a.or(fluentEntries);
        if (iterable == null) {
            throw new NullPointerException();
        }
        if (toItem == null) {
            throw new NullPointerException();
        }
        cr transformed = (cr) new gz(iterable, toItem);
        this.items = en.a((Iterable) transformed.a.or(transformed));
        bl messageBuilder = (bl) PlaceEntryList.DEFAULT_INSTANCE.a(br.e, null);
        messageBuilder.G();
        ds.a.a(messageBuilder.b_3.getClass()).b(messageBuilder.b_3, placeEntryList);
        PlaceEntryListBuilder placeEntryListBuilder = (PlaceEntryListBuilder) messageBuilder;
        // Only the items field of the copy is replaced; every other field of the input stays in
        // proto.
        placeEntryListBuilder.G();
        ((PlaceEntryList) placeEntryListBuilder.b_3).items = PlaceEntryList.O();
        this.proto = (PlaceEntryList) placeEntryListBuilder.L();
    }

    public final Item addItem() {
        Item item = new Item(LatLng2.DEFAULT_INSTANCE);
        // items is replaced by the result of the chain, with the existing items passed in first
        // and the new item after. The returned Item is the same object that was appended, so the
        // caller can fill it in place.
        this.items = ((eo) ((eo) en.g().a(this.items)).b(item)).a();
        return item;
    }
}
