/*
 * Backs the footer buttons of the place sheet: visibility, text, icon, colors, click handling and
 * UE3 logging params. The constructor fixes the default label, icon and button id from the
 * PlaceAnnotationController through setHeader. Most getters first call isPlaceActionsEnabled,
 * which rereads a per-account setting. When that returns true, they branch on the timeline button
 * state: YOU_ARE_HERE, I_AM_HERE_PROMPT, or any other state. Callers write the public fields
 * sheetState, dismissed, placemarkRef, timelineOptional and ue3Params directly, and every getter
 * reads them live at call time.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.Details;
import com.google.android.apps.gmm.base.viewmodels.EmptyDetails;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.searchbox.AdEventHandler;
import com.google.android.apps.gmm.place.timeline.api.TimelineButtonState;
import com.google.android.apps.gmm.place.timeline.api.TimelineViewModel;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CodeTableTwo;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.logging.metrics.InteractionSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.base.Optional;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.common.logging.VisibilityState;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.RouteSegment2;
import com.google.protos.client.proto.PlaceActionsParameters;
import com.google.au.proto.ReviewPageData;
import com.google.au.proto.RouteDetails;
import javax.annotation.Nullable;

/** View model of general information of the place's primary sheet. */
public final class PlaceSheetViewModel implements AdEventHandler {

  private final SheetController sheetController;
  private final Context context;
  private final PlaceAnnotationController config;
  private final AccountManager2 accountManager;
  private final PreferenceStore settings;
  private final AnalyticsLogger veManager;

  /**
   * HIDDEN and COLLAPSED count as not expanded. Any other state counts as expanded in
   * shouldShowFooter, isSheetExpanded and getSheetUe3Params.
   */
  public SheetState sheetState = SheetState.COLLAPSED;

  /** Whether or not the current placemark is dismissed */
  public boolean dismissed = false;

  /**
   * When true, isPrimaryButtonVisible returns false before checking anything else.
   */
  private boolean suppressed = false;

  /**
   * When this is null, or its get returns null, isPrimaryButtonVisible reports visible, while
   * shouldShow reports false.
   */
  @Nullable public ResultCallback<Place> placemarkRef = null;

  /**
   * The label, buttonId and icon fields are written only by setHeader and serve as the fallback
   * when no timeline state overrides them.
   */
  private String label;
  private int buttonId;
  private DrawableValue icon;

  /**
   * Starts absent, which keeps isPlaceActionsEnabled false. Each timelineOptional.get() in the
   * getters runs only after that method returned true, and true requires a present timeline.
   */
  public Optional<TimelineViewModel> timelineOptional;

  @Nullable public Ue3LoggingParams ue3Params;

  public PlaceSheetViewModel(
      Application application,
      SheetController sheetController,
      AccountManager2 accountManager,
      PreferenceStore settings,
      AnalyticsLogger veManager,
      PlaceAnnotationController config,
      @Nullable Ue3LoggingParams ue3Params,
      boolean suppressed) {
    this.context = application;
    this.config = config;
    this.sheetController = sheetController;
    this.ue3Params = ue3Params;
    // Must come after context is assigned, because every non-santa branch of setHeader calls
    // context.getString.
    setHeader(this.config.buttonText, this.config.resolveIcon());

    // The raw double cast gives the absent Optional its TimelineViewModel type.
    this.timelineOptional =
        (Optional<TimelineViewModel>) (Optional) Optional.absent();
    this.accountManager = accountManager;
    this.settings = settings;
    this.veManager = veManager;
    this.suppressed = suppressed;
  }

