/*
 * Lets LocationHistoryFixDialog have its fields filled by a component found from an activity.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface LocationHistoryDialogComponent extends Component {
    void inject(LocationHistoryFixDialog locationHistoryFixDialog);
}
