/*
 * Maps each explore layout binder class to the view model type it binds, falling back to the
 * parent resolver for any other class.
 */
package com.google.android.apps.gmm.explore.layout;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreHeaderModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreUiModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutType) {
        // Compares with ==, so only these exact classes match; subclasses fall through to the
        // parent resolver.
        if (layoutType == ExploreCardLayout.class) {
            return ExploreUiModel.class;
        }
        // QueryShortcutsLayout and ScavengerHuntLayout share ExploreListModel.
        if (layoutType == QueryShortcutsLayout.class) {
            return ExploreListModel.class;
        }
        if (layoutType == ScavengerHuntLayout.class) {
            return ExploreListModel.class;
        }
        // CardLayout binds the base ViewModel type.
        if (layoutType == CardLayout.class) {
            return ViewModel.class;
        }
        if (layoutType == ExploreListLayout.class) {
            return ExploreLibraryCardModel.class;
        }
        // ExploreRecyclerLayout extends raw ViewModelBinder with no type argument, so this entry
        // is what ties it to ExploreListModel here.
        if (layoutType == ExploreRecyclerLayout.class) {
            return ExploreListModel.class;
        }
        if (layoutType == SingleLineTextLayout.class) {
            return ExploreHeaderModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutType);
    }
}
