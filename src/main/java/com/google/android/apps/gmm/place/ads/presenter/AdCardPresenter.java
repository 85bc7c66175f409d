/*
 * Presents a place's ad data to the ad card and builds the card's logging params. setPlace,
 * reached directly or through onResult, stores the place data in adData only for a LEVEL_THREE ad
 * type with no extras items and no additional content. In that case it also updates the feature
 * id, image model, logging params and feedback link; other cases reset adData, the feature id and
 * the image model. The text, link and visibility getters read adData and return empty values while
 * it is absent. getImpressionParams and getClickParams choose event codes by showAds and share
 * buildParams, which reads sheet states from the SheetController.
 */
package com.google.android.apps.gmm.place.ads.presenter;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.f.d_2;
import android.text.Html;
import android.text.SpannableStringBuilder;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenu;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.gsashared.common.views.util.BadgeFactory;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.ads.events.AdImpressionEvent;
import com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.ServiceLevel;
import com.google.common.a.ba;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;
import com.google.common.logging.proto.ElementLocation;
import com.google.common.logging.proto.ElementLocationBuilder;
import com.google.common.logging.protos.client.LogParams;
import com.google.common.logging.protos.client.LogParamsBuilder;
import com.google.maps.fuel.Extras;
import com.google.maps.proto.Level3;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/** Presenter for the ad card. */
public final class AdCardPresenter implements AdCardViewModel {
  /**
   * Reset to Optional.absent() whenever setPlace drops the ad; getters check adData.a()
   * before reading adData.b() and return empty values otherwise.
   */
  public Optional<SerializablePlaceData> adData =
      (Optional<SerializablePlaceData>) (Optional) Optional.absent();
  /** Selects the VE types used for logging and gates building logging params. */
  private final boolean showAds;

  /** The logging params associated with this promo. */
  @Nullable
  private Ue3LoggingParams loggingParams;

  /**
   * Read once at construction for the badge style and counterfactual flag, and again on each
   * buildParams and isReportable call for placesheetLoggingEnabled.
   */
  public final ServerParameters serverParameters;
  /**
   * Fixed at construction; when true, buildParams adds the repressed-counterfactual visibility
   * state and isReportable returns false.
   */
  public final boolean counterfactual;
  /**
   * Built once from the AD string and the server badge style; getBadge returns this same instance
   * every time.
   */
  private final BadgeViewModel badge;

  private final Activity activity;

  /** Provides the sheet states recorded in the logging params. */
  private final SheetController sheetController;

  /** The object which displays the popup menu for feedback. */
  private final AdBlockingPopupMenu adBlockingPopupMenu;

  /** Event bus that receives delayed impression events. */
  private final EventBus eventBus;

