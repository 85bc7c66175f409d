/*
 * Concrete builder that gathers a row's properties in mutable fields and turns them into an
 * EditorListItemViewModelImpl. Setters for the five required values (subtitle text colour, icon
 * background colour, icon, edit icon and delete icon) throw NullPointerException on null. The
 * other setters accept null. build() checks the five required fields, names every one still unset
 * in a single IllegalStateException, and otherwise passes all fields to the constructor in a fixed
 * positional order.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class EditorListItemViewModelBuilderImpl extends EditorListItemViewModelBuilder {
    /**
     * Every field stays null until it is set; only the five checked in build() must be non-null.
     */
    private CharSequence title;
    private CharSequence subtitle;
    private ColorValue2 subtitleTextColor;
    private DrawableValue iconBackgroundColor;
    private DrawableValue icon;
    private DrawableValue editIcon;
    private CharSequence editDescription;
    private DrawableValue deleteIcon;
    private CharSequence deleteDescription;
    private Ue3LoggingParams impressionParams;
    private Ue3LoggingParams editButtonLoggingParams;
    private Ue3LoggingParams deleteButtonLoggingParams;
    /**
     * The three runnables are passed through unchecked; null is a valid value that turns the
     * matching flag and action off.
     */
    private Runnable clickRunnable;
    private Runnable editClickRunnable;
    private Runnable deleteClickRunnable;

    @Override
    public final EditorListItemViewModelBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setSubtitleTextColor(ColorValue2 subtitleTextColor) {
        // Rejecting null at set time means a required field is either unset or valid; when this
        // throws, the builder keeps its earlier value.
        if (subtitleTextColor != null) {
            this.subtitleTextColor = subtitleTextColor;
            return this;
        }
        throw new NullPointerException("Null subtitleTextColor");
    }

    @Override
    public final EditorListItemViewModelBuilder setIconBackgroundColor(DrawableValue iconBackgroundColor) {
        if (iconBackgroundColor != null) {
            this.iconBackgroundColor = iconBackgroundColor;
            return this;
        }
        throw new NullPointerException("Null iconBackgroundColor");
    }

    @Override
    public final EditorListItemViewModelBuilder setIcon(DrawableValue icon) {
        if (icon != null) {
            this.icon = icon;
            return this;
        }
        throw new NullPointerException("Null icon");
    }

    @Override
    public final EditorListItemViewModelBuilder setEditIcon(DrawableValue editIcon) {
        if (editIcon != null) {
            this.editIcon = editIcon;
            return this;
        }
        throw new NullPointerException("Null editIcon");
    }

    @Override
    public final EditorListItemViewModelBuilder setEditDescription(
            @f.a.a_2
            CharSequence editDescription) {
        this.editDescription = editDescription;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setDeleteIcon(DrawableValue deleteIcon) {
        if (deleteIcon != null) {
            this.deleteIcon = deleteIcon;
            return this;
        }
        throw new NullPointerException("Null deleteIcon");
    }

    @Override
    public final EditorListItemViewModelBuilder setDeleteDescription(
            @f.a.a_2
            CharSequence deleteDescription) {
        this.deleteDescription = deleteDescription;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setImpressionParams(
            @f.a.a_2
            Ue3LoggingParams impressionParams) {
        this.impressionParams = impressionParams;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setEditButtonLoggingParams(Ue3LoggingParams editButtonLoggingParams) {
        // Accepts null, in which case the built row returns null from getEditClickLoggingParams;
        // the delete counterpart below behaves the same way.
        this.editButtonLoggingParams = editButtonLoggingParams;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setDeleteButtonLoggingParams(Ue3LoggingParams deleteButtonLoggingParams) {
        this.deleteButtonLoggingParams = deleteButtonLoggingParams;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setClickRunnable(
            @f.a.a_2
            Runnable clickRunnable) {
        this.clickRunnable = clickRunnable;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setEditClickRunnable(
            @f.a.a_2
            Runnable editClickRunnable) {
        this.editClickRunnable = editClickRunnable;
        return this;
    }

    @Override
    public final EditorListItemViewModelBuilder setDeleteClickRunnable(
            @f.a.a_2
            Runnable deleteClickRunnable) {
        this.deleteClickRunnable = deleteClickRunnable;
        return this;
    }

    @Override
    public final EditorListItemViewModel build() {
        // Each unset field name is appended with a leading space, so with icon and deleteIcon
        // unset this ends up as " icon deleteIcon".
        String missing = "";
        if (this.subtitleTextColor == null) {
            String valueOf = String.valueOf(missing);
            // The length check only chooses between concat and a new String, and both give the
            // same text. Names are added in the order the fields are checked.
            missing = valueOf.length() != 0 ? valueOf.concat(" subtitleTextColor") : new String(" subtitleTextColor");
        }
        if (this.iconBackgroundColor == null) {
            String valueOf2 = String.valueOf(missing);
            missing = valueOf2.length() != 0 ? valueOf2.concat(" iconBackgroundColor") : new String(" iconBackgroundColor");
        }
        if (this.icon == null) {
            String valueOf3 = String.valueOf(missing);
            missing = valueOf3.length() != 0 ? valueOf3.concat(" icon") : new String(" icon");
        }
        if (this.editIcon == null) {
            String valueOf4 = String.valueOf(missing);
            missing = valueOf4.length() != 0 ? valueOf4.concat(" editIcon") : new String(" editIcon");
        }
        if (this.deleteIcon == null) {
            String valueOf5 = String.valueOf(missing);
            missing = valueOf5.length() != 0 ? valueOf5.concat(" deleteIcon") : new String(" deleteIcon");
        }
        // Empty means all five required fields are set.
        if (missing.isEmpty()) {
            // The null in tenth position fills the constructor's description slot. Argument order
            // must match the constructor exactly, because several neighbouring parameters share a
            // type and a swap would still compile.
            return new EditorListItemViewModelImpl(this.title, this.subtitle, this.subtitleTextColor, this.iconBackgroundColor, this.icon, this.editIcon, this.editDescription, this.deleteIcon, this.deleteDescription, null, this.impressionParams, this.editButtonLoggingParams, this.deleteButtonLoggingParams, this.clickRunnable, this.editClickRunnable, this.deleteClickRunnable);
        }
        String valueOf6 = String.valueOf(missing);
        // With icon and deleteIcon unset, the message reads "Missing required properties: icon
        // deleteIcon".
        throw new IllegalStateException(valueOf6.length() != 0 ? "Missing required properties:".concat(valueOf6) : new String("Missing required properties:"));
    }
}
