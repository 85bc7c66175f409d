/*
 * Accepts only the number 1, the one value ItemFactory.forNumber resolves; shared as a stateless
 * INSTANCE.
 */
package com.google.ah.proto.messages;

final class ItemFactoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ItemFactoryVerifier();

    private ItemFactoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ItemFactory.forNumber(number) != null;
    }
}
