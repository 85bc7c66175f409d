/*
 * Adapts one CardProto into the review-card view model that ReviewSearchDefaults exposes, reading
 * the proto's fields and bit flags each time a getter is called. The constructor fixes the route
 * details, substituting a default when they are missing. It also picks a stripe color from the
 * proto's hash and, when the proto yields a place, builds the logging parameters. Bit 4 of
 * cardProto.bitField0 drives both isOpenNow and the title binding, and bit 8 drives isSelected,
 * getBadges and the address binding. The two binding methods send a card action to
 * cardData.listener as a side effect on every call.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.builders.IconSpec;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.review.editor.ReviewSearchDefaults;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.ah.messages.CardActionProto;
import com.google.cardstream.messages.proto.CardProto;
import com.google.common.c.en;
import com.google.common.logging.m;
import com.google.common.q.l;
import com.google.placedata.records.proto.CarInfo;
import com.google.placedata.records.proto.LoggingProto;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import dagger.Lazy;
import javax.annotation.Nullable;

/** A review card view model built from a {@link CardProto}. */
public final class ReviewCard2 extends ReviewSearchDefaults {

  /** Color resource used for image placeholders. */
  private static final int DEFAULT_COLOR_RES = R.color.qu_grey_600;

  /** Stripe colors; one is picked per card by its hash. */
  private static final en<ColorValue2> STRIPE_COLORS =
      en.a(
          AndroidResource.color(R.color.qu_google_red_500),
          AndroidResource.color(R.color.qu_google_blue_500),
          AndroidResource.color(R.color.qu_google_green_500));

  /** The place details of this card. */
  @Nullable private final RouteDetails placeProto;
  /**
   * Null when CardTextBuilder.toEntity finds no place in the proto, so getLoggingParams can return
   * null.
   */
  private final Ue3LoggingParams loggingParams;

  /** The application context. */
  private final Context context;
  /**
   * Kept as a Lazy and handed on unresolved, together with reviewManagerProvider, to the
   * ReviewActionsCard built in getBadges.
   */
  private final Lazy<PhotoCache> photoManagerProvider;
  private final Lazy<ReviewSubmitter> reviewManagerProvider;
  /** The card data. */
  private final CardDescriptor cardData;
  /**
   * Stored only so it can be passed to the ReviewActionsCard in getBadges, like executorProvider.
   */
  private final EventLogger eventLogger;
  private final ExecutorProvider executorProvider;

  /** The proto associated with this card. */
  private final CardProto cardProto;

  /** The color of the stripe. */
  private final ColorValue2 color;

  /**
   * cardFragmentFactoryProvider is resolved here, but only when the proto yields a place, and it
   * is not kept as a field.
   */
  public ReviewCard2(
      Context context,
      CardDescriptor cardData,
      EventLogger eventLogger,
      ExecutorProvider executorProvider,
      CardProto cardProto,
      Lazy<CardFragmentFactory> cardFragmentFactoryProvider,
      Lazy<PhotoCache> photoManagerProvider,
      Lazy<ReviewSubmitter> reviewManagerProvider) {
    this.context = context;
    this.cardData = cardData;
    this.eventLogger = eventLogger;
    this.executorProvider = executorProvider;

    this.cardProto = cardProto;
    this.photoManagerProvider = photoManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;

    // A missing routeDetails becomes RouteDetails.DEFAULT_INSTANCE, so placeProto is never null
    // once this line has run.
    placeProto = cardProto.routeDetails != null ? cardProto.routeDetails : RouteDetails.DEFAULT_INSTANCE;
    int hash = cardProto.hashCode();
    // The remainder is taken before Math.abs, which keeps the index in 0..2 even for
    // Integer.MIN_VALUE, whose absolute value stays negative; for example, hash -7 gives -7 % 3 =
    // -1, index 1, the blue stripe.
    color = STRIPE_COLORS.get(Math.abs(hash % STRIPE_COLORS.size()));

    Place place = CardTextBuilder.toEntity(cardProto);
    if (place != null) {
      // This local shadows the field of the same name, which is why the result below is assigned
      // through this.
      Ue3LoggingParams loggingParams = place.getLoggingParams();
      String serverEi = loggingParams.serverEi;
      String serverVed = loggingParams.serverVed;

      m loggingDetails =
          cardProto.loggingDetails != null ? cardProto.loggingDetails : m.a;
      LoggingProto loggingProto = cardData.proto;
      // The timestamp is used only when bit 256 of bitField0 is set; otherwise null is passed on.
      l absoluteSeconds =
          (cardProto.bitField0 & 256) == 256 ? new l(cardProto.timestamp) : null;

      this.loggingParams =
          CardHelper.buildLoggingParams(
              serverEi,
              serverVed,
              loggingDetails,
              null,
              loggingProto,
              absoluteSeconds,
              cardFragmentFactoryProvider.get());
    } else {
      this.loggingParams = null;
    }
  }

