/*
 * Hosts the route issue summary screen. It reads the report from its arguments or saved state and
 * builds a MapIssuePresenter that uses this fragment as both the overlay callback and the lock
 * host, then restores the chosen extent. On save it stores the report and the selected extent
 * index. When WHOLE_ROUTE is chosen and the report has a feature id, it draws the overlay for that
 * feature. In t() it clears the presenter's refresh listener.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.reportmapissue.layout.ReportMapIssueDetailsLayout;
import com.google.android.apps.gmm.reportmapissue.model.ExtentOption;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.RouteIssueReport;
import com.google.android.apps.gmm.reportmapissue.model2.IssueBaseModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.c.ou;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import java.io.Serializable;

import javax.inject.Inject;

public class ReportMapIssueFragment6 extends BaseReportMapIssueFragment {
  @Inject
  public MapIssuePresenterFactory factory;
  public MapIssuePresenter presenter;
  private RouteIssueReport model;

  @Override
  public final boolean isToolbarHidden() {
    return false;
  }

  @Override
  protected final ViewModelBinder<IssueSectionModel> createLayoutSpec() {
    return new ReportMapIssueDetailsLayout();
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);
    bundle.putSerializable("NAME_MODEL_KEY", this.model);
    // Stores the index rather than the enum. When nothing was chosen it stores -1, and createModel
    // skips restoring that value.
    bundle.putInt("selected_extent_type", this.presenter.extentSelector.selectedIndex);
  }

  @Override
  public final void t() {
    // Drops the presenter's refresh listener before calling the parent's t().
    this.presenter.ratingState.listener = null;
    super.t();
  }

  @Override
  public final void updateMapContainer() {
    // The overlay is drawn for the report's single feature only when WHOLE_ROUTE is selected and
    // getFeatureId().a() holds. Every other case lets the parent draw the map container.
    if (this.presenter.extentSelector.selectedExtent.equals(ExtentOption.WHOLE_ROUTE) && this.model.getFeatureId().a()) {
      FeatureId featureId = (FeatureId) this.model.getFeatureId().b();
      this.issueManager.showOverlays(new ou(featureId), getMapContainer(), true, this.issueModel);
    } else {
      super.updateMapContainer();
    }
  }

  @Override
  public final EventCode getVisualElement() {
    return EventCode.ROAD_NAME_SUMMARY_PAGE;
  }

  @Override
  protected final IssueBaseModel createModel(Bundle bundle) {
    if (bundle == null) {
      // Falls back to k when no saved state is given, and throws if that is null too.
      bundle = k;
    }
    if (bundle == null) {
      throw new NullPointerException();
    }
    Serializable viewModelKey = bundle.getSerializable("NAME_MODEL_KEY");
    // The report under NAME_MODEL_KEY is required here, and OpenFormTask puts it there.
    if (viewModelKey == null) {
      throw new NullPointerException();
    }
    this.model = (RouteIssueReport) viewModelKey;

    MapIssuePresenterFactory factory = this.factory;
    RouteIssueReport model = this.model;
    ReportIssueModel reportModel = this.issueModel;
    FragmentCallbacks callbacks = new FragmentCallbacks(this);
    // The fragment is passed twice: as the OverlayCallback, whose updateMapContainer is overridden
    // here, and as the Lockable host that submit checks. Indices 1 to 13 follow the parameter
    // order used in null error messages.
    this.presenter = new MapIssuePresenter(
      MapIssuePresenterFactory.checkNotNull(this, 1),
      MapIssuePresenterFactory.checkNotNull(model, 2),
      MapIssuePresenterFactory.checkNotNull(reportModel, 3),
      MapIssuePresenterFactory.checkNotNull(this, 4),
      MapIssuePresenterFactory.checkNotNull(callbacks, 5),
      MapIssuePresenterFactory.checkNotNull(factory.activityProvider.get(), 6),
      MapIssuePresenterFactory.checkNotNull(factory.viewControllerProvider.get(), 7),
      MapIssuePresenterFactory.checkNotNull(factory.extentSelectorFactoryProvider.get(), 8),
      MapIssuePresenterFactory.checkNotNull(factory.navigatorProvider.get(), 9),
      MapIssuePresenterFactory.checkNotNull(factory.controllerFactoryProvider.get(), 10),
      MapIssuePresenterFactory.checkNotNull(factory.issueViewProvider.get(), 11),
      MapIssuePresenterFactory.checkNotNull(factory.requestBuilderProvider.get(), 12),
      MapIssuePresenterFactory.checkNotNull(factory.viewBinderProvider.get(), 13));

    MapIssuePresenter presenter = this.presenter;
    ExtentSelector selector = presenter.extentSelector;
    // When the key is absent, this defaults to the fresh selector's -1, so the first open has
    // nothing chosen.
    int selectedExtentIndex = bundle.getInt("selected_extent_type", selector.selectedIndex);
    selector.selectedIndex = selectedExtentIndex;
    // Only an index inside options restores a choice; for example, 0 restores WHOLE_ROUTE. Any
    // other value leaves selectedExtent as UNKNOWN, while selectedIndex still holds the value that
    // was read.
    if (selectedExtentIndex >= 0 && selectedExtentIndex < selector.options.size()) {
      selector.options.get(selector.selectedIndex).selected = true;
      selector.selectedExtent = selector.options.get(selector.selectedIndex).extent;
    }
    // Called only after the restored selection is in place.
    CurvularViews.unbind(presenter);
    return this.presenter;
  }

  @Override
  public final UiElementValue getVisualElementType() {
    return getVisualElement();
  }
}
