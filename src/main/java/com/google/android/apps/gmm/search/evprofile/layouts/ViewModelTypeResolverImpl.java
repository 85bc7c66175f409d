/*
 * Tells the view-model binding which model interface each of the three evprofile layouts expects;
 * any other layout class goes to the cg implementation.
 */
package com.google.android.apps.gmm.search.evprofile.layouts;

import com.google.android.apps.gmm.search.evprofile.model.ConnectorOption;
import com.google.android.apps.gmm.search.evprofile.model.ProfilePresenter;
import com.google.android.apps.gmm.search.evprofile.model.ProfileViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements
    dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of one of these layouts is not matched here
    // and falls through to super. The returned types must agree with the casts the layouts make.
    if (layoutClass == EvBannerLayout.class) {
      return ProfilePresenter.class;
    }
    if (layoutClass == ProfileSheetLayout.class) {
      return ProfileViewModel.class;
    }
    if (layoutClass == ConnectorOptionLayout.class) {
      return ConnectorOption.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }

}
