/*
 * Lays out an ActionCardsModel as a card-wrapped vertical list, as SuggestContainerLayout does,
 * but frames the header differently. When the model has a header, two extra bindings are added: a
 * BaseDividerLayout bound to the whole model and a ZeroSuggestTextLayout bound to the header.
 * Without a header only the action cards are added, so neither the divider nor the title text
 * appears.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsModel;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionHeaderModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public final class ZeroSuggestDividerLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // SuggestCardLayouts.cardLayout wraps a full-width, content-height vertical LinearLayout
        // whose child slot is tied to this binder by LayoutBinding(this, 0).
        return SuggestCardLayouts.cardLayout(LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))));
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        ActionCardsModel cardsModel = (ActionCardsModel) viewModel;
        bindingContext.addViewModels(cardsModel.getActionCards());
        SuggestionHeaderModel header = cardsModel.getHeader();
        if (header != null) {
            BaseDividerLayout dividerLayout = new BaseDividerLayout();
            if (cardsModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // The divider receives the card model itself rather than the header. The title binding
            // is added directly after it, in that order.
            BindingSpec viewBinding = LayoutFactory.viewBinding(dividerLayout, cardsModel);
            bindingContext.bindings.add(viewBinding);
            ZeroSuggestTextLayout zeroSuggestTextLayout = new ZeroSuggestTextLayout();
            if (header == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec viewBinding2 = LayoutFactory.viewBinding(zeroSuggestTextLayout, header);
            bindingContext.bindings.add(viewBinding2);
        }
    }
}
