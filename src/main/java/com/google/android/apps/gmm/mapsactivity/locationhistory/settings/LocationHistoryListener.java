package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Injects the purchases remover of the location history settings. */
public interface LocationHistoryListener extends Component {
  void inject(RemovePurchasesRequester requester);
}
