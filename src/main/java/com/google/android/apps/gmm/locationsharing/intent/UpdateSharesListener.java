package com.google.android.apps.gmm.locationsharing.intent;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * Component found from the activity; onResult calls it with the handler first, before reading any
 * of the handler's transient fields.
 */
public interface UpdateSharesListener extends Component {
    void onUpdateShares(UpdateSharesResultHandler handler);

}
