/*
 * Describes a centred, clickable "more departures" row for the commute card as a declarative view
 * tree. The row is horizontal and styled as a button. Its click action, UE3 parameters and content
 * description come from the model through viewModel(). Inside it sit, in order: a one-unit grey
 * divider, a flexible spacer, a centred blue label, a 12 × 12 blue right-chevron icon, and a
 * second spacer. The two spacers have equal weight and the same minimum width, so they share the
 * leftover width evenly. That keeps the label and chevron centred between the divider and the
 * row's end.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The more departures layout on the commute card.
 */
public class CommuteV2MoreDeparturesLayout extends ViewModelBinder<CommuteCardModel3> {

  /** Returns the view model used for building the layout, creating it on first use. */
  private CommuteCardModel3 viewModel() {
    // Builds the model on the first call only, so each viewModel() call inside getLayout uses the
    // same instance.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      // A parameterized type is reduced to its raw class, because the factory call is given a
      // Class.
      this.cachedViewModel = (CommuteCardModel3) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // From here on the cached instance is returned without creating it again.
    return (CommuteCardModel3) this.cachedViewModel;
  }

  /**
   * Each DimensionValue literal takes its integer branch. 1 gives 257 = 1 << 8 | 1, used as the
   * divider width. 4 gives 1025 = 4 << 8 | 1, used as the label's start and end margins. 12 gives
   * 3073 = 12 << 8 | 1, used as the chevron's width and height. The non-integer branch would round
   * the value × 128 instead, e.g. 1536 for 12, shift it left 8 bits and OR in 0x11. The divider,
   * label and chevron all fill the row's height through layoutHeight(-1), and gravity(17) is
   * applied to both the row and the label.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Sizes below are in dp, packed into the DimensionValue encoding.
    return LayoutFactory
        .linearLayoutBinder(LayoutFactory.maxLines(viewModel().getIcon()),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight((Sizeable) CommuteCardStyles.wideMarginEnd),
            LayoutFactory.orientation(0), LayoutFactory.gravity(17),
            LayoutFactory.resolveValue(viewModel().getAction()),
            LayoutFactory.buttonBinder(Typography.primaryTextProperty()),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                viewModel().getUe3Params(), NoOpBindingListener.noOpListener),
            LayoutFactory.contentDescription(viewModel().getContentDescription()),
            LayoutFactory
                .viewBinder(LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                    !DoubleMath.isMathematicalInteger(1)
                        ? (DoubleMath.roundToInt(128, RoundingMode.HALF_EVEN) &
                        0xffffff) << 8 | 0x11 : 257)),
                    LayoutFactory.layoutHeight(-1),
                    LayoutFactory.backgroundColor(AndroidResource.cachedColor(
                        R.color.google_grey300))), LayoutFactory.spaceBinder(
                LayoutFactory.layoutWeight(1.0f),
                LayoutFactory.minWidth(Dimensions.tinyCornerSize())),
            LayoutFactory.textViewBinder(LayoutFactory.layoutMarginStart(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(4)
                        ? (DoubleMath.roundToInt(512, RoundingMode.HALF_EVEN) &
                        0xffffff) << 8 |
                        0x11 : 1025)),
                LayoutFactory.layoutMarginEnd(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(4) ? (DoubleMath
                    .roundToInt(512, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1025)),
                LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1),
                LayoutFactory.gravity(17),
                LayoutFactory.text(R.string.TRANSIT_COMMUTE_V2_MORE_DEPARTURES),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(
                    R.style.TextAppearance_GoogleMaterial_ButtonAlt)), LayoutFactory
                    .textColor(AndroidResource.cachedColor(R.color.google_blue600))),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                    !DoubleMath.isMathematicalInteger(12) ? (DoubleMath
                    .roundToInt(1536, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073)),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
                    !DoubleMath.isMathematicalInteger(12) ? (DoubleMath
                    .roundToInt(1536, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073)),
                LayoutFactory
                    .src(TravelModeIcons.getRightChevronTinted(AndroidResource
                        .cachedColor(R.color.google_blue600)))), LayoutFactory
                .spaceBinder(LayoutFactory.layoutWeight(1.0f),
                    LayoutFactory.minWidth(Dimensions.tinyCornerSize())));
  }
}
