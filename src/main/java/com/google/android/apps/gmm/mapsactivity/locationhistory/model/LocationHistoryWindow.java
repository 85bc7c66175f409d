/*
 * Serializable snapshot of one month's Step2 entries, stored as wrapped protos so the list
 * survives Java serialization. The three index sets are transient and nullable. The constructor
 * does not fill them, so they start null and are null again after deserialization.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.au.proto.Step2;

import java.io.Serializable;

import javax.annotation.Nullable;

public class LocationHistoryWindow implements Serializable {
    public final org.joda.time.YearMonth interval;
    public final ImmutableList<SerializableProto<Step2>> segments;
    @Nullable
    public transient ImmutableSet<Integer> startIndex;
    @Nullable
    public transient ImmutableSet<Integer> endIndex;
    @Nullable
    public transient ImmutableSet<Integer> rangeIndex;

    public LocationHistoryWindow(org.joda.time.YearMonth interval, ImmutableList<Step2> content) {
        ImmutableList<SerializableProto<Step2>> wrapped = ImmutableList.copyOf(SerializableProto.wrapList(content, new java.util.ArrayList<SerializableProto<Step2>>()));
        this.segments = wrapped;
        this.interval = interval;
    }
}
