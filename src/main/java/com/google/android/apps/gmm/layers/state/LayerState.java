/*
 * Abstract, read-only description of one layer's state: which layer, whether it is enabled, and an
 * optional setting key.
 */
package com.google.android.apps.gmm.layers.state;

import com.google.android.apps.gmm.shared.settings.SettingKey;

import javax.annotation.Nullable;

public abstract class LayerState {

    public abstract LayerType getLayer();

    public abstract boolean isEnabled();

    @Nullable
    public abstract SettingKey getSetting();
}
