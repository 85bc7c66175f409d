/*
 * Drives the photo-upload feed. The constructor builds one PhotoItem per photo in the shared
 * PhotoContributionState. The presenter then answers view-model and item-host calls and runs the
 * upload flow. When the user confirms an item, onUserActionComplete uploads the selection and
 * sends a thanks request, whose answer comes back through onSuccess or onFailure; it may also send
 * accept/reject feedback. Closing an item either dismisses its place or sends feedback, depending
 * on a server flag. The contribution state is shared with the items and the callbacks, and bound
 * views are refreshed by calling CurvularViews.unbind on this presenter.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.photo.media.ImportPhoto;
import com.google.android.apps.gmm.photo.media.MediaPhoto;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.ContributionThanksRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;
import com.google.android.apps.gmm.ugc.photo.api.PhotoThanksListener;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.observable.api.Listenable;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceFormat;
import com.google.au.proto.SizeClass;
import com.google.au.proto.model.enums.PhotoReviewType;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.notification.NotificationEventType;
import com.google.maps.fuel.Descriptors;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.DirectionsBuilder;
import com.google.maps.fuel.EntityList;
import com.google.maps.fuel.LocationDescriptor;
import com.google.maps.fuel.MapFeature;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.PixelSize;
import com.google.maps.fuel.RouteSegment;
import com.google.maps.fuel.RouteSegmentBuilder;
import com.google.maps.fuel.Waypoint;
import com.google.maps.fuel.WaypointBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The presenter for showing a feed of photos to upload.
 */