  @Override
  public CharSequence getTitle() {
    // Returns the agency name only when bit 8 of durationSeconds is set; otherwise it returns the
    // empty string, never null.
    return placeProto != null && (placeProto.durationSeconds & 8) == 8 ? placeProto.agencyName : "";
  }

  @Override
  public CharSequence getDescription() {
    return placeProto != null && placeProto.copyrights.size() > 0 ? placeProto.copyrights.get(0) : "";
  }

  @Override
  public CardBadgesModel getBadges() {
    // This is the same bit that isSelected and createAddressBinding test, so badges exist exactly
    // when the card reports itself selected.
    if (cardProto != null && (cardProto.bitField0 & 8) == 8) {
      Place place = CardTextBuilder.toEntity(cardProto);
      // The place from toEntity is wrapped even when toEntity returns null.
      ResultCallback<Place> resultCallback = new ResultCallback<Place>(null, place, true, true);
      return new ReviewActionsCard(
          context,
          cardData,
          eventLogger,
          executorProvider,
          resultCallback,
          cardProto.secondaryAction == null ? CardActionProto.DEFAULT_INSTANCE : cardProto.secondaryAction,
          photoManagerProvider,
          reviewManagerProvider,
          cardProto.images.size() != 0 ? cardProto.images.get(0) : null);
    }
    // No badges when bit 8 of bitField0 is clear.
    return null;
  }

