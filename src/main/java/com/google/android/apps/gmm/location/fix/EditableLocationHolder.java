/*
 * Gives a possibly null EditableLocation ValueHolder's equality, hashing and string form, kept
 * distinct from other holder types.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class EditableLocationHolder extends ValueHolder<EditableLocation> {
    public EditableLocationHolder(@f.a.a_2 EditableLocation editableLocation) {
        super(editableLocation);
    }
}
