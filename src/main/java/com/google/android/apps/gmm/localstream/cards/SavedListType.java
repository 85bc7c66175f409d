/*
 * Immutable value describing a saved list's style: an optional ListType and custom name, a name
 * resource id, two icon resource ids, and three required colors. The constructor rejects only null
 * colors, so type and customName may be null while the colors never are. toString, equals and
 * hashCode each cover all eight fields, and equals works against any PlaceListStyle through its
 * getters.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.proto.ListType;

import javax.annotation.Nullable;

final class SavedListType extends PlaceListStyle {
    private final ListType type;
    private final int nameResourceId;
    private final String customName;
    private final int iconResourceId;
    private final int chipIconResourceId;
    private final ColorValue2 highlightColor;
    private final ColorValue2 backgroundColor;
    private final ColorValue2 strokeColor;

    /**
     * Throws NullPointerException naming the first null color in the order highlight, background,
     * stroke. The ids are taken as given, with no range check.
     */
    SavedListType(@Nullable ListType type, int nameResourceId, @Nullable String customName, int iconResourceId, int chipIconResourceId, ColorValue2 highlightColor, ColorValue2 backgroundColor, ColorValue2 strokeColor) {
        this.type = type;
        this.nameResourceId = nameResourceId;
        this.customName = customName;
        this.iconResourceId = iconResourceId;
        this.chipIconResourceId = chipIconResourceId;
        if (highlightColor == null) {
            throw new NullPointerException("Null highlightColor");
        }
        this.highlightColor = highlightColor;
        if (backgroundColor == null) {
            throw new NullPointerException("Null backgroundColor");
        }
        this.backgroundColor = backgroundColor;
        if (strokeColor == null) {
            throw new NullPointerException("Null strokeColor");
        }
        this.strokeColor = strokeColor;
    }

    @Override
    @Nullable
    public ListType getType() {
        return this.type;
    }

    @Override
    public int getNameResourceId() {
        return this.nameResourceId;
    }

    @Override
    @Nullable
    public String getCustomName() {
        return this.customName;
    }

    @Override
    public int getIconResourceId() {
        return this.iconResourceId;
    }

    @Override
    public int getChipIconResourceId() {
        return this.chipIconResourceId;
    }

    @Override
    public ColorValue2 getHighlightColor() {
        return this.highlightColor;
    }

    @Override
    public ColorValue2 getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public ColorValue2 getStrokeColor() {
        return this.strokeColor;
    }

    public String toString() {
        String typeText = String.valueOf(this.type);
        int nameId = this.nameResourceId;
        String name = this.customName;
        int iconId = this.iconResourceId;
        int chipIconId = this.chipIconResourceId;
        String highlightText = String.valueOf(this.highlightColor);
        String backgroundText = String.valueOf(this.backgroundColor);
        String strokeText = String.valueOf(this.strokeColor);
        // Capacity estimate: the lengths of the variable strings plus 170 for the literal labels
        // and the three int ids. The builder grows if this is short. String.valueOf turns a null
        // customName into "null", which adds 4.
        StringBuilder sb = new StringBuilder(((((((typeText.length() + 170) + String.valueOf(name).length()) + highlightText.length()) + backgroundText.length()) + strokeText.length())));
        sb.append("SavedListType{type=");
        sb.append(typeText);
        sb.append(", nameResourceId=");
        sb.append(nameId);
        sb.append(", customName=");
        // Appending a null customName writes the text null, matching the length counted above.
        sb.append(name);
        sb.append(", iconResourceId=");
        sb.append(iconId);
        sb.append(", chipIconResourceId=");
        sb.append(chipIconId);
        sb.append(", highlightColor=");
        sb.append(highlightText);
        sb.append(", backgroundColor=");
        sb.append(backgroundText);
        sb.append(", strokeColor=");
        sb.append(strokeText);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any PlaceListStyle, so a different subclass with matching getter values compares
        // equal.
        if (!(obj instanceof PlaceListStyle)) {
            return false;
        }
        PlaceListStyle placeListStyle = (PlaceListStyle) obj;
        ListType listType = this.type;
        // Null-safe comparison: two null types match, while a null and a non-null type do not.
        // customName follows the same rule below.
        if (listType == null) {
            if (placeListStyle.getType() != null) {
                return false;
            }
        } else if (!listType.equals(placeListStyle.getType())) {
            return false;
        }
        if (this.nameResourceId != placeListStyle.getNameResourceId()) {
            return false;
        }
        String name = this.customName;
        if (name == null) {
            if (placeListStyle.getCustomName() != null) {
                return false;
            }
        } else if (!name.equals(placeListStyle.getCustomName())) {
            return false;
        }
        // The colors are compared with equals directly, since the constructor guarantees this
        // instance's colors are non-null.
        if (this.iconResourceId != placeListStyle.getIconResourceId() || this.chipIconResourceId != placeListStyle.getChipIconResourceId() || !this.highlightColor.equals(placeListStyle.getHighlightColor()) || !this.backgroundColor.equals(placeListStyle.getBackgroundColor()) || !this.strokeColor.equals(placeListStyle.getStrokeColor())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ListType listType = this.type;
        // Each field is XORed in and then multiplied by 1000003, in field order, with int overflow
        // wrapping; a null type or name contributes 0. For a null type the first step gives 0 ^
        // 1000003 = 1000003, which is multiplied by 1000003 before nameResourceId is mixed in.
        int h = ((((listType == null ? 0 : listType.hashCode()) ^ 1000003) * 1000003) ^ this.nameResourceId) * 1000003;
        String name = this.customName;
        return ((((((((((h ^ (name == null ? 0 : name.hashCode())) * 1000003) ^ this.iconResourceId) * 1000003) ^ this.chipIconResourceId) * 1000003) ^ this.highlightColor.hashCode()) * 1000003) ^ this.backgroundColor.hashCode()) * 1000003) ^ this.strokeColor.hashCode();
    }
}
