/*
 * Holds the current shortlist plan in memory, tells registered listeners about changes, and keeps
 * the plan in step with the server. Local edits such as shortlistPlace and deleteReaction build a
 * new plan and pass it to onPlanChanged, which stores it in planOptional and notifies listeners on
 * the UI thread. The route label of the plan drives server updates: notifyShortlistChange
 * subscribes to push messages or starts backoff polling, and notifyPlanChanged undoes either one.
 * The first listener added starts updates and removing the last one stops them. uploadPlanState
 * fetches the server's copy and applies it only if the local plan has not changed since the
 * request was built.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import static com.google.common.util.concurrent.MoreExecutors.directExecutor;

import android.net.Uri;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cloudmessage.subscription.RegistrationClient;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningClient;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningStoreRef;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanConverter;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanItemBuilder;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanItemValueBuilder;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanProtoHelper;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.sync.PlanSyncer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.entitylist.EntityListCallbackWrapper;
import com.google.android.apps.gmm.shared.entitylist.EntityListDetailsCallback;
import com.google.android.apps.gmm.shared.entitylist.EntityListRequestConverters;
import com.google.android.apps.gmm.shared.entitylist.EntityListResultFunction;
import com.google.android.apps.gmm.shared.entitylist.NoOpCallback;
import com.google.android.apps.gmm.shared.entitylist.PlaceRequestInfoExtractor;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.FutureCallbackAdapter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.ImageKindUtil;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.c.en;
import com.google.common.collect.Iterators;
import com.google.common.n.a.b_2;
import com.google.common.n.a.d_2;
import com.google.common.n.a.e_2;
import com.google.common.n.a.f_2;
import com.google.common.n.a.h_2;
import com.google.common.util.a.s;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.fuel.DirectionsRequest2;
import com.google.maps.fuel.GmmSearchRequest;
import com.google.maps.fuel.GmmSearchRequestBuilder;
import com.google.maps.fuel.SearchRequestOptions;
import com.google.maps.fuel.SearchRequestOptionsBuilder;
import com.google.maps.gmm.proto2.Event;
import com.google.maps.gmm.proto2.OperationEnum;
import com.google.maps.gmm.proto2.ResourceCase;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.Author;
import com.google.maps.proto.entity.Collaborator;
import com.google.maps.proto.entity.CollaboratorBuilder;
import com.google.maps.proto.entity.EntityKey;
import com.google.maps.proto.entity.EntityListType;
import com.google.maps.proto.entity.FeatureIdProto;
import com.google.maps.entity.Leg;
import com.google.maps.proto.entity.ListItemType;
import com.google.maps.proto.entity.ListSourceType;
import com.google.maps.proto.entity.PlaceDetails;
import com.google.maps.proto.entity.PlaceEntity;
import com.google.maps.entity.Provenance;
import com.google.maps.proto.entity.ProvenanceBuilder;
import com.google.maps.proto.entity.ReactionRequest;
import com.google.maps.proto.entity.ReactionRequestBuilder;
import com.google.maps.proto.entity.ReactionType;
import com.google.maps.proto.entity.ReactionUpdate;
import com.google.maps.proto.entity.ReactionUpdateBuilder;
import com.google.maps.proto.entity.ReactionUpdateList;
import com.google.maps.proto.entity.ReactionUpdateListBuilder;
import com.google.maps.entity.TimeWindow;
import com.google.maps.entity.TimeWindowBuilder;
import com.google.maps.entity.Trip;
import com.google.maps.entity.TripBuilder;
import com.google.protobuf.ByteString;
import dagger.Lazy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlanSharingManager {

  /** Backoff policy for scheduling polling retries. */
  private static final b_2 backoffPolicy = new f_2(new d_2(5000, 60), new h_2(new e_2(5000, 1.7d, 75), 0.1d));

  /** Object for synchronizing multi-threaded actions. */
  private static final Object LOCK = new Object();

  /**
   * Its inFlight counter gates uploadPlanState, which skips the fetch while any request is
   * outstanding. It also sends reaction and add-place requests.
   */
  public final RequestClient serviceClient;
  public final PlanningClient planStore;

  /**
   * Its executor runs listener notifications when onPlanChanged or setShared is called off the UI
   * thread.
   */
  private final BackgroundRunner executors;

  public final PlanSyncer planSyncer;
  /**
   * Supplies the shortlisting parameters whose kind value chooses between push subscription and
   * polling each time a label is subscribed or unsubscribed.
   */
  public final ServerParameters networkRequester;
  public final EventLogger eventLogger;

  /**
   * Receives subscribe and unsubscribe calls for a plan label; while it is null, the push branch
   * is never taken.
   */
  @Nullable
  private final RegistrationClient messageSender;

  public final AccountManager2 accountManager;
  /**
   * Runs subscription calls on the background thread pool and schedules delayed polling runs.
   */
  private final ExecutorProvider scheduler;

  /** Listeners for changes to the shortlist. */
  public final Set<ShortlistListener> listeners = new HashSet<>();

  /** Pending retry callback. */
  @Nullable
  private Runnable pendingRetry = null;

  /** Indicates whether retry is enabled. */
  public boolean retryEnabled = false;

  /** Indicates if retry is queued. */
  public boolean retryQueued = false;

  /** The number of retry attempts since last successful request. */
  private int retryAttempt = 1;

  public final Map<String, Uri> photoUris = new HashMap<>();

  public boolean isShared = false;

  public Optional<PlanningList> planOptional = Optional.absent();

  @Inject
  public PlanSharingManager(
      RequestClient serviceClient,
      PlanningClient planStore,
      BackgroundRunner executors,
      @Nullable RegistrationClient messageSender,
      Lazy<PlanningStoreRef> planningStoreRef,
      AccountManager2 accountManager,
      ExecutorProvider scheduler,
      PlanSyncer planSyncer,
      ServerParameters networkRequester,
      EventLogger eventLogger) {
    // All collaborators are stored as given; planStore and planSyncer are kept but not called
    // anywhere in this class.
    this.serviceClient = serviceClient;
    this.planStore = planStore;
    this.executors = executors;

    this.planSyncer = planSyncer;
    this.networkRequester = networkRequester;
    this.eventLogger = eventLogger;

    // When no RegistrationClient is injected, the Lazy PlanningStoreRef is resolved and used as
    // the sender instead, so the Lazy is only resolved in that case.
    if (messageSender != null) {
      this.messageSender = messageSender;
    } else {
      this.messageSender = planningStoreRef.get();
    }

    this.accountManager = accountManager;
    this.scheduler = scheduler;
  }

  /** Adds a listener to receive shortlist changes. */
  public final void addListener(ShortlistListener listener) {
    // HashSet.add returns false for a listener already present, so a duplicate registration is
    // ignored and gets no second round of callbacks.
    if (listeners.add(listener)) {
      // A new listener receives the current plan, which may be absent, and the isShared flag at
      // once, so it need not wait for the next change.
      listener.onShortlistFutureReady(planOptional);
      listener.onLoadingChanged(isShared);

      // If it's the first listener added - register for updates.
      if (listeners.size() == 1) {
        // When the plan is absent, PlanningList.EMPTY supplies the route, and a null route falls
        // back to Leg.DEFAULT_INSTANCE. forcedUpdate is true, so on the push path pending updates
        // are sent before subscribing.
        Leg route = planOptional.or(PlanningList.EMPTY).getProto().route;
        notifyShortlistChange(
                (route == null ? Leg.DEFAULT_INSTANCE : route).label,
                true
        );
      }
    }
  }

  /** Removes a listener that was previously registered. */
  public final void removeListener(ShortlistListener listener) {
    // Removing a listener that was never added still reaches the empty check below. If the set is
    // already empty, that unsubscribes again.
    listeners.remove(listener);

    // If it's the last listener removed - unregister for updates.
    if (listeners.isEmpty()) {
      Leg route = planOptional.or(PlanningList.EMPTY).getProto().route;
      // Stops push subscription or polling for the current label; notifyPlanChanged ignores a null
      // or empty label.
      notifyPlanChanged((route == null ? Leg.DEFAULT_INSTANCE : route).label);
    }
  }

  /** Called when an optional plan is available. */
  public final void onPlanChanged(Optional<PlanningList> plan) {
    // The old plan is captured before overwriting so its label can be compared below; it is null
    // when no plan was present.
    PlanningList prevFetched = planOptional.orNull();

    planOptional = plan;
    // An unchanged plan, or any plan while nobody listens, is stored silently. An absent plan
    // never takes this early return, so clearing the plan always reaches the notification below.
    if (planOptional.isPresent()
            && (planOptional.or(PlanningList.EMPTY).equals(prevFetched) || listeners.isEmpty())) {
      return;
    }

    // Move the subscription over only when the plan id changed.
    Leg route = planOptional.or(PlanningList.EMPTY).getProto().route;
    String label = (route == null ? Leg.DEFAULT_INSTANCE : route).label;
    // A null previous plan is treated as EMPTY. Its label then comes from EMPTY's route, or from
    // Leg.DEFAULT_INSTANCE when that route is null.
    Leg prevRoute = (prevFetched == null ? PlanningList.EMPTY : prevFetched).getProto().route;
    String prevLabel = (prevRoute == null ? Leg.DEFAULT_INSTANCE : prevRoute).label;
    // Example: going from a plan labelled a to one labelled b unsubscribes a, then subscribes b
    // without forcing an upload. The same label keeps the current subscription, but listeners are
    // still notified.
    if (prevFetched == null || !prevLabel.equals(label)) {
      notifyPlanChanged(prevLabel);
      notifyShortlistChange(label, false);
    }

    Runnable runnable = new NotifyListenersOfUpdateRunnable(this);
    // Listener callbacks must run on the UI thread. They run inline when already there; otherwise
    // they are posted to the background runner's executor.
    if (ThreadType.UI_THREAD.isCurrentThread()) {
      runnable.run();
    } else {
      executors.executor.execute(runnable);
    }
  }

  /** Sends updates for the plan state to the server immediately. */
  final void sendPendingUpdates() {
    // Fire-and-forget: the future's outcome, including the failed future for an unshared plan,
    // goes to a callback that ignores it.
    ListenableFuture<Void> updateFuture = uploadPlanState();
    NoOpFutureCallback noOpCallback = new NoOpFutureCallback();
    Futures.addCallback(updateFuture, noOpCallback, directExecutor());
  }

  /**
   * Uploads the current plan state to the server.
   *
   * @return the result of the upload or an error if no upload is possible.
   */
  public final ListenableFuture<Void> uploadPlanState() {
    // Only a present plan that is writable and social can be uploaded; anything else yields a
    // failed future rather than a thrown exception.
    if (!planOptional.isPresent() || !planOptional.get().isWritableSocial()) {
      return Futures.immediateFailedFuture(new Exception("Plan isn't shared."));
    }

    // If there are requests in flight, then we can't upload yet.
    if (serviceClient.inFlight.get() > 0) {
      // The upload is skipped rather than deferred: callers get an already-completed null future
      // and nothing is retried from here.
      return Futures.immediateFuture(null);
    }

    SearchRequestOptionsBuilder builder = SearchRequestOptions.newBuilder();
    Leg leg = planOptional.or(PlanningList.EMPTY).getProto().route;
    // The request names the plan by its route and caps paging at 30 per page and 25 entities.
    // These constants are the same for every upload.
    builder
            .setRoute(leg == null ? Leg.DEFAULT_INSTANCE : leg)
            .setListSource(ListSourceType.TYPE_2)
            .setItemType(ListItemType.TYPE_1)
            .setListType(EntityListType.COLLABORATOR_ENTITY_LIST)
            .setPageSize(30)
            .setMaxEntities(25);
    // The opaque extra bytes from the last server response are echoed back only when present.
    // Local edits clear them by setting extra to null, so an edited plan is sent without them.
    if (planOptional.or(PlanningList.EMPTY).getExtra() != null) {
      ByteString extra = planOptional.or(PlanningList.EMPTY).getExtra();
      builder.setExtra(extra);
    }

    // The response is only applied if the plan is still the one the request was built from.
    synchronized (LOCK) {
      // The plan is snapshotted under LOCK so the response handler can tell whether a local edit
      // happened while the request was out.
      PlanningList preceding = planOptional.or(PlanningList.EMPTY);
      SearchRequestOptions proto = builder.build();
      return (FluentFuture) s.a((FluentFuture) s.a(FluentFuture.from(Futures.immediateFuture(proto)),
              (AsyncFunction<SearchRequestOptions, ?>) serviceClient::fetchDetails, directExecutor()),
              (Function<DirectionsRequest2, Void>) response -> {
                // A response that arrives while another request is in flight is dropped entirely,
                // including its effect on the retry counter.
                if (serviceClient.inFlight.get() <= 0) {

                  // The low bit of bitField0 decides the outcome. When it is clear, retryAttempt
                  // grows and later polling delays are taken from the backoff policy at a higher
                  // step. When it is set, the counter resets to 1.
                  if ((response.bitField0 & 1) == 0) {
                    retryAttempt++;
                  } else {
                    retryAttempt = 1;

                    synchronized (LOCK) {
                      // Compare-and-replace: the server copy replaces the plan only if it still
                      // equals the snapshot. A local edit made meanwhile wins and the response is
                      // discarded.
                      if (planOptional.or(PlanningList.EMPTY).equals(preceding)) {
                        onPlanChanged(planOptional.transform(current -> {
                          Trip arrival = response.arrival;
                          // The server trip replaces the whole proto, or the default trip when the
                          // response has none, and the response extras are stored for the next
                          // upload.
                          return current.toBuilder()
                                  .setProto(arrival == null ? Trip.DEFAULT_INSTANCE : arrival)
                                  .setExtra(response.extras)
                                  .build();
                        }));
                      }
                    }
                  }
                }

                return null;
              }, directExecutor());
    }
  }

  /** Send a request to delete the user's reaction, if any, to a resource. */
  public final ListenableFuture<ReactionRequest> deleteReaction(
          final PlanningItem item, ReactionType operation) {
    // Both preconditions are checked before anything changes. A missing or unshared plan throws
    // IllegalStateException instead of returning a failed future.
    Optional<PlanningList> current = planOptional;
    if (!current.isPresent()) {
      throw new IllegalStateException(Strings.lenientFormat(
              "Unable to perform %s action as there currently is no plan", "delete reaction"));
    }
    if (!current.get().isWritableSocial()) {
      throw new IllegalStateException(Strings.lenientFormat(
              "Unable to perform %s action as the plan isn't shared", "delete reaction"));
    }

    AccountId accountId = accountManager.getSelectedAccount();
    // A missing selected account throws NullPointerException, and an account without a raw id
    // throws UnsupportedOperationException.
    if (accountId == null) {
      throw new NullPointerException();
    }

    String rawId = accountId.rawId;
    if (rawId == null) {
      throw new UnsupportedOperationException();
    }
    String entityId;
    // Placeholder accounts have no usable id. Real ids lose a leading "accountId=" prefix, so
    // "accountId=42" becomes "42".
    if (!AccountId.isPlaceholder(rawId)) {
      entityId = rawId;
      if (entityId.startsWith("accountId=")) {
        entityId = entityId.substring(10);
      }
    } else {
      entityId = null;
    }
    // The local plan is updated optimistically before the request is sent. Without an id this
    // local step is skipped, but the server request below still goes out.
    if (entityId != null) {
      String reactorId = entityId;
      onPlanChanged(planOptional.transform(planning -> {
        return planning.addItem(item.removeReaction(null, Optional.fromNullable(reactorId).get()));
      }));
    }

    RequestClient client = serviceClient;
    // The reaction request carries the plan's route, the item's entity key and the requested
    // operation.
    ReactionRequest reactionRequest = buildReactionRequest(operation, item);
    GmmSearchRequestBuilder builder = GmmSearchRequest.newBuilder();
    builder.setReactionRequest(reactionRequest);
    UserActionEventBuilder eventBuilder = UserActionEvent.newBuilder();
    eventBuilder.setEventId(com.google.common.logging.y.K.dU);
    builder.setUserActionEvent(eventBuilder.build());
    GmmSearchRequest request = builder.build();

    // The request is sent over the client's own transport with a no-op callback. The returned
    // future is derived from it through EntityListCallbackWrapper around
    // EntityListDetailsCallback, then EntityListResultFunction.
    final FluentFuture future = FluentFuture.from(client.sendRequest(
            client.clientTransport,
            request,
            PlaceRequestInfoExtractor.INSTANCE,
            NoOpCallback.INSTANCE));

    EntityListDetailsCallback callback = new EntityListDetailsCallback(reactionRequest);

    return (FluentFuture) s.a((FluentFuture) s.a(future, new EntityListCallbackWrapper(callback), directExecutor()),
            EntityListResultFunction.INSTANCE, directExecutor());
  }

  public final void setShared(boolean shared) {
    // Listeners are notified only on an actual change of the flag, using the same UI-thread rule
    // as onPlanChanged.
    if (this.isShared != shared) {
      this.isShared = shared;
      Runnable runnable = new NotifyListenersEnabledRunnable(this, shared);
      if (ThreadType.UI_THREAD.isCurrentThread()) {
        runnable.run();
      } else {
        executors.executor.execute(runnable);
      }
    }
  }

  private final void notifyShortlistChange(String planId, boolean forcedUpdate) {
    // A null or empty label does nothing, which covers a plan with no route.
    if (!Strings.isNullOrEmpty(planId)) {
      // A kind of 0 counts as KIND_3. KIND_4 with a sender subscribes to push messages, while
      // KIND_3 falls back to polling. Any other kind does neither.
      int kind = ImageKindUtil.forNumber(networkRequester.getSocialPlanningShortlistingParameters().kind);
      if ((kind == 0 ? ImageKindUtil.KIND_3 : kind) == ImageKindUtil.KIND_4 && messageSender != null) {

        // On a forced update, the upload is started before subscribing, so a newly attached
        // listener gets fresh server state.
        if (forcedUpdate) {
          sendPendingUpdates();
        }
        // The token is read on the calling thread. If it is null, the background task skips the
        // subscribe without reporting it.
        String accountName = accountManager.getAuthToken();
        RegistrationClient sender = messageSender;
        scheduler.execute(() -> {
                  if (accountName != null) {
                    sender.subscribe(accountName, en.a(planId));
                  }
        }, ThreadType.BACKGROUND_THREADPOOL);
      } else {
        // Without push updates the plan is polled instead.
        int fallbackKind = ImageKindUtil.forNumber(networkRequester.getSocialPlanningShortlistingParameters().kind);
        if ((fallbackKind == 0 ? ImageKindUtil.KIND_3 : fallbackKind) == ImageKindUtil.KIND_3) {
          scheduleRetry();
        }
      }
    }
  }

  /**
   * The opposite of notifyShortlistChange: the same kind check selects either unsubscribing the
   * label from push messages or turning off polling. Null or empty labels are ignored.
   */
  public final void notifyPlanChanged(String planId) {
    if (!Strings.isNullOrEmpty(planId)) {
      int kind = ImageKindUtil.forNumber(networkRequester.getSocialPlanningShortlistingParameters().kind);
      if ((kind == 0 ? ImageKindUtil.KIND_3 : kind) == ImageKindUtil.KIND_4 && messageSender != null) {
        String accountName = accountManager.getAuthToken();
        RegistrationClient sender = messageSender;
        scheduler.execute(() -> {
                  if (accountName != null) {
                    sender.unsubscribe(accountName, en.a(planId));
                  }
        }, ThreadType.BACKGROUND_THREADPOOL);
      } else {
        int fallbackKind = ImageKindUtil.forNumber(networkRequester.getSocialPlanningShortlistingParameters().kind);
        if ((fallbackKind == 0 ? ImageKindUtil.KIND_3 : fallbackKind) == ImageKindUtil.KIND_3) {
          cancelRetry();
        }
      }
    }
  }

  /** Builds a reaction request for the given item. */
  public final ReactionRequest buildReactionRequest(ReactionType operation, PlanningItem item) {
    // The request names no reactor; it holds the current plan's route, the item's entity key (or
    // the default when absent), and one update carrying the operation.
    ReactionRequestBuilder requestBuilder = ReactionRequest.newBuilder();
    Leg leg = planOptional.or(PlanningList.EMPTY).getProto().route;
    requestBuilder.setRoute(leg == null ? Leg.DEFAULT_INSTANCE : leg);

    EntityKey location = item.getProto().entityKey;
    requestBuilder.setEntityKey(location == null ? EntityKey.DEFAULT_INSTANCE : location);

    ReactionUpdateListBuilder eventList = ReactionUpdateList.newBuilder();
    ReactionUpdateBuilder eventBuilder = ReactionUpdate.newBuilder();
    eventBuilder.setOperation(operation);
    eventList.addUpdates(eventBuilder.build());
    requestBuilder.setUpdateList(eventList.build());
    return requestBuilder.build();
  }

  /** Enables polling and schedules the first retry. */
  private final synchronized void scheduleRetry() {
    // Each call restarts the backoff from the first step, so resubscribing forgets earlier
    // failures.
    retryEnabled = true;
    retryAttempt = 1;

    // The polling runnable is created once and reused by every later schedule.
    if (pendingRetry == null) {
      pendingRetry = new FinishLoadRunnable(this);
    }

    runPendingRetry();
  }

  /** Cancels any pending retry. */
  private final synchronized void cancelRetry() {
    // Only the flag changes. pendingRetry and any run already handed to the scheduler are left in
    // place.
    retryEnabled = false;
  }

  /** Starts pending retry callback execution. */
  final synchronized void runPendingRetry() {
    Runnable retry = pendingRetry;

    // At most one delayed run is queued at a time. No method in this class clears retryQueued, so
    // further calls are no-ops until another caller resets it.
    if (!retryQueued && retry != null) {
      // The attempt number passed to the backoff policy is capped at 74, so retryAttempt can keep
      // growing without raising the step past that.
      int timeout = backoffPolicy.b(Math.min(74, retryAttempt));
      scheduler.executeDelayed(retry, ThreadType.BACKGROUND_THREADPOOL, timeout);

      retryQueued = true;
    }
  }

  /**
   * Returns true when the strings are not equal. tokenA may be null, for example differsFrom(null,
   * "x") is true, but a null tokenB throws NullPointerException.
   */
  static final boolean differsFrom(String tokenA, String tokenB) {
    return !tokenB.equals(tokenA);
  }

  /**
   * Pure helper that returns a new plan with the item carrying the account's reaction. A null
   * accountId makes Optional.get throw IllegalStateException.
   */
  public static final PlanningList withReaction(
          PlanningItem item, ReactionType operation,
          String accountId, PlanningList plan) {
    return plan.addItem(item.withReaction(operation, Optional.fromNullable(accountId).get()));
  }

  /**
   * The extra bytes are cleared because the plan has been edited locally, so the next upload sends
   * no extra.
   */
  public static final PlanningList withCollaborator(
          String collaborator,
          PlanningList plan) {
    CollaboratorBuilder collaboratorBuilder = Collaborator.newBuilder();
    collaboratorBuilder.setId(collaborator);
    Collaborator proto = collaboratorBuilder.build();
    TripBuilder tripBuilder = plan.getProto().toBuilder();
    tripBuilder.setCollaborator(proto);
    Trip trip = tripBuilder.build();
    return plan.toBuilder().setProto(trip)
            .setExtra((ByteString) null).build();
  }

  /**
   * Copies only the headsign from the given trip into the plan and clears the extra bytes.
   */
  static final PlanningList withPlaceName(Trip trip, PlanningList plan) {
    String label = trip.headsign;
    TripBuilder tripBuilder = plan.getProto().toBuilder();
    tripBuilder.setHeadsign(label);
    Trip updated = tripBuilder.build();
    return plan.toBuilder().setProto(updated)
            .setExtra((ByteString) null).build();
  }

  /**
   * The last-updated window is set with a timestamp of 0. An item without a photo gets a photo
   * result built from the Place converted from its proto.
   */
  public static final PlanningItem withUpdatedTimestamp(PlanningItem item) {
    TimeWindowBuilder timeWindowBuilder = TimeWindow.newBuilder();
    timeWindowBuilder.setTimestamp(0L);
    TimeWindow timeWindow = timeWindowBuilder.build();

    PlanItemBuilder itemBuilder = item.toBuilder();
    ProvenanceBuilder protoBuilder = item.getProto().toBuilder();
    protoBuilder.setLastUpdated(timeWindow);
    PlanItemBuilder updated = itemBuilder.setProto(protoBuilder.build());
    if (!updated.getPhoto().isPresent()) {
      Place place = PlanConverter.toPlace(updated.getProto());
      updated.setPhoto(new ResultCallback<Place>(null, place, true, true));
    }
    return updated.build();
  }

  /**
   * Builds a plan from a server response the same way uploadPlanState does: the arrival trip or
   * the default trip, plus the response extras.
   */
  public static final PlanningList planFromUpdate(DirectionsRequest2 update) {
    Trip arrival = update.arrival;
    Trip proto = arrival == null ? Trip.DEFAULT_INSTANCE : arrival;
    ByteString extras = update.extras;
    return PlanningList.builder().setProto(proto).setExtra(extras).build();
  }

  /**
   * An operation value of 0 is named as UNDEFINED. The result is the action name, one space, then
   * the payload case, and the builder is presized to exactly that length.
   */
  public static final String formatPlanLabel(Event operation) {
    int revision = OperationEnum.forNumber(operation.revision);
    String action = OperationEnum.getName(revision == 0 ? OperationEnum.UNDEFINED : revision);
    String resource = String.valueOf(ResourceCase.forNumber(operation.payloadCase));
    return new StringBuilder(String.valueOf(action).length() + 1 + String.valueOf(resource).length())
            .append(action).append(" ").append(resource).toString();
  }

  /**
   * Removing is the only change made; the plan's extra bytes are left as they were.
   */
  public static final PlanningList applyOp(PlanningItem item, PlanningList plan) {
    return plan.removeItem(item);
  }

  /**
   * Adds a place to the shortlist plan and, for a shared plan, sends it to the server with the
   * current user as its author.
   *
   * @return one of the {@link ShortlistStates} values.
   */
  public final int shortlistPlace(Place place) {
    AccountId accountId = accountManager.getSelectedAccount();

    // Only a member of a shared plan may add to it.
    if (planOptional.or(PlanningList.EMPTY).isWritableSocial()) {
      PlanningList planItem = planOptional.or(PlanningList.EMPTY);
      if (accountId == null) {
        return ShortlistStates.STATE_SAVED;
      }
      String rawId = accountId.rawId;
      if (rawId == null) {
        throw new UnsupportedOperationException();
      }
      String gaiaId;
      if (!AccountId.isPlaceholder(rawId)) {
        gaiaId = rawId;
        if (gaiaId.startsWith("accountId=")) {
          gaiaId = gaiaId.substring(10);
        }
      } else {
        gaiaId = null;
      }

      if (gaiaId == null || !planItem.getEntitiesByAccount().containsKey(gaiaId)) {
        return ShortlistStates.STATE_SAVED;
      }
    }

    // A plan that already has 25 steps or more is full, and the call returns STATE_LOADED without
    // adding anything.
    if (!(planOptional.or(PlanningList.EMPTY).getProto().steps.size() < 25)) {
      return ShortlistStates.STATE_LOADED;
    }

    // Placeholder places cannot be added and return STATE_ERROR.
    if (place.isPlaceholder) {
      return ShortlistStates.STATE_ERROR;
    }

    PlanningList plan = planOptional.or(PlanningList.EMPTY);

    ResultCallback<Place> entityCallback = new ResultCallback<>(null, place, true, true);
    Place destination = entityCallback.get();

    // Add the place only if the plan doesn't contain it yet.
    if (destination != null && plan.indexOf(destination.getFeatureId()) == -1) {
      TripBuilder tripBuilder = plan.getProto().toBuilder();
      Provenance proto = EntityListRequestConverters
              .PLACE_TO_ENTITY_FUNCTION.apply(destination);
      tripBuilder.addSteps(proto);
      int size = plan.getProto().steps.size();
      // The next step index is one past the new last step. For example, 3 existing steps become 4
      // and the index is set to 4.
      tripBuilder.setNextStepIndex(size + 1);
      Trip trip = tripBuilder.build();
      plan = plan.toBuilder().setProto(trip).addPhoto(entityCallback).setExtra((ByteString) null).build();
    }

    // Only a real change reaches the server or the log. A shared plan sends the place for its
    // route and logs the result through LogShortlistEventCallback, while a private plan logs a
    // coded event instead.
    if (!plan.equals(planOptional.or(PlanningList.EMPTY))) {
      if (planOptional.or(PlanningList.EMPTY).isWritableSocial()) {
        RequestClient client = serviceClient;
        Leg leg = planOptional.or(PlanningList.EMPTY).getProto().route;

        ListenableFuture addReactionFuture = client.queryTrips(leg == null ? Leg.DEFAULT_INSTANCE : leg,
                en.a((Provenance) EntityListRequestConverters.PLACE_TO_ENTITY_FUNCTION.apply(place)));
        LogShortlistEventCallback listener = new LogShortlistEventCallback(this);
        Futures.addCallback(addReactionFuture, new FutureCallbackAdapter<>(listener), directExecutor());
      } else {
        eventLogger.logCodedEvent(com.google.common.logging.y.cy, null);
      }

      // Authorship is recorded even for private plans. Without an account, the new item keeps no
      // author.
      if (accountId != null) {
        // Mark the current user as the author of the added place.
        Iterable<PlanningItem> items = plan.getItems();
        Predicate<PlanningItem> matchesPlace = candidate -> {
          Provenance candidateProto = candidate.getProto();
          // Only entities of case 2 are treated as place details. Other items compare with the
          // default feature id and therefore never match a real place.
          FeatureIdProto featureId = (candidateProto.entityCase == 2
                  ? (PlaceDetails) candidateProto.entity
                  : PlaceDetails.DEFAULT_INSTANCE).featureId;
          if (featureId == null) {
            featureId = FeatureIdProto.DEFAULT_INSTANCE;
          }
          return new FeatureId(featureId.cellId, featureId.fprint).equals(place.getFeatureId());
        };
        // Iterators.find throws NoSuchElementException if no item matches. The place was just
        // added or already present, so a match is expected here.
        Provenance itemProto = Iterators.find(items.iterator(), matchesPlace).getProto();
        ProvenanceBuilder protoBuilder = itemProto.toBuilder();
        Author author = PlanProtoHelper.toProto(accountId);
        protoBuilder.setAuthor(author);
        Provenance proto = protoBuilder.build();
        // A fresh value builder is started from the authored proto, so the item's photo is rebuilt
        // from its proto when missing. addItem then puts this item into the plan.
        PlanItemBuilder itemBuilder = new PlanItemValueBuilder().setProto(proto);
        if (!itemBuilder.getPhoto().isPresent()) {
          Place itemPlace = PlanConverter.toPlace(itemBuilder.getProto());
          itemBuilder.setPhoto(new ResultCallback<Place>(null, itemPlace, true, true));
        }
        plan = plan.addItem(itemBuilder.build());
      }
      // Listeners see the plan with the added place before any server response arrives. A later
      // upload replaces it only if it is still unchanged by then.
      onPlanChanged(Optional.of(plan));
      return ShortlistStates.STATE_LOADING;
    }

    return ShortlistStates.STATE_SAVING;
  }

  /**
   * Returns its argument unchanged.
   */
  static final PlanningList asPlan(PlanningList plan) {
    return plan;
  }

  static final PlaceEntity asPlaceEntity(PlaceEntity id) {
    return id;
  }

  /**
   * Always returns null, typed as Void.
   */
  static final Void nullResult() {
    return null;
  }
}
