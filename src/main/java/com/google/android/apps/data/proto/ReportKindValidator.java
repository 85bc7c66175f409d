/*
 * Returns true only for numbers ReportKind.kindForNumber maps to a nonzero kind, which are 0, 1
 * and 2.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

final class ReportKindValidator
        implements bx {

    public static final bx INSTANCE = new ReportKindValidator();

    private ReportKindValidator() {
    }

    @Override
    public final boolean a(int number) {
        return ReportKind.kindForNumber(number) != 0;
    }
}
