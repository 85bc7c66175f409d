/*
 * Maps each start page layout class to the view model type it binds, falling back to the parent
 * resolver for any other class. The mapping is one chain of identity comparisons. The first layout
 * class equal to the argument selects its paired type, and only when none matches is the inherited
 * lookup consulted.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.startpage.viewmodel.ActionModel;
import com.google.android.apps.gmm.startpage.viewmodel.CallToActionModel;
import com.google.android.apps.gmm.startpage.viewmodel.CardInfoModel;
import com.google.android.apps.gmm.startpage.viewmodel.CardModel;
import com.google.android.apps.gmm.startpage.viewmodel.CarouselModel;
import com.google.android.apps.gmm.startpage.viewmodel.ChipGroupModel;
import com.google.android.apps.gmm.startpage.viewmodel.ChipModel;
import com.google.android.apps.gmm.startpage.viewmodel.ContainerModel;
import com.google.android.apps.gmm.startpage.viewmodel.CountersModel;
import com.google.android.apps.gmm.startpage.viewmodel.DetailModel;
import com.google.android.apps.gmm.startpage.viewmodel.DetailsModel;
import com.google.android.apps.gmm.startpage.viewmodel.ExpandableListModel;
import com.google.android.apps.gmm.startpage.viewmodel.FlagModel;
import com.google.android.apps.gmm.startpage.viewmodel.ImageModel;
import com.google.android.apps.gmm.startpage.viewmodel.ItemModel;
import com.google.android.apps.gmm.startpage.viewmodel.LinkModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListCardModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListSectionModel;
import com.google.android.apps.gmm.startpage.viewmodel.PageModel;
import com.google.android.apps.gmm.startpage.viewmodel.PairModel;
import com.google.android.apps.gmm.startpage.viewmodel.PhotoListModel;
import com.google.android.apps.gmm.startpage.viewmodel.ResourceModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageCardModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageContentModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.startpage.viewmodel.SuggestionListModel;
import com.google.android.apps.gmm.startpage.viewmodel.TextActionModel;
import com.google.android.apps.gmm.startpage.viewmodel.TextModel;
import com.google.android.apps.gmm.startpage.viewmodel.TextPairModel;
import com.google.android.apps.gmm.startpage.viewmodel.TitledTextModel;
import com.google.android.apps.gmm.startpage.viewmodel.WrapperModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves {@link ViewModel} types bound to layouts.
 */
public class ViewModelTypeResolverImpl
        extends ViewModelTypeResolver
        implements ViewModelTypeResolver2 {

  /**
   * Comparison is by reference with !=, so a subclass of a listed layout does not match its
   * parent's entry; like a null argument, it reaches the inherited lookup. The result for a layout
   * sits as far from the end as its test is from the start. GuideHeaderLayout, tested first, takes
   * the last result, StartPageModel. GuideHeaderDetailsWidgetLayout, tested last, takes
   * ExtendedItem, the result right after the super call.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
      // Traced pairs: SqueezedLabelCardLayout gives TextModel and ConfirmFooterLayout gives
      // TextPairModel, matching their own casts. ImageCardLayout gives StartPageCardModel, the
      // model GuideHeaderLayout binds to it. OfflineMapsCardLayout gives ListCardModel, the type
      // of the offline search results. Several layouts, such as StartPageSpacerLayout2 and
      // SolidColorLayout, map to plain ViewModel. Each layout class appears once, so reordering
      // tests changes only how many comparisons run. A new layout needs its test and its type
      // added at mirrored positions.
      return layout != GuideHeaderLayout.class ? (layout != StartPageItemLayout3.class ? (layout != StartPageSpacerLayout2.class ? (layout != RoverDividerLayout.class ? (layout != StartPageListLayout2.class ? (layout != StartPageItemLayout4.class ? (layout != StartPageCardLayout.class ? (layout != SendFeedbackLayout.class ? (layout != StartPageCardLayout2.class ? (layout != StartPageWrapperLayout.class ? (layout != StartPageItemLayout5.class ? (layout != OfflineMapsCardLayout.class ? (layout != StartPageCardLayout3.class ? (layout != OfflineMapsPromoLayout.class ? (layout != ParkingListItemLayout.class ? (layout != ImageCardLayout.class ? (layout != TextAndDividerLayout.class ? (layout != FillCardLayout.class ? (layout != WrapWidthCardLayout.class ? (layout != StartPageCardLayoutBase.class ? (layout != StartPageHeaderLayout3.class ? (layout != StartPageCardLayout4.class ? (layout != StartPageItemLayout6.class ? (layout != StartPageDividedLayout.class ? (layout != SqueezedLabelCardLayout.class ? (layout != RoverPromptViewBinder.class ? (layout != ConfirmFooterLayout.class ? (layout != StartPageHeaderLayout.class ? (layout != BelowShadowViewBinder.class ? (layout != StartPageItemBinder.class ? (layout != StartPageItemLayout.class ? (layout != StartPageItemLayout2.class ? (layout != TextCardLayout.class ? (layout != UnwrappedCardLayout.class ? (layout != EllipsisEnabledCardLayout.class ? (layout != EllipsisCardLayout.class ? (layout != StartPageListLayout.class ? (layout != PlaceCardLayout.class ? (layout != CardViewLayout.class ? (layout != SearchThisAreaLayout.class ? (layout != RoverPageLayout.class ? (layout != SolidColorLayout.class ? (layout != DualBoundsLayout.class ? (layout != RoverSpacerLayout.class ? (layout != RoverMarginLayout.class ? (layout != TabSwipeNavigatorLayout.class ? (layout != RoverTitleLayout.class ? (layout != RoverPreferencesLayout.class ? (layout != StartPageHeaderLayout2.class ? (layout != StartPageSpacerLayout.class ? (layout != SlidingTabLayout.class ? (layout != TrafficHubLauncherLayout.class ? (layout != TwoWheelerCardLayout.class ? (layout != GuideHeaderDetailsWidgetLayout.class ? super.getViewModelTypeFromLayoutClass(layout) : ExtendedItem.class) : CountersModel.class) : ActionModel.class) : SuggestionListModel.class) : ViewModel.class) : ItemModel.class) : CarouselModel.class) : TitledTextModel.class) : ViewModel.class) : ViewModel.class) : ViewModel.class) : ViewModel.class) : ViewModel.class) : StartPageContentModel.class) : CallToActionModel.class) : PhotoListModel.class) : CardSectionViewModel.class) : PageModel.class) : ExtendedItem.class) : ExtendedItem.class) : ExtendedItem.class) : ExtendedItem.class) : DetailsModel.class) : DetailsModel.class) : CardModel.class) : ViewModel.class) : CardModel.class) : TextPairModel.class) : TextPairModel.class) : TextModel.class) : ContainerModel.class) : ResourceModel.class) : LinkModel.class) : HelperItem.class) : CardInfoModel.class) : CardInfoModel.class) : CardInfoModel.class) : ImageModel.class) : StartPageCardModel.class) : TextActionModel.class) : PairModel.class) : ListCardModel.class) : ListCardModel.class) : ExtendedItem.class) : WrapperModel.class) : StartPageModel.class) : FlagModel.class) : ListSectionModel.class) : ChipModel.class) : ChipGroupModel.class) : ExpandableListModel.class) : ViewModel.class) : DetailModel.class) : StartPageModel.class;
  }
}
