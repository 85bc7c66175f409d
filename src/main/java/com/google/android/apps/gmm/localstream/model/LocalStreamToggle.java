package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Item with a toggle. */
public interface LocalStreamToggle extends ViewModel {

    /** Row presenter. */
    ImageRow getTogglePresenter();

    /** Toggle label. */
    DefaultInstanceHolder getLabel();

    /** Primary action. */
    LocalStreamButton getPrimaryAction();

    /** Secondary action. */
    LocalStreamButton getSecondaryAction();

    /** Whether the item is pinned. */
    Boolean isPinned();

    /** Enabled for interactions. */
    void setEnabled(boolean isEnabled);

    /** Visible in list. */
    void setVisible(boolean isVisible);

    /** Expanded in details. */
    void setExpanded(boolean isExpanded);

    /** Checked state of the item. */
    Boolean isChecked();

    void setChecked(boolean isChecked);

    /** Dismissed state of the item. */
    Boolean isDismissed();

    /** Highlighted state of the item. */
    Boolean isHighlighted();

    /** Loading state of the item. */
    Boolean isLoading();
}
