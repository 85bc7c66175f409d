/*
 * Hosts the road-direction screen. createModel builds a DirectionalityPresenter, passing this
 * fragment as the overlay callback and a FragmentCallbacksHandler as the listener. Data changes
 * then reach updateMapContainer, which redraws direction markers, and confirm builds the report
 * through attributeController. Results from child screens update the zone selection. createModel
 * must run before updateMapContainer, because only createModel assigns viewModel.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportmapissue.layout.RoadDirectionalityLayout;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.SelectionAndStyle;
import com.google.android.apps.gmm.reportmapissue.model.ZoneSelection;
import com.google.android.apps.gmm.reportmapissue.model2.IssueBaseModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFormScreenModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueToggleModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementType;
import com.google.maps.proto.ZoneOption;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ReportMapIssueFragment4 extends BaseReportMapIssueFragment {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/reportmapissue/b/el");

  /**
   * Provides the title that the presenter shows as help text.
   */
  @Inject public ReportMapIssueNavigator reportManager;
  @Inject public ReportMapIssueFactory5 factory;
  @Inject public ViewController viewManager;

  /**
   * Assigned only in createModel.
   */
  private DirectionalityPresenter viewModel;

  @Override
  protected final ViewModelBinder<IssueFormScreenModel> createLayoutSpec() {
    return new RoadDirectionalityLayout();
  }

  @Override
  public final void onStop() {
    // Overlays are cleared before the base class handles the stop.
    issueManager.clearOverlays();
    super.onStop();
  }

  @Override
  public final void onFragmentResult(@Nullable Object result) {
    if (result instanceof ReportIssueResult) {
      AttributeController controller = this.attributeController;
      ZoneOption option = ((ReportIssueResult) result).placemark();
      PlaceSelectionPresenter presenter = controller.selectionPresenter;
      if (presenter != null) {
        ZoneSelection selection = presenter.zoneSelection;
        // indexOf returns -1 for an option that is not in the list, which leaves hasSelection
        // false. For example, a match at position 0 sets the index to 0 and hasSelection to true.
        selection.selectedIndex = selection.getOptions().indexOf(option);
        selection.hasSelection = selection.selectedIndex >= 0;
        // Only updated when a selection presenter exists. Otherwise the result is dropped without
        // logging.
        CurvularViews.unbind(presenter);
      }
    } else {
      // Any other result, including null, is only logged.
      Logger.logMessage("Received fragment result of an unsupported type: %s",
          result == null ? "null" : result.getClass().getName());
    }
  }

  @Override
  public final void updateMapContainer() {
    // Throws a NullPointerException if createModel has not yet assigned viewModel.
    boolean isTwoWay = viewModel.directionalityModel.twoWayToggle.isEnabled();
    ReportIssueModel formData = issueModel;
    issueManager.updateDirectionMarkers(
        formData.feature, isTwoWay, formData.hasZone(), issueModel.getFeatures().size() == 1);
    super.updateMapContainer();
  }

  @Override
  public final boolean onBackPressed() {
    AttributeController controller = this.attributeController;
    // Back builds the report with true and lets the back handler decide whether the press is
    // consumed.
    return controller.backHandler.handle(controller.buildReport(true));
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.ROAD_DIRECTIONALITY_PAGE;
  }

  @Override
  protected final IssueBaseModel createModel(Bundle cache) {
    ReportMapIssueFactory5 factory = this.factory;
    ReportIssueModel formData2 = issueModel;
    SelectionAndStyle opts = formData2.getFormFields();
    // The selection presenter must already exist and also serve as the field toggle. The cast
    // throws a ClassCastException if it does not.
    PlaceSelectionPresenter toggle = attributeController.selectionPresenter;
    if (toggle == null) {
      throw new NullPointerException();
    }
    IssueToggleModel attr = (IssueToggleModel) toggle;
    FragmentCallbacksHandler self = new FragmentCallbacksHandler(this);
    // Argument indexes 1 to 6 repeat the provider checks for the values actually obtained. Indexes
    // 7 to 11 cover this fragment's own inputs.
    viewModel =
        new DirectionalityPresenter(
            ReportMapIssueFactory5.requireNonNullArgument(factory.attributeProvider.get(), 1),
            ReportMapIssueFactory5.requireNonNullArgument(factory.directionalityProvider.get(), 2),
            ReportMapIssueFactory5.requireNonNullArgument(factory.detailsProvider.get(), 3),
            ReportMapIssueFactory5.requireNonNullArgument(factory.contextProvider.get(), 4),
            ReportMapIssueFactory5.requireNonNullArgument(factory.repositoryProvider.get(), 5),
            ReportMapIssueFactory5.requireNonNullArgument(factory.activityProvider.get(), 6),
            ReportMapIssueFactory5.requireNonNullArgument(formData2, 7),
            ReportMapIssueFactory5.requireNonNullArgument(opts, 8),
            ReportMapIssueFactory5.requireNonNullArgument(attr, 9),
            ReportMapIssueFactory5.requireNonNullArgument(this, 10),
            ReportMapIssueFactory5.requireNonNullArgument(self, 11));
    return viewModel;
  }

  @Override
  public final UiElementType getUiElementType() {
    return getEventCode();
  }
}
