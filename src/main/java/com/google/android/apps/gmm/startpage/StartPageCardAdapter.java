/*
 * Runs card commands after first giving the card list a new StartPageItemAnimator. That animator's
 * listener later clears itself through ClearItemAnimatorRunnable.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.cardui.actions.CardCommandHandler;
import com.google.android.apps.gmm.cardui.cards.CardContext;

final class StartPageCardAdapter extends CardCommandHandler {
    public final StartPageFragment4 page;

    public StartPageCardAdapter(StartPageFragment4 page, dagger.Lazy commandDispatcher) {
        super(commandDispatcher);
        this.page = page;
    }

    @Override
    public final void apply(CardContext command) {
        // The animator is set before apply2 runs, so it is already in place for whatever the
        // command changes. Each command installs a new instance.
        this.page.cardRecycler.setItemAnimator(new StartPageItemAnimator(this));
        super.apply2(command);
    }
}
