/*
 * Maps each listed search layout class to the view model type that layout binds to, by comparing
 * the class against a fixed list and returning the matching model class. Classes not in the list
 * go to the superclass resolver, so only the listed layouts get answers from here. Several layouts
 * share a model type: three map to ContentModel, five to DetailsModel and two to plain ViewModel.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.search.model.ActionPairModel;
import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.gmm.search.model.ListItemModel;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.gmm.search.model.RefinementsPageModel;
import com.google.android.apps.gmm.search.model.SectionModel;
import com.google.android.apps.gmm.search.model.TitleModel;
import com.google.android.apps.gmm.search.model.ToggleModel;
import com.google.android.libraries.curvular.Layout;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
  extends ViewModelTypeResolver
  implements ViewModelTypeResolver2 {
    /**
     * Comparison is by Class identity, so a subclass of a listed layout does not match and falls
     * through to the superclass resolver, whose result is returned as is.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends Layout> type) {
        // Read the tests outside in and the results from the bottom up: the first test pairs with
        // the last result, the second with the next-to-last, and so on, 24 of each. For example
        // ResultsLayout is the third test and gets the third result from the bottom, ContentModel,
        // matching its casts; LocationHistoryLayout is the innermost test and gets
        // ActionPairModel, its Layout type argument. A new layout needs its test and its result
        // added at mirrored depths, or every pair inside it shifts to the wrong model.
        return type != AddAPlaceChipLayout.class
           ? type != AddAPlaceTextLayout.class
              ? type != ResultsLayout.class
                 ? type != PersonalScoreDetailsLayout.class
                    ? type != PersonalScoreBadgeLayout.class
                       ? type != SearchHeaderLayout.class
                          ? type != NoResultsLayout.class
                             ? type != LimitedResultsLayout.class
                                ? type != ParkingDifficultyLayout.class
                                   ? type != SearchResultItemLayout.class
                                      ? type != AdInfoAppendableLayout.class
                                         ? type != PlaceActionsLayout.class
                                            ? type != NoResultsLayout2.class
                                               ? type != MissingResultsLayout.class
                                                  ? type != NoResultsLayout3.class
                                                     ? type != SearchResultCardLayout.class
                                                        ? type != SearchResultImageLayout.class
                                                           ? type != SearchSubtitleLayout.class
                                                              ? type != SearchAreaButtonLayout.class
                                                                 ? type != SearchCardDetailsLayout.class
                                                                    ? type != SearchCarouselLayout.class
                                                                       ? type != SearchResultListItemLayout.class
                                                                          ? type != SearchRefinementLayout.class
                                                                             ? type != LocationHistoryLayout.class
                                                                                ? super.getViewModelTypeFromLayoutClass(type)
                                                                                : ActionPairModel.class
                                                                             : RefinementsPageModel.class
                                                                          : ToggleModel.class
                                                                       : PlaceCarouselModel.class
                                                                    : DetailsModel.class
                                                                 : ActionRowBase.class
                                                              : HelperItem.class
                                                           : ActionModel.class
                                                        : DetailsModel.class
                                                     : RefinementsModel.class
                                                  : RefinementsModel.class
                                               : RefinementsModel.class
                                            : DetailsModel.class
                                         : DetailsModel.class
                                      : SectionModel.class
                                   : ViewModel.class
                                : ViewModel.class
                             : RefinementsModel.class
                          : ListItemModel.class
                       : TitleModel.class
                    : DetailsModel.class
                 : ContentModel.class
              : ContentModel.class
           : ContentModel.class;
    }
}
