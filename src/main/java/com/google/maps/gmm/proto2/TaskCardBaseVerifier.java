/*
 * Singleton whose a returns false for every number, because TaskCardBase.forNumber never finds a
 * constant.
 */
package com.google.maps.gmm.proto2;

final class TaskCardBaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TaskCardBaseVerifier();

    private TaskCardBaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TaskCardBase.forNumber(number) != null;
    }
}
