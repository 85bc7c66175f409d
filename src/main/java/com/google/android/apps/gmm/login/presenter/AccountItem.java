/*
 * Row model for one existing account: the title is the account name, the icon is loaded from the
 * avatar URL the presenter provides, and a click hands the name to the login view for
 * confirmation.
 */
package com.google.android.apps.gmm.login.presenter;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.login.model.AccountItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

public final class AccountItem implements AccountItemModel {

  private final LoginPresenter presenter;

  private final String accountName;

  public AccountItem(LoginPresenter presenter,
      String accountName) {
    this.presenter = presenter;
    this.accountName = accountName;
  }

  @Override
  public final CharSequence getTitle() {
    return accountName;
  }

  @Override
  public final ImageModel getIcon() {
    // Uses FIFE image mode, with the blue avatar circle drawable as the resource argument.
    return new ImageModel(
        presenter.navigator.getAvatarUrl(accountName), FifeImageMode.FIFE,
        R.drawable.quantum_logo_avatar_circle_blue_color_144);
  }

  @Override
  public final dk onClick() {
    // selectedAccount may be null and is passed through unchanged as the confirm listener.
    presenter.loginView.showConfirm(accountName, presenter.selectedAccount);
    presenter.onSuccessListener.run();
    return dk.a;
  }
}
