/*
 * Describes an empty view that is a fixed 2 dp wide and as tall as its parent, with no bindings to
 * any view-model data.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class BlankCardLayout
  extends ViewModelBinder<ViewModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] arrayOfNode = new Node[2];
    // Complex dp value: fixed-point form for fractions, integer form otherwise.
    arrayOfNode[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    // Height -1 is Android's MATCH_PARENT. The width above takes the whole-number branch because
    // 2.0 is integral, so it packs as 2 << 8 | 1 = 513, which is 2 in the dp unit.
    arrayOfNode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    return LayoutFactory.viewBinder(arrayOfNode);
  }
}
