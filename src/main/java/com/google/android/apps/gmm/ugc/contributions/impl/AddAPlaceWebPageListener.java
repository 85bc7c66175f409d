package com.google.android.apps.gmm.ugc.contributions.impl;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Component that is told when an {@link AddAPlaceWebPage} hands out its handlers. */
public interface AddAPlaceWebPageListener extends Component {
  /** Called with the {@link AddAPlaceWebPage} whose handlers are being requested. */
  void onWebPageAttached(AddAPlaceWebPage webpage);
}
