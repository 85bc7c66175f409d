/*
 * Injection component that PlanningDialogFragment looks up and passes itself to, so its @Inject
 * fields get filled.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PlanningDialogComponent extends FragmentComponent {
    public abstract void inject(PlanningDialogFragment planningDialogFragment);
}
