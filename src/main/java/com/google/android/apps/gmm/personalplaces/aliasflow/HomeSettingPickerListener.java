/*
 * Builds the map point picker used when a home or work place is set from an AliasFragment. It
 * copies the owner's marker color onto the picker args when one exists. It then switches the args
 * to home-setting mode with a fresh HomeSettingPickerConfig and returns a PlaceEditorFragment for
 * the owner's alias type.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment3;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerArgs;
import com.google.android.apps.gmm.personalplaces.homesetting.HomeSettingPickerConfig;
import com.google.android.apps.gmm.suggest.list.MapPointPickerFactory;
import com.google.common.base.Optional;
import com.google.common.logging.aq;

final class HomeSettingPickerListener implements MapPointPickerFactory {
    private final AliasFragment owner;

    HomeSettingPickerListener(AliasFragment paramAliasFragment) {
        this.owner = paramAliasFragment;
    }

    @Override
    public final MapPointPickerFragment3 createPicker(MapPointPickerArgs paramMapPointPickerArgs) {
        AliasFragment aliasFragment = this.owner;
        Integer markerColor = aliasFragment.getMarkerColor();
        // A null color leaves the marker color on the args untouched.
        if (markerColor != null) {
            paramMapPointPickerArgs.setMarkerColor(markerColor.intValue());
        }
        HomeSettingPickerConfig homeSettingPickerConfig = new HomeSettingPickerConfig();
        paramMapPointPickerArgs.setPickerConfig(Optional.of(homeSettingPickerConfig)).setHomeSettingMode(true);
        // build() runs only after the color, config and mode have been applied, so the fragment is
        // created from args that carry them.
        return PlaceEditorFragment.newInstance(aliasFragment.getAliasType(), paramMapPointPickerArgs.build(), aq.oo, null, null, true, false);
    }
}
