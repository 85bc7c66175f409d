/*
 * Row model placed after all account rows, offering to add an account. Its title is a localized
 * label and its icon is a grey add symbol with no URL. A click calls showAccount on the login view
 * and then runs the presenter's success runnable.
 */
package com.google.android.apps.gmm.login.presenter;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.login.model.AccountItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

final class AddAccountItem implements AccountItemModel {

  private final LoginPresenter presenter;

  AddAccountItem(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final CharSequence getTitle() {
    return presenter.activity.getString(R.string.LOGIN_DIALOG_ADD_ACCOUNT_LABEL);
  }

  @Override
  public final ImageModel getIcon() {
    // The URL is null; the image is the add drawable tinted with grey 700, paired with
    // FULLY_QUALIFIED mode and a final 0.
    return new ImageModel(null, FifeImageMode.FULLY_QUALIFIED,
        com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_add,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)), 0);
  }

  @Override
  public final dk onClick() {
    presenter.loginView.showAccount(presenter.selectedAccount);
    presenter.onSuccessListener.run();
    return dk.a;
  }
}
