/*
 * Parcelable record of one debug report: its content, an optional tag, its content type and its
 * timestamp.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import android.os.Parcelable;

import annotation.nullness.Nullable;

import java.util.HashMap;
import java.util.Map;

abstract class ReportEntry implements Parcelable {
    public abstract String getContent();

    @Nullable
    public abstract String getTag();

    public abstract DebugContentType getType();

    public abstract long getTimestamp();

    /**
     * Finds or creates the HashMap for this entry's type, then stores the content and timestamp
     * under the tag. A null tag is a valid HashMap key, and a later entry with the same type and
     * tag replaces the earlier one.
     */
    public final void addToMap(Map<DebugContentType, Map<String, StringWithTimestamp>> entries) {
        Map<String, StringWithTimestamp> map = entries.get(getType());
        if (map == null) {
            map = new HashMap();
            entries.put(getType(), map);
        }
        map.put(getTag(), new AutoValue_StringWithTimestamp_Builder().setContent(getContent()).setTimestamp(getTimestamp()).build());
    }
}