  /**
   * Returns true only if all of the following hold: an account is signed in; the ReviewPageData
   * stored for it has an enabled ratingInfo; the config is neither a parking spot nor a search
   * from directions; and a timeline is present. The settings bytes are parsed again on every call,
   * and most getters call this method once or more.
   */
  private boolean isPlaceActionsEnabled() {
    AccountId account = this.accountManager.getCurrentAccount();
    boolean enabled;
    if (account != null) {
      PreferenceStore settings = this.settings;
      SettingKey key = SettingKey.userParameters;
      // The parser comes from the default instance and is used to read the stored bytes.
      dp parser = (dp) ReviewPageData.DEFAULT_INSTANCE.a(br.d, null);
      ReviewPageData defaultData = ReviewPageData.DEFAULT_INSTANCE;
      df message;
      if (key.isSyncable()) {
        // The bytes are stored per account under userParameters. A null parse result falls back to
        // the default instance.
        message = ProtoParsers.parseBytesOrNull(
            settings.getBytes(PreferenceStore.keyFor(key, account)), parser);
        if (message == null) {
          message = defaultData;
        }
      } else {
        // A non-syncable key never reads settings, so the default data decides the result.
        message = defaultData;
      }
      ReviewPageData data = (ReviewPageData) message;
      if (data != null) {
        PlaceActionsParameters ratingInfo = data.ratingInfo;
        // A missing ratingInfo is read as the default instance, so its enabled flag decides.
        if ((ratingInfo == null ? PlaceActionsParameters.DEFAULT_INSTANCE : ratingInfo).enabled) {
          if (!this.config.parkingSpot
              && !this.config.searchFromDirections
              && this.timelineOptional.isPresent()) {
            return true;
          }
        }
        enabled = false;
      } else {
        enabled = false;
      }
    } else {
      enabled = false;
    }
    return enabled;
  }

  /**
   * Chooses the label, icon and button id by comparing icon with three cached drawables, so icon
   * must be non-null. The santa icon keeps the given label and icon as they are, with button id 0.
   * The add-place and add-parking icons get fixed strings and a white tint. Any other icon ignores
   * both arguments and falls back to the navigation string and directions icon. Every branch
   * except santa uses placepage_directions_button.
   */
  public void setHeader(String label, DrawableValue icon) {
    if (icon.equals(AndroidResource.cachedDrawable(R.drawable.ic_qu_santa_face))) {
      this.label = label;
      this.icon = icon; // santa icon
      this.buttonId = 0;
    } else if (icon.equals(AndroidResource.cachedDrawable(R.drawable.ic_qu_addplace))) {
      this.label = this.context.getString(R.string.ACCESSIBILITY_ADD_STOP);
      this.icon = AndroidResource.tintedDrawable(icon,
          AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      this.buttonId = R.id.placepage_directions_button;
    } else if (icon.equals(AndroidResource.cachedDrawable(R.drawable.ic_add_parking))) {
      this.label = this.context.getString(R.string.ADD_PARKING);
      this.icon = AndroidResource.tintedDrawable(icon,
          AndroidResource.cachedColor(R.color.qu_grey_white_1000));
      this.buttonId = R.id.placepage_directions_button;
    } else {
      this.label = this.context.getString(R.string.NAVIGATION);
      this.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_directions_white);
      this.buttonId = R.id.placepage_directions_button;
    }
  }

  @Override
  public Boolean shouldShowFooter() {
    boolean expandedSheet = sheetState != SheetState.HIDDEN &&
            sheetState != SheetState.COLLAPSED;
    boolean show = expandedSheet ?
            !dismissed :
            context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;

    if (show && expandedSheet && !(config.parkingSpot || config.searchFromDirections)){
      show = false;
    }

    return show;
  }

  /**
   * Always throws, so callers must not use the compact footer with this model.
   */
  @Override
  public Boolean shouldShowCompactFooter() {
    throw new UnsupportedOperationException("This is not used in Place, yet.");
  }

  /**
   * The checks run in this order. Suppressed gives false. No place gives true. Place actions
   * enabled but unsupported by the place gives false. A primaryButtonSuppressed place gives false.
   * Otherwise the RouteDetails parsed from detailsProto decides: the button is visible unless
   * primaryButtonDisabled is set.
   */
  @Override
  public Boolean isPrimaryButtonVisible() {
    if (suppressed) {
      return false;
    }
    if (placemarkRef == null) {
      return true;
    }
    Place place = placemarkRef.get();
    return place == null ? true
        : isPlaceActionsEnabled() && !place.placeActionsSupported ? false
        : !(!place.primaryButtonSuppressed
            ? place.detailsProto.parseValue(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).primaryButtonDisabled
            : true);
  }

  @Override
  public Boolean isDetailsButtonVisible() {
    return false;
  }

