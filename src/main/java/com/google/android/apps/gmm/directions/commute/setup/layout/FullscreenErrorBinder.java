/*
 * Builds a full-screen error state for the station picker: a vertical, centered LinearLayout
 * holding an icon, a fixed error message and a retry text button. Only two values come from the
 * StationPickerViewModel, the icon drawable and the retry click action. Both are read through
 * cachedViewModel, which is created from the declared type the first time it is needed. The
 * message and the button title are fixed string resources and do not vary with the model.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StationPickerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds fullscreen error state view. */
class FullscreenErrorBinder extends ViewModelBinder<StationPickerViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Eight slots filled in order 0 to 7. Slots 5 to 7 become the children from top to bottom:
    // icon, message, then retry button.
    Node[] properties = new Node[8];
    // Orientation 1 is LinearLayout.VERTICAL, and gravity 17 below centers the children in both
    // directions.
    properties[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // -1 is MATCH_PARENT, so the error view fills the space its parent gives it; -2 below is
    // WRAP_CONTENT for the children.
    Integer matchParent = -1;
    properties[1] = LayoutFactory.layoutWidth(matchParent);
    properties[2] = LayoutFactory.layoutHeight(matchParent);
    properties[3] = LayoutFactory.padding((Object) ModSpacing.errorPadding());
    properties[4] = LayoutFactory.gravity(Integer.valueOf(17));

    Node[] imageProperties = new Node[4];
    Integer wrapContent = -2;
    imageProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    // Packed dp dimensions: the value sits in the high bits, unit flags in the low byte.
    imageProperties[1] = LayoutFactory.minHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Creates the view model on first use from the declared type, taking getRawType when that type
    // is parameterized.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (StationPickerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[2] = LayoutFactory.imageDrawable(cachedViewModel.getIcon());
    // The icon is the only child with a weight, so in this vertical layout it takes the height
    // left over by the message and the button.
    imageProperties[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    properties[5] = LayoutFactory.imageView(imageProperties);

    // Text alignment 4 is View.TEXT_ALIGNMENT_CENTER. The message is a fixed resource string shown
    // in the Headline6 text appearance.
    properties[6] = LayoutFactory.textView(LayoutFactory.layoutWidth(wrapContent),
            LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.textAlignment(Integer.valueOf(4)),
            LayoutFactory.textResource(Integer.valueOf(R.string.COMMUTE_SETUP_FULLSCREEN_ERROR_TEXT)),
            LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6)));

    Node[] buttonProperties = new Node[7];
    buttonProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    buttonProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    buttonProperties[2] = LayoutFactory.marginTop(new DimensionValue(!com.google.common.o.a_2.a(30.0)
            ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    buttonProperties[3] = LayoutFactory.textResource(R.string.COMMUTE_SETUP_FULLSCREEN_ERROR_RETRY_BUTTON_TITLE);
    buttonProperties[4] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
    buttonProperties[5] = LayoutFactory.textColor(AndroidResource.color(R.color.google_blue600));
    // Second creation guard; after the block above has set cachedViewModel, it finds the field
    // non-null and skips creation.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (StationPickerViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the button runs the action returned by the model's getRetryAction.
    buttonProperties[6] = LayoutFactory.onClick(cachedViewModel.getRetryAction());
    // ButtonStyles.textButton applies the text-button style to the seven button properties, and
    // the result becomes the last child.
    properties[7] = ButtonStyles.textButton(buttonProperties);

    return LayoutFactory.linearLayout(properties);
  }
}
