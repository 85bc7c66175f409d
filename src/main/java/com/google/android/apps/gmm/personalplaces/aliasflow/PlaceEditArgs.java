/*
 * Holds the serializable arguments that open the place editor: the alias type, an optional logging
 * context, address and alias-setting factory, and the editable and transit flags. Instances are
 * immutable values read through abstract getters.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import java.io.Serializable;

import javax.annotation.Nullable;

public abstract class PlaceEditArgs implements Serializable {
  /**
   * Passes each argument to the builder's matching setter and then calls build; the three nullable
   * arguments may be null.
   */
  public static PlaceEditArgs create(OptionTypes type,
      @Nullable EventCode loggingContext, @Nullable String address,
      @Nullable AliasSettingListenerFactory aliasSetting,
      boolean editable, boolean transitEnabled) {
    return new EditAliasMapPointPickerFragmentParametersBuilder()
        .setAliasType(type)
        .setLoggingContext(loggingContext)
        .setAddress(address)
        .setAliasSetting(aliasSetting)
        .setEditable(editable)
        .setTransitEnabled(transitEnabled)
        .build();
  }

  public abstract OptionTypes getAliasType();

  @Nullable
  public abstract EventCode getLoggingContext();

  @Nullable
  public abstract String getAddress();
  @Nullable
  public abstract AliasSettingListenerFactory getAliasSetting();

  public abstract boolean isEditable();

  public abstract boolean isTransitEnabled();
}
