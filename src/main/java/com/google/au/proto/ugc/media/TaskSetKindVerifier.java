/*
 * True only for 1, the single number that TaskSetKind.forNumber resolves; the one INSTANCE serves
 * all callers.
 */
package com.google.au.proto.ugc.media;

final class TaskSetKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TaskSetKindVerifier();

    private TaskSetKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TaskSetKind.forNumber(number) != null;
    }
}
