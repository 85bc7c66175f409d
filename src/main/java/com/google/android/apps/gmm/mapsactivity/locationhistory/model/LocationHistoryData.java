/*
 * Holds a list of AddressList activities, an index from Category to Address6 built from every
 * address in them, and a wrapped serializable copy of the same lists. The activity list and the
 * index are transient, so only timeSpans survives Java serialization. The constructor rejects
 * input whose index has no UNKNOWN_ACTIVITY_TYPE entry.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.au.proto.Address6;
import com.google.au.proto.AddressList;
import com.google.maps.entity.Category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationHistoryData implements Serializable {
    public transient ImmutableList<AddressList> activities;
    public transient ImmutableMap<Category, Address6> activityTypeIndex;
    public final ImmutableList<SerializableProto<AddressList>> timeSpans;

    public LocationHistoryData(List<AddressList> activities) {
        this.activities = ImmutableList.copyOf(activities);
        this.activityTypeIndex = buildActivityTypeIndex(this.activities);
        // At least one address must have a rank that maps to no category, or to the unknown
        // category itself, or construction throws.
        Address6 unknownAddress = this.activityTypeIndex.get(Category.UNKNOWN_ACTIVITY_TYPE);
        if (unknownAddress == null) {
            throw new NullPointerException();
        }
        ArrayList wrappedActivities = new ArrayList();
        SerializableProto.wrapList(activities, wrappedActivities);
        this.timeSpans = ImmutableList.copyOf(wrappedActivities);
    }

    public static ImmutableMap<Category, Address6> buildActivityTypeIndex(ImmutableList<AddressList> activities) {
        Map result = new HashMap();
        for (AddressList addressList : activities) {
            for (Address6 address : addressList.addresses) {
                Category category = Category.fromNumber(address.rank);
                if (category == null) {
                    category = Category.UNKNOWN_ACTIVITY_TYPE;
                }
                // Later addresses with the same category overwrite earlier ones, so the index
                // keeps the last one seen.
                result.put(category, address);
            }
        }
        return ImmutableMap.copyOf(result);
    }
}
