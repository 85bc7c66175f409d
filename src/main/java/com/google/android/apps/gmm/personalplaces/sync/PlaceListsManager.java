/*
 * Serves contact addresses and the show-contacts setting for personal places. Address queries read
 * CONTACT_ADDRESS items from PersonalPlacesStore, attach each item's matching CONTACT entry in
 * mergeWithCachedLists, and return them sorted by PlaceComparator; a PlaceException returns en.c()
 * instead of being thrown. Removal runs through BackgroundRunner, and hiding a contact is sent
 * over PeopleWriteSpec with the reply delivered on the UI thread. The show-contacts flag is stored
 * per account in PreferenceStore, and toggling it posts a PlacesEventBase on the EventBus.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.HideContactCallback;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceLoadCallback;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.personalplaces.api.PlaceStore;
import com.google.android.apps.gmm.personalplaces.cache.PlaceCache;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItemBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.SavedListItem;
import com.google.android.apps.gmm.personalplaces.events.PlacesEventBase;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.PeopleWriteSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ContactMetrics;
import com.google.common.c.bw;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.et;
import com.google.common.c.eu;
import com.google.common.c.fn;
import com.google.common.c.ln;
import com.google.common.c.nh;
import com.google.common.util.a.cc;
import com.google.maps.proto.AddressProto;
import com.google.maps.proto.ContactProto;
import com.google.maps.proto.ContactReference;
import com.google.maps.proto.LocationType;
import com.google.au.proto.ViewportProto;
import com.google.au.proto.ViewportProtoBuilder;
import dagger.Lazy;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class PlaceListsManager implements PlaceStore {

    public final ExecutorProvider executor;

    private final PersonalPlacesStore personalPlacesStore;

    private final AnalyticsLogger analyticsLogger;

    private final AccountManager2 accountManager;

    private final EventBus eventBus;

    private final PreferenceStore preferenceStore;

    private final PeopleWriteSpec peopleWriteSpec;

    /**
     * PersonalPlacesManager2 and PlaceCache are obtained with get() only inside the background job
     * of removeContactAddress, and only after a successful delete.
     */
    private final Lazy<PersonalPlacesManager2> personalPlacesManager;

    private final BackgroundRunner backgroundRunner;
    private final Lazy<PlaceCache> placeCache;

    @f.b.a_2
    public PlaceListsManager(AnalyticsLogger analyticsLogger, AccountManager2 accountManager, EventBus eventBus, PreferenceStore preferenceStore, PeopleWriteSpec peopleWriteSpec, PersonalPlacesStore personalPlacesStore, ExecutorProvider executorProvider, BackgroundRunner backgroundRunner, Lazy<PersonalPlacesManager2> lazy, Lazy<PlaceCache> lazy2) {
        this.analyticsLogger = analyticsLogger;
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        this.preferenceStore = preferenceStore;
        this.peopleWriteSpec = peopleWriteSpec;
        this.personalPlacesStore = personalPlacesStore;
        this.executor = executorProvider;
        this.backgroundRunner = backgroundRunner;
        this.personalPlacesManager = lazy;
        this.placeCache = lazy2;
    }

    @Override
    public final List<AddressItem> getContactAddresses() {
        ThreadType.UI_THREAD.checkThread(false);
        try {
            // Every CONTACT_ADDRESS item goes through the merge first, so items without exactly
            // one matching contact are dropped before sorting.
            List<AddressItem> list = mergeWithCachedLists(this.personalPlacesStore.queryCorpus(Corpus.CONTACT_ADDRESS));
            PlaceComparator placeComparator = new PlaceComparator();
            // Passes PlaceComparator to a new bw unless it is already an nh, then orders the
            // merged list with it; the same pattern appears in the other query methods.
            return en.a(!((Object) placeComparator instanceof nh) ? new bw(placeComparator) : (nh) (Object) placeComparator, list);
        } catch (PlaceException e2) {
            // A PlaceException from the query is caught, and en.c() is returned in place of a
            // result.
            return en.c();
        }
    }

    @Override
    public final List<AddressItem> getContactAddressesForFeature(FeatureId featureId) {
        ThreadType.UI_THREAD.checkThread(false);
        try {
            // Selects only items whose feature matches the low part of the FeatureId, which is
            // wrapped in a new l before the query.
            List<AddressItem> list = mergeWithCachedLists(PersonalPlacesStore.queryByFeature(Corpus.CONTACT_ADDRESS, new com.google.common.q.l(featureId.low)));
            PlaceComparator placeComparator = new PlaceComparator();
            return en.a(!((Object) placeComparator instanceof nh) ? new bw(placeComparator) : (nh) (Object) placeComparator, list);
        } catch (PlaceException e2) {
            return en.c();
        }
    }

    @Override
    public final void fetchContacts(PlaceLoadCallback callback) {
        // Returns at once; the load runs as a FetchListsTask on the background pool and reports
        // through callback.
        this.executor.execute(new FetchListsTask(this, callback), ThreadType.BACKGROUND_THREADPOOL);
    }

    @Override
    public final List<AddressItem> getContactAddressesForPlace(Place place) {
        ThreadType.UI_THREAD.checkThread(false);
        // Starts from the addresses at the place's feature. When the place has a contactId that
        // none of those addresses belong to, the first CONTACT entry stored under that id is added
        // and the list is sorted again.
        List<AddressItem> a2 = getContactAddressesForFeature(place.getFeatureId());
        Long l2 = place.contactId;
        if (l2 != null) {
            for (AddressItem addressItem : a2) {
                long contactId;
                // An item's contact id comes from its attached contact when there is one;
                // otherwise it comes from the address's contactRef, with a missing ref read as
                // ContactReference.DEFAULT_INSTANCE. mergeWithCachedLists uses the same rule.
                SavedListItem contact = addressItem.contact;
                if (contact != null) {
                    contactId = contact.proto.parseValue((dp) ContactProto.DEFAULT_INSTANCE.a(br.d, null), ContactProto.DEFAULT_INSTANCE).contactId;
                } else {
                    ContactReference reference = addressItem.address.parseValue((dp) AddressProto.DEFAULT_INSTANCE.a(br.d, null), AddressProto.DEFAULT_INSTANCE).contactRef;
                    if (reference == null) {
                        reference = ContactReference.DEFAULT_INSTANCE;
                    }
                    contactId = reference.contactId;
                }
                // Any match returns the feature list unchanged, so the place's contact is not
                // added a second time.
                if (contactId == l2.longValue()) {
                    return a2;
                }
            }
            try {
                // The contact is looked up by the decimal string of its id; for example, 42L
                // becomes "42".
                List b2 = PersonalPlacesStore.queryByKey(Corpus.CONTACT, Long.toString(l2.longValue()));
                if (!b2.isEmpty()) {
                    // Only the first stored contact is used; it goes before the existing items,
                    // and the sort below decides the final order.
                    en a3 = (en) ((eo) ((eo) new eo<>().b((AddressItem) new AddressItemBuilder((SavedListItem) b2.get(0)).build())).a(a2)).a();
                    PlaceComparator placeComparator = new PlaceComparator();
                    a2 = en.a(!((Object) placeComparator instanceof nh) ? new bw(placeComparator) : (nh) (Object) placeComparator, a3);
                }
            } catch (PlaceException e2) {
                // A failure here also discards the feature results and returns en.c().
                return en.c();
            }
        }
        return a2;
    }

    @Override
    public final void hideContact(long j, HideContactCallback callback) {
        // Counts the hide click, then sends a ViewportProto with type LocationType.KIND_SIX and
        // the contact id; SaveResponseListener relays the reply to callback on the UI thread.
        com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) this.analyticsLogger.getMetric(ContactMetrics.hideContactClickCount)).builder;
        // The counter builder may be null, in which case the click is not counted.
        if (counter != null) {
            counter.a(0L, 1L);
        }
        ViewportProtoBuilder builder = (ViewportProtoBuilder) (bl) ViewportProto.DEFAULT_INSTANCE.a(br.e, null);
        int type = LocationType.KIND_SIX;
        builder.G();
        ViewportProto request = (ViewportProto) builder.b_3;
        if (type == 0) {
            throw new NullPointerException();
        }
        request.bitField0 |= 1;
        // The field stores the constant minus one (a constant of 6 would be stored as 5); the zero
        // checks around it reject an unset type.
        int typeValue = type - 1;
        if (type == 0) {
            throw null;
        }
        request.type = typeValue;
        builder.G();
        ViewportProto request2 = (ViewportProto) builder.b_3;
        // Bit 0x10 is set together with contactId, just as bit 1 was set together with type.
        request2.bitField0 |= 0x10;
        request2.contactId = j;
        ViewportProto built = (ViewportProto) (bk) builder.L();
        this.peopleWriteSpec.send(built, new SaveResponseListener(callback), ThreadType.UI_THREAD);
    }

    @Override
    public final cc<Boolean> removeContactAddress(AddressItem addressItem, PlaceStateListener placeStateListener) {
        // The returned cc yields true only when the store reports that the item was deleted.
        return this.backgroundRunner.submit(() -> {
            Boolean result;
            try {
                boolean deleted = this.personalPlacesStore.deleteItem(addressItem);
                // The cache entry is removed and listeners are notified only after a real delete;
                // the notify task is queued on the executor of PersonalPlacesManager2, not on this
                // class's executor.
                if (deleted) {
                    this.placeCache.get().remove(addressItem);
                    PersonalPlacesManager2 manager = this.personalPlacesManager.get();
                    manager.executor.execute(new RemovalNotifyTask(manager, placeStateListener), ThreadType.BACKGROUND_THREADPOOL);
                }
                result = deleted;
            } catch (PlaceException e2) {
                // Store errors resolve to false instead of failing the returned value.
                result = false;
            }
            return result;
        });
    }

    @Override
    public final boolean isShowingContacts() {
        // A signed-out user never sees contacts. When signed in, a disabled setting key means
        // contacts are shown; otherwise the per-account preference decides, and it defaults to
        // true.
        if (this.accountManager.isSignedIn()) {
            SettingKey key = SettingKey.showContactsOnBaseMap;
            AccountId account = this.accountManager.getAccount();
            return !key.isEnabled() || this.preferenceStore.getBoolean(PreferenceStore.keyFor(key, account), true);
        }
        return false;
    }

    @Override
    public final void toggleShowingContacts() {
        // Requires a signed-in account; without one, an IllegalStateException is thrown.
        if (!this.accountManager.isSignedIn()) {
            throw new IllegalStateException();
        }
        boolean b2 = isShowingContacts();
        PreferenceStore preferenceStore = this.preferenceStore;
        SettingKey key = SettingKey.showContactsOnBaseMap;
        AccountId account = this.accountManager.getAccount();
        boolean show = !b2;
        // With the key disabled nothing is written, so isShowingContacts keeps returning true, yet
        // the event below is still posted.
        if (key.isEnabled()) {
            String prefKey = PreferenceStore.keyFor(key, account);
            preferenceStore.preferences.edit().putBoolean(prefKey, show).apply();
        }
        this.eventBus.post(new PlacesEventBase());
    }

    /**
     * Attaches to each address item its single CONTACT entry, grouped by the key
     * PlaceDetailsFunction gives. An item whose id matches exactly one contact has that contact
     * set on the item itself and is kept. An item with zero or several matches has the count
     * recorded in a corruption histogram and is left out. A PlaceException while reading contacts
     * returns en.c().
     */
    private final List<AddressItem> mergeWithCachedLists(List<AddressItem> list) {
        Iterable a2;
        try {
            a2 = this.personalPlacesStore.queryCorpus(Corpus.CONTACT);
        } catch (PlaceException e2) {
            return en.c();
        }

        // Contacts keyed by their contact id.
        com.google.common.a.ao aoVar = new PlaceDetailsFunction();
        Iterator iterator = a2.iterator();

        fn fnVar = new eu<>();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // A null contact throws NullPointerException, with the iterator's string form as its
            // message.
            if (next == null) {
                throw new NullPointerException(String.valueOf(iterator));
            }
            fnVar.a(aoVar.a(next), next);
        }

        ln lnVar = (et) fnVar.a();
        eh ehVar = new eo<>();
        for (AddressItem addressItem : list) {
            SavedListItem contact = addressItem.contact;
            long contactId;
            if (contact != null) {
                contactId = contact.proto.parseValue((dp) ContactProto.DEFAULT_INSTANCE.a(br.d, null), ContactProto.DEFAULT_INSTANCE).contactId;
            } else {
                ContactReference reference = addressItem.address.parseValue((dp) AddressProto.DEFAULT_INSTANCE.a(br.d, null), AddressProto.DEFAULT_INSTANCE).contactRef;
                if (reference == null) {
                    reference = ContactReference.DEFAULT_INSTANCE;
                }
                contactId = reference.contactId;
            }
            // For example, an item with id 7 and one contact under 7 is kept with that contact;
            // two contacts under 7 record 2 and drop the item; no contact records 0 and drops it.
            Collection collection = lnVar.c(Long.valueOf(contactId));
            if (collection.size() == 1) {
                addressItem.contact = (SavedListItem) collection.iterator().next();
                ehVar.b(addressItem);
                continue;
            }
            ClearcutTimingEvent event = (ClearcutTimingEvent) this.analyticsLogger.getMetric(ContactMetrics.contactAddressToContactMapCorruptionCount);
            long size = collection.size();
            com.google.android.gms.clearcut.u histogram = event.histogram;
            // The histogram may be null, in which case nothing is recorded, but the item is
            // dropped either way.
            if (histogram != null) {
                histogram.b(size);
            }
            if (!collection.isEmpty()) {
                SavedListItem current = addressItem.contact;
                if (current != null) {
                    long currentId = current.proto.parseValue((dp) ContactProto.DEFAULT_INSTANCE.a(br.d, null), ContactProto.DEFAULT_INSTANCE).contactId;
                    continue;
                }
                ContactReference currentRef = addressItem.address.parseValue((dp) AddressProto.DEFAULT_INSTANCE.a(br.d, null), AddressProto.DEFAULT_INSTANCE).contactRef;
                if (currentRef == null) {
                    currentRef = ContactReference.DEFAULT_INSTANCE;
                }
                long currentId = currentRef.contactId;
                continue;
            }
            SavedListItem current = addressItem.contact;
            if (current != null) {
                long currentId = current.proto.parseValue((dp) ContactProto.DEFAULT_INSTANCE.a(br.d, null), ContactProto.DEFAULT_INSTANCE).contactId;
                continue;
            }
            ContactReference currentRef = addressItem.address.parseValue((dp) AddressProto.DEFAULT_INSTANCE.a(br.d, null), AddressProto.DEFAULT_INSTANCE).contactRef;
            if (currentRef == null) {
                currentRef = ContactReference.DEFAULT_INSTANCE;
            }
            long currentId = currentRef.contactId;
        }
        // The result keeps the input order; the public query methods sort it afterwards.
        return (en) ehVar.a();
    }
}
