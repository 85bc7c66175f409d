/*
 * Fixed text row for a directions list: the same nullable string is used as both the note and the
 * content description, and the row can't be expanded, selected or dragged. setContext does nothing
 * because the row needs no resources.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsStepModel2;

import javax.annotation.Nullable;

public final class TextOnlyItem implements DirectionsStepModel2 {
    @Nullable
    private final String text;

    public TextOnlyItem(@Nullable String text) {
        this.text = text;
    }

    @Override
    public void setContext(Context context) {
    }

    @Override
    @Nullable
    public CharSequence getContentDescription() {
        return text;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    @Nullable
    public String getNote() {
        return text;
    }
}
