/*
 * Mutable holder for a tooltip's visibility, title and subtitle; callers set the public fields
 * directly and the getters return them unchanged. A new instance starts hidden with both texts
 * null.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.app.Application;

import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessStyleModel;

import javax.annotation.Nullable;

public final class BusynessTooltipModel implements BusynessStyleModel {
    public boolean visible = false;

    @Nullable
    public CharSequence title;

    @Nullable
    public CharSequence subtitle;

    public final Application application;

    public BusynessTooltipModel(Application application) {
        this.application = application;
    }

    @Override
    public final Boolean isVisible() {
        return visible;
    }

    @Override
    @Nullable
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        return subtitle;
    }

}
