/*
 * Shows an ActionCardsToggleModel as a vertical recycler of cards, with a shadow view laid over it
 * in the same frame. getLayout builds the fixed tree, reading the model's toggle for the scroll
 * listener and its enabled value for the shadow's visibility. populateLayoutListAdapter supplies
 * the model's cards as view models. The casts rely on the resolver mapping this class to
 * ActionCardsToggleModel; any other model type raises ClassCastException.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsToggleModel;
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
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ZeroSuggestListLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The frame has two children in draw order: the recycler first, then the shadow, so the
        // shadow is drawn on top where the two overlap.
        Node[] nodeArr = new Node[2];
        LayoutBinding layoutBinding = new LayoutBinding(this, 0);
        Node[] nodeArr2 = new Node[4];
        // A single boxed -1 (MATCH_PARENT) is reused for the recycler's width and height and for
        // the shadow's width.
        Integer num = -1;
        nodeArr2[0] = LayoutFactory.layoutWidth(num);
        nodeArr2[1] = LayoutFactory.layoutHeight(num);
        nodeArr2[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // Lazily creates cachedViewModel from the resolved view-model type (the raw class if it is
        // parameterized), so the getToggle read below has an instance. The same guard repeats
        // before the getEnabled read.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class<?>) (resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType));
        }
        BindingItemAnimator bindingItemAnimator = ((ActionCardsToggleModel) this.cachedViewModel).getToggle();
        // The toggle's BindingItemAnimator is bound as the recycler's scroll listener, with a
        // no-op binding listener.
        nodeArr2[3] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, bindingItemAnimator, NoOpBindingListener.noOpListener);
        nodeArr[0] = GmmRecyclerView.createView(layoutBinding, nodeArr2);
        Node[] nodeArr3 = new Node[4];
        nodeArr3[0] = LayoutFactory.layoutHeight((Sizeable) BelowShadowLayout.shadowStyle);
        nodeArr3[1] = LayoutFactory.layoutWidth(num);
        nodeArr3[2] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.generic_below_shadow));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class<?>) (resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2));
        }
        // The shadow's visibility follows the model's enabled value rather than a fixed setting.
        nodeArr3[3] = LayoutFactory.visibility(((ActionCardsToggleModel) this.cachedViewModel).getEnabled());
        nodeArr[1] = LayoutFactory.viewBinder(nodeArr3);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // Only the cards become view models here; the toggle and enabled values are used by
        // getLayout instead.
        bindingContext.addViewModels(((ActionCardsToggleModel) viewModel).getCards());
    }
}
