/*
 * Builds the view tree for a single-line editable field bound to an EventDateFieldModel: a
 * vertical, centered, padded LinearLayout holding a focusable FrameLayout that wraps one EditText.
 * getLayout opens the outer property arrays first but finishes them last. The EditText array is
 * wrapped by editTextBinder and stored in the frame array, and the frame array is wrapped by
 * frameLayoutBinder and stored as the linear layout's last child. Every model-backed property
 * reads cachedViewModel, which is created on first need and then reused by the later bindings in
 * the same call.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.events.model.EventDateFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for displaying details about a given event.
 */
public class UgcEventDetailsLayout
    extends ViewModelBinder<EventDateFieldModel> {

  /**
   * Id placeholder given to the EditText below; being static, every instance of this layout shares
   * the same one.
   */
  public static final Placeholder factory = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Each array is sized to exactly the slots filled (11, 6 and 16 here), so adding a property
    // means growing the matching array and filling the new slot.
    Node[] nodeArray0 = new Node[11];
    nodeArray0[0] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    // Orientation 1 is LinearLayout.VERTICAL.
    nodeArray0[1] = LayoutFactory.orientation(Integer.valueOf(1));
    // -1 and -2 are the ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values; both locals
    // are reused for the inner views.
    Integer matchParent = -1;
    nodeArray0[2] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    nodeArray0[3] = LayoutFactory.layoutHeight(wrapContent);
    nodeArray0[4] = LayoutFactory.backgroundColor(new ColorValue(0));
    // Dimensions are packed: whole dp values as (dp << 8 | 0x01), others as (dp * 128 << 8 | 0x11).
    nodeArray0[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(99.0)
        ? (DoubleMath.roundToInt(12672.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25345));
    // As with paddingTop's 99 (99 << 8 | 0x01 = 25345), 24.0 is whole, so the constant branch
    // gives 24 * 256 + 1 = 6145; the fractional branch, 3072 << 8 | 0x11, is not taken for these
    // literals.
    nodeArray0[6] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    nodeArray0[7] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    nodeArray0[8] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // Gravity 17 is Gravity.CENTER; the same value centers the linear layout's children and,
    // below, the EditText's position and text.
    Integer center = 17;
    nodeArray0[9] = LayoutFactory.gravity(center);
    // The frame can take focus even in touch mode, and its focus changes are sent to the model
    // rather than the EditText's.
    Node[] nodeArray1 = new Node[6];
    nodeArray1[0] = LayoutFactory.layoutWidth(matchParent);
    Boolean enabled = true;
    nodeArray1[1] = LayoutFactory.clickable(enabled);
    nodeArray1[2] = LayoutFactory.focusable(enabled);
    nodeArray1[3] = LayoutFactory.focusableInTouchMode(enabled);
    // If no model is cached yet, resolve the binder's view model type, use its raw class when it
    // is parameterized, and create an instance through ViewModelFactory; the same null check
    // before each later read means whichever binding runs first creates it.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventDateFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model method receives ViewModelFactory.argument(0), a reference to the listener's first
    // argument, rather than a concrete value.
    nodeArray1[4] = LayoutFactory.onFocusChange(cachedViewModel.onFocusChange(ViewModelFactory.argument(0)));
    Node[] nodeArray2 = new Node[16];
    nodeArray2[0] = LayoutFactory.layoutWidth(wrapContent);
    nodeArray2[1] = LayoutFactory.layoutGravity(center);
    nodeArray2[2] = LayoutFactory.gravity(center);
    nodeArray2[3] = LayoutFactory.id(factory);
    // 16 is whole, so the packed value is 16 * 256 + 1 = 4097.
    nodeArray2[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Android treats resource id 0 as no resource, so the EditText gets no background drawable.
    nodeArray2[5] = LayoutFactory.backgroundRes(Integer.valueOf(0));
    // 2 is View.TEXT_ALIGNMENT_TEXT_START.
    nodeArray2[6] = LayoutFactory.textAlignment(2);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventDateFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray2[7] = LayoutFactory.contentDescription(cachedViewModel.getContentDescription());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventDateFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray2[8] = LayoutFactory.text(cachedViewModel.getText());
    nodeArray2[9] = Typography.titleMediumStyle();
    nodeArray2[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    nodeArray2[11] = LayoutFactory.singleLine(enabled);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventDateFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray2[12] = LayoutFactory.inputType(cachedViewModel.getInputType());
    // 6 is EditorInfo.IME_ACTION_DONE, giving the keyboard a Done action that pairs with the
    // single-line setting.
    nodeArray2[13] = LayoutFactory.imeOptions(Integer.valueOf(6));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventDateFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArray2[14] = LayoutFactory.text(cachedViewModel.getTitle());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (EventDateFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // typedArgument(0, CharSequence.class) refers to the callback's first argument with the
    // CharSequence type that onTextChanged expects.
    nodeArray2[15] = LayoutFactory.onTextChanged(cachedViewModel.onTextChanged((CharSequence) ViewModelFactory.typedArgument(0,
        CharSequence.class)));
    // The finished EditText becomes the frame's sixth and last child, after its own properties.
    nodeArray1[5] = LayoutFactory.editTextBinder(nodeArray2);
    nodeArray0[10] = LayoutFactory.frameLayoutBinder(nodeArray1);
    return LayoutFactory.linearLayoutBinder(nodeArray0);
  }
}
