/*
 * Singleton check built on forNumber, which returns 0 for unknown numbers, so only 1 (UNSPECIFIED)
 * is accepted and 0 fails.
 */
package com.google.maps.model.entity;

final class ItemPresenterVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ItemPresenterVerifier();

    private ItemPresenterVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ItemPresenter.forNumber(number) != 0;
    }
}
