/*
 * Hosts the traffic hub in a container whose alpha depends on the card's severity, and fills a
 * recycler view with one binding spec per section of the TrafficHubModel.
 * populateLayoutListAdapter appends specs in a fixed order: low-severity promo, summary, the hub
 * itself, medium-severity promo, high-severity shortcut promo, then toolbar. Each of these except
 * the hub is added only when its condition holds.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.home.views.HomeLayouts;
import com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeLevel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeToggleModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeViewModel;
import com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Hosts the traffic hub cards in a recycler view.
 */
public class TrafficHubCardsLayout extends ViewModelBinder {

  /**
   * The container's alpha is resolved on each bind by CardAlphaFunction, which calls cardAlpha
   * below.
   */
  private static final ValueProvider<TrafficHubModel, Float> alphaFunction =
      CardAlphaFunction.instance;

  /**
   * LEVEL_LOW gives 0.4, and any other severity, including medium and high, gives 0.3.
   * getCardModel must return non-null.
   */
  static final Float cardAlpha(TrafficHubModel viewModel) {
    return viewModel.getCardModel().getSeverity() == NoticeLevel.LEVEL_LOW ? .4f : .3f;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The same id resource is used as the container's content view id and as the recycler view's
    // id.
    return
        HomeLayouts.container(
            LayoutFactory.layoutHeight(-1),
            LayoutFactory.layoutWidth(-1),
            HomeLayouts.contentViewId(R.id.traffic_hub_card_container),
            HomeLayouts.alpha(alphaFunction),
            GmmRecyclerView.createView(
                new LayoutBinding(this, 0),
                LayoutFactory.id(R.id.traffic_hub_card_container),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_100))));
  }

  @Override
  protected final void populateLayoutListAdapter(
          int viewType, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    TrafficHubModel trafficHubModel = (TrafficHubModel) viewModel;

    // With LEVEL_LOW the promo goes first, above the summary and hub; with LEVEL_MEDIUM the same
    // layout comes after the hub instead. A single severity therefore places it at most once.
    if (trafficHubModel.getCardModel().getSeverity() == NoticeLevel.LEVEL_LOW) {
      HomeWorkPromoLayout lowPromoLayout = new HomeWorkPromoLayout();
      NoticeCardModel lowCardModel = trafficHubModel.getCardModel();
      // Each spec pairs a new layout instance with its sub-model, and a null sub-model is rejected
      // with a NullPointerException before the spec is built.
      if (lowCardModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec lowPromoSpec = LayoutFactory.bindingSpec(lowPromoLayout, lowCardModel);
      bindingContext.specs.add(lowPromoSpec);
    }

    // The summary section is optional and is skipped when getSummaryModel returns null.
    if (trafficHubModel.getSummaryModel() != null) {
      TrafficHubCardLayout summaryLayout = new TrafficHubCardLayout();
      NoticeViewModel summaryModel = trafficHubModel.getSummaryModel();
      if (summaryModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec summarySpec = LayoutFactory.bindingSpec(summaryLayout, summaryModel);
      bindingContext.specs.add(summarySpec);
    }

    // The hub layout binds the whole TrafficHubModel, not a sub-model.
    TrafficHubLayout hubLayout = new TrafficHubLayout();
    if (trafficHubModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec hubSpec = LayoutFactory.bindingSpec(hubLayout, trafficHubModel);
    bindingContext.specs.add(hubSpec);

    // Example: for a LEVEL_MEDIUM model with a summary and a highlighted toolbar, the specs are
    // summary, hub, this promo, then toolbar.
    if (trafficHubModel.getCardModel().getSeverity() == NoticeLevel.LEVEL_MEDIUM) {
      HomeWorkPromoLayout mediumPromoLayout = new HomeWorkPromoLayout();
      NoticeCardModel mediumCardModel = trafficHubModel.getCardModel();
      if (mediumCardModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec mediumPromoSpec = LayoutFactory.bindingSpec(mediumPromoLayout, mediumCardModel);
      bindingContext.specs.add(mediumPromoSpec);
    }

    // The shortcut promo needs both LEVEL_HIGH and a checked details toggle. Because && stops
    // early, isChecked is called only for high severity.
    if (trafficHubModel.getCardModel().getSeverity() == NoticeLevel.LEVEL_HIGH
            && trafficHubModel.getDetailsModel().isChecked()) {
      TrafficHubShortcutPromoLayout shortcutLayout = new TrafficHubShortcutPromoLayout();
      NoticeToggleModel detailsModel = trafficHubModel.getDetailsModel();
      if (detailsModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec shortcutSpec = LayoutFactory.bindingSpec(shortcutLayout, detailsModel);
      bindingContext.specs.add(shortcutSpec);
    }

    // The toolbar spec is added last, only when the toolbar style is highlighted, and that
    // ItemStyle is its bound model.
    if (trafficHubModel.getToolbar().isHighlighted()) {
      TrafficHubToolbarLayout toolbarLayout = new TrafficHubToolbarLayout();
      ItemStyle toolbar = trafficHubModel.getToolbar();
      if (toolbar == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec toolbarSpec = LayoutFactory.bindingSpec(toolbarLayout, toolbar);
      bindingContext.specs.add(toolbarSpec);
    }
  }
}
