/*
 * Tells the binding framework which view model type each review layout class binds, by comparing
 * the given class against a fixed list. Several layouts share one model type, and any class not
 * listed is handed to the resolver inherited from cg.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.cardmodel.OverflowModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel;
import com.google.android.apps.gmm.place.review.model2.ReviewDraftModel;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.review.viewmodel.ReviewPhotoModel;
import com.google.android.apps.gmm.place.review.model2.ReviewSortOptionModel;
import com.google.android.apps.gmm.place.review.viewmodel.ReviewTopicsModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.gmm.place.section.viewmodel.PlaceSectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    /**
     * Each check compares classes with ==, so only the exact listed class matches. A subclass of a
     * listed layout falls through to the super call, and so does null. No class appears twice, so
     * the order of the checks does not change the result. Shared types are common:
     * ReviewListLayout, CompactReviewListLayout, ReviewItemListLayout and ReviewCardLayout all
     * yield PlaceReviewListModel.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
        // Agrees with the type argument OverflowModel in ReviewRatingLayout's superclass
        // declaration.
        if (ReviewRatingLayout.class == clazz) return OverflowModel.class;
        if (ReviewTextLayoutBinder.class == clazz) return ReviewItemModel.class;
        if (ReviewTabLayout.class == clazz) return ReviewPageModel.class;
        if (ReviewListLayout.class == clazz) return PlaceReviewListModel.class;
        if (ReviewPageHeaderLayout.class == clazz) return ReviewPageModel.class;
        if (CompactReviewListLayout.class == clazz) return PlaceReviewListModel.class;
        if (ReviewItemListLayout.class == clazz) return PlaceReviewListModel.class;
        if (ReviewHeaderLayout.class == clazz) return PlaceSectionModel.class;
        if (CompactReviewCardLayout.class == clazz) return SummaryViewModel.class;
        if (ReviewInfoLayout.class == clazz) return SummaryViewModel.class;
        if (PlaceReviewListComponent.class == clazz) return SummaryViewModel.class;
        if (PlaceReviewHeaderLayout.class == clazz) return PlaceReviewItemModel.class;
        if (ReviewSortOptionLayout.class == clazz) return ReviewSortOptionModel.class;
        if (ReviewDraftLayout.class == clazz) return ReviewDraftModel.class;
        if (ReviewPhotoThumbnailLayout.class == clazz) return ReviewPhotoModel.class;
        if (ReviewDetailsComponent.class == clazz) return ReviewDetailsModel.class;
        if (ReviewFooterLayoutBinder.class == clazz) return ReviewDetailsModel.class;
        if (ReviewDetailsLayout.class == clazz) return ReviewDetailsModel.class;
        if (ReviewItemComponent.class == clazz) return ReviewItemModel.class;
        if (ReviewSectionLayout.class == clazz) return ReviewPageModel.class;
        if (ReviewCardLayout.class == clazz) return PlaceReviewListModel.class;
        if (ReviewSubtitleLayout.class == clazz) return PlaceSectionModel.class;
        if (ReviewSummaryLayout.class == clazz) return SummaryViewModel.class;
        if (ReviewSummaryCardLayout.class == clazz) return SummaryViewModel.class;
        if (PlaceReviewLayout.class == clazz) return SummaryViewModel.class;
        if (PlaceReviewAuthorLineLayout.class == clazz) return PlaceReviewItemModel.class;
        if (PhotoGalleryLayout.class == clazz) return ReviewPhotoModel.class;
        if (ReviewTopicsLayout.class == clazz) return ReviewTopicsModel.class;
        if (ReviewChipLayout.class == clazz) return ReviewTopicsModel.class;
        // Reached for every class that matched none of the checks above; the inherited
        // implementation decides the result.
        return super.getViewModelTypeFromLayoutClass(clazz);
    }
}
