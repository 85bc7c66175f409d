/*
 * Builds a full-size list screen: a FrameLayout whose first child is a vertical GmmRecyclerView
 * and whose second is a below-shadow strip. Because the strip is a later FrameLayout child with no
 * offset, it is drawn over the top edge of the list. The recycler's item content comes through a
 * LayoutBinding on this binder, and populateLayoutListAdapter supplies it by adding the suggestion
 * from the given view model to the binding context. The scroll listener and the shadow visibility
 * are read from a lazily created SuggestListItem.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.support.ModBelowShadowLayout;
import com.google.android.apps.gmm.suggest.model2.SuggestListItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class SuggestListLayout extends ViewModelBinder {
   @Override
   protected final PropertyNode getLayout() {
      Node[] children = new Node[2];
      // The recycler's item content comes from this binder through this binding, which is filled
      // in by populateLayoutListAdapter.
      LayoutBinding itemBinding = new LayoutBinding(this, 0);
      Node[] listProperties = new Node[4];
      Integer matchParent = -1;
      listProperties[0] = LayoutFactory.layoutWidth(matchParent);
      listProperties[1] = LayoutFactory.layoutHeight(matchParent);
      listProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
      // The view model is created lazily in the same way as elsewhere: the raw Class of the
      // resolved type argument is passed to ViewModelFactory.
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      BindingItemAnimator scrollListener = ((SuggestListItem)this.cachedViewModel).scrollListener();
      // The model's listener is attached as the recycler's ON_SCROLL_LISTENER through a binding
      // expression that uses a no-op binding listener.
      listProperties[3] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
            NoOpBindingListener.INSTANCE);
      children[0] = GmmRecyclerView.createView(itemBinding, listProperties);
      Node[] shadowProperties = new Node[4];
      // The shadow strip has a fixed ModBelowShadowLayout.HEIGHT and full width. It has no margins
      // or gravity, so it sits at the top of the frame over the list.
      shadowProperties[0] = LayoutFactory.height((Sizeable)ModBelowShadowLayout.HEIGHT);
      shadowProperties[1] = LayoutFactory.layoutWidth(matchParent);
      shadowProperties[2] = LayoutFactory.backgroundResource(Integer.valueOf(R.drawable.generic_below_shadow));
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      shadowProperties[3] = LayoutFactory.viewVisibility(((SuggestListItem)this.cachedViewModel).shadowVisibility());
      children[1] = LayoutFactory.plainView(shadowProperties);
      return LayoutFactory.frameLayout(children);
   }

   @Override
   protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
      // position and context are ignored here. viewModel is cast to SuggestListItem, so any other
      // view model type throws ClassCastException.
      bindingContext.add(((SuggestListItem)viewModel).suggestion());
   }
}
