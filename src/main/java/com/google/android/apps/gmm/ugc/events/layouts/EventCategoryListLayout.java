/*
 * Builds a vertical, focusable, clickable block with a category prompt title above a horizontal
 * flow layout. It fills that flow layout with one EventImageLayout per editable field of an
 * EventEditorModel, then adds a single SeeMoreLayout. getLayout declares the tree, and
 * populateLayoutListAdapter appends the child bindings to the binding context in order. The public
 * innerSpacing constant is shared with SeeMoreLayout, which uses it as its bottom margin.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout listing the editable fields of an event in a flow layout, followed by a "see more"
 * button.
 */
public class EventCategoryListLayout extends ViewModelBinder {

  /**
   * Passed to every field's image layout as its second dimension. 16.0 is a whole number, so
   * isMathematicalInteger returns true and the constant branch (4097) is always the one taken.
   */
  private static final Dimension outerSpacing = new DimensionValue(
      !(DoubleMath.isMathematicalInteger(16.0d)) ?
          (((DoubleMath.roundToInt(2048.0d,
              RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
          : 4097);
  /**
   * Used for this block's bottom margin, as each image layout's fourth dimension, and by
   * SeeMoreLayout. 12.0 is whole, so the constant 3073 is always chosen.
   */
  public static final Dimension innerSpacing = new DimensionValue(
      !(DoubleMath.isMathematicalInteger(12.0d)) ?
          (((DoubleMath.roundToInt(1536.0d,
              RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
          : 3073);
  public static final Placeholder layoutKey = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // The root uses orientation 1 (vertical). The title's top and bottom margins use the same
    // expression as outerSpacing, so all three hold equal values. The flow layout is match-parent
    // wide (-1) and wrap-content high (-2). Its children come from listViewBinder with a
    // LayoutBinding on this binder at index 0.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.imageBinding(layoutKey),
        LayoutFactory.focusable(true),
        LayoutFactory.focusableInTouchMode(true),
        LayoutFactory.clickable(true),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutMarginBottom(
            EventCategoryListLayout.innerSpacing),
        LayoutFactory.textViewBinder(
            LayoutFactory.text(Integer.valueOf(R.string.UGC_EVENTS_CATEGORY_PROMPT)),
            Typography.titleMediumStyle(),
            Typography.black87Color(),
            LayoutFactory.layoutMarginTop(new DimensionValue(
                !(DoubleMath.isMathematicalInteger(16.0d)) ?
                    (((DoubleMath.roundToInt(2048.0d,
                        RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
                    : 4097)),
            LayoutFactory.layoutMarginBottom(new DimensionValue(
                !(DoubleMath.isMathematicalInteger(16.0d)) ?
                    (((DoubleMath.roundToInt(2048.0d,
                        RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
                    : 4097)),
            LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
            LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings())),
        new ViewTypeNode(HorizontalFlowLayout.class, new Node[] {
                               LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                               LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                               LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
                               LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()),
                               LayoutFactory.listViewBinder(
                                   new LayoutBinding(this, 0))}));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // The cast throws ClassCastException for any other view model type. Every field and the
    // see-more button are bound from this one model.
    EventEditorModel model = (EventEditorModel) viewModel;
    // Bindings are appended in the order getFields returns the fields, so the see-more binding
    // always comes last. With an empty field list, only the see-more button is added.
    for (EventEditableField field : model.getFields()) {
      // A fresh image layout is made for each field. The first and third dimensions take the
      // constant 1 branch because 0.0 is whole.
      EventImageLayout imageLayout =
          new EventImageLayout(new DimensionValue(
              !(DoubleMath.isMathematicalInteger(0.0d)) ?
                  (((DoubleMath.roundToInt(0.0d,
                      RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
                  : 1),
              outerSpacing,
              new DimensionValue(
                  !(DoubleMath.isMathematicalInteger(0.0d)) ?
                      (((DoubleMath.roundToInt(0.0d,
                          RoundingMode.HALF_EVEN) & 16777215) << 8) | 17)
                      : 1),
              innerSpacing);
      // A null field stops population with NullPointerException. Bindings already added for
      // earlier fields stay in bindingContext.
      if (field == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ViewBinding fieldBinding = LayoutFactory.bind(imageLayout, field);
      bindingContext.bindings.add(fieldBinding);
    }
    SeeMoreLayout seeMoreLayout = new SeeMoreLayout();
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    // The button is bound to the whole editor model rather than to a field, because SeeMoreLayout
    // reads onSeeMoreClicked from EventEditorModel.
    ViewBinding seeMoreBinding = LayoutFactory.bind(seeMoreLayout, model);
    bindingContext.bindings.add(seeMoreBinding);
  }
}
