/*
 * Returns the presenter's selected section label as the screen title and reads it again on every
 * call.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.chips;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.TitledModel;

final class TitleProvider implements TitledModel {
    private final AttributeChipPresenter presenter;

    TitleProvider(AttributeChipPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CharSequence getTitle() {
        CharSequence charSequence = this.presenter.selectedLabel;
        // A null label throws, and the presenter starts it as an empty string.
        if (charSequence != null) {
            return charSequence;
        }
        throw new NullPointerException();
    }
}
