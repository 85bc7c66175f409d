/*
 * Builds review-at-a-place notifications and posts them. showFromPlace starts from a sampled
 * place: it assembles ReviewNotificationData (feature id, name, subtitle, food-and-drink flag,
 * account, timestamp), picks an optional large-icon image according to the server image mode, then
 * populates and shows the result. createNotification rebuilds a notification from existing data.
 * It restores posted and expiration times from serialized content when present and reuses the
 * large icon that showFromPlace cached in ReviewNotificationState. populate and applyCustomViews
 * fill the title, text, intents, custom remote views and actions shared by both paths.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.cq;
import android.widget.RemoteViews;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationHandle;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.api.NotificationPostResult;
import com.google.android.apps.gmm.notification.api.intents.IntentType;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.types.NotificationTypeKey;
import com.google.android.apps.gmm.notification.custom.api.content.CustomNotificationBuilder;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionAttributes;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationContent;
import com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory;
import com.google.android.apps.gmm.shared.account.AccountUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.ugc.clientnotification.content.ClientNotificationCache;
import com.google.android.apps.gmm.ugc.clientnotification.content.PlacePhotos;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.keys.ReviewAtAPlaceCounters;
import com.google.android.apps.maps.R;
import com.google.au.proto.bfu;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.yr;
import com.google.au.proto.yt;
import com.google.common.base.Optional;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.logging.bg;
import com.google.common.logging.bh;
import com.google.maps.proto.yv;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.List;

/** Creates the review-at-a-place notifications and posts them through the notification manager. */
public class ReviewNotificationCreator {
  private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/clientnotification/review/ag");

  /** The Android context, used to resolve resources. */
  private final Application application;

  /** Supplies the time stored with the notification data. */
  private final com.google.android.libraries.d.a_2 clock;

  /** Parses the serialized content stored with a notification. */
  private final SerializedNotificationContentFactory contentFactory;

  /** Posts the built notifications and resolves the notification type. */
  public final NotificationManager3 notificationManager;

  /**
   * Creates fresh builders, or restores builders that keep earlier posted and expiration times.
   */
  private final NotificationBuilderFactory builderFactory;
  /**
   * Loads the large-icon bitmap for an image Uri. An absent result is counted as a load failure.
   */
  private final ClientNotificationCache bitmapCache;
  /**
   * Source of the notification parameters, including image mode and photo category.
   */
  private final ServerParameters serverParameters;
  /**
   * Supplies the title, text, content intent, remote views and actions for a given set of
   * notification data.
   */
  private final ReviewNotificationHandler2 contentHandler;

  /** Logs various stats about the review notifications. */
  private final ReviewNotificationHandler reviewNotificationHandler;
  /**
   * Consulted in populate to decide whether logging params carrying the feature id are attached.
   */
  private final Lazy<LocationReportingService> locationReportingService;
  /**
   * Gives the current account, whose name is stored in the notification data.
   */
  private final Lazy<AccountManager2> accountManager;
  /**
   * Shared holder of the large icon last set by showFromPlace, so createNotification can reuse it
   * without reloading the image.
   */
  private final ReviewNotificationState state;

  @Inject
  public ReviewNotificationCreator(Application application, com.google.android.libraries.d.a_2 clock, SerializedNotificationContentFactory serializedNotificationContentFactory,
    NotificationManager3 notificationManager, NotificationBuilderFactory builderFactory, ClientNotificationCache bitmapProvider, ServerParameters serverParameters,
    ReviewNotificationHandler2 reviewNotificationHandler2, ReviewNotificationHandler reviewNotificationHandler, Lazy<LocationReportingService> locationReportingService, Lazy<AccountManager2> accountManager2, ReviewNotificationState reviewNotificationState) {
    this.application = application;
    this.clock = clock;
    contentFactory = serializedNotificationContentFactory;
    this.notificationManager = notificationManager;
    this.builderFactory = builderFactory;
    bitmapCache = bitmapProvider;
    this.serverParameters = serverParameters;
    contentHandler = reviewNotificationHandler2;
    this.reviewNotificationHandler = reviewNotificationHandler;
    this.locationReportingService = locationReportingService;
    accountManager = accountManager2;
    state = reviewNotificationState;
  }

