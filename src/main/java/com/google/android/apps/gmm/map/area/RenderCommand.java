/*
 * An AreaCommand that remembers its ZoomStyle and a line index. getStyle returns style3 instead of
 * the base transform; style3 holds the default transform until RenderQueue.flush resolves it.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.internal.style.ZoomStyle;
import com.google.android.apps.gmm.renderer.Transform;

public final class RenderCommand extends AreaCommand {
    public final ZoomStyle source;
    public final int index;
    public Transform style3;

    @Override
    public final Transform getStyle() {
        return this.style3;
    }

    public RenderCommand(ZoomStyle source, int index) {
        super(source);
        this.source = source;
        this.style3 = Transform.DEFAULT;
        this.index = index;
    }
}
