/*
 * Callback that feeds the outcome of the shortcut fetch into the presenter. a(Throwable) resets
 * both shortcut lists to en.c() and clears the layer. a_ with a non-null list stores it as the
 * shortcuts and leaves extras and layer as they were. Both paths call CurvularViews.unbind on the
 * presenter; loading ends false after a and true after a_.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.widget.HorizontalScrollView;

import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.en;
import com.google.common.util.a.bj;

import java.util.List;

public final class ShortcutsFetchCallback implements bj {
    public final ShortcutsPresenter presenter;

    public ShortcutsFetchCallback(ShortcutsPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void a(Throwable t) {
        this.presenter.shortcuts = en.c();
        this.presenter.extraShortcuts = en.c();
        this.presenter.layer = null;
        CurvularViews.unbind(this.presenter);
        this.presenter.loading = false;
    }

    @Override
    public final void a_(Object obj) {
        List<ShortcutItem> shortcuts = (List) obj;
        // A null result leaves the presenter completely untouched, including loading.
        if (shortcuts != null) {
            this.presenter.shortcuts = shortcuts;
            CurvularViews.unbind(this.presenter);
            this.presenter.loading = true;
            // In right-to-left layouts the scroller is moved to its end once the shortcuts are shown.
            if ((this.presenter.view instanceof HorizontalScrollView) && (this.presenter.view.getContext().getResources().getConfiguration().screenLayout & 192) == 128) {
                // postDelayed waits 100 ms; ScrollToEndRunnable rechecks the view when it finally
                // runs.
                this.presenter.view.postDelayed(new ScrollToEndRunnable(this), 100);
            }
        }
    }
}
