/*
 * Application component interface exposing a DistanceFormatter through a method named getConfig.
 */
package com.google.android.apps.gmm.shared.util.providers;

import com.google.android.apps.gmm.shared.di.api.ApplicationComponent;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

public interface ConfigProvider extends ApplicationComponent {
    DistanceFormatter getConfig();
}