  /**
   * Starts without an image URL; setPlace replaces it and sets the ad's image URL only in the
   * branch that stores ad data.
   */
  private ImageModel imageModel =
      new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, null, 250, null);

  /**
   * The feature id of the place associated with this card, or {@link FeatureId#ZERO} if none.
   * We use this for logging purposes.
   */
  private FeatureId featureId;
  /**
   * Used by getBody to put the ad badge span in front of the body text.
   */
  private final AdBadgeSpanner badgeSpanner;

  /**
   * Only the event bus is null-checked; activity and serverParameters are dereferenced
   * immediately, so a null there fails inside the constructor.
   */
  public AdCardPresenter(
      boolean showAds,
      EventBus eventBus,
      SheetController sheetController,
      Activity activity,
      ServerParameters serverParameters,
      AdBlockingPopupMenuFactory popupMenuFactory,
      AdBadgeSpanner badgeSpanner) {
    this.showAds = showAds;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    String badgeText = activity.getString(R.string.AD);
    // A lookup result of 0 falls back to ServiceLevel.DEFAULT when the badge is created.
    int badgeStyle = ServiceLevel.fromIndex(serverParameters.getAdsParameters().badgeStyle);
    this.badge = BadgeFactory.createBadge(
        badgeText,
        badgeStyle == 0 ? ServiceLevel.DEFAULT : badgeStyle,
        activity.getResources());
    this.sheetController = sheetController;
    this.activity = activity;
    this.adBlockingPopupMenu = popupMenuFactory.create();
    this.badgeSpanner = badgeSpanner;
    this.counterfactual = serverParameters.getAdsParameters().counterfactual;
    // ZERO is the value buildParams treats as "no feature" and skips the fingerprint for; it stays
    // so until setPlace stores an ad.
    this.featureId = FeatureId.ZERO;
    this.serverParameters = serverParameters;
  }

  /**
   * No-op; presenter state changes only through setPlace.
   */
  @Override
  public void reset() {}


  @Override
  public Integer getHeightDp() {
    // Fixed card height, independent of the ad content.
    return 120;
  }

  @Override
  public Dimension getStartPadding() {
    // Encodes 80dp.
    return new DimensionValue(!com.google.common.o.a_2.a(80.0)
        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 20481);
  }

  /**
   * Same computation as getStartPadding, so both sides of the card get equal padding.
   */
  @Override
  public Dimension getEndPadding() {
    // Encodes 80dp.
    return new DimensionValue(!com.google.common.o.a_2.a(80.0)
        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 20481);
  }

  @Override
  public Boolean isAdPresent() {
    return !adData.isPresent() ? Boolean.valueOf(false) : Boolean.valueOf(!bf.a(adData.get().headline));
  }

  @Override
  public String getTitle() {
    // Delegates to getAdText, so adData must be checked before that call.
    return adData.isPresent() ? getAdText() : "";
  }

  @Override
  public CharSequence getBody() {
    // Builds the body as badge span, a space, then the ad text: Html.fromHtml strips markup and
    // the formatter's a call wraps the result before it is appended. Absent ad data gives an empty
    // string.
    CharSequence sponsored;
    if (!adData.isPresent()) {
      sponsored = "";
    } else {
      SpannableStringBuilder spannable = new SpannableStringBuilder();
      badgeSpanner.applyBadge(spannable, activity.getResources(), false, false);
      spannable.append(" ");
      String adText = getAdText();
      android.support.v4.f.a_2 bidiFormatter = android.support.v4.f.a_2.a();
      String plainText = Html.fromHtml(adText).toString();
      d_2 textDirection = bidiFormatter.b;
      spannable.append(
          plainText != null ? bidiFormatter.a(plainText, textDirection, true).toString() : null);
      sponsored = spannable;
    }
    return sponsored;
  }

  @Override
  public String getAdvertiser() {
    // Returns the description only when bf.a is false for both headline and description, otherwise
    // the display URL. When bf.a holds for the headline, getTitle already shows the description,
    // so it never appears on both lines.
    return !adData.isPresent() ? ""
        : !bf.a(adData.get().headline) && !bf.a(adData.get().description)
        ? adData.get().description
        : adData.get().displayUrl;
  }

  @Override
  public Boolean isCloseable() {
    return false;
  }

  @Override
  public Boolean isVisibleOnMap() {
    return adData.isPresent() ? bf.a(this.adData.get().headline) : false;
  }

  @Override
  public String getClickUrl() {
    return adData.isPresent() ? adData.get().footerText : "";
  }

  @Override
  public String getImageUrl() {
    return adData.isPresent() ? adData.get().adTag : "";
  }

  @Override
  public BadgeViewModel getBadge() {
    return badge;
  }

  @Override
  public ImageModel getImageModel() {
    return imageModel;
  }

  /**
   * Returns null when no ad is stored, or when showAds is true and placesheet logging is off.
   * Otherwise it copies the stored logging params, sets the event code, records the current and
   * target sheet states in an ElementLocation, adds the feature fingerprint when known, and
   * applies the counterfactual handling.
   */
  @Nullable
  private Ue3LoggingParams buildParams(EventCode eventCode) {
    Ue3LoggingParams result = null;
    // Params are only built while ad data is present.
    if (adData.isPresent()) {
      SheetState sheetState = sheetController.getSheetLayout().getState();
      SheetState sheetColumn = sheetController.getSheetLayout().getTargetState(sheetState);
      // With showAds false this condition is always true, so non-shown ads always get params;
      // shown ads need the server's placesheetLoggingEnabled flag.
      if (!showAds
          || (adData.isPresent() && serverParameters.getAdsParameters().placesheetLoggingEnabled)) {

        // Starts from the logging params that setPlace saved together with adData.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(loggingParams);
        paramsBuilder.clientLeafVe = eventCode;
        ElementLocationBuilder elementLocationBuilder =
            (ElementLocationBuilder) (bl) ElementLocation.DEFAULT_INSTANCE.a(br.e, null);

        // Record both sheet states in the element location.
        elementLocationBuilder.G();
        ElementLocation msg = (ElementLocation) elementLocationBuilder.b_3;
        int bd = ActionTagReader.toLoggingState(sheetColumn);
        // A logging state of 0 throws; otherwise the stored field is the result minus one, so a
        // state of 3 is written as 2.
        if (bd == 0) {
          throw new NullPointerException();
        }

        // Sets bit 8 of top next to zIndex, which holds the target sheet state; the current state
        // goes into right with bit 4 below.
        msg.top |= 8;
        msg.zIndex = bd - 1;

        elementLocationBuilder.G();
        ElementLocation elementLocation = (ElementLocation) elementLocationBuilder.b_3;
        int bd2 = ActionTagReader.toLoggingState(sheetState);
        if (bd2 == 0) {
          throw new NullPointerException();
        }

        elementLocation.top |= 4;
        elementLocation.right = bd2 - 1;

        ElementLocation elementLocationProto = (ElementLocation) (bk) elementLocationBuilder.L();
        LogParamsBuilder logParamsBuilder = paramsBuilder.logParams;
        logParamsBuilder.G();
        LogParams msg2 = (LogParams) logParamsBuilder.b_3;
        if (elementLocationProto == null) {
          throw new NullPointerException();
        }

        // The built location is stored in the log params and bit 1 of bitField is set with it.
        msg2.elementLocation = elementLocationProto;
        msg2.bitField |= 1;

        // Attach the feature fingerprint when a feature id is known.
        if (!ba.a(featureId, FeatureId.ZERO)) {
          // Only the low half of the feature id goes into the fingerprint.
          long tmp = featureId.low;
          paramsBuilder.clickFeatureFingerprint = new com.google.common.q.l(tmp);
        }

        // Counterfactual ads get the repressed visibility state; the impression-URL branch runs
        // only for non-counterfactual ads.
        if (counterfactual) {
          VisibilityState visibilityState = VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL;
          paramsBuilder.visualElementParams.add((visibilityState));
        } else if (!bf.a(adData.get().adData.impressionUrl)) {
          this.eventBus.unregister(
              new AdImpressionEvent(this.adData.get().adData.impressionUrl, featureId));
        }
        result = paramsBuilder.build();
        // The check only logs a message; the params are returned either way.
        if (bf.a(result.serverEi)
            && bf.a(result.serverVed)
            && result.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
      }
    }
    return result;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getImpressionParams() {
    Ue3LoggingParams result;
    // showAds selects the SHOWN_ variants of the impression code; getClickParams applies the same
    // rule to click codes.
    if (showAds) {
      result = buildParams(EventCode.SHOWN_AD_IMPRESSION);
    } else {
      result = buildParams(EventCode.AD_IMPRESSION);
    }
    return result;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getClickParams() {
    Ue3LoggingParams result;
    if (showAds) {
      result = buildParams(EventCode.SHOWN_AD_CLICK);
    } else {
      result = buildParams(EventCode.AD_CLICK);
    }
    return result;
  }

  @Override
  public void onResult(ResultCallback<Place> result) {
    // Passes the result's place straight to setPlace, which treats null as no ad.
    setPlace(result.get());
  }

  @Override
  public Boolean isAdsEnabled() {
    return counterfactual;
  }

  /**
   * Launching happens when this getter is called: a UriViewRunnable opens the parsed click URL.
   * Nothing launches with no ad data, a URL for which bf.a holds, or a null parse. The return
   * value is always DefaultInstanceHolder.INSTANCE.
   */
  @Override
  public DefaultInstanceHolder getClickAction() {
    if (adData.isPresent() && !bf.a(adData.get().clickUrl)) {
      String clickUrl = adData.get().clickUrl;
      ActivityLauncher launcher = new ActivityLauncher(activity);
      if (!bf.a(clickUrl)) {
        Uri uri = Uri.parse(clickUrl);
        if (uri != null) {
          launcher.launch(new UriViewRunnable(launcher, uri), uri.toString());
        }
      }
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean hasLink() {
    // True when the stored data has extendedInfo, the same value that setPlace gives the popup
    // menu as its feedback link.
    return adData.isPresent() ? adData.get().extendedInfo != null : false;
  }

  @Override
  public WhyThisAdHeader getWhyThisAd() {
    // Returns the popup menu itself as the header model; setPlace keeps its feedbackLink in step
    // with the stored ad.
    return adBlockingPopupMenu;
  }

  /**
   * Missing placeDetails, or a type that maps to 0, counts as LEVEL_ONE. Any level other than
   * LEVEL_THREE clears the ad, and so does a LEVEL_THREE place whose route-details extras have
   * items or that has additional content. Example: a LEVEL_THREE place with empty extras and null
   * additional content shows its ad. Clearing branches leave loggingParams and the menu's feedback
   * link untouched; buildParams and hasLink ignore them while adData is absent.
   */
  public void setPlace(@Nullable Place place) {
    int level3;

    if (place == null) {
      this.adData = (Optional<SerializablePlaceData>) (Optional) Optional.absent();
      featureId = FeatureId.ZERO;
      imageModel = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, null, 250, null);
    } else {
      SerializablePlaceData localData = place.placeDetails;
      level3 = localData == null
          ? Level3.LEVEL_ONE
          : Level3.toLevelValue(localData.adData.type);
      if (level3 == 0) {
        level3 = Level3.LEVEL_ONE;
      }
      if (level3 != Level3.LEVEL_THREE) {
        this.adData = (Optional<SerializablePlaceData>) (Optional) Optional.absent();
        featureId = FeatureId.ZERO;
        imageModel = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, null, 250, null);
      } else {
        // A missing ad message in the route details is replaced with the default instance, so the
        // items check below always has a list to read.
        Extras extras = place.details.getMessage(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).ad;
        if (extras == null) {
          extras = Extras.defaultInstance;
        }
        if (extras.items.isEmpty() && place.getAdditionalContent() == null) {
          SerializablePlaceData placeData = place.placeDetails;
          if (placeData == null) {
            throw new NullPointerException();
          } else {
            adData = Optional.of(placeData);
            adBlockingPopupMenu.feedbackLink = placeData.extendedInfo;
            imageModel = new ImageModel(
                placeData.adData.imageUrl, FifeImageMode.FULLY_QUALIFIED, null, 250, null);
            featureId = place.getFeatureId();
            loggingParams = place.getLoggingParams();
          }
        } else {
          adData = (Optional<SerializablePlaceData>) (Optional) Optional.absent();
          featureId = FeatureId.ZERO;

          imageModel =
              new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, null, 250, null);
        }
      }
    }
  }

  @Override
  public Boolean isReportable() {
    // Uses the same gate as buildParams; when it passes, only a stored, non-counterfactual ad is
    // reportable, and a failed gate gives false.
    return !showAds
        || (adData.isPresent() && serverParameters.getAdsParameters().placesheetLoggingEnabled)
            ? adData.isPresent() && !counterfactual
            : false;
  }

  @Override
  public Boolean isAvailable() {
    return adData.isPresent();
  }

  /**
   * Callers must check adData first, because get on an absent Optional throws. The headline is
   * chosen unless bf.a holds for it, in which case the description is used.
   */
  private String getAdText() {
    return !bf.a(adData.get().headline)
        ? adData.get().headline
        : adData.get().description;
  }
}
