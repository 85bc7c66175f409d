/*
 * Runs the photo upload screen and turns its finish action into an upload. The constructor builds
 * the header, photo list, photo cards, summary and place-picker models from the injected factories
 * and the request held by requestReference, then asks for nearby map tiles when a shared location
 * is present. Selection callbacks go first to the photo list presenter, then to the cards
 * presenter, and then the header is refreshed. stop() either opens the place chooser or updates
 * the here-state, depending on a server flag and the request intent. isRunning() checks that a
 * place and an account are present, builds a Submission, logs notification events, works out the
 * location info to send, queues a SubmitTask on the submitter's executor and then shows either an
 * offerings screen or the result; the public intention and account fields are shared by these
 * steps.
 */
package com.google.android.apps.gmm.photo.upload;

import android.widget.Toast;

import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.android.apps.gmm.iamhere.model.HereConfidence;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.photo.picker.UploadMode;
import com.google.android.apps.gmm.photo.media.LocationMissingException;
import com.google.android.apps.gmm.photo.media.MediaCounts;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.apps.gmm.photo.media.PhotoPlace;
import com.google.android.apps.gmm.photo.request.PhotoUploadRequest;
import com.google.android.apps.gmm.photo.settings.PhotoSettings;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingStepMapper;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.StatsKeys;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.geophotouploader.PlaceConfidence;
import com.google.android.libraries.geophotouploader.PlaceConfidenceBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.nearby.TileEntry;
import com.google.au.proto.nearby.TileRequest;
import com.google.au.proto.nearby.TileRequestBuilder;
import com.google.au.proto.nearby.TileResponse;
import com.google.au.proto.nearby.flow.Intention;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.events.notification.NotificationType;
import com.google.common.logging.proto.InteractionType;
import com.google.common.logging.proto.VisualElementData;
import com.google.common.logging.proto.VisualElementDataBuilder;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;
import com.google.settings.proto.StatusCode;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the photo listener, the upload control and the component, handing its sub-models out
 * through the getters below.
 */
public class PhotoUploadPresenter2 implements OnPhotosLoadedListener, UploadControl, UploadPhotoComponent {
  /**
   * Built by aaFactory from the same request reference the other models receive.
   */
  public final PlaceListModel placeListModel;

  /**
   * Holds the photo selection and the executor that loads photos; stop() reads its selection and
   * onDismissed unbinds it.
   */
  public final PhotoUploadPresenter photoListModel;

  /**
   * Handed out by getSummary as the summary view model.
   */
  private final WifiSwitchController placesModel;

  /** Header showing the uploader and the finish button. */
  public final UploadPhotoModelImpl headerModel;

  /**
   * Keeps the last clicked photo and its ready and playing flags; handed out by getPlacePicker.
   */
  private final PhotoUploadModelImpl photoSelection;

  /**
   * Receives every load, check and remove callback after the photo list presenter has; handed out
   * by getPhotoMeta.
   */
  private final PhotoCardsPresenter photoCardsPresenter;

  /**
   * Supplies the photo factory, here manager, event logger, listener factory, counters and
   * executor that isRunning uses to send an upload.
   */
  private final PhotoSubmitter uploadTasks;

  /** Location that came with a share intent; null for every other intention. */
  @f.a.a_2
  private final LatLng2 shareLocation;

  /**
   * The account selected at construction. When it is null, isRunning shows a login error instead
   * of submitting.
   */
  @f.a.a_2
  public AccountId account;

  public final PhotoUploadView uploadHost;

  /**
   * Ordinal 0 gives a Done button and makes isRunning open the request's navigator. Ordinal 1
   * gives a Publish button and submits. Any other ordinal also gives Publish, but isRunning only
   * reports an error.
   */
  public final UploadMode flowType;

  /**
   * Passed to the header and needed before the constructor will ask for nearby tiles.
   */
  private final boolean allowsUploadNotice;

  /**
   * Converts each Photo into the MediaItem used for the media counts.
   */
  private final PhotoFactory photoConverter;

  /**
   * Read in isRunning for the offering types the server allows.
   */
  public final ServerParameters networkClient;

  /**
   * Its usePlaceChooser flag makes stop() skip the intent switch entirely.
   */
  private final PhotoSettings photoSettings;

  /**
   * May be null; isRunning then passes a null event id into the submission.
   */
  private final EventLogger eventLogger;

  /**
   * The request taken from requestReference. The constructor throws before assigning anything else
   * if it is null, so it is non-null everywhere after that.
   */
  private final PhotoUploadRequest photoUploadTask;

  private final PlaceChooser placeChooser;

  private final HereManager hereNavigator;

  private final BaseFragmentActivity activity;

  public final LoginView loginManager;

  private final LocationProvider locationManager;

