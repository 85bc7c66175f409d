/*
 * Value class for one LayerState whose layer is required and whose setting key may be null. Its
 * equals accepts any LayerState and compares the layer, the enabled flag and the setting. hashCode
 * mixes the same three fields, and toString prints them.
 */
package com.google.android.apps.gmm.layers.state;

import com.google.android.apps.gmm.shared.settings.SettingKey;

import javax.annotation.Nullable;

public final class LayerStateOverride extends LayerState {
    private final LayerType layer;
    private final boolean enabled;
    private final SettingKey setting;

    public LayerStateOverride(LayerType layer, boolean enabled, @Nullable SettingKey setting) {
        // A null layer is rejected here, so the other methods can call layer.equals and
        // layer.hashCode without a null check.
        if (layer == null) {
            throw new NullPointerException("Null layer");
        }
        this.layer = layer;
        this.enabled = enabled;
        this.setting = setting;
    }

    @Override
    public final LayerType getLayer() {
        return this.layer;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    @Nullable
    public final SettingKey getSetting() {
        return this.setting;
    }

    @Override
    public final String toString() {
        String layerText = String.valueOf(this.layer);
        boolean enabled = this.enabled;
        String settingText = String.valueOf(this.setting);
        // 49 is the fixed text length, 44 characters, plus 5 for the longer boolean "false"; the
        // two variable strings add their own lengths.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(layerText).length() + 49 + String.valueOf(settingText).length());
        stringBuilder.append("LayerStateOverride{layer=");
        stringBuilder.append(layerText);
        // The enabled flag is printed under the label "value", not "enabled".
        stringBuilder.append(", value=");
        stringBuilder.append(enabled);
        stringBuilder.append(", setting=");
        stringBuilder.append(settingText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        // Any LayerState implementation can compare equal, not only this class; the setting is
        // compared null-safely, so two null settings match.
        if (o instanceof LayerState) {
            LayerState other = (LayerState) o;
            if (!this.layer.equals(other.getLayer()) || this.enabled != other.isEnabled() || !(this.setting != null ? this.setting.equals(other.getSetting()) : other.getSetting() == null)) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003. The flag adds 1231 for true and
        // 1237 for false, the values Boolean.hashCode uses, and a null setting adds 0.
        return (((((this.layer.hashCode() ^ 1000003) * 1000003) ^ (this.enabled ? 1231 : 1237)) * 1000003) ^ (this.setting == null ? 0 : this.setting.hashCode()));
    }
}
