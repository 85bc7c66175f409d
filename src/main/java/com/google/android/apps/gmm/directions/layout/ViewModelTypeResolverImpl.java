/*
 * Maps a layout or binder class to the view-model type it binds, using one run of exact class
 * comparisons. Each match returns a plain Class, never a ParameterizedType, so callers that unwrap
 * raw types, as DirectionPanelLayout.a() does, get it unchanged. A class that matches no check,
 * and a null argument, go to the superclass cg's implementation. Many layouts may share one model
 * type, but each layout class resolves to exactly one.
 */
package com.google.android.apps.gmm.directions.layout;

import java.lang.reflect.Type;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.directions.model.DirectionsChipModel;
import com.google.android.apps.gmm.directions.model.DirectionsChipsModel;
import com.google.android.apps.gmm.directions.model.DirectionsCompactHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.apps.gmm.directions.model.DirectionsIconItem;
import com.google.android.apps.gmm.directions.model.DirectionsInfoCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsItemListModel;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.directions.model.DirectionsLinkModel;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.apps.gmm.directions.model.DirectionsMenuModel;
import com.google.android.apps.gmm.directions.model.DirectionsOptionModel;
import com.google.android.apps.gmm.directions.model.DirectionsPanelModel;
import com.google.android.apps.gmm.directions.model.DirectionsRouteEndpointsModel;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.apps.gmm.directions.model.DirectionsSectionListModel;
import com.google.android.apps.gmm.directions.model.DirectionsStepModel;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.ExpandedRouteModel;
import com.google.android.apps.gmm.directions.model.ListItemModel;
import com.google.android.apps.gmm.directions.model.NamedRouteModel;
import com.google.android.apps.gmm.directions.model.PlaceSelectionModel;
import com.google.android.apps.gmm.directions.model.RouteCardModel;
import com.google.android.apps.gmm.directions.model.RouteDetailsModel;
import com.google.android.apps.gmm.directions.model.RouteDetailsViewModel;
import com.google.android.apps.gmm.directions.model.RouteHeaderModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.directions.model.SpannedTextModel;
import com.google.android.apps.gmm.directions.model.TextModel;
import com.google.android.apps.gmm.directions.model.ToggleModel;
import com.google.android.apps.gmm.directions.model.TransitCardModel;
import com.google.android.apps.gmm.directions.model.TransitDetailsModel;
import com.google.android.apps.gmm.directions.model.TransitInfoModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.directions.model.TransitStepModel;
import com.google.android.apps.gmm.directions.model.TravelModeItem;
import com.google.android.apps.gmm.directions.model.TripCardModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

