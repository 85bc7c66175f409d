/*
 * Builds a card bound to an ExpandableItem that shows a row of counter slots above an optional
 * label. getLayout declares the tree: an outer vertical linear layout that holds a horizontal row,
 * whose list adapter is bound back to this binder, and then a text view for the label. When that
 * adapter is filled, populateLayoutListAdapter casts the model and addCounterViews appends one
 * CounterSlotLayout binding per slot. The label's text and visibility come from a model instance
 * that is created on first use, kept in cachedViewModel and reused.
 */
package com.google.android.apps.gmm.base.layouts.counter;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CounterLayout extends ViewModelBinder {

  /**
   * Ignores id and context; an input that is not an ExpandableItem fails the cast with
   * ClassCastException.
   */
  @Override
  public void populateLayoutListAdapter(int id, ViewModel input,
      Context context, BindingContext2 output) {
    addCounterViews((com.google.android.apps.gmm.base.viewmodels.ExpandableItem) input, output);
  }

  public void addCounterViews(com.google.android.apps.gmm.base.viewmodels.ExpandableItem expandableItem, BindingContext2 root) {
    // Slots are appended in the order getCounterSlots yields them; an empty slot list adds
    // nothing.
    for (com.google.android.apps.gmm.base.viewmodels.TitledItem naturalItem : expandableItem.getCounterSlots()) {
      // A fresh binder is made for each slot, before the null check below.
      CounterSlotLayout novelty = new CounterSlotLayout();
      // A null slot stops the loop with NullPointerException, but bindings already added for
      // earlier slots stay in root.b.
      if (naturalItem == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spec = LayoutFactory.viewBinding(novelty, naturalItem);
      root.b.add(spec);
    }
  }

  @Override
  public PropertyNode getLayout() {
    // Dimensions are given in dp and packed into curvular's dimension encoding.
    Node[] nodes = new Node[9];
    // -2 is Android's wrap-content size, and orientation 1 is vertical, so the slot row and the
    // label stack top to bottom.
    nodes[0] = LayoutFactory.layoutHeight(-2);
    nodes[1] = LayoutFactory.layoutWidth(-2);
    nodes[2] = LayoutFactory.orientation(1);
    // 12.0 is a whole number, so the ternary always takes the constant: 3073 = (12 << 8) | 1; the
    // fractional branch would scale by 128 and tag with 0x11 instead.
    nodes[3] = LayoutFactory.layoutMarginStart(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    nodes[4] = LayoutFactory.layoutMarginEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    nodes[5] = LayoutFactory.layoutMarginBottom(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // 28dp top margin, encoded as 7169 = (28 << 8) | 1.
    nodes[6] = LayoutFactory.layoutMarginTop(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(28.0) ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    Node[] centerVertical = new Node[6];
    centerVertical[0] = LayoutFactory.layoutHeight(-2);
    centerVertical[1] = LayoutFactory.layoutWidth(-2);
    // Orientation 0 lays the slots out side by side.
    centerVertical[2] = LayoutFactory.orientation(0);
    centerVertical[3] = LayoutFactory.layoutGravity(1);
    centerVertical[4] = LayoutFactory.layoutDirection(0);
    // Binds the row's children back to this binder with id 0; populateLayoutListAdapter fills them
    // with slot bindings.
    centerVertical[5] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    nodes[7] = LayoutFactory.linearLayoutBinder(centerVertical);
    Node[] leftAlign = new Node[11];
    leftAlign[0] = LayoutFactory.layoutHeight(-2);
    leftAlign[1] = LayoutFactory.layoutWidth(-2);
    // Caps the label at 170dp (43521 = (170 << 8) | 1), while weight 1 lets it take leftover
    // width.
    leftAlign[2] = LayoutFactory.maxWidth(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(170.0) ? (DoubleMath.roundToInt(21760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 43521));
    leftAlign[3] = LayoutFactory.layoutGravity(1);
    leftAlign[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    // Uses the raw class when the resolved type is parameterized; the second check below finds the
    // model already set and reuses it.
    if (this.cachedViewModel == null) {
      Type vmType = this.resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(vmType instanceof ParameterizedType ?
          (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    leftAlign[5] = LayoutFactory.visibilityToggleVisible(((com.google.android.apps.gmm.base.viewmodels.ExpandableItem) this.cachedViewModel).isLabelVisible());
    if (this.cachedViewModel == null) {
      Type vmType = this.resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(vmType instanceof ParameterizedType ?
          (Class) ((ParameterizedType) vmType).getRawType() : (Class) vmType);
    }
    leftAlign[6] = LayoutFactory.text(((com.google.android.apps.gmm.base.viewmodels.ExpandableItem) this.cachedViewModel).getLabel());
    leftAlign[7] = LayoutFactory.layoutMarginTop(new com.google.android.libraries.curvular.drawable.DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    leftAlign[8] = com.google.android.apps.gmm.base.components.Typography.richSnippetStyle();
    leftAlign[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_54));
    leftAlign[10] = LayoutFactory.textAlignment(4);
    nodes[8] = LayoutFactory.textViewBinder(leftAlign);
    return LayoutFactory.linearLayoutBinder(nodes);
  }

}
