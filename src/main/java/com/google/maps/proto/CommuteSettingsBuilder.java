package com.google.maps.proto;

/**
 * Builds CommuteSettings values, starting the bl base from the shared default instance.
 */
public final class CommuteSettingsBuilder extends com.google.ag.bl<CommuteSettings, CommuteSettingsBuilder> implements com.google.ag.dh {
    CommuteSettingsBuilder() {
        super(CommuteSettings.DEFAULT_INSTANCE);
    }
}
