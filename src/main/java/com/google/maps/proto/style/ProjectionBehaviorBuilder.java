package com.google.maps.proto.style;

/**
 * Builder for ProjectionBehavior, seeded with ProjectionBehavior.DEFAULT_INSTANCE;
 * ProjectionBehavior's request 5 constructs it.
 */
public final class ProjectionBehaviorBuilder extends com.google.ag.bl<ProjectionBehavior, ProjectionBehaviorBuilder> implements com.google.ag.dh {
    ProjectionBehaviorBuilder() {
        super(ProjectionBehavior.DEFAULT_INSTANCE);
    }
}
