/*
 * Describes an editing column for a plan title. It holds a start-aligned header, a single-line
 * EditText wrapped in a support-library TextInputLayout, a flat blue-tinted primary button and a
 * secondary button, all joined by PlanningLayouts.column. The EditText shows the view model's hint
 * and title, selects all of its text on focus, asks for focus through a shared FocusRequester
 * before drawing, and reports edits to onTitleChanged. Every view model read goes through
 * cachedViewModel, a proxy created on first use from the binder's generic type.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.support.design.widget.TextInputLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummary;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A layout with an editable plan title and two buttons. */
public final class PlanTitleLayout extends ViewModelBinder<PlanSummary> {

  /**
   * One FocusRequester is shared by all instances, since it holds no fields and only calls
   * requestFocus on the view it is given.
   */
  private static final ViewVisibilityListener focusListener = new FocusRequester();

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy.
    if (cachedViewModel == null) {
      // The raw class of a parameterized generic type is what ViewModelFactory needs to build the
      // proxy.
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // addAll appends gravity and text alignment nodes to the header that PlanningLayouts returns,
    // adding to its default setup.
    PropertyNode header = PlanningLayouts.header(cachedViewModel.getHeader())
        .addAll(LayoutFactory.gravity(Integer.valueOf(8388611)),
            LayoutFactory.textAlignment(Integer.valueOf(5)));
    // The TextInputLayout gets one child node, which is the EditText binder built from the eight
    // nodes that follow.
    Node[] inputLayoutNodes = new Node[1];
    // The EditText nodes, in order, are the hint, width, a 48dp minimum height (48 << 8 | 1 =
    // 12289), the title text, select-all-on-focus, single line, the pre-draw focus request and the
    // change handler.
    Node[] editTextNodes = new Node[8];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    editTextNodes[0] = LayoutFactory.hint(cachedViewModel.getHint());
    editTextNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // 48dp, encoded as a complex dimension value.
    editTextNodes[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    editTextNodes[3] = LayoutFactory.text(cachedViewModel.getTitleText());
    // One Boolean true serves both selectAllOnFocus and singleLine.
    Boolean enabled = true;
    editTextNodes[4] = LayoutFactory.selectAllOnFocus(enabled);
    editTextNodes[5] = LayoutFactory.singleLine(enabled);
    // Focus is requested on pre-draw. Together with selectAllOnFocus, this means the field opens
    // focused with its current title selected.
    editTextNodes[6] = LayoutFactory.onPreDrawApply(focusListener);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Class<TextInputLayout> inputLayoutClass = TextInputLayout.class;
    // The change handler is bound as onTitleChanged, called with callback argument 0 typed as
    // CharSequence.
    editTextNodes[7] = LayoutFactory.textOff(
        cachedViewModel.onTitleChanged(ViewModelFactory.argument(0, CharSequence.class)));
    inputLayoutNodes[0] = LayoutFactory.editTextBinder(editTextNodes);
    // ViewTypeNode sets TextInputLayout as the view class of this node, with the EditText binder
    // as its only content.
    ViewTypeNode inputLayout = new ViewTypeNode(inputLayoutClass, inputLayoutNodes);
    // The three button nodes are the text, the click action and the UE3 logging params, each read
    // from the proxy.
    Node[] buttonNodes = new Node[3];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    buttonNodes[0] = LayoutFactory.text(cachedViewModel.getPrimaryButtonText());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    buttonNodes[1] = LayoutFactory.resolveValue(cachedViewModel.getPrimaryButtonAction());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams params = cachedViewModel.getPrimaryButtonLoggingParams();
    buttonNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.INSTANCE);
    // flatButton styles the three nodes, tintedButton applies the blue600 color, and addAll then
    // appends one more width node to the result.
    PropertyNode primaryButton = PlanningLayouts.tintedButton(ButtonStyles.flatButton(buttonNodes),
            AndroidResource.cachedColor(R.color.google_blue600))
        .addAll(new Node[] {LayoutFactory.layoutWidth(Integer.valueOf(-2))});
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    String secondaryText = cachedViewModel.getSecondaryButtonText();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    DefaultInstanceHolder secondaryAction = cachedViewModel.getSecondaryButtonAction();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummary) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The column order is header, input, primary button, then secondary button. The secondary
    // button, unlike the primary one, is built entirely by PlanningLayouts.secondaryButton.
    return PlanningLayouts.column(header, inputLayout, primaryButton,
        PlanningLayouts.secondaryButton(secondaryText, secondaryAction,
            cachedViewModel.getSecondaryButtonLoggingParams()));
  }
}
