/*
 * Immutable value holding the seven fields gathered by the builder, exposed through
 * PlaceSheetHeader getters under different names (getLabel returns webImageUrl, getPriority
 * returns maxLines, getHelperText returns text). equals compares against any PlaceSheetHeader
 * through its getters rather than its fields, so it can match other implementations. hashCode
 * mixes the same seven values, so equal objects get equal hashes. visible and maxLines are treated
 * as non-null, which the builder enforces; the other five fields may be null.
 */
package com.google.android.apps.gmm.place.placecard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class PlaceAnnotationViewModelImpl extends PlaceSheetHeader {
    private final CharSequence text;
    private final DrawableValue icon;
    private final String webImageUrl;
    private final DrawableValue iconBackground;
    private final Ue3LoggingParams impressionParams;
    private final Boolean visible;
    private final Integer maxLines;

    /**
     * visible and maxLines are not checked here. Passing null directly would make equals and
     * hashCode throw, since both dereference them.
     */
    PlaceAnnotationViewModelImpl(@javax.annotation.Nullable CharSequence text, @javax.annotation.Nullable DrawableValue icon, @javax.annotation.Nullable String webImageUrl, @javax.annotation.Nullable DrawableValue iconBackground, @javax.annotation.Nullable Ue3LoggingParams impressionParams, Boolean visible, Integer maxLines) {
        this.text = text;
        this.icon = icon;
        this.webImageUrl = webImageUrl;
        this.iconBackground = iconBackground;
        this.impressionParams = impressionParams;
        this.visible = visible;
        this.maxLines = maxLines;
    }

    @Override
    @javax.annotation.Nullable
    public final CharSequence getHelperText() {
        return this.text;
    }

    @Override
    @javax.annotation.Nullable
    public final DrawableValue getPrimaryIcon() {
        return this.icon;
    }

    @Override
    @javax.annotation.Nullable
    public final String getLabel() {
        return this.webImageUrl;
    }

    @Override
    @javax.annotation.Nullable
    public final DrawableValue getSecondaryIcon() {
        return this.iconBackground;
    }

    @Override
    @javax.annotation.Nullable
    public final Ue3LoggingParams getSourceMetadata() {
        return this.impressionParams;
    }

    @Override
    public final Boolean isVisible() {
        return this.visible;
    }

    @Override
    public final Integer getPriority() {
        return this.maxLines;
    }

    public final String toString() {
        // String.valueOf turns any null field into the text "null".
        String valueOf = String.valueOf(this.text);
        String valueOf2 = String.valueOf(this.icon);
        String str = this.webImageUrl;
        String valueOf3 = String.valueOf(this.iconBackground);
        String valueOf4 = String.valueOf(this.impressionParams);
        String valueOf5 = String.valueOf(this.visible);
        String valueOf6 = String.valueOf(this.maxLines);
        // 113 is the total length of the fixed text: 34 for the opening, then 7, 14, 17, 19, 10
        // and 11 for the separators, plus 1 for the brace. Adding each value's length presizes the
        // builder exactly.
        StringBuilder sb = new StringBuilder((((((((113 + String.valueOf(valueOf).length()) + String.valueOf(valueOf2).length()) + String.valueOf(str).length()) + String.valueOf(valueOf3).length()) + String.valueOf(valueOf4).length()) + String.valueOf(valueOf5).length()) + String.valueOf(valueOf6).length()));
        sb.append("PlaceAnnotationViewModelImpl{text=").append(valueOf).append(", icon=").append(valueOf2).append(", webImageUrl=").append(str).append(", iconBackground=").append(valueOf3).append(", impressionParams=").append(valueOf4).append(", visible=").append(valueOf5).append(", maxLines=").append(valueOf6).append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        // Same reference short-circuits to true without comparing any fields.
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaceSheetHeader) {
            PlaceSheetHeader controllerVisitor = (PlaceSheetHeader) obj;
            // Each nullable field is compared null-safely, two nulls counting as equal. Nesting
            // stops at the first field that differs.
            if (this.text == null ? controllerVisitor.getHelperText() == null : this.text.equals(controllerVisitor.getHelperText())) {
                if (this.icon == null ? controllerVisitor.getPrimaryIcon() == null : this.icon.equals(controllerVisitor.getPrimaryIcon())) {
                    if (this.webImageUrl == null ? controllerVisitor.getLabel() == null : this.webImageUrl.equals(controllerVisitor.getLabel())) {
                        if (this.iconBackground == null ? controllerVisitor.getSecondaryIcon() == null : this.iconBackground.equals(controllerVisitor.getSecondaryIcon())) {
                            if (this.impressionParams == null ? controllerVisitor.getSourceMetadata() == null : this.impressionParams.equals(controllerVisitor.getSourceMetadata())) {
                                // The required fields are compared without null checks, relying on
                                // the builder having set them.
                                if (this.visible.equals(controllerVisitor.isVisible()) && this.maxLines.equals(controllerVisitor.getPriority())) {
                                    z = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return z;
    }

    public final int hashCode() {
        // Starts from the text hash (0 if null), XORs with 1000003, multiplies by 1000003, then
        // XORs in the next field's hash, repeating for all seven fields. Multiplication wraps on
        // int overflow. With text null, the first step gives 0 ^ 1000003 = 1000003 before the
        // multiply.
        return ((((((((((((((this.text == null ? 0 : this.text.hashCode()) ^ 1000003) * 1000003) ^ (this.icon == null ? 0 : this.icon.hashCode())) * 1000003) ^ (this.webImageUrl == null ? 0 : this.webImageUrl.hashCode())) * 1000003) ^ (this.iconBackground == null ? 0 : this.iconBackground.hashCode())) * 1000003) ^ (this.impressionParams == null ? 0 : this.impressionParams.hashCode())) * 1000003) ^ this.visible.hashCode()) * 1000003) ^ this.maxLines.hashCode());
    }
}