  /**
   * With no place, it returns false and logs nothing. With a place, it counts one event under a
   * code picked from the place-actions state, the locked flag and the expanded flag, then returns
   * true. Example: actions off, not locked, expanded gives PLACE_ACTIONS_OFF_EXPANDED. When
   * actions are on and the state is YOU_ARE_HERE, locked and expanded are ignored.
   */
  @Override
  public Boolean shouldShow(IntLogEvent event) {
    if (placemarkRef == null) {
      return false;
    } else {
      Place place = placemarkRef.get();
      if (place == null) {
        return false;
      } else {
        // The metric for this event is cast to ClearcutCounter. If its clearcutMetric is null,
        // nothing is recorded, but the method still returns true.
        ClearcutCounter counter = (ClearcutCounter) this.veManager.getMetric(event);
        RouteSegment2 sourceInfo = place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).sourceInfo;
        DirectionsResponse header =
            (sourceInfo == null ? RouteSegment2.DEFAULT_INSTANCE : sourceInfo).header;
        boolean locked;
        // If the header's presence bits include 2, locked is taken as true. Otherwise the header's
        // own locked field is read. detailsProto is parsed again for each flag.
        if (((header == null ? DirectionsResponse.DEFAULT_INSTANCE : header).presenceBits & 2) != 2) {
          RouteSegment2 lockSourceInfo = place.detailsProto.parseValue(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
              RouteDetails.DEFAULT_INSTANCE).sourceInfo;
          DirectionsResponse lockHeader =
              (lockSourceInfo == null ? RouteSegment2.DEFAULT_INSTANCE : lockSourceInfo).header;
          locked = (lockHeader == null ? DirectionsResponse.DEFAULT_INSTANCE : lockHeader).locked;
        } else {
          locked = true;
        }
        boolean isPlaceActionsEnabled = isPlaceActionsEnabled();
        RouteSegment2 expandSourceInfo = place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).sourceInfo;
        DirectionsResponse expandHeader =
            (expandSourceInfo == null ? RouteSegment2.DEFAULT_INSTANCE : expandSourceInfo).header;
        boolean expanded =
            (expandHeader == null ? DirectionsResponse.DEFAULT_INSTANCE : expandHeader).expanded;
        int index = isPlaceActionsEnabled ?
            (this.timelineOptional.get()
                    .getButtonState() == TimelineButtonState.YOU_ARE_HERE ?
                CodeTableTwo.PLACE_ACTIONS_ON_YOU_ARE_HERE :
                (locked ?
                    (expanded ?
                        CodeTableTwo.PLACE_ACTIONS_ON_LOCKED_EXPANDED :
                        CodeTableTwo.PLACE_ACTIONS_ON_LOCKED) :
                    expanded ?
                        CodeTableTwo.PLACE_ACTIONS_ON_EXPANDED :
                        CodeTableTwo.PLACE_ACTIONS_ON)) :
            (locked ?
                (expanded ?
                    CodeTableTwo.PLACE_ACTIONS_OFF_LOCKED_EXPANDED :
                    CodeTableTwo.PLACE_ACTIONS_OFF_LOCKED) :
                (expanded ?
                    CodeTableTwo.PLACE_ACTIONS_OFF_EXPANDED :
                    CodeTableTwo.PLACE_ACTIONS_OFF));
        // The chosen constant goes through CodeTableTwo.toIndex before the count is incremented by
        // 1.
        int code = CodeTableTwo.toIndex(index);
        com.google.android.gms.clearcut.i_2 metric = counter.clearcutMetric;
        if (metric != null) {
          metric.a(code, 1L);
        }
        return true;
      }
    }
  }

  /**
   * With place actions enabled, YOU_ARE_HERE and I_AM_HERE_PROMPT each show their own string. In
   * every other case, the label from setHeader is shown.
   */
  @Override
  public String getPrimaryButtonText() {
    return isPlaceActionsEnabled() ?
        (this.timelineOptional.get().getButtonState() == TimelineButtonState.YOU_ARE_HERE ?
            this.context.getString(R.string.MAPS_ACTIVITY_YOU_ARE_HERE) :
            this.timelineOptional.get().getButtonState() == TimelineButtonState.I_AM_HERE_PROMPT ?
                this.context.getString(R.string.I_AM_HERE_BUTTON) :
                this.label) :
        this.label;
  }

  @Override
  public String getMoreInfoText() {
    return this.context.getString(R.string.PLACE_MORE_INFO);
  }

  @Override
  public String getShowMapText() {
    return this.context.getString(R.string.BOTTOM_SHEET_SHOW_MAP);
  }

  /**
   * The icon follows the same three-way split as the text. YOU_ARE_HERE gets a green-tinted check,
   * the prompt gets a blue-tinted yes icon, and every other case gets the icon from setHeader.
   */
  @Override
  public DrawableValue getPrimaryButtonIcon() {
    return isPlaceActionsEnabled() ?
        (this.timelineOptional.get()
            .getButtonState() == TimelineButtonState.YOU_ARE_HERE ?
            AndroidResource.tintedDrawableSrcIn(
                AndroidResource.cachedDrawable(R.drawable.quantum_ic_check_circle_googgreen_24),
                AndroidResource.cachedColor(R.color.qu_google_green_500)) :
            this.timelineOptional.get()
                .getButtonState() == TimelineButtonState.I_AM_HERE_PROMPT ?
                AndroidResource.tintedResourceSrcIn(R.drawable.ic_qu_answer_yes,
                    AndroidResource.cachedColor(R.color.qu_google_blue_500)) :
                this.icon) :
        this.icon;
  }

  @Override
  public DrawableValue getDetailsButtonIcon() {
    return null;
  }

  @Override
  public DrawableValue getMoreInfoIcon() {
    return AndroidResource.cachedDrawable(R.drawable.quantum_ic_info_outline_black_18);
  }

  /**
   * YOU_ARE_HERE does nothing. The prompt logs a button tap, then moves the sheet to EXPANDED and
   * then to FULLY_EXPANDED, without calling the config. Every other case goes to the config's
   * primary action.
   */
  @Override
  public DefaultInstanceHolder onPrimaryButtonClick() {
    if (this.isPlaceActionsEnabled()) {
      if (this.timelineOptional.get()
          .getButtonState() == TimelineButtonState.YOU_ARE_HERE) {
        return DefaultInstanceHolder.INSTANCE;
      }
      if (this.timelineOptional.get()
          .getButtonState() == TimelineButtonState.I_AM_HERE_PROMPT) {
        this.timelineOptional.get()
            .logInteraction(InteractionSource.I_AM_HERE_PLACEHSEET_FOOTER,
                LogLevel.BUTTON_TAP);
        sheetController.setExpandingState(SheetState.EXPANDED, false);
        sheetController.setExpandingState(SheetState.FULLY_EXPANDED, false);
        return DefaultInstanceHolder.INSTANCE;
      }
    }
    return this.config.onPrimaryAction();
  }

  /**
   * Swallowed in either timeline state; isSecondaryButtonVisible also hides the button in those
   * states. Otherwise it goes to the config's secondary action.
   */
  @Override
  public DefaultInstanceHolder onSecondaryButtonClick() {
    return (this.isPlaceActionsEnabled() &&
        (this.timelineOptional.get().getButtonState() ==
            TimelineButtonState.I_AM_HERE_PROMPT ||
            this.timelineOptional.get().getButtonState() ==
                TimelineButtonState.YOU_ARE_HERE))
        ? DefaultInstanceHolder.INSTANCE : this.config.onSecondaryAction();
  }

  /**
   * Black for YOU_ARE_HERE, blue for the prompt, and white otherwise, including whenever place
   * actions are off.
   */
  @Override
  public ColorValue2 getPrimaryButtonTextColor() {
    return isPlaceActionsEnabled() ?
        (this.timelineOptional.get()
            .getButtonState() == TimelineButtonState.YOU_ARE_HERE ?
            AndroidResource.cachedColor(R.color.qu_grey_black_1000) :
            this.timelineOptional.get()
                .getButtonState() == TimelineButtonState.I_AM_HERE_PROMPT ?
                AndroidResource.cachedColor(R.color.qu_google_blue_500) :
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)) :
        AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  /**
   * Green for YOU_ARE_HERE, blue for the prompt, and white otherwise.
   */
  @Override
  public ColorValue2 getPrimaryButtonTintColor() {
    return isPlaceActionsEnabled() ?
        (this.timelineOptional.get()
            .getButtonState() == TimelineButtonState.YOU_ARE_HERE ?
            AndroidResource.cachedColor(R.color.qu_google_green_500) :
            this.timelineOptional.get()
                .getButtonState() == TimelineButtonState.I_AM_HERE_PROMPT ?
                AndroidResource.cachedColor(R.color.qu_google_blue_500) :
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)) :
        AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  @Override
  public ColorValue2 getDetailsButtonTextColor() {
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  /**
   * Null in both timeline states, and the flat blue background in every other case.
   */
  @Override
  @Nullable
  public DrawableValue getPrimaryButtonBackground() {
    return isPlaceActionsEnabled() ?
        (this.timelineOptional.get()
            .getButtonState() == TimelineButtonState.YOU_ARE_HERE ?
            null :
            this.timelineOptional.get()
                .getButtonState() == TimelineButtonState.I_AM_HERE_PROMPT ?
                null :
                Typography.quantumFlatBlueButtonBackground()) :
        Typography.quantumFlatBlueButtonBackground();
  }

  @Override
  public DrawableValue getDetailsButtonBackground() {
    return Typography.quantumFlatBlueButtonBackground();
  }

  /**
   * Leaves the sheet state to the SheetController; sheetState here is not updated.
   */
  @Override
  public DefaultInstanceHolder onResetSheetClick() {
    sheetController.reset();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onDetailsButtonClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Returns EMPTY when place actions are off. In the I_AM_HERE_PROMPT state it returns the
   * I_AM_HERE_BUTTON VE as is. In any other state it adds VISIBILITY_REPRESSED_COUNTERFACTUAL.
   */
  @Override
  @Nullable
  public Ue3LoggingParams getIAmHereUe3Params() {
    if (!this.isPlaceActionsEnabled()) {
      return Ue3LoggingParams.EMPTY;
    } else if (this.timelineOptional.get()
        .getButtonState() ==
        TimelineButtonState.I_AM_HERE_PROMPT &&
        this.timelineOptional.get().getButtonState() !=
            TimelineButtonState.YOU_ARE_HERE) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.I_AM_HERE_BUTTON;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.I_AM_HERE_BUTTON;
      builder.visibilityStates.add(VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    }
  }

  /**
   * The reverse of getIAmHereUe3Params: EMPTY when place actions are off, and the
   * YOU_ARE_HERE_BUTTON VE marked repressed unless the state is YOU_ARE_HERE.
   */
  @Override
  @Nullable
  public Ue3LoggingParams getYouAreHereUe3Params() {
    if (!this.isPlaceActionsEnabled()) {
      return Ue3LoggingParams.EMPTY;
    } else if (this.timelineOptional.get()
        .getButtonState() !=
        TimelineButtonState.YOU_ARE_HERE) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.YOU_ARE_HERE_BUTTON;
      builder.visibilityStates.add(VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.YOU_ARE_HERE_BUTTON;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    }
  }

  @Override
  public Details getDetails() {
    return new EmptyDetails();
  }

  @Override
  @Nullable
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  /**
   * The VE is PLACE_SHEET_COLLAPSED for HIDDEN or COLLAPSED, and PLACE_SHEET_EXPANDED otherwise.
   * When a place is available, the builder starts from that place's logging params; otherwise it
   * starts from an empty builder.
   */
  @Override
  @Nullable
  public Ue3LoggingParams getSheetUe3Params() {
    EventCode veType = sheetState == SheetState.HIDDEN ||
        sheetState == SheetState.COLLAPSED ?
        EventCode.PLACE_SHEET_COLLAPSED : EventCode.PLACE_SHEET_EXPANDED;
    ResultCallback<Place> ref = placemarkRef;
    Place place = ref != null ? ref.get() : null;
    ParamsBuilder2 builder = place != null ?
        Ue3LoggingParams.builderFrom(place.getLoggingParams()) :
        Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getDetailsButtonUe3Params() {
    return null;
  }

  /**
   * Uses the same expansion rule as shouldShowFooter.
   */
  @Override
  public Boolean isSheetExpanded() {
    return sheetState != SheetState.HIDDEN && sheetState !=
        SheetState.COLLAPSED;

  }

  /**
   * Hidden in either timeline state. Otherwise it is shown exactly when the config has a non-null
   * viewModel.
   */
  @Override
  public Boolean isSecondaryButtonVisible() {
    return this.isPlaceActionsEnabled() &&
        (this.timelineOptional.get()
            .getButtonState() ==
            TimelineButtonState.YOU_ARE_HERE ||
            this.timelineOptional.get()
                .getButtonState() ==
                TimelineButtonState.I_AM_HERE_PROMPT) ? false :
        this.config.viewModel != null;
  }

  /**
   * Set by setHeader: 0 for the santa icon, placepage_directions_button otherwise.
   */
  @Override
  public Integer getPrimaryButtonId() {
    return buttonId;
  }

  @Override
  public String getDetailsButtonText() {
    return null;
  }

}
