/*
 * Builds and shows an interactive notification after the user captures photos or videos, either
 * from server-supplied address and marker data (handlePhotoTaken, dispatched over GUNS) or from
 * the current place state (showPhotoNotification, dispatched on the client). Both paths fill a
 * payload builder with the account ID, title, text and place fields, split the URIs into inline
 * photo items and extra URIs with splitInlinePhotos, check that the two lists do not overlap, and
 * pass the payload to showNotification. showNotification binds a view model and RemoteViews,
 * rebuilding them until every inline item has loaded, picks a large icon by the configured image
 * type, clears the wasUploaded flag and then adds actions that depend on the view model's state.
 * Outcomes are reported as numbered generation statuses to a Clearcut counter, and every config
 * read falls back to the proto default when the image action config is null.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.app.cq;
import android.support.v4.text.BidiFormatter;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.model.IAmHereData;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationAction;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.android.apps.gmm.notification.interactive.api.DispatchDataBuilder;
import com.google.android.apps.gmm.notification.interactive.api.DispatchMethod;
import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;
import com.google.android.apps.gmm.notification.interactive.api.NotificationFactory;
import com.google.android.apps.gmm.notification.interactive.guns.proto.TokenMessage;
import com.google.android.apps.gmm.notification.interactive.guns.proto.TokenMessageBuilder;
import com.google.android.apps.gmm.photo.media.MediaType;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoPromptMode;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationCache;
import com.google.android.apps.gmm.ugc.clientnotification.content.PlacePhotos;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.PhotoTakenContext;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.metrics.InlinePtnGenerationStatus;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.maps.R;
import com.google.au.proto.ActionType;
import com.google.au.proto.ImageActionConfig;
import com.google.au.proto.ImageType;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.logging.LogEventType;
import com.google.maps.gmm.proto2.Address2;
import com.google.maps.gmm.proto2.Marker;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/** Client Notification for when a user takes a photo. */
public class PhotoTakenNotification implements NotificationFactory {

  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/phototaken/q");

  private final Application application;
  private final PhotoTakenNotificationView remoteViewsFactory;
  private final InlinePtnViewModelFactory modelFactory;
  private final InlinePtnDisplayMode configHolder;
  private final PhotoTakenIntentBuilder intentFactory;
  private final PhotoFactory mediaTypeResolver;
  private final NotificationManager3 notificationManager;
  private final NotificationBuilderFactory notificationBuilderFactory;
  /**
   * These dagger.Lazy dependencies are resolved through get() at their point of use, so they are
   * only created when a code path actually needs them.
   */
  private final dagger.Lazy<AccountManager2> loginProvider;
  private final dagger.Lazy<PhotoTakenContext> phototakenProvider;
  /**
   * The loader fetches the PLACE_PHOTO large icon only while the payload is flagged as uploaded,
   * and the cache keeps each fetched bitmap keyed by its URI string, so a payload whose flag has
   * been cleared can still find the icon.
   */
  private final ClientNotificationCache bitmapLoader;
  private final BitmapCache bitmapCache;
  private final dagger.Lazy<PhotoDataStore> photoTakenHandlerProvider;
  private final dagger.Lazy<AnalyticsLogger> clearcutProvider;

  @Inject
  public PhotoTakenNotification(
      Application application,
      PhotoTakenNotificationView remoteViewsFactory,
      InlinePtnViewModelFactory modelFactory,
      InlinePtnDisplayMode configHolder,
      PhotoTakenIntentBuilder intentFactory,
      PhotoFactory mediaTypeResolver,
      NotificationManager3 notificationManager,
      NotificationBuilderFactory notificationBuilderFactory,
      dagger.Lazy<AccountManager2> loginProvider,
      dagger.Lazy<PhotoTakenContext> phototakenProvider,
      ClientNotificationCache bitmapLoader,
      BitmapCache bitmapCache,
      dagger.Lazy<PhotoDataStore> photoTakenHandlerProvider,
      dagger.Lazy<AnalyticsLogger> clearcutProvider) {
    this.application = application;
    this.remoteViewsFactory = remoteViewsFactory;
    this.modelFactory = modelFactory;
    this.configHolder = configHolder;
    this.intentFactory = intentFactory;
    this.mediaTypeResolver = mediaTypeResolver;
    this.notificationManager = notificationManager;
    this.notificationBuilderFactory = notificationBuilderFactory;
    this.loginProvider = loginProvider;
    this.phototakenProvider = phototakenProvider;
    this.bitmapLoader = bitmapLoader;
    this.bitmapCache = bitmapCache;
    this.photoTakenHandlerProvider = photoTakenHandlerProvider;
    this.clearcutProvider = clearcutProvider;
  }

