/*
 * Adapts a wrapped object to dagger's Lazy for StartPageController. get() calls a() on every call
 * and stores nothing itself.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.startpage.cards.StartPageView;

import dagger.Lazy;

final class StartPageProvider implements Lazy<StartPageView> {
    private final f.b.b_2<StartPageView> provider;

    StartPageProvider(f.b.b_2<StartPageView> provider) {
        this.provider = provider;
    }

    @Override
    public final StartPageView get() {
        return this.provider.a();
    }
}