/**
 * cg supplies the fallback lookup used at the end of the single overriding method below.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // Example: DirectionPanelLayout.class returns IndexedItem.class. That is the same type
        // DirectionPanelLayout.a() casts its lazily built model to before calling getText,
        // getBackground, getUe3Params and getTextColorHint.
        if (cls == DirectionPanelLayout.class) {
            return IndexedItem.class;
        }
        // Two layouts here both resolve to ToggleModel, and DirectionsTitleLayout further down
        // does too.
        if (cls == DirectionsHeaderLayout2.class) {
            return ToggleModel.class;
        }
        if (cls == SwapDestinationButtonLayout.class) {
            return ToggleModel.class;
        }
        if (cls == DirectionsHeaderLayout4.class) {
            return DirectionsBadgeModel.class;
        }
        // Similar names do not imply the same model. DirectionsRowLayout resolves to
        // DirectionsBannerModel, while DirectionsRowLayout2, the last check, resolves to
        // TripCardModel.
        if (cls == DirectionsRowLayout.class) {
            return DirectionsBannerModel.class;
        }
        if (cls == DirectionsHeaderLayout6.class) {
            return DirectionsSummaryModel.class;
        }
        // DirectionsCardModel2 is returned by nine checks, including the fusebox divider and
        // container, all three query-form layouts and the waypoint list.
        if (cls == NavigationBarLayout.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == BottomPopupLayoutSpec.class) {
            return RouteCardModel.class;
        }
        // CardListLayout, DirectionsCardLayout4, ElevationProfileLayout and DirectionsSubLayout
        // all take DirectionsCardModel, a different type from DirectionsCardModel2.
        if (cls == CardListLayout.class) {
            return DirectionsCardModel.class;
        }
        if (cls == DirectionsCardLayout4.class) {
            return DirectionsCardModel.class;
        }
        // PanelLayoutHelper's generic methods bound view models by di (V extends di). Layouts
        // mapped to di.class therefore name only that base type rather than a specific model; six
        // more layouts below do the same.
        if (cls == SectionHeaderLayout2.class) {
            return di.class;
        }
        if (cls == TransitSectionLayout.class) {
            return TransitCardModel.class;
        }
        if (cls == DirectionsDetailsLayout3.class) {
            return TransitCardModel.class;
        }
        // DirectionsSummaryModel is shared by five layouts: DirectionsHeaderLayout6, this one,
        // DirectionsCardLayout, DirectionsExpandedStepLayout and DirectionsStepLayout3.
        if (cls == DirectionsStepLayout4.class) {
            return DirectionsSummaryModel.class;
        }
        if (cls == DirectionsCardStyle.class) {
            return TwoLineItem.class;
        }
        if (cls == LocationShortcutsLayout.class) {
            return DirectionsChipModel.class;
        }
        if (cls == DirectionsOfflineRetryLayout.class) {
            return TransitStepModel.class;
        }
        if (cls == DirectionsLayoutEmptySpec.class) {
            return DirectionsDetailedCardModel.class;
        }
        if (cls == DirectionsLayoutSpec.class) {
            return DirectionsDetailedCardModel.class;
        }
        if (cls == DirectionsOptionsPage.class) {
            return DirectionsChipsModel.class;
        }
        if (cls == ExpandedDirectionsCardLayout.class) {
            return DirectionsCompactHeaderModel.class;
        }
        if (cls == DirectionsCardLayout5.class) {
            return DirectionsCompactHeaderModel.class;
        }
        if (cls == DirectionsStepLayout.class) {
            return DirectionsEntryModel.class;
        }
        if (cls == DirectionsCardLayout.class) {
            return DirectionsSummaryModel.class;
        }
        if (cls == DirectionsSheetLayout.class) {
            return DirectionsHeaderModel.class;
        }
        if (cls == DirectionsSheetLayout2.class) {
            return DirectionsIconItem.class;
        }
        // RouteDetailsModel is also the result for SaveRouteRefreshLayoutSpec further down. It is
        // the model type of the details layout that PanelLayoutHelper.updateWrapper builds.
        if (cls == FooterLayout.class) {
            return RouteDetailsModel.class;
        }
        // DirectionsInfoCardModel backs four layouts: this one, TransitStepLayout,
        // TransitDetailsLayout and DirectionsDetailsLayout2.
        if (cls == StepListLayout.class) {
            return DirectionsInfoCardModel.class;
        }
        // DirectionsRowModel is the most shared result: these four rows and eleven later layouts,
        // 15 checks in all, map to it.
        if (cls == EndpointFieldLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == EndpointTextLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == FuseboxStopCountLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == FuseboxStopLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == FuseboxDividerLayout.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == FuseboxLayout.class) {
            return DirectionsCardModel2.class;
        }
        // A binder class is matched exactly like the layouts; any ViewModelBinder class can appear
        // here, whatever its name ends with.
        if (cls == DirectionsInfoSheetBinder.class) {
            return DirectionsItemListModel.class;
        }
        if (cls == PromoLayout.class) {
            return DirectionsLabelModel.class;
        }
        if (cls == TextCardLayout.class) {
            return DirectionsLinkModel.class;
        }
        if (cls == TransitStepLayout.class) {
            return DirectionsInfoCardModel.class;
        }
        if (cls == DirectionsStopCardLayout.class) {
            return DirectionsListItemModel.class;
        }
        // These two step layouts take the base di type, unlike the neighbouring step-list layouts
        // that take DirectionsListModel.
        if (cls == DirectionsMiddleStepLayout.class) {
            return di.class;
        }
        if (cls == DirectionsLastStepLayout.class) {
            return di.class;
        }
        if (cls == DirectionsStepsWithHeaderLayout.class) {
            return DirectionsListModel.class;
        }
        if (cls == DirectionsStepsLayout.class) {
            return DirectionsListModel.class;
        }
        if (cls == DirectionsHeaderLayout.class) {
            return DirectionsMenuModel.class;
        }
        if (cls == DirectionsDividerLayout.class) {
            return di.class;
        }
        // StartPageModel is the only result imported from the startpage package. The rest come
        // from directions.model, base.cardmodel or curvular.
        if (cls == DirectionsSuggestLayout.class) {
            return StartPageModel.class;
        }
        if (cls == DirectionsFooterLayout.class) {
            return DirectionsOptionModel.class;
        }
        if (cls == DirectionsCardLayout2.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == OneDirectionQueryFormLayout2.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == DirectionsFormSpacerLayout.class) {
            return di.class;
        }
        // Each query-form variant needs its own line, because under exact matching an entry for
        // BaseOneDirectionQueryFormLayout does not cover classes extending it.
        if (cls == BaseOneDirectionQueryFormLayout.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == OverflowMenuLayout.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == DirectionsTitleLayout.class) {
            return ToggleModel.class;
        }
        if (cls == OneDirectionQueryFormLayout.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == TaxiCardLayout.class) {
            return DirectionsPanelModel.class;
        }
        if (cls == DirectionsItemLayout.class) {
            return DirectionsRouteEndpointsModel.class;
        }
        if (cls == DirectionsHeaderLayout3.class) {
            return DirectionsSection.class;
        }
        if (cls == DirectionsChipLayout.class) {
            return DirectionsSectionListModel.class;
        }
        // TrafficUpdatePopupSpec maps to DirectionsStepModel, not to DirectionsStepModel2, which
        // PanelLayoutHelper.createPairLayout uses for its top layout.
        if (cls == TrafficUpdatePopupSpec.class) {
            return DirectionsStepModel.class;
        }
        if (cls == SaveRouteRefreshLayoutSpec.class) {
            return RouteDetailsModel.class;
        }
        if (cls == DirectionsFeedbackFormLayout.class) {
            return DirectionsTabModel.class;
        }
        if (cls == DirectionsListLayout.class) {
            return DirectionsTabsModel.class;
        }
        if (cls == DirectionsExpandedStepLayout.class) {
            return DirectionsSummaryModel.class;
        }
        if (cls == DirectionsStepLayout3.class) {
            return DirectionsSummaryModel.class;
        }
        if (cls == DirectionsStartPointExtendedLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == DirectionsStartPointLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == TransitVehicleItemLayout.class) {
            return DirectionsTabsPageModel.class;
        }
        if (cls == SlidingTabLayout.class) {
            return DirectionsViewModel.class;
        }
        if (cls == DirectionsHeaderLayout5.class) {
            return ListItemModel.class;
        }
        if (cls == DirectionsDividerLayout2.class) {
            return di.class;
        }
        if (cls == DirectionsItemLayout2.class) {
            return ExpandedRouteModel.class;
        }
        if (cls == TaxiListLayout.class) {
            return PlaceSelectionModel.class;
        }
        if (cls == TaxiPromoLayout.class) {
            return ListItemModel.class;
        }
        if (cls == TaxiExternalAppLayout.class) {
            return RouteDetailsViewModel.class;
        }
        if (cls == TaxiTripItemView.class) {
            return RouteDetailsViewModel.class;
        }
        if (cls == TaxiErrorLayout.class) {
            return PlaceSelectionModel.class;
        }
        if (cls == TaxiPanelLayout.class) {
            return NamedRouteModel.class;
        }
        if (cls == TaxiTabNoticeLayout.class) {
            return ListItemModel.class;
        }
        // DirectionsItemLayout3 and DirectionsDetailsLayout2 are the two layouts that
        // PanelLayoutHelper.updateWrapper passes to DirectionsPanelFactory.create. They resolve to
        // RouteHeaderModel and DirectionsInfoCardModel respectively.
        if (cls == DirectionsItemLayout3.class) {
            return RouteHeaderModel.class;
        }
        if (cls == TransitLoadingLayout.class) {
            return RouteModel.class;
        }
        if (cls == TransitDetailsLayout.class) {
            return DirectionsInfoCardModel.class;
        }
        if (cls == DirectionsDetailsLayout2.class) {
            return DirectionsInfoCardModel.class;
        }
        if (cls == TransitVehicleItemLayout2.class) {
            return RouteNamingModel.class;
        }
        if (cls == ModeCardLayout.class) {
            return RouteSectionModel.class;
        }
        if (cls == TravelModeCardLayout.class) {
            return RouteSummaryModel.class;
        }
        if (cls == TravelModeItemsBinder.class) {
            return SpannedTextModel.class;
        }
        if (cls == DirectionsHeaderPresenter.class) {
            return TextModel.class;
        }
        // ElevationProfileLayout is listed here. ElevationProfileDetailLayout, which updateWrapper
        // builds, is not listed and so resolves through the superclass.
        if (cls == ElevationProfileLayout.class) {
            return DirectionsCardModel.class;
        }
        if (cls == DirectionsCellLayout.class) {
            return TransitDetailsModel.class;
        }
        if (cls == DirectionsSubLayout.class) {
            return DirectionsCardModel.class;
        }
        if (cls == TransitDirectionsLayout.class) {
            return TransitInfoModel.class;
        }
        if (cls == DirectionsCardLayout3.class) {
            return DirectionsIconItem.class;
        }
        if (cls == WaypointRowLayoutSpec.class) {
            return DirectionsRowModel.class;
        }
        if (cls == WaypointListLayout.class) {
            return DirectionsCardModel2.class;
        }
        if (cls == DirectionsHeaderView.class) {
            return DirectionsRowModel.class;
        }
        if (cls == ClickableWaypointItemLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == WaypointItemLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == WaypointLabelView.class) {
            return TravelModeItem.class;
        }
        if (cls == TransparentSpacerView.class) {
            return di.class;
        }
        if (cls == StopAddressRowView.class) {
            return DirectionsRowModel.class;
        }
        if (cls == DirectionsStopListView.class) {
            return TransitLineModel.class;
        }
        // The three close-button variants are separate entries with the same DirectionsRowModel
        // result; another variant would need its own line.
        if (cls == CloseButtonLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == GradientCloseButtonLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == PaddedCloseButtonLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == DirectionsEditTextLayout.class) {
            return DirectionsRowModel.class;
        }
        if (cls == DirectionsRowLayout2.class) {
            return TripCardModel.class;
        }
        // Every class not listed above gets whatever cg's implementation returns. This includes
        // TripCardListLayout, DirectionsSubPanelLayout, SectionHeaderLayout, StyledTextLayout and
        // HeaderBadgeBinder from PanelLayoutHelper.
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
