/*
 * Reacts to bottom sheet transitions for the details fragment; slide, change and settle events are
 * ignored. Moving to HIDDEN remembers the state being left and reapplies a hidden sheet config,
 * while any other target updates the header toolbar to match whether the sheet is fully expanded.
 */
package com.google.android.apps.gmm.experiences.details;

import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.experiences.details.view.DetailsHeaderModel;
import com.google.android.apps.gmm.experiences.details.view.DetailsViewModule;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;

final class SheetStateCallback implements SheetListener {

  private final ExperienceDetailsFragment fragment;

  SheetStateCallback(ExperienceDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSlide(SheetPositionHelper helper, SheetState sheetState, float f) {

  }

  @Override
  public void onStateTransition(SheetPositionHelper helper, SheetState from, SheetState to, int jankSelector) {
    if (to == SheetState.HIDDEN) {
      ExperienceDetailsFragment fragment = this.fragment;
      // The state the sheet left, for example EXPANDED, is saved on the fragment before its config
      // is replaced with one built for HIDDEN.
      fragment.pendingSheetState = from;
      fragment.sheetController.setConfig(fragment.createSheetConfig(SheetState.HIDDEN));
    } else if (this.fragment.contentView != null) {
      DetailsViewModule contentView = this.fragment.contentView;
      DetailsHeaderModel header = contentView.headerModel;
      boolean expanded = to.equals(SheetState.FULLY_EXPANDED);
      // Only a change in full expansion rebuilds the toolbar, so moving between EXPANDED and
      // COLLAPSED causes no rebind.
      if (header.expanded != expanded) {
        header.expanded = expanded;
        ToolbarConfig headerView = header.headerView;
        ToolbarBuilder headerBuilder = new ToolbarBuilder(headerView);
        // Fully expanded gets a dark background tint and the header's text color for navigation;
        // otherwise the tint is cleared and the default title color is used.
        headerBuilder.backgroundTint =
            expanded ? AndroidResource.cachedColor(R.color.qu_grey_black_1000) : null;
        headerBuilder.navigationColor =
            !expanded ? ToolbarConfig.DEFAULT_TITLE_COLOR : header.textColor;
        header.headerView = new ToolbarConfig(headerBuilder);
        CurvularViews.unbind(header);
      }
    }
  }

  @Override
  public void onStateChanged(SheetPositionHelper helper, SheetState sheetState) {

  }

  @Override
  public void onStateSettled(SheetPositionHelper helper, SheetState sheetState) {

  }
}
