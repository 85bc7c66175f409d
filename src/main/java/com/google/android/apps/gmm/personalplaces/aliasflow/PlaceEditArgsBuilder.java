/*
 * Declares a fluent builder for the place-editor arguments. Each setter returns the builder so
 * that calls chain, and build returns the finished value. The setters marked nullable accept null
 * for optional properties.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

public abstract class PlaceEditArgsBuilder {
  public abstract PlaceEditArgsBuilder setLoggingContext(@Nullable EventCode loggingContext);
  public abstract PlaceEditArgsBuilder setAliasType(OptionTypes aliasType);
  public abstract PlaceEditArgsBuilder setAddress(@Nullable String address);
  public abstract PlaceEditArgsBuilder setAliasSetting(@Nullable AliasSettingListenerFactory aliasSetting);
  public abstract PlaceEditArgsBuilder setEditable(boolean editable);
  public abstract PlaceEditArgsBuilder setTransitEnabled(boolean transitEnabled);
  public abstract PlaceEditArgs build();
}
