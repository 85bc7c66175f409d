/*
 * Stateless shared check, true only for numbers ProjectionType.forNumber recognises, so 1 and 2
 * pass and 0 fails.
 */
package com.google.maps.model.rendering;

final class ProjectionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ProjectionTypeVerifier();

    private ProjectionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ProjectionType.forNumber(number) != null;
    }
}
