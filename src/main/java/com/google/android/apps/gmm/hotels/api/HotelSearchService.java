package com.google.android.apps.gmm.hotels.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.geo.SegmentInfo;
import f.meta.Nullable;

import java.util.List;

/** Requests hotel prices for map features. */
public interface HotelSearchService {
    /** Queries hotels for the given features. */
    void searchHotels(List<FeatureId> tags, HotelPricesListener listener, @Nullable SegmentInfo viewport);
}
