/*
 * Describes the view tree for the welcome offer block and binds each view property to a
 * FollowViewModel method. A horizontal row holds an offer icon, a weighted text column, and a
 * column holding the expand toggle and the overflow menu. The isExpanded binding shows or hides
 * the "visible only to you" line, the action link and the overflow menu, and it switches the post
 * title between a single ellipsized line and unlimited lines. dp() packs dp sizes into the integer
 * format that DimensionValue takes.
 */
package com.google.android.apps.gmm.place.follow.personal.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.personal.viewmodel.FollowViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the personal welcome offer block.
 */
public class FollowLayout extends ViewModelBinder<FollowViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Tapping the whole row or the toggle icon calls onToggleExpanded, and both attach the title
    // logging params. The text column has width dp(0) and weight 1, so it takes the space left
    // after the icon and the toggle column. The action link also calls onManageFollow and carries
    // the CTA logging params.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(0),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.gravity(17),
        LayoutFactory.paddingStart(dp(24.0)),
        LayoutFactory.paddingEnd(dp(24.0)),
        LayoutFactory.paddingTop(dp(16.0)),
        LayoutFactory.paddingBottom(dp(16.0)),
        LayoutFactory.onClick(viewModel().onToggleExpanded()),
        Evaluators.property(ViewPropertyKey.UE3_PARAMS, viewModel().getTitleParams(),
            NoOpBindingListener.noOpListener),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutSize((Sizeable) Dimensions.smallSpacing()),
            LayoutFactory.layoutGravity(48),
            LayoutFactory.src(
                AndroidResource.tintedDrawable(R.drawable.quantum_ic_local_offer_black_24,
                    AndroidResource.cachedColor(R.color.google_blue600)))),
        /*
         * Container for the texts.
         */
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth((Sizeable) dp(0.0)),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.paddingStart(dp(28.0)),
            LayoutFactory.paddingEnd(dp(24.0)),
            LayoutFactory.textViewBinder(
                LayoutFactory.textAppearance(
                    AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subhead2)),
                LayoutFactory.textAlignment(5),
                LayoutFactory.text(PlaceConstants.WELCOME_OFFER_BLOCK_TEXT)),
            LayoutFactory.textViewBinder(
                Evaluators.conditional(
                    viewModel().isExpanded(),
                    new CompositeProperty(new Node[] {
                        LayoutFactory.maxLines(Integer.MAX_VALUE),
                        LayoutFactory.singleLine(false),
                        LayoutFactory.ellipsize(TextUtils.TruncateAt.END)}),
                    Typography.singleLineEllipsisStyle()),
                LayoutFactory.textAlignment(5),
                LayoutFactory.text(viewModel().getTitle())),
            LayoutFactory.textViewBinder(
                LayoutFactory.visibilityToggleVisible(viewModel().isExpanded()),
                LayoutFactory.textStyle(2),
                LayoutFactory.textAlignment(5),
                LayoutFactory.text(R.string.PERSONAL_VISIBLE_ONLY_TO_YOU)),
            LayoutFactory.textViewBinder(
                LayoutFactory.visibilityToggleVisible(viewModel().isExpanded()),
                LayoutFactory.layoutMarginTop(dp(15.0)),
                LayoutFactory.textAlignment(5),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)),
                LayoutFactory.allCaps(true),
                LayoutFactory.text(viewModel().getDescription()),
                LayoutFactory.onClick(viewModel().onManageFollow()),
                Evaluators.property(ViewPropertyKey.UE3_PARAMS, viewModel().getCtaParams(),
                    NoOpBindingListener.noOpListener))),
        /*
         * Container for the toggle icon and the overflow menu.
         */
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-1),
            /*
             * Toggle icon.
             */
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight((Sizeable) dp(0.0)),
                LayoutFactory.layoutWeight(1.0f),
                LayoutFactory.imageViewBinder(
                    LayoutFactory.layoutSize((Sizeable) Dimensions.smallSpacing()),
                    LayoutFactory.src(viewModel().getToggleIcon()),
                    LayoutFactory.onClick(viewModel().onToggleExpanded()),
                    Evaluators.property(ViewPropertyKey.UE3_PARAMS, viewModel().getTitleParams(),
                        NoOpBindingListener.noOpListener))),
            /*
             * Overflow control.
             */
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.visibilityToggleVisible(viewModel().isExpanded()),
                LayoutFactory.layoutMarginTop(dp(8.0)),
                OverflowMenu.create(
                    LayoutFactory.layoutSize((Sizeable) Dimensions.smallSpacing()),
                    LayoutFactory.background(Typography.hintTextProperty()),
                    OverflowMenu.propertiesBinding(viewModel().getReportCard()),
                    LayoutFactory.focusable(true)))));
  }

  /**
   * Lazily creates the view model proxy the bindings are recorded against.
   */
  private FollowViewModel viewModel() {
    // The proxy is made only once, so every viewModel() call in getLayout returns the same
    // instance.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class, because ViewModelFactory.create is given
      // a Class.
      cachedViewModel = (FollowViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return cachedViewModel;
  }

  /**
   * Encodes a dp value in the packed dimension format: whole values as {@code value << 8 | 1},
   * fractional ones in 1/128 steps as {@code steps << 8 | 0x11}.
   */
  private static DimensionValue dp(double value) {
    // Worked examples: dp(24.0) is a whole number and gives 24 << 8 | 1 = 6145; dp(0.5) gives 0.5
    // × 128 = 64 steps, so 64 << 8 | 0x11 = 16401. The 0xffffff mask keeps the low 24 bits of the
    // step count so that, after the shift, they fill the upper 24 bits above the low tag byte.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value) << 8 | 1);
  }
}
