/*
 * Builds a toolbar configuration from a title, a back-button presenter and an optional map/list
 * toggle row. onClose fills a ToolbarBuilder with fixed grey colors and takes the navigation icon
 * from the presenter, using its tinted image, action and description, plus a DismissClickListener
 * for navigation clicks. When a toggle row exists, onClose also adds one action button wired to an
 * ActionClickListener. Both listeners hold this model and read its fields when clicked. The public
 * visible and dividerVisible fields are read on every onClose call, so set them before asking for
 * the config.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.defaults.MapListToggleItem;
import com.google.android.apps.gmm.base.viewmodels.ActionRow;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.StringValue;

public final class ItemViewModel implements ViewHolderItem {

    /**
     * DismissClickListener reads this field on navigation clicks.
     */
    public final SearchBackButtonPresenter backButtonPresenter;
    private final String title;
    /**
     * Stored as the wider ActionRow type; when null, onClose adds no action button.
     */
    @f.a.a_2
    public final ActionRow toggleItem;

    /**
     * Copied into the action button's visible flag on each onClose; it does not affect the header,
     * which is always built with visible set to false.
     */
    public boolean visible;
    /**
     * Defaults to false; copied into the header's divider flag on each onClose.
     */
    public boolean dividerVisible;

    ItemViewModel(DefaultBase base,
                  SearchBackButtonPresenter backButtonPresenter, @f.a.a_2
                  MapListToggleItem toggleItem, String title) {
        this.backButtonPresenter = backButtonPresenter;
        this.toggleItem = toggleItem;
        this.title = title;

        // Starts true, so the action button shows unless a caller clears this before onClose.
        this.visible = true;
    }

    @Override
    public ToolbarConfig onClose() {
        // A fresh builder on each call, so each config reflects the current field values and no
        // state is shared between configs.
        ToolbarBuilder header = new ToolbarBuilder();

        header.title = title;
        header.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        header.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        header.dividerVisible = dividerVisible;
        header.navigationIconDrawable
                = AndroidResource.tintedDrawable(
                backButtonPresenter.getImage(),
                AndroidResource.cachedColor(R.color.qu_grey_black_1000));
        header.visualElement = backButtonPresenter.getAction();
        // The cast requires the presenter's description to be a String at runtime; otherwise a
        // ClassCastException is thrown here.
        header.navigationStyle = new StringValue((String) backButtonPresenter.getDescription());
        header.navigationClickListener = new DismissClickListener(this);
        header.navigationIcon = Typography.borderProperty();
        header.visible = false;

        // Stays null when there is no toggle row, and the header then gets no action buttons.
        ActionButtonModel button = null;
        if (toggleItem != null) {
            ActionButtonBuilder actionButton = new ActionButtonBuilder();
            actionButton.icon = AndroidResource.tintedDrawable(
                    toggleItem.getImage(),
                    AndroidResource.cachedColor(R.color.qu_grey_black_1000));
            actionButton.text = toggleItem.getCaption();
            // This method adds at most one button, always at index 1.
            actionButton.index = 1;
            actionButton.iconColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
            actionButton.onClick = new ActionClickListener(this);
            actionButton.visible = visible;
            // The button's logging parameters come from the toggle row's click action.
            actionButton.loggingParams = toggleItem.getClickAction();
            button = new ActionButtonModel(actionButton);
        }
        if (button != null) {
            header.actionButtons.add(button);
        }

        return new ToolbarConfig(header);
    }
}
