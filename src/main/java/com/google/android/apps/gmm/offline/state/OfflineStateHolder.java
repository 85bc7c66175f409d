/*
 * Holds one public final e_2 of Boolean, built with the initial argument false.
 */
package com.google.android.apps.gmm.offline.state;

import com.google.android.libraries.i.b.e_2;

public final class OfflineStateHolder {
    public final e_2<Boolean> state = new e_2<>(false);

    @f.b.a_2
    public OfflineStateHolder() {
    }
}
