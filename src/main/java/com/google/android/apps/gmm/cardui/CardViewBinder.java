/*
 * Describes the card list view as a vertical linear layout whose properties are bound to a
 * CardListViewModel, and fills its list adapter with the model's cards. getLayout builds the
 * property nodes against a proxy of the view model type, which is created once and cached in
 * viewModelProxy. populateLayoutListAdapter later adds the real cards using the card registry
 * found from the context.
 */
package com.google.android.apps.gmm.cardui;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.styles.GmmStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.gmm.util.cardui.CardListViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds for whole card list
 */
public class CardViewBinder extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // The array size must match the eight nodes assigned below; all of them go to the linear
    // layout binder in this order.
    Node[] fields = new Node[8];
    fields[0] = LayoutFactory.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT));
    fields[1] = LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT));
    // 1 is LinearLayout.VERTICAL, so the cards stack from top to bottom.
    fields[2] = LayoutFactory.orientation(Integer.valueOf(1));

    // The view model proxy is created lazily from the binder's declared view model type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    fields[3] = LayoutFactory.resolveValue(((CardListViewModel) viewModelProxy).getItemByName(ViewModelFactory.getDefaultKey()));
    // After the first check creates the proxy, these repeated checks find it set, so every node
    // below binds to the same proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clickability and the background below both follow isEmpty; the background is chosen between
    // a primary-text colour property and ColorValue(0).
    fields[4] = LayoutFactory.clickable(((CardListViewModel) viewModelProxy).isEmpty());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    fields[5] = Evaluators.selectNode(((CardListViewModel) viewModelProxy).isEmpty()
        , LayoutFactory.backgroundColor(GmmStyles.primaryTextProperty())
        , LayoutFactory.backgroundColor((DrawableValue) new ColorValue(0)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params are bound under UE3_PARAMS with a no-op binding listener.
    fields[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS
        , ((CardListViewModel) viewModelProxy).getUe3Params(), NoOpBindingListener.noOpListener);
    // The slot argument passed here as 0 is ignored by populateLayoutListAdapter, which always
    // adds the whole card list.
    fields[7] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    return LayoutFactory.linearLayoutBinder(fields);
  }

  @Override
  protected final void populateLayoutListAdapter(int slot, ViewModel model,
                                                 Context context, BindingContext2 bindingContext) {
    CardListViewModel viewModel = (CardListViewModel) model;
    // CardComponent is looked up from the context, so the context must be able to supply it; its
    // registry and the model's card list are handed to CardLayouts.addCards together with the
    // binding context.
    CardLayouts.addCards(ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry(),
        viewModel.getCardList(), bindingContext);
  }
}
