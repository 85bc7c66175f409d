/*
 * Picks a transit station for the user's current location from a buffer of place likelihoods.
 * choosePlace sorts each place into a high- or low-confidence list by the server's
 * minPlaceLikelihood and notes the earliest place that matches home or work. It then asks the
 * TransitStationStore for a station among the high-confidence places first. A low-confidence
 * station is kept only when the sampling settings and a random draw allow it, and the returned
 * flag reports that case. The buffer's DataHolder is closed on every path after the null check.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.transit.proto.Station;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.metrics.TransitMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.location.places.PlaceLikelihood;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.google.au.proto.ClientSettings;
import com.google.common.a.be;
import com.google.maps.proto.OptionTypes;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlacePicker {

  private final TransitNotificationsConfig notificationConfig;

  private final TransitLogger eventLogger;

  private final TransitClearcutLogger analytics;

  private final TransitModule notificationSettings;

  private final TransitPlacesContext aliasStore;

  private final TransitStationStore stationPicker;

  @Inject
  public PlacePicker(
      TransitNotificationsConfig notificationConfig, TransitLogger eventLogger,
      TransitClearcutLogger analytics, TransitModule notificationSettings,
      TransitPlacesContext aliasStore, TransitStationStore stationPicker) {
    this.notificationConfig = notificationConfig;
    this.eventLogger = eventLogger;
    this.analytics = analytics;
    this.notificationSettings = notificationSettings;
    this.aliasStore = aliasStore;
    this.stationPicker = stationPicker;
  }

  /**
   * Returns the chosen station entry (or null) with a flag that is true only when the entry came
   * through the low-confidence sampling path; the early exits all return null with false.
   */
  public final be<be<Station, Float>, Boolean> choosePlace(
      PlaceLikelihoodBuffer likelyPlaces, Random random) {
    if (likelyPlaces == null) {
      eventLogger.logEvent(TransitEventCodes.NO_PLACE_LIKELIHOODS);
      return new be<>(null, false);
    }

    ClientSettings clientSettings =
        notificationConfig.serverParameters.getNotificationsParameters().clientSettings;
    // Places whose likelihood is at or above this threshold count as high confidence; a missing
    // ClientSettings falls back to its default instance, the same pattern used for each setting
    // read below.
    float confidenceThreshold =
        (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings).minPlaceLikelihood;
    try {
      Status status = likelyPlaces.b;
      // A positive status field f ends the pick: the code is counted in the PLACES_STATUS_CODE
      // metric when that counter exists, and the finally block still closes the buffer.
      if (status.f > 0) {
        String statusInfo = status.g;
        eventLogger.logEvent(TransitEventCodes.PLACE_LIKELIHOODS_ERROR);
        TransitClearcutLogger clearcutLogger = analytics;
        int statusCode = likelyPlaces.b.f;
        i_2 counter =
            ((ClearcutCounter) clearcutLogger.metrics.getMetric(TransitMetrics.PLACES_STATUS_CODE)).counter;
        if (counter != null) {
          counter.a(statusCode, 1L);
        }
        return new be<>(null, false);
      }
      List<be<String, Float>> highConfidencePlaceIds = new ArrayList<>();
      List<be<String, Float>> lowConfidencePlaceIds = new ArrayList<>();
      List<String> allPlaceIds = new ArrayList<>();
      int numHighConfidencePlaces = 0;
      int numLowConfidencePlaces = 0;
      // Index of the first place that is the user's home or work.
      int bestHmIndex = Integer.MAX_VALUE;
      // Places are handled in buffer order, so allPlaceIds mirrors buffer indices and can later
      // map the chosen station back to its rank.
      for (int i = 0; i < likelyPlaces.c(); i++) {
        PlaceLikelihood placeLikelihood = (PlaceLikelihood) likelyPlaces.a(i);
        String placeId = placeLikelihood.b().a();
        float placeLikelihoodValue = placeLikelihood.a();
        allPlaceIds.add(placeId);
        TransitPlacesContext placesContext = aliasStore;
        // Settings and commute places are re-read from the TransitPlacesContext on every
        // iteration, not from notificationConfig, so personal places are used only when that
        // context's usePersonalPlaces is set.
        clientSettings = placesContext.networkClient.getNotificationsParameters().clientSettings;
        if (clientSettings == null) {
          clientSettings = ClientSettings.DEFAULT_INSTANCE;
        }
        CommutePlaces commutePlaces;
        if (clientSettings.usePersonalPlaces) {
          commutePlaces = CommutePlaces.fromPersonalPlaces(placesContext.placesClient);
        } else {
          commutePlaces = new NearbyStationRequestBuilder().build();
        }
        OptionTypes optionType;
        // Home is tested before work, so a place matching both is treated as HOME.
        if (commutePlaces.getHomeName().a() && commutePlaces.getHomeName().b().equals(placeId)) {
          optionType = OptionTypes.HOME;
        } else if (commutePlaces.getWorkName().a() &&
                   commutePlaces.getWorkName().b().equals(placeId)) {
          optionType = OptionTypes.WORK;
        } else {
          optionType = OptionTypes.UNKNOWN_ALIAS_TYPE;
        }
        // Places that are not home or work yield MAX_VALUE, and since i only grows, bestHmIndex
        // ends as the first home or work index, or stays MAX_VALUE when none matched. Example:
        // places [station, home, work] give bestHmIndex 1.
        int currHmIndex = (OptionTypes.HOME.equals(optionType) || OptionTypes.WORK.equals(optionType)) ? i : Integer.MAX_VALUE;
        if (currHmIndex < bestHmIndex) {
          bestHmIndex = currHmIndex;
        }
        if (placeLikelihoodValue >= confidenceThreshold) {
          highConfidencePlaceIds.add(new be<>(placeId, placeLikelihoodValue));
          numHighConfidencePlaces++;
        } else {
          numLowConfidencePlaces++;
          lowConfidencePlaceIds.add(new be<>(placeId, placeLikelihoodValue));
        }
      }
      // The station store decides which of the high-confidence place ids, if any, is a station; a
      // null result means none was usable.
      be<Station, Float> selectedPlace = stationPicker.findMatchingStation(highConfidencePlaceIds);
      // True when the station ranks below a home or work place.
      boolean hmChosen;
      if (selectedPlace != null) {
        // A station at the same index as the best home/work place is discarded; one ranked after
        // it stays selected but sets hmChosen. Example: with bestHmIndex 1, a station at index 0
        // is kept with hmChosen false, and one at index 2 is kept with hmChosen true. If indexOf
        // returns -1, hmChosen is false.
        int stationIndex = allPlaceIds.indexOf(selectedPlace.a.placeId);
        if (stationIndex == bestHmIndex) {
          selectedPlace = null;
          hmChosen = false;
        } else {
          hmChosen = stationIndex > bestHmIndex;
        }
      } else {
        hmChosen = false;
      }
      boolean probabilisticSelect = false;
      // When hmChosen is set, only the events are logged and the low-confidence search is skipped,
      // so the high-confidence station is returned with a false flag.
      if (selectedPlace == null || hmChosen) {
        if (numHighConfidencePlaces == 0) {
          eventLogger.logEvent(TransitEventCodes.NO_HIGH_CONFIDENCE_PLACE);
        } else {
          eventLogger.logEvent(TransitEventCodes.NO_USABLE_HIGH_CONFIDENCE_STATION);
        }
        if (numLowConfidencePlaces > 0) {
          if (!hmChosen) {
            selectedPlace = stationPicker.findMatchingStation(lowConfidencePlaceIds);
            if (selectedPlace != null) {
              String placeId = selectedPlace.a.placeId;
              eventLogger.logEvent(TransitEventCodes.LOW_CONFIDENCE_STATION_FOUND);
              Float placeConfidence = selectedPlace.b;
              clientSettings = notificationConfig.serverParameters.getNotificationsParameters().clientSettings;
              if ((clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings)
                  .lowLikelihoodSamplingEnabled) {
                float placeConfidenceValue = placeConfidence;
                clientSettings = notificationConfig.serverParameters.getNotificationsParameters().clientSettings;
                // Both bounds are inclusive: with minSampledLikelihood 0.2 and
                // maxSampledLikelihood 0.4, likelihoods of exactly 0.2 and 0.4 both reach the
                // random draw.
                if (placeConfidenceValue >=
                    (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings)
                        .minSampledLikelihood) {
                  clientSettings = notificationConfig.serverParameters.getNotificationsParameters().clientSettings;
                  if (placeConfidenceValue <=
                      (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings)
                          .maxSampledLikelihood) {
                    eventLogger.logEvent(TransitEventCodes.LOW_CONFIDENCE_STATION_IN_SAMPLING_RANGE);
                    // Sampling rate is expressed per thousand.
                    int p = random.nextInt(1000);
                    clientSettings = notificationConfig.serverParameters.getNotificationsParameters().clientSettings;
                    // nextInt(1000) yields 0 to 999, so a samplingRatePerMille of 50 selects the
                    // station on 50 of 1000 draws, about 5%; a rate of 0 never selects and 1000 or
                    // more always does.
                    probabilisticSelect =
                        p < (clientSettings == null ? ClientSettings.DEFAULT_INSTANCE : clientSettings)
                            .samplingRatePerMille;
                    if (probabilisticSelect) {
                      eventLogger.logEvent(TransitEventCodes.LOW_CONFIDENCE_STATION_SAMPLED);
                    }
                  }
                }
              }
              // A low-confidence station that was not sampled has its likelihood logged through
              // logScaledRatio and is then dropped, so the caller receives null.
              if (!probabilisticSelect) {
                analytics.logScaledRatio(selectedPlace.b);
                selectedPlace = null;
              }
            }
          }
        }
      }
      return new be<>(selectedPlace, probabilisticSelect);
    } finally {
      // Runs after every return inside the try, including the status-error path, so the buffer's
      // DataHolder is released here.
      DataHolder dataHolder = likelyPlaces.a;
      if (dataHolder != null) {
        dataHolder.close();
      }
    }
  }
}
