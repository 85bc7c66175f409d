/*
 * Immutable pair of a text and a long timestamp, stored per tag in DebugManager's debug entries by
 * ReportEntry.addToMap. Two instances are equal when both parts match, and the hash mixes both.
 */
package com.google.android.apps.gmm.locationsharing.debug;

final class AutoValue_StringWithTimestamp extends StringWithTimestamp {
    private final String content;
    private final long timestamp;

    AutoValue_StringWithTimestamp(String content, long timestamp) {
        this.content = content;
        this.timestamp = timestamp;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        String content = this.content;
        long timestamp = this.timestamp;
        // The capacity of 61 is the 41 fixed characters plus 20, the longest decimal form of a
        // long, added to the content length.
        return new StringBuilder((String.valueOf(content).length() + 61)).append("StringWithTimestamp{content=").append(content).append(", timestamp=").append(timestamp).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringWithTimestamp)) {
            return false;
        }
        StringWithTimestamp that = (StringWithTimestamp) o;
        // Content compares by equals and the timestamp by value; a difference in either makes the
        // instances unequal.
        if (!this.content.equals(that.getContent()) || this.timestamp != that.getTimestamp()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.content.hashCode() ^ 1000003) * 1000003;
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low words: for
        // 0x100000002, high word 1 XOR low word 2 gives 3.
        return hashCode ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }
}