  @Override
  public int getLayoutResId() {
    // Returns the photo-taken notification type ID, the same ID that showPhotoNotification uses to
    // look up the preference and to create the builder.
    return NotificationTypeIds.photoTaken;
  }

  /**
   * Builds a photo taken notification from server-provided data.
   *
   * @return true if the notification was built, false otherwise
   */
  public boolean handlePhotoTaken(
      List<Uri> intentPhotoUris,
      Address2 address,
      String mid,
      String cuid,
      Marker marker,
      NotificationActionFactory notificationActionFactory) {

    // An address equal to the proto default instance has nothing to show, so generation status 4
    // is reported and no notification is built.
    if (address.equals(Address2.DEFAULT_INSTANCE)) {
      ((ClearcutCounter)
              clearcutProvider
                  .get()
                  .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationInlineGenerationStatus))
          .onEvent(InlinePtnGenerationStatus.getNumber(4));
      return false;
    }

    // The payload starts out not valid for notification, with an empty location and wasUploaded
    // set; it is marked valid only after the account and address fields are applied.
    PhotoTakenPayloadBuilder payloadBuilder =
        new NotificationDataBuilderImpl()
            .setInteractive(true)
            .setValidForNotification(false)
            .setLocation(IAmHereState.EMPTY)
            .setWasUploaded(true);

    // With no signed-in account the method stops here, and applyAccountId has already reported the
    // failure status.
    if (!applyAccountId(payloadBuilder)) {
      return false;
    }

    // Maps the server fields onto the payload: mid becomes the title, cuid the text, the street
    // the place name, and the parsed address name the feature ID. Marking the payload valid makes
    // every action log by VED and makes the PLACE_PHOTO icon come from the tags.
    payloadBuilder
        .setTitle(mid)
        .setText(cuid)
        .setPlaceName(address.street)
        .setFeatureId(FeatureId.parse(address.name))
        .setValidForNotification(true);
    // The city is copied into the tags only when it is non-empty; with an empty city the tags stay
    // as the builder left them.
    if (!address.city.isEmpty()) {
      payloadBuilder.setTags(address.city);
    }

    // The returned inline URIs are kept for the data store insert at the end of this method.
    ImmutableList<Uri> photosThatCanBeDisplayedInline =
        splitInlinePhotos(payloadBuilder, intentPhotoUris);

    // The marker label and description go into a token message, and its bytes become the GUNS
    // dispatch payload.
    TokenMessageBuilder tokenBuilder = TokenMessage.newBuilder();
    tokenBuilder.setLabel(marker.label);
    tokenBuilder.setDescription(marker.description);
    TokenMessage token = tokenBuilder.build();

    PhotoTakenPayload payload = payloadBuilder.build();
    // Collects the inline item URIs that UriInPayloadPredicate accepts. Any hit is treated as
    // overlap between inline and non-inline photos and aborts with an IllegalStateException
    // listing the URIs, comma-separated.
    ImmutableList<Uri> overlap =
        FluentIterable.from(payload.getItems())
            .transform(InlinePhotoSelection::getUri)
            .filter(new UriInPayloadPredicate(payload))
            .toList();
    String notTakenInlineUrisString = Joiner.on(",").join(overlap);
    if (!overlap.isEmpty()) {
      throw new IllegalStateException(
          String.format(
              "Expected no overlap between inline and non-inline photos; but got overlap: %s",
              notTakenInlineUrisString));
    }

