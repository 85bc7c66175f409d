/*
 * Holds a fixed food vocabulary for dish photos. Class initialization builds a LabelOptions with
 * the value 3 and a map from OfferingType.DISH to a set of food-related label strings. Instances
 * are created by injection from a photo source and a lazily provided labeler.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.photo.media.PhotoSource;
import com.google.android.gms.vision.label.internal.client.LabelOptions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.maps.offering.OfferingType;
import dagger.Lazy;

import javax.inject.Inject;

public final class DishLabels {
    static {
        new LabelOptions(3);
        OfferingType offeringType = OfferingType.DISH;
        ImmutableSet<String> labels = ImmutableSet.of("alcohol", "bento", "bread", "cappuccino", "cheeseburger", "cola",
                new String[]{"cookies", "couscous", "cup", "deserts", "eating", "fast food", "food", "fruit", "gelato",
                "hot dog", "juice", "lunch", "meal", "pho", "pie", "pizza", "supper", "wine"});
        ImmutableMap.of(offeringType, labels);
    }

    @Inject
    public DishLabels(PhotoSource photoSource, Lazy<com.google.android.gms.vision.label.b_2> labelerProvider) {
    }
}
