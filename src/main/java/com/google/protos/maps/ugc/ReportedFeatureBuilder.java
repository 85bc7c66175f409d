/*
 * Seeds bl with ReportedFeature.DEFAULT_INSTANCE and can be constructed only within this package.
 */
package com.google.protos.maps.ugc;

public final class ReportedFeatureBuilder extends com.google.ag.bl<ReportedFeature, ReportedFeatureBuilder> implements com.google.ag.dh {
    ReportedFeatureBuilder() {
        super(ReportedFeature.DEFAULT_INSTANCE);
    }
}
