/*
 * The contract the create-shares layout binds to. It covers two visibility flags, the child models
 * for duration, recipient picker and placeholder, the subtitle, the share button's visual-element
 * parameters, and back-press handling called by BackPressDialog.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import com.google.android.apps.gmm.locationsharing.ui.shared.shares.BundleStateListener;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.DurationSelectorModel;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.RecipientPickerViewModel;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.RecipientPlaceholderViewModel;
import com.google.android.libraries.curvular.dk;

import javax.annotation.Nullable;

public interface CreateSharesViewModel extends BundleStateListener {
    Boolean isMainSheetVisible();

    Boolean isShareButtonVisible();

    DurationSelectorModel getDurationSelector();

    RecipientPickerViewModel getRecipientPicker();

    RecipientPlaceholderViewModel getRecipientPlaceholder();

    Boolean isRecipientPickerShown();

    /**
     * May return null. The binder reads it for a title spacing entry, the subtitle text and the
     * subtitle's condition.
     */
    @Nullable
    CharSequence getSubtitle();

    dk getShareButtonVeParams();

    /** Returns whether the back press was handled. */
    boolean onBackPressed();
}
