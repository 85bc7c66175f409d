/*
 * Mutable builder for FeatureSpec values: it starts empty or takes all six fields from an existing
 * spec, each setter replaces one field and returns the builder for chaining, and build packs the
 * current fields into a new CachedHashFeature. Source and type have no setter here, so only the
 * copying constructor can give them a value; otherwise they stay null.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.common.FeatureType;
import com.google.maps.proto.PlaceInfo;
import com.google.au.a.a.messages.Leg;

import javax.annotation.Nullable;

final class FeatureBuilder extends FeatureSpecBuilder {
    private FeatureId position;
    private String name;
    private String description;
    private Leg style;
    private PlaceInfo source;
    private FeatureType type;

    FeatureBuilder() {
    }

    FeatureBuilder(FeatureSpec featureSpec) {
        this.position = featureSpec.getPosition();
        this.style = featureSpec.getStyle();
        this.source = featureSpec.getSource();
        this.type = featureSpec.getType();
        this.name = featureSpec.getName();
        this.description = featureSpec.getDescription();
    }

    @Override
    public final FeatureSpecBuilder setPosition(@Nullable FeatureId featureId) {
        this.position = featureId;
        return this;
    }

    @Override
    public final FeatureSpecBuilder setStyle(@Nullable Leg leg) {
        this.style = leg;
        return this;
    }

    @Override
    public final FeatureSpecBuilder setName(@Nullable String str) {
        this.name = str;
        return this;
    }

    @Override
    public final FeatureSpecBuilder setDescription(@Nullable String str) {
        this.description = str;
        return this;
    }

    /**
     * Each call reads the fields as they are at that moment, so the builder can be changed and
     * built again.
     */
    @Override
    public final FeatureSpec build() {
        return new CachedHashFeature(this.position, this.style, this.source, this.type, this.name, this.description);
    }
}
