package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.report.ReportStats;

/**
 * A tile-bound layer. Its bounds and data can be replaced after creation through the setters.
 */
public interface TileLayer {
    int getCount();

    ReportStats getDataSource();

    LayerType getOrigin();

    TileCoord getTile();

    TileMetadata getBoundsRect();

    void setBounds(TileMetadata tileMetadata);

    void setData(ReportStats reportStats);
}
