/*
 * Decides whether commute setup, its promo and passive assist setup should appear, based on the
 * commute enablement flag, server-supplied setup parameters and the location reporting state. It
 * also starts a commute refresh on request. Each of the three checks returns false while
 * enablement is off, and each also needs the location requirement met and setup not disabled. The
 * services are Lazy, so they are only created when a check reaches them.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.api.CommuteRequestSource;
import com.google.android.apps.gmm.directions.commute.api.CommuteService;
import com.google.android.apps.gmm.directions.commute.places.CommuteEnablement;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupState;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.ContentFlags;
import com.google.au.proto.NavSettings;
import com.google.common.util.a.cc;

import dagger.Lazy;

import javax.inject.Inject;

public final class CommuteSetupStatusImpl implements SetupState {
    private final ServerParameters commuteParams;
    private final Lazy<CommuteService> commuteService;
    private final Lazy<LocationReportingService> userPreferences;
    private final Lazy<CommuteEnablement> commuteStateProvider;

    @Inject
    public CommuteSetupStatusImpl(ServerParameters commuteParams, Lazy<CommuteService> commuteService, Lazy<LocationReportingService> userPreferences, Lazy<CommuteEnablement> commuteStateProvider) {
        this.commuteParams = commuteParams;
        this.commuteService = commuteService;
        this.userPreferences = userPreferences;
        this.commuteStateProvider = commuteStateProvider;
    }

    @Override
    public final cc<?> loadCommuteState() {
        // Starts a refresh with the DEFAULT source and returns the cc result of refreshCommute
        // directly.
        return this.commuteService.get().refreshCommute(CommuteRequestSource.DEFAULT);
    }

    @Override
    public final boolean shouldShowCommuteSetup() {
        boolean shouldShow;
        if (this.commuteStateProvider.get().isEnabled()) {
            NavSettings setupParams = this.commuteParams.getCommuteSetupParameters();
            // Conditions short-circuit in order, so needsSetup is called only when setup is not
            // disabled, the location requirement holds and forceShowSetup is false.
            shouldShow = !setupParams.setupDisabled && this.meetsLocationRequirement()
                    && (setupParams.forceShowSetup || this.commuteService.get().needsSetup());
        } else {
            shouldShow = false;
        }
        return shouldShow;
    }

   @Override
   public final boolean shouldShowCommuteSetupPromo() {
      boolean shouldShow;
      if(this.commuteStateProvider.get().isEnabled()) {
         NavSettings setupParams = this.commuteParams.getCommuteSetupParameters();
         // Unlike shouldShowCommuteSetup, the promo depends on promoEnabled and never consults
         // needsSetup.
         shouldShow = this.meetsLocationRequirement() && !setupParams.setupDisabled && setupParams.promoEnabled;
      } else {
         shouldShow = false;
      }

      return shouldShow;
   }
  
    @Override
    public final boolean shouldShowPassiveAssistSetup() {
        if (this.commuteStateProvider.get().isEnabled()) {
            NavSettings setupParams = this.commuteParams.getCommuteSetupParameters();
            if (this.meetsLocationRequirement()) {
                if (!setupParams.setupDisabled) {
                    ContentFlags flags = this.commuteParams.getPassiveAssistParameters().commuteSetupFlags;
                    // A null commuteSetupFlags falls back to ContentFlags.DEFAULT_INSTANCE, whose
                    // enabled value then decides the result.
                    if ((flags == null ? ContentFlags.DEFAULT_INSTANCE : flags).enabled) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean meetsLocationRequirement() {
        // When locationHistoryNotRequired is set, the reporting service is never fetched;
        // otherwise reporting must be enabled.
        return this.commuteParams.getCommuteSetupParameters().locationHistoryNotRequired || this.userPreferences.get().isReportingEnabled();
    }
}
