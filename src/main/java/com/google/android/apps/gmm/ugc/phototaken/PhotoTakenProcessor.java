/*
 * Turns a newly taken photo's Uri into a FilterContext and delivers it to every enabled
 * PhotoTakenSubscriber. handlePhotoTaken drops repeats of the last Uri, gates on account
 * eligibility and on having enabled subscribers through shouldNotify, then tells the
 * PhotoTakenCallback a notification time. It builds the context through createPhotoTakenInfo,
 * reports it ready and hands it to the subscribers. createPhotoTakenInfo reads the photo's
 * metadata and media-store columns, logging Clearcut metrics on which fields exist, and then
 * chains an optional bitmap load, face detection and snap-to-place stage over the initial context.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoSource;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.database.ContentQueryHelper;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.ClientNotificationSource;
import com.google.android.apps.gmm.ugc.triggering.api.TriggerPolicy;
import com.google.android.apps.gmm.ugc.phototaken.api.EligibilityChecker;
import com.google.android.apps.gmm.ugc.phototaken.api.PhotoTakenSubscriber;
import com.google.android.apps.gmm.ugc.phototaken.api.SubscribersProvider;
import com.google.android.apps.gmm.ugc.phototaken.check.BitmapLoadStage;
import com.google.android.apps.gmm.ugc.phototaken.check.ChainedStage;
import com.google.android.apps.gmm.ugc.phototaken.check.FaceDetectionFactory;
import com.google.android.apps.gmm.ugc.phototaken.check.FaceDetectionFilter;
import com.google.android.apps.gmm.ugc.phototaken.check.FilterContext;
import com.google.android.apps.gmm.ugc.phototaken.check.FilterReason;
import com.google.android.apps.gmm.ugc.phototaken.check.PhotoTakenFaceDetectionConfig;
import com.google.android.apps.gmm.ugc.phototaken.check.SnapToPlaceStage;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutErrorMapper;
import com.google.android.apps.gmm.util.metrics.ClearcutResultCode;
import com.google.android.apps.gmm.util.logging.metrics.MetricKeys;
import com.google.android.apps.gmm.util.logging.metrics.NotStartingReason;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.t;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.Flags;
import com.google.au.proto.ImageViewConfig;
import com.google.au.proto.RenderOptions;
import com.google.au.proto.RoutingOptions;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bk;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;

import dagger.Lazy;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Processes newly taken photos and hands them to the active photo-taken subscribers. */
public class PhotoTakenProcessor {

  private static final String TAG = PhotoTakenProcessor.class.getSimpleName();
  private final Application application;
  private final RequestCallback mapsActivityManager;
  private final HereStateHolder iamHereManager;
  private final Clock clock;
  private final PreferenceStore authState;
  private final AnalyticsLogger clearcutEvents;
  private final ServerParameters serverConfig;
  private final PhotoFactory photoMetadataFactory;
  private final PhotoSource photoSource;
  private final EligibilityChecker subscriptionPolicy;
  private final Lazy<AccountManager2> loginManager;
  private final PermissionChecker permissionChecker;
  private final SubscribersProvider subscriberRegistry;
  private final TriggerPolicy ugcImageLoader;
  private final Lazy<PlayerConditions> videoManagerProvider;
  private final Lazy<PhotoTakenFaceDetectionConfig> photoTakenConfigProvider;
  private final FaceDetectionFactory photoTakenFactory;
  private final Lazy<ClientNotificationSource> clientNotificationProvider;
  /**
   * Only the most recently handled Uri is kept, starting as Uri.EMPTY, so the sequence A, B, A
   * processes A a second time; only an immediate repeat is dropped.
   */
  private Uri photoUri = Uri.EMPTY;

