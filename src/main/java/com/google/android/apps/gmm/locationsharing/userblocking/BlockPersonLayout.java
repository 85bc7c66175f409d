/*
 * Declares the view tree for the block confirmation dialog body: a vertical linear layout filling
 * its parent, holding a grey message text view and, below it, a blue text view showing the
 * learn-more string. Both views read from one view model instance that is created lazily from the
 * resolved view-model type. The message node takes its getMessage string, and the second view
 * binds getAction through a visual element.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BlockPersonLayout extends ViewModelBinder<BlockPersonViewModel> {
  // Dimensions are packed as (value << 8) | unit flags.
  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfNode1 = new Node[6];
    // -1 and -2 are the values Android uses for match_parent and wrap_content.
    Integer matchParent = -1;
    arrayOfNode1[0] = Layouts.layoutWidth(matchParent);
    arrayOfNode1[1] = Layouts.layoutHeight(matchParent);
    arrayOfNode1[2] = Layouts.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Orientation 1 is LinearLayout's vertical orientation, so the two text views stack.
    arrayOfNode1[3] = Layouts.orientation(Integer.valueOf(1));
    Node[] arrayOfNode2 = new Node[9];
    arrayOfNode2[0] = Layouts.layoutWidth(matchParent);
    Integer wrapContent = -2;
    arrayOfNode2[1] = Layouts.layoutHeight(wrapContent);
    // 24.0 is a whole number, so the constant 6145 is used: 24 << 8 is 6144, plus flag 1. The
    // other branch would store 3072 (24 scaled by 128) with flags 0x11.
    arrayOfNode2[2] = Layouts.marginLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    arrayOfNode2[3] = Layouts.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    arrayOfNode2[4] = Layouts.marginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // Created on first use from the type resolveViewModelType reports; a parameterized type is
    // reduced to its raw class before the factory builds the instance.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (BlockPersonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode2[5] = Layouts.text(cachedViewModel.getMessage());
    arrayOfNode2[6] = Typography.body1Style();
    arrayOfNode2[7] = Layouts.lineSpacingMultiplier(Float.valueOf(1.2F));
    arrayOfNode2[8] = Layouts.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
    arrayOfNode1[4] = Layouts.textView(arrayOfNode2);
    Node[] arrayOfNode3 = new Node[10];
    arrayOfNode3[0] = Layouts.layoutWidth(wrapContent);
    arrayOfNode3[1] = Layouts.layoutHeight(wrapContent);
    // The same packing gives 21 << 8 | 1 = 5377, 6 << 8 | 1 = 1537 and 3 << 8 | 1 = 769 for the
    // margins and padding below.
    arrayOfNode3[2] = Layouts.marginLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(21.0)
        ? (DoubleMath.roundToInt(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5377));
    arrayOfNode3[3] = Layouts.marginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(21.0)
        ? (DoubleMath.roundToInt(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5377));
    arrayOfNode3[4] = Layouts.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    arrayOfNode3[5] = Layouts.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    arrayOfNode3[6] = Layouts.textResource(AndroidResource.cachedString(R.string.LEARN_MORE));
    arrayOfNode3[7] = Typography.body1Style();
    arrayOfNode3[8] = Layouts.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    // Only creates a view model if the first check did not, so both text views read from the same
    // instance.
    if (cachedViewModel == null) {
      Type type2 = resolveViewModelType();
      cachedViewModel = (BlockPersonViewModel) ViewModelFactory.create(type2 instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
    }
    arrayOfNode3[9] = VisualElements.forAction(cachedViewModel.getAction());
    arrayOfNode1[5] = Layouts.textView(arrayOfNode3);
    return Layouts.linearLayout(arrayOfNode1);
  }
}
