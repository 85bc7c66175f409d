/*
 * Collects a content string and a timestamp and builds an AutoValue_StringWithTimestamp. Both
 * setters must be called before build(), which reports every unset property in one
 * IllegalStateException.
 */
package com.google.android.apps.gmm.locationsharing.debug;

final class AutoValue_StringWithTimestamp_Builder extends StringWithTimestampBuilder {
    private String content;
    /**
     * A boxed Long lets null mark a timestamp that was never set, which a primitive zero could not
     * tell apart from a real zero.
     */
    private Long timestamp;

    @Override
    public final StringWithTimestampBuilder setContent(String content) {
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        return this;
    }

    @Override
    public final StringWithTimestampBuilder setTimestamp(long timestamp) {
        // Unlike content, any long is accepted here, including zero and negative values.
        this.timestamp = Long.valueOf(timestamp);
        return this;
    }

    @Override
    final StringWithTimestamp build() {
        String missing = "";
        if (this.content == null) {
            missing = String.valueOf(missing);
            missing = new StringBuilder((String.valueOf(missing).length() + 10)).append(missing).append(" content").toString();
        }
        // Each unset property appends its name; with neither set, the message reads "Missing
        // required properties: content timestamp".
        if (this.timestamp == null) {
            missing = String.valueOf(missing);
            missing = new StringBuilder((String.valueOf(missing).length() + 11)).append(missing).append(" timestamp").toString();
        }
        if (missing.isEmpty()) {
            // Unboxing is reached only after the null check above has passed.
            return new AutoValue_StringWithTimestamp(this.content, this.timestamp.longValue());
        }
        String prefix = "Missing required properties:";
        missing = String.valueOf(missing);
        throw new IllegalStateException(missing.length() != 0 ? prefix.concat(missing) : new String(prefix));
    }
}
