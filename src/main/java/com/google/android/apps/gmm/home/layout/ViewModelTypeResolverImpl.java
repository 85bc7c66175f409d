/*
 * Maps each home layout class to the view model type it binds, deferring to the superclass for any
 * other class.
 */
package com.google.android.apps.gmm.home.layout;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.home.tabmodel.TabItemModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the layouts used in the home UI.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses ==, so a subclass of a listed layout falls through to super. Spacer and empty
    // cards get di.class, the search bar gets PlaceModel, and the card stream, full-screen and
    // both side-panel layouts get TabItemModel.
    return layoutClass == SpacedCardLayout.class ? di.class
        : layoutClass == EmptyCardLayout.class ? di.class
            : layoutClass == HomeCardStreamLayout.class ? TabItemModel.class
                : layoutClass == HomeFullScreenLayout.class ? TabItemModel.class
                    : layoutClass == SearchBarLayout.class ? PlaceModel.class
                        : layoutClass == SidePanelLayout.class ? TabItemModel.class
                            : layoutClass == HomeSidePanelLayout.class ? TabItemModel.class
                                : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
