/*
 * Keeps the location sharing header's display state and brings it up to date from each
 * SharingSnapshot. The constructor builds both toolbars and the offline banner, then runs
 * updateFromSnapshot, which recomputes the tutorial promos, the toolbar menus, the URL and
 * settings banners, and the single banner to show. Each change sets a refresh flag, and one
 * CurvularViews.unbind(this) at the end runs only when something changed. Tutorial done flags live
 * in the PreferenceStore: dismissPromo writes them and the two shouldShow checks read them. The
 * small listener classes route toolbar clicks through the static handle methods to HeaderActions
 * callbacks.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselDependencies;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselViewModel;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarCarouselViewModelImpl;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarItemLayout;
import com.google.android.apps.gmm.locationsharing.ui.banners.BannerModel;
import com.google.android.apps.gmm.locationsharing.ui.banners.KillSwitchBanner;
import com.google.android.apps.gmm.locationsharing.ui.banners.LocationSettingsBanner;
import com.google.android.apps.gmm.locationsharing.ui.banners.OfflineBanner;
import com.google.android.apps.gmm.locationsharing.ui.banners.RetryBannerParams;
import com.google.android.apps.gmm.locationsharing.ui.banners.SettingsBannerParams;
import com.google.android.apps.gmm.locationsharing.ui.banners.UriBannerParams;
import com.google.android.apps.gmm.locationsharing.ui.promos.PromoViewModel;
import com.google.android.apps.gmm.locationsharing.ui.promos.PromoViewModelImpl;
import com.google.android.apps.gmm.locationsharing.ui.sharing.SharingSnapshot;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.au.proto.HistoryOptions;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/**
 * View model for the location sharing header, its banners and its tutorial promos.
 */
public final class SharingHeaderController implements LocationSharingHeaderModel {

  /**
   * Built from the first snapshot, then updated in place at the start of every updateFromSnapshot
   * call.
   */
  private final AvatarCarouselViewModelImpl avatarGroup;
  /**
   * Mirrors whether the last snapshot had a non-null client; a change here or in inviteCount
   * rebuilds both toolbars and adds or removes the manage-settings item.
   */
  private boolean hasSharingInvite = false;
  /**
   * Last snapshot.limit; when it is above zero, the full toolbar gets a hidden-people item whose
   * title is formatted with this count.
   */
  private int inviteCount = 0;
  /**
   * Copied from snapshot.expanded; it picks the toolbar in getToolbar, is returned by isCompact
   * and must be true for the incoming promo to show.
   */
  private boolean expanded = false;
  /**
   * True when any sharer in the last scanned snapshot had a non-null incoming share.
   */
  private boolean hasIncomingShare = false;
  /**
   * True when the last snapshot had any element in outgoingShares or a positive
   * outgoingShareCount; the outgoing promo needs it.
   */
  private boolean hasActiveShares = false;
  /**
   * 1-based sharer position that the outgoing promo points at, with 0 meaning none;
   * shouldShowOutgoingPromo requires it to be 1.
   */
  private int outgoingShareStep = 0;
  /**
   * Null whenever the history options lack the URL bit; otherwise it holds a banner for bannerUrl.
   */
  @Nullable private KillSwitchBanner urlBanner;
  /**
   * Compared with Objects.equal against each new URL, so an unchanged URL keeps the existing
   * banner object.
   */
  @Nullable private String bannerUrl;
  /**
   * Created once while outgoing shares and settings issues both exist, then patched in place; set
   * to null as soon as either condition fails.
   */
  @Nullable private LocationSettingsBanner locationSettingsBanner;
  /**
   * Built once in the constructor and reused whenever a snapshot is disconnected with the offline
   * banner enabled.
   */
  private final OfflineBanner sharingBanner;
  /**
   * Holds the tutorial done flags; HeaderTouchListener reads this field directly.
   */
  public final PreferenceStore preferences;
  private final Context context;
  private final HeaderActions actions;
  private final UriBannerParams bannerFactory;
  private final SettingsBannerParams settingsBannerFactory;
  /**
   * One shared instance; any touch on the header through it calls dismissPromo.
   */
  private final TouchCallback<LocationSharingHeaderModel> headerObservable =
      new HeaderTouchListener(this);
  /**
   * Both toolbars are kept and swapped by getToolbar instead of being rebuilt on each expand or
   * collapse; they are rebuilt only when the client presence or the limit changes.
   */
  private ToolbarConfig expandedHeader;
  private ToolbarConfig collapsedHeader;
  /**
   * The banner currently exposed, chosen at the end of each updateFromSnapshot call.
   */
  @Nullable private BannerModel currentBanner;
  /**
   * Non-null only while the incoming tutorial is due; it fills the primary promo slot.
   */
  @Nullable private PromoViewModel incomingSharePromo;
  /**
   * Non-null only for outgoing positions 1 to 4; it fills the secondary promo slot.
   */
  @Nullable private PromoViewModel outgoingSharePromo;

