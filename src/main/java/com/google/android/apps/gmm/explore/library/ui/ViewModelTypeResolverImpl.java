/*
 * Tells the curvular binding library which view model type each explore library layout, binder or
 * presenter class expects, by mapping the layout Class to a model Class. The single override
 * checks its argument against a fixed chain of 35 classes and passes any other class to the
 * inherited ViewModelTypeResolver. Besides extending that resolver, the class also declares
 * ViewModelTypeResolver2.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.viewmodel.list.ListViewModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves view model type for our explore library layouts. */
public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  /**
   * Compares Class objects with ==, so only the exact listed class matches. A subclass of a listed
   * layout does not match and goes to the base resolver. Each class appears in just one condition,
   * so the order of the branches does not change any result.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Type type;
    if (layoutClass == CardLayout.class) {
      type = CardModel.class;
    } else if (layoutClass == ExploreChipSpec.class) {
      // Several layouts share a model type. ExploreChipSpec and ExploreCardSpec both resolve to
      // ExploreCardModel. ExploreItemPairLayout, ExploreCategoryLayout, ExploreItemWrapperLayout
      // and ExploreCardsBinder all resolve to ExploreItemModel2.
      type = ExploreCardModel.class;
    } else if (layoutClass == ExploreCardSpec.class) {
      type = ExploreCardModel.class;
    } else if (layoutClass == ExploreListLayout.class) {
      type = ExploreListViewModel.class;
    } else if (layoutClass == ExploreListLayout2.class) {
      type = ExploreListModel2.class;
    } else if (layoutClass == ExploreDividerLayout.class) {
      type = DividerModel.class;
    } else if (layoutClass == ExploreItemPairLayout.class) {
      type = ExploreItemModel2.class;
    } else if (layoutClass == ExploreCategoryLayout.class) {
      type = ExploreItemModel2.class;
    } else if (layoutClass == ExploreItemLayout.class) {
      type = ExploreTabsModel.class;
    } else if (layoutClass == ExploreItemWrapperLayout.class) {
      type = ExploreItemModel2.class;
    } else if (layoutClass == ExploreDividerLayout2.class) {
      type = ExploreTabsModel.class;
    } else if (layoutClass == ExplorePaddingLayout.class) {
      type = PaddingViewModel.class;
    } else if (layoutClass == ExploreCarouselLayout.class) {
      type = ExploreCarouselModel.class;
    } else if (layoutClass == ExploreTextItemLayout.class) {
      type = ExploreTextItemModel.class;
    } else if (layoutClass == ExploreSectionLayout.class) {
      type = ExploreSectionViewModel.class;
    } else if (layoutClass == ExploreLibraryCardImageLayout.class) {
        type = ExploreListViewModel.class;
    } else if (layoutClass == ExploreLibrarySectionLayout.class) {
      type = ExploreListViewModel.class;
    } else if (layoutClass == ExploreLibraryListEntryLayout.class) {
      type = ExploreLibraryListModel.class;
    } else if (layoutClass == ExploreLibraryModuleLayout.class) {
      type = ExploreLibraryModuleModel.class;
    } else if (layoutClass == ExploreLibraryCardItem.class) {
      type = ExploreCardItem.class;
    } else if (layoutClass == ExploreLoadingLayout.class) {
      // The loading, details, rating, card and library header layouts resolve to the base
      // ViewModel type rather than to a specific model class.
      type = ViewModel.class;
    } else if (layoutClass == DetailsLayout.class) {
      type = ViewModel.class;
    } else if (layoutClass == HotelHeaderLayout.class) {
      type = HotelHeaderModel.class;
    } else if (layoutClass == SubtitleTextLayout.class) {
      type = ExploreLibraryCardModel.class;
    } else if (layoutClass == ExploreCardLayout2.class) {
      type = ExploreLibraryCardModel.class;
    } else if (layoutClass == ExploreCardRatingLayout.class) {
      type = ViewModel.class;
    } else if (layoutClass == ExploreCard.class) {
      type = ViewModel.class;
    } else if (layoutClass == ExploreCardContentBinder.class) {
      type = ExploreCardContentModel.class;
    } else if (layoutClass == ExploreCardsBinder.class) {
      type = ExploreItemModel2.class;
    } else if (layoutClass == ExploreTabsLayout.class) {
      type = ExploreTabsModel.class;
    } else if (layoutClass == ExploreLibraryHeaderLayout.class) {
      type = ViewModel.class;
    } else if (layoutClass == ExploreLibraryItemLayout.class) {
      type = ExploreItemModel3.class;
    } else if (layoutClass == ExploreLibraryListLayout.class) {
      type = ListViewModel.class;
    } else if (layoutClass == ExploreLibraryHeaderPresenter.class) {
      type = ExploreLibraryHeaderModel.class;
    } else if (layoutClass == ExploreLibraryListPresenter.class) {
      type = ExploreLibraryModuleModel.class;
    } else {
      // fall back to base class
      type = super.getViewModelTypeFromLayoutClass(layoutClass);
    }
    // For a listed class this is a model Class chosen above. For any other class it is whatever
    // the superclass returns, and this method adds no null check of its own.
    return type;
  }
}
