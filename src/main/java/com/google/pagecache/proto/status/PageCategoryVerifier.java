/*
 * Accepts a value exactly when PageCategory.forNumber maps it to a constant, so 0 through 14 pass
 * while 15 and every negative value fail.
 */
package com.google.pagecache.proto.status;

import com.google.ag.bx;

final class PageCategoryVerifier implements bx {
    public static final bx INSTANCE = new PageCategoryVerifier();

    private PageCategoryVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return PageCategory.forNumber(value) != 0;
    }
}
