/*
 * Borderless button model pinned to the top start corner that hands back navigation to the host
 * activity when clicked. The constructor gives FabButtonBase fixed styling, the back-arrow
 * drawable, a localized label and logging params. Its end icon becomes a transparent gradient
 * while the sheet's default state is fully expanded, and otherwise comes from the base class.
 */
package com.google.android.apps.gmm.explore.visual.viewmodelimpl;

import android.graphics.Color;
import android.view.Gravity;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/** Model for back action in Explore panel. */
public final class BackButtonModel extends FabButtonBase {
  /**
   * Wraps the back-arrow drawable resource as a Curvular drawable value.
   */
  private static DrawableValue createIcon() {
    DrawableValue drawable = AndroidResource.cachedDrawable(R.drawable.ic_qu_appbar_back);
    return drawable;
  }

  private static String createLabel(BaseFragmentActivity fragment) {
    return fragment.getString(R.string.BACK_BUTTON);
  }

  /**
   * Same UE3 param construction as the add-photo button, tagged with the back-button event code;
   * an invalid result is logged but still returned.
   */
  private static Ue3LoggingParams createParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.BACK_BUTTON;
    Ue3LoggingParams newParams = builder.build();
    // Params without any identifier are reported but still used.
    if (Strings.isNullOrEmpty(newParams.serverEi)
        && Strings.isNullOrEmpty(newParams.serverVed)
        && newParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return newParams;
  }

  private final BaseFragmentActivity fragment;
  private final SheetController panel;

  public BackButtonModel(BaseFragmentActivity fragment, SheetController panel) {
    super(
        TintStyle.NO_TINT_ON_WHITE,
        createIcon(),
        createLabel(fragment),
        createParams(),
        true,
        R.id.visual_explore_back,
        ButtonStyle.BORDERLESS);
    this.fragment = fragment;
    this.panel = panel;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // The whole back action is delegated to the activity; the sheet controller is not touched
    // here.
    fragment.onBackStackReady();
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Layout gravity of the button. */
  @Override
  public final Integer getMinLines() {
    // Top start corner, the mirror of the feedback button's top end position.
    return Integer.valueOf(Gravity.START | Gravity.TOP);
  }

  @Override
  public final DrawableValue getEndIcon() {
    DrawableValue endIcon;
    SheetState fullyExpanded = SheetState.FULLY_EXPANDED;
    // Fetched on every call and compared by reference with FULLY_EXPANDED, so the icon follows
    // later changes to the layout's default state.
    SheetState current = panel.getSheetLayout().getDefaultState();
    if (current == fullyExpanded) {
      // Transparent background while the sheet is fully expanded.
      GradientModifier[] modifiers = new GradientModifier[1];
      ColorValue transparent = new ColorValue(Color.TRANSPARENT);
      // One color modifier set to TRANSPARENT makes the whole gradient see-through.
      modifiers[0] = new ColorModifier(new Object[] {transparent}, transparent);
      endIcon = new GradientDrawableSpec(modifiers);
    } else {
      endIcon = super.getEndIcon();
    }
    return endIcon;
  }
}
