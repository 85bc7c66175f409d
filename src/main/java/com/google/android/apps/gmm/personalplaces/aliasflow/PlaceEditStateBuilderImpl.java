/*
 * Collects values through chained setters, each returning this, and passes them in a fixed order
 * to the EditAliasCombinedFragmentParameters constructor in build(). Setters may be called in any
 * order and repeated, and the last value wins. The two required objects are rejected as null when
 * set. The required flags are checked only in build(), which reports every unset one at once.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

/**
 * Builder of EditAliasCombinedFragmentParameters. The alias type, the display name and every flag
 * are required; build() names the ones that are missing. The other values may stay null.
 */
final class PlaceEditStateBuilderImpl extends PlaceEditStateBuilder {
  private OptionTypes aliasType;
  private String displayName;
  /**
   * This flag and the other Boolean flags are boxed so that null marks a flag never set; their
   * setters autobox a primitive, so once called the field cannot become null again.
   */
  private Boolean nameEditable;
  private Boolean addressEditable;
  @Nullable private EventCode loggingContext;
  @Nullable private String address;
  private Boolean temporary;
  private Boolean required;
  private Boolean enabled;
  private Boolean recording;
  @Nullable private LatLng2 mapPoint;
  @Nullable private AliasSettingListenerFactory aliasSetting;
  @Nullable private PickerArgs pickerArgs;

  PlaceEditStateBuilderImpl() {}

  @Override
  public PlaceEditStateBuilder setAliasType(OptionTypes aliasType) {
    // Fails at set time, not in build(), so the NullPointerException surfaces at the call that
    // passed null.
    if (aliasType == null) {
      throw new NullPointerException("Null aliasType");
    }
    this.aliasType = aliasType;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setDisplayName(String displayName) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setNameEditable(boolean nameEditable) {
    this.nameEditable = nameEditable;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setAddressEditable(boolean addressEditable) {
    this.addressEditable = addressEditable;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setLoggingContext(@Nullable EventCode loggingContext) {
    this.loggingContext = loggingContext;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setAddress(@Nullable String address) {
    this.address = address;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setTemporary(boolean temporary) {
    this.temporary = temporary;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setRequired(boolean required) {
    this.required = required;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setRecording(boolean recording) {
    this.recording = recording;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setMapPoint(@Nullable LatLng2 mapPoint) {
    this.mapPoint = mapPoint;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setAliasSetting(@Nullable AliasSettingListenerFactory aliasSetting) {
    this.aliasSetting = aliasSetting;
    return this;
  }

  @Override
  public PlaceEditStateBuilder setPickerArgs(@Nullable PickerArgs pickerArgs) {
    this.pickerArgs = pickerArgs;
    return this;
  }

  @Override
  public PlaceEditState build() {
    // Gathers the name of each unset required property, each with a leading space; with only
    // displayName and recording unset, the message becomes "Missing required properties:
    // displayName recording".
    String missing = "";
    if (aliasType == null) {
      missing = missing.concat(" aliasType");
    }
    if (displayName == null) {
      missing = missing.concat(" displayName");
    }
    if (nameEditable == null) {
      missing = missing.concat(" nameEditable");
    }
    if (addressEditable == null) {
      missing = missing.concat(" addressEditable");
    }
    if (temporary == null) {
      missing = missing.concat(" temporary");
    }
    if (required == null) {
      missing = missing.concat(" required");
    }
    if (enabled == null) {
      missing = missing.concat(" enabled");
    }
    if (recording == null) {
      missing = missing.concat(" recording");
    }
    // Reports every missing property in one exception rather than stopping at the first; the
    // nullable values are not checked and pass through as null.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // Arguments follow the constructor's parameter order; several neighbouring values are Boolean
    // flags, so a change in their order is easy to miss.
    return new EditAliasCombinedFragmentParameters(aliasType, displayName, nameEditable,
        addressEditable, loggingContext, address, temporary, required, enabled, recording,
        mapPoint, aliasSetting, pickerArgs);
  }
}
