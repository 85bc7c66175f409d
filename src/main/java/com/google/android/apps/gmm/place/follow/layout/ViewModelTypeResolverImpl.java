/*
 * Maps each follow layout binder class to the view model interface that its bindings are resolved
 * against.
 */
package com.google.android.apps.gmm.place.follow.layout;

import com.google.android.apps.gmm.place.follow.model.FollowButtonModel;
import com.google.android.apps.gmm.place.follow.model.FollowCardModel;
import com.google.android.apps.gmm.place.follow.model.FollowOffersModel;
import com.google.android.apps.gmm.place.follow.model.FollowPageModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves view models for follower layouts.
 */

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses exact class identity, so a subclass of one of these four layouts does not
    // match and falls through to the superclass resolver.
    if (layoutClass == FollowCardLayout.class) {
      return FollowCardModel.class;
    }
    if (layoutClass == FollowPageLayout.class) {
      return FollowPageModel.class;
    }
    if (layoutClass == FollowButtonLayout.class) {
      return FollowButtonModel.class;
    }
    if (layoutClass == FollowOptInLayout.class) {
      return FollowOffersModel.class;
    }
    // Any other layout class is resolved by the inherited ViewModelTypeResolver logic.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }

}
