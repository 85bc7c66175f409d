/*
 * Builds one number picker view bound to a NumberPickerModel, filling the full width and wrapping
 * its height. Every picker setting (formatter, range, displayed values, change listener and
 * current value) is read from the model through a proxy that getViewModel creates lazily.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.search.refinements.filters.api.NumberPickerModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a single numerical filter picker.
 */
class FilterItemLayout2 extends ViewModelBinder<NumberPickerModel> {

  /**
   * Package-private; FilterSectionLayout creates a new instance for each of its three picker
   * cells.
   */
  FilterItemLayout2() {
  }

  @Override
  public final PropertyNode getLayout() {
    Node[] nodes = new Node[9];
    // ViewGroup.FOCUS_BLOCK_DESCENDANTS
    nodes[0] = LayoutFactory.descendantFocusability(393216);
    nodes[1] = LayoutFactory.layoutWidth(-1);
    nodes[2] = LayoutFactory.layoutHeight(-2);
    // The value is listed after minValue, maxValue and the displayed values; a NumberPicker keeps
    // its value inside its current range, so the bounds it is checked against come first.
    nodes[3] = LayoutFactory.formatter(getViewModel().getFormatter());
    nodes[4] = LayoutFactory.minValue(getViewModel().getMinValue());
    nodes[5] = LayoutFactory.maxValue(getViewModel().getMaxValue());
    nodes[6] = LayoutFactory.displayedValues(getViewModel().getDisplayedValues());
    nodes[7] = LayoutFactory.onValueChange(getViewModel().getOnValueChangeListener());
    nodes[8] = LayoutFactory.value(getViewModel().getValue());
    return LayoutFactory.numberPickerBinder(nodes);
  }

  /** Lazily creates the proxy of the bound view model. */
  private NumberPickerModel getViewModel() {
    // Creates the proxy on first call only; a parameterized view model type is reduced to its raw
    // class before being passed to ViewModelProxies.create.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (NumberPickerModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (NumberPickerModel) viewModelProxy;
  }
}
