/*
 * Implements the place summary view from three immutable inputs: a place entry, its summary
 * details and a precomputed text. The title is the text, and the subtitle and icon come from the
 * summary's attribution when its presence flag is set. The description comes from the entry's
 * parking spot detail when a flag on the entry allows it. Equality covers the details, the text
 * and the enabled flag, but not the place entry.
 */
package com.google.android.apps.gmm.place.summary.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.maps.proto.Attribution;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.ParkingSpot;
import com.google.maps.proto.Place6;
import com.google.places.proto.details.PlaceSummary;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class SummaryViewModelImpl implements SummaryViewModel {
    private final PlaceSummary details;
    private final boolean enabled;
    private final Place6 placeInfo;
    private final String text;

    public SummaryViewModelImpl(Place6 gmmPlace6, PlaceSummary summaryDetails, String summaryText, boolean enabled) {
        this.placeInfo = gmmPlace6;
        this.details = summaryDetails;
        this.text = summaryText;
        this.enabled = enabled;
    }

    @Override
    public final String getTitle() {
        return this.text;
    }

    @Override
    public final Boolean hasSubtitle() {
        // Subtitle presence is judged from the title text, not from getSubtitle(), and a null text
        // throws a NullPointerException here.
        return Boolean.valueOf(!this.text.isEmpty());
    }

    @Override
    public final String getSubtitle() {
        PlaceSummary summary = this.details;
        String subtitle;
        // Bit 65536 marks the attribution as present; without it the subtitle is empty.
        if ((summary.fieldFlags & 65536) == 65536) {
            Attribution attribution = summary.attribution;
            if (attribution == null) {
                attribution = Attribution.DEFAULT_INSTANCE;
            }
            subtitle = attribution.text;
        } else {
            subtitle = "";
        }
        return subtitle;
    }

    @Override
    public final ImageModel getIcon() {
        String str = "";
        if ((this.details.fieldFlags & 65536) == 65536) {
            Attribution attribution = this.details.attribution;
            if (attribution == null) {
                attribution = Attribution.DEFAULT_INSTANCE;
            }
            // The image URL is used only when both the attribution and its image are flagged;
            // otherwise the URL stays empty and only the fallback drawable resource is supplied.
            if ((attribution.fieldFlags & 1) != 0) {
                LatLngPoint2 latLngPoint2 = attribution.image;
                if (latLngPoint2 == null) {
                    latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
                }
                str = Strings.nullToEmpty(latLngPoint2.url);
            }
        }
        return new ImageModel(str, FifeImageMode.FULLY_QUALIFIED, R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }

    @Override
    public final String getDescription() {
        Place6 place6 = this.placeInfo;
        // Bit 8192 of the entry's radius field gates the description, and when it is clear the
        // result is empty.
        if ((place6.radius & 8192) != 8192) {
            return "";
        }
        ParkingSpot parkingSpot = place6.detail;
        if (parkingSpot == null) {
            parkingSpot = ParkingSpot.defaultInstance;
        }
        return parkingSpot.description;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof SummaryViewModelImpl) {
            SummaryViewModelImpl summaryViewModelImpl = (SummaryViewModelImpl) obj;
            // placeInfo is left out, so two models built from different entries but with equal
            // details, text and flag compare equal.
            if (Objects.equal(this.details, summaryViewModelImpl.details) && Objects.equal(this.text, summaryViewModelImpl.text) && Objects.equal(this.enabled, summaryViewModelImpl.enabled)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the details and the text stays consistent with equals, since equal objects
        // share both.
        return Arrays.hashCode(new Object[]{this.details, this.text});
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.enabled);
    }
}
