package com.google.android.apps.gmm.map.camera;

import java.util.Collection;

/**
 * Features to show as selected.
 */
public interface FeatureSelection extends LabelCallback {
    /**
     * A selection that doesn't select anything.
     */
    FeatureSelection EMPTY = new DefaultFeatureSelection();

    /**
     * Returns the ids of currently selected features.
     */
    Collection<String> getIds();

    /**
     * Adds a selection listener.
     */
    void addSelectionListener(SelectionListener listener);

    /**
     * Request to select the feature specified by {@code id}.
     */
    void select(String id);
}
