/*
 * Renders a stream item that is a horizontal divider, inset 16 dp at start and end. The public
 * constructor delegates to the private one, which passes true to the superclass and sets visible
 * to true.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.nodes.LayoutNode;

import java.math.RoundingMode;

public class SectionVisibilityLayout extends StreamItemLayout<PaddingModel> {
    private final boolean visible;

    public SectionVisibilityLayout() {
        this((byte) 0);
    }

    private SectionVisibilityLayout(byte marker) {
        super(Boolean.valueOf(true));
        visible = true;
    }

    @Override
    protected final LayoutNode<?> getTemplate() {
        // Because visible is only ever true, visibility resolves to 0 (View.VISIBLE); false would
        // give 8 (View.GONE). Each 16 dp literal is 4097, which is 16 << 8 | 1.
        return DividerViews.horizontalDivider(LayoutFactory.visibility(Integer.valueOf(!visible
                ? 8 : 0)),
                LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
    }
}
