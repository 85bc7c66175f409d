/*
 * Creates a web view session for url through the riddler controller and stores it on the tab model
 * as webViewLauncher. StartNativePageRunnable later shows that stored session once and then clears
 * it.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryType;

final class PrefetchContributionsPageRunnable implements Runnable {

    private final ContributionsViewModel contributionsTab;
    private final String url;

    @Override
    public void run() {
        contributionsTab.webViewLauncher =
                contributionsTab.riddlerProvider
                        .get()
                        .createWebView(
                                url, 1, RiddlerEntryType.CONTRIBUTIONS_TAB_PERMANENT_ENTRY_POINT_PREFETCH);
    }

    PrefetchContributionsPageRunnable(ContributionsViewModel contributionsTab, String url) {
        this.contributionsTab = contributionsTab;
        this.url = url;
    }
}
