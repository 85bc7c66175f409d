/*
 * Supplies the expanded body of an expandable section for an event website field: a vertical
 * LinearLayout whose first child is a single-line EditText and whose second is a labeled row from
 * EventLayoutHelper. The constructor hands the superclass the leading icon and heading resources.
 * buildExpandedContent reads its values from an EventRecurrenceModel held in cachedViewModel,
 * created lazily on first use and then reused. Focus and text changes go back to that model.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.events.model.EventRecurrenceModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Section for the event website field, with a single-line text input and a hint.
 */
public class UgcEventWebsiteLayout extends ExpandableSectionLayout<EventRecurrenceModel> {

  /**
   * Separate Placeholder from the factory fields of the other layouts, so this EditText's id is
   * distinct from theirs.
   */
  public static final Placeholder factory = new Placeholder();

  /**
   * Package-private, so only code in this package can construct the section; the third superclass
   * argument is passed as true.
   */
  UgcEventWebsiteLayout() {
    super(
        R.drawable.ic_qu_website /* leadingIconId */,
        R.string.UGC_EVENTS_WEBSITE_CAPTION /* headingId */,
        true);
  }

  @Override
  protected final PropertyNode buildExpandedContent() {
    // Three slots: orientation, the EditText and the labeled row, in that order.
    Node[] nodeArray0 = new Node[3];
    nodeArray0[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] nodeArray1 = new Node[9];
    nodeArray1[0] = LayoutFactory.id(factory);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventRecurrenceModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray1[1] = LayoutFactory.text(cachedViewModel.getDisplayTime());
    // Android shows the hint only while the field's text is empty.
    nodeArray1[2] = LayoutFactory.hint(Integer.valueOf(R.string.UGC_EVENTS_WEBSITE_HINT));
    nodeArray1[3] = Typography.body1Style();
    nodeArray1[4] = LayoutFactory.singleLine(Boolean.valueOf(true));
    // 16 is the bit value of InputType.TYPE_TEXT_VARIATION_URI; 6 below is
    // EditorInfo.IME_ACTION_DONE.
    nodeArray1[5] = LayoutFactory.inputType(Integer.valueOf(16));
    nodeArray1[6] = LayoutFactory.imeOptions(Integer.valueOf(6));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventRecurrenceModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // argument(0) refers to the focus listener's first argument rather than a fixed value.
    nodeArray1[7] = LayoutFactory.onFocusChange(cachedViewModel.onFocusChange(ViewModelFactory.argument(0)));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventRecurrenceModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray1[8] = LayoutFactory.onTextChanged(cachedViewModel.onTextChanged((CharSequence) ViewModelFactory.typedArgument(0,
        CharSequence.class)));
    nodeArray0[1] = LayoutFactory.editTextBinder(nodeArray1);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventRecurrenceModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row comes after the EditText, so the vertical layout places it below; it gets the
    // model's isExpanded value and a full-width FrameLayout as content.
    nodeArray0[2] =
        EventLayoutHelper.createLabeledRow(
            cachedViewModel.isExpanded(),
            LayoutFactory.frameLayoutBinder(
                Dimensions.fullWidth()));
    return LayoutFactory.linearLayoutBinder(nodeArray0);
  }
}
