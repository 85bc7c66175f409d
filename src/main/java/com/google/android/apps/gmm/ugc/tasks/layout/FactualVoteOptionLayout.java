/*
 * Renders one TaskOption as a row. The option's label sits on the start side in a column that
 * stretches to fill, and its value sits in a fixed-width column aligned to the end. The view model
 * is created lazily from the binder's resolved type and cached. FactualVoteOptionsScrollLayout
 * creates one of these binders for each option in its list.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.tasks.card.TaskOption;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FactualVoteOptionLayout
  extends ViewModelBinder<TaskOption>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node localNode1 = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Node localNode2 = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Vertical padding is 24: 6145 = (24 << 8) | 1.
    Node localNode3 = LayoutFactory.paddingVertical(new DimensionValue(!DoubleMath.
      isMathematicalInteger(24.0D) ? (DoubleMath.roundToInt(3072.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
      : 6145));
    Node[] arrayOfNode1 = new Node[5];
    // Orientation 0 is HORIZONTAL, which places the label and the value side by side. Horizontal
    // padding is 16 (4097 = (16 << 8) | 1).
    arrayOfNode1[0] = LayoutFactory.orientation(Integer.valueOf(0));
    arrayOfNode1[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode1[2] = LayoutFactory.paddingHorizontal(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.
      roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
      : 4097));
    Node[] arrayOfNode2 = new Node[4];
    // If no view model is cached yet, the resolved type (its raw class when parameterized) goes to
    // ViewModelFactory and the result is kept, so getLabel below has an instance to call.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TaskOption) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode2[0] = LayoutFactory.text(cachedViewModel.getLabel());
    arrayOfNode2[1] = Typography.subheadStyle();
    // Alignment 5 is TEXT_ALIGNMENT_VIEW_START, so the label follows the layout direction.
    arrayOfNode2[2] = LayoutFactory.textAlignment(5);
    arrayOfNode2[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Zero width with weight 1 gives the label column all the space the value column leaves.
    // Because 0.0 is a whole number, the width is (0 << 8) | 1 = 1, and the end margin is 4
    // (1025).
    arrayOfNode1[3] = LayoutFactory.linearLayout(new Node[] { LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.widthDimension((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1)), LayoutFactory.layoutWeight(Float.valueOf(1.0F)), LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt(512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025)), LayoutFactory.textView(arrayOfNode2) });
    // The array is reused for the value column. The label column already holds the earlier array,
    // so that layout is unaffected.
    arrayOfNode2 = new Node[5];
    arrayOfNode2[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // Layout gravity 8388613 is END, and alignment 6 below is TEXT_ALIGNMENT_VIEW_END, which keeps
    // the value against the trailing edge.
    arrayOfNode2[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    arrayOfNode2[2] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt(512.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025));
    Node[] arrayOfNode3 = new Node[3];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (TaskOption) ViewModelFactory.create(type instanceof ParameterizedType
        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode3[0] = LayoutFactory.text(cachedViewModel.getValue());
    arrayOfNode3[1] = LayoutFactory.textAlignment(6);
    arrayOfNode3[2] = Typography.subheadStyle();
    // The value column is fixed at 200: 51201 = (200 << 8) | 1.
    arrayOfNode2[3] = LayoutFactory.widthDimension((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(200.0D) ? (DoubleMath.roundToInt(25600.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 51201));
    arrayOfNode2[4] = LayoutFactory.textView(arrayOfNode3);
    arrayOfNode1[4] = LayoutFactory.linearLayout(arrayOfNode2);
    return LayoutFactory.linearLayout(new Node[] { localNode1, localNode2, localNode3, LayoutFactory.linearLayout(arrayOfNode1) });
  }
}
