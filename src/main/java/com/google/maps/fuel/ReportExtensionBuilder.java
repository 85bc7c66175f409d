/*
 * Constructor seeds bl with ReportExtension.DEFAULT_INSTANCE, set in ReportExtension's static
 * block.
 */
package com.google.maps.fuel;

public final class ReportExtensionBuilder extends com.google.ag.bl<ReportExtension, ReportExtensionBuilder> implements com.google.ag.dh {
    ReportExtensionBuilder() {
        super(ReportExtension.DEFAULT_INSTANCE);
    }
}
