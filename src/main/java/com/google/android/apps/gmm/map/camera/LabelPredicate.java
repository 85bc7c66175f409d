package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.Section;

/**
 * For a render context and an int, answers whether a label is visible or collidable and gives its
 * collision and priority boxes as Sections.
 */
public interface LabelPredicate
{
    Section getCollisionBox(final RenderContext p0, final int p1);
    
    Section getPriorityBox(final RenderContext p0, final int p1);
    
    boolean isCollidable(final RenderContext p0, final int p1);
    
    boolean isVisible(final RenderContext p0, final int p1);
}