public class PhotoContributionPresenter implements RpcCallback, PhotoViewModel,
    PhotoItemsHost {

  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/photo/bf");

  /** Show the full list of photos + places. */
  public final ImmutableList<PhotoCardModel> items;

  /** Back-reference to the in-memory data model for this UI, that can be modified as needed. */
  public final PhotoContributionState contribution;

  /** Controller for closing the upload UI */
  public final ChartRenderer controller;

  private final PhotoThanksListener photoRepository;

  /**
   * Created in the constructor for UNKNOWN_CONTRIBUTION_SOURCE; its mode value becomes the flags
   * field of every thanks request.
   */
  private final ThanksProtoFactory thanksProvider;

  /**
   * Observable of the selected account. getTitle and getImage read its current value on each call,
   * and a listener refreshes the views whenever it changes.
   */
  private final Listenable<AccountId> placeFuture;

  /**
   * Handed back unchanged by getRetryAction.
   */
  private final TwoLineItem emptyHeaderModel;

  /**
   * The state of this screen.
   */
  public PhotoLoadState state;

  /**
   * Set to true by setPosition(-1) and never reset in this class; ContributeHelpActions reads it
   * to choose its description text.
   */
  public boolean isDirty;

  public final BaseFragmentActivity fragment;

  private final dagger.Lazy<ContributionController> contributionsProvider;

  private final PhotoModel photoUploader;

  private final PhotoComponent photoComponent;

  /**
   * Header model whose loading flag is turned on by onUserActionComplete and off by both RPC
   * callbacks; onSuccess may also give it an available-photo count.
   */
  private final PhotoCardModel2 loadingState;

  /**
   * The feedback flag decides the branches of onUserActionComplete and onItemsClose, and the
   * upload mode drives isUploadEnabled.
   */
  private final ServerParameters configManager;

  private final PhotoInfoModel contributeActions;

  private final EventLogger eventLogger;

  private final EventListenerFactory notificationManager;

  /**
   * Sends the thanks request, with this presenter registered as its callback.
   */
  private final ContributionThanksRpc uploadService;

  private final AnalyticsLogger clearcutLogger;

  /**
   * Stores the dependencies, then builds the item list from the photos present at this moment.
   * items is immutable and never rebuilt, so a photo added to the contribution afterwards gets no
   * item.
   */
  public PhotoContributionPresenter(PhotoContributionState contribution, ChartRenderer controller,
      PhotoThanksListener photoRepository, PhotoLoadState state, boolean isDirty,
      PhotoCardModel2 loadingState, final BaseFragmentActivity fragment, Executor executor,
      final DefaultBase defaultBase, dagger.Lazy<ContributionController> contributionsProvider,
      PhotoModel photoUploader, PhotoComponent photoComponent, HelpContext context,
      ServerParameters globalConfig, PreferenceStore preferences,
      AccountManager2 accountManager2, EventLogger eventLogger,
      AnalyticsLogger clearcutLogger,
      EventListenerFactory notificationManager, ContributionThanksRpc uploadService,
      ThanksProtoFactoryBuilder thanksProviderBuilder) {
    this.contribution = contribution;
    this.controller = controller;
    this.photoRepository = photoRepository;
    this.state = state;
    this.isDirty = isDirty;

    this.fragment = fragment;
    this.contributionsProvider = contributionsProvider;
    this.photoUploader = photoUploader;
    this.photoComponent = photoComponent;
    this.configManager = globalConfig;
    this.eventLogger = eventLogger;
    this.clearcutLogger = clearcutLogger;
    this.notificationManager = notificationManager;
    this.loadingState = loadingState;
    this.uploadService = uploadService;
    this.thanksProvider = thanksProviderBuilder.create(Descriptors.UNKNOWN_CONTRIBUTION_SOURCE);
    this.placeFuture = accountManager2.observeSelectedAccount();
    this.emptyHeaderModel = new DefaultPhotoModel();

    ImmutableList.Builder<PhotoCardModel> builder = ImmutableList.builder();
    // Each item gets its photo's position, the shared contribution, this presenter as host, the
    // controller, and fresh values from photoComponent's providers; every value goes through
    // PhotoComponent.checkNotNull before use.
    for (int i = 0, count = contribution.photos.size(); i < count; i++) {
      PhotoUploadState photoUploadState = contribution.photos.get(i);
      PhotoComponent factory = photoComponent;
      int position = photoUploadState.getPosition();
      PhotoContributionState contribution1 = PhotoComponent.checkNotNull(this.contribution, 2);
      PhotoItemsHost host = PhotoComponent.checkNotNull(this, 3);
      ChartRenderer controller1 = PhotoComponent.checkNotNull(this.controller, 4);
      BaseFragmentActivity fragment1 =
          PhotoComponent.checkNotNull(factory.fragmentProvider.get(), 5);
      DefaultBase defaultBase1 = PhotoComponent.checkNotNull(factory.defaultBaseProvider.get(), 6);
      TimeAgoFormatter timeAgoFormatter = PhotoComponent.checkNotNull(
          factory.timeAgoFormatterProvider.get(), 7);
      PhotoItemFactory photoItemFactory =
          PhotoComponent.checkNotNull(factory.itemFactoryProvider.get(), 8);
      PhotoComponent.checkNotNull(factory.ignoredProvider.get(), 9);
      ViewBinder viewBinder = PhotoComponent.checkNotNull(factory.viewBinderProvider.get(), 10);
      DialogContext dialogContext =
          PhotoComponent.checkNotNull(factory.dialogContextProvider.get(), 11);
      builder.add(new PhotoItem(position, contribution1, host, controller1,
          fragment1, defaultBase1,
          timeAgoFormatter, photoItemFactory, viewBinder, dialogContext));
    }
    this.items = builder.build();

    preferences.getBoolean(SettingKey.todoPhotoPromoDismissed, false);

    // Refresh the views whenever the selected account changes.
    placeFuture.addListener(new RefreshOnUpdateListener(this, defaultBase), executor);

    // Created last because it takes this presenter and reads its fields lazily on later calls.
    this.contributeActions = new ContributeHelpActions(this, fragment, context);
  }

  @Override
  public final List<PhotoCardModel> getPhotos() {
    ImmutableList<PhotoCardModel> immutableList = this.items;
    if (immutableList == null) {
      throw null;
    }
    return immutableList;
  }

  @Override
  public final Boolean isRequesting() {
    return false;
  }

  /**
   * Only -1 has an effect, and it marks the screen dirty; any other position is ignored.
   */
  @Override
  public final void setPosition(int newPosition) {
    if (newPosition == -1) {
      isDirty = true;
    }
  }

  /**
   * Returns an empty title when no account is selected or the account has no display name.
   */
  @Override
  public final CharSequence getTitle() {
    final AccountId account = placeFuture.get();
    return account == null ? "" : Strings.nullToEmpty(account.displayName);
  }

  @Override
  public final ImageModel getImage() {
    // With no selected account the image model gets a null URL.
    final AccountId account = placeFuture.get();
    return new ImageModel(account != null ? account.imageUrl : null,
        FifeImageMode.FIFE, 0);
  }

  @Override
  public final Boolean isError() {
    return state == PhotoLoadState.ERROR;
  }

  @Override
  public final TwoLineItem getRetryAction() {
    return this.emptyHeaderModel;
  }

  /**
   * Reading this value dismisses the upload UI through the controller.
   */
  @Override
  public final DefaultInstanceHolder getLeftInset() {
    this.controller.dismiss();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Sets a null tab on the contributions controller only when that controller is not attached;
   * otherwise nothing happens.
   */
  @Override
  public final DefaultInstanceHolder getRightInset() {
    if (!this.contributionsProvider.get().isAttached()) {
      this.contributionsProvider.get().setTab(null, null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Retry path: marks the screen as fetching and reloads with the controller's default request. It
   * records that request as current, then unbinds this presenter so bound views pick up the new
   * state.
   */
  @Override
  public final DefaultInstanceHolder getBottomInset() {
    this.state = PhotoLoadState.FETCHING;
    controller.loadPhotos(false, controller.defaultRequest);
    controller.currentRequest = controller.defaultRequest;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @f.meta.RuntimeMarker
  @Override
  public final BindingItemAnimator getPlaceholder() {
    return new PagingScrollListener(this);
  }

  /**
   * True when every photo satisfies NotVisiblePhotoPredicate, and also when the contribution has
   * no photos.
   */
  @Override
  public final Boolean isEnabled() {
    return Iterables.all(contribution.photos, NotVisiblePhotoPredicate.INSTANCE);
  }

  /**
   * All three params getters share the contribution session id and differ only in leaf event:
   * page, tap and view more.
   */
  @f.meta.RuntimeMarker
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = contribution.sessionId;
    builder.clientLeafVe = EventCode.TODO_PHOTO_PAGE;
    Ue3LoggingParams build = builder.build();
    if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @Override
  public final Ue3LoggingParams getTapParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = contribution.sessionId;
    builder.clientLeafVe = EventCode.TODO_PHOTO_TAP;
    Ue3LoggingParams build = builder.build();
    if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @Override
  public final Ue3LoggingParams getViewMoreParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = contribution.sessionId;
    builder.clientLeafVe = EventCode.TODO_PHOTO_VIEW_MORE;
    Ue3LoggingParams build = builder.build();
    if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  /**
   * Switches on the ordinal of state, so reordering the PhotoLoadState constants changes the
   * result. Ordinal 0 returns 0, ordinal 3 returns 4, and ordinal 1, ordinal 2 and any other
   * return 8.
   */
  @Override
  public final Integer getMaxCount() {
    switch (state
        .ordinal()) {
      case 0:
        return 0;
      case 2:
        return 8;
      case 3:
        return 4;
      case 1:
      default:
        return 8;
    }
  }

  /**
   * The hash covers only contribution, controller and photoRepository.
   */
  @Override
  public final int hashCode() {
    Object[] hashCodeFields =
        {this.contribution, this.controller, this.photoRepository};
    return Arrays.hashCode(hashCodeFields);
  }

  @Override
  public final PhotoCardModel2 getPhotoHeader() {
    return this.loadingState;
  }

  /**
   * Refreshes views bound to this presenter on each resume.
   */
  @Override
  public final void onResume() {
    CurvularViews.unbind(this);
  }

  /**
   * Called with the item index and the photo ids the user selected for that item. It turns on
   * loading, counts the upload, uploads the selection for that item's place and sends the thanks
   * request. When the server feedback flag is on, it also reports which photos were accepted and
   * rejected.
   */
  @Override
  public final void onUserActionComplete(int index, ImmutableSet<String> photos) {
    loadingState.setLoading(true);

    // Count the upload and the number of selected photos.
    int numSelected = photos.size();
    // The upload counter grows by one per call and the photo counter by the selection size; either
    // counter may be null and is then skipped. Example: confirming 3 photos adds 1 to uploads and
    // 3 to uploaded photos.
    com.google.android.gms.clearcut.u uploadCounter = ((ClearcutTimingEvent) clearcutLogger
        .get(PhotoAndPlaceMetrics.TODO_PHOTO_UPLOADS)).counter;
    if (uploadCounter != null) {
      uploadCounter.b(1L);
    }
    long selectedCount = numSelected;
    com.google.android.gms.clearcut.u photoCounter = ((ClearcutTimingEvent) clearcutLogger
        .get(PhotoAndPlaceMetrics.TODO_PHOTO_UPLOADED_PHOTOS)).counter;
    if (photoCounter != null) {
      photoCounter.b(selectedCount);
    }

    if (contribution.reviewType.equals(
        PhotoReviewType.PUBLISH_PRIVATE_PHOTO_NOTIFICATION)) {
      notificationManager.getHandler(NotificationEventType.TODO_PHOTO).cancel(null);
    }

    // The upload map has a single key: the place of the item at index, mapped to the selected ids
    // converted by toPhotoList.
    ImmutableMap validatedPhotos = new ImmutableMap.Builder<>()
          .put(contribution.photos.get(index).getPlace(), toPhotoList(photos)).build();
    // The session id stays null when there is no event logger.
    String sessionId = null;
    if (!(eventLogger == null)) {
      eventLogger.getFlow();
      sessionId = eventLogger.getFlow().getId();
    }
    // The upload result goes to a PhotoItemCloseListener built with this presenter and the same
    // index.
    photoUploader.uploadPhotos(validatedPhotos,
        (com.google.common.c.ih) com.google.common.c.cm.a, contribution.reviewType,
        contribution.getPhotoCount(), sessionId,
        new PhotoItemCloseListener(this, index));

    // Request the thanks summary for the uploaded photos.
    ContributionThanksRpc uploadService1 = uploadService;
    ThanksProtoFactory thanksProvider1 = thanksProvider;
    // Each entry maps a photo index to its photo names. EntryToCountFunction turns it into a
    // (feature id, name count) pair, so the counts cover every indexed photo, not just the one
    // uploaded now.
    Set<Map.Entry<Integer, Collection<String>>> entries =
        contribution.photoNamesByIndex.asMap().entrySet();
    EntryToCountFunction entryToCount1 = new EntryToCountFunction(this);
    if (entries == null) {
      throw new NullPointerException();
    }
    List counts = ImmutableList.copyOf(Iterables.transform(entries, entryToCount1));
    int totalCount = contribution.getPhotoCount();

    // Builds the thanks request. It sets the feedback options, then the thanks provider's mode as
    // flags, then, when counts exist, a segment with one waypoint per pair plus the total. Each
    // write also raises its presence bit: 1, then 2, then 8.
    DirectionsBuilder directionsBuilder = (DirectionsBuilder)
        Directions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    EntityList feedbackOptions = ThanksProtoFactory.buildFeedbackOptions();
    directionsBuilder.G();
    Directions mutableDirections = (Directions) directionsBuilder.b_3;
    if (feedbackOptions == null) {
      throw new NullPointerException();
    }
    mutableDirections.transit = feedbackOptions;
    mutableDirections.version |= 1;
    Descriptors descriptors = thanksProvider1.mode;
    directionsBuilder.G();
    Directions mutableDirections1 = (Directions) directionsBuilder.b_3;
    if (descriptors == null) {
      throw new NullPointerException();
    }
    mutableDirections1.version |= 2;
    mutableDirections1.flags = descriptors.value;
    if (counts != null) {
      RouteSegmentBuilder routeSegmentBuilder = (RouteSegmentBuilder)
          RouteSegment.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      for (com.google.common.a.be valuePair : (List<com.google.common.a.be>) counts) {
        WaypointBuilder labelsBuilder = (WaypointBuilder)
            Waypoint.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        Object id = valuePair.a;
        // A null feature id gives an empty label. Example: a pair of a place id and 2 names
        // becomes a waypoint labelled with the id's hex string, with count 2.
        String mString = id != null ? ((FeatureId) id).toHexString() : "";
        labelsBuilder.G();
        Waypoint mutableLabels = (Waypoint) labelsBuilder.b_3;
        if (mString == null) {
          throw new NullPointerException();
        }
        mutableLabels.x |= 1;
        mutableLabels.label = mString;

        int count = (Integer) valuePair.b;
        labelsBuilder.G();
        Waypoint mutableLabels1 = (Waypoint) labelsBuilder.b_3;
        mutableLabels1.x |= 2;
        mutableLabels1.y = count;

        routeSegmentBuilder.G();
        RouteSegment mutableTransit = (RouteSegment) routeSegmentBuilder.b_3;
        if (!mutableTransit.steps.a()) {
          mutableTransit.steps = com.google.ag.bk.a(mutableTransit.steps);
        }
        mutableTransit.steps.add((Waypoint) labelsBuilder.L());
      }
      routeSegmentBuilder.G();
      RouteSegment mutableTransit1 = (RouteSegment) routeSegmentBuilder.b_3;
      mutableTransit1.startIndex |= 1;
      // The segment also carries the contribution's total photo count from getPhotoCount.
      mutableTransit1.endIndex = totalCount;
      directionsBuilder.G();
      Directions mutableDirections2 = (Directions) directionsBuilder.b_3;
      mutableDirections2.walk = (RouteSegment) routeSegmentBuilder.L();
      mutableDirections2.version |= 8;
    }
    // The response is delivered on the UI thread to onSuccess or onFailure, and both clear the
    // loading flag.
    uploadService1.send(
        (Directions) directionsBuilder.L(), this, ThreadType.UI_THREAD);

    // Each photo at index is accepted when its description is among the selected ids and rejected
    // otherwise. Source ids of accepted photos go out with PlaceFormat.TWO and rejected ones with
    // FOUR. Example: selection {a} over descriptions a and b accepts a's source and rejects b's.
    if (configManager.getContributionsPageParameters().todoPhotoFeedbackEnabled) {
      ImmutableList.Builder<String> acceptIdsBuilder = new ImmutableList.Builder<>();
      ImmutableList.Builder<String> rejectIdsBuilder = new ImmutableList.Builder<>();
      for (PlaceEntity2 placeEntity : contribution.getPhotosAt(index)) {
        if (!photos.contains(placeEntity.description)) {
          rejectIdsBuilder.add(placeEntity.source);
        } else {
          acceptIdsBuilder.add(placeEntity.source);
        }
      }
      int two = PlaceFormat.TWO;
      ImmutableList<String> acceptedIds = acceptIdsBuilder.build();
      // Both requests are sent even when a list is empty; a failed request shows the error toast.
      photoUploader.sendFeedback(two, acceptedIds, new ToastOnErrorCallback(this));

      int four = PlaceFormat.FOUR;
      ImmutableList<String> rejectedIds = rejectIdsBuilder.build();
      photoUploader.sendFeedback(four, rejectedIds, new ToastOnErrorCallback(this));
    }
  }

  /**
   * Translates a set of photo IDs into a list of ImportPhoto objects.
   */
  private ImmutableList<ImportPhoto> toPhotoList(ImmutableSet<String> photoIds) {
    // Each id is parsed, and any id that throws NumberFormatException is logged and dropped, so
    // the result can be shorter than the input. The third MediaPhoto argument is the id's
    // removedPhotoIds entry, or empty when there is none.
    ImmutableList.Builder<ImportPhoto> idListBuilder = new ImmutableList.Builder<>();
    for (String idString : photoIds) {
      try {
        com.google.common.q.l id = com.google.common.q.l.a(idString);
        ImportPhoto photo =
            new MediaPhoto(id, null,
                Strings.nullToEmpty(
                    Strings.nullToEmpty(contribution.removedPhotoIds.get(idString))));
        idListBuilder.add(photo);
      } catch (NumberFormatException e) {
        Logger.logMessage("Photo id parsing failure in supposedly validated photo");
      }
    }
    return idListBuilder.build();
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError error) {
    // Only the loading flag is cleared; no retry or message follows a failed thanks request.
    loadingState.setLoading(false);
  }

  @Override
  public final void onItemsClose(int index) {
    // With feedback off, it gathers the descriptions from the upload results of every item sharing
    // the closed item's feature id and asks photoUploader to dismiss that place.
    // PhotoFetchCallback then removes those ids on success. With feedback on, it only sends the
    // source ids of the photos at index with PlaceFormat.THREE.
    if (!configManager.getContributionsPageParameters().todoPhotoFeedbackEnabled) {
      PhotoContributionState state = contribution;
      int index1 = index;
      FeatureId id = state.photos.get(index1).getPlace().getFeatureId();
      ImmutableSet.Builder<String> photoIdsBuilder = new ImmutableSet.Builder<>();
      ArrayList photos = state.photos;
      for (int i = 0, count = photos.size(); i < count; i++) {
        PhotoUploadState item = (PhotoUploadState) photos.get(i);
        // Matching on feature id collects photos from all items for the same place, not only the
        // closed one; repeated descriptions collapse in the set.
        if (item.getPlace().getFeatureId().equals(id)) {
          ArrayList places = new ArrayList();
          SerializableProto.unwrapList(
              item.getUploadResults(), places,
              (com.google.ag.dp) PlaceEntity2.defaultInstance.a(com.google.ag.br.d, null),
              PlaceEntity2.defaultInstance);
          ImmutableList<PlaceEntity2> photoPlaces = ImmutableList.copyOf(places);
          for (UnmodifiableIterator<PlaceEntity2> iterator = photoPlaces.iterator();
              iterator.hasNext(); ) {
            PlaceEntity2 photo = iterator.next();
            photoIdsBuilder.add(photo.description);
          }
        }
      }
      ImmutableSet<String> removedPhotos = photoIdsBuilder.build();
      photoUploader.dismissPlace(contribution.photos.get(index).getPlace(),
          new PhotoFetchCallback(this, removedPhotos));
    } else {
      List<PlaceEntity2> photos = contribution.getPhotosAt(index);
      FluentIterable<PlaceEntity2> fwPhotos = FluentIterable.from(photos);
      ImmutableList<String> photoIdsList =
          fwPhotos.transform(PhotoIdExtractor.INSTANCE).toList();
      int two = PlaceFormat.THREE;
      photoUploader.sendFeedback(two, photoIdsList, new ToastOnErrorCallback(this));
    }
  }

  /**
   * Whether the configured photo upload mode is one of the modes that allow uploading.
   */
  final boolean isUploadEnabled() {
    // The upload mode is mapped through SizeClass.sizeFromIndex, and a result of 0 falls back to
    // SIZE_MEDIUM. Only XLARGE, LARGE or FULL then count as enabled.
    int index = configManager.getPhotoUploadParameters().uploadMode;
    int screenSize = SizeClass.sizeFromIndex(index);
    if (screenSize == 0) {
      screenSize = SizeClass.SIZE_MEDIUM;
    }
    return screenSize == SizeClass.SIZE_XLARGE || screenSize == SizeClass.SIZE_LARGE
        || screenSize == SizeClass.SIZE_FULL;
  }

  @f.meta.RuntimeMarker
  @Override
  public final PhotoInfoModel getInfo() {
    return this.contributeActions;
  }

  /**
   * After clearing loading, the available-photo count comes from pixelSize.height when presence
   * bit 2 is set. Otherwise it comes from the MapFeature payload's priority when the bounds flags
   * equal 5; with neither, the count is left unchanged. Presence bit 1 is checked separately and
   * stores the bounds, or its default, as the controller's thanks summary.
   */
  @Override
  public final void onSuccess(NetRequest netRequest, Object response) {
    LocationDescriptor data = (LocationDescriptor) response;

    loadingState.setLoading(false);
    if ((data.presenceBits & 2) == 2) {
      PixelSize size = data.pixelSize;
      // A missing pixelSize reads as the default instance, so its height is used.
      if (size == null) {
        size = PixelSize.DEFAULT_INSTANCE;
      }
      int photosAvailable = size.height;

      this.loadingState.setPhotosAvailable(photosAvailable);
    } else if ((data.bounds == null
        ? Operation.DEFAULT_INSTANCE : data.bounds).flags == 5) {
      Operation operation =
          data.bounds == null ? Operation.DEFAULT_INSTANCE : data.bounds;
      int photosAvailable = (operation.flags == 5
          ? (MapFeature) operation.payload : MapFeature.DEFAULT_INSTANCE).priority;

      loadingState.setPhotosAvailable(photosAvailable);
    }

    // Keep the received summary on the controller.
    if ((data.presenceBits & 1) != 0) {
      Operation operation = data.bounds == null ?
          Operation.DEFAULT_INSTANCE : data.bounds;
      controller.thanksSummary = operation;
    }
  }
}
