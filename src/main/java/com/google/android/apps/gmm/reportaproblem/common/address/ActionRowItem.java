/*
 * Supplies a form row that carries display text, an optional second line, an optional web image
 * and a Runnable. The Runnable runs whenever getBinding is called, so binding the row is what
 * starts its action.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/**
 * Model for a row that runs an action when clicked
 */
public final class ActionRowItem implements SectionItemModel {
    private final String text;
    private final String description;
    private final Runnable action;
    private final String url;

    /**
     * In the short form, description and url are empty strings, so getTitle returns an empty
     * string and getIcon returns null.
     */
    public ActionRowItem(String text, Runnable action) {
        this.text = text;
        this.description = "";
        this.url = "";
        this.action = action;
    }

    public ActionRowItem(String text, String description, String url, Runnable action) {
        this.text = text;
        this.description = description;
        this.url = url;
        this.action = action;
    }

    @Override
    public final CharSequence getTitle() {
        // The title comes from the description argument and the description comes from the text
        // argument.
        return this.description;
    }

    @Override
    public final CharSequence getDescription() {
        return this.text;
    }

    @Override
    @Nullable
    public final ImageModel getIcon() {
        // An empty url means no icon. Otherwise the url is wrapped as a fully qualified image,
        // with null and 0 passed for the remaining arguments.
        return this.url.isEmpty() ? null :
                new ImageModel(this.url, FifeImageMode.FULLY_QUALIFIED, null, 0);
    }

    @Override
    public final DefaultInstanceHolder getBinding() {
        // Runs the action on every call, before returning the shared holder, so binding again runs
        // it again.
        action.run();
        return DefaultInstanceHolder.INSTANCE;
    }
}
