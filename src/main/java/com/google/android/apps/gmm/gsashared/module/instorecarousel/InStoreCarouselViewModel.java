/*
 * Supplies the heading, add-control visibility and logging parameters for a carousel of in-store
 * photos, on top of the item list held by BaseCarouselItem. Each logging getter builds a fresh
 * LoggingParams carrying only a visual element, and three of them choose it through hasFewItems,
 * so the logged element changes with the item count. isAddVisible uses the same check and hides
 * the add control when the carousel holds one or two items.
 */
package com.google.android.apps.gmm.gsashared.module.instorecarousel;

import android.content.res.Resources;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.BaseCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;

public class InStoreCarouselViewModel extends BaseCarouselItem implements CarouselModel {
    private final Resources resources;

    public InStoreCarouselViewModel(Resources resources, LoggingDelegate loggingDelegate) {
        super(loggingDelegate);
        this.resources = resources;
    }

    @Override
    public final String getHeading() {
        return this.resources.getString(R.string.IN_STORE_PHOTOS_CAROUSEL_TITLE);
    }

    @Override
    public final LoggingParams getAddLoggingParams() {
        // Same choice as the primary parameters: aq.Ql for one or two items, aq.Qg otherwise,
        // including an empty list.
        aq eventCode = hasFewItems() ? aq.Ql : aq.Qg;
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = eventCode;
        return new LoggingParams(loggingParamsBuilder);
    }

    @Override
    public final LoggingParams getPrimaryLoggingParams() {
        aq eventCode = hasFewItems() ? aq.Ql : aq.Qg;
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = eventCode;
        return new LoggingParams(loggingParamsBuilder);
    }

    @Override
    public final LoggingParams getMoreLoggingParams() {
        aq eventCode = aq.Qk;
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = eventCode;
        return new LoggingParams(loggingParamsBuilder);
    }

    @Override
    public final LoggingParams getSecondaryLoggingParams() {
        // Secondary actions use their own pair: aq.Qi for one or two items, aq.Qh for zero or
        // three and up.
        aq eventCode = hasFewItems() ? aq.Qi : aq.Qh;
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = eventCode;
        return new LoggingParams(loggingParamsBuilder);
    }

    @Override
    public final LoggingParams getFooterLoggingParams() {
        aq eventCode = aq.Qm;
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = eventCode;
        return new LoggingParams(loggingParamsBuilder);
    }


    @Override
    public final Boolean isAddVisible() {
        // With two items the add control stays hidden even when the title shows; with zero or five
        // items it follows isTitleVisible.
        return isTitleVisible() && !hasFewItems();
    }

    /**
     * True only for one or two items: an empty list gives false, and three gives false because the
     * bound is strict.
     */
    private Boolean hasFewItems() {
        return Boolean.valueOf(!this.items.isEmpty()) && this.items.size() < 3;
    }
}
