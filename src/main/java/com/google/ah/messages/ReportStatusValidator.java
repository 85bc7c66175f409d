/*
 * Returns true exactly when ReportStatus.fromNumber gives a non-zero value, which is for 0, 1 and
 * 2; for example, 5 gives false.
 */
package com.google.ah.messages;

import com.google.ag.bx;

final class ReportStatusValidator implements bx {
    public static final bx INSTANCE = new ReportStatusValidator();

    private ReportStatusValidator() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        boolean z;
        if (ReportStatus.fromNumber(i) != 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
