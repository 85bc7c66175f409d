/*
 * Backs the content of a single contributions tab. It holds the tab's card list and layout values,
 * picks an optional sort controller for photo or review tabs, and lazily builds banner actions for
 * the edit tab and for public posting. Queries about visibility, enablement and selection consult
 * the TabVisibilityListener, the server parameters and per-account preferences given at
 * construction. isEnabled has a side effect: once cards exist, it passes a sort choice recorded in
 * pendingSubmit to the sort callback and then clears the flag.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.layout.ProgressCardLayout;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.gmm.ugc.contributions.edits.EditBannerCard;
import com.google.android.apps.gmm.ugc.contributions.edits.EditBannerCardFactory;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionLinkModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTabModel;
import com.google.android.apps.gmm.ugc.contributions.model.TabVisibilityListener;
import com.google.android.apps.gmm.ugc.contributions.sort.FourOptionSortController;
import com.google.android.apps.gmm.ugc.contributions.sort.FourOptionSortFactory;
import com.google.android.apps.gmm.ugc.contributions.sort.SortCallback;
import com.google.android.apps.gmm.ugc.contributions.sort.TwoOptionSortController;
import com.google.android.apps.gmm.ugc.contributions.sort.TwoOptionSortFactory;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;
import com.google.android.apps.gmm.util.cardui.ArrayCardList;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.apps.gmm.util.cardui.CardModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.ClickResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.ah.messages.CardStyle;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.ContributionTabType;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Provider;

import java.math.RoundingMode;
import java.util.List;

/**
 * View model for the content of one contributions tab.
 */
public final class ContributionsCard2 implements ClickListener, ContributionTabModel, BannerListener {

  private final ContributionController config;
  private final Lazy<AccountManager2> loginProvider;
  private final Provider<EditBannerCardFactory> editActionFactory;
  private final Provider<BannerFactory> eventsActionFactory;
  private final Lazy<EventsNavigator> eventsManagerProvider;
  private final BaseFragmentActivity fragmentHost;
  private final ContributionTabType tabType;
  private final TabVisibilityListener tabStateManager;
  private final PostVisibility publishMode;
  private final BindingItemAnimator viewCreator;
  private final PreferenceStore preferences;
  private final boolean isEnabled;

  @Nullable
  private ImageModel headerView = null;

  /**
   * Public and replaceable. It starts as an empty ArrayCardList, so isEnabled returns
   * pendingSubmit until cards are added.
   */
  public CardList cardList;
  public Dimension viewStyle;
  /**
   * Set from outside this class when a sort is chosen before cards load; isEnabled reads it and
   * clears it.
   */
  public boolean pendingSubmit = false;
  /**
   * Created on the first getPrimaryAction call for the edit tab and reused afterwards.
   */
  @Nullable
  private ReportViewModel editAction;
  /**
   * Created on the first getSecondaryAction call while isExpanded is true, and kept even if
   * isExpanded later becomes false.
   */
  @Nullable
  private ReportViewModel eventsAction;
  @Nullable
  private final Ue3LoggingParams ueParams;
  /**
   * Non-null only when a sort callback was given and the tab matches an enabled sort type. It
   * serves as the link model and as the source of the sort label.
   */
  @Nullable
  private final ContributionLinkModel textSource;
  @Nullable
  private final SortCallback<?> sortCallback;

  public ContributionsCard2(
      PreferenceStore preferenceStore,
      ContributionController contributionController,
      Lazy<AccountManager2> accountManagerLazy,
      Provider<EditBannerCardFactory> editEntryPointsControllerProvider,
      TwoOptionSortFactory photoInput,
      FourOptionSortFactory reviewInput,
      Provider<BannerFactory> eventsEntryPointsControllerProvider,
      Lazy<EventsNavigator> eventsManagerProvider,
      ServerParameters serverParameters,
      EventsNetworkParams eventsNetConfig,
      BaseFragmentActivity fragmentHost,
      EventsEntryPointFactory eventsEntryPointFactory,
      ContributionTabType tab,
      TabVisibilityListener tabStateController,
      BindingItemAnimator viewCreator,
      @Nullable SortCallback callback,
      boolean isEnabled,
      PostVisibility publishMode) {
    this.preferences = preferenceStore;
    this.config = contributionController;
    this.loginProvider = accountManagerLazy;
    this.editActionFactory = editEntryPointsControllerProvider;
    this.eventsActionFactory = eventsEntryPointsControllerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.fragmentHost = fragmentHost;
    this.tabType = tab;
    this.tabStateManager = tabStateController;
    this.viewCreator = viewCreator;
    this.isEnabled = isEnabled;
    this.publishMode = publishMode;

    this.cardList = new ArrayCardList();
    // DoubleMath.isMathematicalInteger(0.0) is true, so the condition is false and the
    // DimensionValue receives 1; the packed branch is not taken for this constant.
    this.viewStyle = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);

