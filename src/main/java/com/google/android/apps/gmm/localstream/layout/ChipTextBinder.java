/*
 * Builds an assistive chip layout for a LocalStreamBadge view model. Its drawable, label, click
 * holder and logging params go straight into ChipComponentFactory.assistiveChip, along with two
 * extra nodes that cap the text at one line and set the content description. The view model is
 * created lazily from the binder's resolved type argument and cached in cachedViewModel, so every
 * getter reads the same instance.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ChipTextBinder extends ViewModelBinder<LocalStreamBadge> {
  @Override
  protected final PropertyNode getLayout() {
    // Lazy creation: when no view model is cached, the generic type is resolved, and if it is
    // parameterized, such as Foo<Bar>, only its raw class Foo is handed to ViewModelFactory. The
    // same guard repeats before each read, and once the field is set those repeats do nothing.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue drawable = this.cachedViewModel.getDrawable();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence label = this.cachedViewModel.getLabel();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder onClick = this.cachedViewModel.getOnClick();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
    Node[] nodes = new Node[2];
    nodes[0] = LayoutFactory.maxLines(Integer.valueOf(1));
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (LocalStreamBadge) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description comes from getText, not getLabel, so screen readers may hear
    // different words than the chip shows.
    nodes[1] = LayoutFactory.contentDescription(this.cachedViewModel.getText());
    return ChipComponentFactory.assistiveChip(drawable, label, onClick, loggingParams, nodes);
  }
}
