/*
 * Builder for SectionLayout, passing SectionLayout.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.protos.messages;

public final class SectionLayoutBuilder extends com.google.ag.bl<SectionLayout, SectionLayoutBuilder> implements com.google.ag.dh {
    SectionLayoutBuilder() {
        super(SectionLayout.DEFAULT_INSTANCE);
    }
}
