/*
 * A title view model whose two binder getters also act as user actions. Asking for the leading
 * binder speaks the announcement on the first bound view and then confirms through the callback.
 * Asking for the trailing binder only dismisses. Both return the shared default holder instance,
 * so the side effect happens on every call.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.TitleViewModel;

public final class AnnouncingAction implements TitleViewModel {
    private final ActionCallback callback;
    private final CharSequence title;
    private final CharSequence announcement;

    public AnnouncingAction(DefaultBase base, ActionCallback actionCallback, String title,
                     String announcement) {
        this.callback = actionCallback;
        this.title = title;
        this.announcement = announcement;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final DefaultInstanceHolder getLeadingBinder() {
        View view = CurvularViews.getFirstView(this);
        // When no view is bound yet, the announcement is skipped, but the confirm callback still
        // runs.
        if (view != null) {
            view.announceForAccessibility(this.announcement);
        }

        this.callback.onConfirm();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getTrailingBinder() {
        // Dismissing makes no accessibility announcement.
        this.callback.onDismiss();
        return DefaultInstanceHolder.INSTANCE;
    }
}
