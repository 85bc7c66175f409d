/*
 * Builds a Config3 request proto for My Maps from three parts. The label holding the given name
 * and the SegmentInfo are optional; the range, whose maxValue is 16 density-independent pixels
 * converted to pixels, is always set. Each part that is set ORs its bit into version: 1 for the
 * label, 4 for the segment info and 2 for the range.
 */
package com.google.android.apps.gmm.mymaps.request;

import android.content.Context;

import com.google.ag.GeneratedMessageLite.MethodToInvoke;
import com.google.label.proto.Label;
import com.google.label.proto.LabelBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.Config3;
import com.google.au.proto.ConfigBuilder3;
import com.google.au.proto.Range;
import com.google.au.proto.RangeBuilder;

import f.meta.Nullable;

public final class MyMapsRequestFactory {
    public static Config3 buildConfig(Context context, @Nullable String s, @Nullable SegmentInfo segmentInfo) {
        // Builders come from default instances through dynamicMethod with NEW_BUILDER.
        ConfigBuilder3 configbuilder3 = (ConfigBuilder3) Config3.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        if (s != null) {
            LabelBuilder labelbuilder = (LabelBuilder) Label.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            // copyOnWrite comes before every direct write to a builder's instance, so a message
            // already built from that builder is not changed.
            labelbuilder.copyOnWrite();
            Label label = labelbuilder.instance;
            if (s == null) {
                throw new NullPointerException();
            }
            label.size |= 1;
            label.name = s;
            configbuilder3.copyOnWrite();
            Config3 config3 = configbuilder3.instance;
            config3.metadata = labelbuilder.build();
            config3.version |= 1;
        }
        if (segmentInfo != null) {
            configbuilder3.copyOnWrite();
            Config3 config3 = configbuilder3.instance;
            if (segmentInfo == null) {
                throw new NullPointerException();
            }
            config3.doNotUse = segmentInfo;
            config3.version |= 4;
        }
        RangeBuilder rangebuilder = (RangeBuilder) Range.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        // Example: density 2.0 gives 32, 2.625 gives 42, and 0.75 gives 12 after rounding.
        int i = Math.round(16F * context.getResources().getDisplayMetrics().density);
        rangebuilder.copyOnWrite();
        Range range = rangebuilder.instance;
        // ORs bit 1 into minValue alongside setting maxValue; minValue gets no other value.
        range.minValue |= 1;
        range.maxValue = i;
        configbuilder3.copyOnWrite();
        Config3 config3 = configbuilder3.instance;
        config3.range = rangebuilder.build();
        config3.version |= 2;
        return configbuilder3.build();
    }
}
