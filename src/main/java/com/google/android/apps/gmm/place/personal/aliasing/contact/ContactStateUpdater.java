/*
 * On the UI thread, enables a home/work option only when no alias of its type exists yet, and only
 * in that case passes the page to ed.a.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.libraries.curvular.ed;

final class ContactStateUpdater implements Runnable {
    private final HomeWorkOption option;
    private final boolean aliasExists;

    ContactStateUpdater(HomeWorkOption option, boolean aliasExists) {
        this.option = option;
        this.aliasExists = aliasExists;
    }

    @Override
    public final void run() {
        HomeWorkOption option = this.option;
        option.selected = !this.aliasExists;
        if (option.selected) {
            ed.a(option.page);
        }
    }
}
