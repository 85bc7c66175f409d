/*
 * Routes saves and removals of list items to a handler chosen by the item's class, and writes the
 * result into the personal place store. save loads the stored place for the item's feature id and
 * location, or builds a fresh one from the item, and then stores the handler's apply result.
 * remove reverts the stored place, and persist keeps it only while it still holds some cached
 * data. save, remove, prepare and persist are synchronized, and handlerFor is called only from
 * inside them, so each read-modify-write of the store runs under this cache's lock.
 */
package com.google.android.apps.gmm.personalplaces.cache;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.LatLngKey;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.model.list.Typed;
import com.google.android.apps.gmm.personalplaces.corpus.lists.PlaceListHolder;
import com.google.common.a.be;
import com.google.common.c.ev;

import java.util.Map;

public class PlaceCache {
    /**
     * Maps classes which we support caching to their respective cache handlers.
     */
    private final Map<Class<?>, CacheHandler<?>> handlers;

    /**
     * Base context of the application. prepare reads it for display names, and the list handlers
     * read it for titles and list conversion.
     */
    public final Context context;

    private final PersonalPlaceCollection store;

    static {
        String simpleName = PlaceCache.class.getSimpleName();
    }

    @f.b.a_2
    public PlaceCache(Application context, PersonalPlaceCollection store) {
        // Arguments alternate between a class and its handler. The two list handlers receive this
        // cache and read its context only when applying, which happens after the constructor has
        // set it.
        this.handlers = ev.a(PlaceListHolder.class, new PlaceSaveHandler(this), PersonalPlace.class, new StateHandler(), SavedList.class, new FlagHandler(), MyMapsFeature.class, new SavedPlaceHandler(this), AddressItem.class, new EntryListHandler());
        this.context = context.getBaseContext();
        this.store = store;
    }

    public final synchronized <T extends ListItem<T>> void save(T data) {
        Class elementClass;
        // Because T extends ListItem, a non-null item always takes this branch and is looked up by
        // its exact runtime class. A subclass of a supported class is therefore not matched and is
        // ignored.
        if (data instanceof ListItem) {
            elementClass = data.getClass();
        } else if (data instanceof Typed) {
            elementClass = ((Typed) data).getElementClass();
        } else {
            elementClass = null;
        }
        if (elementClass != null && handlers.containsKey(elementClass)) {
            CacheHandler cacheHandler = handlerFor(data);
            be pair = prepare(data);
            LatLngKey key = (LatLngKey) pair.a;
            // Unlike remove, save stores the result directly, without the emptiness check in
            // persist.
            this.store.put(key, cacheHandler.apply((PersonalPlace2) pair.b, data));
        } else {
            // Unsupported types are ignored; this only throws for null data.
            data.getClass();
        }
    }

    private final synchronized <T extends ListItem<T>> be<LatLngKey, PersonalPlace2> prepare(T data) {
        PlaceIdentifier placeIdentifier = new PlaceIdentifier(data.getFeatureId(), data.getLatLng());
        PersonalPlace2 existing = store.getPersonalPlace(placeIdentifier);
        // When nothing is stored yet, a fresh place is built from the item's own fields, so apply
        // always has a place to work on.
        if (existing == null) existing = PersonalPlace2.newBuilder(data.getFeatureId(), data.getLatLng(), data.getDisplayName(context), data.getPayload()).build();
        return new be<LatLngKey, PersonalPlace2>(placeIdentifier, existing);
    }

    public final synchronized <T extends ListItem<T>> void remove(T data) {
        Class elementClass;
        if (data instanceof ListItem) {
            elementClass = data.getClass();
        } else if (data instanceof Typed) {
            elementClass = ((Typed) data).getElementClass();
        } else {
            elementClass = null;
        }
        if (elementClass != null && handlers.containsKey(elementClass)) {
            CacheHandler handler = handlerFor(data);
            PlaceIdentifier placeIdentifier = new PlaceIdentifier(data.getFeatureId(), data.getLatLng());
            PersonalPlace2 existing = store.getPersonalPlace(placeIdentifier);
            // Removing an item for a place that was never stored does nothing.
            if (existing != null) persist(placeIdentifier, handler.revert(existing, data));
        } else {
            // Unsupported types are ignored; this only throws for null data.
            data.getClass();
        }
    }

    /**
     * Stores the place while it still holds cached data, otherwise drops it from the store.
     */
    private final synchronized void persist(LatLngKey key, PersonalPlace2 personalPlace2) {
        // Example: reverting the flag on a place that has no address items, no type and no lists
        // leaves nothing cached, so the key is deleted. If the place still belongs to one list, it
        // is put back. getPlaceLists is expected to be non-null here.
        if (personalPlace2.getAddressItems() != null && !personalPlace2.getAddressItems().isEmpty() || personalPlace2.isFlagged() || personalPlace2.getType() != null || !personalPlace2.getPlaceLists().isEmpty()) store.put(key, personalPlace2);
        else store.remove(key);
    }

    private final <T> CacheHandler<T> handlerFor(T data) {
        CacheHandler<T> cacheHandler;
        if (data instanceof ListItem<?>) cacheHandler = (CacheHandler<T>) handlers.get(data.getClass());
        else if (data instanceof Typed) cacheHandler = (CacheHandler<T>) handlers.get(((Typed) data).getElementClass());
        else cacheHandler = null;
        if (cacheHandler != null) return cacheHandler;
        // save and remove check the table first, so this throw is reached only if a handler lookup
        // yields nothing.
        throw new NullPointerException();
    }
}
