/*
 * Holds a title and a subtitle for a labeled row, plus a flag that is reported as whether the row
 * can collapse.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.reportaproblem.common.form.LabelModel;

/**
 * Model for a single item in a set of titled rows
 */
public final class TitledRowItem implements LabelModel {
    private final CharSequence title;
    private final CharSequence subtitle;
    private final boolean isEmphasized;

    public TitledRowItem(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        // The two-argument form always gives a row that is not collapsible.
        this.isEmphasized = false;
    }

    public TitledRowItem(CharSequence title, CharSequence subtitle, byte isEmphasized) {
        this.title = title;
        this.subtitle = subtitle;
        // Using this constructor sets the flag to true; the byte argument's value is not read.
        this.isEmphasized = true;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final CharSequence getDescription() {
        return this.subtitle;
    }

    @Override
    public final Boolean isCollapsible() {
        // False for the two-argument constructor and true for the three-argument one.
        return this.isEmphasized;
    }
}
