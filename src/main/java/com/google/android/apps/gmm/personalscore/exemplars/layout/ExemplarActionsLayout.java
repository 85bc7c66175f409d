/*
 * Defines the actions strip of an exemplar card: a vertical container with a fixed 144dp height,
 * holding a horizontal divider and then a full-size vertical LinearLayout whose children are
 * filled at bind time. getLayout connects that inner layout's dynamic children to this binder
 * through a LayoutBinding. addItems supplies them by taking the single BinderItem from the card
 * model's actions.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.DetailedCardModel;
import com.google.android.libraries.curvular.BinderItem;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** A curvular layout for displaying potential actions for an exemplar card. */
final class ExemplarActionsLayout extends ViewModelBinder {

  ExemplarActionsLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] attributes = new Node[5];
    // 1 and -1 are the Android values for LinearLayout VERTICAL and LayoutParams MATCH_PARENT, and
    // both are reused by the inner layout below.
    Integer vertical = 1;
    attributes[0] = LayoutFactory.orientation(vertical);
    Integer matchParent = -1;
    attributes[1] = LayoutFactory.layoutWidth(matchParent);
    // 144dp packed as a complex dimension value.
    attributes[2] =
        LayoutFactory.heightDimension(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(144.0)
                        ? (DoubleMath.roundToInt(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 36865));
    // The divider sits above the action content, inside the fixed height. Because 144.0 is a whole
    // number, the height expression evaluates to 36865, which is 144 shifted left eight bits with
    // 1 in the low byte.
    attributes[3] = DividerViews.horizontalDivider();
    attributes[4] =
        LayoutFactory.linearLayout(
            LayoutFactory.orientation(vertical),
            LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.layoutHeight(matchParent),
            LayoutFactory.dynamicChildren(new LayoutBinding(this, 0)));
    return LayoutFactory.linearLayout(attributes);
  }

  @Override
  protected final void addItems(
      int index,
      ViewModel viewModel,
      Context context,
      BindingContext2 builder) {
    // The index argument is ignored, so each call adds exactly one item. The cast throws
    // ClassCastException if the bound model is not a DetailedCardModel. A null item is rejected
    // with NullPointerException before anything reaches builder.items.
    BinderItem item = ((DetailedCardModel) viewModel).getActions().getItem();
    if (item == null) {
      throw new NullPointerException(
          String.valueOf(
              "Null item provided"));
    }
    builder.items.add(item);
  }
}
