/*
 * Injected wrapper that exposes the supplied Enablement check as a public field for other code to
 * query.
 */
package com.google.android.apps.gmm.startpage.cards;

import f.provide.Inject;

public final class StartPageDelegate {
    public final Enablement check;

    @Inject
    public StartPageDelegate(Enablement check) {
        this.check = check;
    }
}
