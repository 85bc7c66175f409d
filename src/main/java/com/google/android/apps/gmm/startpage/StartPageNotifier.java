/*
 * Delivers a precomputed list of StartPageResult objects to a listener, calling onCardChanged once
 * per result in list order. StartPageLoader builds the list and runs this on the UI thread.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.startpage.cache.StartPageResult;
import com.google.android.apps.gmm.startpage.cards.StartPageListener;

import java.util.List;

final class StartPageNotifier implements Runnable {
    private final List results;
    private final StartPageListener listener;

    StartPageNotifier(List list, StartPageListener listener) {
        this.results = list;
        this.listener = listener;
    }

    @Override
    public final void run() {
        for (StartPageResult it : (List<StartPageResult>) this.results) {
            this.listener.onCardChanged(it);
        }
    }
}
