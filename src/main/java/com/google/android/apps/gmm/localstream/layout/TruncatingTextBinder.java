/*
 * Renders a LocalStreamBadge as a text button that shows its label, cut with an end ellipsis when
 * it overflows, with the badge's click holder, UE3 logging params, and its text as the content
 * description. Unlike TruncatingChipBinder, it has no enabled state or color switching. The view
 * model is created lazily from the resolved type argument and cached for all getters.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TruncatingTextBinder extends ViewModelBinder<LocalStreamBadge> {
  @Override
  protected final PropertyNode getLayout() {
    // All five slots are filled in order before ButtonStyles.textButton applies them.
    Node[] array = new Node[5];
    // Lazy creation: the resolved type, reduced to its raw class when parameterized, is passed to
    // ViewModelFactory, and the repeated guards below find the field already set.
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
    Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
    // Logging params are attached as the UE3 view property with a no-op binding listener.
    array[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
    array[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    array[4] = LayoutFactory.contentDescription(this.cachedViewModel.getText());
    return ButtonStyles.textButton(array);
  }
}
