/*
 * Maps each traffic-hub layout class to the view model type Curvular binds to it, by testing the
 * class against a fixed chain of layouts and returning the first match. Several layouts share a
 * model: NoticeHeaderModel backs four of them, and the divider and pulsing placeholder bind only
 * the base ViewModel type. Any class not listed here is resolved by the superclass.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import com.google.android.apps.gmm.base.viewmodel.common.RetryErrorModel;
import com.google.android.apps.gmm.traffic.hub.model.IncidentListModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel;
import com.google.android.apps.gmm.traffic.hub.model.TrafficHubCardsModel;
import com.google.android.apps.gmm.traffic.hub.model.TrafficHubModel;
import com.google.android.apps.gmm.traffic.hub.model.TrafficHubSummaryModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Implementation of {@link ViewModelTypeResolver2}, which is used by Curvular to find {@link
 * com.google.android.libraries.curvular.ViewModel} classes that are bound to {@link
 * com.google.android.libraries.curvular.ViewModelBinder} subclasses.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
        ViewModelTypeResolver2 {
  /**
   * Matching uses ==, so a subclass of a listed layout does not match its parent's entry and is
   * passed to the superclass instead.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // NoticeCardModel is the model whose getters and actions HomeWorkPromoLayout reads.
    if (layoutClass == HomeWorkPromoLayout.class) {
      return NoticeCardModel.class;
    }
    if (layoutClass == TrafficHubCardsLayout.class) {
      return TrafficHubCardsModel.class;
    }
    if (layoutClass == TrafficHubSummaryLayout.class) {
      return TrafficHubSummaryModel.class;
    }
    if (layoutClass == TrafficHubInspectionLayout.class) {
      return TrafficHubModel.class;
    }
    // IncidentListModel backs both the incident list and its header layout, so both read the same
    // model type.
    if (layoutClass == IncidentListLayout.class) {
      return IncidentListModel.class;
    }
    if (layoutClass == DividerLayout.class) {
      return ViewModel.class;
    }
    if (layoutClass == NoticeHeaderWithActionLayout.class) {
      return NoticeHeaderWithActionModel.class;
    }
    if (layoutClass == IncidentListHeaderLayout.class) {
      return IncidentListModel.class;
    }
    if (layoutClass == PulsingPlaceholderLayout.class) {
      return ViewModel.class;
    }
    if (layoutClass == NoticeHeaderLayout.class) {
      return NoticeHeaderModel.class;
    }
    if (layoutClass == NoticeViewLayout.class) {
      return NoticeHeaderModel.class;
    }
    if (layoutClass == NoticeToggleLayout.class) {
      return NoticeHeaderWithActionModel.class;
    }
    if (layoutClass == MoreIncidentsLayout.class) {
      return NoticeHeaderModel.class;
    }
    if (layoutClass == LocationMissingLayout.class) {
      return NoticeHeaderModel.class;
    }
    if (layoutClass == RetryErrorLayout.class) {
      return RetryErrorModel.class;
    }
    // Each listed class appears exactly once, so the order of the checks never changes the result.
    // Unmatched layouts get whatever the inherited resolver returns.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
