/*
 * Value implementation of EditorListItemViewModel that the builder creates. It keeps its sixteen
 * constructor arguments in final fields and serves each one through one of the abstract getters.
 * toString, equals and hashCode are all defined over those values. The getter names do not always
 * match the builder names: subtitleTextColor is served by getDividerStyle, editIcon by
 * getTrailingIcon, deleteDescription by getEditButtonText and deleteButtonLoggingParams by
 * getAddLoggingParams. Anyone changing either side must follow the field and not the name. The
 * expanded flag inherited from the base class plays no part in equality or hashing.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class EditorListItemViewModelImpl extends EditorListItemViewModel {
    private final CharSequence title;
    private final CharSequence subtitle;
    /**
     * subtitleTextColor, iconBackgroundColor, icon, editIcon and deleteIcon are non-null whenever
     * the builder creates the object, and equals and hashCode depend on that because they call
     * methods on these fields without null checks.
     */
    private final ColorValue2 subtitleTextColor;
    private final DrawableValue iconBackgroundColor;
    private final DrawableValue icon;
    private final DrawableValue editIcon;
    private final CharSequence editDescription;
    private final DrawableValue deleteIcon;
    private final CharSequence deleteDescription;
    private final CharSequence description;
    private final Ue3LoggingParams impressionParams;
    private final Ue3LoggingParams editButtonLoggingParams;
    private final Ue3LoggingParams deleteButtonLoggingParams;
    private final Runnable clickRunnable;
    private final Runnable editClickRunnable;
    private final Runnable deleteClickRunnable;

    /**
     * The constructor checks nothing itself, so a direct caller must pass non-null values for the
     * five fields that equals and hashCode dereference.
     */
    EditorListItemViewModelImpl(
            @f.a.a_2
            CharSequence title,
            @f.a.a_2
            CharSequence subtitle,
            ColorValue2 subtitleTextColor,
            DrawableValue iconBackgroundColor,
            DrawableValue icon,
            DrawableValue editIcon,
            @f.a.a_2
            CharSequence editDescription,
            DrawableValue deleteIcon,
            @f.a.a_2
            CharSequence deleteDescription,
            @f.a.a_2
            CharSequence description,
            @f.a.a_2
            Ue3LoggingParams impressionParams,
            @f.a.a_2
            Ue3LoggingParams editButtonLoggingParams,
            @f.a.a_2
            Ue3LoggingParams deleteButtonLoggingParams,
            @f.a.a_2
            Runnable clickRunnable,
            @f.a.a_2
            Runnable editClickRunnable,
            @f.a.a_2
            Runnable deleteClickRunnable) {
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleTextColor = subtitleTextColor;
        this.iconBackgroundColor = iconBackgroundColor;
        this.icon = icon;
        this.editIcon = editIcon;
        this.editDescription = editDescription;
        this.deleteIcon = deleteIcon;
        this.deleteDescription = deleteDescription;
        // The description argument is not stored; the field is always null.
        this.description = null;
        this.impressionParams = impressionParams;
        this.editButtonLoggingParams = editButtonLoggingParams;
        this.deleteButtonLoggingParams = deleteButtonLoggingParams;
        this.clickRunnable = clickRunnable;
        this.editClickRunnable = editClickRunnable;
        this.deleteClickRunnable = deleteClickRunnable;
    }

    @Override
    @f.a.a_2
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    @f.a.a_2
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    /**
     * Serves the builder's subtitleTextColor as the divider style.
     */
    @Override
    public final ColorValue2 getDividerStyle() {
        return this.subtitleTextColor;
    }

    /**
     * Serves the builder's icon background colour as the background.
     */
    @Override
    public final DrawableValue getBackground() {
        return this.iconBackgroundColor;
    }

    @Override
    public final DrawableValue getLeadingIcon() {
        return this.icon;
    }

    /**
     * The trailing icon is the edit icon; the accent icon further down is the delete icon.
     */
    @Override
    public final DrawableValue getTrailingIcon() {
        return this.editIcon;
    }

    /**
     * Returns the builder's edit description.
     */
    @Override
    @f.a.a_2
    public final CharSequence getDescription() {
        return this.editDescription;
    }

    @Override
    public final DrawableValue getAccentIcon() {
        return this.deleteIcon;
    }

    /**
     * Returns the delete description set on the builder.
     */
    @Override
    @f.a.a_2
    public final CharSequence getEditButtonText() {
        return this.deleteDescription;
    }

    /**
     * As a result this returns null for every instance.
     */
    @Override
    @f.a.a_2
    public final CharSequence getEditButtonDescription() {
        return this.description;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getImpressionParams() {
        return this.impressionParams;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getEditClickLoggingParams() {
        return this.editButtonLoggingParams;
    }

    /**
     * Serves the delete button's logging params as the add logging params.
     */
    @Override
    @f.a.a_2
    public final Ue3LoggingParams getAddLoggingParams() {
        return this.deleteButtonLoggingParams;
    }

    /**
     * These three package-private overrides are what the base class reads to derive isEditable,
     * isVisible, isEnabled and the three action methods.
     */
    @Override
    @f.a.a_2
    final Runnable getClickRunnable() {
        return this.clickRunnable;
    }

    @Override
    @f.a.a_2
    final Runnable getEditClickRunnable() {
        return this.editClickRunnable;
    }

    @Override
    @f.a.a_2
    final Runnable getDeleteClickRunnable() {
        return this.deleteClickRunnable;
    }

    @Override
    public final String toString() {
        // String.valueOf turns null fields into "null", so toString does not throw on unset
        // optional values.
        String title = String.valueOf(this.title);
        String subtitle = String.valueOf(this.subtitle);
        String subtitleTextColor = String.valueOf(this.subtitleTextColor);
        String iconBackgroundColor = String.valueOf(this.iconBackgroundColor);
        String icon = String.valueOf(this.icon);
        String editIcon = String.valueOf(this.editIcon);
        String editDescription = String.valueOf(this.editDescription);
        String deleteIcon = String.valueOf(this.deleteIcon);
        String deleteDescription = String.valueOf(this.deleteDescription);
        String description = String.valueOf(this.description);
        String impressionParams = String.valueOf(this.impressionParams);
        String editButtonLoggingParams = String.valueOf(this.editButtonLoggingParams);
        String deleteButtonLoggingParams = String.valueOf(this.deleteButtonLoggingParams);
        String clickRunnable = String.valueOf(this.clickRunnable);
        String editClickRunnable = String.valueOf(this.editClickRunnable);
        String deleteClickRunnable = String.valueOf(this.deleteClickRunnable);
        // The starting capacity is the summed length of the sixteen values plus a constant 302. It
        // only presizes the buffer, so its value affects allocation and not the output.
        StringBuilder sb = new StringBuilder(String.valueOf(title).length() + 302 + String.valueOf(subtitle).length() + String.valueOf(subtitleTextColor).length() + String.valueOf(iconBackgroundColor).length() + String.valueOf(icon).length() + String.valueOf(editIcon).length() + String.valueOf(editDescription).length() + String.valueOf(deleteIcon).length() + String.valueOf(deleteDescription).length() + String.valueOf(description).length() + String.valueOf(impressionParams).length() + String.valueOf(editButtonLoggingParams).length() + String.valueOf(deleteButtonLoggingParams).length() + String.valueOf(clickRunnable).length() + String.valueOf(editClickRunnable).length() + String.valueOf(deleteClickRunnable).length());
        sb.append("EditorListItemViewModelImpl{title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", subtitleTextColor=");
        sb.append(subtitleTextColor);
        sb.append(", iconBackgroundColor=");
        sb.append(iconBackgroundColor);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", editIcon=");
        sb.append(editIcon);
        sb.append(", editDescription=");
        sb.append(editDescription);
        sb.append(", deleteIcon=");
        sb.append(deleteIcon);
        sb.append(", deleteDescription=");
        sb.append(deleteDescription);
        sb.append(", description=");
        sb.append(description);
        sb.append(", impressionParams=");
        sb.append(impressionParams);
        sb.append(", editButtonLoggingParams=");
        sb.append(editButtonLoggingParams);
        sb.append(", deleteButtonLoggingParams=");
        sb.append(deleteButtonLoggingParams);
        sb.append(", clickRunnable=");
        sb.append(clickRunnable);
        sb.append(", editClickRunnable=");
        sb.append(editClickRunnable);
        sb.append(", deleteClickRunnable=");
        sb.append(deleteClickRunnable);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object that) {
        CharSequence charSequence2;
        CharSequence charSequence3;
        CharSequence charSequence4;
        Ue3LoggingParams ue3LoggingParams;
        Ue3LoggingParams ue3LoggingParams2;
        Ue3LoggingParams ue3LoggingParams3;
        Runnable runnable;
        Runnable runnable2;
        Runnable runnable3;
        // Identity shortcut before any fields are compared.
        if (that == this) {
            return true;
        }
        // Accepts any EditorListItemViewModel, not only this class, and reads the other object
        // through its getters; the expanded flag is not compared.
        if (that instanceof EditorListItemViewModel) {
            EditorListItemViewModel other = (EditorListItemViewModel) that;
            CharSequence charSequence5 = this.title;
            // Optional fields use a null-safe test: both null counts as equal, and exactly one
            // null counts as unequal.
            if ((charSequence5 == null ? other.getTitle() == null : charSequence5.equals(other.getTitle())) && ((charSequence2 = this.subtitle) == null ? other.getSubtitle() == null : charSequence2.equals(other.getSubtitle()))) {
                // Required fields are compared with equals directly. Each field is paired with the
                // getter that serves it, for example subtitleTextColor with getDividerStyle and
                // deleteDescription with getEditButtonText.
                if (!this.subtitleTextColor.equals(other.getDividerStyle()) || !this.iconBackgroundColor.equals(other.getBackground()) || !this.icon.equals(other.getLeadingIcon()) || !this.editIcon.equals(other.getTrailingIcon()) || ((charSequence4 = this.editDescription) == null ? other.getDescription() != null : !charSequence4.equals(other.getDescription())) || !this.deleteIcon.equals(other.getAccentIcon()) || ((charSequence3 = this.deleteDescription) == null ? other.getEditButtonText() != null : !charSequence3.equals(other.getEditButtonText()))) {
                    return false;
                }
                CharSequence charSequence6 = this.description;
                // Runnables are compared with their own equals. Lambdas do not override
                // Object.equals, so two rows built with separate but identical lambdas are
                // unequal.
                if ((charSequence6 == null ? other.getEditButtonDescription() != null : !charSequence6.equals(other.getEditButtonDescription())) || ((ue3LoggingParams = this.impressionParams) == null ? other.getImpressionParams() != null : !ue3LoggingParams.equals(other.getImpressionParams())) || ((ue3LoggingParams2 = this.editButtonLoggingParams) == null ? other.getEditClickLoggingParams() != null : !ue3LoggingParams2.equals(other.getEditClickLoggingParams())) || ((ue3LoggingParams3 = this.deleteButtonLoggingParams) == null ? other.getAddLoggingParams() != null : !ue3LoggingParams3.equals(other.getAddLoggingParams())) || ((runnable = this.clickRunnable) == null ? other.getClickRunnable() != null : !runnable.equals(other.getClickRunnable())) || ((runnable2 = this.editClickRunnable) == null ? other.getEditClickRunnable() != null : !runnable2.equals(other.getEditClickRunnable())) || ((runnable3 = this.deleteClickRunnable) == null ? other.getDeleteClickRunnable() != null : !runnable3.equals(other.getDeleteClickRunnable()))) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        // Each step XORs the running value with a field's hash (0 for null) and multiplies by
        // 1000003, in the same field order equals uses. int overflow wraps, so a null title gives
        // (0 ^ 1000003) * 1000003, which wraps to -721379959.
        CharSequence charSequence = this.title;
        int i13 = 0;
        if (charSequence != null) {
            i = charSequence.hashCode();
        } else {
            i = 0;
        }
        int i15 = (i ^ 1000003) * 1000003;
        CharSequence charSequence2 = this.subtitle;
        if (charSequence2 != null) {
            i2 = charSequence2.hashCode();
        } else {
            i2 = 0;
        }
        // Required fields are hashed without a null check, in line with equals.
        int hashCode = ((i2 ^ i15) * 1000003 ^ this.subtitleTextColor.hashCode()) * 1000003;
        int hashCode2 = (hashCode ^ this.iconBackgroundColor.hashCode()) * 1000003;
        int hashCode3 = (hashCode2 ^ this.icon.hashCode()) * 1000003;
        int hashCode5 = (hashCode3 ^ this.editIcon.hashCode()) * 1000003;
        CharSequence charSequence3 = this.editDescription;
        if (charSequence3 != null) {
            i3 = charSequence3.hashCode();
        } else {
            i3 = 0;
        }
        int i16 = (i3 ^ hashCode5) * 1000003;
        int hashCode6 = (i16 ^ this.deleteIcon.hashCode()) * 1000003;
        // i17 starts at 0 and becomes the delete runnable's hash only when that runnable is set,
        // so a null runnable adds nothing to the final XOR.
        int i17 = i13;
        CharSequence charSequence4 = this.deleteDescription;
        if (charSequence4 != null) {
            i4 = charSequence4.hashCode();
        } else {
            i4 = 0;
        }
        int i18 = (i4 ^ hashCode6) * 1000003;
        // The description field is always null here, so this step always mixes in 0.
        CharSequence charSequence5 = this.description;
        if (charSequence5 != null) {
            i5 = charSequence5.hashCode();
        } else {
            i5 = 0;
        }
        int i19 = (i5 ^ i18) * 1000003;
        Ue3LoggingParams ue3LoggingParams = this.impressionParams;
        if (ue3LoggingParams != null) {
            i6 = ue3LoggingParams.hashCode();
        } else {
            i6 = 0;
        }
        int i20 = (i6 ^ i19) * 1000003;
        Ue3LoggingParams ue3LoggingParams2 = this.editButtonLoggingParams;
        if (ue3LoggingParams2 != null) {
            i7 = ue3LoggingParams2.hashCode();
        } else {
            i7 = 0;
        }
        int i21 = (i7 ^ i20) * 1000003;
        Ue3LoggingParams ue3LoggingParams3 = this.deleteButtonLoggingParams;
        if (ue3LoggingParams3 != null) {
            i8 = ue3LoggingParams3.hashCode();
        } else {
            i8 = 0;
        }
        int i22 = (i8 ^ i21) * 1000003;
        Runnable runnable = this.clickRunnable;
        if (runnable != null) {
            i9 = runnable.hashCode();
        } else {
            i9 = 0;
        }
        int i23 = (i9 ^ i22) * 1000003;
        Runnable runnable2 = this.editClickRunnable;
        if (runnable2 != null) {
            i10 = runnable2.hashCode();
        } else {
            i10 = 0;
        }
        int i24 = (i10 ^ i23) * 1000003;
        Runnable runnable3 = this.deleteClickRunnable;
        if (runnable3 != null) {
            i17 = runnable3.hashCode();
        }
        // Unlike the earlier steps, the last field is XORed in with no multiply after it.
        return i24 ^ i17;
    }
}
