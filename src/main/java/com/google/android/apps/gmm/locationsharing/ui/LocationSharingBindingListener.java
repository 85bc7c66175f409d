/*
 * Component interface extending ListenerComponent that adds one injection method for
 * LocationSharingLoginListener instances.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.shared.injection.component.ListenerComponent;

public interface LocationSharingBindingListener extends ListenerComponent {
    void inject(LocationSharingLoginListener loginListener);
}
