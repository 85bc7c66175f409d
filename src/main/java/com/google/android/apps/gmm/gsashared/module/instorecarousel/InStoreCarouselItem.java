/*
 * Creates a carousel entry that shows a photo through CarouselPhotoLayout and carries logging
 * parameters taken from a place entity. The text and optional click listener go straight to
 * SimpleCarouselItem, and the logging parameters come from a static helper because they must exist
 * before the super call.
 */
package com.google.android.apps.gmm.gsashared.module.instorecarousel;

import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.SimpleCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselPhotoLayout;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.aq;

public final class InStoreCarouselItem extends SimpleCarouselItem {
    public InStoreCarouselItem(String str, @f.a.a_2 View.OnClickListener onClickListener, PlaceEntity2
            placeEntity2, int i) {
        super(str, onClickListener, createParams(placeEntity2, i), new CarouselPhotoLayout());
    }

    /**
     * The place title becomes the source name, the subtitle the source id, and i the position, so
     * item 2 logs position 2 under visual element aq.Qj.
     */
    private static LoggingParams createParams(PlaceEntity2 placeEntity2, int i) {
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();

        loggingParamsBuilder.visualElement = aq.Qj;

        loggingParamsBuilder.sourceName = placeEntity2.title;

        loggingParamsBuilder.sourceId = placeEntity2.subtitle;

        loggingParamsBuilder.position = i;
        return new LoggingParams(loggingParamsBuilder);
    }
}
