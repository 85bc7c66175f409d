/*
 * Provides the account rows, the dismiss action and the cancelable flag that LoginLayout reads.
 */
package com.google.android.apps.gmm.login.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * Model for the login prompt.
 */
public interface LoginViewModel extends di {

  List<AccountItemModel> getItems();

  dk onDismiss();

  Boolean isCancelable();

}
