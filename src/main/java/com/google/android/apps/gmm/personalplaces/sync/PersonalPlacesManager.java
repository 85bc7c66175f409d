/*
 * Holds the user's personal places in memory and serves lookups, edits, deletes and sync requests
 * against them. buildPlaceSnapshot reads starred places, alias places and labels. From them it
 * fills placesById (places with a valid feature id), sortedPlaces (the rest, keyed by a point
 * built from their location) and entriesById (labels keyed by an id parsed from their details),
 * then merges everything with list data into one list handed to syncProvider. acquire and release
 * count users, so the snapshot is rebuilt when the first user arrives and cleared when the last
 * one leaves. Deletion is two calls, removePlace then performDelete, and sync and listener work is
 * forwarded to the PersonalPlacesManager2 from sessionProvider and run on its serial executor.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.DeleteActionCallbacks;
import com.google.android.apps.gmm.personalplaces.api.DeleteServiceCallbacks;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceListStorage;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.personalplaces.api.PlaceStore;
import com.google.android.apps.gmm.personalplaces.api.SyncReason;
import com.google.android.apps.gmm.personalplaces.cache.PlaceCache;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.MyPlacesItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlaceIndex;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceReference;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceResultBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.requests.DeleteActivityRequest;
import com.google.android.apps.gmm.personalplaces.requests.GetActivitySourceRequest;
import com.google.android.apps.gmm.personalplaces.alias.AliasToPlaceConverter;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.DeleteRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.PsuggestActivitySourceRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PersonalPlacesCacheStats;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.ih;
import com.google.common.c.nw;
import com.google.common.util.a.cc;
import com.google.maps.proto.Address2;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceDetails2;
import com.google.au.a.a.messages.BatchItem;
import com.google.au.a.a.messages.BatchItemBuilder;
import com.google.au.a.a.messages.BatchRequest;
import com.google.au.a.a.messages.BatchRequestBuilder;
import com.google.au.a.a.messages.PlaceNames;
import com.google.au.a.a.messages.PlaceNamesBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps in-memory indexes of the user's personal places and forwards place sync and delete
 * requests to the backing stores and RPCs.
 */
public class PersonalPlacesManager implements com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore {
  /**
   * Source of corpus places for getPlaces, and of the starred places read at the start of every
   * snapshot.
   */
  public final
  PersonalPlacesStore placesRepository;
  /**
   * Receives a listener for each account passed to onAccountChanged, and supplies the place lists
   * that PersonalPlaceIndex merges during a snapshot.
   */
  private final
  PlaceListStorage storageManager;
  /**
   * Labels read into entriesById during a snapshot when featureFlags is enabled; also returned
   * as-is by getLabelStore.
   */
  private final PlaceStore labelStore;
  /**
   * getAccountId and setAccountId read and write the city field of this profile's address.
   */
  public final ActivityPreferences userProfile;
  private final Application application;
  /**
   * When isEnabled returns false, snapshots skip alias places and labels, so they are built from
   * starred places and place lists alone.
   */
  private final TimelineState featureFlags;
  private final AnalyticsLogger experiments;
  /**
   * Sends the removePlace request naming the place's numericId; networkRequester below sends the
   * performDelete request carrying server keys.
   */
  private final PsuggestActivitySourceRpc requestSender;
  private final DeleteRpc networkRequester;
  public final SyncStore placesLoader;
  public final AccountManager2 loginManager;
  public final ExecutorProvider threadRunner;
  public final BackgroundRunner taskExecutor;
  /**
   * Resolved through get on each call, so every forwarding method reaches the same
   * PersonalPlacesManager2 held by the Lazy.
   */
  public final dagger.Lazy<PersonalPlacesManager2> sessionProvider;
  public final EventBus eventBus;
  public final dagger.Lazy<PersonalPlaceCollection> syncProvider;
  public final dagger.Lazy<PlaceCache> dataProvider;

  /**
   * Places with a valid feature id, keyed by the id's low part. Each snapshot assigns a newly
   * built map here instead of changing the current one.
   */
  public com.google.common.c.ev<Long, PersonalPlace> placesById =
      (com.google.common.c.ev<Long, PersonalPlace>) (com.google.common.c.ev) nw.b;
  /**
   * Places without a valid feature id, stored as entries built from their location. Appending
   * clears flag b, and readers sort list a and set b before walking it.
   */
  public final com.google.common.i.y<PersonalPlace> sortedPlaces =
      new com.google.common.i.y<>();
  /**
   * Labels keyed by the low part of the feature id parsed from each label's details summary;
   * several labels can share a key, which is why getLabelsForId returns a list.
   */
  public com.google.common.c.et<Long, AddressItem> entriesById =
      (com.google.common.c.et<Long, AddressItem>) (com.google.common.c.et) com.google.common.c.cm.a;

