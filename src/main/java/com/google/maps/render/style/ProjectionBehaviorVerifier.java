/*
 * Shared checker accepting an int only if ProjectionBehavior.forNumber finds a constant, which
 * here means only 0.
 */
package com.google.maps.render.style;

final class ProjectionBehaviorVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ProjectionBehaviorVerifier();

    private ProjectionBehaviorVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ProjectionBehavior.forNumber(number) != null;
    }
}
