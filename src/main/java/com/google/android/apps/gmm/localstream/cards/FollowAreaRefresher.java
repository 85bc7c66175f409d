/*
 * Callback that FollowAreaButton registers with its area model as key; when executed it calls
 * CurvularViews.unbind on that button, which is how the button refreshes after the model changes.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class FollowAreaRefresher implements Callback2 {
    private final DefaultBase curvular;
    private final FollowAreaButton button;

    FollowAreaRefresher(FollowAreaButton followAreaButton, DefaultBase curvular) {
        this.button = followAreaButton;
        this.curvular = curvular;
    }

    @Override
    public final void execute() {
        CurvularViews.unbind(this.button);
    }
}
