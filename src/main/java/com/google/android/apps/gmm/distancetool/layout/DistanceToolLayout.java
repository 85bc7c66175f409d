/*
 * Declares the distance tool card as a tree of curvular property nodes. A root linear layout that
 * fills its parent holds two children: a weighted vertical column with a title and a subtitle text
 * view, then a clickable add-point text button. The texts and the button's click value come from
 * the bound DistanceToolViewModel. getLayout creates that view model through ViewModelFactory if
 * none is bound yet, before the first getter is read.
 */
package com.google.android.apps.gmm.distancetool.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.distancetool.viewmodel.DistanceToolViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The root view for the distance tool layout. */
public class DistanceToolLayout extends ViewModelBinder<DistanceToolViewModel> {

  // Dimensions are packed as (value << 8 | unit); values that are not whole dp use a fixed-point form.
  @Override
  protected final PropertyNode getLayout() {
    // Each Node array is sized to the exact number of properties set on that view, and every slot
    // is filled in order before the array is passed to a binder call. Adding a property means
    // enlarging the array.
    Node[] nodes = new Node[6];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    nodes[1] = LayoutFactory.layoutHeight(matchParent);
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    nodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] nodes2 = new Node[8];
    nodes2[0] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    // When the a_2 check on 20.0 is false, 2560.0 (20 × 128) is rounded HALF_EVEN and masked to
    // its low 24 bits, so the left shift by 8 cannot overflow the int; the unit bits 0x11 are then
    // OR'd in. Otherwise the fixed 5121 is used.
    nodes2[1] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nodes2[2] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // One Float 1.0 instance serves as the weight of both the text column and the subtitle view.
    Float weight = 1.0F;
    nodes2[3] = LayoutFactory.layoutWeight(weight);
    Integer wrapContent = -2;
    nodes2[4] = LayoutFactory.layoutHeight(wrapContent);
    Integer vertical = 1;
    nodes2[5] = LayoutFactory.orientation(vertical);
    Node[] nodes3 = new Node[4];
    nodes3[0] = Typography.largeSheetTitleStyle();
    nodes3[1] = LayoutFactory.textAlignment(5);
    // Same packing for a 3.0 line-spacing value: 384.0 is 3 × 128, with unit bits 0x12 and a
    // fallback of 770.
    nodes3[2] = LayoutFactory.lineSpacingPadding(new DimensionValue(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
    // If no view model is bound, it is created here from the binder's view model type, using the
    // raw class when that type is parameterized. Without this step, getTitle would be called on
    // null.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DistanceToolViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes3[3] = LayoutFactory.text(viewModel.getTitle());
    nodes2[6] = LayoutFactory.textViewBinder(nodes3);
    Node[] nodes4 = new Node[7];
    // Already filled in at the title step, so this check and the two below do nothing as long as
    // that step comes first.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DistanceToolViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The subtitle is gone while its text is empty.
    nodes4[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel.getSubtitle()));
    nodes4[1] = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
    nodes4[2] = LayoutFactory.layoutWeight(weight);
    nodes4[3] = Typography.body1Style();
    nodes4[4] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    nodes4[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DistanceToolViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes4[6] = LayoutFactory.text(viewModel.getSubtitle());
    nodes2[7] = LayoutFactory.textViewBinder(nodes4);
    nodes[4] = LayoutFactory.linearLayoutBinder(nodes2);
    Node[] nodes5 = new Node[14];
    nodes5[0] = LayoutFactory.layoutHeight(matchParent);
    // Reuses the Integer -2 held in wrapContent, so the button's width wraps its content.
    nodes5[1] = LayoutFactory.layoutWidth(wrapContent);
    nodes5[2] = LayoutFactory.background(Typography.primaryTextProperty());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (DistanceToolViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is whatever getAction returns, read once while the layout is built.
    nodes5[3] = LayoutFactory.onClick(viewModel.getAction());
    nodes5[4] = LayoutFactory.clickable(Boolean.valueOf(true));
    // Four packed dimensions that alternate between 88 and 104, each scaled by 128 with its own
    // fallback constant.
    nodes5[5] = LayoutFactory.minWidth(new OrientedDimen(
        new DimensionValue(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529),
        new DimensionValue(!com.google.common.o.a_2.a(104.0)
            ? (com.google.common.o.a_2.a(13312.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26625),
        new DimensionValue(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529),
        new DimensionValue(!com.google.common.o.a_2.a(104.0)
            ? (com.google.common.o.a_2.a(13312.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26625)));
    // Two dimensions, 20 with unit bits 0x11 and 32 with unit bits 0x12, both packed the same way
    // as the paddings above.
    Dimension[] dimensionArr = {
        new DimensionValue(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
        new DimensionValue(!com.google.common.o.a_2.a(32.0)
            ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 8194)};
    // The same two-element array is passed as both arguments of the SumFloatSpec.
    nodes5[6] = LayoutFactory.paddingTop(new SumFloatSpec(dimensionArr, dimensionArr));
    nodes5[7] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    // Reuses the Integer 1 held in vertical as the gravity value.
    nodes5[8] = LayoutFactory.gravity(vertical);
    nodes5[9] = LayoutFactory.textAlignment(4);
    nodes5[10] = Typography.body2Style();
    nodes5[11] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    nodes5[12] = Typography.singleLineEllipsisStyle();
    nodes5[13] = LayoutFactory.text(R.string.DISTANCE_TOOL_ADD_POINT);
    nodes[5] = LayoutFactory.textViewBinder(nodes5);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
