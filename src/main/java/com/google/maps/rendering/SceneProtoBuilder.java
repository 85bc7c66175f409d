/*
 * Companion of SceneProto, returned for request 5, seeding its superclass with
 * SceneProto.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

public final class SceneProtoBuilder extends com.google.ag.bl<SceneProto, SceneProtoBuilder> implements com.google.ag.dh {
    SceneProtoBuilder() {
        super(SceneProto.DEFAULT_INSTANCE);
    }
}
