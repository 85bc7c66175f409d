/*
 * Map feature for a clickable point of interest. On top of MapFeature's name and world position,
 * it keeps a LatLng, optional identifier, label, category, key, style and bounds objects, five
 * boolean flags, label text and metadata. All are final and set once in the constructor. Any
 * nullable field may be absent for a given feature, and nothing here checks it. toString renders a
 * subset of these values for debugging.
 */
package com.google.android.apps.gmm.map.features;

import com.google.android.apps.gmm.map.indoor.IndoorLevelIdList;
import com.google.android.apps.gmm.map.internal.style.FeatureIdentifier;
import com.google.android.apps.gmm.map.internal.style.RoadIdentifier;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.q.k_2;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

public class ClickablePoi extends MapFeature {

    /** The geographic location of this feature. */
    public final LatLng2 latLng;

    @Nullable
    public final FeatureIdentifier featureId;

    @Nullable
    public final RoadIdentifier labelInfo;

    @Nullable
    public final OptionTypes category;

    /**
     * Boxed so that an absent key is null rather than a reserved number.
     */
    @Nullable
    public final Long featureKey;

    @Nullable
    public final IndoorLevelIdList markerStyle;

    @Nullable
    public final FeatureId viewBounds;

    public final boolean selected;
    public final boolean visible;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean dirty;

    @Nullable
    public final String labelText;

    @Nullable
    public final k_2 metadata;

    /**
     * Stores every argument exactly as passed, with no null checks; name and worldPosition go to
     * MapFeature.
     */
    public ClickablePoi(String name, WorldPoint worldPosition, LatLng2 latLng,
            @Nullable FeatureIdentifier featureId, @Nullable RoadIdentifier labelInfo,
            @Nullable OptionTypes category, @Nullable Long featureKey,
            @Nullable IndoorLevelIdList markerStyle, @Nullable FeatureId viewBounds,
            boolean selected, boolean visible, boolean enabled, boolean highlighted, boolean dirty,
            @Nullable String labelText,
            @Nullable k_2 metadata) {
        super(name, worldPosition);
        this.latLng = latLng;
        this.featureId = featureId;
        this.labelInfo = labelInfo;
        this.category = category;
        this.featureKey = featureKey;
        this.markerStyle = markerStyle;
        this.viewBounds = viewBounds;
        this.selected = selected;
        this.visible = visible;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.dirty = dirty;
        this.labelText = labelText;
        this.metadata = metadata;
    }

    @Override
    public final String toString() {
        // The output lists name, location, latLng, the six nullable objects from featureId to
        // viewBounds, then selected, visible and dirty. enabled, highlighted, labelText and
        // metadata are left out.
        String str = this.name;
        // String.valueOf renders an absent field as the text null, so toString does not fail on
        // missing values.
        String valueOf = String.valueOf(getLocation());
        String valueOf2 = String.valueOf(this.latLng);
        String valueOf3 = String.valueOf(this.featureId);
        String valueOf4 = String.valueOf(this.labelInfo);
        String valueOf5 = String.valueOf(this.category);
        String valueOf6 = String.valueOf(this.featureKey);
        String valueOf7 = String.valueOf(this.markerStyle);
        String valueOf8 = String.valueOf(this.viewBounds);
        boolean z = this.selected;
        boolean z2 = this.visible;
        boolean z3 = this.dirty;
        // The 51 covers the fixed text and the booleans. That is 13 for the prefix, 22 for eleven
        // comma separators and 1 for the closing parenthesis, plus 15 for three booleans of up to
        // five letters each. The builder therefore starts at the longest possible result.
        int length = String.valueOf(str).length() + 51 + String.valueOf(valueOf).length()
                + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length()
                + String.valueOf(valueOf4).length() + String.valueOf(valueOf5).length()
                + String.valueOf(valueOf6).length() + String.valueOf(valueOf7).length()
                + String.valueOf(valueOf8).length();
        return new StringBuilder(length)
                .append("ClickablePoi(")
                .append(str)
                .append(", ")
                .append(valueOf)
                .append(", ")
                .append(valueOf2)
                .append(", ")
                .append(valueOf3)
                .append(", ")
                .append(valueOf4)
                .append(", ")
                .append(valueOf5)
                .append(", ")
                .append(valueOf6)
                .append(", ")
                .append(valueOf7)
                .append(", ")
                .append(valueOf8)
                .append(", ")
                .append(z)
                .append(", ")
                .append(z2)
                .append(", ")
                .append(z3)
                .append(")").toString();
    }
}
