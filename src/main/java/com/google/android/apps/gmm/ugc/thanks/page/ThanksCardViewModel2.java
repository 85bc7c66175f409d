/*
 * Presents one thanks card described by a MarkerStyle message. Its title is the card text, and its
 * subtitle serves both as the logging VED and as share text. Its numeric color and icon fields
 * pick a font color, background and optional share icon from maps built once in the static
 * initializer. A click first notifies the listener, then dispatches on the case of the card's
 * action: dismiss, open an intent, show a local-guide prompt, open a contributions tab, open the
 * photo picker, share, load place questions, or send a preferences write. ThanksRequestCallback
 * handles the reply to that write and reads the public activity and urlHandler fields.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.shared.launch.ActivityIntentLauncher;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksCardModel;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ReviewStats;
import com.google.android.apps.gmm.util.metrics.StatusCodes;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.Level3;
import com.google.au.proto.Location3;
import com.google.au.proto.LocationBuilder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.entity.Placement;
import com.google.maps.fuel.ContributionTabType;
import com.google.maps.fuel.Directions2;
import com.google.maps.fuel.Endpoint;
import com.google.maps.fuel.FieldNumbers;
import com.google.maps.fuel.Identifier2;
import com.google.maps.fuel.Label5;
import com.google.maps.fuel.LocalGuideOptions;
import com.google.maps.fuel.Lookup;
import com.google.maps.fuel.MarkerColor;
import com.google.maps.fuel.MarkerIcon;
import com.google.maps.fuel.MarkerStyle;
import com.google.maps.fuel.Metric;
import com.google.protobuf.GeneratedMessageLite;

import java.math.RoundingMode;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class ThanksCardViewModel2 implements ThanksCardModel {
   private static final ColorValue2 whiteFontColor;
   private static final ColorValue2 blueFontColor;
   /**
    * Its keys, WHITE and BLUE, are the only themes with a font color; isThemeSupported and
    * getImage test membership here, so adding a key enables that theme.
    */
   private static final ImmutableMap<MarkerColor, ColorValue2> fontColorByTheme;
   /**
    * Keyed by the color read from iconSize; TRANSPARENT maps to a zero ColorValue rather than to
    * an outline.
    */
   private static final ImmutableMap<MarkerColor, DrawableValue> themeBackgrounds;
   private static final DrawableValue whiteBackground;
   private static final DrawableValue blueBackground;
   /**
    * Outlined backgrounds used only when the iconSize color is TRANSPARENT and the strokeWidth
    * color is WHITE or BLUE.
    */
   private static final ImmutableMap<MarkerColor, DrawableValue> transparentThemeBackgrounds;
   /**
    * SHARE is the only key, so getSecondaryImage returns null for every other icon.
    */
   private static final ImmutableMap<MarkerIcon, DrawableValue> shareIcons;
   private static final ColorValue2 defaultFontColor;
   private static final DrawableValue defaultBackground;
   /**
    * ThanksRequestCallback reads this to show its toasts.
    */
   public final Activity activity;
   private final ThanksListener listener;
   /**
    * ThanksRequestCallback reads this to launch the placement returned by a successful preferences
    * write.
    */
   public final ActivityIntentLauncher urlHandler;
   /**
    * Sent as clientLeafVe in getUe3Params.
    */
   private final EventCode parentLoggingElement;
   /**
    * Sent as serverEi in getUe3Params.
    */
   private final String sourceId;
   /**
    * When this is null, sharing uses an empty title and the questions action does nothing.
    */
   @Nullable
   private final Place currentPlace;
   /**
    * Each provider is resolved only inside the click branch that needs it, so a card that is never
    * clicked never obtains these services.
    */
   private final Provider<CityExpertManager> localGuideProvider;
   private final Provider<ContributionController> contributionsProvider;
   private final Provider<PhotoModel> photoProvider;
   private final Provider<RouteSharer> shareProvider;
   private final Provider<QuestionRequester> placeQaProvider;
   private final Provider<AnalyticsLogger> clearcutProvider;
   private final Provider<LocalGuidesPrefsWriteService> networkProvider;
   /**
    * Passed to the preferences-write send call together with ThanksRequestCallback.
    */
   private final Executor executor;
   /**
    * Supplies the title, the subtitle, the anchor action, and the zIndex, iconSize, strokeWidth,
    * fillColor and opacity numbers that drive appearance.
    */
   private final MarkerStyle cardData;
   /**
    * Passed to the local-guide prompt; its id also becomes veType in the preferences-write
    * request.
    */
   private final EventCode loggingElement;

   /**
    * Performs no null checks; ThanksCardFactory.create checks every argument except currentPlace
    * before calling this.
    */
   public ThanksCardViewModel2(
      ThanksListener listener,
      MarkerStyle cardData,
      EventCode loggingElement,
      EventCode parentLoggingElement,
      String sourceId,
      @Nullable Place currentPlace,
      Provider<CityExpertManager> localGuideProvider,
      Provider<ContributionController> contributionsProvider,
      Provider<PhotoModel> photoProvider,
      Provider<RouteSharer> shareProvider,
      Provider<QuestionRequester> placeQaProvider,
      Provider<AnalyticsLogger> clearcutProvider,
      Provider<LocalGuidesPrefsWriteService> networkProvider,
      Executor executor,
      ActivityIntentLauncher urlHandler,
      Activity activity
   ) {
      this.listener = listener;
      this.localGuideProvider = localGuideProvider;
      this.contributionsProvider = contributionsProvider;
      this.activity = activity;
      this.cardData = cardData;
      this.loggingElement = loggingElement;
      this.parentLoggingElement = parentLoggingElement;
      this.photoProvider = photoProvider;
      this.shareProvider = shareProvider;
      this.placeQaProvider = placeQaProvider;
      this.clearcutProvider = clearcutProvider;
      this.networkProvider = networkProvider;
      this.urlHandler = urlHandler;
      this.executor = executor;
      this.sourceId = sourceId;
      this.currentPlace = currentPlace;
   }

   @Override
   public CharSequence getText() {
      return this.cardData.title;
   }

   /**
    * Builds logging params from the subtitle, sourceId and parentLoggingElement. When all three
    * are empty or null it logs a message but still returns the params.
    */
   @Override
   public Ue3LoggingParams getUe3Params() {
      ParamsBuilder builder = Ue3LoggingParams.builder();
      builder.serverVed = this.cardData.subtitle;
      builder.serverEi = this.sourceId;
      builder.clientLeafVe = this.parentLoggingElement;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
         Logger.logMessage("Attempted to build invalid UE3 params.");
      }

      return params;
   }

   /**
    * Runs the card's action and always returns the shared DefaultInstanceHolder. onSubmitted fires
    * first for every click, even when the action case matches no branch.
    */
   @Override
   public DefaultInstanceHolder getClickHandler() {
      this.listener.onSubmitted();
      Directions2 action = this.cardData.anchor;
      // A missing anchor falls back to the default instance, whose status then decides the case.
      if (action == null) {
         action = Directions2.DEFAULT_INSTANCE;
      }

      int actionCase = FieldNumbers.fieldNumberAt(action.status);
      // an action without a set case is invalid
      if (actionCase == 0) {
         throw null;
      }

      // Each branch reads its payload only when action.status equals its case label; otherwise it
      // uses that payload type's default instance. Values with no label go to default and do
      // nothing beyond onSubmitted.
      switch(actionCase - 1) {
      case 1:
         this.listener.onDismissed();
         break;
      // Opens the Endpoint's span, or an empty Placement when no span is set.
      case 2:
         ActivityIntentLauncher launcher = this.urlHandler;
         Placement placement = (action.status == 2 ? (Endpoint)action.payload : Endpoint.DEFAULT_INSTANCE).span;
         if (placement == null) {
            placement = Placement.DEFAULT_INSTANCE;
         }

         ActivityIntentLauncher.launchIntent(launcher.activity, placement);
         break;
      // Shows the prompt with the Lookup's settings, or default options when none are set.
      case 3:
         LocalGuideOptions options = (action.status == 3 ? (Lookup)action.payload : Lookup.DEFAULT_INSTANCE).settings;
         if (options == null) {
            options = LocalGuideOptions.DEFAULT_INSTANCE;
         }

         this.localGuideProvider.get().showLocalGuidePrompt(this.loggingElement, options);
         break;
      case 4:
         ContributionController contributions = this.contributionsProvider.get();
         ContributionTabType tabType = null;
         // Bit 1 of width marks height as set. Without that bit tabType stays null and setTab
         // receives null; an unrecognized height number becomes UNKNOWN_TAB_TYPE.
         if (((action.status == 4 ? (Metric)action.payload : Metric.DEFAULT_INSTANCE).width & 1) != 0) {
            tabType = ContributionTabType.forNumber((action.status == 4 ? (Metric)action.payload : Metric.DEFAULT_INSTANCE).height);
            if (tabType == null) {
               tabType = ContributionTabType.UNKNOWN_TAB_TYPE;
            }
         }

         contributions.setTab(null, tabType);
         break;
      case 5:
         this.photoProvider.get().openPhotoPicker();
         break;
      case 6:
         ClearcutCounter shareCounter = (ClearcutCounter)this.clearcutProvider.get()
            .getCounter(ReviewStats.reviewShareMyReviewCounts);
         // Counts the share click in the firstValue bucket; ShareLogListener later counts the
         // chosen target in the secondValue bucket of the same counter.
         int bucket = StatusCodes.toZeroBased(StatusCodes.firstValue);
         i_2 counter = shareCounter.counter;
         if (counter != null) {
            counter.a(bucket, 1L);
         }

         RouteSharer sharer = this.shareProvider.get();
         Place place = this.currentPlace;
         // Shares the place name (an empty string when there is no place), the Identifier2 value
         // and the card subtitle. The attached ShareLogListener is called back when a share target
         // is selected.
         sharer.share(
            place != null ? place.getName() : "",
            (action.status == 6 ? (Identifier2)action.payload : Identifier2.DEFAULT_INSTANCE).value,
            this.cardData.subtitle,
            new ShareTargetCallback[]{new ShareLogListener()}
         );
         break;
      case 7:
         if (this.currentPlace != null) {
            this.placeQaProvider.get().loadQuestionsForPlace(this.currentPlace);
         }
         break;
      case 11:
         // Builds a Location3 request with three fields. The level comes from Level3.DEFAULT_LEVEL
         // and is stored as level minus 1 with presence bit 0x1. veType comes from loggingElement
         // with bit 0x8, and text comes from the Label5 value with bit 0x20.
         Label5 label = action.status == 11 ? (Label5)action.payload : Label5.DEFAULT_INSTANCE;
         LocalGuidesPrefsWriteService service = this.networkProvider.get();
         LocationBuilder request = (LocationBuilder)Location3.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
         int level = Level3.DEFAULT_LEVEL;
         // copyOnWrite precedes each write to request.instance so that the builder changes a
         // message it owns.
         request.copyOnWrite();
         Location3 levelMessage = request.instance;
         if (level == 0) {
            throw new NullPointerException();
         }

         levelMessage.bitField0 |= 1;
         int levelNumber = level - 1;
         if (level == 0) {
            throw null;
         }

         levelMessage.level = levelNumber;
         int veType = this.loggingElement.id;
         request.copyOnWrite();
         Location3 veTypeMessage = request.instance;
         veTypeMessage.bitField0 |= 8;
         veTypeMessage.veType = veType;
         String value = label.value;
         request.copyOnWrite();
         Location3 textMessage = request.instance;
         // A null label text throws NullPointerException, and the request is never sent.
         if (value == null) {
            throw new NullPointerException();
         }

         textMessage.bitField0 |= 0x20;
         textMessage.text = value;
         // The reply goes to ThanksRequestCallback, which uses this view model's activity and URL
         // handler.
         service.send(request.build(), new ThanksRequestCallback(this), this.executor);
         break;
      default:
         break;
      }

      return DefaultInstanceHolder.INSTANCE;
   }

   /**
    * Returns the font color of the zIndex theme when isThemeSupported, otherwise the blue default.
    * For example, zIndex WHITE with iconSize ORANGE yields the white selector, while zIndex ORANGE
    * yields blue.
    */
   @Override
   public ColorValue2 getBackground() {
      if (this.isThemeSupported()) {
         MarkerColor fontColor = MarkerColor.forNumber(this.cardData.zIndex);
         ColorValue2 color = fontColorByTheme.get(fontColor == null ? MarkerColor.UNKNOWN_COLOR : fontColor);
         if (color == null) {
            throw new NullPointerException();
         }

         return color;
      }

      return defaultFontColor;
   }

   /**
    * The first check handles TRANSPARENT with a WHITE or BLUE strokeWidth, e.g. TRANSPARENT with
    * BLUE yields blueBackground. TRANSPARENT with another stroke falls through: with zIndex WHITE
    * it gets the zero ColorValue from themeBackgrounds, and otherwise it gets the grey default.
    */
   @Override
   public DrawableValue getImage() {
      MarkerColor backgroundColor = MarkerColor.forNumber(this.cardData.iconSize);
      if ((backgroundColor == null ? MarkerColor.UNKNOWN_COLOR : backgroundColor).equals(MarkerColor.TRANSPARENT)) {
         MarkerColor strokeColor = MarkerColor.forNumber(this.cardData.strokeWidth);
         if (fontColorByTheme.containsKey(strokeColor == null ? MarkerColor.UNKNOWN_COLOR : strokeColor)) {
            DrawableValue transparentBackground = transparentThemeBackgrounds.get(strokeColor == null ? MarkerColor.UNKNOWN_COLOR : strokeColor);
            return transparentBackground == null ? defaultBackground : transparentBackground;
         }
      }

      if (this.isThemeSupported()) {
         MarkerColor themeColor = MarkerColor.forNumber(this.cardData.iconSize);
         DrawableValue background = themeBackgrounds.get(themeColor == null ? MarkerColor.UNKNOWN_COLOR : themeColor);
         if (background == null) {
            throw new NullPointerException();
         }

         return background;
      }

      return defaultBackground;
   }

   @Override
   @Nullable
   public DrawableValue getSecondaryImage() {
      // Bit 8 of fillColor gates the secondary image. When the bit is set, an opacity that maps to
      // SHARE gives the tinted share icon and any other icon gives null.
      if ((this.cardData.fillColor & 8) == 8) {
         MarkerIcon icon = MarkerIcon.forNumber(this.cardData.opacity);
         if (shareIcons.containsKey(icon == null ? MarkerIcon.UNKNOWN_ICON : icon)) {
            return shareIcons.get(icon == null ? MarkerIcon.UNKNOWN_ICON : icon);
         }
      }

      return null;
   }

   /**
    * True only when zIndex maps to WHITE or BLUE and iconSize maps to WHITE, BLUE, ORANGE or
    * TRANSPARENT. Unrecognized numbers become UNKNOWN_COLOR and fail the check.
    */
   private boolean isThemeSupported() {
      MarkerColor fontColor = MarkerColor.forNumber(this.cardData.zIndex);
      if (fontColorByTheme.containsKey(fontColor == null ? MarkerColor.UNKNOWN_COLOR : fontColor)) {
         MarkerColor backgroundColor = MarkerColor.forNumber(this.cardData.iconSize);
         return themeBackgrounds.containsKey(backgroundColor == null ? MarkerColor.UNKNOWN_COLOR : backgroundColor);
      }

      return false;
   }

   static {
      whiteFontColor = AndroidResource.cachedColor(R.color.white_to_translucent_font_selector);
      blueFontColor = AndroidResource.cachedColor(R.color.blue_to_translucent_font_selector);
      fontColorByTheme = ImmutableMap.of(
         MarkerColor.WHITE, whiteFontColor, MarkerColor.BLUE, blueFontColor
      );
      themeBackgrounds = ImmutableMap.of(
         MarkerColor.WHITE,
         Typography.quantumFlatGreyButtonBackground(),
         MarkerColor.BLUE,
         Typography.quantumFlatBlueButtonBackground(),
         MarkerColor.ORANGE,
         Typography.quantumFlatOrangeButtonBackground(),
         MarkerColor.TRANSPARENT,
         new ColorValue(0)
      );
      // fontColorByTheme must be built before this lookup, because both outlined backgrounds take
      // their color from it.
      ColorValue2 whiteFont = fontColorByTheme.get(MarkerColor.WHITE);
      if (whiteFont == null) {
         throw new NullPointerException();
      }

      // The dimensions are 1dp and 2dp in packed complex form.
      whiteBackground = ShapeDrawables.uniformCornerShape(
         new ColorValue(0),
         whiteFont,
         new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
         new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)
      );
      ColorValue2 blueFont = fontColorByTheme.get(MarkerColor.BLUE);
      if (blueFont == null) {
         throw new NullPointerException();
      }

      // Same outline as whiteBackground, built with the blue font color.
      blueBackground = ShapeDrawables.uniformCornerShape(
         new ColorValue(0),
         blueFont,
         new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
         new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)
      );
      transparentThemeBackgrounds = ImmutableMap.of(
         MarkerColor.WHITE, whiteBackground, MarkerColor.BLUE, blueBackground
      );
      MarkerIcon shareIcon = MarkerIcon.SHARE;
      ColorValue2 shareTint = AndroidResource.cachedColor(R.color.qu_black_alpha_26);
      DefaultOptions iconOptions = DefaultOptions.ALPHA_MASK;
      // The share icon is loaded from a raw resource with the alpha-mask option and tinted src-in
      // with the color resource.
      DrawableValue shareDrawable = AndroidResource.tintedDrawableSrcIn(
         new IconDrawable(
            new Object[]{Integer.valueOf(R.raw.ic_share_thick_18dp), iconOptions}, R.raw.ic_share_thick_18dp, iconOptions
         ),
         shareTint
      );
      shareIcons = ImmutableMap.of(shareIcon, shareDrawable);
      defaultFontColor = blueFontColor;
      // The grey flat button background is the fallback whenever no theme applies.
      defaultBackground = Typography.quantumFlatGreyButtonBackground();
   }
}
