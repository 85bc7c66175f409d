/*
 * Immutable value that holds the set of debug content types to enable, created by
 * AutoValue_DebuggingConfiguration_Builder.build(), which refuses a missing value. Equality and
 * hashing depend only on that one field.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import com.google.common.c.en;

final class AutoValue_DebuggingConfiguration extends DebuggingConfiguration {
    private final en<DebugContentType> enabledContent;

    AutoValue_DebuggingConfiguration(en<DebugContentType> enabledContent) {
        this.enabledContent = enabledContent;
    }

    @Override
    final en<DebugContentType> getEnabledContent() {
        return this.enabledContent;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.enabledContent);
        // The capacity of 39 covers the 38 characters of fixed prefix plus the closing brace,
        // added to the length of the value's text.
        return new StringBuilder((String.valueOf(valueOf).length() + 39)).append("DebuggingConfiguration{enabledContent=").append(valueOf).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This accepts any DebuggingConfiguration subclass, so the other side is read through
        // getEnabledContent() rather than its field.
        if (!(o instanceof DebuggingConfiguration)) {
            return false;
        }
        return this.enabledContent.equals(((DebuggingConfiguration) o).getEnabledContent());
    }

    @Override
    public final int hashCode() {
        return this.enabledContent.hashCode() ^ 1000003;
    }
}