  /** Returns the image for the card's photo, or a default icon if there is none. */
  @Override
  public ImageModel getPhotoView() {
    ImageModel result;
    if (getPhoto() != null) {
      result = CardTextBuilder.createMediaImageLink(getPhoto(), DEFAULT_COLOR_RES);
    } else {
      // Without a photo, the model gets no URL and uses the drawable of icon spec 194 instead.
      IconSpec iconSpec = CardIcons.findSpec(194);
      result = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, iconSpec.createDrawable(), 250);
    }
    return result;
  }

  @Override
  @Nullable
  public CharSequence getAccessibilityText() {
    String result = null;
    if (placeProto != null) {
      // A first warning takes precedence over the notes; the notes are used only if bit 256 of
      // durationSeconds is set, and otherwise the result stays null.
      if (placeProto.warnings.size() > 0) {
        result = placeProto.warnings.get(0);
      } else if ((placeProto.durationSeconds & 256) == 256) {
        result = placeProto.notes;
      }
    }
    return result;
  }

  @Override
  public Boolean isOpenNow() {
    // Uses the same bit that createTitleBinding tests before firing the primary action.
    return Boolean.valueOf((cardProto.bitField0 & 4) == 4);
  }

  /** Provides a fire-and-forget binding for the title. */
  @Override
  public DefaultInstanceHolder createTitleBinding(@Nullable String transitionNameSuffix) {
    // Each call with bit 4 set sends the primary action at once, so binding the title twice sends
    // it twice; the same shared holder is returned either way.
    if ((cardProto.bitField0 & 4) == 4) {
      cardData.listener.handleCardAction(
          cardProto.primaryAction != null
              ? cardProto.primaryAction
              : CardActionProto.DEFAULT_INSTANCE,
          new CardContent(cardData.cardType, null, cardProto, Float.NaN, cardData.label, transitionNameSuffix));
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  /** Provides a fire-and-forget binding for the address. */
  @Override
  public DefaultInstanceHolder createAddressBinding(@Nullable String transitionNameSuffix) {
    // The CardContent built here carries no card proto, unlike the title binding's, and the
    // secondary action falls back to its default instance the same way getBadges does.
    if ((cardProto.bitField0 & 8) == 8) {
      cardData.listener.handleCardAction(
          cardProto.secondaryAction == null
              ? CardActionProto.DEFAULT_INSTANCE
              : cardProto.secondaryAction,
          new CardContent(cardData.cardType, null, null, Float.NaN, cardData.label, transitionNameSuffix));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isSelected() {
    // Same bit as getBadges and createAddressBinding.
    return (cardProto.bitField0 & 8) == 8;
  }

  /** Returns the card's photo, blurred if it is a FIFE image, or null if there is none. */
  @Override
  @Nullable
  public ImageModel getOverflowView() {
    ImageModel model = null;
    PlaceEntity2 photo = getPhoto();
    if (photo != null) {
      int defaultIconRes = DEFAULT_COLOR_RES;
      // A FIFE image is swapped for its FIFE_BLUR_80 variant, and every other image type is kept
      // as it is.
      FifeImageMode imageType =
          photo != null ? ImageUrls.imageTypeFor(photo) : FifeImageMode.FIFE;
      imageType = imageType == FifeImageMode.FIFE ? FifeImageMode.FIFE_BLUR_80 : imageType;
      // The URL is photo.locale, used only when bit 128 of photo.kind is set; otherwise the model
      // gets a null URL and relies on the default color resource.
      String processingUrl =
          photo != null && (photo.kind & 128) == 128
              ? photo.locale
              : null;
      model = new ImageModel(processingUrl, imageType, defaultIconRes, 250);
    }
    return model;
  }

  /** Returns the color picked for this card. */
  @Override
  public ColorValue2 getBackgroundModel() {
    return color;
  }

  /** Returns the photo held in the place details, or null if they carry none. */
  @Nullable
  private PlaceEntity2 getPhoto() {
    // Yields a photo only when bit 0x20000 of durationSeconds and bit 0x2000 of the car info's
    // vehicleNumber are both set, with a missing carInfo replaced by CarInfo.DEFAULT_INSTANCE for
    // that test. If both flags pass but placeEntity is null, PlaceEntity2.DEFAULT_INSTANCE is
    // returned rather than null.
    return placeProto != null
            && (placeProto.durationSeconds & 0x20000) == 0x20000
            && ((placeProto.carInfo != null
                        ? placeProto.carInfo
                        : CarInfo.DEFAULT_INSTANCE).vehicleNumber
                    & 0x2000)
                == 0x2000
        ? (placeProto.carInfo != null
                ? placeProto.carInfo
                : CarInfo.DEFAULT_INSTANCE).placeEntity
            != null
                ? (placeProto.carInfo != null
                        ? placeProto.carInfo
                        : CarInfo.DEFAULT_INSTANCE).placeEntity
                : PlaceEntity2.DEFAULT_INSTANCE
        : null;
  }

  @Nullable
  @Override
  public ImageModel getThumbnailView() {
    // Only the first image is used; getPlaceId reads its name from the same entry.
    return cardProto.images.size() != 0
        ? CardHelper.createImageModel(cardProto.images.get(0))
        : null;
  }

  @Nullable
  @Override
  public String getPlaceId() {
    // The first image's name serves as the place id, and the result is null when the card has no
    // images.
    return cardProto.images.size() != 0 ? cardProto.images.get(0).name : null;
  }
}
