package com.google.android.apps.gmm.base.transition;

import android.support.v4.app.ab;
import android.support.v4.app.k_2;
import android.support.v4.app.z;

import com.google.common.a.ba;
import com.google.common.a.be;

/**
 * Fragment callback that clears the controller's tracked entry when it holds the reported fragment.
 */
final class DataProvider extends ab {
    
    private final PageTransitionController owner;
    
    DataProvider(PageTransitionController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(z fm, k_2 fragment) {
        // A null entry is left as is; this callback only ever resets the field, never sets a new
        // entry.
        be pageEntry = owner.pageEntry;
        if (pageEntry != null && ba.a(pageEntry.a, fragment)) {
            owner.pageEntry = null;
        }
    }
}