  /**
   * Reads context, snapshot, avatarCarouselDependencies and retryBannerParams right away, so these
   * must be non-null; the other params are only stored.
   */
  public SharingHeaderController(
      PreferenceStore preferenceStore,
      Context context,
      HeaderActions actions,
      AvatarCarouselDependencies avatarCarouselDependencies,
      RetryBannerParams retryBannerParams,
      SettingsBannerParams settingsBannerParams,
      UriBannerParams uriBannerParams,
      SharingSnapshot snapshot) {
    this.preferences = preferenceStore;
    this.context = context;
    this.actions = actions;
    this.avatarGroup = new AvatarCarouselViewModelImpl(
        avatarCarouselDependencies.avatarProvider,
        avatarCarouselDependencies.layoutProvider,
        avatarCarouselDependencies.clickHandler,
        snapshot);
    this.expandedHeader = buildExpandedHeader(context.getResources(), actions);
    // Starts with hasSharingInvite false and inviteCount 0; updateFromSnapshot below rebuilds both
    // toolbars when the snapshot has a client or a non-zero limit.
    this.collapsedHeader =
        buildFullHeader(context, snapshot, hasSharingInvite, inviteCount, actions);
    this.sharingBanner = new OfflineBanner(
        retryBannerParams.resources,
        retryBannerParams.retryHandler);
    this.bannerFactory = uriBannerParams;
    this.settingsBannerFactory = settingsBannerParams;
    this.currentBanner = null;
    // Copying expanded before the first update means that call never counts an expand change as a
    // reason to refresh.
    expanded = snapshot.expanded;
    updateFromSnapshot(snapshot);
  }

