/*
 * Keeps a stack of the place lists that events report as opened, and rebroadcasts the
 * personal-places state whenever a list event arrives. PlaceEventTask feeds PlaceOperation events
 * into onPlaceEvent, which updates the stack. It then posts a PersonalPlacesController built from
 * the current account and the lazily resolved PersonalPlaceCollection. loadPlaces hands list
 * loading to LoadPlacesTask on the background executor, and that task reads the public
 * placesProvider field.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.ListEditorRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PlaceListRepository;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperation;
import com.google.android.apps.gmm.personalplaces.corpus.types.ListType;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.ArrayDeque;

public final class PlacesManager implements ListEditorRequest {
    /**
     * Used as a stack: push, pop and peek all act on the head, so peek sees the most recently
     * pushed list. It is touched only inside the synchronized onPlaceEvent.
     */
    private final ArrayDeque<PlaceListMetadata> history = new ArrayDeque<>();
    private final AccountManager2 accountStore;
    private final BackgroundRunner executor;
    private final Lazy<PersonalPlaceCollection> stateProvider;
    public final EventBus eventBus;
    public final Lazy<PersonalPlacesManager> placesProvider;
    public final Lazy<PlaceListRepository> placeSyncProvider;

    @f.b.a_2
    public PlacesManager(EventBus eventBus, AccountManager2 accountStore, BackgroundRunner executor, Lazy<PersonalPlaceCollection> stateProvider, Lazy<PersonalPlacesManager> placesProvider, Lazy<PlaceListRepository> placeSyncProvider) {
        this.eventBus = eventBus;
        this.accountStore = accountStore;
        this.executor = executor;
        this.stateProvider = stateProvider;
        this.placesProvider = placesProvider;
        this.placeSyncProvider = placeSyncProvider;
    }

    @Override
    public final ListenableFuture<PlaceListMetadata> loadPlaces(ListType listType) {
        return this.executor.submit(new LoadPlacesTask(this, listType));
    }

    @com.google.common.f.b_2
    public final synchronized void onPlaceEvent(PlaceOperation event) {
        PlaceListMetadata placeListMetadata = event.extra;
        if (placeListMetadata != null) {
            // Operation ordinal 1 swaps the top entry for the new metadata, but only when the top
            // describes the same list. Ordinal 4 pushes. Ordinal 5 pops, and ArrayDeque.pop throws
            // NoSuchElementException when the stack is empty. Other ordinals leave the stack
            // alone.
            switch (event.operation.ordinal()) {
                case 1:
                    PlaceListMetadata top = this.history.peek();
                    if (top != null && top.isSameList(placeListMetadata)) {
                        this.history.pop();
                        this.history.push(placeListMetadata);
                    }
                    break;
                case 4:
                    this.history.push(placeListMetadata);
                    break;
                case 5:
                    this.history.pop();
                    break;
                default:
                    break;
            }
            // The state is posted after every event that carries metadata, including events that
            // left the stack unchanged, and always with an empty list.
            GmmAccount account = this.accountStore.getCurrentAccount();
            PersonalPlaceCollection collection = this.stateProvider.get();
            this.eventBus.post(new PersonalPlacesController(account, ImmutableList.of(), collection, collection.getState()));
        }
    }
}
