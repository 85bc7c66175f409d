package com.google.maps.entity.detail;

/**
 * A shared singleton reached through RouteFeature.getVerifier; a(number) is true only when
 * RouteFeature.forNumber finds a constant.
 */
final class RouteFeatureVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteFeatureVerifier();

    private RouteFeatureVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteFeature.forNumber(number) != null;
    }
}
