/*
 * Builds the property tree for one add-a-place form row: a single-line auto-complete input with
 * its hint, input type, callbacks and suggestion adapter, an error caption under it, and UE3
 * logging params. FormFieldLayout then wraps all of this into a labeled row with an icon. Every
 * value is read from cachedViewModel cast to ItemListViewModel, and the guard before each read
 * creates that field from getViewModelType if it is still null. populateLayoutListAdapter supplies
 * the suggestion rows by adding one binding spec per suggestion.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.content.Context;
import android.widget.AdapterView;

import com.google.android.apps.gmm.addaplace.viewmodel.CheckableRowModel;
import com.google.android.apps.gmm.addaplace.viewmodel.CounterModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ItemListViewModel;
import com.google.android.apps.gmm.addaplace.views.NoopAutoCompleteTextView;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormFieldLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.TextChangeCallback;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of an add-a-place form field with an auto-complete input and suggestion list. */
public class AddAPlaceFormLayout2 extends ViewModelBinder {
  /**
   * Fills six top-level slots in this order: orientation, width, height, input field, error
   * caption and UE3 params. The binder is passed to buildLabeledRow, so the returned node is the
   * labeled row rather than the bare layout.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The array is sized for exactly slots 0 to 5, so adding a property means growing it; an
    // unfilled slot would reach layoutBinder as null.
    Node[] properties = new Node[6];
    // In Android layout params, 1 is vertical orientation, -1 is match-parent and -2 is
    // wrap-content.
    properties[0] = LayoutFactory.orientation(Integer.valueOf(1));
    properties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    properties[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Lazily create the view model instance described by this layout.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class, because the factory is given
      // a Class. Any other Type is cast straight to Class, which throws ClassCastException if it
      // is not a class.
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String hint = ((ItemListViewModel) cachedViewModel).getHint();
    // After the first guard has filled the field, this guard and every later one find it non-null
    // and skip creation, so all reads in this method see one instance.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer inputType = ((ItemListViewModel) cachedViewModel).getInputType();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The callback getter takes an argument, which ViewModelFactory.placeholder() supplies here;
    // getDisplayText below uses the overload that takes 0.
    TextChangeCallback textCallback =
        ((ItemListViewModel) cachedViewModel).getTextCallback(ViewModelFactory.placeholder());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    AdapterView.OnItemClickListener listener = ((ItemListViewModel) cachedViewModel).getOnItemClickListener();
    // The adapter is a LayoutBinding of this binder with index 0; populateLayoutListAdapter is the
    // method that adds one binding spec per suggestion.
    LayoutBinding adapterBinding = new LayoutBinding(this, 0);
    // Text and display text go into their own array, which withProperties attaches to the input
    // node after its eight input properties.
    Node[] textProperties = new Node[2];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[0] = LayoutFactory.text(((ItemListViewModel) cachedViewModel).getText());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[1] = LayoutFactory.text2(((ItemListViewModel) cachedViewModel)
        .getDisplayText(ViewModelFactory.placeholder(0)));
    // Min height 48: isMathematicalInteger(48.0) is true, so the constant 12289 is used. The other
    // branch would round 6144.0 half-even, keep 24 bits, shift left 8 and OR 17, and it is not
    // taken.
    Node[] inputProperties = new Node[8];
    // Whole dp values are packed directly; others are rounded to a fixed-point value.
    inputProperties[0] = LayoutFactory.minHeight(new DimensionValue(DoubleMath.isMathematicalInteger(48.0) ? 12289
        : (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17));
    inputProperties[1] = LayoutFactory.onItemClick(listener);
    inputProperties[2] = LayoutFactory.onTextChanged(textCallback);
    inputProperties[3] = LayoutFactory.inputType(inputType);
    // EditorInfo.IME_FLAG_NO_EXTRACT_UI
    inputProperties[4] = LayoutFactory.imeOptions(Integer.valueOf(33554432));
    // The cast selects the CharSequence form of LayoutFactory.hint.
    inputProperties[5] = LayoutFactory.singleLine(Boolean.valueOf(true));
    inputProperties[6] = LayoutFactory.hint((CharSequence) hint);
    inputProperties[7] = LayoutFactory.adapter(adapterBinding);
    properties[3] = FormFieldLayout.addPadding(
        new ViewTypeNode(NoopAutoCompleteTextView.class, inputProperties).withProperties(textProperties));
    Node[] errorProperties = new Node[5];
    // The error start margin has four OrientedDimen values: 72, 72, 136 and 80. Each is whole, so
    // each takes its packed constant; 72, for example, gives 18433.
    errorProperties[0] = LayoutFactory.layoutMarginStart(new OrientedDimen(
        new DimensionValue(DoubleMath.isMathematicalInteger(72.0) ? 18433
            : (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
        new DimensionValue(DoubleMath.isMathematicalInteger(72.0) ? 18433
            : (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
        new DimensionValue(DoubleMath.isMathematicalInteger(136.0) ? 34817
            : (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17),
        new DimensionValue(DoubleMath.isMathematicalInteger(80.0) ? 20481
            : (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17)));
    errorProperties[1] = Typography.captionStyle();
    errorProperties[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_vanilla_red_500));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Text and visibility both come from the view model, so when the red caption shows is decided
    // by getErrorVisibility.
    errorProperties[3] = LayoutFactory.text(((ItemListViewModel) cachedViewModel).getErrorText());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    errorProperties[4] = LayoutFactory.visibility(((ItemListViewModel) cachedViewModel).getErrorVisibility());
    properties[4] = LayoutFactory.textViewBinder(errorProperties);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((ItemListViewModel) cachedViewModel).getUe3Params();
    // The UE3 params are bound on the outer layout, not on the input.
    properties[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.DEFAULT);
    PropertyNode layout = LayoutFactory.layoutBinder(properties);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue icon = ((ItemListViewModel) cachedViewModel).getIcon();
    ColorValue2 iconColor = AndroidResource.cachedColor(R.color.qu_grey_700);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // buildLabeledRow combines the layout with the icon, its fixed grey tint and getLabel.
    return FormFieldLayout.buildLabeledRow(icon, iconColor,
        ((ItemListViewModel) cachedViewModel).getLabel(), layout);
  }

  /**
   * Adds binding specs to bindingContext.bindingSpecs in suggestion order, making a fresh layout
   * object for each one. A suggestion that is both types gets only the header, because that test
   * comes first. A null suggestion, or one of another type, matches no branch and adds no row. A
   * null suggestions list throws NullPointerException in the loop.
   */
  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    for (ViewModel viewModel2 : ((ItemListViewModel) viewModel).getSuggestions()) {
      if (viewModel2 instanceof CounterModel) {
        SuggestHeaderLayout suggestHeaderLayout = new SuggestHeaderLayout();
        CounterModel counterModel = (CounterModel) viewModel2;
        if (counterModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec viewBinding = LayoutFactory.viewBinding(suggestHeaderLayout, counterModel);
        bindingContext.bindingSpecs.add(viewBinding);
      }
      else if (viewModel2 instanceof CheckableRowModel) {
        // Checkable suggestions get a SuggestItemLayout in the same list, so headers and items
        // keep the order they have in getSuggestions.
        SuggestItemLayout suggestItemLayout = new SuggestItemLayout();
        CheckableRowModel checkableRowModel = (CheckableRowModel) viewModel2;
        if (checkableRowModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec viewBinding2 = LayoutFactory.viewBinding(suggestItemLayout, checkableRowModel);
        bindingContext.bindingSpecs.add(viewBinding2);
      }
    }
  }
}