  /**
   * Updates every derived field from the snapshot in a fixed order: avatars, expanded flag, sharer
   * scan, incoming promo, outgoing promo, toolbars, active shares, URL banner, settings banner,
   * then the banner choice, which reads the promo and banner fields set before it. The model is
   * unbound at most once, at the very end.
   */
  public void updateFromSnapshot(SharingSnapshot snapshot) {
    boolean refresh = false;
    avatarGroup.updateFromModel(snapshot);
    // isPrimary is true when the stored expand state differs from the snapshot's.
    boolean isPrimary = this.expanded != snapshot.expanded;
    if (isPrimary) {
      this.expanded = snapshot.expanded;
      refresh = true;
    }

    // Search for incoming shares, and for outgoing shares while counting.
    // Positions are 1-based; 0 means no outgoing share was found.
    int index = 1;
    int activeShares = 0;
    int firstOutgoingShare = 0;
    boolean hasIncomingShare = false;
    // Every sharer advances index, even skipped ones. Incoming shares are never counted, pending
    // requests are skipped, and only an expired, visible share can become the first outgoing
    // position. Example: sharers [incoming, pending, expired and visible] give hasIncomingShare
    // true, activeShares 1 and firstOutgoingShare 3.
    for (LocationSharer share : snapshot.sharers) {
      if (share.getIncomingShare() != null) {
        hasIncomingShare = true;
      } else if (!share.isRequestPending()) {
        activeShares++;
        if (share.isExpired() && share.isVisible() && firstOutgoingShare == 0) {
          firstOutgoingShare = index;
        }
      }
      index++;
    }
    // Example: two non-pending, non-incoming sharers give activeShares 2, so even an expired
    // visible one at position 1 ends up as 0 here.
    if (activeShares > 1) {
      // Don't show a tutorial for two or more shares.
      firstOutgoingShare = 0;
    }

    if (this.hasIncomingShare != hasIncomingShare) {
      this.hasIncomingShare = hasIncomingShare;
      refresh = true;
    }

    // Runs before hasActiveShares and outgoingShareStep are refreshed below, so the outgoing test
    // inside it sees their values from the previous call. An existing promo is kept as is, so its
    // text is read only once.
    if (shouldShowIncomingPromo()) {
      if (incomingSharePromo == null) {
        // 1.5f and AvatarItemLayout.LARGE_PADDING go into the ScaledFloatSpec passed as the
        // promo's image size; dismissPromo is its close action.
        Float offset = 1.5f;
        incomingSharePromo = new PromoViewModelImpl(
            null,
            context.getString(R.string.TUTORIAL_FIRST_INCOMING_SHARE),
            null,
            true,
            new ScaledFloatSpec(
                new Object[] {AvatarItemLayout.LARGE_PADDING, offset},
                AvatarItemLayout.LARGE_PADDING, offset),
            EventCode.INCOMING_SHARE_TUTORIAL, this::dismissPromo);
        refresh = true;
      }
    } else {
      if (incomingSharePromo != null) {
        incomingSharePromo = null;
        refresh = true;
      }
    }

    // The promo is replaced only when the target position differs from the stored step, so
    // repeated snapshots with the same position keep the same object and trigger no refresh.
    if (shouldShowOutgoingPromo()) {
      if (this.outgoingShareStep != firstOutgoingShare) {
        this.outgoingShareStep = firstOutgoingShare;
        // Position 0 or above 4 gives no promo. Example: firstOutgoingShare 3 gives offset 3.5 and
        // a TopBubblePromo anchored at 3, which reports the TOP bubble position.
        if (firstOutgoingShare == 0 || firstOutgoingShare > 4) {
          outgoingSharePromo = null;
        } else {
          Float offset = firstOutgoingShare + 0.5f;
          outgoingSharePromo = new TopBubblePromo(
              context.getString(R.string.TUTORIAL_FIRST_OUTGOING_SHARE),
              new ScaledFloatSpec(
                  new Object[] {AvatarItemLayout.LARGE_PADDING, offset},
                  AvatarItemLayout.LARGE_PADDING, offset),
              EventCode.OUTGOING_SHARE_TUTORIAL, this::dismissPromo,
              firstOutgoingShare);
        }
        refresh = true;
      }
    } else {
      if (outgoingSharePromo != null) {
        outgoingSharePromo = null;
        refresh = true;
      }
    }

    // Rebuild the toolbars when their menu items change.
    boolean toolbarIsVisible = snapshot.client != null;
    // Both toolbars are rebuilt together, and the new full toolbar's blocked-people listener
    // captures this snapshot.
    if (this.hasSharingInvite != toolbarIsVisible
        || inviteCount != snapshot.limit) {
      this.hasSharingInvite = toolbarIsVisible;
      inviteCount = snapshot.limit;
      expandedHeader = buildExpandedHeader(context.getResources(), actions);
      collapsedHeader =
          buildFullHeader(context, snapshot, toolbarIsVisible, inviteCount, actions);
      refresh = true;
    }

    // Same test as the settings banner condition below: any element in outgoingShares or a
    // positive outgoingShareCount.
    boolean activeShare =
        snapshot.outgoingShares.iterator().hasNext() || snapshot.outgoingShareCount > 0;
    if (hasActiveShares != activeShare) {
      hasActiveShares = activeShare;
      refresh = true;
    }

    // Bit 2 marks the banner URL as set.
    HistoryOptions options = snapshot.extraData.historyOptions;
    // A null historyOptions falls back to HistoryOptions.DEFAULT_INSTANCE, both here and when the
    // URL is read.
    if (((options == null ? HistoryOptions.DEFAULT_INSTANCE : options).bitField0_ & 2) != 2) {
      this.urlBanner = null;
    } else {
      HistoryOptions currentOptions = snapshot.extraData.historyOptions;
      String url =
          (currentOptions == null ? HistoryOptions.DEFAULT_INSTANCE : currentOptions).bannerUrl;
      // Do not create a new banner when the URL is unchanged.
      if (!Objects.equal(bannerUrl, url)) {
        // A changed URL, including the first one seen, replaces the banner with a new
        // KillSwitchBanner built from bannerFactory.
        KillSwitchBanner banner = new KillSwitchBanner(
              bannerFactory.resources, bannerFactory.uriHandler, url);
        urlBanner =  banner;
        bannerUrl = url;
      }
    }

    // Show the settings banner only while there are active shares.
    if ((snapshot.outgoingShares.iterator().hasNext() || snapshot.outgoingShareCount > 0)
        && !snapshot.locationSettings.getIssues().isEmpty()) {
      // After creation the banner is patched in place, so currentBanner keeps the same object and
      // the choice below sees no change; the banner's own unbind is what refreshes it.
      if (locationSettingsBanner == null) {
        locationSettingsBanner = new LocationSettingsBanner(
            settingsBannerFactory.resources,
            settingsBannerFactory.settingsHandler,
            snapshot.locationSettings.canFix(),
            snapshot.locationSettings.isDismissable());
      } else {
        boolean canFix = snapshot.locationSettings.canFix();
        boolean dismissable = snapshot.locationSettings.isDismissable();
        // The action text is the fix string only when the issues can be fixed, and null otherwise.
        String text = null;
        if (canFix) {
          text = locationSettingsBanner.resources.getString(R.string.FIX_LOCATION_SETTINGS);
        }
        boolean textChanged = false;
        if (!Objects.equal(locationSettingsBanner.actionText, text)) {
          locationSettingsBanner.actionText = text;
          textChanged = true;
        }
        // A dismissable change or a text change unbinds the banner; when both change, it is still
        // unbound only once.
        if (locationSettingsBanner.dismissable != dismissable) {
          locationSettingsBanner.dismissable = dismissable;
          CurvularViews.unbind(locationSettingsBanner);
        } else if (textChanged) {
          CurvularViews.unbind(locationSettingsBanner);
        }
      }
    } else {
      // Losing either condition drops the banner, so its next appearance builds a fresh one from
      // settingsBannerFactory.
      locationSettingsBanner = null;
    }

    // Pick the banner to show; tutorial promos hide all banners.
    BannerModel nextBanner;
    // After the promo check, the priority is: offline banner when disconnected with it enabled,
    // then the URL banner, then the settings banner. Example: offline with a URL banner set shows
    // the offline banner.
    if (shouldShowIncomingPromo() || shouldShowOutgoingPromo()) {
      nextBanner = null;
    } else if (!snapshot.connected && snapshot.offlineBannerEnabled) {
      nextBanner = sharingBanner;
    } else if (urlBanner != null) {
      nextBanner = urlBanner;
    } else if (locationSettingsBanner != null) {
      nextBanner = locationSettingsBanner;
    } else {
      nextBanner = null;
    }
    // Objects.equal is true for the same object, so keeping the same banner does not by itself
    // refresh the header.
    if (!Objects.equal(nextBanner, currentBanner)) {
      this.currentBanner = nextBanner;
      refresh = true;
    }

    // A single unbind covers every change above; nothing is unbound when no tracked field changed.
    if (refresh) {
      CurvularViews.unbind(this);
    }
  }

