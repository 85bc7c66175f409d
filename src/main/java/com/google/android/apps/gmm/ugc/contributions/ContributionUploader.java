/*
 * Builds a paged request for contribution suggestions, sends it, and writes the server reply into
 * a shared ContributionsViewModel. The constructor registers the instance with both listener
 * sources and makes startUpload the view model's pending callback. startUpload may start a photo
 * load, then calls sendRequest. sendRequest assembles a PlaceInfo5 from the current address, an
 * optional camera viewport, a page size and the continuation id. Failed or unusable replies clear
 * requestInFlight and notify the callback; usable replies update the model and hand off to
 * ContributionsLoader on the background pool. requestInFlight and contributionId are the shared
 * state that decide whether and how the next request is built.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityDataListener;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.TodoListRequestProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionsParams;
import com.google.android.apps.gmm.ugc.photo.api.PhotoLoader;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.AccountInfo;
import com.google.au.proto.client.CameraCenterSource;
import com.google.au.proto.ClientState;
import com.google.au.proto.DisplayOptions;
import com.google.au.proto.FeatureFlag;
import com.google.au.proto.ItemList4;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;
import com.google.au.proto.PlaceCategory;
import com.google.au.proto.PlaceCategoryBuilder;
import com.google.au.proto.PlaceCategoryKind;
import com.google.au.proto.PlaceInfo5;
import com.google.au.proto.PlaceInfoBuilder4;
import com.google.au.proto.PlaceOptions;
import com.google.au.proto.PlaceOptionsBuilder;
import com.google.au.proto.PlaceStatusCode;
import com.google.au.proto.PlaceSuggestion;
import com.google.au.proto.RenderHints;
import com.google.au.proto.client.RequestViewport;
import com.google.au.proto.client.RequestViewportBuilder;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.SizeClass;
import com.google.au.proto.client.SuggestionDetails;
import com.google.au.proto.client.TaskSet;
import com.google.au.proto.client.TaskSetStatus;
import com.google.au.proto.client.TaskSetStatusBuilder;
import com.google.au.proto.ToggleSetting;
import com.google.au.proto.client.UserParameters;
import com.google.au.proto.Waypoint5;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.RouteOptions2;
import com.google.maps.proto.Address2;
import com.google.maps.proto.Segment;
import com.google.maps.proto.Variant;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Acts as an activity listener, a server update listener and the RPC callback for its own request.
 * Each place that changes loading on the view model follows it with ed.a(model), so the model is
 * pushed to its bindings.
 */
final class ContributionUploader implements ActivityDataListener, ServerUpdateListener, RpcCallback {
  public final ExecutorProvider uiExecutor;
  public final MapsActivityManager ugcConfig;
  public final ListenerRegistry listenerRegistry;
  public final PhotoDataStore photoTakenNotifier;
  public final AnalyticsLogger eventLogger;
  public final ContributionsViewModel viewModel;
  /**
   * May be null; it is called only on the failure path and on replies whose status is FAILED or
   * CANCELLED.
   */
  @f.a.a_2 public final RefreshCallback callback;

  /**
   * Continuation id taken from the last usable reply. Null means the next request asks for the
   * first page. When it is non-null, startUpload skips the photo load and sendRequest copies it
   * into the request's name field.
   */
  @f.a.a_2
  public String contributionId = null;
  /**
   * Handle of the most recent RPC. sendRequest cancels it before sending a replacement, and
   * cancelRequest cancels it directly.
   */
  @f.a.a_2
  public RpcCall pendingRequest = null;
  /**
   * Gate for sendRequest. It is set true when a request is built and cleared by cancelRequest,
   * onServiceFailure and the unusable-reply tail of onSuccess.
   */
  public boolean requestInFlight = false;

  private final ServerParameters serverConfig;
  public final ContributionsParams pageParams;
  private final PhotoLoader photoUploader;
  private final TodoListRequestProvider requestSender;
  private final ActivityPreferences locationProvider;
  private final MapController mapCamera;
  private final TaskRequestSink cameraCache;
  private final PreferenceStore experimentFlags;
  private final Lazy<AccountManager2> loginProvider;
  private final Lazy<LocationProvider> locationServiceProvider;
  private final TaskHistory taskSubmitter;