    EventCode element;
    // Here the mapping runs over ordinals 1 to 6. Ordinal 0 or any value above 6 gives no event
    // code, and getTarget then returns null.
    switch (tab.ordinal()) {
      case 1:
        element = EventCode.EVENT_TAB_REVIEWS_CONTRIBUTION;
        break;
      case 2:
        element = EventCode.EVENT_TAB_QA_CONTRIBUTION;
        break;
      case 3:
        element = EventCode.EVENT_TAB_EDITS_CONTRIBUTION;
        break;
      case 4:
        element = EventCode.EVENT_TAB_EVENTS_CONTRIBUTION;
        break;
      case 5:
        element = EventCode.EVENT_TAB_PHOTOS_CONTRIBUTION;
        break;
      case 6:
        element = EventCode.EVENT_TAB_ABOUT_VENUE_CONTRIBUTION;
        break;
      default:
        element = null;
    }
    Ue3LoggingParams params = null;
    if (element != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = element;
      params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    }
    this.ueParams = params;
    this.sortCallback = callback;

    // A sort menu is only offered for the photo and review tabs.
    if (callback != null) {
      // Photo sorting is checked first: the photoSortEnabled flag plus the PHOTO tab builds a
      // two-option controller. Otherwise reviewSortEnabled plus the REVIEW tab builds a
      // four-option one, and any other combination leaves no sort controller. The numbers 1 to 3
      // are the argument indices that the null checks report.
      this.textSource =
          serverParameters.getUgcParameters().photoSortEnabled && tab.equals(ContributionTabType.PHOTO)
              ? new TwoOptionSortController(
                  TwoOptionSortFactory.checkNotNull(photoInput.activityProvider.get(), 1),
                  TwoOptionSortFactory.checkNotNull(photoInput.popupFactoryProvider.get(), 2),
                  TwoOptionSortFactory.checkNotNull(callback, 3))
              : serverParameters.getUgcParameters().reviewSortEnabled && tab.equals(ContributionTabType.REVIEW)
                  ? new FourOptionSortController(
                      FourOptionSortFactory.checkNotNull(reviewInput.activityProvider.get(), 1),
                      FourOptionSortFactory.checkNotNull(reviewInput.popupFactoryProvider.get(), 2),
                      FourOptionSortFactory.checkNotNull(callback, 3))
                  : null;
    } else {
      this.textSource = null;
    }

