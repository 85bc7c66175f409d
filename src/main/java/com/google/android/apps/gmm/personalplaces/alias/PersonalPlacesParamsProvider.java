/*
 * Selects one preference message from the server's personal-places parameter envelope for a given
 * alias type. Ordinals 1 and 2 read start when bit 2 of the envelope's type is set. Every other
 * case, including a null alias, reads end. A missing message is replaced by the default instance,
 * so callers never receive null.
 */
package com.google.android.apps.gmm.personalplaces.alias;

import com.google.au.proto.EnvelopeProto;
import com.google.au.proto.PreferenceProto;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.maps.proto.OptionTypes;

/**
 * Provides params for home/work flows.
 */
public final class PersonalPlacesParamsProvider {

  /**
   * Resolved on every getPersonalPlacesParams call, so each lookup reads whatever parameters the
   * server object holds at that moment.
   */
  private final dagger.Lazy<ServerParameters> serverConfigProvider;

  @javax.inject.Inject
  public PersonalPlacesParamsProvider(dagger.Lazy<ServerParameters> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  public final PreferenceProto getPersonalPlacesParams(@javax.annotation.Nullable OptionTypes alias) {
    PreferenceProto preferenceProto;
    EnvelopeProto personalPlacesParametersField =
        serverConfigProvider.get().getPersonalPlacesParameters();
    if (alias != null) {
      // The switch is on declaration position, not proto number, so reordering the OptionTypes
      // constants changes which types can reach start.
      switch (alias.ordinal()) {
        case 1:
        case 2:
          // Example: type 3 gives 3 & 2 = 2, so start is used. Type 1 gives 0, so ordinals 1 and 2
          // fall through to end.
          if ((personalPlacesParametersField.type & 2) == 2) {
            preferenceProto = personalPlacesParametersField.start;
            if (preferenceProto == null) {
              preferenceProto = PreferenceProto.DEFAULT_INSTANCE;
            }
            break;
          }
          preferenceProto = personalPlacesParametersField.end;
          if (preferenceProto == null) {
            preferenceProto = PreferenceProto.DEFAULT_INSTANCE;
          }
          break;
        default:
          preferenceProto = personalPlacesParametersField.end;
          if (preferenceProto == null) {
            preferenceProto = PreferenceProto.DEFAULT_INSTANCE;
          }
          break;
      }
    } else {
      preferenceProto = personalPlacesParametersField.end;
      if (preferenceProto == null) {
        preferenceProto = PreferenceProto.DEFAULT_INSTANCE;
      }
    }
    return preferenceProto;
  }

}
