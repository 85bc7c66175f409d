/*
 * Tells the binding library which view-model type each zero-suggest layout class expects, so
 * layouts that read or cast cachedViewModel get an object of the matching class.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsListModel;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsModel;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsToggleModel;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionHeaderModel;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.SuggestionItemModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Matching is by class identity, so only the exact classes listed get a mapping.
        // Subclasses and unlisted layouts, such as ZeroSuggestDividerLayout and
        // ZeroSuggestTextLayout, fall through to the superclass. ZeroSuggestListLayout and
        // ZeroSuggestRecyclerLayout share ActionCardsToggleModel. For example,
        // ZeroSuggestRowLayout fails the first two tests and resolves to SuggestionItemModel.
        return layoutClass != ZeroSuggestItemLayout.class
                ? layoutClass != SuggestContainerLayout.class
                ? layoutClass != ZeroSuggestRowLayout.class
                ? layoutClass != ZeroSuggestListLayout.class
                ? layoutClass != SuggestHeaderLayout.class
                ? layoutClass != ZeroSuggestListLayout2.class
                ? layoutClass != ZeroSuggestRecyclerLayout.class
                ? super.getViewModelTypeFromLayoutClass(layoutClass)
                : ActionCardsToggleModel.class
                : ActionCardsListModel.class
                : HelperItem.class
                : ActionCardsToggleModel.class
                : SuggestionItemModel.class
                : ActionCardsModel.class
                : SuggestionHeaderModel.class;
    }
}
