/*
 * Tells the curvular binding library which view model type each local stream layout class expects.
 * It checks the given layout class against a fixed list and hands any unlisted class to the base
 * ViewModelTypeResolver. Several layouts share one model type, such as the four prompt card
 * layouts and the saved place layouts. StreamItemLoadingCardLayout, which reads no model data,
 * maps to the plain ViewModel, as do the divider and spacer layouts.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.viewmodels.ImageViewModel;
import com.google.android.apps.gmm.base.viewmodels.common.ActionButtonViewModel;
import com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostsViewModel;
import com.google.android.apps.gmm.localstream.library.ui.LibraryEmptyViewModel;
import com.google.android.apps.gmm.localstream.library.ui.LibraryHeaderViewModel;
import com.google.android.apps.gmm.localstream.library.ui.LibraryItemViewModel;
import com.google.android.apps.gmm.localstream.library.ui.LibraryListViewModel;
import com.google.android.apps.gmm.localstream.library.ui.LibraryTabViewModel;
import com.google.android.apps.gmm.localstream.library.ui.SavedListHeaderViewModel;
import com.google.android.apps.gmm.localstream.library.ui.SavedListViewModel;
import com.google.android.apps.gmm.localstream.library.ui.SavedPlaceViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.AreaChipViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.AreaPickerViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.BannerViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.CarouselItemViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.CarouselViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.ChipListViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.ContributorViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.EmptyStateViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.ErrorStateViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.EventCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.ExpandableTextViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.FeedbackViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.FilterBarViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.FollowButtonViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.FollowManagementViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.FollowedAreaViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.FollowedPlaceViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.LocalPostViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.MerchantInfoViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.NewsCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.OfferCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.OnboardingViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.PlaceCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.PlaceListViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.PostActionsViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.PostCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.PostHeaderViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.PostPhotoViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.PromptCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.ReviewCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.SectionFooterViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.SectionHeaderViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.StreamHeaderViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.StreamItemViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.StreamListViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.StreamTabViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.SurveyViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.ToolbarViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.TutorialPageViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.TutorialViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.UpdateCardViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.UpdateListViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Extending the base resolver lets unlisted classes reach super, and it also implements
 * ViewModelTypeResolver2. Its one override here is getViewModelTypeFromLayoutClass.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  // Maps each layout class of this package to the view model type it binds.
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewFactory) {
    // Each test uses == on Class objects, so only the exact layout class matches. A subclass of a
    // listed layout does not match its parent's entry and falls through to super. The first match
    // wins, so a class listed twice would only ever get its first entry. A new layout needs its
    // own pair placed before the final super call. A null argument equals none of the class
    // literals and goes to super unchanged. The value returned is a Class, which is a
    // java.lang.reflect.Type.
    return (viewFactory == StreamTabLayout.class)
        ? StreamTabViewModel.class
        : (viewFactory == StreamHeaderLayout.class)
        ? StreamHeaderViewModel.class
        : (viewFactory == StreamItemLayout.class)
        ? StreamItemViewModel.class
        : (viewFactory == AreaChipLayout.class)
        ? AreaChipViewModel.class
        : (viewFactory == AreaChipSelectedLayout.class)
        ? AreaChipViewModel.class
        : (viewFactory == OnboardingLayout.class)
        ? OnboardingViewModel.class
        : (viewFactory == CardSectionLayout.class)
        ? CardSectionViewModel.class
        : (viewFactory == FollowButtonLayout.class)
        ? FollowButtonViewModel.class
        : (viewFactory == AreaPickerLayout.class)
        ? AreaPickerViewModel.class
        : (viewFactory == LibraryEmptyLayout.class)
        ? LibraryEmptyViewModel.class
        : (viewFactory == PostCardLayout.class)
        ? PostCardViewModel.class
        : (viewFactory == PostHeaderLayout.class)
        ? PostHeaderViewModel.class
        : (viewFactory == PostCardCompactLayout.class)
        ? PostCardViewModel.class
        : (viewFactory == StreamItemHeaderLayout.class)
        ? StreamItemViewModel.class
        : (viewFactory == PostPhotoLayout.class)
        ? PostPhotoViewModel.class
        : (viewFactory == PostActionsLayout.class)
        ? PostActionsViewModel.class
        : (viewFactory == ReviewCardLayout.class)
        ? ReviewCardViewModel.class
        : (viewFactory == PlaceCardLayout.class)
        ? PlaceCardViewModel.class
        : (viewFactory == PlaceListLayout.class)
        ? PlaceListViewModel.class
        : (viewFactory == CarouselLayout.class)
        ? CarouselViewModel.class
        : (viewFactory == ErrorStateLayout.class)
        ? ErrorStateViewModel.class
        : (viewFactory == CarouselItemLayout.class)
        ? CarouselItemViewModel.class
        : (viewFactory == EventCardLayout.class)
        ? EventCardViewModel.class
        : (viewFactory == OfferCardLayout.class)
        ? OfferCardViewModel.class
        : (viewFactory == NewsCardLayout.class)
        ? NewsCardViewModel.class
        : (viewFactory == DividerLayout.class)
        ? ViewModel.class
        : (viewFactory == SectionHeaderLayout.class)
        ? SectionHeaderViewModel.class
        : (viewFactory == EmptyStateLayout.class)
        ? EmptyStateViewModel.class
        : (viewFactory == SectionFooterLayout.class)
        ? SectionFooterViewModel.class
        : (viewFactory == FeedbackLayout.class)
        ? FeedbackViewModel.class
        : (viewFactory == LocalPostsLayout.class)
        ? LocalPostsViewModel.class
        : (viewFactory == LocalPostLayout.class)
        ? LocalPostViewModel.class
        : (viewFactory == PromptCardLayout.class)
        ? PromptCardViewModel.class
        : (viewFactory == PromptCardHeaderLayout.class)
        ? PromptCardViewModel.class
        : (viewFactory == PromptCardBodyLayout.class)
        ? PromptCardViewModel.class
        : (viewFactory == PromptCardFooterLayout.class)
        ? PromptCardViewModel.class
        : (viewFactory == ExpandableTextLayout.class)
        ? ExpandableTextViewModel.class
        : (viewFactory == SurveyLayout.class)
        ? SurveyViewModel.class
        : (viewFactory == LibraryItemLayout.class)
        ? LibraryItemViewModel.class
        : (viewFactory == LibraryListLayout.class)
        ? LibraryListViewModel.class
        : (viewFactory == SectionTitleLayout.class)
        ? SectionHeaderViewModel.class
        : (viewFactory == ChipListLayout.class)
        ? ChipListViewModel.class
        : (viewFactory == ChipListScrollingLayout.class)
        ? ChipListViewModel.class
        : (viewFactory == StreamItemFooterLayout.class)
        ? StreamItemViewModel.class
        : (viewFactory == ActionButtonLayout.class)
        ? ActionButtonViewModel.class
        : (viewFactory == ContributorLayout.class)
        ? ContributorViewModel.class
        : (viewFactory == ImageLayout.class)
        ? ImageViewModel.class
        : (viewFactory == MerchantInfoLayout.class)
        ? MerchantInfoViewModel.class
        : (viewFactory == LibraryListCardLayout.class)
        ? LibraryListViewModel.class
        : (viewFactory == FollowedPlaceLayout.class)
        ? FollowedPlaceViewModel.class
        : (viewFactory == ExpandableTextCardLayout.class)
        ? ExpandableTextViewModel.class
        : (viewFactory == FollowedAreaLayout.class)
        ? FollowedAreaViewModel.class
        : (viewFactory == FollowedAreaCardLayout.class)
        ? FollowedAreaViewModel.class
        : (viewFactory == FollowManagementLayout.class)
        ? FollowManagementViewModel.class
        : (viewFactory == LibraryHeaderLayout.class)
        ? LibraryHeaderViewModel.class
        : (viewFactory == LibraryItemCardLayout.class)
        ? LibraryItemViewModel.class
        : (viewFactory == ActionButtonRowLayout.class)
        ? ActionButtonViewModel.class
        : (viewFactory == SavedPlaceLayout.class)
        ? SavedPlaceViewModel.class
        : (viewFactory == SavedPlaceCardLayout.class)
        ? SavedPlaceViewModel.class
        : (viewFactory == SavedListHeaderLayout.class)
        ? SavedListHeaderViewModel.class
        : (viewFactory == SavedListLayout.class)
        ? SavedListViewModel.class
        : (viewFactory == SavedPlaceRowLayout.class)
        ? SavedPlaceViewModel.class
        : (viewFactory == LibraryTabLayout.class)
        ? LibraryTabViewModel.class
        : (viewFactory == StreamItemLoadingCardLayout.class)
        ? ViewModel.class
        : (viewFactory == StreamListLayout.class)
        ? StreamListViewModel.class
        : (viewFactory == ToolbarLayout.class)
        ? ToolbarViewModel.class
        : (viewFactory == SpacerLayout.class)
        ? ViewModel.class
        : (viewFactory == LibraryListPageLayout.class)
        ? LibraryListViewModel.class
        : (viewFactory == FilterBarLayout.class)
        ? FilterBarViewModel.class
        : (viewFactory == ActionButtonCardLayout.class)
        ? ActionButtonViewModel.class
        : (viewFactory == TutorialPageLayout.class)
        ? TutorialPageViewModel.class
        : (viewFactory == TutorialLayout.class)
        ? TutorialViewModel.class
        : (viewFactory == BannerLayout.class)
        ? BannerViewModel.class
        : (viewFactory == UpdateCardLayout.class)
        ? UpdateCardViewModel.class
        : (viewFactory == UpdateCardCompactLayout.class)
        ? UpdateCardViewModel.class
        : (viewFactory == UpdateListLayout.class)
        ? UpdateListViewModel.class
        : (viewFactory == UpdateListCardLayout.class)
        ? UpdateListViewModel.class
        : (viewFactory == UpdateCardHeaderLayout.class)
        ? UpdateCardViewModel.class
        : super.getViewModelTypeFromLayoutClass(viewFactory);
  }
}
