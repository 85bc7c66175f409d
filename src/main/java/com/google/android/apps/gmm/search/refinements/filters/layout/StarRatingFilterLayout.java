/*
 * Builds the star rating filter: a vertical, full-width layout with a title and subtitle row above
 * a bordered row of five equal-width checkable options. Each option is built by buildStarLayout
 * from an index from 0 to 4, and it passes that index to the ChipModel for its content
 * descriptions, label, checked state, click handler, UE3 params and value. The checked state picks
 * the option's text style, star drawables and background, so the whole row redraws from the
 * model's isChecked answers. Integer dimensions are written as packed complex values, value
 * shifted left 8 bits with unit 1 for dip.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the star rating refinements filter.
 */
public class StarRatingFilterLayout extends ViewModelBinder<ChipModel> {

  /**
   * Star drawables used by a checked option; unchecked options use defaultStarStyle.
   */
  private static final FiveStarProperties2 starStyle = FiveStarProperties2.builder()
      .emptyStar(R.drawable.ic_qu_star_white50_12)
      .halfStar(R.drawable.ic_qu_halfstar_12)
      .fullStar(R.drawable.ic_qu_star_white100_12)
      .build();
  private static final FiveStarProperties2 defaultStarStyle = FiveStarProperties2.DEFAULT;

