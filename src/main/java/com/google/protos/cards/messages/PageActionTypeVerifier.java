/*
 * One shared instance whose a(number) is true for 1 and 2 and false for anything else, including
 * 0.
 */
package com.google.protos.cards.messages;

final class PageActionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PageActionTypeVerifier();

    private PageActionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PageActionType.forNumber(number) != 0;
    }
}