  /**
   * The Lazy dependencies are resolved with get() only when processing reaches the code that uses
   * them, so building the processor does not create them.
   */
  @f.b.a_2
  PhotoTakenProcessor(
      PhotoTakenModule module,
      RequestCallback mapsActivityManager,
      HereStateHolder iamHereManager,
      Clock clock,
      PreferenceStore authState,
      AnalyticsLogger clearcutEvents,
      ServerParameters serverConfig,
      PhotoFactory photoMetadataFactory,
      PhotoSource photoSource,
      EligibilityChecker subscriptionPolicy,
      Lazy<AccountManager2> loginManager,
      PermissionChecker permissionChecker,
      Application application,
      SubscribersProvider subscriberRegistry,
      TriggerPolicy ugcImageLoader,
      Lazy<PlayerConditions> videoManagerProvider,
      Lazy<PhotoTakenFaceDetectionConfig> photoTakenConfigProvider,
      FaceDetectionFactory photoTakenFactory,
      Lazy<ClientNotificationSource> clientNotificationProvider,
      Lazy<PreferenceStore> prefs,
      Executor backgroundExecutor) {
    this.mapsActivityManager = mapsActivityManager;
    this.iamHereManager = iamHereManager;
    this.clock = clock;
    this.authState = authState;
    this.clearcutEvents = clearcutEvents;
    this.serverConfig = serverConfig;
    this.photoMetadataFactory = photoMetadataFactory;
    this.photoSource = photoSource;
    this.subscriptionPolicy = subscriptionPolicy;
    this.loginManager = loginManager;
    this.permissionChecker = permissionChecker;
    this.application = application;
    this.subscriberRegistry = subscriberRegistry;
    this.ugcImageLoader = ugcImageLoader;
    this.videoManagerProvider = videoManagerProvider;
    this.photoTakenConfigProvider = photoTakenConfigProvider;
    this.photoTakenFactory = photoTakenFactory;
    this.clientNotificationProvider = clientNotificationProvider;
  }

  /**
   * Called when a photo is taken.
   *
   * @param onDone Told the scheduled notification time and when the photo-taken info is ready;
   *        not called when the photo is the same as the last one or is ineligible.
   * @param photoUri Uri pointing to the photo.
   */
  public final void handlePhotoTaken(final PhotoTakenCallback onDone, final Uri photoUri) {
    // The Uri is recorded before any eligibility check, so a photo rejected by shouldNotify is not
    // tried again if the same Uri arrives next.
    if (this.photoUri.equals(photoUri)) {
      return;
    } else {
      this.photoUri = photoUri;
    }

    // The same filtered list drives both the empty-subscriber gate in shouldNotify and the final
    // delivery loop, so a disabled subscriber neither counts as active nor receives the photo.
    List<PhotoTakenSubscriber> activeSubscribers = new ArrayList<>();
    for (PhotoTakenSubscriber subscriber : subscriberRegistry.getSubscribers()) {
      if (subscriber.isEnabled()) {
        activeSubscribers.add(subscriber);
      }
    }
    // shouldNotify logs its status metric on both outcomes, so every call that passes the
    // duplicate check is counted.
    if (!shouldNotify(activeSubscribers)) {
      // Precondition check which filters out ineligible photos.
      return;
    }

    // The time is the current clock plus the server parameter read as seconds; for example, a
    // value of 120 gives now + 120000 ms. It is sent before the slow processing below runs.
    onDone.scheduleNotification(
        this.clock.currentTimeMillis()
            + TimeUnit.SECONDS.toMillis(
                this.serverConfig
                    .getPhotoTakenNotificationParameters()
                    .maxDistance));

    // createPhotoTakenInfo returns only after the filter stages finish, so onNotificationsReady
    // and the subscribers always see the final context, including any filter reason set on
    // failure.
    FilterContext photoTakenInfo = createPhotoTakenInfo(photoUri);
    onDone.onNotificationsReady();

    // Each subscriber gets the same FilterContext instance, in the order the registry listed them.
    for (PhotoTakenSubscriber subscriber : activeSubscribers) {
      subscriber.onPhotoTaken(photoTakenInfo);
    }
  }

