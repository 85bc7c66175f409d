/*
 * Builds the binding tree for one toggle item drawn as a text view: a fixed-height, wrap-width,
 * centered label whose text, description, logging params and colour come from a ToggleItem view
 * model. getLayout fills a 13-slot node array in order and hands it to textViewBinder. The view
 * model read for those bindings is created on first need from the binder's generic type argument
 * and kept in the inherited viewModel field, so every later read in the method reuses the same
 * instance.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ToggleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewBindingBuilder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OverviewItemLayout extends ViewModelBinder<ToggleItem> {
   @Override
   public final PropertyNode getLayout() {
      // Slots 0 through 12 are each assigned exactly once below; a slot left unassigned would
      // reach textViewBinder as null.
      Node[] nodes = new Node[13];
      // Dimensions are packed: whole values use the integer form, others a fixed-point form.
      nodes[0] = ViewBindingBuilder.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      // -2 is Android's WRAP_CONTENT, so the item is only as wide as its content plus padding.
      nodes[1] = ViewBindingBuilder.layoutWidth(Integer.valueOf(-2));
      // 12.0 is also whole, so both start and end padding take the literal 3073 rather than the
      // shifted branch.
      nodes[2] = ViewBindingBuilder.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      nodes[3] = ViewBindingBuilder.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      // One boxed value, 17, serves both the view's position in its parent and the placement of
      // its text.
      Integer integer = 17;
      nodes[4] = ViewBindingBuilder.layoutGravity(integer);
      nodes[5] = ViewBindingBuilder.gravity(integer);
      nodes[6] = ViewBindingBuilder.textAppearance(Typography.primaryTextProperty());
      // The view model proxy is created lazily from the bound type.
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ToggleItem) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodes[7] = ViewBindingBuilder.resolveValue(viewModel.getDescription());
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ToggleItem) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams params = viewModel.getUe3Params();
      nodes[8] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ToggleItem) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The flag passed here is the negation of isSelected, so it holds exactly when the item is
      // not selected.
      nodes[9] = ViewBindingBuilder.listViewBinder(Evaluators.not(viewModel.isSelected()));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ToggleItem) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // selectNode chooses blue text when isSelected is true and grey text otherwise; both colours
      // come through AndroidResource.cachedColor.
      nodes[10] = Evaluators.selectNode(viewModel.isSelected(), ViewBindingBuilder.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
            ViewBindingBuilder.textColor(AndroidResource.cachedColor(R.color.qu_grey_500)));
      nodes[11] = Typography.buttonStyle();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ToggleItem) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      nodes[12] = ViewBindingBuilder.text(viewModel.getText());
      return ViewBindingBuilder.textViewBinder(nodes);
   }
}
