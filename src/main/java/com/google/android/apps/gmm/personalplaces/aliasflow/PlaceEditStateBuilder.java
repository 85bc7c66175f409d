/*
 * Declares the fluent builder behind PlaceEditState. Every setter returns the builder so calls
 * chain, and build returns the finished state. It serves both fresh states in create and modified
 * copies started by toBuilder, where properties the caller does not set keep their copied values.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

public abstract class PlaceEditStateBuilder {
  public abstract PlaceEditStateBuilder setAliasType(OptionTypes aliasType);
  public abstract PlaceEditStateBuilder setDisplayName(String displayName);
  public abstract PlaceEditStateBuilder setNameEditable(boolean nameEditable);
  public abstract PlaceEditStateBuilder setAddressEditable(boolean addressEditable);
  public abstract PlaceEditStateBuilder setLoggingContext(@Nullable EventCode loggingContext);
  public abstract PlaceEditStateBuilder setAddress(@Nullable String address);
  public abstract PlaceEditStateBuilder setTemporary(boolean temporary);
  public abstract PlaceEditStateBuilder setRequired(boolean required);
  public abstract PlaceEditStateBuilder setEnabled(boolean enabled);
  public abstract PlaceEditStateBuilder setRecording(boolean recording);
  public abstract PlaceEditStateBuilder setMapPoint(@Nullable LatLng2 mapPoint);
  public abstract PlaceEditStateBuilder setAliasSetting(@Nullable AliasSettingListenerFactory aliasSetting);
  /**
   * Null is allowed here, and toBuilder always passes null.
   */
  public abstract PlaceEditStateBuilder setPickerArgs(@Nullable PickerArgs pickerArgs);
  public abstract PlaceEditState build();
}