  /** Returns whether we should consider this new photo or not. */
  final boolean shouldNotify(List<PhotoTakenSubscriber> subscribers) {
    boolean gateChecksPass = true;
    // Stays null when signed out, and checkEligibility is then asked about a null account.
    AccountId accountId = null;
    if (authState.isSignedIn()) {
      accountId = loginManager.get().getDefaultAccount();
    }
    // Eligibility is checked first: an ineligible photo logs no not-starting reason, and the
    // NO_ACTIVE_PHOTO_TAKEN_SUBSCRIBERS reason is counted only when the photo is eligible but the
    // list is empty.
    if (!bk.a(subscriptionPolicy.checkEligibility(accountId, false)).booleanValue()) {
      gateChecksPass = false;
    } else if (subscribers.isEmpty()) {
      gateChecksPass = false;
      ClearcutCounter counter =
          (ClearcutCounter)
              this.clearcutEvents.getMetric(
                  MetricKeys.photoTakenNotificationServiceNotStartingReason);
      int code = NotStartingReason.NO_ACTIVE_PHOTO_TAKEN_SUBSCRIBERS.number;
      // The metric's counter can be null, and then the increment is skipped; every metric write in
      // this class has the same guard.
      if (counter.counter != null) {
        counter.counter.a(code, 1L);
      }
    }

    ClearcutCounter counter =
        (ClearcutCounter)
            this.clearcutEvents.getMetric(MetricKeys.photoTakenNotificationServiceStatus);
    // Exactly one status value is added per call, STARTED when both gates pass and NOT_STARTED
    // otherwise.
    int code =
        ClearcutResultCode.toNumber(
            gateChecksPass ? ClearcutResultCode.STARTED : ClearcutResultCode.NOT_STARTED);
    if (counter.counter != null) {
      counter.counter.a(code, 1L);
    }

    return gateChecksPass;
  }

