/*
 * Maps each binder class listed here to the view model type it binds. Classes not listed fall
 * through to the superclass resolver.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> bindingClass) {
        // Matching uses class identity, so a subclass of a listed binder is not matched and goes
        // to the superclass. PlaceCardViewBinder is tested first and maps to PlacesCardModel3.
        if (bindingClass != PlaceCardViewBinder.class) {
            // Several binders, including PlacesCardBackground, PlacesPaddedCardBinder and
            // PlacesRowLayout, map to the plain ViewModel type. PlacesRowLayout gets its entries
            // through its constructor instead.
            if (bindingClass == PlacesCardBackground.class) return ViewModel.class;
            if (bindingClass == PlacesPageLayout.class) return PlacesListModel.class;
            if (bindingClass == PlacesCardLayoutBinder.class) return PlaceItemModel.class;
            // Some model types are shared: three binders map to PlaceThumbnailsModel, two to
            // PlaceDetailModel and two to SearchCard.
            if (bindingClass == PlacesThumbnailCardBinder.class) return PlaceThumbnailsModel.class;
            if (bindingClass == PlacesImageCardBinder.class) return PlaceThumbnailsModel.class;
            if (bindingClass == PlacesWebImageBinder.class) return PlaceThumbnailsModel.class;
            if (bindingClass == PlacesPaddedCardBinder.class) return ViewModel.class;
            if (bindingClass == PlacesCardLayout3.class) return PlaceDetailModel.class;
            if (bindingClass == PlacesCardViewBinder.class) return PlaceDetailModel.class;
            // PlacesCardLayout maps to the PlacesCardViewModel interface rather than to its
            // implementation class.
            if (bindingClass == PlacesCardLayout.class) return PlacesCardViewModel.class;
            if (bindingClass == PlacesRowLayout.class) return ViewModel.class;
            if (bindingClass == PlaceCardStyle.class) return SearchCard.class;
            if (bindingClass == PlacesCardListLayout.class) return PlaceCardModel.class;
            if (bindingClass == PlacesCardBinding.class) return PlacesCardBindingModel.class;
            if (bindingClass == ExploreGuideCardView.class) return ExploreGuideCardModel.class;
            if (bindingClass == PlacesCardLayout2.class) return SearchCard.class;
            if (bindingClass == PlaceTagListBinder.class) return PlaceTagListModel.class;
            if (bindingClass == ScavengerHuntCardLayout.class) return ScavengerHuntCardSource.class;
            if (bindingClass == PlacesCardViewFactory.class) return PlacesCardSource.class;
            return super.getViewModelTypeFromLayoutClass(bindingClass);
        }
        return PlacesCardModel3.class;
    }
}
