/*
 * Package-private constructor gives Diagnostic.DEFAULT_INSTANCE to bl; Diagnostic.a creates it in
 * case 4.
 */
package com.google.diagnostics.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DiagnosticBuilder extends bl<Diagnostic, DiagnosticBuilder> implements dh {
    DiagnosticBuilder() {
        super(Diagnostic.DEFAULT_INSTANCE);
    }
}
