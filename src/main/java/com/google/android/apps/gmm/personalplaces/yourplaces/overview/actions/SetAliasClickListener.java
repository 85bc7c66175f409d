/*
 * Turns a tap on a your-places item into a SET_ALIAS update sent to the personal places store.
 * onClick reads the item's type, pin, feature id, nickname, alias and alias key, builds nested
 * timestamp and value messages inside an update, and calls updatePlace with the item's id and
 * callbacks. The listener keeps no state besides the item, and every value is read from it at
 * click time.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.common.q.k_2;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.OptionTypes;
import com.google.au.proto.AliasOperation;
import com.google.au.proto.AliasTimestamp;
import com.google.au.proto.AliasTimestampBuilder;
import com.google.au.proto.AliasUpdate;
import com.google.au.proto.AliasUpdateBuilder;
import com.google.au.proto.AliasValue;
import com.google.au.proto.AliasValueBuilder;

final class SetAliasClickListener implements View.OnClickListener {
    private final YourPlacesItem placeItem;

    SetAliasClickListener(YourPlacesItem placeItem) {
        this.placeItem = placeItem;
    }

    @Override
    public final void onClick(View view) {
        YourPlacesItem item = placeItem;
        AliasUpdateBuilder builder =
                (AliasUpdateBuilder) AliasUpdate.DEFAULT_INSTANCE.a(br.e, null);
        AliasTimestampBuilder timestamp =
                (AliasTimestampBuilder) AliasTimestamp.DEFAULT_INSTANCE.a(br.e, null);
        OptionTypes placeType = item.placeType;
        timestamp.G();
        AliasTimestamp timestamp2 = (AliasTimestamp) timestamp.b_3;
        // A null type throws here, before anything reaches the store.
        if (placeType == null) {
            throw new NullPointerException();
        }
        timestamp2.bits |= 1;
        // The type's proto number is stored in the timestamp's nanos field, and that nested
        // message is then attached to the update.
        timestamp2.nanos = placeType.number;
        builder.G();
        AliasUpdate update = (AliasUpdate) builder.b_3;
        update.timestamp = (AliasTimestamp) ((bk) timestamp.L());
        update.kindCode |= 2;
        // The operation is fixed: every tap sends SET_ALIAS.
        AliasOperation operation = AliasOperation.SET_ALIAS;
        builder.G();
        AliasUpdate update2 = (AliasUpdate) builder.b_3;
        if (operation == null) {
            throw new NullPointerException();
        }
        update2.kindCode |= 1;
        update2.bits = operation.number;
        AliasValueBuilder value = (AliasValueBuilder) AliasValue.DEFAULT_INSTANCE.a(br.e, null);
        LatLng2 dropPin = item.dropPin;
        // A pin writes a coordinate value with kind 3, the kind that the final updatePlace call
        // tests.
        if (dropPin != null) {
            CoordinatePair coordinate = dropPin.toCoordinatePair();
            value.G();
            AliasValue value2 = (AliasValue) value.b_3;
            if (coordinate == null) {
                throw new NullPointerException();
            }
            value2.value = coordinate;
            value2.kind = 3;
        }
        // A valid feature id replaces the value with its string and kind 2, overwriting any
        // coordinate set above; an item with both a pin and a valid id ends with kind 2, so its
        // pin is then passed to updatePlace separately.
        if (FeatureId.isValid(item.location)) {
            String text = item.location.toString();
            value.G();
            AliasValue value3 = (AliasValue) value.b_3;
            if (text == null) {
                throw new NullPointerException();
            }
            value3.kind = 2;
            value3.value = text;
            // The nickname becomes a label only inside this branch, so an item with an invalid
            // feature id sends no label even when it has a nickname.
            String str = item.nickname;
            if (str != null) {
                value.G();
                AliasValue value4 = (AliasValue) value.b_3;
                if (str == null) {
                    throw new NullPointerException();
                }
                value4.bits |= 1;
                value4.label = str;
            }
        }
        // With neither a pin nor a valid feature id, the value is built with none of these fields
        // set and is still attached.
        AliasValue builtValue = (AliasValue) ((bk) value.L());
        builder.G();
        AliasUpdate update3 = (AliasUpdate) builder.b_3;
        if (builtValue == null) {
            throw new NullPointerException();
        }
        update3.value = builtValue;
        update3.kindCode |= 4;
        // The alias, when present, goes into the update's deviceId field.
        String alias = item.alias;
        if (alias != null) {
            builder.G();
            AliasUpdate update4 = (AliasUpdate) builder.b_3;
            if (alias == null) {
                throw new NullPointerException();
            }
            update4.kindCode |= 32;
            update4.deviceId = alias;
        }
        k_2 aliasKey = item.aliasKey;
        // The key is copied only when non-null and not equal to k_2.a; its intValue() lands in
        // retries.
        if (aliasKey != null && !aliasKey.equals(k_2.a)) {
            int intValue = item.aliasKey.intValue();
            builder.G();
            AliasUpdate update5 = (AliasUpdate) builder.b_3;
            update5.kindCode |= 64;
            update5.retries = intValue;
        }
        // placesStoreProvider.a() is called on each tap.
        PersonalPlacesStore4 store = item.placesStoreProvider.a();
        long placeId = item.placeId;
        AliasUpdate updateObj = (AliasUpdate) ((bk) builder.L());
        AliasValue aliasValue = updateObj.value;
        // Falls back to the default value so the kind check below never dereferences null.
        if (aliasValue == null) {
            aliasValue = AliasValue.DEFAULT_INSTANCE;
        }
        // A coordinate value already carries the pin, so the pin is only passed separately otherwise.
        store.updatePlace(placeType, placeId, aliasValue.kind != 3 ? item.dropPin : null, updateObj,
                item.itemCallbacks);
    }
}
