/*
 * Declares a view model that groups a header view model, a list of item view models and a binder
 * of details models as its data source. It also offers nested models for refinements, title,
 * alert, item, action and section, and each of these carries the f.a.a_2 annotation. Visible,
 * collapsed, editable, scrollable, selectable and expanded are boxed Booleans. Loading is a
 * primitive boolean, so it is the only state getter that cannot return null.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.v7support.BindListener;

import java.util.List;

public interface SearchResultsModel extends ViewModel {

    ViewModel getHeader();

    @f.a.a_2
    RefinementsPanelModel getRefinementsModel();

    Boolean isVisible();

    Boolean isCollapsed();

    Boolean isEditable();

    ViewVisibilityListener getPresenter();

    BindListener getLayoutManager();

    @f.a.a_2
    TitleModel getTitleModel();

    @f.a.a_2
    AlertModel getAlertModel();

    @f.a.a_2
    ListItemModel getItemModel();

    @f.a.a_2
    TwoLineItem getActionModel();

    List<ViewModel> getItems();

    @f.a.a_2
    SectionModel getSectionModel();

    Boolean isScrollable();

    ViewModelBinder<DetailsModel> getDataSource();

    boolean isLoading();

    Boolean isSelectable();

    Boolean isExpanded();
}
