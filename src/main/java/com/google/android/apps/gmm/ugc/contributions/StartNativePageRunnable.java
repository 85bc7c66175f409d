/*
 * Action of the questions promo card, choosing one of three paths. With the riddler web view
 * disabled it starts a load timer, pauses the native page loading metric and queues
 * OpenTodoListRunnable on the background thread pool. With a prefetched web view session it shows
 * that session; otherwise it asks the riddler controller to prefetch the pending question. Each
 * path ends by clearing the stored session and queueing a call on the UI thread for the tab model.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryType;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.events.TimerMetric;

final class StartNativePageRunnable implements Runnable {

    private final ContributionsViewModel contributionsTab;

    @Override
    public void run() {
        if (!contributionsTab.netConfig.getUgcParameters().riddlerWebViewEnabled) {
            contributionsTab.paramsProvider.startTimer(
                    new com.google.android.libraries.performance.primes.cu("RiddlerContributionsTabStartNativePageEvent")
                            .toString(), null);
            ((TimerMetric) contributionsTab.ueLogger.getMetric(
                    ClearcutSession.searchRiddlerNativePageLoadingTimeFromContributionsTab)).pause();
            contributionsTab.uiExecutor.execute(
                    new OpenTodoListRunnable(contributionsTab), ThreadType.BACKGROUND_THREADPOOL);
        } else if (contributionsTab.webViewLauncher != null) {
            // Reached only when PrefetchContributionsPageRunnable has stored a session since the
            // last run.
            RiddlerController riddlerController = contributionsTab.riddlerProvider.get();
            TabSession webViewLauncher = contributionsTab.webViewLauncher;
            if (webViewLauncher == null) {
                throw new NullPointerException();
            }
            riddlerController.showWebView(
                    webViewLauncher,
                    RiddlerEntryType.CONTRIBUTIONS_TAB_PERMANENT_ENTRY_POINT_PREFETCH);
        } else {
            // No stored session: the pending question is required here and a null one throws.
            RiddlerController riddlerController = contributionsTab.riddlerProvider.get();
            String pendingQuestion = contributionsTab.pendingQuestion;
            if (pendingQuestion == null) {
                throw new NullPointerException();
            }
            riddlerController.prefetch(
                    pendingQuestion,
                    1,
                    RiddlerEntryType.CONTRIBUTIONS_TAB_PERMANENT_ENTRY_POINT_NONPREFETCH);
        }
        // Cleared after every path, so a session is shown at most once and the next tap without a
        // new prefetch takes the prefetch path.
        contributionsTab.webViewLauncher = null;
        contributionsTab.uiExecutor.execute(
                () -> com.google.android.libraries.curvular.ed.a(contributionsTab), ThreadType.UI_THREAD);
    }

    StartNativePageRunnable(ContributionsViewModel contributionsTab) {
        this.contributionsTab = contributionsTab;
    }
}
