/*
 * Component fetched from ComponentFactoryHolder that receives a ClearLocationHistoryAction before
 * that action uses its transient fields.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.inject.api.BaseComponent;

public interface SettingsActionListener extends BaseComponent {
    public abstract void onSettingsAction(ClearLocationHistoryAction clearLocationHistoryAction);
}
