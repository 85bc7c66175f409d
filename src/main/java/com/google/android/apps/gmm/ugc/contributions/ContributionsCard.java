/*
 * Backs the contributions profile header by holding mutable display state (images, texts, tab
 * list, banner, badges, load state) and exposing it through ContributionCardModel getters that a
 * view binds to. The int field state decides what several getters return: LOADED enables the
 * footer text, the logging params and isExpanded, LOADING drives isLoading, and the error item
 * from getLabelStyle reads ERROR. The constructor starts in LOADING and then calls reset(), so
 * every display field has a default before any data arrives. Methods that change fields, such as
 * onClick and updateSelection, call CurvularViews.unbind(this) once their changes are done.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.badges.detail.BadgesSectionModel;
import com.google.android.apps.gmm.badges.detail.BadgesSectionModelFactory;
import com.google.android.apps.gmm.badges.model.BadgeBundle;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.ugc.common.factory.BaseBannerViewModel;
import com.google.android.apps.gmm.ugc.common.factory.LocalGuideOptInViewModelFactory;
import com.google.android.apps.gmm.ugc.common.factory.ProgressViewModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.BannerViewModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.ugc.common.viewmodel.ProgressBarViewModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionCardModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionGroupModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSummaryModel;
import com.google.android.apps.gmm.ugc.contributions.model.TabChangeListener;
import com.google.android.apps.gmm.ugc.contributionstats.StatsProgressBars;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.ugc.localguide.OptInFlowFragment;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.au.proto.LocationDetails;
import com.google.maps.fuel.ContributionTabType;
import com.google.maps.fuel.OptInFlowProto;
import com.google.maps.fuel.PlaceInfo;
import com.google.maps.proto.AddressProto;
import com.google.maps.optin.OptInConfig;
import com.google.maps.optin.OptInResponse;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** View model for the contributions header and its tabs. */
public class ContributionsCard
  implements ClickListener, ContributionCardModel {
 private final ClickListener clickListener;
 public final Provider<AccountManager2> loginProvider;
 public final ContributionController controller;
 public final FragmentActivity activity;
 /**
  * Shared placeholder with no URL and plain FIFE mode, using the same color resource and 250 value
  * as buildImage; reset puts it in all three image slots.
  */
 private static final ImageModel DEFAULT_IMAGE = new ImageModel(null, FifeImageMode.FIFE, R.color.qu_google_blue_600, 250);
 public LocationDetails locationDetails;
 public ToolbarConfig toolbarConfig;
 public CharSequence description;
 public CharSequence subtitle;
 public ProgressBarViewModel progressBar;
 public ImageModel primaryImage;
 public ImageModel secondaryImage;
 public ImageModel tertiaryImage;
 @Nullable
 public TabList tabList;
 public Boolean isExpanded;
 @Nullable
 public BaseBannerViewModel banner;
 @Nullable
 public PlaceInfo placeInfo;
 @Nullable
 public BadgesSectionModel badgesSection;
 public final ContributionsEventsFactory eventsFactory;
 public final BadgesSectionModelFactory badgesFactory;
 public Boolean isEnabled;
 public Boolean submitting;
 @Nullable
 public String defaultText;
 public final TabChangeListener tabChangeListener;
 /**
  * Compared against PreferenceController.LOADING, LOADED and ERROR by the getters here and by
  * ContributionsCardActions; the constructor sets it to LOADING.
  */
 public int state;
 @Nullable
 public PlaceInfo localGuidePlace;
 public final LocalGuideOptInViewModelFactory localGuideFactory;
 public final Runnable onRetry;
 @Nullable
 public OptInFlowProto optInFlow;

 /**
  * Clears nullable fields to null, text fields to empty strings and flags to false, and restores
  * the placeholder images; state, progressBar and toolbarConfig are left as they are. The
  * constructor relies on this to give every other display field a value.
  */
 final void reset() {
  locationDetails = LocationDetails.defaultInstance;
  tabList = null;
  banner = null;
  badgesSection = null;
  placeInfo = null;
  localGuidePlace = null;
  optInFlow = null;
  StatsProgressBars.colorForStep(0);
  defaultText = "";
  primaryImage = DEFAULT_IMAGE;
  secondaryImage = DEFAULT_IMAGE;
  tertiaryImage = DEFAULT_IMAGE;
  description = "";
  subtitle = "";
  isEnabled = false;
  submitting = false;
  isExpanded = false;
 }

 /**
  * A null or empty str falls back to defaultText, and z picks the blur-and-lighten mode, so
  * buildImage(null, true) yields an image with URI defaultText in FIFE_BLUR_AND_LIGHTEN mode.
  */
 final ImageModel buildImage(
   @Nullable String str, boolean z) {
  String uri = Strings.isNullOrEmpty(str) ? defaultText : str;
  FifeImageMode fifeImageMode = z ? FifeImageMode.FIFE_BLUR_AND_LIGHTEN : FifeImageMode.FIFE;
  return new ImageModel(uri, fifeImageMode, R.color.qu_google_blue_600, 250);
 }

 @Override
 public final ImageModel getAvatar() { return primaryImage; }

 @Override
 public final ImageModel getThumbnail() { return secondaryImage; }

 @Override
 public final ImageModel getBadgeIcon() { return tertiaryImage; }

 @Override
 public final CharSequence getTitle() {
  // A missing address is read through the default instance, so the title comes from that default
  // instead of throwing.
  AddressProto addressProto = locationDetails.address;
  return (addressProto == null ? AddressProto.DEFAULT_INSTANCE : addressProto).title;
 }

 @Override
 public final CharSequence getSubtitle() { return description; }

 /**
  * Reports the load state rather than the isExpanded field; that field is exposed by isHighlighted
  * instead.
  */
 @Override
 public final Boolean isExpanded() {
  return state == PreferenceController.LOADED;
 }

 @Override
 public final TwoLineItem getLabelStyle() {
  return new ContributionsCardActions(this);
 }

 @Override
 public final Boolean isLoading() { return state == PreferenceController.LOADING; }

 @Override
 public final Boolean isEditable() { return isEnabled; }

 @Override
 public final Boolean isVisible() {
  // Both placeInfo and banner must be set; onClick clears placeInfo, which turns this false.
  return placeInfo != null && banner != null;
 }

 @Override
 public final CharSequence getDescription() { return subtitle; }

 @Override
 public final ProgressBarViewModel getStatus() { return progressBar; }

 @Override
 public final DefaultInstanceHolder getLayoutSpec() {
  if (submitting) {
   controller.setContribution(locationDetails);
   return DefaultInstanceHolder.INSTANCE;
  } else {
   if (localGuidePlace != null) {
    AddressProto address = locationDetails.address;
    if ((address == null ? AddressProto.DEFAULT_INSTANCE : address).showOptIn) {
     OptInFlowFragment localGuide = OptInFlowFragment.newInstance(optInFlow);
     localGuide.show(activity);
    }
   }
   return DefaultInstanceHolder.INSTANCE;
  }
 }

 @Override
 public final void onClick() {
  placeInfo = null;
  CurvularViews.unbind(this);
  clickListener.onClick();
 }

 @Override
 public final ToolbarConfig getHeaderView() { return toolbarConfig; }

 @Override
 @Nullable
 public final Ue3LoggingParams getTarget() {
  if (state != PreferenceController.LOADED) {
   return null;
  }
  AddressProto address = locationDetails.address;
  OptInResponse optIn =
    (address == null
     ? AddressProto.DEFAULT_INSTANCE
     : address).optIn;
  OptInConfig config =
    (optIn == null ? OptInResponse.DEFAULT_INSTANCE : optIn).config;
  if (((config == null ? OptInConfig.DEFAULT_INSTANCE : config).flags & 0x10) != 16) {
   AddressProto addressProto2 = locationDetails.address;
   if (!(addressProto2 == null ? AddressProto.DEFAULT_INSTANCE : addressProto2).optInEnabled) {
    EventCode eventCode = !locationDetails.realtime
      ? EventCode.PROFILE_HEADER
      : EventCode.PROFILE_HEADER_REALTIME;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The params are returned whether or not this check passes; a failed check only adds a log
    // message.
    if (!Strings.isNullOrEmpty(params.serverEi)
        || !Strings.isNullOrEmpty(params.serverVed)
        || params.clientLeafVe != null) {
     return params;
    }
    Logger.logMessage("Attempted to build invalid UE3 params.");
    return params;
   }
  }
  EventCode eventCode = !locationDetails.realtime
    ? EventCode.PROFILE_HEADER_LOCAL_GUIDE
    : EventCode.PROFILE_HEADER_LOCAL_GUIDE_REALTIME;
  ParamsBuilder2 builder = Ue3LoggingParams.builder();
  builder.clientLeafVe = eventCode;
  Ue3LoggingParams params = builder.build();
  if (!Strings.isNullOrEmpty(params.serverEi)
      || !Strings.isNullOrEmpty(params.serverVed)
      || params.clientLeafVe != null) {
   return params;
  }
  Logger.logMessage("Attempted to build invalid UE3 params.");
  return params;
 }

 /**
  * Marks the tab of the given type as selected and clears all the others; selectedIndex ends as
  * the index of the last match, or -1 if none matches. With tabs [A, B, C], selecting B gives
  * selectedIndex 1. Nothing happens, not even the unbind, while tabList is null.
  */
 public final void updateSelection(ContributionTabType contributionTabType) {
  TabList tabList = this.tabList;
  if (tabList != null) {
   tabList.selectedIndex = -1;
   for (int i = 0; i < tabList.tabs.size(); i++) {
    ContributionTabItem contributionTabItem = tabList.tabs.get(i);
    if (contributionTabItem.tabType != contributionTabType) {
     contributionTabItem.selected = false;
    } else {
     contributionTabItem.selected = true;
     tabList.selectedIndex = i;
    }
   }
   CurvularViews.unbind(this);
  }
 }

 @Override
 @Nullable
 public final BannerViewModel getBadge() { return banner; }

 @Override
 public final Boolean isHighlighted() { return isExpanded; }

 @Override
 public final Boolean isDismissible() {
  return controller.isShowing()
    && badgesSection != null
    && !badgesSection.items.isEmpty();
 }

 @Override
 @Nullable
 public final BadgeBundle getBadgeSpec() { return badgesSection; }

 @Override
 public final CharSequence getFooter() {
  if (state != PreferenceController.LOADED) {
   return "";
  }
  TabList tabList = this.tabList;
  CharSequence selectedText;
  if (tabList != null) {
   ContributionSummaryModel selectedTab = tabList.getSelectedTab();
   selectedText = selectedTab != null ? selectedTab.getText() : null;
  } else {
   selectedText = null;
  }
  AccessibleTextBuilder accessibleTextBuilder = new AccessibleTextBuilder(activity);
  AddressProto addressProto = locationDetails.address;
  CharSequence title = (addressProto == null ? AddressProto.DEFAULT_INSTANCE : addressProto).title;
  if (title != null && title.length() != 0) {
   accessibleTextBuilder.append(title);
   accessibleTextBuilder.useLongPause = false;
  }
  CharSequence description = this.description;
  if (description != null && description.length() != 0) {
   accessibleTextBuilder.append(description);
   accessibleTextBuilder.useLongPause = false;
  }
  // The subtitle is read only when the description doesn't already contain it.
  if (!this.description.toString().contains(this.subtitle)) {
   CharSequence subtitle = this.subtitle;
   if (subtitle != null && subtitle.length() != 0) {
    accessibleTextBuilder.append(subtitle);
    accessibleTextBuilder.useLongPause = false;
   }
  }
  if (selectedText != null && selectedText.length() != 0) {
   accessibleTextBuilder.append(selectedText);
   accessibleTextBuilder.useLongPause = false;
  }
  accessibleTextBuilder.useLongPause = true;
  return accessibleTextBuilder.toString();
 }

 @Override
 @Nullable
 public final ContributionGroupModel getNextAction() {
  // The tab list doubles as the next-action group model, so this is null until a tab list is set.
  return tabList;
 }

 /**
  * Only the collaborators, toolbar config, load state and an empty progress bar at 0 are set here;
  * reset() runs last to fill in every other display field.
  */
 public ContributionsCard(
   FragmentActivity activity,
   ContributionController controller,
   Provider<AccountManager2> provider,
   ContributionsEventsFactory contributionsEventsFactory,
   LocalGuideOptInViewModelFactory localGuideOptInViewModelFactory,
   BadgesSectionModelFactory badgesSectionModelFactory,
   ToolbarConfig toolbarConfig,
   TabChangeListener tabChangeListener2,
   ClickListener clickListener,
   Runnable onRetry) {
  this.activity = activity;
  this.controller = controller;
  loginProvider = provider;
  tabChangeListener = tabChangeListener2;
  this.clickListener = clickListener;
  this.onRetry = onRetry;
  this.toolbarConfig = toolbarConfig;
  eventsFactory = contributionsEventsFactory;
  localGuideFactory = localGuideOptInViewModelFactory;
  badgesFactory = badgesSectionModelFactory;
  state = PreferenceController.LOADING;
  progressBar = new ProgressViewModel(0.0f, "", "", "");
  reset();
 }
}