  /** Builds the review notification for the sampled place and posts it; returns whether it was shown. */
  public final boolean showFromPlace(PlaceSample placeSample) {
    Place place = placeSample.getPlace();
    NotificationType type = notificationManager.getNotificationType(NotificationTypeKey.REVIEW_AT_A_PLACE);
    NotificationHandle handle;
    // Without a notification type nothing is built. The handle stays null and the method returns
    // false.
    if (type == null) {
      Logger.reportError("Creation of notification failed because notificationType was null.");
      handle = null;
    } else {
      NotificationBuilder builder = builderFactory.createBuilder(NotificationTypeIds.REVIEW_AT_A_PLACE,
          type);
      FeatureId featureId = place.getFeatureId();
      Optional subtitle;
      // Presence-bit check on the place details: when nested field f is not set, the subtitle
      // stays absent.
      if ((place.getDetails().b & 2) != 2) {
        subtitle = Optional.absent();
      } else {
        yv details = place.getDetails().f;
        if (details == null) {
          details = yv.a;
        }
        PlaceSubtitleBuilder subtitleBuilder = new DefaultPlaceSubtitleBuilder();
        // Parts are added in the order g then f, each only when its own presence bit is set.
        if ((details.d & 0x100) == 256) {
          subtitleBuilder.addPart(details.g);
        }
        if ((details.d & 0x200) == 512) {
          subtitleBuilder.addPart(details.f);
        }
        PlaceSubtitle builtSubtitle = subtitleBuilder.build();
        if (builtSubtitle == null) {
          throw new NullPointerException();
        }
        subtitle = Optional.of(builtSubtitle);
      }
      // The initial setFoodAndDrink(false) is overwritten by the category check at the end of the
      // chain. hasLargeIcon may later be flipped to true by the icon step.
      ReviewNotificationDataBuilder dataBuilder = new DefaultReviewNotificationDataBuilder().setHasLargeIcon(false).setDismissable(false).setFoodAndDrink(false)
          .setTimestamp(clock.b()).setFeatureId(featureId.serialize()).setPlaceName(place.getName()).setPlaceSubtitle(subtitle)
          .setFoodAndDrink(place.isInCategory(bfu.FOOD_AND_DRINK));
      String accountName = AccountUtil.getAccountName(accountManager.get().getCurrentAccount());
      Optional optionalAccountName;
      if (accountName != null) {
        optionalAccountName = Optional.of(accountName);
      } else {
        optionalAccountName = Optional.absent();
      }
      // A missing account is reported but does not stop the notification; the data simply carries
      // an absent account name.
      if (!optionalAccountName.isPresent()) {
        Logger.reportError("The user should be logged in and have an account name when the notification is generated!");
      }
      dataBuilder.setAccountName(optionalAccountName);
      yr notificationParams = serverParameters.getNotificationsParameters().n;
      yt imageParams = (notificationParams == null ? yr.a : notificationParams).f;
      if (imageParams == null) {
        imageParams = yt.a;
      }
      // The image mode is decoded from its stored int. An unrecognized value yields null and falls
      // back to NO_IMAGE.
      com.google.au.a.a.yv imageMode = com.google.au.a.a.yv.a(imageParams.d);
      if (imageMode == null) {
        imageMode = com.google.au.a.a.yv.NO_IMAGE;
      }
      if (bfu.a(imageParams.c) == null) {}
      Optional imageUri;
      // Modes fall through to the next one when no image is found.
      switch (imageMode.ordinal()) {
        // The labels are ordinals of the image mode enum. This case takes photos in the configured
        // category, using UNKNOWN_CATEGORY when the stored value is unrecognized, and maps them to
        // an optional Uri through ImageUriFunction.
        case 3:
          {
            bfu category = bfu.a(imageParams.c);
            List<PlaceEntity2> photos = place.getPhotosInCategory(category == null ? bfu.UNKNOWN_CATEGORY : category);
            imageUri = (photos instanceof cr ? (cr) photos : new cs(photos, photos)).a().a(ImageUriFunction.INSTANCE);
            if (imageUri.isPresent()) {
              reviewNotificationHandler.logImageMode(com.google.au.a.a.yv.PLACE_PHOTO_IN_SPECIFIED_CATEGORY);
              break;
            }
          }
        case 2:
          // The cover photo is tried next. A mode is logged only when its image is found, so a
          // fall-through still logs exactly one mode.
          imageUri = PlacePhotos.getCoverPhotoUri(place);
          if (imageUri.isPresent()) {
            reviewNotificationHandler.logImageMode(com.google.au.a.a.yv.PLACE_COVER_PHOTO);
            break;
          }
        case 0:
        case 1:
          // Reached directly for the no-image modes, or by fall-through when no photo was found.
          // For example, category mode with neither a category photo nor a cover photo logs
          // NO_IMAGE once.
          reviewNotificationHandler.logImageMode(com.google.au.a.a.yv.NO_IMAGE);
          imageUri = Optional.absent();
          break;
        default:
          // Any other ordinal is reported as an error, and the notification posts without an
          // image.
          Logger.reportErrorFormatted("Unhandled notificationImageMode: %s", imageMode);
          imageUri = Optional.absent();
          break;
      }
      Optional largeIcon;
      if (imageUri.isPresent()) {
        // If a Uri was found but its bitmap fails to load, the LARGE_ICON_LOAD_FAILURE counter is
        // bumped and the notification still posts without an icon.
        largeIcon = bitmapCache.loadBitmap((Uri) imageUri.get());
        if (!largeIcon.isPresent()) {
          com.google.android.gms.clearcut.i_2 counter = ((CounterMetric) reviewNotificationHandler.metrics.getMetric(ReviewAtAPlaceCounters.LARGE_ICON_LOAD_FAILURE)).counter;
          // When the counter is null, the increment is skipped.
          if (counter != null) {
            counter.a(0L, 1L);
          }
        }
      } else {
        largeIcon = Optional.absent();
      }
      if (largeIcon.isPresent()) {
        Bitmap bitmap = (Bitmap) largeIcon.get();
        builder.setLargeIcon(bitmap);
        // The data records only hasLargeIcon, not the image itself, so the bitmap is cached for
        // later rebuilds in createNotification.
        state.cachedLargeIcon = bitmap;
        dataBuilder.setHasLargeIcon(true);
      }
      // populate has to run before build so that the key, texts, intents and custom views end up
      // in the handle.
      populate(builder, dataBuilder.build());
      handle = builder.build();
    }
    boolean shown;
    if (handle != null) {
      NotificationPostResult result = notificationManager.show(handle);
      // SUPPRESSED_FOR_COUNTERFACTUAL also counts as shown. Every other post result returns false.
      shown = result.equals(NotificationPostResult.SHOWN)
          || result.equals(NotificationPostResult.SUPPRESSED_FOR_COUNTERFACTUAL);
    } else {
      shown = false;
    }
    return shown;
  }

