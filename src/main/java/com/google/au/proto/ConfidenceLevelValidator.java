/*
 * Accepts an int exactly when ConfidenceLevel.forNumber finds a level for it; the private
 * constructor leaves INSTANCE as its only object.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ConfidenceLevelValidator implements bx {
    public static final bx INSTANCE = new ConfidenceLevelValidator();

    private ConfidenceLevelValidator() {
    }

    @Override
    public final boolean a(int i) {
        return ConfidenceLevel.forNumber(i) != null;
    }
}
