/*
 * Clears location history as a serializable settings action: run hands itself to the
 * SettingsActionListener component, then notifies the history registry's listeners and tells the
 * review listener that history was cleared.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

import javax.inject.Inject;

public final class ClearLocationHistoryAction implements SettingsAction {
    /**
     * Both dependencies are transient, so Java serialization skips them and a deserialized action
     * holds null here until they are set again.
     */
    @Inject
    public transient ReviewListener riddlerManager;
    @Inject
    public transient ListenerRegistry historyController;

    @Override
    public final void run(Activity activity) {
        ComponentFactoryHolder.componentFactory.getComponent(SettingsActionListener.class).onSettingsAction(this);
        this.historyController.notifyListeners();
        this.riddlerManager.onHistoryCleared();
    }
}
