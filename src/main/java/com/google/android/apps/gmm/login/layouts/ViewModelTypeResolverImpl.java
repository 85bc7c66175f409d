/*
 * Tells callers which view model type each login layout expects: AccountItemLayout gets
 * AccountItemModel, LoginLayout gets LoginViewModel and TitleLayout gets plain di.
 */
package com.google.android.apps.gmm.login.layouts;

import com.google.android.apps.gmm.login.model.AccountItemModel;
import com.google.android.apps.gmm.login.model.LoginViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == AccountItemLayout.class) {
      return AccountItemModel.class;
    }
    if (layoutClass == LoginLayout.class) {
      return LoginViewModel.class;
    }
    if (layoutClass == TitleLayout.class) {
      return di.class;
    }
    // Matching is by class identity, so subclasses of these layouts and all other classes use the
    // inherited lookup.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