  private final RequestCallback mapsActivityDelegate;

  private final Lazy<OfferingsController> offeringsProvider;

  /**
   * The current here-state. It is public and mutable; stop() and isRunning read it, and its
   * candidates are searched when a place is unresolved.
   */
  public IAmHereState intention;

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/photo/upload/gh");

  /**
   * Field order matters here: photoUploadTask is assigned before shareLocation because
   * shareLocation depends on the request intent. Each sub-model also receives this presenter as
   * its callback.
   */
  PhotoUploadPresenter2(
      PhotoUploadView uploadHost,
      PhotoFlowOptions flowOptions,
      UploadMode flowType,
      boolean allowsUploadNotice,
      ResultCallback<PhotoUploadRequest> requestReference,
      RenderState renderState,
      IAmHereState intention,
      PlaceChooser placeChooser,
      @f.a.a_2 LatLng2 intentLocation,
      BaseFragmentActivity activity,
      HereManager hereNavigator,
      Lazy<OfferingsController> offeringsProvider,
      LocationProvider locationManager,
      AccountManager2 accountManager,
      LoginView loginManager,
      RequestCallback mapsActivityDelegate,
      EventLogger eventLogger,
      PlaceListFactory aaFactory,
      PhotoUploadFactory3 bbFactory,
      PhotoUploadPresenterFactory ccFactory,
      PhotoUploadItemFactory ddFactory,
      WifiSwitchControllerFactory eeFactory,
      PhotoUploadFactory2 ffFactory,
      PhotoSubmitterFactory ggFactory,
      PhotoFactory photoConverter,
      DefaultBase curvular,
      ServerParameters networkClient,
      PhotoSettings photoSettings) {
    this.uploadHost = uploadHost;
    this.activity = activity;
    this.placeChooser = placeChooser;
    this.hereNavigator = hereNavigator;
    this.offeringsProvider = offeringsProvider;
    this.locationManager = locationManager;
    this.loginManager = loginManager;
    this.mapsActivityDelegate = mapsActivityDelegate;
    this.eventLogger = eventLogger;
    // A missing request fails fast with NullPointerException before any sub-model is created.
    PhotoUploadRequest request = requestReference.getResult();
    if (request == null) {
      throw new NullPointerException();
    }
    this.photoUploadTask = request;
    this.flowType = flowType;
    this.allowsUploadNotice = allowsUploadNotice;
    this.intention = intention;
    this.placeListModel = aaFactory.create(requestReference);
    FinishButtonStyle buttonStyle;
    // Maps flowType ordinal 0 to the Done style; ordinal 1 and every other ordinal map to Publish.
    switch (flowType.ordinal()) {
      case 0:
        buttonStyle = FinishButtonStyle.Done;
        break;
      case 1:
        buttonStyle = FinishButtonStyle.Publish;
        break;
      default:
        buttonStyle = FinishButtonStyle.Publish;
        break;
    }
    boolean reviewOnly = flowOptions.isReviewOnly();
    // Each dependency is passed through checkNotNull together with its argument position; the two
    // booleans are passed without a check.
    this.headerModel = new UploadPhotoModelImpl(
        PhotoUploadFactory3.checkNotNull(buttonStyle, 1),
        this.allowsUploadNotice,
        reviewOnly,
        PhotoUploadFactory3.checkNotNull(requestReference, 4),
        PhotoUploadFactory3.checkNotNull(this, 5),
        PhotoUploadFactory3.checkNotNull(bbFactory.activityProvider.get(), 6),
        PhotoUploadFactory3.checkNotNull(bbFactory.permissionManagerProvider.get(), 7));
    // The list presenter receives the request reference, flow options and this presenter, plus
    // sixteen checked dependencies drawn from ccFactory.
    this.photoListModel = new PhotoUploadPresenter(
        PhotoUploadPresenterFactory.checkNotNull(uploadHost, 1),
        PhotoUploadPresenterFactory.checkNotNull(flowOptions, 2),
        PhotoUploadPresenterFactory.checkNotNull(requestReference, 3),
        PhotoUploadPresenterFactory.checkNotNull(this, 4),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.activityProvider.get(), 5),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.curvularProvider.get(), 6),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.executorProvider.get(), 7),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.uiExecutorProvider.get(), 8),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.permissionCheckerProvider.get(), 9),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.itemFactoryProvider.get(), 10),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.videoItemFactoryProvider.get(), 11),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.mediaConverterProvider.get(), 12),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.uploadSenderProvider.get(), 13),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.interactionLoggerProvider.get(), 14),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.cameraAppCheckerProvider.get(), 15),
        PhotoUploadPresenterFactory.checkNotNull(ccFactory.videoFeatureProvider.get(), 16));
    // uploadHost is passed twice, once for each of two parameters, after the host's next fragment;
    // this presenter is the callback.
    this.photoCardsPresenter = ddFactory.create(
        uploadHost.getNextFragment(), uploadHost, uploadHost,
        requestReference, renderState,
        this,
        true);

    // Each of the six dependencies comes from eeFactory's providers and is null-checked with its
    // position.
    this.placesModel = new WifiSwitchController(
        WifiSwitchControllerFactory.checkNotNull(eeFactory.activity.get(), 1),
        WifiSwitchControllerFactory.checkNotNull(eeFactory.netConfigProvider.get(), 2),
        WifiSwitchControllerFactory.checkNotNull(eeFactory.photoParamsProvider.get(), 3),
        WifiSwitchControllerFactory.checkNotNull(eeFactory.dialogParamsProvider.get(), 4),
        WifiSwitchControllerFactory.checkNotNull(eeFactory.uiEventLoggerProvider.get(), 5),
        WifiSwitchControllerFactory.checkNotNull(eeFactory.tooltipFactoryProvider.get(), 6));
    this.photoSelection = new PhotoUploadModelImpl(
        PhotoUploadFactory2.checkNotNull(ffFactory.contextProvider.get()));
    // Position 8, ggFactory.uiExecutor, is passed as it stands, while the other ten arguments are
    // null-checked.
    this.uploadTasks = new PhotoSubmitter(
        PhotoSubmitterFactory.checkNotNull(ggFactory.clearcutCounterProvider.get(), 1),
        PhotoSubmitterFactory.checkNotNull(ggFactory.photoFactoryProvider.get(), 2),
        PhotoSubmitterFactory.checkNotNull(ggFactory.hereManagerProvider.get(), 3),
        PhotoSubmitterFactory.checkNotNull(ggFactory.eventListenerFactoryProvider.get(), 4),
        PhotoSubmitterFactory.checkNotNull(ggFactory.networkProvider.get(), 5),
        PhotoSubmitterFactory.checkNotNull(ggFactory.eventLoggerProvider.get(), 6),
        PhotoSubmitterFactory.checkNotNull(ggFactory.clockProvider.get(), 7),
        ggFactory.uiExecutor,
        PhotoSubmitterFactory.checkNotNull(ggFactory.photoSelectionProvider.get(), 9),
        PhotoSubmitterFactory.checkNotNull(ggFactory.executorProvider.get(), 10),
        PhotoSubmitterFactory.checkNotNull(ggFactory.serverParamsProvider.get(), 11));

    this.photoConverter = photoConverter;
    this.networkClient = networkClient;
    this.photoSettings = photoSettings;

    // Any intentLocation is dropped unless the request intent is SHARE_INTENT, so a non-null
    // shareLocation always means a share flow.
    this.shareLocation = (this.photoUploadTask.intent != Intention.SHARE_INTENT) ? (null) : (intentLocation);
    // May be null when no account is selected; the header is then left unchanged.
    this.account = accountManager.getSelectedAccount();

    // Shows the signed-in account in the header
    AccountId currentAccount = this.account;
    if (currentAccount != null) {
      UploadPhotoModelImpl header = this.headerModel;
      // A missing display name or cover image URL becomes an empty string. The cover image URL is
      // stored in the header's caption, and the header is then handed to CurvularViews.unbind, the
      // same step every model change in this class ends with.
      String image = Strings.nullToEmpty(currentAccount.coverImageUrl);
      header.uploaderName = Strings.nullToEmpty(currentAccount.displayName);
      header.caption = image;
      CurvularViews.unbind(header);
    }

    // Looks up nearby places for a shared location when no here-state is known yet
    if ((this.locationManager.isLocationEnabled()) && (this.locationManager.isEnabled()) && (this.allowsUploadNotice) && (this.intention.equals(IAmHereState.ACTIVE)) && (this.shareLocation != null)) {
      RequestCallback delegate = this.mapsActivityDelegate;
      // Builds a TileRequest with zoom 10, scale 5 and display options with showRoads set. Each
      // tile field write is paired with an OR into bitField0: 0x2 with zoom, 0x4 with scale and
      // 0x40 with displayOptions.
      TileRequestBuilder ab1 = (TileRequestBuilder) TileRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      ab1.G();
      TileRequest message = (TileRequest) ab1.b_3;
      message.bitField0 |= 0x2;
      message.zoom = 10;
      ab1.G();
      TileRequest message1 = (TileRequest) ab1.b_3;
      message1.bitField0 |= 0x4;
      message1.scale = 5;
      DisplayOptionsBuilder f1 = (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      f1.G();
      DisplayOptions message2 = (DisplayOptions) f1.b_3;
      message2.mapWidth |= 0x8;
      message2.showRoads = true;
      ab1.G();
      TileRequest message4 = (TileRequest) ab1.b_3;
      message4.displayOptions = (DisplayOptions) f1.L();
      message4.bitField0 |= 0x40;
      TileRequest tileRequest = (TileRequest) ab1.L();
      // Reads the field into a local, which is non-null here because of the branch condition.
      LatLng2 location = this.shareLocation;
      if (location == null) {
        throw new NullPointerException();
      }
      // Sends the tile request for the shared location, with 6 and a listener built around this
      // presenter.
      delegate.request(tileRequest, location, 6, new LocationResultListener(this));
    } else {
      this.locationManager.isLocationEnabled();
      this.intention.equals(IAmHereState.ACTIVE);
    }
  }

  /**
   * The five getters return the models built in the constructor: header, photo list, cards,
   * summary and clicked-photo model, in that order. No getter creates anything.
   */
  @Override
  public final UploadPhotoModel getUploadModel() {
    return this.headerModel;
  }

  @Override
  public final PhotoUploadState getPhotoPicker() {
    return this.photoListModel;
  }

  @Override
  public final LineSetStore getPhotoMeta() {
    return this.photoCardsPresenter;
  }

  @Override
  public final SummaryViewModel getSummary() {
    return this.placesModel;
  }

  @Override
  public final PhotoUploadViewModel getPlacePicker() {
    return this.photoSelection;
  }

  /**
   * The list presenter's load is handed to that presenter's own executor, while the cards
   * presenter is called directly on the caller's thread, so the two updates are not ordered
   * against each other.
   */
  @Override
  public final void onPhotosLoaded(List<MediaItem> list) {
    PhotoUploadPresenter presenter = this.photoListModel;
    presenter.executor.execute(new LoadPhotosTask(presenter, list));
    this.photoCardsPresenter.onPhotosLoaded(list);
  }

  /**
   * Updates the selection before unbinding the list, then updates the cards, and refreshes the
   * header last, after both have changed.
   */
  @Override
  public final void onPhotoChecked(MediaItem photo) {
    PhotoUploadPresenter presenter = this.photoListModel;
    presenter.selection.add(photo);
    CurvularViews.unbind(presenter);
    this.photoCardsPresenter.onPhotoChecked(photo);
    CurvularViews.unbind(this.headerModel);
  }

  /**
   * Mirrors onPhotoChecked: the selection is removed first, then the list, cards and header are
   * updated in the same order.
   */
  @Override
  public final void onPhotoRemoved(MediaItem photo) {
    PhotoUploadPresenter presenter = this.photoListModel;
    presenter.selection.remove(photo);
    CurvularViews.unbind(presenter);
    this.photoCardsPresenter.onPhotoRemoved(photo);
    CurvularViews.unbind(this.headerModel);
  }

  /**
   * The single flag is written to both ready and playing, so the two values always match after a
   * click.
   */
  @Override
  public final void onPhotoClicked(MediaItem photo, boolean flag) {
    PhotoUploadModelImpl selection = this.photoSelection;
    selection.photo = photo;
    selection.ready = flag;
    selection.playing = flag;
    CurvularViews.unbind(selection);
  }

  /**
   * Starting this control simply forwards a back press to the hosting activity.
   */
  @Override
  public final void start() {
    activity.onBackPressed();
  }

  /**
   * When the server's photo upload parameters enable the place chooser, the picker is shown and
   * the intent is ignored. Otherwise the request intent's ordinal selects one of four here-state
   * actions.
   */
  @Override
  public final void stop() {
    if (this.photoSettings.serverParameters.getPhotoUploadParameters().usePlaceChooser) {
      this.placeChooser.showPlacePicker();
    } else {
      switch (this.photoUploadTask.intent.ordinal()) {
        case 7:
          {
            HereManager navigator = this.hereNavigator;
            IAmHereState state = this.intention;
            // The third argument is true only when the current here-state equals ACTIVE.
            navigator.updateState(state, false, state.equals(IAmHereState.ACTIVE), this.uploadHost);
            break;
          }
        case 10:
          // With location on and a shared location kept, the here-state is updated with the second
          // argument true. Otherwise the here manager is set inactive and the here-state is left
          // as it is.
          if ((this.locationManager.isLocationEnabled()) && (this.locationManager.isEnabled()) && (this.shareLocation != null)) {
            this.hereNavigator.updateState(this.intention, true, false, this.uploadHost);
            break;
          }
          this.hereNavigator.setActive(false, false, this.uploadHost);
          break;
        case 29:
          {
            // Uses the first selected photo that carries a location
            Iterator<?> it = com.google.common.c.ii.a(this.photoListModel.selection.getPhotos()).iterator();
            // coords stays null when no selected photo has a location, and choosePlace is then
            // called with null.
            LatLng2 coords = null;
            while (it.hasNext()) {
              Optional<LatLng2> optional1 = ((Photo) it.next()).getLocation();
              if (optional1.isPresent()) {
                coords = optional1.get();
                break;
              }
            }
            this.placeChooser.choosePlace(coords);
            break;
          }
        // Every other intent updates the here-state with both flags false.
        default:
          this.hereNavigator.updateState(this.intention, false, false, this.uploadHost);
          break;
      }
    }
  }

  /**
   * Performs the finish action and returns true only when nothing was sent. For example, ordinal 0
   * returns false after opening the navigator; ordinal 1 returns false after a submission and true
   * when the host is not uploading or the place or account is missing; any other ordinal returns
   * true.
   */
  @Override
  public final boolean isRunning() {
    boolean reportStatus;
    switch (this.flowType.ordinal()) {
      // This flow does not upload; it reopens the request's navigator with the request's own flow
      // options.
      case 0:
        {
          PhotoUploadRequest request = this.photoUploadTask;
          request.navigator.open(this.activity, request.getFlowOptions());
          reportStatus = false;
          break;
        }
      case 1:
        {
          boolean submitted;
          // If the host reports it is not uploading, nothing below runs and submitted stays false.
          if (this.uploadHost.isUploading()) {
            String logLabel;
            // currentEvent() is called twice; the second call's event id becomes the submission's
            // event id.
            if (this.eventLogger != null) {
              this.eventLogger.currentEvent();
              logLabel = this.eventLogger.currentEvent().getEventId();
            } else {
              logLabel = null;
            }

            // A request without a photo place shows a short toast and sends nothing.
            PhotoPlace placemark = this.photoUploadTask.getPhotoPlace();
            if (placemark == null) {
              Toast.makeText(this.activity, R.string.UGC_PHOTO_UPLOAD_PLACE_NOT_SELECTED, Toast.LENGTH_SHORT).show();
              submitted = false;

            } else if (this.account == null) {
              // A missing account opens the login error with no listener and no message.
              this.loginManager.showError((LoginListener) null, (CharSequence) null);
              submitted = false;

            } else {
              // A snapshot of the photos at this moment, reused later for the offerings
              // submissions.
              final ImmutableList<Photo> unmungedImages = ImmutableList.copyOf(this.photoUploadTask.getPhotos());
              FluentIterable<MediaItem> mediaItems =
                  FluentIterable.from(unmungedImages).transform(this.photoConverter::createMediaItem);
              // FluentIterable.transform gives a lazy view, so createMediaItem runs each time the
              // view is iterated, not on this line.
              MediaCounts counters = new MediaCounts(placemark, mediaItems);

              PhotoSubmitter submitter = this.uploadTasks;
              // The chain starts with ACTIVE and ends with setHereState(this.intention), so the
              // builder receives two here-states.
              SubmissionBuilder builder = new SubmissionBuilderImpl().setHereState(IAmHereState.ACTIVE);
              // The account is non-null at this point, but its name can still be null, and a null
              // name throws.
              String accountName = AccountId.getAccountName(this.account);
              if (accountName == null) {
                throw new NullPointerException();
              }
              Submission submission = builder.setAccountName(accountName).setRequest(this.photoUploadTask)
                  .setEventId(logLabel).setSubmitEventCode(EventCode.SUBMIT_PHOTO)
                  .setPlaceChangeEventCode(EventCode.PHOTO_PLACE_CHANGE).setHereState(this.intention).build();

              // The submission's request is converted photo by photo again, eagerly, into an
              // immutable list that is separate from the lazy mediaItems view.
              PhotoUploadRequest submittedRequest = submission.getRequest();
              PhotoFactory photoFactory = submitter.photoFactory;
              List<Photo> submittedPhotos = submittedRequest.getPhotos();
              ImmutableList.Builder<MediaItem> itemsBuilder = ImmutableList.builder();
              for (Photo photo : submittedPhotos) {
                itemsBuilder.add(photoFactory.createMediaItem(photo));
              }
              List<MediaItem> uploadItems = itemsBuilder.build();

              // Place notification for the submitted place
              PhotoUploadRequest loggedRequest = submission.getRequest();
              // A notification is shown only when the photo place has a Place and the intent is
              // not SHARE_INTENT. The Place is read a second time, and LocationMissingException is
              // thrown if that second read returns null.
              Intention requestIntention = loggedRequest.intent;
              PhotoPlace loggedPlace = loggedRequest.getPhotoPlace();
              Place loggedPlaceValue;
              if (loggedPlace != null) {
                if (loggedPlace.getPlace() != null) {
                  loggedPlaceValue = loggedPlace.getPlace();
                  if (loggedPlaceValue == null) {
                    throw new LocationMissingException();
                  }
                  EventCode submitCode = submission.getSubmitEventCode();
                  HereManager hereManager = submitter.hereManager;
                  if (requestIntention != Intention.SHARE_INTENT) {
                    hereManager.showNotification(loggedPlaceValue, StatusCode.SIX, submitCode);
                  }
                } else {
                  loggedPlaceValue = null;
                }
              } else {
                loggedPlaceValue = null;
              }

              // Logs automated uploads started from a notification
              boolean confirmed = loggedRequest.isConfirmed();
              // Uses the place-change code stored in the submission, which was set to
              // PHOTO_PLACE_CHANGE above.
              EventCode placeChangeCode = submission.getPlaceChangeEventCode();
              EventLogger submitLogger = submitter.eventLogger;
              LogEventType eventType;
              // Intent ordinal 7 is logged as PHOTO_TAKEN_NOTIFICATION and ordinal 23 as
              // POPULAR_PLACE_NOTIFICATION. No other intent is logged.
              switch (requestIntention.ordinal()) {
                case 7:
                  eventType = LogEventType.PHOTO_TAKEN_NOTIFICATION;
                  break;
                case 23:
                  eventType = LogEventType.POPULAR_PLACE_NOTIFICATION;
                  break;
                default:
                  eventType = null;
                  break;
              }
              if (eventType != null) {
                // The event is logged as an automated interaction, and the leaf visual element is
                // the place-change code.
                UserActionEvent actionEvent = new UserActionEvent(InteractionType.AUTOMATED);
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = placeChangeCode;
                Ue3LoggingParams params = paramsBuilder.build();
                // ErrorReporter.report only reports the problem; building and logging go on either
                // way.
                if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                  ErrorReporter.report("Attempted to build invalid UE3 params.");
                }
                // Copies the checked params and adds the logger's parent event and an encoded
                // visual element.
                ParamsBuilder2 copyBuilder = Ue3LoggingParams.builder(params);
                copyBuilder.parentEvent = submitLogger.getParentEvent();
                int veType = eventType.value;
                String veString;
                // A veType of 0 yields an empty string. Any other value is written into a
                // VisualElementData message, with bit 8 set alongside veType, and encoded.
                if (veType == 0) {
                  veString = "";
                } else {
                  VisualElementDataBuilder veBuilder =
                      (VisualElementDataBuilder) VisualElementData.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                  veBuilder.G();
                  VisualElementData veData = (VisualElementData) veBuilder.b_3;
                  veData.bitField0 |= 8;
                  veData.veType = veType;
                  veString = ImpressionProtoCodec.encode((VisualElementData) veBuilder.L());
                }
                copyBuilder.veString = veString;
                Ue3LoggingParams finalParams = copyBuilder.build();
                if (Strings.isNullOrEmpty(finalParams.serverEi) && Strings.isNullOrEmpty(finalParams.serverVed) && finalParams.clientLeafVe == null) {
                  ErrorReporter.report("Attempted to build invalid UE3 params.");
                }
                submitLogger.logUserAction(actionEvent, finalParams);
              }

              // Ordinals 7 and 23 each create a listener for their notification type and record
              // the place's feature id, or null when there is no Place.
              EventListenerFactory notificationEvents = submitter.eventListenerFactory;
              NotificationType notificationType;
              switch (requestIntention.ordinal()) {
                case 7:
                  notificationType = NotificationType.PHOTO_TAKEN;
                  notificationEvents.create(notificationType)
                      .recordFeature(loggedPlaceValue != null ? loggedPlaceValue.getFeatureId() : null);
                  break;
                case 23:
                  notificationType = NotificationType.POPULAR_PLACE;
                  notificationEvents.create(notificationType)
                      .recordFeature(loggedPlaceValue != null ? loggedPlaceValue.getFeatureId() : null);
                  break;
                default:
                  break;
              }
              // Counts only confirmed uploads whose intent is PHOTO_TAKEN_NOTIFICATION. For
              // example, three uploaded items pass 3 with 1L; when the counter's histogram field
              // is null, nothing is passed.
              if (Intention.PHOTO_TAKEN_NOTIFICATION.equals(requestIntention) && confirmed) {
                ClearcutCounter counter = (ClearcutCounter) submitter.clearcutCounters.get(StatsKeys.PHOTO_TAKEN_NOTIFICATION_UPLOADS);
                int size = uploadItems.size();
                com.google.android.gms.clearcut.i_2 histogram = counter.counter;
                if (histogram != null) {
                  histogram.a(size, 1L);
                }
              }

              // Location details sent along with the photos
              PhotoUploadRequest infoRequest = submission.getRequest();
              // Gives four outcomes: no photo place gives empty info; a Place gives info built
              // from the place, with a confidence when one was computed; only a coordinate gives
              // coordinate info; neither gives empty info.
              IAmHereState hereState = submission.getHereState();
              Intention infoIntention = infoRequest.intent;
              PhotoPlace infoPlace = infoRequest.getPhotoPlace();
              PhotoLocationInfo locationInfo;
              if (infoPlace == null) {
                locationInfo = new PhotoLocationInfo();
              } else {
                Place infoPlaceValue;
                if (infoPlace.getPlace() != null) {
                  infoPlaceValue = infoPlace.getPlace();
                  if (infoPlaceValue == null) {
                    throw new LocationMissingException();
                  }
                } else {
                  infoPlaceValue = null;
                }
                LatLng2 infoLatLng;
                if (infoPlace.getLatLng() != null) {
                  infoLatLng = infoPlace.getLatLng();
                  if (infoLatLng == null) {
                    throw new LocationMissingException();
                  }
                } else {
                  infoLatLng = null;
                }
                if (infoPlaceValue != null) {
                  HereCandidate bestCandidate = hereState.getCandidate();
                  PlaceConfidence confidence;
                  // A confidence is attached only for PHOTO_TAKEN_NOTIFICATION, and only when both
                  // feature ids exist and their low parts are equal. For example, a place low of
                  // 42, a candidate low of 42 and a candidate confidence of 0.8 give 0.8, while a
                  // low of 43 gives no confidence. A null best candidate also gives none.
                  if (infoIntention.equals(Intention.PHOTO_TAKEN_NOTIFICATION)) {
                    FeatureId placeId = infoPlaceValue.getFeatureId();
                    if (placeId == null) {
                      confidence = null;
                    } else if (bestCandidate != null) {
                      FeatureId candidateId = bestCandidate.getFeatureId();
                      if (candidateId != null) {
                        if (placeId.low == candidateId.low) {
                          PlaceConfidenceBuilder confidenceBuilder =
                              (PlaceConfidenceBuilder) PlaceConfidence.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                          float score = bestCandidate.getConfidence();
                          confidenceBuilder.G();
                          PlaceConfidence confidenceMessage = (PlaceConfidence) confidenceBuilder.b_3;
                          confidenceMessage.bitField0 |= 1;
                          confidenceMessage.confidence = score;
                          confidence = (PlaceConfidence) confidenceBuilder.L();
                        } else {
                          confidence = null;
                        }
                      } else {
                        confidence = null;
                      }
                    } else {
                      confidence = null;
                    }
                  } else {
                    confidence = null;
                  }
                  // A place that has no coordinate of its own is rebuilt with the request's
                  // coordinate, so the location info still carries a position.
                  if (infoLatLng != null && infoPlaceValue.getLatLng() == null) {
                    PlaceMarkBuilder placeBuilder = infoPlaceValue.toBuilder();
                    placeBuilder.builder.setLocation(infoLatLng);
                    infoPlaceValue = placeBuilder.build();
                  }
                  locationInfo = confidence == null ? new PhotoLocationInfo(infoPlaceValue)
                      : new PhotoLocationInfo(infoPlaceValue, confidence);
                } else {
                  locationInfo = infoLatLng != null ? new PhotoLocationInfo(infoLatLng)
                      : new PhotoLocationInfo();
                }
              }

              String submittedAccountName = submission.getAccountName();
              Intention submittedIntention = submittedRequest.intent;
              String eventId = submission.getEventId();
              // The handler receives the account name, intent, location info and event id taken
              // from the submission.
              UploadResultHandler resultHandler =
                  new UploadResultHandler(submitter, submittedAccountName, submittedIntention, locationInfo, eventId);
              ThreadType.UI_THREAD.check(true);
              // The thread check runs first; the upload is then handed to the submitter's executor
              // as a SubmitTask, and this method continues without using its result.
              submitter.executor.execute(new SubmitTask(submitter, uploadItems, submission, resultHandler));

              // Offers follow-up questions for the place when the server allows it
              boolean offerings_screen_traded_for_results;
              Place place;
              // The Place is read from the photo place the user confirmed; a second read that
              // returns null throws LocationMissingException.
              if (placemark.getPlace() != null) {
                place = placemark.getPlace();
                if (place == null) {
                  throw new LocationMissingException();
                }
              } else {
                place = null;
              }
              if (place != null) {
                final Intention intention = this.photoUploadTask.intent;
                // Offerings are tried only when the request intent's offering type is not in the
                // server's list of offering types.
                if (!this.networkClient.getUgcOfferingsParameters().offeringTypes.contains(intention.offeringType)) {
                  if (PlaceKind.UNRESOLVED.equals(place.getKind())) {
                    // Replaces an unresolved place with the matching here-candidate
                    Iterator<HereCandidate> localStateEntries = this.intention.candidates.iterator();
                    // Each candidate must have a place result, or a NullPointerException is
                    // thrown. The first candidate whose feature id low equals the place's low
                    // replaces the place; if none matches, the place stays unresolved.
                    while (localStateEntries.hasNext()) {
                      ResultCallback<?> callback = localStateEntries.next().getPlaceResult();
                      Place placeMatch = (Place) ((callback != null) ? (callback.getResult()) : null);
                      if (placeMatch == null) {
                        throw new NullPointerException();
                      }
                      FeatureId placematchId = place.getFeatureId();
                      FeatureId localStateKid = placeMatch.getFeatureId();
                      if (localStateKid != null && placematchId.low == localStateKid.low) {
                        place = placeMatch;
                        break;
                      }
                    }
                  }
                  // Built from the unresolved-or-replaced place and the photo snapshot. A
                  // non-empty result dismisses the host and shows the offerings done screen with
                  // the media counts.
                  ImmutableList<OfferingStepMapper> submissions = offeringsProvider.get().createSubmissions(place, unmungedImages);
                  if (!submissions.isEmpty()) {
                    this.uploadHost.dismiss();
                    offeringsProvider.get().displayDone(submissions, counters);
                    offerings_screen_traded_for_results = true;
                  } else {
                    offerings_screen_traded_for_results = false;
                  }
                } else {
                  offerings_screen_traded_for_results = false;
                }
              } else {
                offerings_screen_traded_for_results = false;
              }
              // The host shows the media counts only when no offerings screen replaced it.
              if (!offerings_screen_traded_for_results) {
                this.uploadHost.setPhoto(counters);
              }
              submitted = true;
            }
          } else {
            submitted = false;
          }
          // Inverted so the return value is true only when nothing was submitted.
          reportStatus = !submitted;
          break;
        }
      // An unknown flow type is reported and treated as nothing sent.
      default:
        ErrorReporter.report("Unable to handle unknown photo upload flow intention.");
        reportStatus = true;
        break;
    }
    return reportStatus;
  }

  /**
   * Unbinds the photo list, cards and header models when the screen is dismissed.
   */
  @Override
  public final void onDismissed() {
    CurvularViews.unbind(this.photoListModel);
    CurvularViews.unbind(this.photoCardsPresenter);
    CurvularViews.unbind(this.headerModel);
  }

  // Turns the nearby places of a tile response into a here-state
  static IAmHereState intentionFromRequest(TileResponse tileResponse) {
    // The ACTIVE constant serves as the result when no entry yields a place, which is also the
    // value the constructor tests before requesting tiles.
    IAmHereState emptyState = IAmHereState.ACTIVE;
    List<HereCandidate> placeResults = new ArrayList<>();
    for (TileEntry entry : tileResponse.entries) {
      // Only entries with bit 1 of bitField0 set are used; missing details fall back to the
      // default instance. For example, three entries with two bits set give at most two
      // candidates.
      if ((entry.bitField0 & 1) != 0) {
        PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
        RouteDetails entity = entry.details;
        if (entity == null) {
          entity = RouteDetails.DEFAULT_INSTANCE;
        }
        Place place = placeMarkBuilder.applyEntity(entity).build();
        Config config = Config.DEFAULT_INSTANCE;
        PlaceCandidate candidate;
        if (place != null) {
          candidate = new PlaceCandidate(place, config);
        } else {
          candidate = null;
        }
        if (candidate != null) {
          placeResults.add(candidate);
        }
      }
    }
    // Any candidate at all gives a HIGH_CONFIDENCE state listing every candidate in tile order.
    return !placeResults.isEmpty()
        ? new IAmHereState(HereConfidence.HIGH_CONFIDENCE, placeResults)
        : emptyState;
  }

  /**
   * Shows a notification with the SHARE_REPORT code for the request's Place, but only when the
   * request has a Place and its intent is not SHARE_INTENT.
   */
  final void reportShareEvent() {
    Place place = null;
    j.a.a.c.c();
    // Reads the Place twice; if the second read returns null, LocationMissingException is thrown.
    PhotoPlace placeholder = this.photoUploadTask.getPhotoPlace();
    if (placeholder != null && placeholder.getPlace() != null) {
      place = placeholder.getPlace();
      if (place == null) {
        throw new LocationMissingException();
      }
    }
    Intention intention = this.photoUploadTask.intent;
    EventCode code = EventCode.SHARE_REPORT;
    if ((place != null) && (intention != Intention.SHARE_INTENT)) {
      this.hereNavigator.showNotification(place, StatusCode.SIX, code);
    }
  }
}
