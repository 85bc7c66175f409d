/*
 * Collects the single enabledContent property and produces an AutoValue_DebuggingConfiguration.
 * setEnabledContent must be called before build(), and it returns the builder so calls can chain.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import com.google.common.c.en;

final class AutoValue_DebuggingConfiguration_Builder extends DebuggingConfigurationBuilder {
    private en<DebugContentType> enabledContent;

    @Override
    public final DebuggingConfigurationBuilder setEnabledContent(en<DebugContentType> enabledContent) {
        // Null is refused here, so the field is null at build time only when the setter was never
        // called.
        if (enabledContent == null) {
            throw new NullPointerException("Null enabledContent");
        }
        this.enabledContent = enabledContent;
        return this;
    }

    @Override
    public final DebuggingConfiguration build() {
        String missing = "";
        if (this.enabledContent == null) {
            missing = String.valueOf(missing);
            missing = new StringBuilder((String.valueOf(missing).length() + 16)).append(missing).append(" enabledContent").toString();
        }
        // When nothing is missing the value is built; otherwise the exception message reads
        // "Missing required properties: enabledContent".
        if (missing.isEmpty()) {
            return new AutoValue_DebuggingConfiguration(this.enabledContent);
        }
        String prefix = "Missing required properties:";
        missing = String.valueOf(missing);
        throw new IllegalStateException(missing.length() != 0 ? prefix.concat(missing) : new String(prefix));
    }
}
