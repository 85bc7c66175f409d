/*
 * The sign-in layout reads two things from its model: the toolbar's card model and the result used
 * by the sign-in button.
 */
package com.google.android.apps.gmm.offline.loginui;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfflineLoginViewModel extends di {

  ViewHolderItem getCardModel();

  dk onSignInClicked();
}
