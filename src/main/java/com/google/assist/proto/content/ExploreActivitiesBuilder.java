/*
 * Constructor passes ExploreActivities.DEFAULT_INSTANCE to the bl superclass; case 4 of
 * ExploreActivities.a creates these builders.
 */
package com.google.assist.proto.content;

public final class ExploreActivitiesBuilder extends com.google.ag.bl<ExploreActivities, ExploreActivitiesBuilder> implements com.google.ag.dh {
    ExploreActivitiesBuilder() {
        super(ExploreActivities.DEFAULT_INSTANCE);
    }
}