  public ContributionUploader(
      TodoListRequestProvider todoListRequestProvider,
      PreferenceStore experimentFlags,
      ServerParameters serverParameters,
      MapController mapCamera,
      ActivityPreferences locationProvider,
      ExecutorProvider uiExecutor,
      MapsActivityManager ugcConfig,
      ListenerRegistry listenerRegistry,
      TaskRequestSink cameraCache,
      TaskHistory taskSubmitter,
      Lazy<AccountManager2> loginProvider,
      Lazy<LocationProvider> locationServiceProvider,
      PhotoLoader photoUploader,
      ContributionsParams pageParams,
      PhotoDataStore photoTakenNotifier,
      AnalyticsLogger eventLogger,
      ContributionsViewModel viewModel,
      @f.a.a_2 RefreshCallback callback) {
    this.requestSender = todoListRequestProvider;
    this.ugcConfig = ugcConfig;
    this.listenerRegistry = listenerRegistry;
    this.experimentFlags = experimentFlags;
    this.serverConfig = serverParameters;
    this.mapCamera = mapCamera;
    this.locationProvider = locationProvider;
    this.uiExecutor = uiExecutor;
    this.loginProvider = loginProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.cameraCache = cameraCache;
    this.taskSubmitter = taskSubmitter;
    this.photoUploader = photoUploader;
    this.pageParams = pageParams;
    this.photoTakenNotifier = photoTakenNotifier;
    this.eventLogger = eventLogger;
    this.viewModel = viewModel;
    this.callback = callback;

    // Registration happens in the constructor, so the instance receives notifications as soon as
    // it exists. The view model can then call startUpload through pendingCallback.
    this.listenerRegistry.addListener(this);
    this.ugcConfig.addListener(this);
    this.viewModel.pendingCallback = this::startUpload;
  }

  /**
   * A photo load starts only for size classes XLARGE, LARGE or FULL, with no request in flight and
   * no continuation id. For example, LARGE loads with a null listener, while XLARGE or FULL load
   * with a PhotoSelectionListener bound to the view model.
   */
  public final void startUpload() {
    // An index that maps to 0 is treated as SIZE_DEFAULT. usesPhotoUpload applies the same rule,
    // so both places see one size class.
    int status = SizeClass.sizeFromIndex(serverConfig.getPhotoUploadParameters().uploadMode);
    if (status == 0) {
      status = SizeClass.SIZE_DEFAULT;
    }
    if ((status == SizeClass.SIZE_XLARGE ||
        status == SizeClass.SIZE_LARGE ||
        status == SizeClass.SIZE_FULL) && !requestInFlight && contributionId == null) {
      PhotoLoader photoUploader = this.photoUploader;
      int size = SizeClass.sizeFromIndex(serverConfig.getPhotoUploadParameters().uploadMode);
      if (size == 0) {
        size = SizeClass.SIZE_DEFAULT;
      }
      photoUploader.load(null,
          size != SizeClass.SIZE_XLARGE && size != SizeClass.SIZE_FULL
              ? null
              : new PhotoSelectionListener(viewModel));
    }

    // sendRequest checks the gate again inside its lock. A racing second caller therefore returns
    // without building a request.
    if (!requestInFlight) {
      sendRequest();
    }
  }

  /**
   * Cancels any outstanding call and clears the gate, so the next startUpload builds a fresh
   * request. The model is left with loading set to true and is notified.
   */
  public final void cancelRequest() {
    RpcCall request = pendingRequest;
    if (request != null) {
      request.cancel();
    }
    ContributionsViewModel model = viewModel;
    model.loading = true;
    requestInFlight = false;
    ed.a(model);
  }

