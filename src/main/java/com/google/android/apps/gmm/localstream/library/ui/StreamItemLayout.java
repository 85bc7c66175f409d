/*
 * Base class for stream item layouts whose outer frame takes its start and end padding from a
 * PaddingModel. The static layoutItems fills those paddings for a whole list before binding each
 * pair. It carries an overlap value from each item to the next, so the gap between neighbours
 * equals the larger of the earlier item's start offset and the later item's end offset, split
 * between the two items in proportion to those offsets.
 */
package com.google.android.apps.gmm.localstream.library.ui;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * A Curvular layout for a stream item, placed in a {@link CardViewClippedFrameLayout} whose top
 * and bottom padding come from the item's {@link PaddingModel}.
 */
public abstract class StreamItemLayout<V extends PaddingModel> extends bs<V> {

    public StreamItemLayout() {
    }

    public StreamItemLayout(Object... resolvedTypes) {
        super(resolvedTypes);
    }

    /**
     * Builds a CardViewClippedFrameLayout from six properties; the last is the subclass template
     * with the two paddings attached. When u_3 is null, it is filled from the raw class of the
     * type b() returns before its paddings are read, and the second null check then finds it
     * already set.
     */
    @Override
    protected final h_2 a() {
        m[] properties = new m[6];
        properties[0] = v.B(Integer.valueOf(-1));
        properties[1] = v.r(Integer.valueOf(-2));
        Boolean clip = false;
        properties[2] = v.l(clip);
        properties[3] = v.n(clip);
        properties[4] = m.e;
        j_2<?> template = getTemplate();
        m[] paddings = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        paddings[0] = v.u(((PaddingModel) u_3).getStartPadding());
        if (u_3 == null) {
            Type type = b();
            u_3 = (V) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        paddings[1] = v.p(((PaddingModel) u_3).getEndPadding());
        properties[5] = template.a(paddings);
        return CardViewClippedFrameLayout.createLayout(properties);
    }

    /** Returns the binding template that is used to provide properties for the class layout. */
    public abstract j_2<?> getTemplate();

    /**
     * Subclasses may override both offsets, which layoutItems reads. Leaving both at 0 means the
     * item's gaps come only from its neighbours' offsets.
     */
    public int getStartOffset() {
        return 0;
    }

    public int getEndOffset() {
        return 0;
    }

    /** Sets the paddings of the items from their offsets and adds their bindings to the context. */
    public static void layoutItems(by bindingContext,
            List<? extends LayoutModelPair<?>> layoutModelPairs, float heightOffset) {
        // An empty list returns before any model or the binding context is touched.
        if (layoutModelPairs.isEmpty()) {
            return;
        }

        // The first item has no earlier neighbour, so its start padding comes from its own end
        // offset minus heightOffset. For example, 10 minus 4 gives 6, and a negative result is
        // clamped to 0 below.
        float overlapOffset = layoutModelPairs.get(0).layout.getEndOffset() - heightOffset;
        for (int itemIndex = 0; itemIndex < layoutModelPairs.size(); itemIndex++) {
            LayoutModelPair<?> pair = layoutModelPairs.get(itemIndex);
            PaddingModel viewModel = pair.viewModel;

            // Whole values are packed as (value << 8) | 1, so 3.0 gives 769. Fractional values are
            // first scaled by 128 and rounded half-even, so 7.5 packs 960 with the 0x11 low byte.
            double startPadding = Math.max(overlapOffset, 0.0f);
            viewModel.setStartPadding(new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(startPadding)
                            ? (DoubleMath.roundToInt(startPadding * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : ((int) startPadding & 0xffffff) << 8 | 1));

            float thisCardOffset = pair.layout.getStartOffset();
            float nextCardOffset = (itemIndex + 1) < layoutModelPairs.size()
                    ? layoutModelPairs.get(itemIndex + 1).layout.getEndOffset()
                    : 0.0f;
            // Take item A with start offset 12 followed by item B with end offset 4. The combined
            // gap is 12, A keeps 12 / 16 * 12 = 9 as its end padding, and 3 carries over as B's
            // start padding. For the last item the next offset is 0.
            float combinedOffset = Math.max(thisCardOffset, nextCardOffset);
            overlapOffset = combinedOffset;
            float visibilityPadding = 0;
            if (combinedOffset > 0) {
                // This item's share of the overlap is proportional to its part of both offsets.
                visibilityPadding = combinedOffset / (thisCardOffset + nextCardOffset) * thisCardOffset;
                overlapOffset = combinedOffset - visibilityPadding;
            }
            layoutModelPairs.size();
            double endPadding = Math.max(visibilityPadding, 0.0f);
            viewModel.setEndPadding(new com.google.android.libraries.curvular.j.a_2(
                    !DoubleMath.isMathematicalInteger(endPadding)
                            ? (DoubleMath.roundToInt(endPadding * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : ((int) endPadding & 0xffffff) << 8 | 1));

            StreamItemLayout layout = pair.layout;
            PaddingModel pairViewModel = pair.viewModel;
            if (layout == null) {
                throw new NullPointerException(String.valueOf("Null layout provided"));
            }
            if (pairViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // Each pair's binding is created and added to bindingContext.b only after that pair's
            // paddings are set, one per pair in list order.
            ca binding = v.a(layout, pairViewModel);
            bindingContext.b.add(binding);
        }
    }
}
