/*
 * Application component interface exposing two dependencies: an a_2 through getClock and a Clock
 * through getFileLocator.
 */
package com.google.android.apps.gmm.shared.util.providers;

import com.google.android.apps.gmm.shared.di.api.ApplicationComponent;
import com.google.android.apps.gmm.shared.util.Clock;

public interface UtilityProvider extends ApplicationComponent {
    com.google.android.libraries.d.a_2 getClock();

    Clock getFileLocator();
}