  /**
   * True only for XLARGE or FULL, with 0 mapped to SIZE_DEFAULT first. LARGE counts as false. The
   * result sets options.enabled in the request and decides whether onSuccess applies a photo entry
   * from the reply.
   */
  private final boolean usesPhotoUpload() {
    int size = SizeClass.sizeFromIndex(serverConfig.getPhotoUploadParameters().uploadMode);
    if (size == 0) {
      size = SizeClass.SIZE_DEFAULT;
    }
    return size == SizeClass.SIZE_XLARGE || size == SizeClass.SIZE_FULL;
  }

  @Override
  public final void showDeleteError() {}

  @Override
  public final void onServiceFailure(NetRequest request, RequestError error) {
    ContributionsViewModel model = viewModel;
    model.loading = false;
    ed.a(model);
    RefreshCallback callback = this.callback;
    if (callback != null) {
      callback.onComplete();
    }
    requestInFlight = false;
  }

  @Override
  public final void onActivityData(ActivityData activityData) {}

  @Override
  public final void onActivityDataChanged(ActivityData activityData) {}

  @Override
  public final void onNavigationUpdate(NavigationUpdate navigationUpdate) {}

  @Override
  public final void showDeleteResult(RouteStep2 step, Waypoint5 waypoint) {
    postRefresh();
  }

  @Override
  public final void onNavigationUpdate(NavigationUpdate navigationUpdate, LocationQuery2 query) {
    for (Variant variant : navigationUpdate.items) {
      int variantCase = variant.variantCase;
      if (variantCase == 1) {
        uiExecutor.execute(new ApplyPlaceSummaryRunnable(this, variant), ThreadType.UI_THREAD);
        continue;
      }
      if (variantCase == 7) {
        // Inside this branch variantCase is 7, so each ternary yields the variant's value cast to
        // Segment, and both flag tests read that one segment.
        if (((variantCase == 7 ? (Segment) variant.value : Segment.defaultInstance).bitField0 & 4) == 4
            && ((variant.variantCase == 7 ? (Segment) variant.value : Segment.defaultInstance).bitField0 & 8)
                != 8) {
          uiExecutor.execute(new ApplyPlaceDetailsRunnable(this, variant), ThreadType.UI_THREAD);
        } else {
          postRefresh();
        }
        break;
      }
      if (variantCase == 3 || variantCase == 4) {
        postRefresh();
        break;
      }
    }
  }

  /**
   * Work is always handed to the UI thread, so the reset runs there no matter which thread
   * delivered the notification.
   */
  private final synchronized void postRefresh() {
    uiExecutor.execute(new ResetStateRunnable(this), ThreadType.UI_THREAD);
  }

