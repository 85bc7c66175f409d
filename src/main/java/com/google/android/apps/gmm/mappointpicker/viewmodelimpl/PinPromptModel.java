/*
 * Builds the toolbar configuration for the pin prompt from a stored title and subtitle. The
 * toolbar's navigation listener reports to the stored controller.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodelimpl;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.mappointpicker.api.PickerController;

public final class PinPromptModel implements ViewHolderItem {
    private final String title;
    private final String subtitle;
    public final PickerController controller;
    @Override
    public final ToolbarConfig onClose() {
        // A fresh builder and listener are made on every call, so nothing is cached between calls.
        // The width and height limits are fixed at 2, and the toolbar is always elevated.
        ToolbarBuilder builder = new ToolbarBuilder();
        builder.title = title;
        builder.subtitle = subtitle;
        builder.navigationClickListener = new PinClickListener(this);
        builder.maxWidth = 2;
        builder.minHeight = 2;
        builder.elevated = true;
        return new ToolbarConfig(builder);
    }

    public PinPromptModel(String title, String subtitle, PickerController controller) {
        this.title = title;
        this.subtitle = subtitle;
        this.controller = controller;
    }
}
