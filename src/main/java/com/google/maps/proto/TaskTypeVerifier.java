/*
 * Singleton bx that accepts exactly the numbers 1 to 8, those TaskType.forNumber recognizes.
 */
package com.google.maps.proto;

final class TaskTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TaskTypeVerifier();

    private TaskTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TaskType.forNumber(number) != null;
    }
}
