/*
 * Supplies one account row's optional title and icon and the click action that AccountItemLayout
 * binds.
 */
package com.google.android.apps.gmm.login.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Model for an account item.
 */
public interface AccountItemModel extends di {

  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  ImageModel getIcon();

  dk onClick();

}
