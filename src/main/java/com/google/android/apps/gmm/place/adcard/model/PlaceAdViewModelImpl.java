/*
 * Supplies the text, image, padding, logging and click behaviour of the place page ad card from a
 * RouteDetails ad proto that bindPlace or updateAd stores in adProto. Getters read the ad's
 * Schedule through currentSchedule, which substitutes default instances so they work before any ad
 * is bound. Where the schedule carries header variant 7 or 8, the getters take their text from it.
 * updateAd also rebuilds the image model and may attach a feedback SearchConfig to the why-this-ad
 * menu, while bindPlace also replaces the logging builder that getImpressionParams fills in.
 */
package com.google.android.apps.gmm.place.adcard.model;

import android.app.Activity;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenu;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.display.listeners.ViewState;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.VeType;
import com.google.common.math.DoubleMath;
import com.google.common.primitives.UnsignedLong;
import com.google.maps.entity.SearchConfig;
import com.google.maps.entity.SearchConfigBuilder;
import com.google.maps.fuel.AdDetails;
import com.google.maps.fuel.RouteDetails;
import com.google.maps.fuel.Schedule;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Protobuf;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/** View model implementation for the ad card view inside a place page. */
public final class PlaceAdViewModelImpl implements AdCardViewModel {

  private final Activity activity;
  private final SheetController host;
  private final BadgeViewModel badge;
  private final boolean useAltLogEvent;
  private final ViewState accountState;
  private final AdBlockingPopupMenu whyThisAdState;
  private final AdBadgeSpanner richTextFormatter;
  @Nullable private final Runnable clickHandler;
  private ImageModel imageModel;
  @Nullable private RouteDetails adProto;
  /**
   * Replaced in bindPlace and written to by getImpressionParams, so values set there persist
   * across calls until the next bind.
   */
  private ParamsBuilder2 ueParamsBuilder = Ue3LoggingParams.builder();

  public PlaceAdViewModelImpl(
      BadgeViewModel badge,
      boolean useAltLogEvent,
      @Nullable Runnable clickHandler,
      SheetController host,
      Activity activity,
      ViewState accountState,
      AdBlockingPopupMenuFactory whyThisAdStateFactory,
      AdBadgeSpanner richTextFormatter) {
    this.clickHandler = clickHandler;
    this.useAltLogEvent = useAltLogEvent;
    adProto = null;
    this.badge = badge;
    this.host = host;
    this.activity = activity;
    this.accountState = accountState;
    this.whyThisAdState = whyThisAdStateFactory.create();
    // Starts with no image URL; updateAd replaces it with one built from the schedule's thumbnail
    // URL.
    imageModel = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, null, 250, null);
    this.richTextFormatter = richTextFormatter;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getClickParams() {
    return null;
  }

  @Override
  public BadgeViewModel getBadge() {
    return badge;
  }

  @Override
  public ImageModel getImageModel() {
    return imageModel;
  }

  @Override
  public String getTitle() {
    // Type-7 header text takes precedence over the schedule's own title.
    return hasTypeSevenHeader()
        ? header(currentSchedule(), 7).text
        : currentSchedule().title;
  }

  @Override
  public String getAdvertiser() {
    // Type 8 is checked first, then type 7, then the schedule's own advertiser field. A schedule
    // holds one type case at a time, so at most one header branch can match.
    return hasTypeEightHeader()
        ? header(currentSchedule(), 8).advertiser
        : hasTypeSevenHeader()
            ? header(currentSchedule(), 7).advertiser
            : currentSchedule().advertiser;
  }

