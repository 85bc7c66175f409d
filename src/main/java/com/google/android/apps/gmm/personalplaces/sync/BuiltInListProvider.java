/*
 * Serves the built-in saved lists, meaning stored lists that carry both a list type and a
 * namespace, from PersonalPlacesStore. Lookups scan the whole saves-list corpus with
 * findBuiltInList. filterListItems then pulls the list's items from the saves-item corpus by the
 * list's alias and can keep only chosen item types. Adding a place copies the list's alias onto
 * the item, stores it and queues a SyncTask2 on the background pool; removing one queues the same
 * task only when the store removed something. Each method calls
 * ThreadType.UI_THREAD.verifyThread(false) before it reaches the store.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceListRepository;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.EntityList;
import com.google.android.apps.gmm.personalplaces.corpus.ListReference;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceEntity2;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItemBuilder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.common.a.ct;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.maps.proto.TrafficInfo;
import com.google.maps.entity.Dimensions;
import com.google.maps.proto.entity.EntityListDescriptor;
import com.google.maps.proto.entity.EntityListItemType;
import com.google.maps.proto.entity.EntityListType;
import com.google.maps.entity.LatLng2;
import com.google.maps.proto.entity.LatLng2Builder;
import com.google.maps.entity.Trip;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Looks up the built-in saved lists and adds items to or removes items from them. */
public class BuiltInListProvider implements PlaceListRepository {
    /**
     * One-element lists of item type messages built in the static block, experience items here and
     * place items below; they serve as filters for the starred-list lookups.
     */
    private static final en<LatLng2> experienceItemTypes;
    private static final en<LatLng2> placeItemTypes;
    private final PersonalPlacesStore store;
    /**
     * Read through a() each time a sync is queued, not in the constructor.
     */
    private final dagger.b_2<PersonalPlacesManager2> session;

    static {
        // Each item type message gets presence bit 1 and the enum's number before the built
        // message goes to en.a; the null check guards the enum constant before it is read.
        LatLng2Builder myb = (LatLng2Builder) LatLng2.DEFAULT_INSTANCE.a(br.e, null);
        EntityListItemType bqVar = EntityListItemType.EXPERIENCE_ENTITY_LIST_ITEM;
        myb.G();
        LatLng2 latLng2 = (LatLng2) myb.b_3;
        if (bqVar == null) {
            throw new NullPointerException();
        }
        latLng2.bitField0 |= 1;
        latLng2.type = bqVar.number;
        experienceItemTypes = en.a((LatLng2) myb.L());
        LatLng2Builder placeBuilder = (LatLng2Builder) LatLng2.DEFAULT_INSTANCE.a(br.e, null);
        EntityListItemType placeType = EntityListItemType.PLACE_ENTITY_LIST_ITEM;
        placeBuilder.G();
        LatLng2 placeItem = (LatLng2) placeBuilder.b_3;
        if (placeType == null) {
            throw new NullPointerException();
        }
        placeItem.bitField0 |= 1;
        placeItem.type = placeType.number;
        placeItemTypes = en.a((LatLng2) placeBuilder.L());
    }

    @f.b.a_2
    public BuiltInListProvider(PersonalPlacesStore store, dagger.b_2<PersonalPlacesManager2> session) {
        this.store = store;
        this.session = session;
    }

    /** Returns the saved list that the given list refers to, with its items filled in. */
    private final Optional<EntityList> resolveParentList(EntityList list) throws PlaceException {
        ThreadType.UI_THREAD.verifyThread(false);
        // A list without a reference fails with NullPointerException instead of giving an absent
        // result.
        ListReference reference = list.listReference;
        if (reference == null) {
            throw new NullPointerException();
        }
        String str = reference.id;
        ThreadType.UI_THREAD.verifyThread(false);
        // The reference id is matched against client ids; the first hit gets all its items, with
        // no type filter.
        Optional firstByClientId = PersonalPlacesStore.getFirstByClientId(Corpus.SAVES_LIST, str);
        Optional result;
        if (firstByClientId.isPresent()) {
            EntityList parent = filterListItems((EntityList) firstByClientId.get(), null);
            if (parent == null) {
                throw new NullPointerException();
            }
            result = Optional.of(parent);
        } else {
            result = Optional.absent();
        }
        return result;
    }

    @Override
    public final Optional<EntityList> getAll() {
        ThreadType.UI_THREAD.verifyThread(false);
        // match is false, so a starred universal list qualifies if its item types include the
        // experience type or if it lists no item types at all.
        EntityList entityList = findBuiltInList(EntityListType.STARRED_ENTITY_LIST, experienceItemTypes,
                Dimensions.UNIVERSAL_ENTITY_LIST, false);
        Optional result;
        if (entityList != null) {
            EntityList filtered = filterListItems(entityList, experienceItemTypes);
            if (filtered == null) {
                throw new NullPointerException();
            }
            result = Optional.of(filtered);
        } else {
            result = Optional.absent();
        }
        return result;
    }

