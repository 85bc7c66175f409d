/*
 * Models a collapsible area that holds a list of layout-model pairs and a count. Its two
 * ClickableTexts carry callbacks that write back to its public flags: the first sets expanded and
 * visible true, the second clears only visible. The status passed at construction can start the
 * area expanded.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.proto.LocalStreamStatus;
import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.model.ClickableTextModel;
import com.google.android.apps.gmm.localstream.model.ExpandableAreaModel;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.List;

public final class ExpandableAreaItem extends DefaultPaddingModel implements ExpandableAreaModel {
    /**
     * Stored as given; it is not derived from items.size().
     */
    private final int count;
    private final ClickableText firstText;
    /**
     * Public and mutable because ExpandOnClick and CollapseOnClick write it directly. Once set it
     * stays true, since a collapse leaves it alone.
     */
    public boolean expanded;
    private final List<LayoutModelPair<?>> items;
    private final ClickableText secondText;
    public boolean visible;

    ExpandableAreaItem(DefaultBase viewFactory, List<LayoutModelPair<?>> items, CharSequence primaryText, CharSequence secondaryText, int count, LocalStreamStatus shouldExpand) {
        this.items = items;
        this.count = count;
        this.firstText = new ClickableText(primaryText, new ExpandOnClick(this));
        // Trace from false/false: a click on the first text gives expanded true, visible true; a
        // later click on the second text gives expanded true, visible false.
        this.secondText = new ClickableText(secondaryText, new CollapseOnClick(this));
        // When shouldExpand.enabled is false, both flags keep their default value of false.
        if (shouldExpand.enabled) {
            this.expanded = true;
            this.visible = true;
        }
    }

    @Override
    public final Boolean isVisible() {
        return this.visible;
    }

    @Override
    public final Boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final ClickableTextModel getFirstText() {
        return this.firstText;
    }

    @Override
    public final ClickableTextModel getSecondText() {
        return this.secondText;
    }

    @Override
    public final List<LayoutModelPair<?>> getItems() {
        return this.items;
    }

    @Override
    public final Integer getCount() {
        return Integer.valueOf(this.count);
    }
}
