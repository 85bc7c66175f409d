/*
 * Maps each known place-card layout binder class to the view-model type it binds, returning the
 * first match in a chain of checks. Classes not listed fall through to the superclass resolver.
 * Most layouts map to PlaceCardBaseModel. Two map to PlaceCardViewModel, two to
 * PlaceCardSummaryModel and one to PlaceCardDetailModel.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardSummaryModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
        // Matching uses ==, so only the exact class matches. A subclass of a listed layout is not
        // matched here and goes on to the superclass.
        if (clazz == PlaceCardChipsLayout.class)
            return PlaceCardViewModel.class;

        if (clazz == ActionChipsLayout.class)
            return PlaceCardViewModel.class;
        
        if (clazz == ChipsRowLayout.class)
            return PlaceCardBaseModel.class;
        
        if (clazz == PlaceCardStandardLayout.class)
            return PlaceCardBaseModel.class;
        
        if (clazz == PlaceCardTruncatedTextLayout.class)
            return PlaceCardBaseModel.class;
        
        if (clazz == PlaceCardActionsLayout.class)
            return PlaceCardBaseModel.class;
        
        if (clazz == PlaceCardSimpleLayout.class)
            return PlaceCardBaseModel.class;
            
        if (clazz == PlaceCardAddressLayout.class)
            return PlaceCardBaseModel.class;
        
        if (clazz == PlaceCardStatusLayout.class)
            return PlaceCardBaseModel.class;

        if (clazz == PlaceCardHeaderLayout.class)
            return PlaceCardBaseModel.class;

        if (clazz == CardLayout.class)
            return PlaceCardBaseModel.class;

        if (clazz == PlaceCardTextLayout.class)
            return PlaceCardBaseModel.class;
        
        // The section and card-view layouts take the summary model instead of the base model.
        if (clazz == PlaceCardSectionLayout.class)
            return PlaceCardSummaryModel.class;
        
        if (clazz == CardViewLayout.class)
            return PlaceCardSummaryModel.class;
        
        if (clazz == PlaceCardDetailsLayout.class)
            return PlaceCardBaseModel.class;
        
        if (clazz == PlaceCardSimpleLayout2.class)
            return PlaceCardBaseModel.class;
        
        // The menu layout is the only one mapped to the detail model.
        if (clazz == PlaceCardMenuLayout.class)
            return PlaceCardDetailModel.class;
        
        // Any other class, including null (which equals none of the listed classes), is handled by
        // the inherited resolver.
        return super.getViewModelTypeFromLayoutClass(clazz);
    }
}