    @Override
    public final Optional<EntityList> getAllCached() {
        ThreadType.UI_THREAD.verifyThread(false);
        // Same lookup as getAll but for the starred LOCAL_FOLLOWING list and the place item type;
        // getByPlace(SavedItem) uses it as its target.
        EntityList entityList = findBuiltInList(EntityListType.STARRED_ENTITY_LIST, placeItemTypes,
                Dimensions.LOCAL_FOLLOWING, false);
        Optional result;
        if (entityList != null) {
            EntityList filtered = filterListItems(entityList, placeItemTypes);
            if (filtered == null) {
                throw new NullPointerException();
            }
            result = Optional.of(filtered);
        } else {
            result = Optional.absent();
        }
        return result;
    }

    /**
     * Copies the list's alias onto the item, stores it, then queues a sync; returns what putItem
     * returned.
     */
    private final SavedItem attachItemToList(SavedItem item, EntityList existingList) throws PlaceException {
        ThreadType.UI_THREAD.verifyThread(false);
        SavedItemBuilder builder = item.toBuilder();
        builder.alias = existingList.alias;
        SavedItem putItem = this.store.putItem(Corpus.SAVES_ITEM, (SavedItem) builder.build());
        PersonalPlacesManager2 personalPlacesManager2 = this.session.a();
        personalPlacesManager2.executor.execute(new SyncTask2(personalPlacesManager2), ThreadType.BACKGROUND_THREADPOOL);
        return putItem;
    }

    @Override
    public final Optional<EntityList> getByPlace(SavedItem savedItem, EntityListDescriptor listDescriptor)
            throws PlaceException {
        ThreadType.UI_THREAD.verifyThread(false);
        ThreadType.UI_THREAD.verifyThread(false);
        int flags = listDescriptor.bitField0;
        // Bits 2 and 4 must both be set, the two fields the message names; a descriptor missing
        // either is rejected before any lookup.
        if ((flags & 2) != 2 || (flags & 4) != 4) {
            throw new IllegalArgumentException(String.valueOf("EntityListDescriptor for a built-in list must set a listType and listNamespace."));
        }
        EntityListType type = EntityListType.forNumber(listDescriptor.listType);
        if (type == null) {
            type = EntityListType.UNKNOWN_ENTITY_LIST_TYPE;
        }
        // Numbers the enum does not know fall back to UNKNOWN; only types other than UNKNOWN and
        // CUSTOM count as built-in, and for unknown values the error reports the fallback's
        // number.
        boolean isBuiltIn = type != EntityListType.UNKNOWN_ENTITY_LIST_TYPE
                && type != EntityListType.CUSTOM_ENTITY_LIST;
        EntityListType reportedType = EntityListType.forNumber(listDescriptor.listType);
        int typeNumber = (reportedType == null ? EntityListType.UNKNOWN_ENTITY_LIST_TYPE : reportedType).number;
        if (!isBuiltIn) {
            throw new IllegalArgumentException(ct.a("Specified list type (%s) does not refer to a built-in list.",
                    Integer.valueOf(typeNumber)));
        }
        EntityListType listType = EntityListType.forNumber(listDescriptor.listType);
        if (listType == null) {
            listType = EntityListType.UNKNOWN_ENTITY_LIST_TYPE;
        }
        ce<LatLng2> list = listDescriptor.itemTypes;
        Dimensions namespace = Dimensions.forNumber(listDescriptor.namespace);
        // match is true here, so the stored list must have exactly as many item types as the
        // descriptor and contain all of them: descriptor [PLACE] matches stored [PLACE] but not
        // [PLACE, EXPERIENCE].
        EntityList findBuiltInList = findBuiltInList(listType, list,
                namespace == null ? Dimensions.UNKNOWN_ENTITY_LIST_NAMESPACE : namespace, true);
        Optional bvVar;
        if (findBuiltInList != null) {
            EntityList filtered = filterListItems(findBuiltInList, null);
            if (filtered == null) {
                throw new NullPointerException();
            }
            bvVar = Optional.of(filtered);
        } else {
            bvVar = Optional.absent();
        }
        Optional result;
        if (bvVar.isPresent()) {
            EntityList entityList = (EntityList) bvVar.get();
            ThreadType.UI_THREAD.verifyThread(false);
            // The stored item is discarded; the returned list is read again through its reference
            // rather than taken from the list found above, so it can be absent even after the item
            // was stored.
            attachItemToList(savedItem, entityList);
            result = resolveParentList(entityList);
        } else {
            result = Optional.absent();
        }
        return result;
    }

