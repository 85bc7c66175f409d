/*
 * Maps layout binder classes to the model type each one binds, matching by exact class identity; a
 * class not listed falls through to the parent resolver.
 */
package com.google.android.apps.gmm.place.layout;

import com.google.android.apps.gmm.base.cards.model.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.gmm.place.searchbox.AdEventHandler;
import com.google.android.apps.gmm.place.searchbox.AdItemModel;
import com.google.android.apps.gmm.place.searchbox.AdListModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeProvider {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewModelBinderClass) {
        // Comparison uses ==, so a subclass of a listed layout is not matched and goes to super.
        // ImageCarouselLayout extends ViewModelBinder without a type argument, and this mapping
        // gives AdListModel, the type its getLayout casts its proxy to. PlaceSummaryLayout also
        // maps to AdListModel, so the carousel and its tiles share one model type.
        return viewModelBinderClass == PlaceSummaryLayout.class ? AdListModel.class : viewModelBinderClass == PlaceCardLayout.class ? DetailsModel.class : viewModelBinderClass == ImageCarouselLayout.class ? AdListModel.class : viewModelBinderClass == PlaceFooterLayout.class ? AdEventHandler.class : viewModelBinderClass == SearchSuggestionLayout.class ? ExtendedItem.class : viewModelBinderClass == PlaceSearchBoxLayout.class ? AdItemModel.class : viewModelBinderClass == ReviewCardLayout.class ? ReviewHeaderModel.class : super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
    }
}
