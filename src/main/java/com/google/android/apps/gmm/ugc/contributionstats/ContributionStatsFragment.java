/*
 * Shows contribution stats for a LocationDetails proto read from the byte-array entry "response".
 * b parses that proto and builds statsModel from the factory's providers. a takes or inflates the
 * ContributionStatsLayout tree, d finds the two count views and creates a
 * StatsLayoutChangeListener, and e binds statsModel and shows the page. The methods rely on that
 * order: d and e use the viewTree set by a, e binds the model built in b, and f removes the
 * listener e added and unbinds the model. The toolbar and event code both read the parsed
 * response, so they need b to have run.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.badges.detail.BadgesSectionModelFactory;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.page.config.PageConfig;
import com.google.android.apps.gmm.base.views.navigation.BackNavigationListener;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.common.factory.ContributionBannerViewModelFactory;
import com.google.android.apps.gmm.ugc.common.factory.ReportViewModelFactory;
import com.google.android.apps.gmm.ugc.common.layouts.UgcCardLayout;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.contributionstats.layouts.ContributionStatsLayout;
import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.ContributionStatsViewModel;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.au.proto.LocationDetails;
import com.google.contributions.proto.api.PricingInfo;
import com.google.maps.proto.PostalAddress;
import com.google.maps.optin.OptInConfig;
import com.google.maps.optin.OptInResponse;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment presenting contribution stats.
 */
public final class ContributionStatsFragment extends BaseFragment implements ClickListener {

  /**
   * Stays null until b builds it; StatsLayoutChangeListener skips its work while it is null.
   */
  @Nullable public ContributionStatsViewModel statsModel;

  /**
   * Set in d and read by StatsLayoutChangeListener for their widths; either one is null when its
   * view was not found.
   */
  @Nullable public View firstCountView;
  @Nullable public View secondCountView;
  /**
   * Created in d, attached to firstCountView in e and removed in f.
   */
  @Nullable private View.OnLayoutChangeListener layoutChangeListener;

  /**
   * Set in a from the view pool or a fresh inflation; d, e and f dereference it.
   */
  private ViewModelHolder<ContributionStatsViewModel> viewTree;

  /**
   * Parsed in b; the toolbar and event code read it afterwards.
   */
  private LocationDetails response;

  @Inject public ContributionStatsFactory factory;
  @Inject public Binder2 viewCreator;
  @Inject public ViewBinder presenterFactory;
  @Inject public ContributionController contributionsData;
  @Inject public PopupLifecycleListener pageManager;

  @Override
  protected final void injectFragment() {
    // The fragment component found for this fragment must be a StatsComponent, or the cast throws
    // ClassCastException.
    StatsComponent statsComponent = (StatsComponent) FragmentInjectUtil.findFragmentComponent(this);
    statsComponent.inject(this);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    // Reads the bytes under "response" in k before super.b runs; a null parse result throws
    // NullPointerException below, so response is non-null once this method returns.
    LocationDetails parsed = (LocationDetails) ProtoParsers.parseBytesOrNull(
        k.getByteArray("response"),
        (dp) LocationDetails.DEFAULT_INSTANCE.a(br.d, null));
    if (parsed == null) {
      throw new NullPointerException();
    }
    this.response = parsed;
    super.b(savedInstanceState);
    PostalAddress address = response.address;
    // Null address and pricing fields fall back to their default instances.
    if ((address == null ? PostalAddress.DEFAULT_INSTANCE : address) != null) {
      PricingInfo pricing = response.pricing;
      if ((pricing == null ? PricingInfo.DEFAULT_INSTANCE : pricing) != null) {
        ContributionStatsFactory factory = this.factory;
        LocationDetails response = this.response;
        // Each value is null-checked with its own index, 1 to 11 in order, and each provider's
        // get() is called once here; a null Resources, for example, throws with index 4.
        ContributionStatsFactory.checkNotNull(this, 1);
        ClickListener clickListener = ContributionStatsFactory.checkNotNull(this, 2);
        LocationDetails checkedResponse = ContributionStatsFactory.checkNotNull(response, 3);
        Resources resources = ContributionStatsFactory.checkNotNull(factory.resourcesProvider.get(), 4);
        ReportViewModelFactory headerFactory =
            ContributionStatsFactory.checkNotNull(factory.headerProvider.get(), 5);
        ContributionStatsFactory.checkNotNull(factory.footerProvider.get(), 6);
        ContributionBannerViewModelFactory bannerFactory =
            ContributionStatsFactory.checkNotNull(factory.actionProvider.get(), 7);
        PerTypeStatsViewModelImplFactory rowBindings =
            ContributionStatsFactory.checkNotNull(factory.rowBindingsProvider.get(), 8);
        HelpContext helpContext = ContributionStatsFactory.checkNotNull(factory.iconProvider.get(), 9);
        ContributionController contributions =
            ContributionStatsFactory.checkNotNull(factory.contributionsProvider.get(), 10);
        BadgesSectionModelFactory badges =
            ContributionStatsFactory.checkNotNull(factory.badgeProvider.get(), 11);
        // The model gets this fragment as its click listener, together with the response and the
        // provided factories.
        statsModel = new ContributionStatsModel(clickListener, checkedResponse, resources, headerFactory,
            bannerFactory, rowBindings, helpContext, contributions, badges);
      }
    }
  }

  @Override
  public final View a(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Binder2 viewCreator = this.viewCreator;
    ContributionStatsLayout layout = new ContributionStatsLayout();
    // Reuses a pooled holder when one exists and reattaches its root view; otherwise a new tree is
    // inflated and linked back to a new holder.
    ViewModelHolder holder = viewCreator.viewPool.take(layout);
    if (holder != null) {
      viewCreator.viewAttacher.attach(null, holder.tree.rootView, true);
    }
    if (holder == null) {
      ViewTree tree = viewCreator.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(tree);
      tree.setHolder(holder);
    }
    viewTree = holder;
    // Returns the root wrapped by viewWrapper, not the bare root view.
    return viewWrapper.wrap(viewTree.tree.rootView);
  }

