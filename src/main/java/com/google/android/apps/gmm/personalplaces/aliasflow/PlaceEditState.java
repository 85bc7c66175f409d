/*
 * Describes a place under edit as an immutable serializable value: alias type, display name, two
 * editability flags, logging context, address, four status flags, map point, alias-setting factory
 * and picker arguments. create builds one from all thirteen values in a single builder chain.
 * toBuilder starts a builder pre-filled from an existing value, so a caller can change a few
 * properties and build a new state; the suggest provider does this for a new location or query.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Contains the state of information for a place to be edited.
 */
public abstract class PlaceEditState implements Serializable {
  public static PlaceEditState create(OptionTypes aliasType, String displayName,
      boolean nameEditable, boolean addressEditable, @Nullable EventCode loggingContext,
      @Nullable String address, boolean temporary, boolean required, boolean enabled,
      boolean recording,
      @Nullable LatLng2 point, @Nullable AliasSettingListenerFactory aliasSetting,
      @Nullable PickerArgs pickerArgs) {
    return new PlaceEditStateBuilderImpl().setAliasType(aliasType).setDisplayName(displayName)
        .setNameEditable(nameEditable).setAddressEditable(addressEditable)
        .setLoggingContext(loggingContext)
        .setAddress(address).setTemporary(temporary).setRequired(required).setEnabled(enabled)
        .setRecording(recording)
        .setMapPoint(point).setAliasSetting(aliasSetting)
        .setPickerArgs(pickerArgs).build();
  }

  public abstract OptionTypes getAliasType();
  public abstract String getDisplayName();
  public abstract boolean isNameEditable();
  public abstract boolean isAddressEditable();
  @Nullable
  public abstract EventCode getLoggingContext();
  @Nullable
  public abstract String getAddress();
  public abstract boolean isTemporary();
  public abstract boolean isRequired();
  public abstract boolean isEnabled();
  public abstract boolean isRecording();
  @Nullable
  public abstract LatLng2 getMapPoint();
  @Nullable
  public abstract AliasSettingListenerFactory getAliasSetting();
  @Nullable
  public abstract PickerArgs getPickerArgs();

  /**
   * Copies every property except the picker arguments, which it sets to null. A state rebuilt this
   * way carries no picker arguments unless the caller sets them again.
   */
  public final PlaceEditStateBuilder toBuilder() {
    return new PlaceEditStateBuilderImpl()
        .setAliasType(getAliasType())
        .setDisplayName(getDisplayName())
        .setNameEditable(isNameEditable())
        .setAddressEditable(isAddressEditable())
        .setLoggingContext(getLoggingContext())
        .setAddress(getAddress())
        .setTemporary(isTemporary())
        .setRequired(isRequired())
        .setEnabled(isEnabled())
        .setRecording(isRecording())
        .setMapPoint(getMapPoint())
        .setAliasSetting(getAliasSetting())
        .setPickerArgs(null);
  }
}
