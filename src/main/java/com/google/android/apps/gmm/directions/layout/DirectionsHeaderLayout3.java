/*
 * Builds a node tree for a PlaceSelectionModel row: a full-width frame layout at least
 * Dimensions.fabSize tall, holding an inner frame with a blue-tinted parking icon and a blue,
 * end-ellipsized text view. cachedViewModel is created the first time a bound property needs it
 * and is reused afterwards for the click handler, line spacing, logging params, icon visibility
 * and text. Both children are placed in the same outer frame layout, which stacks them over the
 * same area.
 */
package com.google.android.apps.gmm.directions.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.model.PlaceSelectionModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.value.PackedDimension;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a directions header card. */
public class DirectionsHeaderLayout3 extends ViewModelBinder<PlaceSelectionModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Eleven slots: indices 0 to 8 are properties of the outer frame, 9 is the icon frame and 10
    // the text view.
    Node[] array = new Node[11];
    // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the row fills the
    // width and grows with its text, but never drops below fabSize.
    array[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    array[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    array[2] = LayoutFactory.minHeight(Dimensions.fabSize());
    // With no cached model, the binder's type argument is resolved, reduced to its raw class if
    // parameterized, and handed to ViewModelFactory; the later guards in this method then find it
    // set and skip.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      Class viewModelClass =
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type;
      this.cachedViewModel = (PlaceSelectionModel) ViewModelFactory.create(viewModelClass);
    }
    array[3] = LayoutFactory.drawablePadding(this.cachedViewModel.getOnClick());
    if (this.cachedViewModel == null) {
      Type type2 = resolveViewModelType();
      Class viewModelClass =
          type2 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type2).getRawType()
              : (Class) type2;
      this.cachedViewModel = (PlaceSelectionModel) ViewModelFactory.create(viewModelClass);
    }
    array[4] = LayoutFactory.lineSpacingExtra(this.cachedViewModel.getLineSpacingExtra());
    if (this.cachedViewModel == null) {
      Type type3 = resolveViewModelType();
      Class viewModelClass =
          type3 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type3).getRawType()
              : (Class) type3;
      this.cachedViewModel = (PlaceSelectionModel) ViewModelFactory.create(viewModelClass);
    }
    Ue3LoggingParams ue3Params = this.cachedViewModel.getUe3Params();
    array[5] =
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    array[6] = DayNightPalettes.primaryTextTint();
    array[7] = LayoutFactory.paddingTop(Dimensions.tinySize());
    array[8] = LayoutFactory.paddingBottom(Dimensions.tinySize());
    // The icon frame's visibility is bound to the model, so hiding it removes the parking icon
    // while the text view stays.
    Node[] array2 = new Node[4];
    if (this.cachedViewModel == null) {
      Type type4 = resolveViewModelType();
      Class viewModelClass =
          type4 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type4).getRawType()
              : (Class) type4;
      this.cachedViewModel = (PlaceSelectionModel) ViewModelFactory.create(viewModelClass);
    }
    array2[0] = LayoutFactory.visibility(this.cachedViewModel.getVisibility());
    array2[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    // Gravity 16 is Android's Gravity.CENTER_VERTICAL, which centers the icon vertically within
    // the row.
    array2[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    array2[3] =
        LayoutFactory.imageViewBinder(
            Typography.enabledStyle(),
            // 8dp as a packed complex dimension.
            LayoutFactory.layoutMarginStart(
                new PackedDimension(
                    !com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
            LayoutFactory.src(
                AndroidResource.tintedDrawable(TravelModeIcons.PARKING_ICON, AndroidResource.cachedColor(R.color.qu_google_blue_500))));
    array[9] = LayoutFactory.frameLayoutBinder(array2);
    Node[] array3 = new Node[9];
    array3[0] = LayoutFactory.paddingStart(Dimensions.largePaddings());
    array3[1] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    array3[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    array3[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, which aligns text to the leading edge in either layout
    // direction.
    array3[4] = LayoutFactory.textAlignment(5);
    array3[5] = Typography.body2Style();
    array3[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    // Overlong text is truncated at its end with an ellipsis.
    array3[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (this.cachedViewModel == null) {
      Type type5 = resolveViewModelType();
      Class viewModelClass =
          type5 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type5).getRawType()
              : (Class) type5;
      this.cachedViewModel = (PlaceSelectionModel) ViewModelFactory.create(viewModelClass);
    }
    array3[8] = LayoutFactory.text(this.cachedViewModel.getText());
    // The text view is the last node, so it is drawn above the icon frame where the two overlap.
    array[10] = LayoutFactory.textViewBinder(array3);
    return LayoutFactory.frameLayoutBinder(array);
  }
}
