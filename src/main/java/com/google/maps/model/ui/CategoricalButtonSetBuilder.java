/*
 * Companion of CategoricalButtonSet returned by request 5; its constructor passes
 * CategoricalButtonSet.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.model.ui;

public final class CategoricalButtonSetBuilder extends com.google.ag.bl<CategoricalButtonSet, CategoricalButtonSetBuilder> implements com.google.ag.dh {
    CategoricalButtonSetBuilder() {
        super(CategoricalButtonSet.DEFAULT_INSTANCE);
    }
}