  /**
   * Marks each tutorial that is currently due as done and drops its promo, then unbinds once if
   * either changed. Outgoing is checked first, and the incoming check itself requires the outgoing
   * one to be false. apply updates the preferences in memory at once and writes to disk in the
   * background. A key failing isValid is not stored, but its promo is still cleared.
   */
  public void dismissPromo() {
    boolean hasChanged = false;
    if (shouldShowOutgoingPromo()) {
      SettingKey outgoingKey = SettingKey.tutorialsStateLocationSharingOutgoingShareDone;
      if (outgoingKey.isValid()) {
        preferences.sharedPreferences.edit().putBoolean(outgoingKey.toString(), true).apply();
      }
      this.outgoingSharePromo = null;
      hasChanged = true;
    }
    if (shouldShowIncomingPromo()) {
      SettingKey incomingKey = SettingKey.tutorialsStateLocationSharingIncomingShareDone;
      if (incomingKey.isValid()) {
        preferences.sharedPreferences.edit().putBoolean(incomingKey.toString(), true).apply();
      }
      this.incomingSharePromo = null;
      hasChanged = true;
    }
    if (hasChanged) {
      CurvularViews.unbind(this);
    }
  }

  /**
   * Returns the toolbar from buildFullHeader while expanded is true, and the one from
   * buildExpandedHeader otherwise.
   */
  @Override
  public ToolbarConfig getToolbar() {
    return expanded ? collapsedHeader : expandedHeader;
  }

  /**
   * Reports the expanded flag as the compact state.
   */
  @Override
  public Boolean isCompact() {
    return expanded;
  }

  @Override
  @Nullable
  public BannerModel getBanner() {
    return currentBanner;
  }

