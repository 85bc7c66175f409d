/*
 * Maps each tab-strip layout class to the view model type it binds, and defers any other class to
 * the ViewModelTypeResolver base.
 */
package com.google.android.apps.gmm.home.tabstrip.layout;

import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabBadgeViewModel;
import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabButtonModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override // com.google.android.libraries.curvular.ViewModelTypeResolver2, com.google.android.libraries.curvular.ViewModelTypeResolver
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The four tab-button layouts (TabButtonLayout, TabBadgeLayout, TabButtonLayout2 and
        // TabButtonLayout3) all resolve to TabButtonModel.
        if (layoutClass == TabButtonLayout.class) {
            return TabButtonModel.class;
        }
        if (layoutClass == TabBadgeLayout.class) {
            return TabButtonModel.class;
        }
        // Menu button layouts resolve to ImageRow, the type TabStripItemLayout passes to
        // TabStripMenuButtonLayout.
        if (layoutClass == TabStripMenuButtonLayout.class) {
            return ImageRow.class;
        }
        // Strip-level layouts resolve to TabBadgeViewModel, the type TabStripItemLayout casts its
        // adapter items to.
        if (layoutClass == TabStripItemLayout.class) {
            return TabBadgeViewModel.class;
        }
        if (layoutClass == TabButtonLayout2.class) {
            return TabButtonModel.class;
        }
        if (layoutClass == HomeTabStripLayout.class) {
            return TabBadgeViewModel.class;
        }
        if (layoutClass == TabButtonLayout3.class) {
            return TabButtonModel.class;
        }
        if (layoutClass == SidePanelMenuButtonLayout.class) {
            return ImageRow.class;
        }
        if (layoutClass == TabStripLayout.class) {
            return TabBadgeViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