  @Override
  public final void d(@Nullable Bundle savedInstanceState) {
    super.d(savedInstanceState);
    // Find the count views whose widths are passed to the progress bar on layout.
    View startView = CurvularViews.findViewOfType(
        viewTree.tree.rootView,
        contributionsData.isShowing()
            ? ContributionStatsLayout.SUBTITLE_TEXT
            : ContributionStatsLayout.TITLE_TEXT,
        View.class);
    // The title-styled view becomes the first count and the caption-styled view the second; both
    // stay null when no start view was found.
    this.firstCountView =
        startView != null
            ? CurvularViews.findViewOfType(startView, UgcCardLayout.titleStyle, View.class)
            : null;
    this.secondCountView =
        startView != null
            ? CurvularViews.findViewOfType(startView, UgcCardLayout.captionStyle, View.class)
            : null;
    // The listener is only created here; e attaches it.
    layoutChangeListener = new StatsLayoutChangeListener(this);
  }

  @Override
  public final void e() {
    super.e();

    // Binds statsModel to the tree that a set up.
    viewTree.setViewModel(statsModel);
    PageBuilder pageBuilder = new PageBuilder(this);
    PageConfig headerConfig = pageBuilder.config;
    // Each config value is paired with its Set flag: the header is set explicitly to none, and
    // hasScrollableView is marked only when q() returns a view.
    headerConfig.headerView = null;
    headerConfig.headerViewSet = true;
    View view = q();
    PageConfig scrollConfig = pageBuilder.config;
    scrollConfig.scrollableView = view;
    scrollConfig.scrollableViewSet = true;
    if (view != null) {
      scrollConfig.hasScrollableView = true;
    }
    pageBuilder.config.owner = this;
    pageManager.show(pageBuilder.build());
    // The listener goes on firstCountView only and reads both widths whenever that view is laid
    // out.
    if (firstCountView != null && layoutChangeListener != null) {
      firstCountView.addOnLayoutChangeListener(layoutChangeListener);
    }
  }

  @Override
  protected final ToolbarConfig getToolbarProperties() {
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.navigationListener = new BackNavigationListener(this.getClass());
    // While contributionsData is showing, the toolbar becomes visible with a grey-white
    // background, black navigation color and a black-tinted back icon; otherwise those builder
    // fields keep their defaults.
    if (contributionsData.isShowing()) {
      builder.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
      builder.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
      builder.navigationIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back,
          AndroidResource.cachedColor(R.color.qu_grey_black_1000));
      builder.visible = true;
    }
    PostalAddress address = response.address;
    if ((address == null ? PostalAddress.DEFAULT_INSTANCE : address) != null) {
      PostalAddress titleAddress = response.address;
      // The title comes from the address, or from the default address instance's title when the
      // field is null.
      builder.title = (titleAddress == null ? PostalAddress.DEFAULT_INSTANCE : titleAddress).title;
    }
    return new ToolbarConfig(builder);
  }

  @Override
  public final void f() {
    if (firstCountView != null && layoutChangeListener != null) {
      // Clean up added listeners.
      firstCountView.removeOnLayoutChangeListener(layoutChangeListener);
    }
    // Clearing the model after removing the listener leaves the tree with no bound model before
    // super.f runs.
    viewTree.setViewModel((ContributionStatsViewModel) null);
    super.f();
  }

  @Override
  public final void executePendingTransactions() {
    // Does nothing unless isFragmentActive is set; otherwise it walks from the host in z_3 through
    // its fields and calls d() at the end.
    if (isFragmentActive) {
      y host = this.z_3;
      (host != null ? (s) host.a : null).a.a.c.d();
    }
  }

  /**
   * If the opt-in config supports multiple steps, returns
   * {@link EventCode#STATS_PAGE_MULTI_STEP_REALTIME} for a real-time response and
   * {@link EventCode#STATS_PAGE_MULTI_STEP} otherwise. Else returns
   * {@link EventCode#STATS_PAGE_REALTIME} for a real-time response and
   * {@link EventCode#STATS_PAGE} otherwise.
   */
  @Override
  public final EventCode getEventCode() {
    // Trace: config id 0x11 has bit 4 set, so a realtime response gives
    // STATS_PAGE_MULTI_STEP_REALTIME; id 0x01 lacks that bit and gives STATS_PAGE or
    // STATS_PAGE_REALTIME. A null address, opt-in response or config uses its default instance.
    PostalAddress address = response.address;
    if ((address == null ? PostalAddress.DEFAULT_INSTANCE : address) != null) {
      PostalAddress optInAddress = response.address;
      OptInResponse optInResponse =
          (optInAddress == null ? PostalAddress.DEFAULT_INSTANCE : optInAddress).optInResponse;
      OptInConfig config =
          (optInResponse == null ? OptInResponse.DEFAULT_INSTANCE : optInResponse).config;
      if (((config == null ? OptInConfig.DEFAULT_INSTANCE : config).id & 0x10) == 16) {
        return !response.realtime ? EventCode.STATS_PAGE_MULTI_STEP : EventCode.STATS_PAGE_MULTI_STEP_REALTIME;
      }
    }
    return !response.realtime ? EventCode.STATS_PAGE : EventCode.STATS_PAGE_REALTIME;
  }

  @Override
  public final UiElementValue getVisualElementType() {
    // Returns the event code as the visual element type, so both follow the same realtime and
    // multi-step choice.
    return getEventCode();
  }
}
