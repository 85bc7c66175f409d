/*
 * Holds one day-summary item in five final fields, set once in the constructor and read through
 * getters, with value-based equals, hashCode and toString. equals accepts any
 * DaySummaryItemViewModel and compares through that object's getters, so it can match a different
 * implementation that holds the same five values.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.views.header.ImageModel;

final class DaySummaryItemViewModelImpl extends DaySummaryItemViewModel {
    private final String primaryText;
    private final String secondaryText;
    private final com.google.android.libraries.curvular.j.v textColor;
    private final ImageModel icon;
    private final String iconDescription;

    /**
     * No argument is checked here, yet equals and hashCode call methods on every field, so callers
     * must pass non-null values.
     */
    DaySummaryItemViewModelImpl(String primaryText, String secondaryText, com.google.android.libraries.curvular.j.v textColor,
            ImageModel icon, String iconDescription) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.textColor = textColor;
        this.icon = icon;
        this.iconDescription = iconDescription;
    }

    @Override
    public final String getPrimaryText() {
        return primaryText;
    }

    @Override
    public final String getSecondaryText() {
        return secondaryText;
    }

    @Override
    public final com.google.android.libraries.curvular.j.v getTextColor() {
        return textColor;
    }

    @Override
    public final ImageModel getIcon() {
        return icon;
    }

    @Override
    public final String getIconDescription() {
        return iconDescription;
    }

    @Override
    public final String toString() {
        String primary = primaryText;
        String secondary = secondaryText;
        String color = String.valueOf(textColor);
        String iconText = String.valueOf(icon);
        String description = iconDescription;
        // String.valueOf turns a null into "null", so a missing field still counts as four
        // characters and the buffer size stays right.
        int primaryLength = String.valueOf(primary).length();
        int secondaryLength = String.valueOf(secondary).length();
        int colorLength = String.valueOf(color).length();
        int iconLength = String.valueOf(iconText).length();
        int descriptionLength = String.valueOf(description).length();
        // 94 is the length of the fixed labels, the opening brace and the closing brace appended
        // below. The builder is therefore sized to the exact final length and never grows.
        return new StringBuilder(primaryLength + 94 + secondaryLength + colorLength + iconLength + descriptionLength)
                .append("DaySummaryItemViewModelImpl{primaryText=").append(primary).append(", secondaryText=").append(secondary)
                .append(", textColor=").append(color).append(", icon=").append(iconText).append(", iconDescription=").append(description)
                .append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof DaySummaryItemViewModel) && primaryText.equals(((DaySummaryItemViewModel) obj).getPrimaryText()) && secondaryText.equals(((DaySummaryItemViewModel) obj).getSecondaryText()) && textColor.equals(((DaySummaryItemViewModel) obj).getTextColor()) && icon.equals(((DaySummaryItemViewModel) obj).getIcon()) && iconDescription.equals(((DaySummaryItemViewModel) obj).getIconDescription()));
    }

    @Override
    public final int hashCode() {
        // The primary text's hash is XORed with 1000003, then each later field is folded in as h =
        // (h * 1000003) ^ field. Int overflow wraps silently, and swapping the order of the fields
        // changes the result.
        return ((((((((primaryText.hashCode() ^ 1000003) * 1000003) ^ secondaryText.hashCode()) * 1000003) ^ textColor.hashCode()) * 1000003) ^ icon.hashCode()) * 1000003) ^ iconDescription.hashCode();
    }
}
