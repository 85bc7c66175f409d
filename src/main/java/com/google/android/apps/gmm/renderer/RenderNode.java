/*
 * Declares what a render node exposes: its placement and appearance (transform, material, size,
 * rectangle, camera layer and attachments looked up by module id), dirty, active and ready status
 * queries, and setters for enabled, visible, GL state, timestamp, neighbors and clearing.
 */
package com.google.android.apps.gmm.renderer;

import f.meta.RuntimeMarker;

public interface RenderNode  {
    
    Transform getTransform();
    
    @RuntimeMarker
    Material getMaterial();
    
    Bounded getSize();
    
    Rect2 getRect();
    
    int getIndex();    
    
    boolean isDirty();
    
    boolean isActive();
    
    void setEnabled(boolean enabled);
    
    void setState(GlState state);

    boolean isReady();
    
    Camera2 getLayer();
    
    @RuntimeMarker
    Attachment getAttachment(int moduleId);
    
    void setNeighbors(@RuntimeMarker RenderNode recipient, @RuntimeMarker RenderNode last, ProjectionCamera camera);
    
    void setTimestamp(long nanos);
    
    void clear();
    
    void setVisible(boolean value);
   
}
