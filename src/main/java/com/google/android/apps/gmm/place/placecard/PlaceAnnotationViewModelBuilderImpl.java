/*
 * Mutable builder that collects PlaceSheetHeader fields and builds a PlaceAnnotationViewModelImpl.
 * Setter names differ from the fields they fill: setContentDescription fills text, setLabel fills
 * webImageUrl, setSecondaryIcon fills iconBackground, and setButtonId fills maxLines. visible and
 * maxLines are required; all other fields may stay null.
 */
package com.google.android.apps.gmm.place.placecard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class PlaceAnnotationViewModelBuilderImpl extends PlaceSheetHeaderBuilder {
    private CharSequence text;
    private DrawableValue icon;
    private String webImageUrl;
    private DrawableValue iconBackground;
    private Ue3LoggingParams impressionParams;
    /**
     * Public and with no setter here, so callers must assign it directly before build or build
     * will throw.
     */
    public Boolean visible;
    private Integer maxLines;

    @Override
    public final PlaceSheetHeaderBuilder setContentDescription(CharSequence text) {
        this.text = text;
        return this;
    }

    @Override
    public final PlaceSheetHeaderBuilder setIcon(DrawableValue icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public final PlaceSheetHeaderBuilder setLabel(String webImageUrl) {
        this.webImageUrl = webImageUrl;
        return this;
    }

    @Override
    public final PlaceSheetHeaderBuilder setSecondaryIcon(DrawableValue iconBackground) {
        this.iconBackground = iconBackground;
        return this;
    }

    @Override
    public final PlaceSheetHeaderBuilder setUe3Params(Ue3LoggingParams impressionParams) {
        this.impressionParams = impressionParams;
        return this;
    }

    @Override
    public final PlaceSheetHeaderBuilder setButtonId(Integer maxLines) {
        // Only this setter rejects null up front; the other setters accept null.
        if (maxLines == null) {
            throw new NullPointerException("Null maxLines");
        }
        this.maxLines = maxLines;
        return this;
    }

    @Override
    public final PlaceSheetHeader build() {
        // Collects the names of missing required fields. With both missing the string becomes "
        // visible maxLines", and build throws "Missing required properties: visible maxLines".
        String str = "";
        if (this.visible == null) {
            str = new StringBuilder(String.valueOf(str).length() + 8).append(str).append(" visible").toString();
        }
        if (this.maxLines == null) {
            str = new StringBuilder(String.valueOf(str).length() + 9).append(str).append(" maxLines").toString();
        }
        // An empty string means both required fields are set, so the value object can be built.
        if (str.isEmpty()) {
            return new PlaceAnnotationViewModelImpl(this.text, this.icon, this.webImageUrl, this.iconBackground, this.impressionParams, this.visible, this.maxLines);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
