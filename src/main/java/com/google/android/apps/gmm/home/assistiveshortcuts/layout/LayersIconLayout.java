/*
 * Builds a frame with two children for a LayerMenuItem: an image bound to the shared ICON
 * placeholder, and an assistive chip showing a fixed layers icon tinted mod_grey650. The chip's
 * click handler, logging params and content description are read from viewModel. getLayout creates
 * viewModel from getViewModelType() when it is still null, using the raw class if that type is
 * parameterized, so the chip's handler and text follow the item while its icon does not.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.layers.LayerMenuItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for {@link LayerMenuItem}. */
public class LayersIconLayout extends ViewModelBinder<LayerMenuItem> {

  /**
   * Static, so every instance of this layout binds its image to the same placeholder object.
   */
  public static final Placeholder ICON = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[2];
    properties[0] = LayoutFactory.imageBinding(ICON);
    // The icon is a constant resource, not taken from the item, so all layer chips share it.
    DrawableValue icon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_layers_grey600_24,
        AndroidResource.color(R.color.mod_grey650));
    // Lazily creates the view model proxy the bindings are described against.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (LayerMenuItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler and logging params are read before the chip is built because
    // assistiveChipWithDefaultFlags takes them as arguments.
    ClickHandler onClick = viewModel.getOnClick();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (LayerMenuItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModel.getUe3LoggingParams();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (LayerMenuItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // End margin 2 is a whole number, so its constant 513 (2 × 256 + 1) is used.
    properties[1] = ChipComponentFactory.assistiveChipWithDefaultFlags(icon, onClick, ue3Params,
        viewModel.getContentDescription(),
        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
    return LayoutFactory.frameLayoutBinder(properties);
  }
}
