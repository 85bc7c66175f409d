/*
 * Adapts a LocationInfo to the header model: the name, title and description fields are returned
 * unchanged as title, subtitle and description.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.ugc.posttrip.view.PostTripHeaderModel;
import com.google.maps.gmm.navigation.proto.LocationInfo;

public final class TextSourceAdapter implements PostTripHeaderModel {
    private final LocationInfo source;

    TextSourceAdapter(LocationInfo source) {
        this.source = source;
    }

    @Override
    public final String getTitle() {
        return source.name;
    }

    @Override
    public final String getSubtitle() {
        // The subtitle comes from the location's title field, not its name.
        return source.title;
    }

    @Override
    public final String getDescription() {
        return source.description;
    }
}