  @Override
  public CharSequence getBody() {
    // Only type-8 headers produce a body: the ad badge span is written first, then a space and the
    // header text. Every other case yields an empty string.
    if (hasTypeEightHeader()) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      richTextFormatter.applyBadge(builder, activity.getResources(),
          false, false);
      builder.append(" ");
      builder.append(header(currentSchedule(), 8).text);
      return builder;
    }
    return "";
  }

  @Override
  public Boolean hasLink() {
    return accountState.isVisible();
  }

  @Override
  public Boolean isEnabled() {
    RouteDetails ad = adProto;
    // Requires a bound ad, the 8 bit of its bitField0_ set, and the account state reporting
    // loading; isReportable depends on this result.
    return ad != null
        && (ad.bitField0_ & 8) == 8
        && accountState.isLoading();
  }

  /** Returns the ad's schedule, or the default instance when there is none. */
  private Schedule currentSchedule() {
    RouteDetails ad = adProto;
    Schedule schedule;
    if (ad != null) {
      schedule = ad.schedule;
      if (schedule == null) {
        schedule = Schedule.DEFAULT_INSTANCE;
      }
    } else {
      schedule = Schedule.DEFAULT_INSTANCE;
    }
    return schedule;
  }

  /** Returns the schedule's header if it is of the given type, else the default header. */
  private static AdDetails header(Schedule schedule, int typeCase) {
    // type_ is cast only when typeCase_ matches, so a header of the other variant is never
    // returned under the wrong case.
    return schedule.typeCase_ == typeCase ? (AdDetails) schedule.type_ : AdDetails.DEFAULT_INSTANCE;
  }

  /** Whether the ad's schedule carries a header of type 8. */
  private boolean hasTypeEightHeader() {
    return currentSchedule().typeCase_ == 8;
  }

  private boolean hasTypeSevenHeader() {
    return currentSchedule().typeCase_ == 7;
  }

  @Override
  public void onDetach() {}

  @Override
  public Ue3LoggingParams getImpressionParams() {
    VeType pageLeafVe = useAltLogEvent ? VeType.PLACE_AD_CARD_ALT : VeType.PLACE_AD_CARD;
    if (pageLeafVe != null) {
      ueParamsBuilder.clientLeafVe = pageLeafVe;
    }
    RouteDetails ad = adProto;
    if (ad != null) {
      // The click fingerprint is set only when the ad name parses into a valid FeatureId, and its
      // raw long bits are read as unsigned.
      FeatureId featureId = FeatureId.parseOrNull(ad.name);
      if (FeatureId.isValid(featureId)) {
        ueParamsBuilder.clickFingerprint = UnsignedLong.fromLongBits(featureId.fingerprint);
      }
    }
    Ue3LoggingParams built = ueParamsBuilder.build();
    // Invalid params are logged but still returned to the caller.
    if (Strings.isNullOrEmpty(built.serverEi)
        && Strings.isNullOrEmpty(built.serverVed)
        && built.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return built;
  }

  public void updateAd(@Nullable RouteDetails adProto) {
    this.adProto = adProto;
    // The feedback link is built only when the ad's 0x20 bit is set; otherwise the menu keeps
    // whatever link it held before.
    if (adProto != null && (adProto.bitField0_ & 0x20) == 32) {
      SearchConfigBuilder ebb = (SearchConfigBuilder) SearchConfig.DEFAULT_INSTANCE.dynamicMethod(
          GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
      SearchConfig searchConfig = adProto.details;
      if (searchConfig == null) {
        searchConfig = SearchConfig.DEFAULT_INSTANCE;
      }

      // copyOnWrite is called before each direct write to ebb.instance, so that the builder's own
      // message is the one being changed. The ad's details, or the default instance, are merged in
      // first as the starting point.
      ebb.copyOnWrite();
      GeneratedMessageLite messagetype = ebb.instance;
      Protobuf.getInstance().schemaFor((Class) messagetype.getClass()).mergeFrom(messagetype,
          searchConfig);
      String url = accountState.getTitle();
      ebb.copyOnWrite();
      SearchConfig eb = (SearchConfig) ebb.instance;
      // A null title or ad code throws here after adProto has already been replaced, which leaves
      // the old image model in place.
      if (url == null) {
        throw new NullPointerException();
      }
      // The bits are ORed in, 8 with url and 16 with label, so bits carried over from the merged
      // details are kept.
      eb.bitField0_ |= 8;
      eb.url = url;

      String label = adProto.code;
      ebb.copyOnWrite();
      SearchConfig eb2 = (SearchConfig) ebb.instance;
      if (label == null) {
        throw new NullPointerException();
      }
      eb2.bitField0_ |= 16;
      eb2.label = label;

      SearchConfig sc = (SearchConfig) ebb.build();
      whyThisAdState.feedbackLink = sc;
    }

    // Runs on every call, including a null ad. It reads currentSchedule after adProto is assigned,
    // so the thumbnail comes from the new ad or from the default schedule.
    imageModel = new ImageModel(currentSchedule().thumbnailUrl,
        FifeImageMode.FULLY_QUALIFIED,
        null,
        250,
        null);
  }

  @Override
  public String getClickUrl() {
    // Without a type-8 header this returns the default header's click URL.
    return header(currentSchedule(), 8).clickUrl;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // The getter performs the click itself. An empty schedule click URL runs the click handler, or
    // resets the sheet controller when none was given. Otherwise the URL is parsed and launched,
    // with its string form passed as the fallback.
    if (currentSchedule().clickUrl.isEmpty()) {
      if (clickHandler != null) {
        clickHandler.run();
      } else {
        host.reset();
      }
    } else {
      String url = currentSchedule().clickUrl;
      ActivityLauncher launcher = new ActivityLauncher(activity);
      if (!Strings.isNullOrEmpty(url)) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
          launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
        }
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Dimension getEndPadding() {
    // Each conditional always picks its literal, because 80.0 and 56.0 are whole numbers. Type-8
    // headers get one padding value and all other cases get another.
    if (hasTypeEightHeader()) {
      return new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
          ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 20481);
    }
    return new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 14337);
  }

  @Override
  public Dimension getStartPadding() {
    // Uses the same values as getEndPadding, so start and end padding always match.
    if (hasTypeEightHeader()) {
      return new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
          ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 20481);
    }
    return new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 14337);
  }

  @Override
  public Boolean isVisibleOnMap() {
    return false;
  }

  @Override
  public Boolean isReportable() {
    // isVisibleOnMap always returns false, so this equals isEnabled.
    return isEnabled() && !isVisibleOnMap();
  }

  @Override
  public String retrieveImageLoggingUrl() {
    return currentSchedule().imageUrl;
  }

  @Override
  public WhyThisAdHeader getWhyThisAd() {
    return whyThisAdState;
  }

  @Override
  public Boolean isAdsEnabled() {
    return false;
  }

  @Override
  public Integer getHeightDp() {
    // Type-8 cards, the only ones with a body, get 120 instead of 80.
    return hasTypeEightHeader() ? 120 : 80;
  }

  @Override
  public Boolean isAdPresent() {
    return hasTypeEightHeader();
  }

  @Override
  public Boolean isCloseable() {
    return true;
  }

  @Override
  public void bindPlace(ResultCallback<Place> cached) {
    Place place = cached.getResult();
    // A missing place or ad proto clears the ad through updateAd(null), which also resets the
    // image to the default schedule's thumbnail.
    if (place != null && place.getAdProto() != null) {
      updateAd(place.getAdProto());
    } else {
      updateAd((RouteDetails) null);
    }
    // The logging builder is replaced on every bind, which drops the leaf VE and fingerprint set
    // by earlier getImpressionParams calls. A null place passes a null VE type.
    ueParamsBuilder = Ue3LoggingParams.fromVeType(place != null ? place.getVeType() : null);
  }
}
