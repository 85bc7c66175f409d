/*
 * Maps each profile layout binder class to the view model type it binds, so the binding framework
 * can resolve a model for a layout class; unmatched classes fall through to the parent resolver.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import com.google.android.apps.gmm.base.viewmodel.ActionsViewModel;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.cardmodel.ToggleModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardHashtagViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz)
  {
    // Each test compares Class objects by identity, so a subclass of a listed layout is not
    // matched and goes to super. Example: ShareButtonLayout fails the first two tests and matches
    // the third, returning ToggleModel; ProfileRatingLayout returns CardHashtagViewModel and
    // ProfileRowLayout returns TextItem.
    return clazz != ProfileInfoLayout.class ?
        clazz != ProfileActionsLayout.class ?
            clazz != ShareButtonLayout.class ?
                clazz != ProfileThumbsUpLayout.class ?
                    clazz != ProfileRatingLayout.class ?
                        clazz != ProfileSectionLayout.class ?
                            clazz != ProfileListLayout.class ?
                                clazz != ProfileShareRowLayout.class ?
                                    clazz != ThumbUpLayout.class ?
                                        clazz != ProfileRowLayout.class ?
                                            super.getViewModelTypeFromLayoutClass(clazz) : TextItem.class :
                                                TextItem.class : ToggleModel.class :
                                                    ActionsViewModel.class : ActionsViewModel.class :
                                                        CardHashtagViewModel.class : TextItem.class :
                                                            ToggleModel.class : ActionsViewModel.class : CardHashtagViewModel.class;
  }
}
