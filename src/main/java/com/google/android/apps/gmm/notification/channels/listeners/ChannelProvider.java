/*
 * Callback interface told with a boolean whenever a channel's enabled state changes.
 */
package com.google.android.apps.gmm.notification.channels.listeners;

public interface ChannelProvider {
    void onChannelStateChanged(boolean isEnabled);
}
