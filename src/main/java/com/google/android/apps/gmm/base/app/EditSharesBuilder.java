/*
 * Builds the injector for an EditSharesPresenter: seedInstance must store a non-null presenter
 * before build, which otherwise throws IllegalStateException. build returns an
 * EditSharesMembersInjector bound to the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ui.EditSharesProvider;
import com.google.android.apps.gmm.locationsharing.ui.editshares.EditSharesPresenter;
import dagger.android.AndroidInjector;

final class EditSharesBuilder extends EditSharesProvider {
  private final ActivityComponentImpl appComponent;

  private EditSharesPresenter editShares;

  EditSharesBuilder(ActivityComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector build() {
    if (editShares == null) {
      throw new IllegalStateException(EditSharesPresenter.class.getCanonicalName() + " must be set");
    }
    return new EditSharesMembersInjector(appComponent);
  }

  @Override
  public void seedInstance(Object editShares) {
    // The cast runs before the null check, so a wrong type fails with ClassCastException and null
    // fails with NullPointerException.
    EditSharesPresenter presenter = (EditSharesPresenter) editShares;
    if (presenter == null) {
      throw new NullPointerException();
    }
    this.editShares = presenter;
  }
}
