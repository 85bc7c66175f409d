/*
 * Holds a StartPageFragment4 reference, which PlaceNameSubscriber reads back from its payload.
 */
package com.google.android.apps.gmm.startpage;

final class PageWrapper {
    public final StartPageFragment4 page;

    PageWrapper(StartPageFragment4 page) {
        this.page = page;
    }
}
