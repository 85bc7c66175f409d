/*
 * Runnable that asks the page's navigator to navigate using the stored query and the question's
 * secondKey.
 */
package com.google.android.apps.gmm.place.riddler.ui;

final class RiddlerNavigateRunnable implements Runnable {
    private final RiddlerPage page;
    private final String query;
    private final com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion riddler;

    RiddlerNavigateRunnable(RiddlerPage riddlerPage, String str, com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion question) {
        this.page = riddlerPage;
        this.query = str;
        this.riddler = question;
    }

    @Override
    public final void run() {
        // A null query is skipped silently; the question is read only when a query is present.
        if (this.query != null) {
            this.page.navigator.navigate(this.query, this.riddler.secondKey);
        }
    }
}
