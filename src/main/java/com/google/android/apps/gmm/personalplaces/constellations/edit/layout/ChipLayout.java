/*
 * Binds a TabItem view model to a black assistive chip. getLayout reads the icon, label, close
 * label and logging parameters from the model and builds four fixed margins and a click handler
 * from the model's click action. It passes all of these to the chip factory. When no model
 * instance is present, the model is created lazily as a proxy of the bound type, so every getter
 * has an object to call.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a chip bound to a {@link TabItem}. */
class ChipLayout extends ViewModelBinder<TabItem> {

  /**
   * Each getter is read after a lazy-creation check on viewModel. The chip factory receives the
   * values those getters return, not the model itself; the one exception is the click action,
   * which is wrapped in an onClick node.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy for the bound type.
    if (viewModel == null) {
      Type type = getViewModelType();
      // For a parameterized view model type the raw class is proxied, because a ParameterizedType
      // is not a Class; a plain type is cast to Class directly.
      viewModel = (TabItem) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue drawableValue = viewModel.getIcon();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TabItem) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    StringSpec stringSpec = viewModel.getLabel();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TabItem) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    StringSpec closeLabel = viewModel.getCloseLabel();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TabItem) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3loggingparams = viewModel.getLoggingParams();
    // Holds five nodes: the four margins in slots 0 to 3, then the click handler in slot 4. The
    // chip factory takes them as extra properties.
    Node[] lvarargs = new Node[5];
    // Whole dp values are packed as (dp << 8) | 0x1, others in 1/128 dp units as (units << 8) | 0x11.
    DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
    // Worked example for the start margin above: 12.0 is a whole number, so the packed value is 12
    // << 8 | 0x1 = 3073. Likewise 16 gives 4097 and 10 gives 2561, so the 1/128 dp branch is not
    // taken for any of these constants.
    DimensionValue dimensionValue2 = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    DimensionValue dimensionValue3 = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    DimensionValue dimensionValue4 = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

    // Start and end margins differ (12 versus 16 dp), while top and bottom share 10 dp.
    lvarargs[0] = LayoutFactory.layoutMarginStart(dimensionValue);
    lvarargs[1] = LayoutFactory.layoutMarginEnd(dimensionValue2);
    lvarargs[2] = LayoutFactory.layoutMarginTop(dimensionValue3);
    lvarargs[3] = LayoutFactory.layoutMarginBottom(dimensionValue4);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (TabItem) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    lvarargs[4] = LayoutFactory.onClick(viewModel.getOnClick());

    // Icon, label, close label and logging parameters are passed positionally, so their order must
    // match the factory's parameters; the margin and click nodes follow as varargs.
    return ChipComponentFactory.blackAssistiveChip(drawableValue, stringSpec, closeLabel, ue3loggingparams, lvarargs);
  }
}
