/*
 * Maps each commute board layout class to the view model type it binds, and defers to the
 * inherited resolver for any other class. For the layouts defined in this package, the mapping
 * matches what their code expects. For example, BoardTabsLayout and CommuteBoardLayout cast to
 * CommuteBoardScreen and CommuteBoardTabView respectively, while PaddedContainerLayout accepts any
 * ViewModel.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardCard;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardItemsView;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardScreen;
import com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardSheetView;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardTabView;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves ViewModel types for commute board
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared with ==, so only the exact listed classes match, and a subclass of
        // one of them falls through to super. Several layouts share a type: four map to
        // CommuteBoardTabView and three to CommuteBoardScreen.
        return layoutClass == DepartureRowLayout.class ? CommuteBoardTabView.class
                : layoutClass == DividerLayout.class ? CommuteBoardTabView.class
                : layoutClass == PaddedContainerLayout.class ? ViewModel.class
                : layoutClass == NoDeparturesLayout.class ? CommuteBoardTabView.class
                : layoutClass == CommuteBoardLayout.class ? CommuteBoardTabView.class
                : layoutClass == CommuteBoardHeaderLayout.class ? CommuteBoardItemsView.class
                : layoutClass == BoardTabsLayout.class ? CommuteBoardScreen.class
                : layoutClass == CommuteBoardPagerLayout.class ? CommuteBoardScreen.class
                : layoutClass == CommuteBoardSheetLayout.class ? CommuteBoardSheetView.class
                : layoutClass == CommuteBoardTransitLayout.class ? CommuteBoardCard.class
                : layoutClass == CommuteBoardTitleLayout.class ? CommuteBoardItemsView.class
                : layoutClass == CommuteBoardTabLayout.class ? CommuteBoardScreen.class : super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
