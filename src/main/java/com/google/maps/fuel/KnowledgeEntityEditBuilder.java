/*
 * Starts each builder from KnowledgeEntityEdit.DEFAULT_INSTANCE, which a package-private
 * constructor passes to the superclass.
 */
package com.google.maps.fuel;

public final class KnowledgeEntityEditBuilder extends com.google.ag.bl<KnowledgeEntityEdit, KnowledgeEntityEditBuilder> implements com.google.ag.dh {
    KnowledgeEntityEditBuilder() {
        super(KnowledgeEntityEdit.DEFAULT_INSTANCE);
    }
}
