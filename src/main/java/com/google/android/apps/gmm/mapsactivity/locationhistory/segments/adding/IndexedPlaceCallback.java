/*
 * Turns a tap on a visit list item into a call to selectPlace. It passes the tapped place and a
 * Choice that records the item's position in the list.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.OnLocationHistoryActionListener;
import com.google.maps.proto.Choice;
import com.google.maps.proto.ChoiceBuilder;
import com.google.maps.proto.Point3;
import com.google.maps.proto.PointBuilder2;

final class IndexedPlaceCallback implements OnLocationHistoryActionListener {
    private final SegmentAddingController2 owner;

    IndexedPlaceCallback(SegmentAddingController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemAction(Place place, int index) {
        SegmentAddingController2 segmentAddingController2 = this.owner;
        ChoiceBuilder builder = (ChoiceBuilder) Choice.defaultInstance.a(br.e, null);
        PointBuilder2 builder2 = (PointBuilder2) Point3.defaultInstance.a(br.e, null);
        builder2.G();
        Point3 point3 = (Point3) builder2.b_3;
        point3.latitude |= 1;
        // The list index is stored as the point's longitude, so the third item (index 2) gives
        // longitude 2.
        point3.longitude = index;
        Point3 point = (Point3) (bk) builder2.L();
        builder.G();
        Choice choice = (Choice) builder.b_3;
        if (point == null) {
            throw new NullPointerException();
        }
        // The Choice carries the point as its value, with case number 1.
        choice.value = point;
        choice.choiceCase = 1;
        segmentAddingController2.selectPlace(place, (Choice) (bk) builder.L());
    }
}