  /**
   * Synchronized, and it sets requestInFlight before any building. A concurrent caller sees the
   * gate closed and returns.
   */
  private final synchronized void sendRequest() {
    if (!requestInFlight) {
      requestInFlight = true;
      boolean usesPhotoUpload = usesPhotoUpload();
      // Each nested message is built the same way: get a builder, prepare it with G(), write
      // fields with their presence bits, then attach the finished message to the request with its
      // own bit.
      PlaceInfoBuilder4 requestBuilder =
          (PlaceInfoBuilder4) PlaceInfo5.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      requestBuilder.G();
      PlaceInfo5 placeInfo4 = (PlaceInfo5) requestBuilder.b_3;
      placeInfo4.bitField0 |= 1;
      placeInfo4.longitude = 16;
      PlaceCategoryBuilder categoriesBuilder =
          (PlaceCategoryBuilder) PlaceCategory.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // The category kind is stored as the enum number minus one. A zero number throws
      // NullPointerException before the kind is written.
      int numTypes = PlaceCategoryKind.THIRD_KIND;
      categoriesBuilder.G();
      PlaceCategory categories = (PlaceCategory) categoriesBuilder.b_3;
      if (numTypes == 0) {
        throw new NullPointerException();
      }
      categories.flags |= 1;
      int value = numTypes - 1;
      if (numTypes == 0) {
        throw null;
      }
      categories.kind = value;
      requestBuilder.G();
      PlaceInfo5 placeInfo5 = (PlaceInfo5) requestBuilder.b_3;
      placeInfo5.address = (PlaceCategory) categoriesBuilder.L();
      placeInfo5.bitField0 |= 32;
      PlaceOptionsBuilder optionsBuilder =
          (PlaceOptionsBuilder) PlaceOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      optionsBuilder.G();
      PlaceOptions placeOptions = (PlaceOptions) optionsBuilder.b_3;
      placeOptions.flags |= 1;
      // options.enabled mirrors usesPhotoUpload, so the server learns whether this client is in
      // XLARGE or FULL photo mode.
      placeOptions.enabled = usesPhotoUpload;
      requestBuilder.G();
      placeInfo5 = (PlaceInfo5) requestBuilder.b_3;
      placeInfo5.options = (PlaceOptions) optionsBuilder.L();
      placeInfo5.bitField0 |= 64;
      // The current address is required. A null value throws NullPointerException here and no call
      // is sent.
      Address2 value2 = locationProvider.getCurrentAddress();
      requestBuilder.G();
      PlaceInfo5 placeInfo5Builder = (PlaceInfo5) requestBuilder.b_3;
      if (value2 == null) {
        throw new NullPointerException();
      }
      placeInfo5Builder.position = value2;
      placeInfo5Builder.bitField0 |= 4;
      // Only later pages carry the continuation id, with presence bit 2. On the first page the
      // name field stays unset.
      String value3 = contributionId;
      if (value3 != null) {
        requestBuilder.G();
        PlaceInfo5 addressBuilder = (PlaceInfo5) requestBuilder.b_3;
        if (value3 == null) {
          throw new NullPointerException();
        }
        addressBuilder.bitField0 |= 2;
        addressBuilder.name = value3;
      }
      // The viewport is added only when UGC tasks are enabled in server parameters and the
      // selected account's stored uploadInfo toggle is enabled. A missing toggle reads as the
      // default instance.
      if (serverConfig.getUgcParameters().ugcTasksEnabled) {
        ToggleSetting uploadInfo = ((UserParameters) experimentFlags
            .getProto(SettingKey.userParameters,
                loginProvider.get().getSelectedAccount(),
                (com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                UserParameters.DEFAULT_INSTANCE)).uploadInfo;
        if ((uploadInfo == null
            ? ToggleSetting.defaultInstance
            : uploadInfo).enabled) {
          // A camera position is reused when one is cached. Otherwise one is computed and cached
          // with selectFeature, which lets onSuccess later find it and record the task set.
          CameraPosition cameraPosition = cameraCache.getSelectedFeature();
          if (cameraPosition == null) {
            DisplayOptions ugcTaskConfig = serverConfig.getUgcTasksParameters();
            RenderHints renderHints =
                ugcTaskConfig == null ? RenderHints.defaultInstance : ugcTaskConfig.renderHints;
            if (renderHints == null) {
              renderHints = RenderHints.defaultInstance;
            }
            LocationFix locationInfo = locationServiceProvider.get().getLastLocation();
            // A source number of 0 is read as UNSPECIFIED. The center is the map's current target
            // when the source is MAP_CENTER or no location fix exists; otherwise it is the last
            // fix.
            int style = CameraCenterSource.forNumber(renderHints.density);
            LatLng2 center =
                (style == 0 ? CameraCenterSource.UNSPECIFIED : style) == CameraCenterSource.MAP_CENTER
                    || locationInfo == null
                ? mapCamera.getLegacyCurrentTile().target
                : new LatLng2(locationInfo.getLatitude(), locationInfo.getLongitude());
            // Zoom comes from renderHints.height when bit 2 of renderHints.width is set; otherwise
            // it is the current map zoom. For example, width 2 and height 15 give zoom 15, while
            // width 0 keeps the map's zoom.
            float zoom = (renderHints.width & 2) == 2
                ? renderHints.height
                : mapCamera.getLegacyCurrentTile().zoom;
            CameraPositionBuilder positionBuilder = CameraPosition.builder().setTarget(center);
            positionBuilder.zoom = zoom;
            cameraPosition = new CameraPosition(positionBuilder.target, positionBuilder.zoom,
                positionBuilder.tilt, positionBuilder.bearing, positionBuilder.bounds);
            cameraCache.selectFeature(cameraPosition);
          }
          SegmentInfo segmentInfo = mapCamera.getTileInfoFor(cameraPosition);
          RequestViewportBuilder metadataBuilder =
              (RequestViewportBuilder) RequestViewport.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
          metadataBuilder.G();
          RequestViewport metadata = (RequestViewport) metadataBuilder.b_3;
          // The tile info for the chosen camera position is required; null throws
          // NullPointerException before the viewport is attached.
          if (segmentInfo == null) {
            throw new NullPointerException();
          }
          metadata.viewport = segmentInfo;
          metadata.bitField0 |= 1;
          requestBuilder.G();
          placeInfo5 = (PlaceInfo5) requestBuilder.b_3;
          placeInfo5.metadata = (RequestViewport) metadataBuilder.L();
          placeInfo5.bitField0 |= 8;
        }
      }
      // When pagination is enabled, the page size comes from the pagination options, falling back
      // to the default instance if those are null. It is written with presence bit 512.
      if (pageParams.config.getContributionsPageParameters().paginationEnabled) {
        RouteOptions2 routeOptions = pageParams.config.getContributionsPageParameters().pagination;
        int routeOpt = (routeOptions == null ? RouteOptions2.DEFAULT_INSTANCE : routeOptions).pageSize;
        requestBuilder.G();
        PlaceInfo5 pageInfo = (PlaceInfo5) requestBuilder.b_3;
        pageInfo.bitField0 |= 512;
        pageInfo.latitude = routeOpt;
      }
      // The selected account goes into the shared request context before the call is created, so
      // the call is made for that account.
      requestSender.getRequestContext().account = loginProvider.get().getSelectedAccount();
      // Any earlier call is cancelled before its replacement is sent.
      RpcCall previousRequest = pendingRequest;
      if (previousRequest != null) {
        previousRequest.cancel();
      }
      PlaceInfo5 request = (PlaceInfo5) requestBuilder.L();
      // Replies arrive on the UI thread through onSuccess or onServiceFailure of this instance.
      pendingRequest = requestSender.createTodoCall().send(request, this, ThreadType.UI_THREAD);
    }
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    PlaceSuggestion modifierAnnotationBuilder = (PlaceSuggestion) response;
    int status = PlaceStatusCode.forNumber(modifierAnnotationBuilder.rank);
    if ((status == 0 ? PlaceStatusCode.STATUS_DEFAULT : status) != PlaceStatusCode.STATUS_FAILED) {
      int secondStatus = PlaceStatusCode.forNumber(modifierAnnotationBuilder.rank);
      if ((secondStatus == 0 ? PlaceStatusCode.STATUS_DEFAULT : secondStatus)
          != PlaceStatusCode.STATUS_CANCELLED) {
        viewModel.suggestionText = modifierAnnotationBuilder.text;
        SuggestionDetails suggestedVariantsBuilder =
            modifierAnnotationBuilder.details == null
                ? SuggestionDetails.DEFAULT_INSTANCE
                : modifierAnnotationBuilder.details;
        // Bit 1 carries the next page's id. When it is absent, reachedEnd is set and the previous
        // contributionId is left as it was.
        if ((suggestedVariantsBuilder.bitField0 & 1) != 0) {
          contributionId = suggestedVariantsBuilder.contributionId;
        } else {
          viewModel.reachedEnd = true;
        }
        // A photo entry from the reply is applied only outside XLARGE and FULL photo mode. In
        // those modes startUpload's photo load supplies it instead.
        if (!usesPhotoUpload()) {
          if ((suggestedVariantsBuilder.bitField0 & 2) == 2) {
            viewModel.updatePhotoEntry(suggestedVariantsBuilder.photoEntry == null
                ? ItemList4.DEFAULT_INSTANCE
                : suggestedVariantsBuilder.photoEntry);
          }
        }
        // hasLocation is updated only when accountInfo is present (bit 8) and has its own bit 1.
        // It is read through the nested state and flag messages, each falling back to its default
        // instance.
        if ((suggestedVariantsBuilder.bitField0 & 8) == 8) {
          AccountInfo accountInfoBuilder = suggestedVariantsBuilder.accountInfo == null
              ? AccountInfo.DEFAULT_INSTANCE
              : suggestedVariantsBuilder.accountInfo;
          if ((accountInfoBuilder.bitField0 & 1) != 0) {
            ContributionsViewModel contributionsViewModel = viewModel;
            ClientState stateFlagsBuilder = (suggestedVariantsBuilder.accountInfo == null
                ? AccountInfo.DEFAULT_INSTANCE
                : suggestedVariantsBuilder.accountInfo).stateInfo;
            ClientState ofBuilder = stateFlagsBuilder == null
                ? ClientState.DEFAULT_INSTANCE
                : stateFlagsBuilder;
            FeatureFlag current = ofBuilder.flagInfo;
            contributionsViewModel.hasLocation =
                (current == null
                    ? FeatureFlag.DEFAULT_INSTANCE
                    : current).isActive;
          }
        }
        // With a task set present, the model gets an ImproveMapCard when there are suggested ids
        // and has its card cleared otherwise. The set is recorded in task history only if
        // sendRequest cached a camera position.
        if ((suggestedVariantsBuilder.bitField0 & 4) == 4) {
          ContributionsViewModel contributionsViewModelB = viewModel;
          TaskSet tadaTaskSetBuilder = suggestedVariantsBuilder.taskSet == null
              ? TaskSet.DEFAULT_INSTANCE
              : suggestedVariantsBuilder.taskSet;
          if (tadaTaskSetBuilder.suggestedTaskIds.size() > 0) {
            TasksCardDependencies tasksCardDependencies = contributionsViewModelB.eqProvider.get();
            contributionsViewModelB.ugcTaskSetModel =
                new ImproveMapCard(
                    TasksCardDependencies.checkNotNull(tasksCardDependencies.taskDependenciesProvider.get(), 1),
                    TasksCardDependencies.checkNotNull(tasksCardDependencies.activityProvider.get(), 2),
                    TasksCardDependencies.checkNotNull(tadaTaskSetBuilder, 3),
                    TasksCardDependencies.checkNotNull(contributionsViewModelB, 4));
          } else {
            contributionsViewModelB.ugcTaskSetModel = null;
          }
          CameraPosition activitiesView = cameraCache.getSelectedFeature();
          if (activitiesView != null) {
            LatLngBounds2 globe = MapProjection.boundsFromProto(
                mapCamera.getTileInfoFor(activitiesView));
            TaskHistory taskHistory = this.taskSubmitter;
            TaskSetStatusBuilder statusBuilder =
                (TaskSetStatusBuilder) TaskSetStatus.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // The task set token is required; null throws NullPointerException before the status
            // is filled.
            com.google.ag.q token = tadaTaskSetBuilder.token;
            statusBuilder.G();
            TaskSetStatus statusBuilder2 = (TaskSetStatus) statusBuilder.b_3;
            if (token == null) {
              throw new NullPointerException();
            }
            statusBuilder2.bitField0 |= 1;
            statusBuilder2.token = token;
            // Append the suggested task ids, rolling back and failing on a null element.
            Iterable iterable = tadaTaskSetBuilder.suggestedTaskIds;
            statusBuilder.G();
            TaskSetStatus status2 = (TaskSetStatus) statusBuilder.b_3;
            if (!status2.suggestedTaskIds.a()) {
              status2.suggestedTaskIds = com.google.ag.bk.a(status2.suggestedTaskIds);
            }
            List suggestedIds = status2.suggestedTaskIds;
            com.google.ag.bt.a(iterable);
            if (iterable instanceof com.google.ag.cn) {
              List list = ((com.google.ag.cn) iterable).c();
              com.google.ag.cn result2 = (com.google.ag.cn) suggestedIds;
              int size = suggestedIds.size();
              for (Object element : list) {
                // A null element rolls back every id appended in this call, then throws. For
                // example, with 2 existing ids and source [x, null], x is appended, the null is
                // reported as "Element at index 1 is null." (3 − 2), and index 2 is removed so the
                // list returns to 2 entries.
                if (element == null) {
                  int id = result2.size();
                  String s = new StringBuilder(37).append("Element at index ").append(id - size)
                      .append(" is null.").toString();
                  for (int i = result2.size() - 1; i >= size; i--) {
                    result2.remove(i);
                  }
                  throw new NullPointerException(s);
                }
                if (element instanceof com.google.ag.q) {
                  result2.a((com.google.ag.q) element);
                  continue;
                }
                result2.add((String) element);
              }
            } else if (iterable instanceof com.google.ag.dq) {
              suggestedIds.addAll((Collection) iterable);
            } else {
              // When both sides are plain collections, the ArrayList is grown once to fit the
              // source before the loop.
              if (suggestedIds instanceof ArrayList && iterable instanceof Collection) {
                ArrayList arrayList = (ArrayList) suggestedIds;
                int size = suggestedIds.size();
                arrayList.ensureCapacity(((Collection) iterable).size() + size);
              }
              int size = suggestedIds.size();
              for (Object element : iterable) {
                if (element == null) {
                  int id = suggestedIds.size();
                  String s = new StringBuilder(37).append("Element at index ").append(id - size)
                      .append(" is null.").toString();
                  for (int i = suggestedIds.size() - 1; i >= size; i--) {
                    suggestedIds.remove(i);
                  }
                  throw new NullPointerException(s);
                }
                suggestedIds.add(element);
              }
            }
            // Same for the remaining task ids.
            Iterable iterable2 = tadaTaskSetBuilder.additionalTaskIds;
            statusBuilder.G();
            TaskSetStatus status3 = (TaskSetStatus) statusBuilder.b_3;
            if (!status3.additionalTaskIds.a()) {
              status3.additionalTaskIds = com.google.ag.bk.a(status3.additionalTaskIds);
            }
            List additionalIds = status3.additionalTaskIds;
            com.google.ag.bt.a(iterable2);
            if (iterable2 instanceof com.google.ag.cn) {
              List list = ((com.google.ag.cn) iterable2).c();
              com.google.ag.cn result2 = (com.google.ag.cn) additionalIds;
              int size = additionalIds.size();
              for (Object element : list) {
                if (element == null) {
                  int id = result2.size();
                  String s = new StringBuilder(37).append("Element at index ").append(id - size)
                      .append(" is null.").toString();
                  for (int i = result2.size() - 1; i >= size; i--) {
                    result2.remove(i);
                  }
                  throw new NullPointerException(s);
                }
                if (element instanceof com.google.ag.q) {
                  result2.a((com.google.ag.q) element);
                  continue;
                }
                result2.add((String) element);
              }
            } else if (iterable2 instanceof com.google.ag.dq) {
              additionalIds.addAll((Collection) iterable2);
            } else {
              if (additionalIds instanceof ArrayList && iterable2 instanceof Collection) {
                ArrayList arrayList = (ArrayList) additionalIds;
                int size = additionalIds.size();
                arrayList.ensureCapacity(((Collection) iterable2).size() + size);
              }
              int size = additionalIds.size();
              for (Object element : iterable2) {
                if (element == null) {
                  int id = additionalIds.size();
                  String s = new StringBuilder(37).append("Element at index ").append(id - size)
                      .append(" is null.").toString();
                  for (int i = additionalIds.size() - 1; i >= size; i--) {
                    additionalIds.remove(i);
                  }
                  throw new NullPointerException(s);
                }
                additionalIds.add(element);
              }
            }
            // The status holds the token and both id lists, and is stored with the bounds of the
            // cached camera position's tile.
            taskHistory.recordTaskSet((TaskSetStatus) statusBuilder.L(), globe);
          }
        }
        // A question id starts a prefetch only when prefetch is enabled and no question is already
        // pending. The first pending id therefore wins until something clears it.
        if ((suggestedVariantsBuilder.bitField0 & 0x10) == 16) {
          ContributionsViewModel cVM = viewModel;
          String suggestedQuestionId = suggestedVariantsBuilder.questionId;
          if (cVM.netConfig.getUgcParameters().questionPrefetchEnabled && cVM.pendingQuestion == null) {
            cVM.pendingQuestion = suggestedQuestionId;
            cVM.uiExecutor.execute(new PrefetchContributionsPageRunnable(cVM, suggestedQuestionId),
                ThreadType.UI_THREAD);
          }
        }
        // The reply URL is rebuilt part by part, copying each part only when it is non-null. A
        // "center" parameter holding the current map target as a coordinate string is added, and
        // the result is stored as pendingFavorite.
        if ((suggestedVariantsBuilder.bitField0 & 0x20) == 32) {
          com.google.common.p.q replaceBuilder = com.google.common.p.q.a(suggestedVariantsBuilder.url);
          if (replaceBuilder == null) {
            throw new NullPointerException();
          }
          com.google.common.p.r uriBuilder = com.google.common.p.p.a(replaceBuilder.b);
          if (replaceBuilder == null) {
            throw new NullPointerException();
          }
          com.google.common.a.bh.a(uriBuilder.b.equals(replaceBuilder.b),
              "encoding mismatch; expected %s but was %s", uriBuilder.b, replaceBuilder.b);
          String authentication = replaceBuilder.e;
          if (authentication != null) {
            uriBuilder.f = authentication;
          }
          String scheme = replaceBuilder.a;
          if (scheme != null) {
            uriBuilder.a = scheme;
          }
          String path = replaceBuilder.d;
          if (path != null) {
            uriBuilder.d = path;
          }
          if (!replaceBuilder.b().p()) {
            if (uriBuilder.e == null) {
              uriBuilder.e = new com.google.common.p.u();
            }
            uriBuilder.e.a(replaceBuilder.b());
          }
          String host = replaceBuilder.c;
          if (host != null) {
            uriBuilder.c = host;
          }
          String center = mapCamera.getLegacyCurrentTile().target.toCoordinateString();
          if (uriBuilder.e == null) {
            uriBuilder.e = new com.google.common.p.u();
          }
          uriBuilder.e.a("center", center);
          String instance = uriBuilder.a().toString();
          viewModel.pendingFavorite = instance;
        }
        // Ranking components are replaced only when the reply has some. An empty list keeps the
        // previous value.
        if (!suggestedVariantsBuilder.rankingComponents.isEmpty()) {
          ContributionsViewModel cVM = viewModel;
          List query = suggestedVariantsBuilder.rankingComponents;
          if (!query.isEmpty()) {
            cVM.rankingComponents = com.google.common.c.en.a(query);
          }
        }
        ContributionsViewModel ccVM = viewModel;
        int flags = suggestedVariantsBuilder.bitField0;
        // The title is cleared when bit 0x40 is absent, whereas the summary is overwritten only
        // when bit 0x100 is set and otherwise keeps its earlier value.
        ccVM.title = (flags & 0x40) == 64 ? suggestedVariantsBuilder.title : null;
        if ((flags & 0x100) == 256) {
          ccVM.summary = suggestedVariantsBuilder.summary;
        }
        // The rest of the reply is processed by ContributionsLoader on the background pool. The
        // return skips the tail below, so requestInFlight is not cleared on this path.
        ContributionsLoader name =
            new ContributionsLoader(this, suggestedVariantsBuilder);
        this.uiExecutor.execute(name, ThreadType.BACKGROUND_THREADPOOL);
        return;
      }
    }

    // Reached only for FAILED or CANCELLED replies. It clears loading, notifies the model and
    // callback, then reopens the gate, in the same order as onServiceFailure.
    ContributionsViewModel model = viewModel;
    model.loading = false;
    ed.a(model);
    RefreshCallback callback = this.callback;
    if (callback != null) {
      callback.onComplete();
    }
    this.requestInFlight = false;
  }
}
