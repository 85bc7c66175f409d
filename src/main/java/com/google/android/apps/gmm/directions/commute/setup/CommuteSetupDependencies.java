/*
 * Groups the five collaborators that commute setup code reads, filled by Dagger through the
 * injected constructor and exposed as public final fields. CommutePlacePickerCallback uses
 * fragmentHelper for strings, personalPlacesProvider to reach the store, placeSettingsHelper for
 * hint flags and placeContext for its Context.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesParamsProvider;
import com.google.android.apps.gmm.personalplaces.alias.VagueSuggestionMapper;

import dagger.Lazy;

import javax.inject.Inject;

public class CommuteSetupDependencies {
   public final BaseFragmentActivity fragmentHelper;
   /**
    * Lazy, so the store is only created on the first get call.
    */
   public final Lazy<PersonalPlacesStore4> personalPlacesProvider;
   public final CommutePlacesManager commuteHelper; 
   public final PersonalPlacesParamsProvider placeSettingsHelper;
   public final VagueSuggestionMapper placeContext;
   public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/commute/setup/ai");

   @Inject
   public CommuteSetupDependencies(BaseFragmentActivity fragmentHelper, Lazy<PersonalPlacesStore4> personalPlacesProvider, CommutePlacesManager commuteHelper, PersonalPlacesParamsProvider placeSettingsHelper, VagueSuggestionMapper placeContext) {
      this.fragmentHelper = fragmentHelper;
      this.personalPlacesProvider = personalPlacesProvider;
      this.commuteHelper = commuteHelper;
      this.placeSettingsHelper = placeSettingsHelper;
      this.placeContext = placeContext;
   }
}
