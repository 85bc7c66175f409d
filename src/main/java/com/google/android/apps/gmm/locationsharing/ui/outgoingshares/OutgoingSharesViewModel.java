/*
 * Contract that the get-started layout binds against: it supplies the avatar image and the
 * get-started click result.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public interface OutgoingSharesViewModel extends CardViewModel {
  ImageModel getAvatar();

  DefaultInstanceHolder onGetStartedClicked();
}
