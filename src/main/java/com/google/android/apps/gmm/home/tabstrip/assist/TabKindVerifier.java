/*
 * Singleton whose a(number) accepts exactly the numbers TabKind.toTabKind maps to a kind: 0, 1 and
 * 2.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.ag.bx;

final class TabKindVerifier implements bx {
    public final static bx INSTANCE = new TabKindVerifier();

    private TabKindVerifier() {

    }

    @Override
    public boolean a(int number) {
        return TabKind.toTabKind(number) != 0;
    }
}
