/*
 * Describes one counter slot: a centred text view drawn on the slot background that shows a
 * TitledItem's title in large type. CounterLayout creates one of these binders per slot, and the
 * title is read from a model instance that is created on first use and then kept in
 * cachedViewModel.
 */
package com.google.android.apps.gmm.base.layouts.counter;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CounterSlotLayout extends ViewModelBinder<com.google.android.apps.gmm.base.viewmodels.TitledItem> {

  @Override
  public PropertyNode getLayout() {
    // Dimensions are given in dp and packed into curvular's dimension encoding.
    Node[] nodes = new Node[15];
    nodes[0] = LayoutFactory.layoutHeight(-2);
    nodes[1] = LayoutFactory.layoutWidth(-2);
    // A 1dp margin on each side separates neighbouring slots: 257 = (1 << 8) | 1.
    nodes[2] = LayoutFactory.layoutMarginStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    nodes[3] = LayoutFactory.layoutMarginEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(1.0) ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    nodes[4] = LayoutFactory.backgroundRes(R.drawable.counter_slot_background);
    // 10dp horizontal padding, encoded as 2561 = (10 << 8) | 1.
    nodes[5] = LayoutFactory.paddingLeft(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    nodes[6] = LayoutFactory.paddingRight(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    nodes[7] = com.google.android.apps.gmm.base.components.Typography.display1Style();
    // 60dp height, encoded as 15361 = (60 << 8) | 1.
    nodes[8] = LayoutFactory.layoutHeight((Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(60.0) ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    // A minimum width of 20dp (5121 = (20 << 8) | 1) keeps a slot with a short title from getting
    // narrower than that.
    nodes[9] = LayoutFactory.minWidth(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(20.0) ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nodes[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // 17 is Android's Gravity.CENTER, which centres the title both ways inside the slot.
    nodes[11] = LayoutFactory.gravity(17);
    nodes[12] = LayoutFactory.textAlignment(4);
    // Uses the raw class if the resolved type is parameterized; later calls reuse the stored
    // model.
    if (this.cachedViewModel == null) {
      Type vmType = this.resolveViewModelType();
      this.cachedViewModel = (com.google.android.apps.gmm.base.viewmodels.TitledItem) ViewModelFactory.create(vmType instanceof ParameterizedType ?
          (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    nodes[13] = LayoutFactory.text(this.cachedViewModel.getTitle());
    // 36 is encoded with low tag 2 rather than the 1 used for the other sizes here: 9218 = (36 <<
    // 8) | 2, and the fractional branch would tag 0x12.
    nodes[14] = LayoutFactory.textSize(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(36.0) ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 9218));
    return LayoutFactory.textViewBinder(nodes);
  }

}
