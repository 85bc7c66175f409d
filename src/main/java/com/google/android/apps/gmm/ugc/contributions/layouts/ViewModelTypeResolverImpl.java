/*
 * Maps each contributions layout class to the view-model type it binds, so code that holds only a
 * layout class can learn which model type goes with it. getViewModelTypeFromLayoutClass compares
 * the given class by identity against a fixed list and returns the matching model class. Any class
 * not listed is handed to the inherited ViewModelTypeResolver. Several layouts share one model
 * type, so the mapping is many-to-one and cannot be turned around to find a layout from a model.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.base.viewmodel.api.DividerViewModel;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionCardModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionDetailsViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionEditViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionEmptyStateViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionFooterViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionGroupViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionItemViewModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionLinkModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionListViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionMapViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionMilestoneViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionPageViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionPhotoViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionPlaceViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionReviewViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionRowViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionSectionViewModel;
import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.ContributionStatsViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionSummaryViewModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTabModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionTabsViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionTitleViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionTodoViewModel;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionsHeaderViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The comparison uses ==, so only the exact class matches, and a subclass of a listed
        // layout falls through to the super call. Each check names a different class, so the order
        // of checks does not change the result. AddEventCardLayout maps to ContributionTabModel,
        // the type argument it declares for ViewModelBinder.
        if (layoutClass == AddEventCardLayout.class) {
            return ContributionTabModel.class;
        }
        // The full and compact card layouts both bind ContributionCardModel, so either one can
        // render the same model.
        if (layoutClass == ContributionCardLayout.class) {
            return ContributionCardModel.class;
        }
        if (layoutClass == ContributionCardCompactLayout.class) {
            return ContributionCardModel.class;
        }
        // Three layouts share ContributionTabModel: AddEventCardLayout, ContributionTabLayout and
        // ContributionTabCompactLayout.
        if (layoutClass == ContributionTabLayout.class) {
            return ContributionTabModel.class;
        }
        if (layoutClass == ContributionTabCompactLayout.class) {
            return ContributionTabModel.class;
        }
        // SortButtonLayout binds ContributionLinkModel, the interface that AbstractSortController
        // implements, so a sort controller can back this button.
        if (layoutClass == SortButtonLayout.class) {
            return ContributionLinkModel.class;
        }
        if (layoutClass == ContributionsHeaderLayout.class) {
            return ContributionsHeaderViewModel.class;
        }
        // Summary and group each have a compact variant, and each variant maps to the same model
        // as its full layout.
        if (layoutClass == ContributionSummaryLayout.class) {
            return ContributionSummaryViewModel.class;
        }
        if (layoutClass == ContributionGroupLayout.class) {
            return ContributionGroupViewModel.class;
        }
        if (layoutClass == ContributionSummaryCompactLayout.class) {
            return ContributionSummaryViewModel.class;
        }
        if (layoutClass == ContributionGroupCompactLayout.class) {
            return ContributionGroupViewModel.class;
        }
        if (layoutClass == ContributionTabsLayout.class) {
            return ContributionTabsViewModel.class;
        }
        if (layoutClass == ContributionReviewLayout.class) {
            return ContributionReviewViewModel.class;
        }
        if (layoutClass == ContributionPhotoLayout.class) {
            return ContributionPhotoViewModel.class;
        }
        // DividerLayout and SpacerLayout both use DividerViewModel.
        if (layoutClass == DividerLayout.class) {
            return DividerViewModel.class;
        }
        if (layoutClass == ContributionTitleLayout.class) {
            return ContributionTitleViewModel.class;
        }
        if (layoutClass == ContributionPlaceLayout.class) {
            return ContributionPlaceViewModel.class;
        }
        if (layoutClass == ContributionRowLayout.class) {
            return ContributionRowViewModel.class;
        }
        if (layoutClass == ContributionItemLayout.class) {
            return ContributionItemViewModel.class;
        }
        if (layoutClass == ContributionFooterLayout.class) {
            return ContributionFooterViewModel.class;
        }
        if (layoutClass == SpacerLayout.class) {
            return DividerViewModel.class;
        }
        if (layoutClass == ContributionDetailsLayout.class) {
            return ContributionDetailsViewModel.class;
        }
        if (layoutClass == ContributionEditLayout.class) {
            return ContributionEditViewModel.class;
        }
        if (layoutClass == ContributionListLayout.class) {
            return ContributionListViewModel.class;
        }
        // The section body, header and footer layouts all bind ContributionSectionViewModel, so
        // one section model can drive all three.
        if (layoutClass == ContributionSectionLayout.class) {
            return ContributionSectionViewModel.class;
        }
        if (layoutClass == ContributionSectionHeaderLayout.class) {
            return ContributionSectionViewModel.class;
        }
        if (layoutClass == ContributionSectionFooterLayout.class) {
            return ContributionSectionViewModel.class;
        }
        // PlaceholderLayout maps to the base ViewModel type rather than to a specific model.
        if (layoutClass == PlaceholderLayout.class) {
            return ViewModel.class;
        }
        if (layoutClass == ContributionTodoLayout.class) {
            return ContributionTodoViewModel.class;
        }
        if (layoutClass == ContributionStatsLayout.class) {
            return ContributionStatsViewModel.class;
        }
        if (layoutClass == ContributionTodoCompactLayout.class) {
            return ContributionTodoViewModel.class;
        }
        if (layoutClass == ContributionMapLayout.class) {
            return ContributionMapViewModel.class;
        }
        if (layoutClass == ContributionMilestoneLayout.class) {
            return ContributionMilestoneViewModel.class;
        }
        // The page layout and the page header layout share ContributionPageViewModel.
        if (layoutClass == ContributionPageLayout.class) {
            return ContributionPageViewModel.class;
        }
        if (layoutClass == ContributionPageHeaderLayout.class) {
            return ContributionPageViewModel.class;
        }
        if (layoutClass == ContributionEmptyStateLayout.class) {
            return ContributionEmptyStateViewModel.class;
        }
        if (layoutClass == ReportCardLayout.class) {
            return ReportViewModel.class;
        }
        // Any class not listed goes to the parent resolver, and its result decides the type.
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
