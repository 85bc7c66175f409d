/*
 * Builds Diagnostics values from Diagnostics.DEFAULT_INSTANCE; constructed only within this
 * package.
 */
package com.google.ah.messages;

public final class DiagnosticsBuilder extends com.google.ag.bl<Diagnostics, DiagnosticsBuilder> implements com.google.ag.dh {
    DiagnosticsBuilder() {
        super(Diagnostics.DEFAULT_INSTANCE);
    }
}
