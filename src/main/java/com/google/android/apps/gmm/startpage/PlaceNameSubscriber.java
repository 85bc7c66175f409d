/*
 * Watches app events for account changes while the fragment has a host. The first account name
 * seen is stored on the fragment. A later event carrying a different name pops the back stack, and
 * the same name does nothing. The payload must be a PageWrapper and the event an AppEvent.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class PlaceNameSubscriber<T> extends TypedEvent<T> {
    private final int kind;

    PlaceNameSubscriber(Class<?> eventType, T publisher, ThreadType type) {
        super(eventType, publisher, type);
        // kind is always 0 for this subscriber.
        this.kind = 0;
    }

    @Override
    public final void onEvent(Object event) {
        PageWrapper holder = (PageWrapper) this.payload;
        AppEvent appEvent = (AppEvent) event;
        StartPageFragment4 fragment4 = holder.page;
        if (fragment4.host != null) {
            String accountName = fragment4.accountName;
            // If the event also has a null account name, the field stays null and the next event
            // is treated as the first again.
            if (accountName == null) {
                fragment4.accountName = appEvent.getAccountName();
            } else if (!accountName.equals(appEvent.getAccountName())) {
                try {
                    ((BaseFragment) holder.page).host.manager.stack.popBackStack(null, 1);
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the pop is logged and dropped, so the event
                    // delivery continues.
                    Logger.logException(e);
                }
            }
        }
    }
}