  /**
   * The primary slot holds the incoming tutorial and the secondary slot holds the outgoing one.
   */
  @Override
  @Nullable
  public PromoViewModel getPrimaryPromo() {
    return incomingSharePromo;
  }

  @Override
  @Nullable
  public PromoViewModel getSecondaryPromo() {
    return outgoingSharePromo;
  }

  /**
   * Returns the same HeaderTouchListener instance on every call.
   */
  @Override
  public TouchCallback<LocationSharingHeaderModel> getNavigationBinding() {
    return headerObservable;
  }

  @Override
  public AvatarCarouselViewModel getAvatar() {
    return avatarGroup;
  }

  /**
   * True only when the incoming tutorial is not marked done, some sharer has an incoming share,
   * the outgoing tutorial is not due and the header is expanded; when both tutorials apply, the
   * outgoing one wins.
   */
  private Boolean shouldShowIncomingPromo() {
    return preferences.getBoolean(
            SettingKey.tutorialsStateLocationSharingIncomingShareDone, false) != true
        && this.hasIncomingShare
        && !this.shouldShowOutgoingPromo()
        && this.expanded;
  }

  /**
   * True only when the outgoing tutorial is not marked done, active outgoing shares exist and the
   * stored step is 1, that is, the target is the first sharer.
   */
  private Boolean shouldShowOutgoingPromo() {
    return preferences.getBoolean(
                SettingKey.tutorialsStateLocationSharingOutgoingShareDone, false) != true
        && this.hasActiveShares
        && this.outgoingShareStep == 1;
  }

