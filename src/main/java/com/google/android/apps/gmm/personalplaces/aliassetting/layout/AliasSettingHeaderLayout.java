/*
 * Builds the button bound to one IndexedItem, which AliasSettingRowLayout uses for each of its two
 * action buttons. getLayout fills a fixed ten-slot node array. Size, gravity and typography come
 * first, then the label, the logging action and the shadow color, all read from the cached view
 * model. The finished array goes to LayoutFactory.buttonBinder.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class AliasSettingHeaderLayout extends ViewModelBinder<IndexedItem> {
   @Override
   protected final PropertyNode getLayout() {
      // There are ten slots, one for each property set below, and each one must be assigned; any
      // slot left out would stay null in the array passed to buttonBinder.
      Node[] nodes = new Node[10];
      // LARGE_MARGIN is AliasSettingRowLayout's 36dp value, so the button is never shorter than
      // 36dp, even for a short label.
      nodes[0] = LayoutFactory.minHeight((Sizeable) AliasSettingRowLayout.LARGE_MARGIN);
      // -2 is the wrap-content width, so the button only grows as wide as its label needs.
      nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
      nodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
      nodes[3] = Typography.buttonStyle();
      nodes[4] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
      // Lazily creates the view model instance for this layout's type.
      if(cachedViewModel == null) {
         // A parameterized type is reduced to its raw class because ViewModelFactory.create takes
         // a Class. The later guards in this method find the instance already set and skip this
         // step.
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodes[5] = LayoutFactory.text(cachedViewModel.getLabel());
      // 4 is the centered text alignment. With maxLines 1 below, the label stays on one centered
      // line.
      nodes[6] = LayoutFactory.textAlignment(4);
      nodes[7] = LayoutFactory.maxLines(Integer.valueOf(1));
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The action's logging params are attached under the UE3_PARAMS view property key, with
      // NoOpBindingListener as the listener.
      Ue3LoggingParams loggingParams = cachedViewModel.getAction();
      nodes[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
            NoOpBindingListener.noOpListener);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The shadow color is read last, which fills slot 9 and completes the array before
      // buttonBinder wraps it.
      nodes[9] = LayoutFactory.shadowColor(cachedViewModel.getShadowColor());
      return LayoutFactory.buttonBinder(nodes);
   }
}
