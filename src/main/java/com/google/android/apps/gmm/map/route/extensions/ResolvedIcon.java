package com.google.android.apps.gmm.map.route.extensions;

import com.google.android.apps.gmm.map.camera.RenderContext;

/**
 * An icon whose context was looked up in a style table; the table keeps the context, so release
 * leaves it in place.
 */
public final class ResolvedIcon implements IconStyle {

    private final RenderContext template;

    public ResolvedIcon(RenderContext template) {
        this.template = template;
    }

    @Override
    public final RenderContext getTemplate() {
        return template;
    }

    @Override
    public final void release() {
    }
}
