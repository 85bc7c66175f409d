/*
 * Singleton bx whose a(number) is true only when TaskUpdateReason.forNumber finds a constant, that
 * is for 1.
 */
package com.google.maps.proto;

final class TaskUpdateReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TaskUpdateReasonVerifier();

    private TaskUpdateReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TaskUpdateReason.forNumber(number) != null;
    }
}
