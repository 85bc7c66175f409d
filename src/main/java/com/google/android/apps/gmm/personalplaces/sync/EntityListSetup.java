/*
 * At class load, builds two item-type points, one wrapping the experience type and one wrapping
 * the place type. It also builds two size entries, one carrying the universal namespace and one
 * the local-following namespace, and passes each pair to en.a. Each message is filled the same
 * way: the enum constant is null-checked, presence bit 1 is set, the number is copied and the
 * builder's result is taken.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.br;
import com.google.common.c.en;
import com.google.maps.proto.LatLngPoint;
import com.google.maps.proto.LatLngPointBuilder;
import com.google.maps.proto.SizeInfo;
import com.google.maps.proto.SizeInfoBuilder;
import com.google.maps.entity.Dimensions;
import com.google.maps.proto.entity.EntityListItemType;
import com.google.maps.entity.LatLng2;
import com.google.maps.proto.entity.LatLng2Builder;

public class EntityListSetup {
    // Builds the item type and namespace lists of the built-in lists; the results are not kept.
    static {
        // The point builder is filled only after its item type below has been built, since the
        // point holds the finished item type message.
        LatLngPointBuilder latLngPointBuilder = (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
        LatLng2Builder myb = (LatLng2Builder) LatLng2.DEFAULT_INSTANCE.a(br.e, null);
        EntityListItemType bqVar = EntityListItemType.EXPERIENCE_ENTITY_LIST_ITEM;
        myb.G();
        LatLng2 latLng2 = (LatLng2) myb.b_3;
        // The null check comes before any field is written, so a missing constant leaves this
        // message's fields untouched.
        if (bqVar == null) {
            throw new NullPointerException();
        }
        latLng2.bitField0 |= 1;
        latLng2.type = bqVar.number;
        latLngPointBuilder.G();
        LatLngPoint latLngPoint = (LatLngPoint) latLngPointBuilder.b_3;
        // The point stores the built experience type and sets its own presence bit 1.
        latLngPoint.itemType = (LatLng2) myb.L();
        latLngPoint.bitField0 |= 1;
        LatLngPoint experiencePoint = (LatLngPoint) latLngPointBuilder.L();
        // Second point, built the same way around the place item type.
        LatLngPointBuilder placePointBuilder = (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
        LatLng2Builder placeBuilder = (LatLng2Builder) LatLng2.DEFAULT_INSTANCE.a(br.e, null);
        EntityListItemType placeType = EntityListItemType.PLACE_ENTITY_LIST_ITEM;
        placeBuilder.G();
        LatLng2 latLng22 = (LatLng2) placeBuilder.b_3;
        if (placeType == null) {
            throw new NullPointerException();
        }
        latLng22.bitField0 |= 1;
        latLng22.type = placeType.number;
        placePointBuilder.G();
        LatLngPoint latLngPoint2 = (LatLngPoint) placePointBuilder.b_3;
        latLngPoint2.itemType = (LatLng2) placeBuilder.L();
        latLngPoint2.bitField0 |= 1;
        // The experience point comes first and the place point second.
        en.a(experiencePoint, (LatLngPoint) placePointBuilder.L());
        // Namespace entries set presence bit 1 and the Dimensions number, with
        // UNIVERSAL_ENTITY_LIST here and LOCAL_FOLLOWING below.
        SizeInfoBuilder sizeInfoBuilder = (SizeInfoBuilder) SizeInfo.DEFAULT_INSTANCE.a(br.e, null);
        Dimensions dimensions = Dimensions.UNIVERSAL_ENTITY_LIST;
        sizeInfoBuilder.G();
        SizeInfo sizeInfo = (SizeInfo) sizeInfoBuilder.b_3;
        if (dimensions == null) {
            throw new NullPointerException();
        }
        sizeInfo.bitField0 |= 1;
        sizeInfo.namespace = dimensions.number;
        SizeInfo sizeInfo2 = (SizeInfo) sizeInfoBuilder.L();
        SizeInfoBuilder localBuilder = (SizeInfoBuilder) SizeInfo.DEFAULT_INSTANCE.a(br.e, null);
        Dimensions localDimensions = Dimensions.LOCAL_FOLLOWING;
        localBuilder.G();
        SizeInfo sizeInfo3 = (SizeInfo) localBuilder.b_3;
        if (localDimensions == null) {
            throw new NullPointerException();
        }
        sizeInfo3.bitField0 |= 1;
        sizeInfo3.namespace = localDimensions.number;
        // The universal entry comes first and the local-following one second.
        en.a(sizeInfo2, (SizeInfo) localBuilder.L());
    }

    @f.b.a_2
    public EntityListSetup(PersonalPlacesStore store) {
    }
}