  /**
   * Builds the toolbar with visible set to false that getToolbar returns while not expanded: back
   * navigation goes to onBack, and a single people button at index 2 goes to onOpenPeople. Each
   * has its own logging event code.
   */
  private static ToolbarConfig buildExpandedHeader(
      Resources resources,
      HeaderNavigation actions) {
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.visible = false;
    builder.navigationClickListener = new BackClickListener(actions);
    builder.navigationDescription = AndroidResource.cachedString(R.string.BACK_BUTTON);
    ParamsBuilder2 toolbarParamsBuilder = Ue3LoggingParams.builder();
    toolbarParamsBuilder.clientLeafVe = EventCode.LOCATION_SHARING_TOOLBAR;
    Ue3LoggingParams toolbarParams = toolbarParamsBuilder.build();
    // Logs an error for params with no server identifiers and no client event, but the params are
    // still used.
    if (Strings.isNullOrEmpty(toolbarParams.serverEi)
        && Strings.isNullOrEmpty(toolbarParams.serverVed)
        && toolbarParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    builder.loggingParams = toolbarParams;
    builder.selectedIndex = 0;

    ActionButtonBuilder button = new ActionButtonBuilder();
    button.icon = AndroidResource.cachedDrawable(R.drawable.quantum_ic_people_white_24);
    button.contentDescription =
        resources.getString(R.string.OPEN_EXPANDED_HEADER_ACCESSIBILITY_TEXT);
    button.index = 2;
    button.clickListener = new OpenPeopleListener(actions);
    ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
    buttonParamsBuilder.clientLeafVe = EventCode.OPEN_EXPANDED_HEADER_BUTTON;
    Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
    if (Strings.isNullOrEmpty(buttonParams.serverEi)
        && Strings.isNullOrEmpty(buttonParams.serverVed)
        && buttonParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    button.loggingParams = buttonParams;
    builder.actionButtons.add(new ActionButtonModel(button));
    return new ToolbarConfig(builder);
  }

  /**
   * Builds the toolbar returned while expanded. Its navigation goes to onBack, and menu items are
   * added in this order: manage settings when hasSharingInvite is true, hidden people when
   * inviteCount is above zero, then blocked people, help, feedback and create shortcut. Example:
   * no client and limit 0 give four items; a client and limit 2 give six, with the hidden-people
   * title formatted with 2.
   */
  private static ToolbarConfig buildFullHeader(Context context, SharingSnapshot state,
      boolean hasSharingInvite, int inviteCount, HeaderListener actions) {
    // titleVariantEnabled chooses between the two title strings.
    String title = !state.extraData.titleVariantEnabled
        ? context.getString(R.string.LOCATION_SHARING_FEATURE_TITLE)
        : context.getString(R.string.LOCATION_SHARING_FEATURE_TITLE_VARIANT_LOCATION_SHARING);

    ToolbarBuilder builder = new ToolbarBuilder();
    builder.backgroundColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    builder.title = title;
    builder.visible = false;
    builder.overflowDescription = context.getString(R.string.OVERFLOW_MENU_ACCESSIBILITY_TEXT);
    builder.navigationClickListener = new NavigationClickListener(actions);
    builder.navigationDescription = AndroidResource.cachedString(R.string.BACK_BUTTON);
    ParamsBuilder2 toolbarParamsBuilder = Ue3LoggingParams.builder();
    toolbarParamsBuilder.clientLeafVe = EventCode.LOCATION_SHARING_TOOLBAR;
    Ue3LoggingParams toolbarParams = toolbarParamsBuilder.build();
    if (Strings.isNullOrEmpty(toolbarParams.serverEi)
        && Strings.isNullOrEmpty(toolbarParams.serverVed)
        && toolbarParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    builder.loggingParams = toolbarParams;
    if (hasSharingInvite) {
      ActionButtonBuilder settingsButton = new ActionButtonBuilder();
      settingsButton.title =
          context.getString(R.string.ACTION_MANAGE_LOCATION_SHARING_SETTINGS);
      settingsButton.index = 0;
      settingsButton.clickListener = new ManageSettingsListener(actions);
      ParamsBuilder2 settingsParamsBuilder = Ue3LoggingParams.builder();
      settingsParamsBuilder.clientLeafVe = EventCode.MANAGE_SETTINGS_MENU_ITEM;
      Ue3LoggingParams settingsParams = settingsParamsBuilder.build();
      if (Strings.isNullOrEmpty(settingsParams.serverEi)
          && Strings.isNullOrEmpty(settingsParams.serverVed)
          && settingsParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      settingsButton.loggingParams = settingsParams;
      builder.actionButtons.add(new ActionButtonModel(settingsButton));
    }

    // inviteCount is passed as the format argument of the hidden-people title.
    if (inviteCount > 0) {
      ActionButtonBuilder hiddenButton = new ActionButtonBuilder();
      hiddenButton.title =
          context.getString(R.string.ACTION_SHOW_HIDDEN_PEOPLE_LIST, inviteCount);
      hiddenButton.index = 0;
      hiddenButton.clickListener = new ShowHiddenPeopleListener(actions);
      ParamsBuilder2 hiddenParamsBuilder = Ue3LoggingParams.builder();
      hiddenParamsBuilder.clientLeafVe = EventCode.SHOW_HIDDEN_PEOPLE_MENU_ITEM;
      Ue3LoggingParams hiddenParams = hiddenParamsBuilder.build();
      if (Strings.isNullOrEmpty(hiddenParams.serverEi)
          && Strings.isNullOrEmpty(hiddenParams.serverVed)
          && hiddenParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      hiddenButton.loggingParams = hiddenParams;
      builder.actionButtons.add(new ActionButtonModel(hiddenButton));
    }

    ActionButtonBuilder blockedButton = new ActionButtonBuilder();
    blockedButton.title = context.getString(R.string.ACTION_SHOW_BLOCKED_PEOPLE_LIST);
    blockedButton.index = 0;
    // The listener keeps this snapshot, so the URL it opens is the one from the snapshot in use
    // when this toolbar was last built.
    blockedButton.clickListener = new ShowBlockedPeopleListener(context, state);
    ParamsBuilder2 blockedParamsBuilder = Ue3LoggingParams.builder();
    blockedParamsBuilder.clientLeafVe = EventCode.SHOW_BLOCKED_PEOPLE_MENU_ITEM;
    Ue3LoggingParams blockedParams = blockedParamsBuilder.build();
    if (Strings.isNullOrEmpty(blockedParams.serverEi)
        && Strings.isNullOrEmpty(blockedParams.serverVed)
        && blockedParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    blockedButton.loggingParams = blockedParams;
    builder.actionButtons.add(new ActionButtonModel(blockedButton));

    ActionButtonBuilder helpButton = new ActionButtonBuilder();
    helpButton.title = context.getString(R.string.ACTION_SHOW_HELP);
    helpButton.index = 0;
    helpButton.clickListener = new HelpClickListener(actions);
    ParamsBuilder2 helpParamsBuilder = Ue3LoggingParams.builder();
    helpParamsBuilder.clientLeafVe = EventCode.SHOW_HELP_MENU_ITEM;
    Ue3LoggingParams helpParams = helpParamsBuilder.build();
    if (Strings.isNullOrEmpty(helpParams.serverEi)
        && Strings.isNullOrEmpty(helpParams.serverVed)
        && helpParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    helpButton.loggingParams = helpParams;
    builder.actionButtons.add(new ActionButtonModel(helpButton));

    ActionButtonBuilder feedbackButton = new ActionButtonBuilder();
    feedbackButton.title = context.getString(R.string.ACTION_SEND_FEEDBACK);
    feedbackButton.index = 0;
    feedbackButton.clickListener = new SendFeedbackListener(actions);
    ParamsBuilder2 feedbackParamsBuilder = Ue3LoggingParams.builder();
    feedbackParamsBuilder.clientLeafVe = EventCode.SEND_FEEDBACK_MENU_ITEM;
    Ue3LoggingParams feedbackParams = feedbackParamsBuilder.build();
    if (Strings.isNullOrEmpty(feedbackParams.serverEi)
        && Strings.isNullOrEmpty(feedbackParams.serverVed)
        && feedbackParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    feedbackButton.loggingParams = feedbackParams;
    builder.actionButtons.add(new ActionButtonModel(feedbackButton));

    ActionButtonBuilder shortcutButton = new ActionButtonBuilder();
    shortcutButton.title = context.getString(R.string.CREATE_SHORTCUT_LABEL);
    shortcutButton.index = 0;
    shortcutButton.clickListener = new CreateShortcutListener(actions);
    ParamsBuilder2 shortcutParamsBuilder = Ue3LoggingParams.builder();
    shortcutParamsBuilder.clientLeafVe = EventCode.CREATE_SHORTCUT_MENU_ITEM;
    Ue3LoggingParams shortcutParams = shortcutParamsBuilder.build();
    if (Strings.isNullOrEmpty(shortcutParams.serverEi)
        && Strings.isNullOrEmpty(shortcutParams.serverVed)
        && shortcutParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    shortcutButton.loggingParams = shortcutParams;
    builder.actionButtons.add(new ActionButtonModel(shortcutButton));

    return new ToolbarConfig(builder);
  }

  /**
   * The static click handlers below are called by the listener classes; each one forwards to a
   * single callback on the given actions.
   */
  static void handleExpandClick(HeaderListener actions) {
    actions.onHeaderClicked();
  }

  /**
   * Used by SendFeedbackListener; forwards to onHeaderDestroyed.
   */
  static void handleSettingsClick(HeaderListener actions) {
    actions.onHeaderDestroyed();
  }

  /**
   * Used by HelpClickListener; forwards to onHeaderUpdated.
   */
  static void handleHelpClick(HeaderListener actions) {
    actions.onHeaderUpdated();
  }

  /**
   * Opens the snapshot's blockedPeopleUrl through ActivityLauncher.runWithFallback, passing the
   * URI string as the fallback argument; a null or empty URL does nothing, and a null parse result
   * is skipped.
   */
  static void openBlockedPeopleLink(Context context, SharingSnapshot map) {
    String url = map.extraData.blockedPeopleUrl;
    ActivityLauncher launcher = new ActivityLauncher(context);
    if (!Strings.isNullOrEmpty(url)) {
      Uri uri = android.net.Uri.parse(url);
      if (uri != null) {
        launcher.runWithFallback(new UriViewRunnable(launcher, uri), uri.toString());
      }
    }
  }

  /**
   * Used by ShowHiddenPeopleListener; forwards to onHeaderHidden.
   */
  static void handleHiddenPeopleClick(HeaderListener actions) {
    actions.onHeaderHidden();
  }

  /**
   * Used by ManageSettingsListener; forwards to onHeaderRefresh.
   */
  static void handleManageSettingsClick(HeaderListener actions) {
    actions.onHeaderRefresh();
  }

  /**
   * This handler and handleBackClick both end in onBack, one through HeaderListener and one
   * through HeaderNavigation; HeaderActions extends both.
   */
  static void handleNavigationClick(HeaderListener actions) {
    actions.onBack();
  }

  static void handleOpenPeopleClick(HeaderNavigation actions) {
    actions.onOpenPeople();
  }

  static void handleBackClick(HeaderNavigation actions) {
    actions.onBack();
  }
}
