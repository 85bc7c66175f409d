/*
 * Builds the layout for one event category chip: a frame holding a single assistive chip with a
 * blue-tinted add icon, whose label, tap handler and empty state come from the bound
 * EventEditableField. Before each read, cachedViewModel is created on demand as a proxy of the
 * declared view-model class if nothing has been bound yet. The chip also gets a fixed margin.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import static com.google.android.libraries.curvular.Attributes.frameLayoutBinder;
import static com.google.android.libraries.curvular.Attributes.layoutMargin;

import com.google.android.apps.gmm.base.mod.components.chip.Chips;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** The layout for the event category chip. */
public class EventChipLayout extends ViewModelBinder<EventEditableField> {
  @Override
  protected final PropertyNode getLayout() {
    // Sized for the chip, the frame's only child.
    Node[] nodes = new Node[1];
    DrawableValue icon = ResourceValues.tintedDrawable(R.drawable.ic_qu_add,
        ResourceValues.cachedColor(R.color.google_blue600));
    // If no model is bound yet, a proxy is made from the view-model type. A parameterized type is
    // reduced to its raw class because ViewModelProxies.create is given a Class.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventEditableField) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String label = cachedViewModel.getLabel();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventEditableField) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder onTap = cachedViewModel.onTap();
    // The same on-demand creation guards the isEmpty() read below. The margin passes 4.0, which is
    // whole, so the packed value is (4 << 8) | 1 = 1025. The 512.0 branch (4 × 128) would apply
    // only to a fractional value.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventEditableField) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Whole values are packed as (value << 8) | 1, others in 1/128 steps with flag 0x11.
    nodes[0] = Chips.assistiveChipWithLabels(icon, label, onTap, cachedViewModel.isEmpty(), null, null,
        layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
    // Wraps the single chip node in a frame layout.
    return frameLayoutBinder(nodes);
  }
}
