/*
 * Borderless top-end button that opens a feedback report tagged as coming from immersive Visual
 * Explore. Unlike the back button, it passes FabButtonBase an empty label, null logging params and
 * a zero view id. Like the back button, its end icon becomes transparent while the sheet's default
 * state is fully expanded and falls back to the base class otherwise.
 */
package com.google.android.apps.gmm.explore.visual.viewmodelimpl;

import android.graphics.Color;
import android.view.Gravity;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;

/** Model for the feedback button in Explore panel. */
public final class FeedbackButtonModel extends FabButtonBase {

  /**
   * The feedback manager is used on click, and the sheet controller is used for the state check on
   * each end-icon request.
   */
  private final FeedbackManager feedbackHandler;
  private final SheetController panel;

  public FeedbackButtonModel(
      FeedbackManager feedbackHandler, BaseFragmentActivity fragment, SheetController panel) {
    super(
        TintStyle.NO_TINT_ON_WHITE,
        AndroidResource.cachedDrawable(R.drawable.quantum_ic_feedback_black_24),
        "",
        null,
        true,
        0,
        ButtonStyle.BORDERLESS);

    this.feedbackHandler = feedbackHandler;
    this.panel = panel;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // Configures the report with the Visual Explore immersive source and a null last argument; the
    // two flags are fixed values.
    feedbackHandler.configureReport(
        false,
        true,
        FeedbackSource.VISUAL_EXPLORE_IMMERSIVE,
        null);
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Layout gravity of the button. */
  @Override
  public final Integer getMinLines() {
    // Top end corner, opposite the back button.
    return Integer.valueOf(Gravity.END | Gravity.TOP);
  }

  @Override
  public final DrawableValue getEndIcon() {
    DrawableValue endIcon;
    SheetState fullyExpanded = SheetState.FULLY_EXPANDED;
    // Reads the layout's default state, not the sheet's live position, each time the icon is
    // requested.
    SheetState actualState = panel.getSheetLayout().getDefaultState();
    if (actualState == fullyExpanded) {
      // Transparent background while the sheet is fully expanded.
      GradientModifier[] modifiers = new GradientModifier[1];
      ColorValue transparent = new ColorValue(Color.TRANSPARENT);
      // A single transparent color modifier yields a fully see-through background.
      modifiers[0] = new ColorModifier(new Object[] {transparent}, transparent);
      endIcon = new GradientDrawableSpec(modifiers);
    } else {
      endIcon = super.getEndIcon();
    }
    return endIcon;
  }
}
