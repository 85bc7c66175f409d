/*
 * Renders an ActionCardsModel as a card that holds a vertical list. getLayout supplies the fixed
 * frame. populateLayoutListAdapter fills it for each model with the model's action cards and, when
 * a header exists, one ZeroSuggestItemLayout bound to that header. The cast assumes the incoming
 * model is an ActionCardsModel, which is the type this package's resolver maps this class to.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsModel;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionHeaderModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class SuggestContainerLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The inner LinearLayout is full width (-1, MATCH_PARENT), wraps its content height (-2,
        // WRAP_CONTENT) and stacks its children vertically (orientation 1). LayoutBinding(this, 0)
        // ties its child slot to this binder.
        return SuggestViewLayouts.buildCard(LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))));
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        ActionCardsModel zeroSuggestCardModel = (ActionCardsModel) viewModel;
        bindingContext.addViewModels(zeroSuggestCardModel.getActionCards());
        SuggestionHeaderModel header = zeroSuggestCardModel.getHeader();
        if (header != null) {
            // ZeroSuggestItemLayout's constructor is protected, so it can be created here because
            // both classes share a package.
            ZeroSuggestItemLayout placeViewLayout = new ZeroSuggestItemLayout();
            if (header == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec viewBinding = LayoutFactory.viewBinding(placeViewLayout, header);
            bindingContext.bindings.add(viewBinding);
        }
    }
}
