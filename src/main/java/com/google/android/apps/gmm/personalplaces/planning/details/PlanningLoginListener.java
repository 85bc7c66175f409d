/*
 * After a successful sign-in, fills planningManager from the activity's
 * PlanningLoginListenerComponent and then resets and refreshes that view; an unsuccessful sign-in
 * does nothing.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlanningLoginListener implements SignInObserver {
    @Nullable
    @Inject
    public transient PlanningView planningManager;

    @Override
    public final void onSignInResult(BaseFragmentActivity activity, boolean success) {
        // The activity must implement ComponentProvider, or this cast throws ClassCastException.
        if (success) {
            ((ComponentProvider) activity).component(PlanningLoginListenerComponent.class).inject(this);
            PlanningView planningManager = this.planningManager;
            // The field is @Nullable and may stay null after injection; when present, reset always
            // runs before refresh.
            if (planningManager != null) {
                planningManager.reset();
                this.planningManager.refresh();
            }
        }
    }

}