    // The enable flag is read through eventsNetConfig's server parameters, while the image URL
    // comes from the serverParameters argument. A header exists only when events are enabled;
    // otherwise getHeaderView returns null.
    if (eventsNetConfig.serverParameters.getEventsUgcParameters().eventsEnabled) {
      this.headerView =
          new ImageModel(
              serverParameters.getEventsUgcParameters().headerImageUrl, FifeImageMode.FULLY_QUALIFIED,
              null, 0);
      eventsEntryPointFactory.create(null, null);
    }
  }

  @Override
  public final Boolean isSelectable() {
    // && binds tighter than ||, so this is true when the tab is visible, or when it is both
    // selected and enabled. For example, a tab that is selected but disabled and not visible gives
    // false.
    return tabStateManager.isTabVisible(tabType)
        || tabStateManager.isTabSelected(tabType) && tabStateManager.isTabEnabled(tabType);
  }

  @Override
  public final CardList getCardView() {
    return cardList;
  }

  @Override
  public final ContributionTabType getTabType() {
    return tabType;
  }

  @Override
  public final void onBind(ViewModelBinder<?> binder, ViewModel viewModel) {
    // Only a ProgressCardLayout binding marks this tab as the current one; other binders are
    // ignored.
    if (binder instanceof ProgressCardLayout) {
      tabStateManager.setTab(tabType);
    }
  }

  /**
   * True only when there is exactly one card and its style is VERTICAL_LIST; zero cards or several
   * cards give false.
   */
  public final Boolean isSingleVerticalList() {
    List<CardModel> cards = cardList.getCards();
    if (cards.size() == 1) {
      CardModel card = cards.get(0);
      return card.getType() == CardStyle.VERTICAL_LIST;
    }
    return false;
  }

  @Override
  public final BindingItemAnimator getAdapterSpec() {
    return this.viewCreator;
  }

  @Override
  public final Dimension getLayoutSpec() {
    return this.viewStyle;
  }

  @Override
  public final Boolean isVisible() {
    // Only the edit tab shows the notice banner. It stays visible when the setting is not
    // syncable. Otherwise it hides once the per-account dismissal flag is true, and the flag
    // defaults to false (visible) when unset.
    if (this.tabType == ContributionTabType.EDIT) {
      PreferenceStore preferenceStore = this.preferences;
      SettingKey settingKey = SettingKey.editContributionsTabNoticeBannerDismissed;
      AccountId accountId = this.loginProvider.get().getSelectedAccount();
      return !settingKey.isSyncable()
          || !preferenceStore.getBoolean(PreferenceStore.getAccountKey(settingKey, accountId), false);
    }
    return false;
  }

  @Override
  public final Boolean isEnabled() {
    // Without both a sort controller and a callback, the sort control is disabled.
    if (textSource == null || sortCallback == null) {
      return false;
    }
    // With no cards yet, the pending choice is left in place so it can be applied later, and the
    // control is enabled only while a choice is pending.
    if (cardList.isEmpty()) {
      return pendingSubmit;
    }
    // Apply a sort choice that was made while the list was still empty.
    if (pendingSubmit) {
      pendingSubmit = false;
      String sortLabel = this.textSource.getSortLabel();
      // An empty label is skipped, so the callback never receives an empty string.
      if (!sortLabel.isEmpty()) {
        sortCallback.onLabelChanged(sortLabel);
      }
    }

    // A lone vertical list disables sorting; any other non-empty list enables it.
    return !isSingleVerticalList();
  }

  @Override
  @Nullable
  public final ContributionLinkModel getLinkModel() {
    return this.textSource;
  }

  @Override
  @Nullable
  public final ReportViewModel getPrimaryAction() {
    // The factory's providers are resolved once per card. The numbers passed to checkNotNull are
    // argument indices, and this card is passed as the banner's listener.
    if (this.tabType == ContributionTabType.EDIT) {
      if (this.editAction == null) {
        EditBannerCardFactory factory = this.editActionFactory.get();
        boolean enabled = this.isEnabled;
        this.editAction = new EditBannerCard(EditBannerCardFactory.checkNotNull(factory.resourceManager.get(), 1),
            EditBannerCardFactory.checkNotNull(factory.activity.get(), 2),
            EditBannerCardFactory.checkNotNull(factory.settings.get(), 3), enabled, EditBannerCardFactory.checkNotNull(this, 5));
      }
      return this.editAction;
    }
    return null;
  }

  @Override
  public final Boolean isExpanded() {
    // Needs both a ready controller and public posting; this result also gates getSecondaryAction.
    return this.config.isReady() && this.publishMode.equals(PostVisibility.AS_PUBLIC);
  }

  @Override
  @Nullable
  public final ReportViewModel getSecondaryAction() {
    if (this.isExpanded()) {
      if (this.eventsAction == null) {
        this.eventsAction = this.eventsActionFactory.get().createBanner(this);
      }
      return this.eventsAction;
    }
    return null;
  }

  @Override
  public final void onClick() {
    // Dismissal is stored only when the setting is syncable, matching isVisible, which treats a
    // non-syncable setting as never dismissed; apply writes in the background. Unbinding happens
    // for the edit tab either way, which removes the banner from the current view.
    if (this.tabType == ContributionTabType.EDIT) {
      PreferenceStore preferenceStore = this.preferences;
      SettingKey settingKey = SettingKey.editContributionsTabNoticeBannerDismissed;
      AccountId accountId = this.loginProvider.get().getSelectedAccount();
      if (settingKey.isSyncable()) {
        String str = PreferenceStore.getAccountKey(settingKey, accountId);
        preferenceStore.sharedPreferences.edit().putBoolean(str, true).apply();
      }
      CurvularViews.unbind(this);
    }
  }

  @Override
  public final void onBannerAction() {
    // The banner action navigates back through the host activity's navigation controller.
    this.fragmentHost.host.controller.navigation.goBack();
  }

  @Override
  public final Boolean isLoading() {
    // Reports loading only for the events tab, whatever the card list holds.
    return tabType == ContributionTabType.EVENTS;
  }

  @Override
  @Nullable
  public final ImageModel getHeaderView() {
    return headerView;
  }

  @Override
  public final ClickResult getSpec() {
    // Each call opens a new report through the lazily resolved events navigator.
    this.eventsManagerProvider.get().showNewReport();
    return ClickResult.DEFAULT;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getTarget() {
    return this.ueParams;
  }
}
