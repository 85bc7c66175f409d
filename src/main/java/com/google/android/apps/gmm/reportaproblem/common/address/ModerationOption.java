/*
 * Immutable pairing of a displayed option label with the reason code reported on selection and the
 * logging parameters for that option.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

final class ModerationOption {
    public final String label;
    public final int code;
    public final Ue3LoggingParams loggingParams;

    public ModerationOption(String label, int code, Ue3LoggingParams loggingParams) {
        this.label = label;
        this.code = code;
        this.loggingParams = loggingParams;
    }
}
