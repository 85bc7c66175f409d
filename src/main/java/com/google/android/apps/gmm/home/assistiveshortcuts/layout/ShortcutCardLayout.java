/*
 * getLayout builds a scroll view whose content is a row holding a LayersIconLayout bound to the
 * model's layer, a start padding and a list bound on this binder. populateLayoutListAdapter adds
 * the shortcut chips, pairing one ShortcutChipLayout with the getShortcuts() collection. The class
 * extends the raw ViewModelBinder, so viewModel is cast to LayerShortcutsModel at each use, and
 * any other model type throws ClassCastException. viewModel is created before its first read, and
 * every later read uses that same field.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.layout;

import android.content.Context;

import com.google.android.apps.gmm.home.assistiveshortcuts.cards.LayerShortcutsModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Horizontally scrolling row with the layers chip followed by the shortcut chips. */
public class ShortcutCardLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[5];
    Boolean isLandscape = ViewModelBinder.isLandscape;
    // Lazily creates the view model proxy the bindings are described against.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // spaceBinder gets a condition that is true in landscape or when getHasShortcuts() is empty,
    // so either one alone is enough.
    properties[0] = LayoutFactory.spaceBinder(Evaluators.or(isLandscape,
        Evaluators.isEmpty(((LayerShortcutsModel) viewModel).getHasShortcuts())));
    properties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Height -2 is the value ShortcutListLayout names wrapContent.
    properties[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    properties[3] = LayoutFactory.scrollbars(Boolean.valueOf(false));
    Node[] rowProperties = new Node[4];
    rowProperties[0] = LayoutFactory.gravity(Integer.valueOf(16));
    LayersIconLayout layersIconLayout = new LayersIconLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The layers chip is bound before the list, so it comes ahead of the shortcut chips in the
    // row.
    rowProperties[1] = LayoutFactory.bindingWithSourceAndDefault(
        layersIconLayout, ((LayerShortcutsModel) viewModel).getLayer());
    // Next, the row's start padding is chosen by whether getLayer() is empty: 8 (constant 2049, 8
    // × 256 + 1) in that case, otherwise 0 (constant 1).
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are encoded as whole dp values, or as rounded 1/128 dp steps otherwise.
    rowProperties[2] = Evaluators.select(
        Evaluators.isEmpty(((LayerShortcutsModel) viewModel).getLayer()),
        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // The list binding names this binder with index 0 and is wrapped in its own linear layout
    // inside the row.
    rowProperties[3] = LayoutFactory.linearLayoutBinder(
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
    properties[4] = LayoutFactory.linearLayoutBinder(rowProperties);
    return LayoutFactory.horizontalScrollViewBinder(properties);
  }

  @Override
  protected final void populateLayoutListAdapter(
          int position, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // The cast fails with ClassCastException for any model other than LayerShortcutsModel; the
    // whole getShortcuts() collection goes to one new ShortcutChipLayout.
    LayerShortcutsModel model = (LayerShortcutsModel) viewModel;
    bindingContext.add(new ShortcutChipLayout(), model.getShortcuts());
  }
}
