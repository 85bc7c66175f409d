/*
 * Builds ContributionsShortcutCard instances for the PlanCardFactory interface. It fetches the
 * activity from an injected provider on every create call and rejects null for each reference
 * argument. The indexes in the error messages follow argument positions (1 activity, 2 callback, 5
 * title, 6 description), so a message shows which value was missing.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummary;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlanSummaryFactory implements PlanCardFactory {
    private final Provider<BaseFragmentActivity> activityProvider;

    @Inject
    public PlanSummaryFactory(Provider<BaseFragmentActivity> activityProvider1) {
        // The provider itself is checked once here, while the activity it supplies is checked on
        // each create.
        this.activityProvider = checkNotNull(activityProvider1, 1);
    }

    /**
     * Returns the reference unchanged so the check can wrap an argument inline; for example, a
     * null title throws with "Argument index: 5".
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                (new StringBuilder(93)).append(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(
                    argumentIndex).toString());
        } else {
            return reference;
        }
    }

    @Override
    public final PlanSummary create(ResultCallback callback, int headerResId, int confirmButtonResId, String title, String description) {
        // The two resource ids are primitive ints and cannot be null, which is why indexes 3 and 4
        // have no check.
        return new ContributionsShortcutCard(checkNotNull(this.activityProvider.get(), 1), checkNotNull(callback, 2), headerResId, confirmButtonResId, checkNotNull(title, 5), checkNotNull(description, 6));
    }
}