  /** Builds the {@link FilterContext} for the photo and runs it through the filter stages. */
  final FilterContext createPhotoTakenInfo(Uri photoUri) {
    // Started before any work so the recorded time covers the metadata read, the media-store query
    // and all filter stages.
    ClearcutTimingTask timedTask =
        ((ClearcutTimingSession)
                this.clearcutEvents.getMetric(MetricKeys.photoTakenNotificationProcessingTime))
            .startTimer();
    ClearcutCounter photoResult =
        (ClearcutCounter)
            this.clearcutEvents.getMetric(MetricKeys.photoTakenNotificationPhotoResult);
    // Record the start time of the processing.
    t startedTimer = timedTask.timer;
    if (startedTimer != null) {
      startedTimer.a = h_2.l(startedTimer.c.c).b();
    }

    MediaItem media = this.photoMetadataFactory.create(photoUri);
    FilterContext filterContext;

    // Logging metrics for photo media item attributes
    ClearcutLogRecord clearcutLogRecord =
        (ClearcutLogRecord)
            clearcutEvents.getMetric(MetricKeys.photoTakenNotificationPhotoContainingLatlng);
    // Each attribute metric records 1 when the value is present and 0 otherwise, with a count of
    // 1.
    boolean containsLatLng = media.getLatLng() != null;
    if (clearcutLogRecord.counter != null) {
      clearcutLogRecord.counter.a(containsLatLng ? 1L : 0L, 1L);
    }

    clearcutLogRecord =
        (ClearcutLogRecord)
            clearcutEvents.getMetric(
                MetricKeys.photoTakenNotificationPhotoContainingCaptureTimestamp);
    boolean containsCaptureTimestamp = media.getCaptureDate() != null;
    if (clearcutLogRecord.counter != null) {
      clearcutLogRecord.counter.a(containsCaptureTimestamp ? 1L : 0L, 1L);
    }

    clearcutLogRecord =
        (ClearcutLogRecord)
            clearcutEvents.getMetric(
                MetricKeys.photoTakenNotificationPhotoContainingLastModifiedTimestamp);
    boolean containsLastModifiedTimestamp = media.getLastModifiedTime().a();
    if (clearcutLogRecord.counter != null) {
      clearcutLogRecord.counter.a(containsLastModifiedTimestamp ? 1L : 0L, 1L);
    }

    // Query additional information from the media store.
    Long dateTaken = null;
    Long dataAdded = null;
    boolean latLngFromcursor = false;
    // Only these four columns are requested; the cursor helpers below return null for any column
    // the provider does not return.
    String[] projection = new String[] {
        android.provider.MediaStore.Images.Media.LATITUDE,
        android.provider.MediaStore.Images.Media.LONGITUDE,
        android.provider.MediaStore.Images.Media.DATE_TAKEN,
        android.provider.MediaStore.Images.Media.DATE_ADDED
    };
    Cursor cursor = null;
    try {
      // The query may return null, which leaves every media-store value missing.
      cursor = new ContentQueryHelper(application.getContentResolver())
          .query(media.getUri(), projection, null, null, null);
      if (cursor != null) {
        // Only the first row is read; an empty cursor leaves all values null.
        if (cursor.moveToFirst()) {
          Float latitude = getFloatFromCursor(cursor, android.provider.MediaStore.Images.Media.LATITUDE);
          Float longitude = getFloatFromCursor(cursor, android.provider.MediaStore.Images.Media.LONGITUDE);
          // Counts as present only when both columns are present, so a latitude with a null
          // longitude logs 0.
          latLngFromcursor = latitude != null && longitude != null;

          dateTaken = getLongFromCursor(cursor, android.provider.MediaStore.Images.Media.DATE_TAKEN);

          dataAdded = getLongFromCursor(cursor, android.provider.MediaStore.Images.Media.DATE_ADDED);
        }
      }
    } catch (SQLiteException | IllegalArgumentException
        | SecurityException | InvocationTargetException e) {
      // Values not read before the failure are logged as missing below.
    } finally {
      // Runs whether the query succeeded, failed or returned nothing, so the three media-store
      // metrics are logged once per photo.
      clearcutLogRecord =
          (ClearcutLogRecord)
              clearcutEvents.getMetric(
                  MetricKeys.photoTakenNotificationPhotoContainingLatlngInMediastore);
      if (clearcutLogRecord.counter != null) {
        clearcutLogRecord.counter.a(latLngFromcursor ? 1L : 0L, 1L);
      }

      clearcutLogRecord =
          (ClearcutLogRecord)
              clearcutEvents.getMetric(
                  MetricKeys.photoTakenNotificationPhotoContainingDateTakenInMediastore);
      if (clearcutLogRecord.counter != null) {
        clearcutLogRecord.counter.a(dateTaken != null ? 1L : 0L, 1L);
      }

      clearcutLogRecord =
          (ClearcutLogRecord)
              clearcutEvents.getMetric(
                  MetricKeys.photoTakenNotificationPhotoContainingDateAddedInMediastore);
      if (clearcutLogRecord.counter != null) {
        clearcutLogRecord.counter.a(dataAdded == null ? 0L : 1L, 1L);
      }

      // Closed after the metrics are logged, and also when the query threw after the cursor was
      // opened.
      if (cursor != null) {
        cursor.close();
      }
    }

    Set<Flags> activeClientSettingsIds =
        clientNotificationProvider.get().getActiveClientSettingsIds();
    // Built before the stages run so the failure path below can still set a filter reason on it;
    // the last argument is true when any client notification setting is active.
    filterContext =
        new FilterContext(photoUri, media.getLatLng(), !activeClientSettingsIds.isEmpty());

    try {
      Application context = application;
      AnalyticsLogger clearcutEvents = this.clearcutEvents;
      RequestCallback mapsActivityManager = this.mapsActivityManager;
      HereStateHolder iamHereManager = this.iamHereManager;
      RoutingOptions params = this.serverConfig.getPhotoTakenNotificationParameters();
      PhotoFactory photoMetadataFactory = this.photoMetadataFactory;
      PhotoSource photoSource = this.photoSource;
      TriggerPolicy ugcImageLoader = this.ugcImageLoader;
      ServerParameters config = this.serverConfig;
      Lazy<PlayerConditions> videoManagerProvider = this.videoManagerProvider;
      Lazy<PhotoTakenFaceDetectionConfig> photoTakenConfigProvider =
          this.photoTakenConfigProvider;
      Lazy<ClientNotificationSource> clientNotificationProvider =
          this.clientNotificationProvider;
      PermissionChecker permissionChecker = this.permissionChecker;

      // Stages are added in the order bitmap load, face detection, snap-to-place, and they run in
      // that order because each one is chained onto the previous one's result.
      eh stageListBuilder = en.g();
      RenderOptions renderOptions = params.renderOptions;
      if (renderOptions == null) {
        // A missing renderOptions is replaced by the default instance, so a disabled flag and an
        // absent message behave the same.
        renderOptions = RenderOptions.DEFAULT_INSTANCE;
      }
      // The antialias flag adds both the bitmap load and the face detection stage, or neither.
      if (renderOptions.antialias) {
        boolean bitmapOptions = photoTakenConfigProvider.get().config.enabled;
        stageListBuilder.b(
            new BitmapLoadStage(
                Bitmap.Config.RGB_565, renderOptions, photoMetadataFactory,
                photoSource, permissionChecker, videoManagerProvider));
        boolean faceDetectionOptions = photoTakenConfigProvider.get().config.enabled;
        stageListBuilder.b(new FaceDetectionFilter(renderOptions, context, clearcutEvents));
      }
      RoutingOptions params2 = params;
      FilterContext filterCtx = filterContext;

      Set<Flags> settingsIds = clientNotificationProvider.get().getActiveClientSettingsIds();
      boolean addSnapToPlaceStage = false;
      // Each read of featureOptions falls back to the default instance when the field is null.
      ImageViewConfig viewConfig = params2.featureOptions;
      if (viewConfig == null) {
        viewConfig = ImageViewConfig.DEFAULT_INSTANCE;
      }
      // The flag becomes true only when useCache is set, SERVER_TRIGGERED_SLF is active and
      // CLIENT_TRIGGERED_REGULAR is not; with useCache on and only SERVER_TRIGGERED_SLF active it
      // is true.
      if (viewConfig.useCache) {
        addSnapToPlaceStage =
            settingsIds.contains(Flags.SERVER_TRIGGERED_SLF) && !settingsIds.contains(Flags.CLIENT_TRIGGERED_REGULAR);
      }
      ImageViewConfig settings = params2.featureOptions;
      if (settings == null) {
        settings = ImageViewConfig.DEFAULT_INSTANCE;
      }
      // SnapToPlaceStage is added only when showHeader is set and the flag above is false; in the
      // example just given, no snap-to-place stage is added.
      if (settings.showHeader && !addSnapToPlaceStage) {

        ImageViewConfig snapToPlaceParams = params2.featureOptions;
        if (snapToPlaceParams == null) {
          snapToPlaceParams = ImageViewConfig.DEFAULT_INSTANCE;
        }
        stageListBuilder.b(
            new SnapToPlaceStage(
                mapsActivityManager, iamHereManager, snapToPlaceParams, ugcImageLoader, config));
      }

      // The stage list is fixed here, and the loop below reads it from the chain's stages field in
      // list order.
      SubscriberChain subscriber = new SubscriberChain(stageListBuilder.a());

      // Chain the stages one after another, starting from the initial filter context.
      cc startStageResult = new bz(filterCtx);
      // Each stage is chained onto the previous result, starting from the initial context; with no
      // stages the loop does not run and the initial value is read.
      for (ChainedStage nextStage : subscriber.stages) {
        startStageResult =
            s.a(startStageResult, nextStage, ax.INSTANCE);
      }
      // The cast assumes the last stage yields a FilterContext; an InterruptedException or
      // ExecutionException from get() falls to the catch below.
      filterContext = (FilterContext) startStageResult.get();
    } catch (InterruptedException | ExecutionException e) {
      // On failure the photo-result counter gets the mapped error code, and the context built
      // earlier is marked UNKNOWN, so the caller still gets a non-null context to hand to
      // subscribers.
      int code = ClearcutErrorMapper.toNumber(3);
      if (photoResult.counter != null) {
        photoResult.counter.a(code, 1L);
      }
      filterContext.setFilterReason(FilterReason.UNKNOWN, null);
    } finally {
      // Runs on success and on failure, so the processing-time metric covers both.
      ClearcutTimingTask stoppedTask = timedTask;
      if (stoppedTask.timer != null) {
        t timer = stoppedTask.timer;
        timer.b.b(h_2.l(timer.c.c).b() - timer.a);
      }
    }

    return filterContext;
  }

  /**
   * Returns null when the column is not in the cursor (index -1) or holds SQL NULL; otherwise the
   * value is boxed, so a stored 0.0 is still reported as present.
   */
  private static Float getFloatFromCursor(Cursor cursor, String columnName) {
    int i = cursor.getColumnIndex(columnName);
    if (i != -1) {
      if (!cursor.isNull(i)) {
        return Float.valueOf(cursor.getFloat(i));
      }
    }
    return null;
  }

  /**
   * Same rule as getFloatFromCursor: null for a missing column or SQL NULL, else the boxed long,
   * so a stored 0 still counts as present in the media-store metrics.
   */
  private static Long getLongFromCursor(Cursor cursor, String columnName) {
    Long longFromCursor = null;
    int i = cursor.getColumnIndex(columnName);
    if (i != -1) {
      if (!cursor.isNull(i)) {
        longFromCursor = Long.valueOf(cursor.getLong(i));
      }
    }
    return longFromCursor;
  }
}
