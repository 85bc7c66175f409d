/*
 * Accepts a value exactly when PageKind.forNumber maps it to a constant, so 0 through 5 pass while
 * 6 and every negative value fail.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bx;

final class PageKindVerifier implements bx {
    public static final bx INSTANCE = new PageKindVerifier();

    private PageKindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return PageKind.forNumber(value) != 0;
    }
}
