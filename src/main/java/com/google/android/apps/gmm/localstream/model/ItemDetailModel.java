/*
 * View model for an item detail: click action, ItemStyle icon, title, subtitle, description, a
 * badge action, and visible and enabled flags.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ItemDetailModel extends ViewModel {
    DefaultInstanceHolder getOnClick();

    ItemStyle getIcon();

    CharSequence getDescription();

    LocalStreamBadge getPrimaryAction();

    CharSequence getSubtitle();

    CharSequence getTitle();

    Boolean isVisible();

    Boolean isEnabled();
}
