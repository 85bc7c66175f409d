/*
 * Renders one Photo-mode menu row from a MenuItemModel: a full-width, fixed-height horizontal row
 * showing the item's title and, when present, its icon. Background and text colours come from two
 * state lists keyed on the pressed state, so both change together when the row is touched. A click
 * on the row goes to the model's click handler. PhotoTabListTemplate creates one of these per
 * popup item.
 */
package com.google.android.apps.gmm.explore.visual.tabs.view;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.explore.visual.popup.model.MenuItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StateColorBuilder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.be;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular template for rendering a navigation tab in 'Photo' mode.
 */
public final class PhotoTabTemplate extends ViewModelBinder<MenuItemModel> {
  @Override
  protected PropertyNode getLayout() {
    // Creates the view model on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create takes a class, so a parameterized type is reduced to its raw type
      // first.
      viewModel = (MenuItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The background is white when not pressed and blue50 when pressed. 16842919 is
    // android.R.attr.state_pressed, and its negation matches the not-pressed state, so the two
    // entries never overlap.
    StateColorBuilder backgroundColors = new StateColorBuilder();
    backgroundColors.states.add(new be(new int[] { -16842919 },
        AndroidResource.cachedColor(R.color.google_white)));
    backgroundColors.states.add(new be(new int[] { 16842919 },
        AndroidResource.cachedColor(R.color.google_blue50)));
    // The text colour uses the same pressed/not-pressed split: grey900 normally and blue700 while
    // pressed.
    StateColorBuilder textColors = new StateColorBuilder();
    textColors.states.add(new be(new int[] { -16842919 },
        AndroidResource.cachedColor(R.color.google_grey900)));
    textColors.states.add(new be(new int[] { 16842919 },
        AndroidResource.cachedColor(R.color.google_blue700)));
    // Width -1 is MATCH_PARENT, orientation 0 is horizontal, gravity 8388627 is start plus
    // vertical centre, and 16 is vertical centre. Every DimensionValue ternary tests a
    // whole-number literal (48, 24, 5), so its constant branch (12289, 6145, 1281) is always the
    // one taken. The image's visibility is bound to whether getIcon() is non-null, so rows whose
    // model returns no icon hide the image view, while the title still shows.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)
            ? (DoubleMath.roundToInt(12.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : 12289)),
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        LayoutFactory.backgroundDrawable((DrawableValue) backgroundColors.build()),
        LayoutFactory.onClick(viewModel.getClickHandler()),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.layoutGravity(Integer.valueOf(8388627)),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6)),
            LayoutFactory.textColor(textColors.build()),
            LayoutFactory.text(viewModel.getTitle())),
        LayoutFactory.imageViewBinder(
            LayoutFactory.visibility(Evaluators.isNotNull(viewModel.getIcon())),
            LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0D)
                ? (DoubleMath.roundToInt(6.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 6145)),
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0D)
                ? (DoubleMath.roundToInt(6.0D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 6145)),
            LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.layoutGravity(Integer.valueOf(16)),
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0D)
                ? (DoubleMath.roundToInt(1.25D * 512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                : 1281)),
            LayoutFactory.src(viewModel.getIcon())));
  }
}
