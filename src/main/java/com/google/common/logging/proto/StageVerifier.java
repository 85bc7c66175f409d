/*
 * Singleton check that accepts exactly the indexes 0 to 4 that Stage.fromIndex maps, and rejects
 * every other number, such as -1.
 */
package com.google.common.logging.proto;

final class StageVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new StageVerifier();

    private StageVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return Stage.fromIndex(number) != 0;
    }
}
