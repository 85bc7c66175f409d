package com.google.maps.protos.rendering;

/**
 * Builds ProjectionBehaviorProto messages, starting from ProjectionBehaviorProto.DEFAULT_INSTANCE.
 * Only this package can construct one.
 */
public final class ProjectionBehaviorProtoBuilder extends com.google.ag.bl<ProjectionBehaviorProto, ProjectionBehaviorProtoBuilder> implements com.google.ag.dh {
    ProjectionBehaviorProtoBuilder() {
        super(ProjectionBehaviorProto.DEFAULT_INSTANCE);
    }
}
