/*
 * Backs a sort button with a popup menu of sort options of type T and reports choices to a
 * SortCallback. Each call to getView rebuilds and shows the menu from options, marking
 * selectedOption with a check icon. SortItemClickListener changes the selection, and
 * SortPopupDismissListener clears popup when the menu closes. Subclasses fill options and set a
 * default selection in their constructors.
 */
package com.google.android.apps.gmm.ugc.contributions.sort;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionLinkModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class AbstractSortController<T> implements ContributionLinkModel {
    private final Activity activity;
    /**
     * Non-null from the moment a menu is shown until it is dismissed; isVisible reads it, and
     * getView dismisses it before opening a new menu.
     */
    @Nullable
    public ActionPopupMenu popup;
    private final ActionPopupMenuFactory popupFactory;
    public SortOption<T> selectedOption;
    /**
     * Starts as an empty mutable list; subclasses replace it with their own options.
     */
    public List<SortOption<T>> options;
    public final SortCallback<T> callback;

    public AbstractSortController(Activity activity, ActionPopupMenuFactory popupFactory, SortCallback<T> sortCallback) {
        this.activity = activity;
        this.options = new ArrayList<>();
        this.popupFactory = popupFactory;
        this.callback = sortCallback;
    }

    @Override
    public final DefaultInstanceHolder getView(View view) {
        // Closes any menu that is still open, so only the newest menu is tracked.
        if (this.popup != null) {
            this.popup.dismiss();
        }
        ActionPopupMenu actionPopupMenu = this.popupFactory.create(view);
        List<ActionButtonModel> buttons = new ArrayList<>();
        for (SortOption<T> option : this.options) {
            ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
            buttonBuilder.title = option.label;
            buttonBuilder.loggingParams = option.ue3Params;
            buttonBuilder.onClick = new SortItemClickListener(this, option);
            // SortOption does not override equals, so this is an identity check against the stored
            // selection object.
            if (option.equals(this.selectedOption)) {
                buttonBuilder.icon = AndroidResource.cachedDrawable(R.drawable.quantum_ic_check_black_24);
            }
            buttons.add(new ActionButtonModel(buttonBuilder));
        }
        actionPopupMenu.setItems(buttons);
        actionPopupMenu.setOnDismissListener(new SortPopupDismissListener(this));
        actionPopupMenu.show();
        // Assigned before CurvularViews.unbind is called, so isVisible reports true from this
        // point.
        this.popup = actionPopupMenu;
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getUrl() {
        return this.callback.getLabel();
    }

    @Override
    public final String getIconUrl() {
        // With no selection this returns an empty string rather than null.
        if (this.selectedOption == null) {
            return "";
        }
        return this.selectedOption.label;
    }

    @Override
    public final String getLabel() {
        // Without a selection the plain sort-button string is used; otherwise the selected label
        // is formatted into the accessibility description.
        if (this.selectedOption == null) {
            return this.activity.getString(R.string.CONTRIBUTIONS_SORT_BUTTON);
        }
        return this.activity.getString(R.string.CONTRIBUTIONS_SORT_BUTTON_ACCESSIBILITY_DESCRIPTION, new Object[]{this.selectedOption.label});
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(this.popup != null);
    }

    // Keeps the current selection when no option carries the given value.
    public final void selectOption(T value) {
        for (SortOption<T> option : this.options) {
            // A null value never matches, and the first option with an equal value wins.
            if (value != null && value.equals(option.value)) {
                this.selectedOption = option;
                break;
            }
        }
    }
}
