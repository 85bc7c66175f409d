/*
 * Holds the data for one selectable option row in the commute setup screens and exposes it through
 * the SetupOptionViewModel getters. Every value is fixed at construction except the checked flag,
 * which the constructor sets to false and only setChecked changes afterwards. accessibilityText
 * builds its spoken label on demand from the title and subtitle, using the stored Context.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.proto.TileDetails;
import javax.annotation.Nullable;

public final class SetupOptionItem implements SetupOptionViewModel {
    private final Context context;
    private final ViewModelViewCallback<SetupOptionViewModel> itemModel;
    @Nullable
    private final IconConfig actionIcon;
    private final String subtitle;
    private final String title;
    /**
     * The only mutable field. isChecked reads it and setChecked writes it.
     */
    private boolean checked;
    private final boolean enabled;
    private final TileDetails details;

    public SetupOptionItem(Context context, String title, String subtitle, boolean checked, boolean enabled, @Nullable IconConfig actionIcon, ViewModelViewCallback<SetupOptionViewModel> itemModel, TileDetails details) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = false;
        this.enabled = enabled;
        this.actionIcon = actionIcon;
        this.itemModel = itemModel;
        this.details = details;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final String title() {
        return this.title;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final String subtitle() {
        return this.subtitle;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final Boolean isChecked() {
        return Boolean.valueOf(this.checked);
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final void setChecked(boolean status) {
        this.checked = status;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final ViewModelViewCallback<SetupOptionViewModel> itemCallback() {
        return this.itemModel;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    @Nullable
    public final IconConfig actionIcon() {
        return this.actionIcon;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final TileDetails details() {
        return this.details;
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.enabled);
    }

    @Override // com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupOptionViewModel
    public final String accessibilityText() {
        // A fresh builder is made on each call, so nothing carries over between calls.
        AccessibleTextBuilder accessibleTextBuilder = new AccessibleTextBuilder(this.context);
        CharSequence titleText = this.title;
        // The title is appended only when it is non-null and non-empty, and empty is cleared after
        // each append so the builder records that it now holds text.
        if (titleText != null && titleText.length() != 0) {
            accessibleTextBuilder.append(titleText);
            accessibleTextBuilder.empty = false;
        }
        // The subtitle follows the title under the same test. For example, title "Bus" with an
        // empty subtitle gives text built from the title alone, and if both are empty nothing is
        // appended before toString.
        if (!TextUtils.isEmpty(this.subtitle)) {
            CharSequence subtitleText = this.subtitle;
            if (subtitleText != null && subtitleText.length() != 0) {
                accessibleTextBuilder.append(subtitleText);
                accessibleTextBuilder.empty = false;
            }
        }
        return accessibleTextBuilder.toString();
    }
}
