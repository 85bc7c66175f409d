/*
 * Builder for ElementAction, started from ElementAction.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.common.logging.action;

public final class ElementActionBuilder extends com.google.ag.bl<ElementAction, ElementActionBuilder> implements com.google.ag.dh {
    ElementActionBuilder() {
        super(ElementAction.DEFAULT_INSTANCE);
    }
}
