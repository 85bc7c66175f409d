/*
 * Application-level injection component that exposes ModExperiments through a getter marked
 * deprecated.
 */
package com.google.android.apps.gmm.base.mod.homescreen;

import com.google.android.apps.gmm.shared.injection.api.ApplicationComponent;

public interface ModExperimentsProvider extends ApplicationComponent {
    @Deprecated
    ModExperiments getModExperiments();
}
