/*
 * Attaches the welcome offer block to a place card by binding a FollowLayout to a
 * FollowViewModelImpl. The injector supplies the model, and the constructor hands it to
 * ComponentPresenter with PlaceModes.DEFAULT for both mode arguments. Each addLayouts call adds
 * one binding spec to the given context.
 */
package com.google.android.apps.gmm.place.follow.personal;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.follow.personal.impl.FollowViewModelImpl;
import com.google.android.apps.gmm.place.follow.personal.layout.FollowLayout;
import com.google.android.apps.gmm.place.follow.personal.viewmodel.FollowViewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class FollowPresenter extends ComponentPresenter<FollowViewModelImpl> {

  @Inject
  public FollowPresenter(FollowViewModelImpl viewModelImpl) {
    super(viewModelImpl, PlaceModes.DEFAULT, PlaceModes.DEFAULT);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    // A fresh layout object is built on every call, so layouts are never shared between binding
    // contexts.
    FollowLayout layout = new FollowLayout();
    FollowViewModel viewModel = this.model;
    // The check runs before binding, so a missing model fails here with a message rather than
    // later inside LayoutFactory.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec bindingSpec = LayoutFactory.viewBinding(layout, viewModel);
    bindingContext.bindings.add(bindingSpec);
  }
}
