/*
 * Bottom bar model that pairs a back button on the left with a feedback button on the right. Both
 * buttons are built once in the constructor from the same activity and sheet controller. The
 * gallery is never shown. Because it extends the no-op sheet listener, only onStateTransition has
 * behavior.
 */
package com.google.android.apps.gmm.explore.visual.viewmodelimpl;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.explore.visual.viewmodel.ExploreBottomBarModel;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

public final class ExploreBottomBarPresenter extends NoOpSheetListener
    implements ExploreBottomBarModel {
  private final BackButtonModel leftButton;
  private final FeedbackButtonModel rightButton;

  public ExploreBottomBarPresenter(
      DefaultBase base,
      FeedbackManager feedbackHandler,
      BaseFragmentActivity fragment,
      SheetController panel) {
    this.leftButton = new BackButtonModel(fragment, panel);
    this.rightButton = new FeedbackButtonModel(feedbackHandler, fragment, panel);
  }

  @Override
  public final ItemStyle getLeftButton() {
    return leftButton;
  }

  @Override
  public final Boolean shouldShowGallery() {
    // Fixed answer; no state in this class can turn the gallery on.
    return false;
  }

  @Override
  public final ItemStyle getRightButton() {
    return rightButton;
  }

  @Override
  public final void onStateTransition(
      SheetPositionHelper helper, SheetState oldState, SheetState newState, int viewHeight) {
    // On every transition, whatever the old and new states are, this model is unbound from
    // Curvular views.
    CurvularViews.unbind(this);
  }
}
