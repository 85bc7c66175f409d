/*
 * Stream item layout for a carousel holder. Its template includes a PagerContentLayout bound to
 * the holder's carousel, and it passes itself in so the pager can read its height from the shared
 * source.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarouselHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;

public final class PagerItemLayout extends StreamItemLayout<LocalStreamCarouselHolder> {
    /**
     * Public so that PagerContentLayout can ask it for the pager height.
     */
    public final PagerLayoutSource source;

    public PagerItemLayout(PagerLayoutSource pagerLayoutSource, int i) {
        super(pagerLayoutSource, Integer.valueOf(i));
        this.source = pagerLayoutSource;
    }

    @Override
    public final PropertyContainer<?> getTemplate() {
        PagerContentLayout pagerContentLayout = new PagerContentLayout(this);
        return LayoutFactory.include(pagerContentLayout, ((LocalStreamCarouselHolder) getViewModel()).getCarousel(), new Node[0]);
    }

    @Override
    public final int getStartOffset() {
        // The start offset is a fixed 16, whatever the holder contains.
        return 16;
    }
}