    @Override
    public final Optional<EntityList> getByPlace(SavedItem savedItem) throws PlaceException {
        ThreadType.UI_THREAD.verifyThread(false);
        // The starred LOCAL_FOLLOWING list is the target; when there is no such list nothing is
        // stored and the result is absent.
        Optional<EntityList> all = getAllCached();
        Optional result;
        if (all.isPresent()) {
            EntityList entityList = all.get();
            ThreadType.UI_THREAD.verifyThread(false);
            attachItemToList(savedItem, entityList);
            result = resolveParentList(entityList);
        } else {
            result = Optional.absent();
        }
        return result;
    }

    @Override
    public final boolean hasPlace(SavedItem savedItem) throws PlaceException {
        ThreadType.UI_THREAD.verifyThread(false);
        // Removes rather than looks up: the item is deleted from the store, a sync is queued only
        // when something was removed, and the return value says whether it was.
        boolean remove = this.store.remove(savedItem);
        if (remove) {
            PersonalPlacesManager2 personalPlacesManager2 = this.session.a();
            personalPlacesManager2.executor.execute(new SyncTask2(personalPlacesManager2), ThreadType.BACKGROUND_THREADPOOL);
        }
        return remove;
    }

    /**
     * Returns the first saved list of the given type and namespace whose item types cover the filter; with
     * {@code match} set, the item type count must also be equal.
     */
    @f.a.a_2
    private final EntityList findBuiltInList(EntityListType listType, List<LatLng2> placesFilter, Dimensions dimension,
            boolean match) {
        ef lists;
        try {
            ThreadType.UI_THREAD.verifyThread(false);
            // A store failure reads the same as no match: the caller gets null and reports absent.
            lists = this.store.getAllOfCorpus(Corpus.SAVES_LIST);
        } catch (PlaceException e) {
            return null;
        }
        Iterator it = lists.iterator();
        while (it.hasNext()) {
            EntityList entityList = (EntityList) it.next();
            // Both list type and namespace must be present and equal to the arguments; lists
            // missing either are never treated as built-in.
            if (entityList.getListType().isPresent() && entityList.getListNamespace().a()
                    && entityList.getListType().get() == listType && entityList.getListNamespace().b() == dimension) {
                Trip trip = entityList.data.parseValue((dp) TrafficInfo.DEFAULT_INSTANCE.a(br.d, null),
                        TrafficInfo.DEFAULT_INSTANCE).trip;
                if (trip == null) {
                    trip = Trip.DEFAULT_INSTANCE;
                }
                EntityListDescriptor descriptor = trip.descriptor;
                if (descriptor == null) {
                    descriptor = EntityListDescriptor.DEFAULT_INSTANCE;
                }
                // Item types come from the list's descriptor, falling back to default instances
                // when the trip or descriptor is missing.
                List list = descriptor.itemTypes;
                // With match set, the counts must agree first; after that an empty stored type
                // list accepts any filter, and otherwise it must contain every filter entry.
                // Example: filter [EXPERIENCE] against stored [EXPERIENCE, PLACE] passes with
                // match false and fails with match true, since 1 is not 2.
                if (match && placesFilter.size() != list.size() ? false
                        : list.size() != 0 ? list.containsAll(placesFilter) : true) {
                    return entityList;
                }
            }
        }
        return null;
    }

    /** Fills in the list's items, keeping only those of the given item types when a filter is passed. */
    private final EntityList filterListItems(EntityList entityList, @f.a.a_2 List<LatLng2> itemTypeFilter) {
        en getItemsFor;
        try {
            Corpus corpus = Corpus.SAVES_ITEM;
            String alias = entityList.alias;
            if (alias == null) {
                throw new NullPointerException();
            }
            // Items are looked up by the list's alias, which must be set; if the store fails, the
            // list comes back as it was.
            getItemsFor = PersonalPlacesStore.getItemsFor(corpus, alias);
        } catch (PlaceException e) {
            return entityList;
        }
        if (itemTypeFilter != null) {
            ListItemPredicate listItemPredicate = new ListItemPredicate(itemTypeFilter);
            if (getItemsFor == null) {
                throw new NullPointerException();
            }
            // Items are checked with ListItemPredicate, so only those whose item type is in the
            // filter are kept.
            Iterable gyVar = new gy(getItemsFor, listItemPredicate);
            // If no item passes, the list is returned unchanged and keeps any entries it already
            // had.
            if (gyVar instanceof Collection ? !((Collection) gyVar).isEmpty() : gyVar.iterator().hasNext()) {
                PlaceEntity2 placeEntity2 = (PlaceEntity2) entityList.toBuilder();
                placeEntity2.entries = en.a(gyVar);
                entityList = (EntityList) placeEntity2.build();
            }
        } else if (!getItemsFor.isEmpty()) {
            // Reached only without a filter: the stored items replace the entries only when there
            // is at least one.
            PlaceEntity2 placeEntity22 = (PlaceEntity2) entityList.toBuilder();
            placeEntity22.entries = getItemsFor;
            entityList = (EntityList) placeEntity22.build();
        }
        return entityList;
    }
}
