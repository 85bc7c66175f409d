/*
 * Declares the chained setters of an impression params builder; SeriesPoint implements them, and
 * its build refuses to run until visibility and index have been set.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.ac;
import com.google.common.logging.bi;
import com.google.common.logging.cy;
import com.google.common.logging.df;
import com.google.common.logging.directions.at;

/** Builder of ImpressionParams; each setter returns the builder for chaining. */
public abstract class DisplayDensity {
    public abstract DisplayDensity setVisibility(df visibility);

    public abstract DisplayDensity setIndex(int index);

    public abstract DisplayDensity setUiEvent(@f.a.a_2 SerializableProto<ac> uiEvent);

    public abstract DisplayDensity setScrollParams(@f.a.a_2 SerializableProto<at> scrollParams);

    public abstract DisplayDensity setVisualElementGroup(@f.a.a_2 SerializableProto<cy> group);

    public abstract DisplayDensity setImpressionDetails(@f.a.a_2 SerializableProto<bi> details);

    /**
     * Returns the params assembled from the values set so far.
     */
    public abstract ImpressionParams build();
}
