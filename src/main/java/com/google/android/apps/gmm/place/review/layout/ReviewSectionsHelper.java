/*
 * Appends the bindings of a review input section to a binding context and reports whether anything
 * was added. With a review present, it can add a section header and then binds the input model to
 * ReviewDetailsComponent or PlaceReviewLayout3; without one, it binds the details model to
 * ReviewInfoLayout or PlaceReviewHeaderLayout. In both branches useDetailedLayout() picks the
 * binder.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.layouts.sectionheader.SectionHeaderDefaultLayout;
import com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel;
import com.google.android.apps.gmm.place.review.model2.ReviewInputModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;

public final class ReviewSectionsHelper {
    /**
     * reviewInputModel must be non-null because shouldShow() is called on it first; on false the
     * context is left untouched and false is returned, otherwise one or two bindings are added and
     * true is returned.
     */
    public static boolean addReviewSection(BindingContext2 bindingContext2, ReviewInputModel reviewInputModel, boolean showHeader) {
        if (!reviewInputModel.shouldShow()) {
            return false;
        }
        BindingSpec binding;
        ViewModelBinder viewModelBinder;
        if (reviewInputModel.hasReview()) {
            // A header is added only when showHeader is true and a review exists, with its title
            // from getSectionTitle(); PlaceReviewListComponent passes false.
            if (showHeader) {
                ViewModelBuilderBase viewModelBuilder = new ViewModelBuilder();
                viewModelBuilder.title = reviewInputModel.getSectionTitle();
                ExtendedItem headerItem = ((ViewModelBuilder) viewModelBuilder).build();
                SectionHeaderDefaultLayout sectionHeaderDefaultLayout = new SectionHeaderDefaultLayout();
                if (headerItem == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                binding = LayoutFactory.viewBinding(sectionHeaderDefaultLayout, headerItem);
                bindingContext2.bindings.add(binding);
            }
            // A detailed layout uses ReviewDetailsComponent, otherwise PlaceReviewLayout3, and
            // both bind the input model itself.
            viewModelBinder = reviewInputModel.useDetailedLayout().booleanValue()
                    ? new ReviewDetailsComponent() : new PlaceReviewLayout3();
            if (reviewInputModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            binding = LayoutFactory.viewBinding(viewModelBinder, reviewInputModel);
            bindingContext2.bindings.add(binding);
        } else {
            // This branch binds the details model rather than the input model, so a null
            // getDetailsModel() throws NullPointerException.
            viewModelBinder = reviewInputModel.useDetailedLayout().booleanValue() ? new ReviewInfoLayout() : new PlaceReviewHeaderLayout();
            ReviewDetailsModel detailsModel = reviewInputModel.getDetailsModel();
            if (detailsModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            binding = LayoutFactory.viewBinding(viewModelBinder, detailsModel);
            bindingContext2.bindings.add(binding);
        }
        return true;
    }
}
