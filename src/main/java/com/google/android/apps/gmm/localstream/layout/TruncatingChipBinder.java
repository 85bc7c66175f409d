/*
 * Renders a LocalStreamBadge as a filled button that shows its label, cut with an end ellipsis
 * when it overflows, and switches colors with the badge's enabled state. Seven nodes set the text,
 * click holder, UE3 logging params, enabled flag, color pair, truncation and content description,
 * then ButtonStyles.filledButton applies them. The view model is created lazily from the resolved
 * type argument and cached for all getters.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TruncatingChipBinder extends ViewModelBinder<LocalStreamBadge> {
  @Override
  protected final PropertyNode getLayout() {
    // Slots 0 through 6 are all filled, and the color choice in slot 4 stays in step with the
    // enabled flag in slot 3 because both read isEnabled.
    Node[] array = new Node[7];
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    array[0] = LayoutFactory.text(this.cachedViewModel.getLabel());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    array[1] = LayoutFactory.onClick(this.cachedViewModel.getOnClick());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // UE3 logging params travel as a view property with a no-op binding listener.
    Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
    array[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    array[3] = LayoutFactory.enabled(this.cachedViewModel.isEnabled());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isEnabled is read again as a Boolean to drive the color selection below.
    Boolean enabled = this.cachedViewModel.isEnabled();
    Node[] bindings = new Node[]{
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_white)),
        ButtonStyles.backgroundTintList(AndroidResource.cachedColor(R.color.google_blue600))};
    // Enabled look: white text on a blue600 tint.
    CompositeProperty enabledStyle = new CompositeProperty(bindings);
    // The disabled look borrows ChipViewBinder's disabled text color with a grey100 tint, so it
    // matches the disabled chip in that binder.
    Node[] disabledBindings = new Node[]{
        LayoutFactory.textColor(ChipViewBinder.getDisabledTextColor()),
        ButtonStyles.backgroundTintList(AndroidResource.cachedColor(R.color.google_grey100))};
    // selectNode picks the enabled composite when the flag is true and the disabled one otherwise;
    // both composites are built on every getLayout call.
    array[4] = Evaluators.selectNode(enabled, enabledStyle, new CompositeProperty(disabledBindings));
    // Long labels that overflow are cut at the end with an ellipsis.
    array[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description comes from getText, separate from the label shown as the button
    // text.
    array[6] = LayoutFactory.contentDescription(this.cachedViewModel.getText());
    return ButtonStyles.filledButton(array);
  }
}
