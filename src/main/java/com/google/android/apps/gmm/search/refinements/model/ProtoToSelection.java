/*
 * Maps a TextValue to its label field, so a list of item protos can be read as label tokens.
 */
package com.google.android.apps.gmm.search.refinements.model;

import com.google.common.a.ao;
import com.google.maps.fuel.TextValue;

final class ProtoToSelection implements ao {
    ProtoToSelection() {
    }

    @Override // com.google.common.a.ao
    public final Object a(Object proto) {
        return ((TextValue) proto).label;
    }
}