  /**
   * Builds one option. It fills the full row height (-1) with zero width and weight 1, so the five
   * options share the row equally, and centers its vertical stack (gravity 17 is Gravity.CENTER).
   */
  private final PropertyNode buildStarLayout(int stars) {
    Node[] nodes = new Node[13];
    nodes[0] = LayoutFactory.contentDescription(getViewModel().getContentDescription(stars));
    nodes[1] = LayoutFactory.layoutHeight(-1);
    nodes[2] = LayoutFactory.layoutWidth(0);
    nodes[3] = LayoutFactory.layoutWeight(1.0f);
    nodes[4] = LayoutFactory.orientation(1);
    nodes[5] = LayoutFactory.gravity(17);
    nodes[6] = LayoutFactory.checked(getViewModel().isChecked(stars));
    nodes[7] = LayoutFactory.onClick(getViewModel().getClickHandler(stars));
    Node[] nodes2 = new Node[6];
    nodes2[0] = LayoutFactory.displayText(getViewModel().getLabel(stars));
    nodes2[1] = LayoutFactory.layoutWidth(-2);
    nodes2[2] = LayoutFactory.layoutHeight(-2);
    nodes2[3] = LayoutFactory.gravity(17);
    nodes2[4] = Typography.body1Style();
    // A checked option gets the checked text style; otherwise it gets the unchecked style, which
    // sits after body1 in the list.
    nodes2[5] = Evaluators.ifThenElse(getViewModel().isChecked(stars), Typography.checkedTextStyle(), Typography.uncheckedTextStyle());
    nodes[8] = LayoutFactory.textViewBinder(nodes2);
    Node[] nodes3 = new Node[6];
    // 5dp, packed as a complex dimension value
    nodes3[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // 5.0 is a mathematical integer, so the constant 1281 (5 × 256 + 1) is used and the rounding
    // branch is never taken for this margin.
    nodes3[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    nodes3[2] = LayoutFactory.layoutWidth(-2);
    nodes3[3] = LayoutFactory.contentDescription(getViewModel().getStarsContentDescription(stars));
    // The star count is the index plus one, so index 0 shows one star and index 4 shows five.
    nodes3[4] = Evaluators.bindProperty(FiveStarProperties.FIVE_STAR_COUNT, stars + 1, NoOpBindingListener.noOpListener);
    // Both branches bind the same property key, so a view that changes between checked and
    // unchecked swaps its drawables instead of keeping the old ones.
    nodes3[5] = Evaluators.ifThenElse(getViewModel().isChecked(stars), Evaluators.bindProperty(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starStyle, NoOpBindingListener.noOpListener), Evaluators.bindProperty(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, defaultStarStyle, NoOpBindingListener.noOpListener));
    nodes[9] = new ViewTypeNode(FiveStarView.class, nodes3);
    // A checked option gets the blue background drawable; an unchecked one gets the icon color
    // attribute node instead.
    nodes[10] = Evaluators.ifThenElse(getViewModel().isChecked(stars), LayoutFactory.backgroundDrawable(Typography.quantumBlueBackground()), Typography.iconColorAttribute());
    // Each option carries its own UE3 params and value, both chosen by index from the model.
    nodes[11] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, getViewModel().getUe3Params(stars), NoOpBindingListener.noOpListener);
    nodes[12] = LayoutFactory.resolveValue(getViewModel().getValue(stars));
    return CheckableLinearLayout.newFactory(nodes);
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[7];
    nodes[0] = LayoutFactory.orientation(1);
    nodes[1] = LayoutFactory.layoutWidth(-1);
    nodes[2] = LayoutFactory.paddingStart(Dimensions.mediumSize());
    nodes[3] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
    // Bottom padding of 16dp: 4097 is 16 × 256 + 1.
    nodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Node[] nodes2 = new Node[4];
    // 16dp top margin (4097) and 13dp bottom margin (3329 = 13 × 256 + 1) around the title row.
    nodes2[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes2[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    Node[] nodes3 = new Node[3];
    nodes3[0] = LayoutFactory.displayText(getViewModel().getTitle());
    nodes3[1] = Typography.subheadStyle();
    nodes3[2] = Typography.black87Color();
    nodes2[2] = LayoutFactory.textViewBinder(nodes3);
    Node[] nodes4 = new Node[4];
    // The subtitle sits a tiny margin after the title in the same horizontal row, with a grey text
    // color.
    nodes4[0] = LayoutFactory.layoutMarginStart(Dimensions.tinySize());
    nodes4[1] = LayoutFactory.displayText(getViewModel().getSubtitle());
    nodes4[2] = Typography.subheadStyle();
    nodes4[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_500));
    nodes2[3] = LayoutFactory.textViewBinder(nodes4);
    nodes[5] = LayoutFactory.linearLayoutBinder(nodes2);
    Node[] nodes5 = new Node[3];
    // The relative layout draws the toggle-button border, and its 1dp padding (257 = 1 × 256 + 1)
    // keeps the options inside that border.
    nodes5[0] = LayoutFactory.backgroundDrawable(AndroidResource.drawable(R.drawable.quantum_base_togglebutton_border));
    nodes5[1] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    Node[] nodes6 = new Node[11];
    // The row's content description comes from the model's description for index 0, the same call
    // the first option uses.
    nodes6[0] = LayoutFactory.contentDescription(getViewModel().getContentDescription(0));
    nodes6[1] = LayoutFactory.layoutWidth(-1);
    nodes6[2] = LayoutFactory.layoutHeight(-2);
    // Minimum row height of 44dp: 11265 is 44 × 256 + 1.
    nodes6[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(44.0)
        ? (DoubleMath.roundToInt(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11265));
    // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so the transparent divider goes only between options,
    // not at either end.
    nodes6[4] = LayoutFactory.showDividers(2);
    nodes6[5] = LayoutFactory.divider(AndroidResource.drawable(R.drawable.generic_1dp_transparent_vertical_divider));
    // Indices 0 to 4 map to one to five stars; each index must be one the ChipModel methods
    // accept.
    nodes6[6] = buildStarLayout(0);
    nodes6[7] = buildStarLayout(1);
    nodes6[8] = buildStarLayout(2);
    nodes6[9] = buildStarLayout(3);
    nodes6[10] = buildStarLayout(4);
    nodes5[2] = LayoutFactory.linearLayoutBinder(nodes6);
    nodes[6] = LayoutFactory.relativeLayoutBinder(nodes5);
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  /** Lazily creates the proxy of the bound view model. */
  private ChipModel getViewModel() {
    // Creates the ChipModel proxy only when the field is still null; a parameterized type is
    // reduced to its raw class first.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ChipModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ChipModel) viewModelProxy;
  }
}
