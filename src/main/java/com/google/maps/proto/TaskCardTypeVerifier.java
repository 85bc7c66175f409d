/*
 * Singleton bx whose a(number) is true when TaskCardType.forNumber returns nonzero, which only 1
 * does.
 */
package com.google.maps.proto;

final class TaskCardTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TaskCardTypeVerifier();

    private TaskCardTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TaskCardType.forNumber(number) != 0;
    }
}