  /**
   * Number of acquire calls not yet matched by release; acquire and release keep it from going
   * below zero.
   */
  private int refCount;
  @f.a.a_2
  public AccountId account = null;

  /**
   * Only stores the injected collaborators; no loading or syncing starts until load, acquire or
   * one of the sync calls is made.
   */
  @f.b.a_2
  public PersonalPlacesManager(
      Application application,
      AnalyticsLogger experiments,
      dagger.Lazy<PersonalPlacesManager2> sessionProvider,
      EventBus eventBus,
      AccountManager2 loginManager,
      SyncStore placesLoader,
      ActivityPreferences userProfile,
      PersonalPlacesStore placesRepository,
      ExecutorProvider threadRunner,
      BackgroundRunner taskExecutor,
      TimelineState featureFlags,
      PlaceStore labelStore,
      PlaceListStorage storageManager,
      DeleteRpc networkRequester,
      PsuggestActivitySourceRpc requestSender,
      dagger.Lazy<PersonalPlacesMarker> markerProvider,
      dagger.Lazy<PersonalPlaceCollection> syncProvider,
      dagger.Lazy<PlaceCache> dataProvider,
      dagger.Lazy<AliasToPlaceConverter> aliasConverterProvider) {
    this.application = application;
    this.threadRunner = threadRunner;
    this.taskExecutor = taskExecutor;
    this.eventBus = eventBus;
    this.experiments = experiments;
    this.loginManager = loginManager;
    this.placesLoader = placesLoader;
    this.placesRepository = placesRepository;
    this.userProfile = userProfile;
    this.sessionProvider = sessionProvider;
    this.featureFlags = featureFlags;
    this.labelStore = labelStore;
    this.storageManager = storageManager;
    this.networkRequester = networkRequester;
    this.requestSender = requestSender;
    this.syncProvider = syncProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  @f.a.a_2
  public final String getAccountId() {
    Address2 address = userProfile.getAddress();
    return (address.mask & 2) != 2 ? null : address.city;
  }

  @Override
  public final void setAccountId(String accountId) {
    if (!bf.a(accountId)) {
      userProfile.setCity(accountId);
    }
  }

  /**
   * With no account it schedules a snapshot rebuild, which itself only runs while signing in. With
   * an account it registers that account with storageManager instead.
   */
  final synchronized void onAccountChanged(@f.a.a_2 AccountId account) {
    ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
    if (account == null) {
      scheduleReload();
    } else {
      storageManager.addListener(account);
    }
  }

  @Override
  public final boolean isSyncEnabled() {
    return sessionProvider.get().isSyncEnabled();
  }

  @Override
  public final cc<Boolean> syncStateAsync() {
    PersonalPlacesManager2 manager = sessionProvider.get();
    return com.google.common.util.a.s.a(
        manager.backgroundExecutor.a(() -> manager.isSyncEnabled()),
        new SyncStateFunction(manager),
        com.google.common.util.a.ax.INSTANCE);
  }

  @Override
  public final cc<Boolean> hasPendingWrites() {
    return syncProvider.get().hasPendingWrites();
  }

  @Override
  public final <T extends ListItem<T>> cc<en<T>> getPlacesByKind(PlaceKind<T> kind) {
    return taskExecutor.callInBackground(new PlaceLoadCallable<>(this, kind));
  }

  @Override
  public final <T extends ListItem<T>> en<T> getPlaces(Corpus<T> corpus)
      throws PlaceException {
    return placesRepository.getPlaces(corpus);
  }

  @Override
  public final <T extends ListItem<T>> en<T> getPlacesNear(
      Corpus<T> corpus, LatLng2 location) throws PlaceException {
    ThreadType.UI_THREAD.checkThread(false);
    // Delegates to the static PersonalPlacesStore lookup for this corpus and location; the
    // in-memory indexes of this manager are not consulted.
    return PersonalPlacesStore.getPlacesNear(corpus, location);
  }

  @Override
  public final <T extends ListItem<T>> en<T> getPlacesById(
      Corpus<T> corpus, FeatureId id) throws PlaceException {
    ThreadType.UI_THREAD.checkThread(false);
    // Only the low part of the feature id is used as the key, matching how placesById and
    // entriesById are keyed in buildPlaceSnapshot.
    long featureId = id.low;
    return PersonalPlacesStore.getPlacesWithId(corpus, new com.google.common.q.l(featureId));
  }

  @Override
  public final cc<Boolean> reloadAsync() {
    // Every call starts a new GetPlacesCallable; load is the method that keeps a single future and
    // reuses it.
    return taskExecutor.callInBackground(new GetPlacesCallable(this));
  }

  @f.a.a_2 private cc<Boolean> loadFuture;

  @Override
  public final synchronized void load() {
    if (loadFuture == null) {
      loadFuture = reloadAsync();
    }
  }

  @Override
  public final synchronized boolean isLoaded() {
    // True only when load has already run and its future reports that it is done.
    return loadFuture != null && loadFuture.isDone();
  }

  @Override
  public final synchronized cc<Boolean> getLoadFuture() {
    // Calling load first means the future returned here is never null, even when nothing has
    // requested a load yet.
    load();
    return loadFuture;
  }

  @Override
  public final Optional<PersonalPlace> getPlaceById(FeatureId id) {
    PersonalPlace place = placesById.get(id.low);
    if (place != null) {
      return Optional.of(place);
    } else {
      return (Optional<PersonalPlace>) (Optional) Optional.absent();
    }
  }

  @Override
  public final Optional<PersonalPlace> getPlaceByLatLng(LatLng2 latLng) {
    // Searches the location-keyed entries in sortedPlaces through
    // PersonalPlaceIndex.findPlaceNear.
    return PersonalPlaceIndex.findPlaceNear(sortedPlaces, latLng);
  }

  @Override
  public final List<PersonalPlace> getAllPlaces() {
    List<PersonalPlace> places = new ArrayList<>();
    places.addAll(placesById.values());

    com.google.common.i.y<PersonalPlace> index = sortedPlaces;
    if (!index.b) {
      Collections.sort(index.a);
      index.b = true;
    }
    List<com.google.common.i.z<PersonalPlace>> entries = index.a;
    com.google.common.i.r it = new com.google.common.i.r<>(entries);
    // Walks list a by the iterator's position b and adds each entry's payload, which is the
    // PersonalPlace stored there by buildPlaceSnapshot.
    while (it.b != it.a.size()) {
      places.add((PersonalPlace) ((com.google.common.i.z) (com.google.common.i.s) it.a.get(it.b)).a);
      if (it.b < it.a.size()) {
        it.b++;
      }
    }

    return places;
  }

  @Override
  @f.a.a_2
  public final LatLngBounds2 getHomeAndWorkBounds() {
    LatLngBoundsBuilder latLngBoundsBuilder = new LatLngBoundsBuilder();
    int count = 0;

    for (PersonalPlace place : getAllPlaces()) {
      if (place.aliasType == OptionTypes.HOME || place.aliasType == OptionTypes.WORK) {
        LatLng2 center = place.getLatLng();
        if (center != null) {
          latLngBoundsBuilder.extend(center.latitude, center.longitude);
          count++;
        }
      }
    }

    return count >= 2 ? latLngBoundsBuilder.build() : null;
  }

  @Override
  public final List<AddressItem> getLabelsForId(FeatureId id) {
    // Looks up labels by the id's low part, as keyed in buildPlaceSnapshot. Ids that have no key
    // in entriesById take the en.c() branch instead of the lookup.
    return entriesById.f(Long.valueOf(id.low))
        ? (en) entriesById.a(Long.valueOf(id.low))
        : en.c();
  }

  @Override
  public final <T extends ListItem<T>> cc<T> updatePlaceAsync(
      Corpus<T> corpus, T placeToSave) {
    return taskExecutor.callInBackground(
        new AddPlaceCallable<>(this, placeToSave, corpus));
  }

  @Override
  public final <T extends ListItem<T>> cc<Boolean> deletePlaceAsync(T placeToDelete) {
    // RemovePlaceCallable performs the removal on taskExecutor. This path is separate from the
    // two-step removePlace and performDelete flow.
    return taskExecutor.callInBackground(new RemovePlaceCallable<>(this, placeToDelete));
  }

  @Override
  public final void refresh() {
    taskExecutor.runInBackground(this::syncPlaces);
  }

  /**
   * Queues a SyncTask with no state listener on the manager's serial executor, but only while
   * loginManager reports signing in; otherwise nothing happens. requestSync queues the same task
   * without that check.
   */
  final synchronized void syncPlaces() {
    ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
    if (loginManager.isSigningIn()) {
      PersonalPlacesManager2 manager = sessionProvider.get();
      manager.serialExecutor.execute(new SyncTask(manager, null),
          ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  @Override
  public final void removePlace(ListItem<?> place,
      DeleteServiceCallbacks deleteServiceCallbacks,
      ThreadType thread) {
    if (!place.isSynced()) {
      showDeleteConfirmation(
          Collections.<byte[]>emptyList(), Collections.<String>emptyList(),
          place, deleteServiceCallbacks, thread);
    } else if (!loginManager.isLoggedIn()) {
      deleteServiceCallbacks.onLoginRequired();
    } else {
      long numericId = place.numericId;
      PlaceListCallback placeListCallback = new PlaceListCallback(
          this, place, deleteServiceCallbacks, thread);

      // Builds a request holding one batch item. The item carries the place's numericId in its
      // size field with bit 1 of kind set, and the request sets bit 2 of status and enabled.
      BatchRequestBuilder requestBuilder =
          (BatchRequestBuilder) BatchRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      BatchItemBuilder itemBuilder =
          (BatchItemBuilder) BatchItem.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      itemBuilder.G();
      BatchItem batchItem = (BatchItem) itemBuilder.b_3;
      batchItem.kind |= 1;
      batchItem.size = numericId;

      requestBuilder.G();
      BatchRequest batchRequest = (BatchRequest) requestBuilder.b_3;
      if (!batchRequest.entries.a()) {
        batchRequest.entries = com.google.ag.bk.a(batchRequest.entries);
      }
      batchRequest.entries.add((BatchItem) itemBuilder.L());
      requestBuilder.G();
      BatchRequest batchRequest3 = (BatchRequest) requestBuilder.b_3;
      batchRequest3.status |= 2;
      batchRequest3.enabled = true;
      // The account value is attached, together with bit 1 of status, only when getAccountId
      // returns one; otherwise the request is sent without it.
      String accountId = getAccountId();
      if (accountId != null) {
        requestBuilder.G();
        BatchRequest batchRequest4 = (BatchRequest) requestBuilder.b_3;
        if (accountId == null) {
          throw new NullPointerException();
        }
        batchRequest4.status |= 1;
        batchRequest4.name = accountId;
      }

      GetActivitySourceRequest getServiceRequest =
          new GetActivitySourceRequest(
              (BatchRequest) requestBuilder.L(),
              placeListCallback);
      // ThreadType.UI_THREAD is passed with the request, naming the thread type for the reply
      // callback.
      requestSender.send(getServiceRequest.request,
          new SourceRequestCallback(this, getServiceRequest),
          ThreadType.UI_THREAD);
    }
  }

  /**
   * Builds the confirmation text and hands it to onDeleteConfirmationReady on the requested
   * thread. It is passed with a MyPlacesItem holding the server keys, which is the item
   * performDelete later receives.
   */
  final void showDeleteConfirmation(List<byte[]> placesToDelete, List<String> dependentPlaces,
      ListItem<?> place, DeleteServiceCallbacks deleteServiceCallbacks, ThreadType thread) {
    String message;
    Context context = application;
    String placeName = place.getDisplayName(context);
    // With no dependents the plain message is used. Otherwise each dependent name goes on its own
    // line: dependents A and B give the message, then <br/>, then <br/>A and <br/>B.
    if (dependentPlaces.isEmpty()) {
      // Names are escaped because the message is joined with <br/> tags, so a name containing < or
      // & would otherwise be read as markup.
      message = context.getString(
          R.string.MY_PLACES_DELETE_CONFIRM, TextUtils.htmlEncode(placeName));
    } else {
      message = context.getString(
          R.string.MY_PLACES_DELETE_PLACE_CONFIRM, TextUtils.htmlEncode(placeName));
      StringBuilder sb = new StringBuilder();
      sb.append(message).append("<br/>");
      for (String placeToDelete : dependentPlaces) {
        sb.append("<br/>").append(TextUtils.htmlEncode(placeToDelete));
      }
      message = sb.toString();
    }

    ListItem deletePlace = place;
    // The keys stored here decide the branch in performDelete: an empty list, as for unsynced
    // places, leads to a local-only removal.
    final MyPlacesItem item = new MyPlacesItem(deletePlace, placesToDelete);
    // Copied to a final local so the anonymous Runnable below can capture it.
    final String finalMessage = message;
    threadRunner.execute(
        new Runnable() {
          @Override
          public void run() {
            deleteServiceCallbacks.onDeleteConfirmationReady(finalMessage, item);
          }
        }, thread);
  }

  @Override
  public final void performDelete(MyPlacesItem placeToDelete,
      DeleteActionCallbacks deleteActionCallbacks,
      ThreadType thread) {
    ListItem<?> place = placeToDelete.place;
    List<byte[]> persistenceKeys = placeToDelete.persistenceKeys;
    if (!persistenceKeys.isEmpty()) {
      PlaceNameCallback callback = new PlaceNameCallback(this, place, deleteActionCallbacks, thread);

      PlaceNamesBuilder requestBuilder =
          (PlaceNamesBuilder) PlaceNames.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      for (byte[] key : persistenceKeys) {
        com.google.ag.q bytes = com.google.ag.q.a(key);
        requestBuilder.G();
        PlaceNames placeNames = (PlaceNames) requestBuilder.b_3;
        if (!placeNames.items.a()) {
          placeNames.items = com.google.ag.bk.a(placeNames.items);
        }
        placeNames.items.add(bytes);
      }
      // As in removePlace, the account value is added, with bit 1 of version, only when
      // getAccountId returns one.
      String accountId = getAccountId();
      if (accountId != null) {
        requestBuilder.G();
        PlaceNames placeNames3 = (PlaceNames) requestBuilder.b_3;
        if (accountId == null) {
          throw new NullPointerException();
        }
        placeNames3.version |= 1;
        placeNames3.label = accountId;
      }

      DeleteActivityRequest request =
          new DeleteActivityRequest(
              (PlaceNames) requestBuilder.L(), callback);
      networkRequester.send(request.request,
          new DeleteRequestCallback(this, request),
          ThreadType.UI_THREAD);
    } else {
      taskExecutor.runInBackground(
          new DeleteDataSourcesRunnable(this, place, deleteActionCallbacks, thread));
    }
  }

  @Override
  public final synchronized void acquire() {
    if (refCount < 0) {
      throw new IllegalStateException();
    } else if (refCount == 0) {
      scheduleReload();
    }
    ++refCount;
  }

  @Override
  public final synchronized void release() {
    if (refCount <= 0) {
      throw new IllegalStateException();
    }
    --refCount;
    if (refCount == 0) {
      syncProvider.get().clear();
    }
  }

  /**
   * The rebuild is queued on taskExecutor only while loginManager reports signing in; otherwise
   * nothing is scheduled and syncProvider keeps its current contents.
   */
  final synchronized void scheduleReload() {
    if (loginManager.isSigningIn()) {
      taskExecutor.runInBackground(this::reloadPlacesAndLog);
    }
  }

  /**
   * Times one full snapshot build and its hand-off to syncProvider under the cache
   * average-load-time metric.
   */
  final synchronized void reloadPlacesAndLog() {
    ThreadType.UI_THREAD.checkThread(false);
    ClearcutTimingSession log =
        (ClearcutTimingSession) experiments
            .getMetric(PersonalPlacesCacheStats.personalPlacesCacheAverageLoadTime);
    ClearcutTimingTask timer = log.startTimer();
    en<PersonalPlace2> snapshot = buildPlaceSnapshot();
    syncProvider.get().setPlaces(snapshot);
    // Elapsed time is recorded only when the timing task holds a clearcut timer; with none, the
    // build still completes but nothing is logged.
    com.google.android.gms.clearcut.t clearcutTimer = timer.clearcutTimer;
    if (clearcutTimer != null) {
      clearcutTimer.b.b(
          com.google.android.gms.clearcut.h_2.l(clearcutTimer.c.c).b() - clearcutTimer.a);
    }
  }

  /**
   * Rebuilds placesById, sortedPlaces and entriesById as a side effect and returns the merged
   * list. The list is ordered as unmatched nicknames, matched nicknames, home, work, starred list
   * candidates, label groups, features grouped by id, then features grouped by nearness.
   */
  private final synchronized en<PersonalPlace2> buildPlaceSnapshot() {
    List starredPlaces;
    // A failed starred read counts as no starred places, so the rest of the snapshot is still
    // built.
    try {
      starredPlaces = placesRepository.getPlaces(Corpus.STARRED_PLACE);
    } catch (PlaceException e) {
      starredPlaces = en.c();
    }

    List<PersonalPlace> personalPlaces = featureFlags.isEnabled()
        ? placesLoader.loadPlaces(PlaceKind.ALIAS_KIND) : en.c();
    List<AddressItem> addresses = featureFlags.isEnabled() ? labelStore.getLabels() : en.c();

    HashMap map = new HashMap();
    // The index is emptied and marked sorted first; each append below clears the flag again, so
    // the next reader sorts it.
    sortedPlaces.b = true;
    sortedPlaces.a.clear();
    for (PersonalPlace candidate : personalPlaces) {
      // Places with a valid feature id go into the id map. Every other place must have a location,
      // or the build throws NullPointerException.
      if (FeatureId.isValid(candidate.getFeatureId())) {
        FeatureId id = candidate.getFeatureId();
        if (id == null) {
          throw new NullPointerException();
        }
        map.put(id.low, candidate);
      } else {
        LatLng2 location = candidate.getLatLng();
        if (location == null) {
          throw new NullPointerException();
        }
        // Degrees are converted to radians for the spatial index.
        com.google.common.i.x point = new com.google.common.i.t(
            new com.google.common.i.c_2(location.latitude * 0.017453292519943295),
            new com.google.common.i.c_2(location.longitude * 0.017453292519943295)).a();
        com.google.common.i.z entry =
            new com.google.common.i.z<>(com.google.common.i.j_2.a(point), point, candidate);
        sortedPlaces.b = false;
        sortedPlaces.a.add(entry);
      }
    }
    // If two places share the same id.low, the later one wins, because HashMap.put overwrites the
    // earlier value.
    placesById = com.google.common.c.ev.a(map);

    fn addressBuilder = new com.google.common.c.eu<>();
    PlaceDetails2 person;
    // Labels whose details summary is empty, or whose summary makes FeatureId.parse throw
    // IllegalArgumentException, are left out of entriesById. When details are absent, the default
    // instance is used in their place.
    for (AddressItem candidate : addresses) {
      person = candidate.data.a(
          (com.google.ag.dp) Anchor.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          Anchor.DEFAULT_INSTANCE).details;
      if (person == null) {
        person = PlaceDetails2.DEFAULT_INSTANCE;
      }
      String reference = person.summary;
      if (!reference.isEmpty()) {
        try {
          addressBuilder.a(Long.valueOf(FeatureId.parse(reference).low), candidate);
        } catch (IllegalArgumentException e) {
          e.getMessage();
        }
      }
    }
    entriesById = (com.google.common.c.et) addressBuilder.a();

    starredPlaces.size();
    personalPlaces.size();
    addresses.size();
    // PersonalPlaceIndex merges all sources with the storage place lists. It exposes the groups
    // read below: features, unmatched and matched nicknames, home, work, unmatched candidates and
    // parentIndex.
    PersonalPlaceIndex index = new PersonalPlaceIndex(
        application, starredPlaces, personalPlaces, placesById, sortedPlaces, entriesById,
        storageManager.getPlaceLists());
    eh resultBuilder = en.g();

    // parentsByFeature groups features that share a valid id, and sortedFeatures holds features
    // without one by location. collectEntries consults both for each place built below.
    ih parentsByFeature = new com.google.common.c.ay<>();
    com.google.common.i.y sortedFeatures = new com.google.common.i.y<>();

    for (MyMapsFeature feature : index.features) {
      if (FeatureId.isValid(feature.getFeatureId())) {
        parentsByFeature.a(Long.valueOf(feature.getFeatureId().low), feature);
      } else {
        LatLng2 location = feature.getLatLng();
        com.google.common.i.x point = new com.google.common.i.t(
            new com.google.common.i.c_2(location.latitude * 0.017453292519943295),
            new com.google.common.i.c_2(location.longitude * 0.017453292519943295)).a();
        com.google.common.i.z entry =
            new com.google.common.i.z<>(com.google.common.i.j_2.a(point), point, feature);
        sortedFeatures.b = false;
        sortedFeatures.a.add(entry);
      }
    }

    // These nicknames are built unstarred; the loop over matchedNicknames below is identical
    // except that it calls setStarred(true).
    for (PersonalPlace starredPlace : index.unmatchedNicknames) {
      FeatureId id = starredPlace.getFeatureId();
      if (id == null) throw new NullPointerException();
      LatLng2 location = starredPlace.getLatLng();
      if (location == null) throw new NullPointerException();
      PlaceResultBuilder placeBuilder = PersonalPlace2
          .newBuilder(id, location, starredPlace.getTitle(), starredPlace.getTitle())
          .setType(OptionTypes.NICKNAME)
          .setNicknameRecord(starredPlace.nicknameRecord)
          .setAliasMetadata(starredPlace.aliasMetadata)
          .setAddressItems(
              FeatureId.isValid(id) ? index.parentIndex.b(Long.valueOf(id.low)) : null);
      gb<PlaceReference> references = index.collectEntries(
          id, location, parentsByFeature, sortedFeatures);
      placeBuilder.references().a(references);
      resultBuilder.b(placeBuilder.build());
    }

    for (PersonalPlace starredPlace : index.matchedNicknames) {
      FeatureId id = starredPlace.getFeatureId();
      if (id == null) {
        throw new NullPointerException();
      }
      LatLng2 location = starredPlace.getLatLng();
      if (location == null) {
        throw new NullPointerException();
      }
      PlaceResultBuilder placeBuilder = PersonalPlace2
          .newBuilder(id, location, starredPlace.getTitle(), starredPlace.getTitle())
          .setType(OptionTypes.NICKNAME)
          .setNicknameRecord(starredPlace.nicknameRecord)
          .setStarred(true)
          .setAliasMetadata(starredPlace.aliasMetadata)
          .setAddressItems(
              FeatureId.isValid(id) ? index.parentIndex.b(Long.valueOf(id.low)) : null);
      gb<PlaceReference> references = index.collectEntries(
          id, location, parentsByFeature, sortedFeatures);
      placeBuilder.references().a(references);
      resultBuilder.b(placeBuilder.build());
    }

    // Home and work each become one HOME or WORK place carrying their alias record. Each must have
    // an id and a location, or the build throws.
    if (index.home != null) {
      if (index.home == null) {
        throw new NullPointerException();
      }
      FeatureId id = index.home.getFeatureId();
      if (id == null) {
        throw new NullPointerException();
      }
      LatLng2 location = index.home.getLatLng();
      if (location == null) {
        throw new NullPointerException();
      }
      if (index.home == null) {
        throw new NullPointerException();
      }
      PlaceResultBuilder placeBuilder = PersonalPlace2
          .newBuilder(id, location, index.home.getTitle(), index.home.getTitle())
          .setType(OptionTypes.HOME)
          .setAliasRecord(index.home.aliasRecord)
          .setAddressItems(
              FeatureId.isValid(id) ? index.parentIndex.b(Long.valueOf(id.low)) : null);
      gb<PlaceReference> references = index.collectEntries(
          id, location, parentsByFeature, sortedFeatures);
      placeBuilder.references().a(references);
      resultBuilder.b(placeBuilder.build());
    }

    if (index.work != null) {
      if (index.work == null) {
        throw new NullPointerException();
      }
      FeatureId id = index.work.getFeatureId();
      if (id == null) {
        throw new NullPointerException();
      }
      LatLng2 location = index.work.getLatLng();
      if (location == null) {
        throw new NullPointerException();
      }
      if (index.work == null) {
        throw new NullPointerException();
      }
      PlaceResultBuilder placeBuilder = PersonalPlace2
          .newBuilder(id, location, index.work.getTitle(), index.work.getTitle())
          .setType(OptionTypes.WORK)
          .setAliasRecord(index.work.aliasRecord)
          .setAddressItems(
              FeatureId.isValid(id) ? index.parentIndex.b(Long.valueOf(id.low)) : null);
      gb<PlaceReference> references = index.collectEntries(
          id, location, parentsByFeature, sortedFeatures);
      placeBuilder.references().a(references);
      resultBuilder.b(placeBuilder.build());
    }

    // Candidates without a valid id use their display name and no title; those with a valid id use
    // their name and title. Any candidate whose details have bit 4 of flags clear is skipped
    // entirely.
    for (SavedList candidate : index.unmatchedCandidates) {
      FeatureId id = candidate.getFeatureId();
      String label;
      String title;
      if (!FeatureId.isValid(id)) {
        label = candidate.getDisplayName(null);
        title = null;
      } else {
        label = candidate.getName();
        title = candidate.getTitle();
      }

      person = candidate.getDetails();
      if (person == null) {
        throw new NullPointerException();
      }
      if ((person.flags & 4) != 4) {
        continue;
      }

      LatLng2 location = candidate.getLatLng();
      if (id == null) {
        throw new NullPointerException();
      }

      PlaceResultBuilder placeBuilder = PersonalPlace2
          .newBuilder(id, location, label, title)
          .setStarred(true)
          .setAddressItems(
              FeatureId.isValid(id) ? index.parentIndex.b(Long.valueOf(id.low)) : null);
      if (id == null) {
        throw new NullPointerException();
      }
      gb<PlaceReference> references = index.collectEntries(
          id, location, parentsByFeature, sortedFeatures);
      placeBuilder.references().a(references);
      resultBuilder.b(placeBuilder.build());
    }

    // Each label group becomes one place titled after its first label, with the whole group
    // attached. Groups are read with get(0), so each group is expected to be non-empty.
    for (Object group : index.parentIndex.u().values()) {
      List addressGroup = (List) group;
      AddressItem firstAddress = (AddressItem) addressGroup.get(0);
      FeatureId id = firstAddress.getFeatureId();
      LatLng2 location = firstAddress.getLatLng();
      if (location == null) {
        throw new NullPointerException();
      }
      PlaceResultBuilder placeBuilder = PersonalPlace2
          .newBuilder(id, location, firstAddress.getTitle(), firstAddress.getTitle())
          .setAddressItems(addressGroup);
      FeatureId entryId = firstAddress.getFeatureId();
      LatLng2 entryLocation = firstAddress.getLatLng();
      if (entryLocation == null) {
        throw new NullPointerException();
      }
      gb<PlaceReference> references = index.collectEntries(
          entryId, entryLocation, parentsByFeature, sortedFeatures);
      placeBuilder.references().a(references);
      resultBuilder.b(placeBuilder.build());
    }

    // Each distinct feature id yields one place, built from the first feature under that id plus
    // the entries collectParentEntries gathers for it.
    Set<Long> mapIds = new HashSet<Long>();
    mapIds.addAll(parentsByFeature.r());
    for (Long parentId : mapIds) {
      resultBuilder.b(PersonalPlaceIndex.buildPlace((MyMapsFeature) parentsByFeature
              .a(parentId).get(0),
          index.collectParentEntries(parentId, parentsByFeature)));
    }

    // Features without a valid id are used up by nearness. Each pass builds a place from the first
    // entry in sorted order and the entries collectNearbyEntries gathers around its location, then
    // starts a fresh walk over the list. The loop therefore only ends if those calls shrink
    // sortedFeatures.
    if (!sortedFeatures.b) {
      Collections.sort(sortedFeatures.a);
      sortedFeatures.b = true;
    }
    List remainingFeatures = sortedFeatures.a;
    // After each place is built, iteration restarts from the front of the re-sorted index.
    for (com.google.common.i.r mapIt = new com.google.common.i.r<>(remainingFeatures);
        mapIt.b != mapIt.a.size(); ) {
      MyMapsFeature feature = (MyMapsFeature)
          ((com.google.common.i.z) (com.google.common.i.s) mapIt.a.get(mapIt.b)).a;
      resultBuilder.b(PersonalPlaceIndex.buildPlace(feature,
          index.collectNearbyEntries(feature.getLatLng(), sortedFeatures)));
      if (!sortedFeatures.b) {
        Collections.sort(sortedFeatures.a);
        sortedFeatures.b = true;
      }
      remainingFeatures = sortedFeatures.a;
      mapIt = new com.google.common.i.r<>(remainingFeatures);
    }

    return (en) resultBuilder.a();
  }

  @Override
  public final void requestSync(@f.a.a_2 PlaceStateListener stateListener) {
    PersonalPlacesManager2 manager = sessionProvider.get();
    manager.serialExecutor.execute(new SyncTask(manager, stateListener),
        ThreadType.BACKGROUND_THREADPOOL);
  }

  @Override
  public final <T> void attachErrorHandler(cc<T> future) {
    ClearCallback callback = new ClearCallback(this);
    com.google.common.util.a.ax direct = com.google.common.util.a.ax.INSTANCE;
    future.a(new com.google.common.util.a.bl<T>(future, callback), direct);
  }

  @Override
  public final void addListener(SyncReason listener) {
    listener.name();
    PersonalPlacesManager2 storageManager = sessionProvider.get();
    if (storageManager.eventListener == null) {
      storageManager.eventListener = new EventSubscriber(storageManager);
      EventBus bus = storageManager.eventBus;
      EventSubscriber listenerToRegister = storageManager.eventListener;

      fn handlers = new gf<>();
      handlers.a(AppEvent.class,
          new ExperienceUpdateTask(AppEvent.class, listenerToRegister));

      bus.register(listenerToRegister, (ge) handlers.a());
    }
    storageManager.serialExecutor.execute(
        new AddListenerTask(storageManager, listener),
        ThreadType.BACKGROUND_THREADPOOL);
  }

  @Override
  public final void removeListener() {
    PersonalPlacesManager2 manager = sessionProvider.get();
    if (manager.eventListener != null) {
      manager.eventBus.unregister(manager.eventListener);
      manager.eventListener = null;
    }

    manager.serialExecutor.execute(new RemoveListenerTask(manager),
        ThreadType.BACKGROUND_THREADPOOL);
  }

  @Override
  public final PlaceStore getLabelStore() {
    return labelStore;
  }

  @Override
  public final PlaceListStorage getStorage() {
    return storageManager;
  }
}
