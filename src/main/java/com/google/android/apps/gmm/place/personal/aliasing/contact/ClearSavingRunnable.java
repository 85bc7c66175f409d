/*
 * Clears the page's dirty flag, which AliasChangeListener sets on each save, then passes the page
 * to ed.a.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.libraries.curvular.ed;

final class ClearSavingRunnable implements Runnable {
    private final AliasEditFragment page;

    ClearSavingRunnable(AliasEditFragment parent) {
        this.page = parent;
    }

    @Override
    public final void run() {
        this.page.dirty = false;
        ed.a(this.page);
    }
}
