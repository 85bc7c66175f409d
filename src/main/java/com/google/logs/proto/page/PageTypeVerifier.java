/*
 * Singleton accepting exactly the numbers 1 to 4 that PageType.forNumber resolves.
 */
package com.google.logs.proto.page;

final class PageTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PageTypeVerifier();

    private PageTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PageType.forNumber(number) != null;
    }
}