  @Nullable
  final NotificationHandle createNotification(ReviewNotificationData reviewNotificationData) {
    NotificationHandle handle;
    NotificationType type = notificationManager.getNotificationType(NotificationTypeKey.REVIEW_AT_A_PLACE);
    if (type == null) {
      Logger.reportError("Creation of notification failed because notificationType was null.");
      handle = null;
    } else {
      Optional serializedContent = reviewNotificationData.getSerializedContent();
      Optional content;
      // When serialized content is stored and parses, the builder is restored with the original
      // posted and expiration times. Otherwise a fresh builder is created.
      if (serializedContent.isPresent()) {
        content = contentFactory.parse((byte[]) serializedContent.get());
      } else {
        content = Optional.absent();
      }
      NotificationBuilder builder;
      if (content.isPresent()) {
        builder = builderFactory.restoreBuilder(
          ((NotificationContent) content.get()).metadata.postedTimeMillis, ((NotificationContent) content.get()).metadata.expirationTimeMillis, NotificationTypeIds.REVIEW_AT_A_PLACE, type);
      } else {
        builder = builderFactory.createBuilder(NotificationTypeIds.REVIEW_AT_A_PLACE, type);
      }
      // Every rebuilt notification is marked as a silent update. showFromPlace does not set this
      // flag.
      builder.silentUpdate = true;
      if (reviewNotificationData.hasLargeIcon()) {
        // This relies on showFromPlace having cached the icon in the shared state. If the cache is
        // null, the icon is omitted and CACHED_LARGE_ICON_MISSING is counted.
        Bitmap cachedIcon = state.cachedLargeIcon;
        if (cachedIcon != null) {
          builder.setLargeIcon(cachedIcon);
        } else {
          com.google.android.gms.clearcut.i_2 counter = ((CounterMetric) reviewNotificationHandler.metrics.getMetric(ReviewAtAPlaceCounters.CACHED_LARGE_ICON_MISSING)).counter;
          if (counter != null) {
            counter.a(0L, 1L);
          }
        }
      }
      populate(builder, reviewNotificationData);
      handle = builder.build();
    }
    return handle;
  }

