/*
 * Reports whether the work alias is enabled: the result is true only for OptionTypes.WORK whose
 * preference has its enabled flag set, and because of the short-circuit the lazy provider is
 * resolved only for WORK.
 */
package com.google.android.apps.gmm.personalplaces.alias;

import com.google.maps.proto.OptionTypes;

/**
 * Checks whether an alias type is enabled.
 */
public final class AliasEnabledChecker {

  public final dagger.Lazy<PersonalPlacesParamsProvider> featureProvider;

  @javax.inject.Inject
  public AliasEnabledChecker(dagger.Lazy<PersonalPlacesParamsProvider> paramsProviderField) {
    featureProvider = paramsProviderField;
  }

  public final boolean isWorkAliasEnabled(OptionTypes optionTypes) {
    return optionTypes == OptionTypes.WORK &&
        featureProvider.get().getPersonalPlacesParams(optionTypes).enabled;
  }
}
