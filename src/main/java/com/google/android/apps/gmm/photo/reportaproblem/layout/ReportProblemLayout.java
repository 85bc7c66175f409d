/*
 * Lays out the report-a-problem screen as a vertical stack: a child list with one
 * CategoryItemLayout row per category item, followed by a text field for the other-category.
 * populateLayoutListAdapter fills the list from the model's items. The text field is enabled only
 * while isOtherSelected is true, and it reports each edit to onTextChanged.
 */
package com.google.android.apps.gmm.photo.reportaproblem.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.photo.reportaproblem.api.ReportProblemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the report-a-problem view: the list of complaint categories
 * followed by a text field for the other-category.
 */
public class ReportProblemLayout extends ViewModelBinder {

  /**
   * Shared placeholder used as the view id of the text field.
   */
  public static final Placeholder spacer = new Placeholder();

  /**
   * Orientation 1 makes the layout vertical, widths of -1 fill the parent, heights of -2 wrap the
   * content, and gravity 48 places the edit text's content at the top, matching Android's
   * constants. Each padding or margin takes the whole-number branch of its ternary. For example,
   * 20.0 is a mathematical integer, so the constant 5121 is used and the rounded value is never
   * computed. The top margin of -10 likewise yields -2559, pulling the field up toward the list.
   * The edit text reads isOtherSelected for its enabled state and passes argument 0, the new text,
   * to onTextChanged.
   */
  @Override
  protected PropertyNode getLayout() {
    // Creates the view model proxy on first use.
    if (viewModel == null) {
      // The raw class of a parameterized view-model type is what the factory is given.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are encoded as complex dp values.
    return LayoutFactory.linearLayoutBinder(
      LayoutFactory.orientation(Integer.valueOf(1)),
      LayoutFactory.layoutWidth(Integer.valueOf(-1)),
      LayoutFactory.layoutHeight(Integer.valueOf(-2)),
      LayoutFactory.paddingTop(
        new DimensionValue(
          DoubleMath.isMathematicalInteger(20.0) ?
          5121 :
          ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11)),
      LayoutFactory.paddingBottom(Dimensions.mediumSize()),
      LayoutFactory.children(LayoutFactory.layoutList(
        new LayoutBinding(this, 0)
      )),
      LayoutFactory.editTextBinder(
        LayoutFactory.id(spacer),
        LayoutFactory.layoutMarginStart(
          new DimensionValue(
            DoubleMath.isMathematicalInteger(28.0) ?
            7169 :
            ((DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11)),
        LayoutFactory.layoutMarginEnd(
          new DimensionValue(
            DoubleMath.isMathematicalInteger(20.0) ?
            5121 :
            ((DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11)),
        LayoutFactory.layoutMarginTop(
          new DimensionValue(
            DoubleMath.isMathematicalInteger(-10.0) ?
            -2559 :
            0 | ((DoubleMath.roundToInt(-1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
        LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
        Typography.subheadStyle(),
        LayoutFactory.hint(Evaluators.resolveString(Integer.valueOf(R.string.IMAGERY_RAP_OTHER_HINT))),
        LayoutFactory.enabled(((ReportProblemModel) viewModel).isOtherSelected()),
        LayoutFactory.gravity(Integer.valueOf(48)),
        LayoutFactory.onTextChanged(((ReportProblemModel) viewModel).onTextChanged(
          (CharSequence) ViewModelFactory.argument(0, CharSequence.class)))
      )
    );
  }

  /**
   * Supplies the rows of the layout list: the view model is cast to ReportProblemModel, and its
   * items are added to the binding context with a new CategoryItemLayout.
   */
  @Override
  protected void populateLayoutListAdapter(
      int id, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    ReportProblemModel model = (ReportProblemModel) viewModel;
    bindingContext.add(
      new CategoryItemLayout(),
      model.getItems());
  }
}
