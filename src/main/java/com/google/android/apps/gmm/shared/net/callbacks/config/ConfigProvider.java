/*
 * Exposes the shared NetworkClient as part of the application's injected component.
 */
package com.google.android.apps.gmm.shared.net.callbacks.config;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;
import com.google.android.apps.gmm.shared.net.callbacks.NetworkClient;

public interface ConfigProvider extends ApplicationComponent {
    NetworkClient networkClient();
}