    // Fills the caller's action factory and reports status 2. Unlike showPhotoNotification, this
    // path does not post the notification itself.
    showNotification(
        payload,
        new DispatchDataBuilder()
            .setDispatchMethod(DispatchMethod.GUNS)
            .setPayload(token.toByteString())
            .build(),
        notificationActionFactory);
    ((ClearcutCounter)
            clearcutProvider
                .get()
                .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationInlineGenerationStatus))
        .onEvent(InlinePtnGenerationStatus.getNumber(2));

    // The inline photo URIs are written to the photo data store with all of its columns, but only
    // after the notification has been configured.
    PhotoDataStore photoDataStoreImpl = photoTakenHandlerProvider.get();
    com.google.common.util.a.bk.a(
        photoDataStoreImpl.insert(
            photosThatCanBeDisplayedInline, photoDataStoreImpl.columns().all()));

    return true;
  }

  /**
   * Shows a photo taken notification for the place in the given state.
   *
   * @param iAmHereState the current place state
   * @param intentPhotoUris photos parsed from the intent
   */
  boolean showPhotoNotification(IAmHereState iAmHereState, List<Uri> intentPhotoUris) {
    // When the manager has no preference for the photo-taken type, nothing is built and false is
    // returned without reporting any status.
    Optional<NotificationPreferenceBase> notificationPreference =
        Optional.fromNullable(notificationManager.getType(NotificationTypeIds.photoTaken));

    if (notificationPreference.isPresent()) {
      // Starts from the same builder defaults as handlePhotoTaken. This path never sets
      // validForNotification to true, so showNotification logs actions by data element type and
      // resolves the place photo from the location.
      PhotoTakenPayloadBuilder payloadBuilder =
          new NotificationDataBuilderImpl()
              .setInteractive(true)
              .setValidForNotification(false)
              .setLocation(IAmHereState.EMPTY)
              .setWasUploaded(true);

      if (!applyAccountId(payloadBuilder)) {
        return false;
      }

      // The place state must carry data; missing data throws NullPointerException rather than
      // returning false.
      IAmHereData toHere = iAmHereState.getData();
      if (toHere == null) {
        throw new NullPointerException();
      }

      String placeName = toHere.place.getName();
      // The localized title is formatted with a fixed symbol and the place name, then bidi-wrapped
      // so mixed-direction place names render in the right order.
      PhotoTakenContext titleContext = phototakenProvider.get();
      String title =
          titleContext.resources.getString(
              R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TITLE_WITH_NO_MEDIA, "\ud83d\udcf7", placeName);
      PhotoTakenPayloadBuilder titledBuilder =
          payloadBuilder.setTitle(titleContext.bidiFormatter.unicodeWrap(title));

      PhotoTakenContext textContext = phototakenProvider.get();
      int photoCount = intentPhotoUris.size();
      String text;
      // A single URI picks the singular photo or video string from its resolved media type.
      if (photoCount == 1) {
        Uri uri = Iterables.get(intentPhotoUris, 0);
        if (textContext.mediaTypeResolver.resolve(uri).getMediaType().equals(MediaType.VIDEO)) {
          text =
              textContext.resources.getString(
                  R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_VIDEO, placeName);
        } else {
          text =
              textContext.resources.getString(
                  R.string.PHOTO_TAKEN_NOTIFICATION_TAP_TO_ADD_PHOTO, placeName);
        }
      } else {
        // Otherwise videos are counted. With 3 URIs, 3 videos give the videos string, 0 videos
        // give the photos string, and 1 or 2 give the photos-and-videos string. An empty list has
        // 0 == 0 and so also picks the videos string.
        int videoCount = 0;
        for (Uri uri : intentPhotoUris) {
          if (textContext.mediaTypeResolver.resolve(uri).getMediaType().equals(MediaType.VIDEO)) {
            videoCount++;
          }
        }
        if (videoCount == photoCount) {
          text =
              textContext.resources.getString(
                  R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_VIDEOS, placeName);
        } else if (videoCount == 0) {
          text =
              textContext.resources.getString(
                  R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_PHOTOS, placeName);
        } else {
          text =
              textContext.resources.getString(
                  R.string.UGC_MEDIA_TAKEN_NOTIFICATION_TAP_TO_ADD_PHOTOS_AND_VIDEOS, placeName);
        }
      }
      // Replaces the EMPTY location with the real state; the PLACE_PHOTO icon lookup in
      // showNotification reads it because this payload stays not valid for notification.
      titledBuilder
          .setText(textContext.bidiFormatter.unicodeWrap(text))
          .setPlaceName(placeName)
          .setFeatureId(toHere.place.getFeatureId())
          .setLocation(iAmHereState);

      // The returned inline URI list is not used on this path; only the items and photo URIs set
      // on the builder matter.
      splitInlinePhotos(payloadBuilder, intentPhotoUris);

      PhotoTakenPayload payload = payloadBuilder.build();
      ImmutableList<Uri> overlap =
          FluentIterable.from(payload.getItems())
              .transform(InlinePhotoSelection::getUri)
              .filter(new UriInPayloadPredicate(payload))
              .toList();
      String notTakenInlineUrisString = Joiner.on(",").join(overlap);
      if (!overlap.isEmpty()) {
        throw new IllegalStateException(
            String.format(
                "Expected no overlap between inline and non-inline photos; but got overlap: %s",
                notTakenInlineUrisString));
      }

      // Client dispatch carries no payload bytes, unlike the GUNS token used by handlePhotoTaken.
      DispatchPayload dispatchData =
          new DispatchDataBuilder().setDispatchMethod(DispatchMethod.CLIENT).build();
      NotificationPreferenceBase preference = notificationPreference.get();
      int uriCount = intentPhotoUris.size();
      // The builder is created from the registered preference and passed to showNotification as
      // its action factory; this method then posts the notification that the builder creates.
      NotificationBuilder notificationBuilder =
          notificationBuilderFactory.create(NotificationTypeIds.photoTaken, preference);
      // With 2 or more photos, replace any existing notification.
      if (uriCount >= 2) {
        notificationBuilder.replaceExisting = true;
      }
      showNotification(payload, dispatchData, notificationBuilder);
      notificationManager.post(notificationBuilder.createNotification());

      ((ClearcutCounter)
              clearcutProvider
                  .get()
                  .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationInlineGenerationStatus))
          .onEvent(InlinePtnGenerationStatus.getNumber(2));
      return true;
    }
    return false;
  }

  /** Sets the current account ID on the builder; returns {@code false} if there is none. */
  private boolean applyAccountId(PhotoTakenPayloadBuilder builder) {
    // A null account ID becomes absent, which reports status 3 and leaves the builder untouched.
    Optional<String> accountIdString =
        Optional.fromNullable(AccountId.getId(loginProvider.get().getCurrentAccount()));
    if (!accountIdString.isPresent()) {
      ((ClearcutCounter)
              clearcutProvider
                  .get()
                  .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationInlineGenerationStatus))
          .onEvent(InlinePtnGenerationStatus.getNumber(3));
      return false;
    } else {
      builder.setAccountId(accountIdString.get());
      return true;
    }
  }

  /**
   * Splits the photos into inline items and extra photos on the builder, and returns the URIs of
   * the inline photos.
   */
  private ImmutableList<Uri> splitInlinePhotos(PhotoTakenPayloadBuilder payloadBuilder,
      List<Uri> uris) {
    // The inline limit is 4 only when the configured inlinePhotoCount is exactly 4 and 3
    // otherwise, capped by the number of URIs. For example, 5 URIs with a configured count of 6
    // give 3, and 2 URIs with a count of 4 give 2.
    ImageActionConfig countConfig =
        configHolder.clientParameters.getPhotoTakenNotificationParameters().imageActionConfig;
    int numInlinePhotos =
        Math.min(
            uris.size(),
            (countConfig == null ? ImageActionConfig.DEFAULT_INSTANCE : countConfig)
                        .inlinePhotoCount
                    != 4
                ? 3
                : 4);
    ImmutableList.Builder<Uri> inlineUrisBuilder = ImmutableList.<Uri>builder();
    List<InlinePhotoSelection> inlinePhotos = new ArrayList<>(numInlinePhotos);
    // Because numInlinePhotos never exceeds uris.size(), this capacity hint is never negative.
    List<Uri> extraPhotos = new ArrayList<>(uris.size() - numInlinePhotos);
    ImageActionConfig titleConfig =
        configHolder.clientParameters.getPhotoTakenNotificationParameters().imageActionConfig;
    // Every inline selection shares the same showTitle flag from the config.
    boolean photosShouldShowTitle =
        (titleConfig == null ? ImageActionConfig.DEFAULT_INSTANCE : titleConfig).showTitle;
    // Walks the URIs in order: photo-type URIs fill the inline slots first, while videos and
    // photos beyond the limit go to the extras. With a limit of 3, [video, p1, p2, p3, p4] gives
    // inline [p1, p2, p3] and extras [video, p4], so the inline list can be shorter than the
    // limit.
    for (Uri uri : uris) {
      if (inlinePhotos.size() < numInlinePhotos
          && MediaType.PHOTO.equals(mediaTypeResolver.resolve(uri).getMediaType())) {
        inlinePhotos.add(new InlinePhotoSelectionImpl(uri, photosShouldShowTitle));
        inlineUrisBuilder.add(uri);
      } else {
        extraPhotos.add(uri);
      }
    }
    // Both lists are set together, so each input URI lands in exactly one of them.
    payloadBuilder.setItems(inlinePhotos).setPhotoUris(extraPhotos);
    return inlineUrisBuilder.build();
  }

  /**
   * Valid payloads log this action by VED and others by data element type. The action opens the
   * notification intent in AUTO_SHOW mode and cancels the notification when tapped.
   */
  private GenericNotificationAction buildSomewhereElseAction(
      PhotoTakenPayload payload, ActionPosition position) {
    return (payload.isValidForNotification()
            ? GenericNotificationAction.forVed(LogEventType.PHOTO_TAKEN_SOMEWHERE_ELSE)
            : GenericNotificationAction.forDataElementType(LogEventType.PHOTO_TAKEN_SOMEWHERE_ELSE))
        .setPosition(position)
        .setComponentType(ComponentType.BROADCAST)
        .setAutoCancel(true)
        .setIcon(R.drawable.ic_qu_place_white)
        .setTitle(
            phototakenProvider.get().resources.getString(
                R.string.PHOTO_TAKEN_NOTIFICATION_SOMEWHERE_ELSE))
        .setIntent(intentFactory.createNotificationIntent(payload, PhotoPromptMode.AUTO_SHOW))
        .build();
  }

  /**
   * Same logging split as Somewhere Else, but the intent uses SHOW_ON_CLICK mode and the photo
   * library icon.
   */
  private GenericNotificationAction buildSeeAllAction(
      PhotoTakenPayload payload, ActionPosition position) {
    return (payload.isValidForNotification()
            ? GenericNotificationAction.forVed(LogEventType.INLINE_PHOTO_TAKEN_SEE_ALL)
            : GenericNotificationAction.forDataElementType(LogEventType.INLINE_PHOTO_TAKEN_SEE_ALL))
        .setPosition(position)
        .setComponentType(ComponentType.BROADCAST)
        .setAutoCancel(true)
        .setIcon(R.drawable.quantum_ic_photo_library_white_24)
        .setTitle(phototakenProvider.get().resources.getString(
            R.string.INLINE_PHOTO_TAKEN_NOTIFICATION_SEE_ALL_ACTION))
        .setIntent(intentFactory.createNotificationIntent(payload, PhotoPromptMode.SHOW_ON_CLICK))
        .build();
  }

  /**
   * Turns the configured action type into an optional action. Unknown numbers map to
   * UNKNOWN_ACTION_TYPE and produce no action, See All is built only when the view allows
   * selection, and any other enum value is logged and skipped.
   */
  private Optional<GenericNotificationAction> buildActionForType(
      PhotoTakenPayload payload,
      InlinePtnView viewHolder,
      ActionPosition position) {
    Optional<GenericNotificationAction> action;
    ImageActionConfig config =
        configHolder.clientParameters.getPhotoTakenNotificationParameters().imageActionConfig;
    ActionType actionType =
        ActionType.forNumber(
            (config == null ? ImageActionConfig.DEFAULT_INSTANCE : config).actionType);
    if (actionType == null) {
      actionType = ActionType.UNKNOWN_ACTION_TYPE;
    }
    switch (actionType) {
      case UNKNOWN_ACTION_TYPE:
        action = Optional.absent();
        break;
      case SOMEWHERE_ELSE_ACTION:
        action = Optional.of(buildSomewhereElseAction(payload, position));
        break;
      case SEE_ALL_ACTION:
        if (viewHolder.isSelectionEnabled()) {
          action = Optional.of(buildSeeAllAction(payload, position));
        } else {
          action = Optional.absent();
        }
        break;
      default:
        Logger.logMessage("Action type %s is not supported", actionType);
        action = Optional.absent();
        break;
    }
    return action;
  }

  /**
   * Re-shows a stored payload. The parcelable must be a PhotoTakenPayload, otherwise the cast
   * throws ClassCastException.
   */
  @Override
  public void showFromParcelable(Parcelable payload, DispatchPayload dispatchData,
      NotificationActionFactory actionFactory) {
    showNotification((PhotoTakenPayload) payload, dispatchData, actionFactory);
  }

  private void showNotification(PhotoTakenPayload payload, DispatchPayload dispatchData,
      NotificationActionFactory notificationActionFactory) {
    // The first model and view are bound from the payload exactly as given.
    InlinePtnView viewModel = modelFactory.create(payload, dispatchData);
    RemoteViews viewHolder = remoteViewsFactory.bind(viewModel).build();

    // Rebuild the model without the items that failed to load, until every item has loaded.
    boolean[] loaded = viewModel.getSelectionStates();
    // Each pass scans the selection states. At the first false entry the payload is rebuilt and
    // rebound, then the scan starts over. For example, items [a, b, c] with states [true, false,
    // true] become items [a, c], with b appended to the extras. The loop ends on a pass with no
    // false entry, and also when there are no items.
    checkLoaded:
    while (true) {
      for (boolean itemFinished : loaded) {
        if (!itemFinished) {
          // A size mismatch is only logged; the rebuild below indexes both the items and the
          // states by the item count.
          int expectedSize = payload.getItems().size();
          int actualSize = loaded.length;
          if (expectedSize != actualSize) {
            Logger.logMessage(
                "inlinePhotoSize mismatch when creating new model. Current %s, loaded %s.",
                expectedSize,
                actualSize);
          }

          // Move the items that failed to load from the inline items to the extra photos.
          List<InlinePhotoSelection> itemsList = new ArrayList<>();
          List<Uri> extraPhotos = new ArrayList<>(payload.getPhotoUris());
          for (int i = 0; i < expectedSize; i++) {
            InlinePhotoSelection item = payload.getItems().get(i);
            if (loaded[i]) {
              itemsList.add(item);
            } else {
              extraPhotos.add(item.getUri());
            }
          }
          payload = payload
              .toBuilder()
              .setItems(itemsList)
              .setPhotoUris(extraPhotos)
              .build();

          ImmutableList<Uri> overlap =
              FluentIterable.from(payload.getItems())
                  .transform(InlinePhotoSelection::getUri)
                  .filter(new UriInPayloadPredicate(payload))
                  .toList();
          String notTakenInlineUrisString = Joiner.on(",").join(overlap);
          if (!overlap.isEmpty()) {
            throw new IllegalStateException(
                String.format(
                    "Expected no overlap between inline and non-inline photos; but got overlap: %s",
                    notTakenInlineUrisString));
          }

          // The model, the view and the states are all replaced, so the next pass checks the
          // reduced item list.
          viewModel = modelFactory.create(payload, dispatchData);
          viewHolder = remoteViewsFactory.bind(viewModel).build();
          loaded = viewModel.getSelectionStates();
          continue checkLoaded;
        }
      }
      break;
    }

    Optional<Bitmap> largeIcon;
    ImageActionConfig config =
        configHolder.clientParameters.getPhotoTakenNotificationParameters().imageActionConfig;
    // Unknown image type numbers fall back to NO_IMAGE, and both NO_IMAGE and PLACE_PHOTOS leave
    // the large icon absent.
    ImageType type =
        ImageType.forNumber(
            (config == null ? ImageActionConfig.DEFAULT_INSTANCE : config).imageType);
    if (type == null) {
      type = ImageType.NO_IMAGE;
    }
    switch (type) {
      case PLACE_PHOTOS:
      case NO_IMAGE:
        largeIcon = Optional.absent();
        break;
      case PLACE_PHOTO:
        {
          Optional<Uri> uriToLookup;
          // Valid, server-built payloads take the icon URI from their tags. Other payloads resolve
          // the place from the location data, which must be present or NullPointerException is
          // thrown.
          if (payload.isValidForNotification()) {
            uriToLookup =
                payload.getTags().a()
                    ? Optional.of(Uri.parse(payload.getTags().b()))
                    : Optional.<Uri>absent();
          } else {
            IAmHereData locationData = payload.getLocation().getData();
            if (locationData == null) {
              throw new NullPointerException();
            }
            // A null place leaves no URI to look up, so the icon stays absent.
            Place place = new ResultCallback<Place>(null, locationData.place, true, true).get();

            uriToLookup =
                place != null
                    ? PlacePhotos.getPhotoUris(place)
                    : Optional.<Uri>absent();
          }

          if (uriToLookup.isPresent()) {
            Uri photoUri = uriToLookup.get();
            // A payload not flagged as uploaded only reads the cache. An uploaded payload loads
            // the bitmap through the loader and caches it by URI string, so the flag-cleared
            // payload built below can still hit the cache.
            if (!payload.wasUploaded()) {
              largeIcon = Optional.fromNullable(bitmapCache.getBitmap(photoUri.toString()));
            } else {
              largeIcon = bitmapLoader.loadLargeIcon(photoUri);
              if (largeIcon.isPresent()) {
                bitmapCache.putBitmap(photoUri.toString(), largeIcon.get());
              }
            }
          } else {
            largeIcon = Optional.absent();
          }
          break;
        }
      case SINGLE_PHOTO:
        // Uses only the first inline item's cached bitmap and loads nothing, so a cache miss means
        // no large icon.
        if (!payload.getItems().isEmpty()) {
          largeIcon =
              Optional.fromNullable(
                  bitmapCache.getBitmap(payload.getItems().get(0).getUri().toString()));
        } else {
          largeIcon = Optional.absent();
        }
        break;
      default:
        Logger.logMessage("Icon type %s is not supported", type);
        largeIcon = Optional.absent();
        break;
    }
    if (largeIcon.isPresent()) {
      notificationActionFactory.setLargeIcon(largeIcon.get());
    }

    // Clears wasUploaded so the intents built below carry the cleared flag, then rebuilds the
    // model and view from the changed payload after checking for overlap again.
    if (payload.wasUploaded()) {
      payload =
          payload.toBuilder()
              .setWasUploaded(false)
              .build();

      ImmutableList<Uri> overlap =
          FluentIterable.from(payload.getItems())
              .transform(InlinePhotoSelection::getUri)
              .filter(new UriInPayloadPredicate(payload))
              .toList();
      String notTakenInlineUrisString = Joiner.on(",").join(overlap);
      if (!overlap.isEmpty()) {
        throw new IllegalStateException(
            String.format(
                "Expected no overlap between inline and non-inline photos; but got overlap: %s",
                notTakenInlineUrisString));
      }

      viewModel = modelFactory.create(payload, dispatchData);
      viewHolder = remoteViewsFactory.bind(viewModel).build();
    }

    // The SHOW_ON_CLICK notification intent doubles as the dismiss intent, while taps go as a
    // broadcast to NotificationIntentProxyReceiver. The notification is set ongoing, with the
    // payload's location, photo ID and photo name.
    Intent contentIntent =
        intentFactory.createNotificationIntent(payload, PhotoPromptMode.SHOW_ON_CLICK);
    notificationActionFactory
        .setLocation(payload.getLatLng())
        .setOngoing(true)
        .build()
        .setTicker(payload.getPhotoId())
        .setSubText(payload.getPhotoName())
        .setDefaults(application.getResources().getColor(R.color.quantum_googblue))
        .setPriority(R.drawable.quantum_ic_maps_white_48)
        .setDismissIntent(contentIntent, ComponentType.BROADCAST)
        .setIntent(
            new Intent(
                NotificationIntentProxyReceiver.interactionAction,
                Uri.EMPTY,
                application,
                NotificationIntentProxyReceiver.class),
            ComponentType.BROADCAST);

    // Bidi-wrapped text on N or later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      notificationActionFactory.setText(
          BidiFormatter.getInstance().unicodeWrap(payload.getPhotoPath()));
    }

    // Without inline images, only report the event.
    if (payload.getItems().isEmpty()) {
      ((ClearcutCounter)
              clearcutProvider
                  .get()
                  .getMetric(PhotoAndPlaceMetrics.photoTakenNotificationInlineGenerationStatus))
          .onEvent(InlinePtnGenerationStatus.getNumber(5));
      return;
    }

    // The custom remote views and style are applied only when at least one inline item survived
    // the load check; otherwise status 5 was reported above and no actions are added.
    notificationActionFactory
        .setRemoteViews(viewHolder)
        .setStyle(new cq());

    // With a large icon shown, See All is primary and Somewhere Else secondary when selection is
    // enabled; otherwise Somewhere Else is the only action.
    if (viewModel.isLargeIconShown()) {
      if (viewModel.isSelectionEnabled()) {
        // "See All" is first, then "Somewhere Else" second
        notificationActionFactory
            .addAction(buildSeeAllAction(payload, ActionPosition.PRIMARY))
            .addAction(buildSomewhereElseAction(payload, ActionPosition.SECONDARY));
      } else {
        notificationActionFactory
            .addAction(buildSomewhereElseAction(payload, ActionPosition.PRIMARY));
      }
    } else if (viewModel.isUploading()) {
      // While uploading, a Post action that does not auto-cancel is primary, and the configured
      // action, if any, takes the secondary slot.
      notificationActionFactory
          .addAction(
              (payload.isValidForNotification()
                      ? GenericNotificationAction.forVed(LogEventType.INLINE_PHOTO_TAKEN_POST)
                      : GenericNotificationAction.forDataElementType(
                          LogEventType.INLINE_PHOTO_TAKEN_POST))
                  .setPosition(ActionPosition.PRIMARY)
                  .setComponentType(ComponentType.BROADCAST)
                  .setIcon(R.drawable.quantum_ic_send_black_24)
                  .setTitle(
                      phototakenProvider.get().resources.getString(
                          R.string.INLINE_PHOTO_TAKEN_NOTIFICATION_POST_ACTION))
                  .setIntent(intentFactory.createInlinePostIntent(payload))
                  .setAutoCancel(false)
                  .build());

      Optional<GenericNotificationAction> action = buildActionForType(
          payload, viewModel, ActionPosition.SECONDARY);
      if (action.isPresent()) {
        notificationActionFactory.addAction(action.get());
      }
    } else {
      // In any other state, only the configured action is added, as the primary action, and the
      // notification may end up with no actions at all.
      Optional<GenericNotificationAction> action = buildActionForType(
          payload, viewModel, ActionPosition.PRIMARY);
      if (action.isPresent()) {
        notificationActionFactory.addAction(action.get());
      }
    }
  }
}
