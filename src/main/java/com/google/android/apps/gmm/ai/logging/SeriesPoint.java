/*
 * Gathers the fields of an impression params object one setter at a time and turns them into an
 * ImpressionParamsImpl in build. Visibility is checked for null as soon as it is set, and build
 * fails unless both visibility and index were given. The four proto parts are optional and are
 * passed on as they are, null included.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.ac;
import com.google.common.logging.bi;
import com.google.common.logging.cy;
import com.google.common.logging.df;
import com.google.common.logging.directions.at;

/**
 * The builder of ImpressionParamsImpl. Visibility and index must be set before build; the proto
 * parts stay null unless set.
 */
final class SeriesPoint extends DisplayDensity {
    private df visibility;
    /**
     * Boxed so that an index never set stays null and can be told apart from an index of 0.
     */
    private Integer index;
    private SerializableProto<ac> uiEvent;
    private SerializableProto<at> scrollParams;
    private SerializableProto<cy> group;
    private SerializableProto<bi> details;

    @Override
    public DisplayDensity setVisibility(df visibility) {
        // A null visibility is rejected here at once, so build only has to catch a visibility that
        // was never set.
        if (visibility == null) {
            throw new NullPointerException("Null visibility");
        }
        this.visibility = visibility;
        return this;
    }

    @Override
    public DisplayDensity setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public DisplayDensity setUiEvent(@f.a.a_2 SerializableProto<ac> uiEvent) {
        this.uiEvent = uiEvent;
        return this;
    }

    @Override
    public DisplayDensity setScrollParams(@f.a.a_2 SerializableProto<at> scrollParams) {
        this.scrollParams = scrollParams;
        return this;
    }

    @Override
    public DisplayDensity setVisualElementGroup(@f.a.a_2 SerializableProto<cy> group) {
        this.group = group;
        return this;
    }

    @Override
    public DisplayDensity setImpressionDetails(@f.a.a_2 SerializableProto<bi> details) {
        this.details = details;
        return this;
    }

    @Override
    public ImpressionParams build() {
        // For example, a builder given only setVisibility still has a null index and fails here.
        if (visibility == null || index == null) {
            throw new IllegalStateException("Missing required properties: visibility and index");
        }
        return new ImpressionParamsImpl(visibility, index, uiEvent, scrollParams, group, details);
    }
}
