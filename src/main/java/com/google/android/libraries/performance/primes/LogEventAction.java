/*
 * Queued log call carrying a name, flag, placement and error. When applied, it logs them through
 * the phenotype service with the default message type and a null argument, and does nothing if the
 * components report CPU disabled.
 */
package com.google.android.libraries.performance.primes;

import app.messages.ErrorInfo;
import app.messages.MessageType;
import app.messages.Placement;

final class LogEventAction implements PrimesTask {
    private final String name;

    private final boolean flag;

    private final Placement placement;

    private final ErrorInfo error;

    LogEventAction(String name, boolean flag, Placement placement, ErrorInfo error) {
        this.name = name;
        this.flag = flag;
        this.placement = placement;
        this.error = error;
    }

    @Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        String name = this.name;
        boolean flag = this.flag;
        Placement placement = this.placement;
        ErrorInfo errorInfo = error;
        if (primesEventHandler.components.isCpuEnabled()) {
            primesEventHandler.components.getPhenotypeService().log(name, flag, MessageType.DEFAULT_TYPE, null, placement, errorInfo);
        }
    }
}
