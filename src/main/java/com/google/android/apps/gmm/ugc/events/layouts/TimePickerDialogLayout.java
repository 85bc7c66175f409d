/*
 * Builds the layout for a dialog card that holds a time picker bound to an EventTextSectionModel.
 * getLayout lazily creates the model in the inherited cachedViewModel field and stacks three
 * things: a one-line title from getSummary, a centred time picker whose value changes go to
 * onToggle, and a row of two equally weighted buttons wired to onSelect and onRemove. The 336-wide
 * card is placed after the dialog base layout in an outer linear layout. buttonStyle supplies the
 * sizing and text look that both buttons share.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogLayouts;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.events.model.EventTextSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TimePickerDialogLayout extends ViewModelBinder<EventTextSectionModel> {
  /**
   * These are read below as the picker's hour and minute. Nothing in this class assigns them, so
   * both hold the int default 0.
   */
  private int paddingHorizontal;
  private int paddingVertical;

  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed: a whole value v becomes (v << 8 | unit); any other value is
    // scaled by 128 and gets the flag 0x10 in the unit byte.
    DimensionValue cardWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(336.0)
        ? (DoubleMath.roundToInt(43008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 86017);
    // Six card children: id, width and orientation, then the title, picker and button row at
    // indices 3 to 5, in that order.
    Node[] childNodes = new Node[6];
    childNodes[0] = (Node) LayoutFactory.id(Integer.valueOf(R.id.event_time_picker_dialog_view));
    childNodes[1] = (Node) LayoutFactory.width(Integer.valueOf(-1));
    childNodes[2] = (Node) LayoutFactory.orientation(Integer.valueOf(1));
    Node[] titleChildren = new Node[7];
    // The padding arguments alternate 24 and 12, packed as 6145 = 24 << 8 | 1 and 3073 = 12 << 8 |
    // 1.
    titleChildren[0] = (Node) LayoutFactory.padding(
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // The title stays on one line and ends in an ellipsis when its summary text is too long.
    titleChildren[1] = (Node) LayoutFactory.textAlignment(Integer.valueOf(4));
    titleChildren[2] = (Node) LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
    titleChildren[3] = (Node) LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    titleChildren[4] = (Node) LayoutFactory.maxLines(Integer.valueOf(1));
    titleChildren[5] = (Node) LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // First of several identical lazy-creation blocks. Once the field is set, the later blocks do
    // nothing unless create returned null.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventTextSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleChildren[6] = (Node) LayoutFactory.text(cachedViewModel.getSummary());
    childNodes[3] = (Node) LayoutFactory.textView(titleChildren);
    Node[] pickerChildren = new Node[6];
    pickerChildren[0] = (Node) LayoutFactory.layoutGravity(Integer.valueOf(1));
    pickerChildren[1] = (Node) LayoutFactory.gravity(Integer.valueOf(1));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventTextSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The picker's selected state mirrors the model's isSelected value.
    pickerChildren[2] = (Node) LayoutFactory.selected(cachedViewModel.isSelected());
    pickerChildren[3] = (Node) LayoutFactory.hour(Integer.valueOf(paddingHorizontal));
    pickerChildren[4] = (Node) LayoutFactory.minute(Integer.valueOf(paddingVertical));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventTextSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    EventTextSectionModel viewModel = cachedViewModel;
    ViewModelFactory.argument(0);
    ViewModelFactory.argument(1);
    // Value changes from the picker are routed to the handler returned by the model's onToggle.
    pickerChildren[5] = (Node) LayoutFactory.onValueChange(viewModel.onToggle());
    childNodes[4] = (Node) LayoutFactory.timePicker(pickerChildren);
    Node[] buttonBarChildren = new Node[7];
    buttonBarChildren[0] = (Node) LayoutFactory.orientation(Integer.valueOf(0));
    // Top and bottom padding are plain integers of 20, while start and end use paired 20 insets
    // from ModSpacing.
    buttonBarChildren[1] = (Node) LayoutFactory.paddingTop(Integer.valueOf(20));
    buttonBarChildren[2] = (Node) LayoutFactory.paddingBottom(Integer.valueOf(20));
    buttonBarChildren[3] = (Node) LayoutFactory.paddingStart(ModSpacing.createInset20Pair());
    buttonBarChildren[4] = (Node) LayoutFactory.paddingEnd(ModSpacing.createInset20Pair());
    Node[] cancelChildren = new Node[4];
    // Cancel is a text button with blue600 text that calls onSelect on click. Its label is
    // resolved from a UgcConstants string id.
    cancelChildren[0] = (Node) buttonStyle();
    cancelChildren[1] = (Node) LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    cancelChildren[2] = (Node) LayoutFactory
        .text(Evaluators
            .resolveString(Integer.valueOf(UgcConstants.UGC_EVENTS_TIME_PICKER_CANCEL_BUTTON)));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventTextSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cancelChildren[3] = (Node) LayoutFactory.onClick(cachedViewModel.onSelect());
    buttonBarChildren[5] = (Node) ButtonStyles.createTextButton(cancelChildren);
    Node[] doneChildren = new Node[4];
    // Done is a filled button with white text that calls onRemove on click. It shares the same
    // buttonStyle as Cancel.
    doneChildren[0] = (Node) buttonStyle();
    doneChildren[1] = (Node) LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_white));
    doneChildren[2] = (Node) LayoutFactory
        .text(Evaluators
            .resolveString(Integer.valueOf(UgcConstants.UGC_EVENTS_TIME_PICKER_DONE_BUTTON)));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventTextSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    doneChildren[3] = (Node) LayoutFactory.onClick(cachedViewModel.onRemove());
    buttonBarChildren[6] = (Node) ButtonStyles.createFilledButton(doneChildren);
    childNodes[5] = (Node) LayoutFactory.linearLayout(buttonBarChildren);
    // The dialog base layout comes first, followed by the card built from cardWidth and the six
    // children.
    return LayoutFactory.linearLayout(DialogLayouts.getBaseLayout(),
        DialogLayouts.createCardLayout(cardWidth, childNodes));
  }

  /**
   * Shared style for both buttons: weight 1 on each lets them split the row's leftover width
   * equally, and the inner padding of 4 is packed as 1025 = 4 << 8 | 1. Each call returns a new
   * CompositeProperty, so each button gets its own instance.
   */
  private static CompositeProperty buttonStyle() {
    Node[] childNodes = new Node[5];
    childNodes[0] = (Node) LayoutFactory.height(Integer.valueOf(-2));
    childNodes[1] = (Node) LayoutFactory.weight(Float.valueOf(1));
    childNodes[2] = (Node) LayoutFactory.innerPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    childNodes[3] = (Node) LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Button));
    childNodes[4] = (Node) LayoutFactory.gravity(Integer.valueOf(17));
    return new CompositeProperty(childNodes);
  }
}
