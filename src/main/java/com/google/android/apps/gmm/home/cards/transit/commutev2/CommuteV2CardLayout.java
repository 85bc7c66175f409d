/*
 * Builds a declarative view tree for a commute card and binds its child content. getLayout
 * describes a vertical container with a bottom margin, holding a header row and a nested vertical
 * container. The header shows the model's title on one ellipsized line, then a middle-dot
 * separator shown only when isDismissible() holds. The nested container's children come from a
 * LayoutBinding that points back to this binder, so the framework calls bindChild to fill it.
 * getLayout reads its values through viewModel(), while bindChild uses the model it is handed.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.InfixEllipsizingLinearLayout;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The commute card.
 */
public class CommuteV2CardLayout extends ViewModelBinder<CommuteCardModel2> {

  // Sizes in dp, packed into the DimensionValue encoding.
  private static final DimensionValue dp32Size = new DimensionValue(
      !DoubleMath.isMathematicalInteger(32)
          ? (DoubleMath.roundToInt(4096, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 8193);

  /**
   * 12 is a whole number, so the constant 3073 is chosen, which is 12 << 8 | 1 (3072 + 1); the
   * other branch would instead round 12 × 128 = 1536, shift it left 8 bits and OR in 0x11.
   * dp32Size follows the same rule: 8193 = 32 << 8 | 1. dp32Size is the height of both header text
   * views, and dp12Size pads the separator on both sides.
   */
  private static final DimensionValue dp12Size = new DimensionValue(
      !DoubleMath.isMathematicalInteger(12)
          ? (DoubleMath.roundToInt(1536, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 3073);

  /**
   * 6145 = 24 << 8 | 1. It is the bottom margin of the outer container.
   */
  private static final DimensionValue dp24Size = new DimensionValue(
      !DoubleMath.isMathematicalInteger(24)
          ? (DoubleMath.roundToInt(3072, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6145);

  /** Returns the view model used for building the layout, creating it on first use. */
  private CommuteCardModel2 viewModel() {
    // Creates the model only once, so every viewModel() call while getLayout assembles the tree
    // sees the same instance.
    if (this.cachedViewModel == null) {
      // The resolved type may be generic; in that case its raw class is taken, because the factory
      // call is given a Class.
      Type type = this.resolveViewModelType();
      this.cachedViewModel = (CommuteCardModel2) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return (CommuteCardModel2) this.cachedViewModel;
  }

  /**
   * The outer container and the nested one turn off clipChildren and clipToPadding, so children
   * may draw past their bounds and padding. The header uses InfixEllipsizingLinearLayout with
   * Node.EMPTY as its last argument. The title and the dot share the same text appearance, the
   * same colour and the same 32dp height. The final linearLayoutBinder holds LayoutBinding(this,
   * 0), and that binding is what leads to bindChild.
   */
  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory
        .linearLayoutBinder(LayoutFactory.clipChildren(false), LayoutFactory.clipToPadding(false),
            LayoutFactory.orientation(1), LayoutFactory.layoutMarginBottom(dp24Size),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                viewModel().getUe3Params(), NoOpBindingListener.noOpListener),
            new ViewTypeNode(InfixEllipsizingLinearLayout.class,
                LayoutFactory.layoutHeight(-2), LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutMarginStart(CommuteCardStyles.narrowMargin),
                LayoutFactory
                    .layoutMarginEnd(Dimensions.mediumSize()), HomeCardLayouts2.defaultStyles(),
                LayoutFactory.textViewBinder(LayoutFactory.gravity(16),
                    LayoutFactory.layoutHeight((Sizeable) dp32Size),
                    LayoutFactory.includeFontPadding(false),
                    LayoutFactory.textAppearance(AndroidResource
                        .cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                    LayoutFactory.textColor(AndroidResource
                        .cachedColor(R.color.google_grey800)),
                    Typography
                        .singleLineEllipsisStyle(), LayoutFactory
                        .text(viewModel().getTitle())), LayoutFactory.textViewBinder(
                    LayoutFactory.gravity(16), LayoutFactory.layoutHeight((Sizeable) dp32Size),
                    LayoutFactory.includeFontPadding(false), LayoutFactory.paddingStart(dp12Size),
                    LayoutFactory.paddingEnd(dp12Size), LayoutFactory.textAppearance
                        (AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                    LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)),
                    LayoutFactory.text("\u00b7"),
                    LayoutFactory.visibilityToggleVisible(viewModel().isDismissible())),
                Node.EMPTY),
            LayoutFactory
                .linearLayoutBinder(LayoutFactory.clipChildren(false),
                    LayoutFactory.clipToPadding(false), LayoutFactory.orientation(1),
                    LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2),
                    LayoutFactory.children(
                        new LayoutBinding(this, 0))));
  }

  /**
   * childIdx is not read here. Whatever index comes in, one CommuteCard2 is added to the binding
   * context, bound to the stations of the given viewModel rather than the cached one.
   */
  @Override
  protected final void bindChild(int childIdx, final CommuteCardModel2 viewModel, Context context,
      BindingContext2 c) {
    c.addChild(
        new CommuteCard2(),
        viewModel.getStations()
    );
  }
}
