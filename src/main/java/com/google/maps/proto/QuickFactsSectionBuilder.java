/*
 * Constructor passes QuickFactsSection.DEFAULT_INSTANCE to the bl superclass; QuickFactsSection
 * request 5 creates these.
 */
package com.google.maps.proto;

public final class QuickFactsSectionBuilder extends com.google.ag.bl<QuickFactsSection, QuickFactsSectionBuilder> implements com.google.ag.dh {
    QuickFactsSectionBuilder() {
        super(QuickFactsSection.DEFAULT_INSTANCE);
    }
}
