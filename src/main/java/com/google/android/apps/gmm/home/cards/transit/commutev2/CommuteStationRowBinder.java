/*
 * Lays out a commute card model as a header row followed by a list of station cards. getLayout
 * reads the model's UE3 logging params, title and dismissible flag into a vertical column. The
 * column holds a header strip with the title and a "·" separator, then a container whose children
 * come from a LayoutBinding on this binder. populateLayoutListAdapter fills that container with
 * one CommuteCardTemplate2 layout per entry of getStations. Both methods cast the view model to
 * CommuteCardModel2, so binding another model type throws a ClassCastException.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import static com.google.android.libraries.curvular.ViewBindings.childLayouts;
import static com.google.android.libraries.curvular.ViewBindings.clipChildren;
import static com.google.android.libraries.curvular.ViewBindings.clipToPadding;
import static com.google.android.libraries.curvular.ViewBindings.gravity;
import static com.google.android.libraries.curvular.ViewBindings.includeFontPadding;
import static com.google.android.libraries.curvular.ViewBindings.layoutHeight;
import static com.google.android.libraries.curvular.ViewBindings.layoutHeightSpec;
import static com.google.android.libraries.curvular.ViewBindings.layoutMarginEnd;
import static com.google.android.libraries.curvular.ViewBindings.layoutMarginStart;
import static com.google.android.libraries.curvular.ViewBindings.layoutWidthSpec;
import static com.google.android.libraries.curvular.ViewBindings.linearLayoutBinder;
import static com.google.android.libraries.curvular.ViewBindings.orientation;
import static com.google.android.libraries.curvular.ViewBindings.paddingEnd;
import static com.google.android.libraries.curvular.ViewBindings.paddingStart;
import static com.google.android.libraries.curvular.ViewBindings.text;
import static com.google.android.libraries.curvular.ViewBindings.textViewBinder;
import static com.google.android.libraries.curvular.ViewBindings.visibilityToggleVisible;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.InfixEllipsizingLinearLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Binder for {@link CommuteCardModel2}.
 */
public class CommuteStationRowBinder extends ViewModelBinder {

  /**
   * Height of both header text views; 32.0 is whole, so the literal 8193 is used.
   */
  private static final DimensionValue SPACING_LARGE =
      new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
          ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);

  /**
   * Start and end padding of the separator; 12.0 is whole, giving 3073.
   */
  private static final DimensionValue SPACING_SMALL =
      new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  @Override
  protected final PropertyNode getLayout() {
    // The model's getters are called once, here, as the tree is built, and their results are
    // passed into the nodes. The header uses InfixEllipsizingLinearLayout with wrap-content height
    // (-2) and match-parent width (-1). The title is a single line that ellipsizes. The separator
    // is shown only when isDismissible is true, and CommuteStationModel always returns false for
    // it.
    return linearLayoutBinder(
        clipChildren(false),
        clipToPadding(false),
        orientation(1),

        // UE3 logging params.
        Evaluators.evaluator(ViewPropertyKey.UE3_PARAMS,
            ((CommuteCardModel2) getViewModel()).getUe3Params(),
            NoOpBindingListener.INSTANCE),

        new ViewTypeNode(
            InfixEllipsizingLinearLayout.class,
            new Node[] {
              layoutHeightSpec(-2),
              layoutWidthSpec(-1),
              layoutMarginStart(CommuteCardStyles.WIDE_MARGIN),
              layoutMarginEnd(Dimensions.mediumSize()),

              // Title.
              textViewBinder(
                  gravity(16),
                  layoutHeight((Sizeable) SPACING_LARGE),
                  includeFontPadding(false),
                  Typography.body1Style(),
                  Typography.black54Color(),
                  Typography.singleLineEllipsisStyle(),
                  text(((CommuteCardModel2) getViewModel()).getTitle())),

              // Separator.
              textViewBinder(
                  gravity(16), // center_vertical
                  layoutHeight((Sizeable) SPACING_LARGE),
                  includeFontPadding(false),
                  paddingStart(SPACING_SMALL),
                  paddingEnd(SPACING_SMALL),
                  Typography.body1Style(),
                  Typography.black54Color(),
                  text("·"),
                  visibilityToggleVisible(((CommuteCardModel2) getViewModel()).isDismissible())),

              Node.NONE
            }),
        linearLayoutBinder(
            clipChildren(false),
            clipToPadding(false),
            orientation(1),
            layoutWidthSpec(-1),
            layoutHeightSpec(-2),
            childLayouts(new LayoutBinding(this, 0))));
  }

  /**
   * Adds one CommuteCardTemplate2 layout per entry of getStations, in list order; with
   * CommuteStationModel, each call copies items anew.
   */
  @Override
  protected final void populateLayoutListAdapter(int resId, ViewModel layoutViewModel,
      Context context, BindingContext2 containerContext) {
    CommuteCardModel2 model = (CommuteCardModel2) layoutViewModel;
    containerContext.addLayouts(new CommuteCardTemplate2(), model.getStations());
  }
}
