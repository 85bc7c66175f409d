/*
 * Extends IssueItemModel with a location, a title, marker and icon bindings, and selectable,
 * draggable and editable flags. setLocation is its only mutator, and it takes a boolean alongside
 * the LatLng2.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.dk;

public interface IssueMapItemModel extends IssueItemModel {
    dk getBindingForText(CharSequence charSequence, boolean z);

    void setLocation(LatLng2 latLng2, boolean z);

    Boolean isSelectable();

    @f.a.a_2
    String getTitle();

    Boolean isDraggable();

    @f.a.a_2
    LatLng2 getLatLng();

    Boolean isEditable();

    dk getMarkerBinding();

    dk getIconBinding();
}
