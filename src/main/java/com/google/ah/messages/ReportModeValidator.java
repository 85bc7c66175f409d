/*
 * Answers true exactly when ReportMode.fromNumber gives a non-zero result, which is for inputs 0
 * to 5.
 */
package com.google.ah.messages;

import com.google.ag.bx;

final class ReportModeValidator implements bx {
    public static final bx INSTANCE = new ReportModeValidator();

    private ReportModeValidator() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return ReportMode.fromNumber(i) != 0;
    }
}
