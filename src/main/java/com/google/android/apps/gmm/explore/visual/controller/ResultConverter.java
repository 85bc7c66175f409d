/*
 * Converts a DetailItem tree into an Element tree. Children are converted before their parent is
 * built, so each Element carries its converted children, an optional Photo and optional grouping
 * metadata.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.cluster.Element;
import com.google.android.apps.gmm.explore.visual.cluster.ElementBuilderImpl;
import com.google.android.apps.gmm.explore.visual.cluster.GroupingMetadataValue;
import com.google.android.apps.gmm.explore.visual.cluster.Photo;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.DetailItem;
import com.google.maps.fuel.PhotoData;
import com.google.maps.entity.RouteStep;

import java.util.Iterator;

final class ResultConverter {
    static Element convert(DetailItem detailItem) {
        eh children = en.g();
        // Recursion goes as deep as the DetailItem nesting. A leaf adds nothing to children.
        Iterator<DetailItem> it = detailItem.children.iterator();
        while (it.hasNext()) {
            children.b(convert(it.next()));
        }
        PhotoData photoData = detailItem.photo;
        // A missing photo is replaced by PhotoData.defaultInstance, so PhotoConverter.controller
        // is not passed null.
        Optional<Photo> controller = PhotoConverter.controller(photoData == null ? PhotoData.defaultInstance : photoData);
        Optional groupingMetadata;
        // Grouping metadata exists only when bit 2 of bitField0 is set. A null groupingMetadata
        // then falls back to RouteStep.defaultInstance, and the title is present only when that
        // step's own bit 2 is set.
        if ((detailItem.bitField0 & 2) == 2) {
            RouteStep routeStep = detailItem.groupingMetadata;
            if (routeStep == null) {
                routeStep = RouteStep.defaultInstance;
            }
            Optional title = Optional.absent();
            if ((routeStep.bitField0 & 2) == 2) {
                String routeTitle = routeStep.title;
                if (routeTitle == null) {
                    throw new NullPointerException();
                }
                title = Optional.of(routeTitle);
            }
            groupingMetadata = Optional.of(new GroupingMetadataValue(routeStep.count, title, routeStep.enabled));
        } else {
            groupingMetadata = Optional.absent();
        }
        return new ElementBuilderImpl().setChildren(en.c()).setPhoto((Optional) Optional.absent()).setChildren((en) children.a()).setPhoto(controller).setGroupingMetadata(groupingMetadata).build();
    }
}