  /**
   * Applies the fields both creation paths share: key, title, text, feature id, small icon,
   * auto-cancel, color and activity content intent, then the custom views. The builder must be a
   * CustomNotificationBuilder, because applyCustomViews casts it.
   */
  private final void populate(NotificationBuilder builder, ReviewNotificationData reviewNotificationData) {
    ReviewNotificationContent content = contentHandler.getContent(reviewNotificationData);
    String title = content.getTitle();
    String text = content.getText();
    ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) ((NotificationBuilder) builder.setKey(reviewNotificationData.getNotificationKey()))
        .setContentTitle(title)).setContentText(text)).setFeatureId(FeatureId.parse(reviewNotificationData.getFeatureId())))
        .setSmallIcon(R.drawable.quantum_ic_maps_white_48)).setAutoCancel(true)).setColor(application.getResources().getColor(R.color.quantum_googblue)))
        .setContentIntent(content.getContentIntent(), IntentType.ACTIVITY);
    applyCustomViews((CustomNotificationBuilder) builder, reviewNotificationData);
    // Logging params carrying the notification's feature id proto are attached only when location
    // reporting is enabled. The feature id is parsed again from its stored serialized string.
    if (locationReportingService.get().isEnabled()) {
      com.google.common.logging.b.au paramsBuilder = (com.google.common.logging.b.au) (bl) com.google.common.logging.directions.at.a.a(br.e,
          null);
      bh elementBuilder = (bh) (bl) bg.a.a(br.e, null);
      com.google.ah.l.a.b_2 featureIdProto = FeatureId.parse(reviewNotificationData.getFeatureId()).toProto();
      elementBuilder.G();
      bg element = (bg) elementBuilder.b_3;
      // A null proto throws NullPointerException before the field is assigned.
      if (featureIdProto == null) {
        throw new NullPointerException();
      }
      element.c = featureIdProto;
      // The presence bit is set together with the field, so the nested message counts as set.
      element.b |= 1;
      paramsBuilder.G();
      com.google.common.logging.directions.at params = (com.google.common.logging.directions.at) paramsBuilder.b_3;
      params.l = (bg) (bk) elementBuilder.L();
      params.b |= 0x4000000;
      builder.loggingParams = (com.google.common.logging.directions.at) (bk) paramsBuilder.L();
    }
  }

  /**
   * Sub text is applied only on API 24 and later, and only when present. The collapsed view always
   * gets an empty action array. The expanded view gets the provider's actions, or an empty array
   * when they are null. Actions are then added with a flag derived from the parsed serialized
   * content, or false when none is stored.
   */
  final void applyCustomViews(CustomNotificationBuilder builder, ReviewNotificationData reviewNotificationData) {
    reviewNotificationData.getSubText();
    if (Build.VERSION.SDK_INT >= 24 && reviewNotificationData.getSubText().a()) {
      builder.setSubText((CharSequence) reviewNotificationData.getSubText().b());
    }
    ReviewNotificationContent content = contentHandler.getContent(reviewNotificationData);
    RemoteViewsProvider viewsProvider = content.getRemoteViewsProvider();
    RemoteViews collapsedView = viewsProvider.getCollapsedView();
    viewsProvider.getCollapsedViewActions();
    builder.setCollapsedView(collapsedView, new NotificationActionAttributes[0]);
    RemoteViews expandedView = viewsProvider.getExpandedView();
    NotificationActionAttributes[] expandedActions = viewsProvider.getExpandedViewActions();
    if (expandedActions != null) {
      builder.setExpandedView(expandedView, expandedActions);
    } else {
      builder.setExpandedView(expandedView, new NotificationActionAttributes[0]);
    }
    builder.setStyle(new cq());
    Optional serializedContent = reviewNotificationData.getSerializedContent();
    content.addActions(builder, serializedContent.isPresent() ? contentFactory.parse((byte[]) serializedContent.get()).a() : false);
  }
}
