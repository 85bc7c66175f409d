/*
 * Constructor passes AssistiveContentItem.DEFAULT_INSTANCE to bl; case 4 of AssistiveContentItem.a
 * creates these builders.
 */
package com.google.assistive.server.proto;

public final class AssistiveContentItemBuilder extends com.google.ag.bl<AssistiveContentItem, AssistiveContentItemBuilder> implements com.google.ag.dh {
    AssistiveContentItemBuilder() {
        super(AssistiveContentItem.DEFAULT_INSTANCE);
    }
}
