/*
 * Injection component that PlanningFragment looks up and passes itself to, so its @Inject fields
 * get filled.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PlanningComponent extends FragmentComponent {
    public abstract void inject(PlanningFragment planningFragment);
}
