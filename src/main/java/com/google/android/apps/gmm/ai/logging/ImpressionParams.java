package com.google.android.apps.gmm.ai.logging;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.ac;
import com.google.common.logging.bi;
import com.google.common.logging.cy;
import com.google.common.logging.df;
import com.google.common.logging.directions.at;

import java.io.Serializable;

/**
 * The impression part of Ue3LoggingParams: visibility, index and the optional impression protos,
 * each held as SerializableProto. SeriesPoint builds it.
 */
public abstract class ImpressionParams implements Serializable {
    public abstract df getVisibility();

    public abstract int getElementIndex();

    @f.a.a_2
    public abstract SerializableProto<ac> getGeoUgcData();

    @f.a.a_2
    public abstract SerializableProto<at> getMapsData();

    @f.a.a_2
    public abstract SerializableProto<cy> getTronData();

    @f.a.a_2
    public abstract SerializableProto<bi> getMapsImpressionData();
}
