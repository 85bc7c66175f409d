/*
 * Backs the save-to-list screen for the one place held in placeHolder. refresh runs on the
 * background pool. It reconciles the place's starred flag with the personal place collection and
 * builds item presenters for favorites, want-to-go, a list-less starring item and each non-public
 * list. Clicks come back through onItemClicked, which hands list items to ToggleItemTask and
 * starring changes to subscribe. Results travel through the public fields addedPlace,
 * removedPlace, listener and doneCallback, which the task classes in this package read and write.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.core.geometry.LatLng;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save.dialog.SaveListDialog;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListsModel;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkHolder;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Strings;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.ListType;
import com.google.maps.proto.PlaceListData;
import com.google.maps.proto.SaveStatus;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;

public final class SavePresenter implements SaveListsModel {
    /**
     * Source of the place being saved. Nearly every method reads it with get() and throws
     * NullPointerException when it is empty. The constructor replaces this initial value with the
     * injected holder.
     */
    public ResultCallback<Place> placeHolder = new ResultCallback<>(null, null, true, true);
    /**
     * Items for favorites, want-to-go and the starring item, in that order; empty until refresh.
     */
    private List<SaveListItemModel> items;
    /**
     * Items for non-public lists, with lists already holding the place first; empty until refresh.
     */
    public List<SaveListItemModel> savedItems;
    /**
     * Public so StarringEventSubscriber can post through it.
     */
    public final EventBus eventBus;
    /**
     * Run after a starring change is requested, before the new-list dialog is shown, and at the
     * end of DispatchResultTask; null skips it.
     */
    @Nullable public Runnable doneCallback;
    /** The factory for the presenters of each Save to list items. */
    private final SaveListItemPresenterFactory dependencies;
    private final NewListPresenterFactory dialogDependencies;
    /**
     * Passed with viewFactory to the SaveListDialog built by getDoneAction.
     */
    private final Activity activity;
    private final dh viewFactory;
    /** Store to save/delete places lists to. */
    public final PersonalPlacesManager placesStore;
    /**
     * Receives the place holder in subscribe.
     */
    private final PersonalPlacesStore4 placesRepository;
    /**
     * Starring item with no list, built by refresh. While it is null, onItemClicked ignores items
     * that have no list.
     */
    private SaveListItemModel pendingItem;
    /** Callback notified of list changes; may be null. */
    @Nullable public SaveCallback listener;
    /** Holds this presenter for event handling. */
    public final PresenterHolder handlerHolder;
    /** StoreProvider of {@link PersonalPlaceCollection} that is injected. */
    private final Lazy<PersonalPlaceCollection> placesStoreProvider;
    /** List returned by the {@link #placesStore} after the place was added to it. */
    @Nullable public PlaceList2 addedPlace;
    /** List returned by the {@link #placesStore} after the place was removed from or re-added to it. */
    @Nullable public PlaceList2 removedPlace;
    /** Scheduler that is injected. */
    public final ExecutorProvider taskScheduler;
    /** Whether the lists have been loaded by {@link #refresh}. */
    private boolean loaded = false;

    /**
     * Both item lists start empty and loaded starts false. getLists and getSelectedLists return
     * empty lists, and isChecked returns true, until refresh completes.
     */
    public SavePresenter(
            Activity activity,
            EventBus dispatcher,
            PersonalPlacesManager placesStore,
            PersonalPlacesStore4 placesRepository,
            ExecutorProvider scheduler,
            dh viewFactory,
            SaveListItemPresenterFactory dependencies,
            NewListPresenterFactory dialogDependencies,
            Lazy<PersonalPlaceCollection> placesStoreProvider,
            ResultCallback<Place> placeHolder) {
        this.items = ImmutableList.of();
        this.savedItems = ImmutableList.of();
        this.activity = activity;
        this.viewFactory = viewFactory;
        this.placesStore = placesStore;
        this.placeHolder = placeHolder;
        this.eventBus = dispatcher;
        this.taskScheduler = scheduler;
        this.placesRepository = placesRepository;
        this.dependencies = dependencies;
        this.dialogDependencies = dialogDependencies;
        this.handlerHolder = new PresenterHolder(this);
        this.placesStoreProvider = placesStoreProvider;
    }

    /**
     * Expected to run on the background pool, as the thread check at the start asserts. It reads
     * the store and the place state synchronously and replaces both item lists in one pass.
     */
    @Override
    public void refresh() {
        boolean starredPlace = false;
        ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);
        List<PlaceList2> lists = placesStore.getAllPlaces();
        Place placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        // The starred flag comes from the personal place collection, keyed by the place's feature
        // id and position. A place missing from the collection counts as not starred.
        PersonalPlaceCollection collection = placesStoreProvider.get();
        PersonalPlace2 personalPlace = collection.getPersonalPlace(new PlaceIdentifier(placemark.getFeatureId(), placemark.getLatLng()));
        if (personalPlace != null && personalPlace.isStarred()) {
            starredPlace = true;
        }
        PlaceMarkBuilder pending = null;
        SaveStatus saveStatus = placemark.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).saveStatus;
        // When the place's own save status disagrees with the collection, the holder gets a
        // rebuilt copy whose starred flag matches the collection. For example, a place the
        // collection reports as starred but whose status is incomplete is rebuilt with starred set
        // to true. A missing status is read as the default instance.
        if ((saveStatus == null ? SaveStatus.DEFAULT_INSTANCE : saveStatus).complete != starredPlace) {
            pending = placemark.toBuilder();
            pending.builder.starred = starredPlace;
            placeHolder.set(pending.build());
        }
        // Two builders keep lists that contain the place ahead of the rest, each group in store
        // order.
        ImmutableList.Builder<SaveListItemModel> checked = ImmutableList.builder();
        ImmutableList.Builder<SaveListItemModel> unchecked = ImmutableList.builder();
        for (PlaceList2 list : lists) {
            ListSettings settings = list.data.get((dp) PlaceListData.DEFAULT_INSTANCE.a(br.d, null), PlaceListData.DEFAULT_INSTANCE).settings;
            if (settings == null) {
                settings = ListSettings.DEFAULT_INSTANCE;
            }
            // Public lists get no item, so they cannot be toggled from this screen.
            if (!settings.isPublic) {
                Place place = placeHolder.get();
                if (place == null) {
                    throw new NullPointerException();
                }
                FeatureId featureId = place.getFeatureId();
                place = placeHolder.get();
                if (place == null) {
                    throw new NullPointerException();
                }
                // included sets both the item's initial check state and which builder it goes
                // into.
                boolean included = list.containsEntry(featureId, place.getLatLng());
                SaveListItemPresenterFactory factory = dependencies;
                ItemClickListener clickListener = new ItemClickListener(this);
                place = placeHolder.get();
                if (place == null) {
                    throw new NullPointerException();
                }
                Ue3LoggingParams loggingParams = place.getLoggingParams();
                // Arguments are checked with indexes 1, 2 and 6. A null from either provider, or
                // from the place's logging params, throws.
                SaveListItemModel itemModel = new SaveListItemPresenter(
                        SaveListItemPresenterFactory.checkNotNull(factory.firstArgumentProvider.get(), 1),
                        SaveListItemPresenterFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
                        list,
                        included,
                        clickListener,
                        SaveListItemPresenterFactory.checkNotNull(loggingParams, 6));
                if (included) {
                    checked.add(itemModel);
                } else {
                    unchecked.add(itemModel);
                }
            }
        }
        savedItems = ImmutableList.<SaveListItemModel>builder().addAll(checked.build()).addAll(unchecked.build()).build();
        // Favorites and want-to-go get items whatever their public setting.
        PlaceList2 favorites = placesStore.getList(ListType.FAVORITES);
        PlaceList2 wantToGo = placesStore.getList(ListType.WANT_TO_GO);
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        saveStatus = placemark.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).saveStatus;
        // The starring item is checked when the save status, read again after any rebuild above,
        // reports complete.
        boolean pendingStarredPlace = (saveStatus == null ? SaveStatus.DEFAULT_INSTANCE : saveStatus).complete;
        SaveListItemPresenterFactory factory = dependencies;
        ItemClickListener clickListener = new ItemClickListener(this);
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        Ue3LoggingParams loggingParams = placemark.getLoggingParams();
        // The null list marks this as the starring item. onItemClicked routes items by whether
        // getPlace() is null, so this item never reaches ToggleItemTask.
        pendingItem = new SaveListItemPresenter(
                SaveListItemPresenterFactory.checkNotNull(factory.firstArgumentProvider.get(), 1),
                SaveListItemPresenterFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
                null,
                pendingStarredPlace,
                clickListener,
                SaveListItemPresenterFactory.checkNotNull(loggingParams, 6));
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        FeatureId favoritesFeatureId = placemark.getFeatureId();
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        boolean inFavorites = favorites.containsEntry(favoritesFeatureId, placemark.getLatLng());
        factory = dependencies;
        clickListener = new ItemClickListener(this);
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        loggingParams = placemark.getLoggingParams();
        SaveListItemModel favoritesItem = new SaveListItemPresenter(
                SaveListItemPresenterFactory.checkNotNull(factory.firstArgumentProvider.get(), 1),
                SaveListItemPresenterFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
                favorites,
                inFavorites,
                clickListener,
                SaveListItemPresenterFactory.checkNotNull(loggingParams, 6));
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        FeatureId wantToGoFeatureId = placemark.getFeatureId();
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        boolean inWantToGo = wantToGo.containsEntry(wantToGoFeatureId, placemark.getLatLng());
        factory = dependencies;
        clickListener = new ItemClickListener(this);
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        loggingParams = placemark.getLoggingParams();
        SaveListItemModel wantToGoItem = new SaveListItemPresenter(
                SaveListItemPresenterFactory.checkNotNull(factory.firstArgumentProvider.get(), 1),
                SaveListItemPresenterFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
                wantToGo,
                inWantToGo,
                clickListener,
                SaveListItemPresenterFactory.checkNotNull(loggingParams, 6));
        // This is the display order for getLists: favorites, want-to-go, then the starring item.
        items = ImmutableList.of(favoritesItem, wantToGoItem, pendingItem);
        loaded = true;
    }

    @Override
    public List<SaveListItemModel> getLists() {
        return items;
    }

    @Override
    public List<SaveListItemModel> getSelectedLists() {
        return savedItems;
    }

    /**
     * Called by ItemClickListener after the item has flipped its own state, and by DialogListener
     * with a newly created list. An item with a list is written by ToggleItemTask on the
     * background pool. The starring item acts only when its check state differs from the place's
     * save status; it then subscribes and runs doneCallback. For example, with the status complete
     * and the item unchecked, subscribe runs; if both are true, nothing happens.
     */
    final dk onItemClicked(SaveListItemModel item) {
        if (item.getPlace() != null) {
            taskScheduler.execute(new ToggleItemTask(this, item), ThreadType.BACKGROUND_THREADPOOL);
        } else if (pendingItem != null) {
            Place placemark = placeHolder.get();
            if (placemark == null) {
                throw new NullPointerException();
            }
            SaveStatus saveStatus = placemark.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).saveStatus;
            boolean pendingStarredPlace = (saveStatus == null ? SaveStatus.DEFAULT_INSTANCE : saveStatus).complete;
            if (pendingStarredPlace != pendingItem.getChecked().booleanValue()) {
                subscribe();
                if (doneCallback != null) {
                    doneCallback.run();
                }
            }
        }
        return dk.a;
    }

    /** Adds the current place to the given list. */
    final void updatePlace(PlaceList2 list) {
        // Builds a MyMapsFeature from the place's title, feature id, position and, when it has
        // one, its description, and changes the list only in memory. Callers persist it afterwards
        // with placesStore.updatePlace. A place with no position throws before the list is
        // touched.
        Place placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        String featureId = placemark.getTitle();
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        FeatureId cid = placemark.getFeatureId();
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        LatLng latLng = placemark.getLatLng();
        if (latLng == null) {
            throw new NullPointerException();
        }
        placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        String description;
        if (placemark.hasDescription()) {
            placemark = placeHolder.get();
            if (placemark == null) {
                throw new NullPointerException();
            }
            description = placemark.getDescription(true);
        } else {
            description = null;
        }
        list.addEntry(MyMapsFeature.create(
                featureId,
                cid,
                latLng,
                description));
    }

    /**
     * Opens the dialog for creating a new list. It is wired so that a created list reaches
     * onItemClicked, and the dialog is dismissed on either outcome. doneCallback runs before the
     * dialog is shown.
     */
    @Override
    public dk getDoneAction() {
        NewListPresenterFactory factory = dialogDependencies;
        // This presenter is passed as the fourth argument; a null from any provider throws.
        NewListPresenter presenter = new NewListPresenter(
                NewListPresenterFactory.checkNotNull(factory.firstArgumentProvider.get(), 1),
                NewListPresenterFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
                NewListPresenterFactory.checkNotNull(factory.thirdArgumentProvider.get(), 3),
                NewListPresenterFactory.checkNotNull(this, 4));
        SaveListDialog dialog = new SaveListDialog(activity, viewFactory, presenter);
        presenter.listener = new DialogListener(this, dialog);
        if (doneCallback != null) {
            doneCallback.run();
        }
        dialog.show();
        return dk.a;
    }

    /**
     * Returns true until refresh has finished once, then false.
     */
    @Override
    public Boolean isChecked() {
        return !loaded;
    }

    /**
     * Builds logging params with a fixed client leaf and with the two server fields copied from
     * the place's own params. When all three end up empty, the message is logged but the params
     * are still returned.
     */
    @Override
    public Ue3LoggingParams getMapOptions() {
        Place placemark = placeHolder.get();
        if (placemark == null) {
            throw new NullPointerException();
        }
        Ue3LoggingParams viewLoggingParams = placemark.getLoggingParams();
        ParamsBuilder2 logFlagParams = Ue3LoggingParams.builder();
        logFlagParams.clientLeafVe = com.google.common.logging.aq.aaV;
        logFlagParams.serverEi = viewLoggingParams.serverEi;
        logFlagParams.serverVed = viewLoggingParams.serverVed;
        Ue3LoggingParams buildParams = logFlagParams.build();
        if (Strings.isNullOrEmpty(buildParams.serverEi) && Strings.isNullOrEmpty(buildParams.serverVed) && buildParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return buildParams;
    }

    /**
     * Registers handlerHolder for StarringResult events delivered on the UI thread, announces the
     * place on the event bus, then asks placesRepository to save the holder. Called from
     * onItemClicked, and through ItemChangeTask after a successful starring whose status is still
     * incomplete.
     */
    final void subscribe() {
        EventBus eventBus = this.eventBus;
        PresenterHolder handler = handlerHolder;
        fn subscriptions = new gf<>();
        // The subscriber carries the holder as its payload, which onEvent casts back to reach this
        // presenter.
        subscriptions.a(StarringResult.class, new StarringEventSubscriber<>(StarringResult.class, handler, ThreadType.UI_THREAD));
        ge eventTypesBuilderLibCaller = (ge) subscriptions.a();
        eventBus.registerHandlers(handler, eventTypesBuilderLibCaller);
        Place placemark = placeHolder.get();
        if (placemark != null) {
            // With an empty holder the post step is skipped, but the save below still runs.
            eventBus.post(new PlacemarkHolder(placemark));
        }
        placesRepository.save(placeHolder);
    }
}
