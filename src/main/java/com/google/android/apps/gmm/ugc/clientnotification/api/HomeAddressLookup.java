/*
 * Looks up the home alias among personal places and returns its place id, or null. When the store
 * reports it needs a refresh, the listener is cleared, a refresh is started and awaitAndReport
 * waits up to timeoutSec seconds; the optional callback then gets the load outcome code.
 */
package com.google.android.apps.gmm.ugc.clientnotification.api;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlaces;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.android.apps.gmm.util.metrics.FrameRateLevel;
import com.google.common.util.a.bk;
import com.google.common.util.a.bp;
import com.google.common.util.a.cc;
import com.google.maps.proto.OptionTypes;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import javax.annotation.Nullable;

public class HomeAddressLookup {

  @Nullable
  public static String lookupHomeAddress(
      PersonalPlacesStore2 personalPlacesStore2,
      long timeoutSec,
      @Nullable StatusCallback statusCallback) {
    String homeAddress = null;
    try {
      PlaceKind kind = PlaceKind.ALIAS_KIND;
      cc<Boolean> needsRefresh = personalPlacesStore2.needsRefresh();
      if (bp.a(bp.a(), needsRefresh, PlaceException.class).booleanValue()) {
        personalPlacesStore2.setStateListener((PlaceStateListener) null);
        personalPlacesStore2.refresh();
        // A false load, a timeout, an interrupt or a failed future all return null here before any
        // places are read.
        if (!awaitAndReport(personalPlacesStore2, timeoutSec, statusCallback)) {
          return homeAddress;
        }
      }
      // Reached directly when no refresh is needed; a missing HOME alias leaves the result null.
      PersonalPlace personalPlace = PersonalPlaces.findByAlias(
          (Collection) bk.a(personalPlacesStore2.getPlaces(kind)), OptionTypes.HOME);
      if (personalPlace != null) {
        homeAddress = PlaceIdCodec.createPlaceId(personalPlace.getPlaceData(), null);
      }
    } catch (PlaceException e) {
      // Places could not be read; no address is returned.
    }
    return homeAddress;
  }

  private static boolean awaitAndReport(
      PersonalPlacesStore2 personalPlacesStore,
      long timeoutSec,
      @Nullable StatusCallback statusCallback) {
    int i;
    boolean z = false;
    try {
      // With timeoutSec 0 the wait ends at once unless loading is already done, so an unfinished
      // load reports TIMED_OUT and returns false.
      z = ((Boolean) personalPlacesStore.loadedFuture().get(timeoutSec, TimeUnit.SECONDS)).booleanValue();
      i = z ? FrameRateLevel.LOADED : FrameRateLevel.NOT_LOADED;
    } catch (InterruptedException e) {
      i = FrameRateLevel.INTERRUPTED;
    } catch (ExecutionException e) {
      i = FrameRateLevel.FAILED;
    } catch (TimeoutException e2) {
      i = FrameRateLevel.TIMED_OUT;
    }
    // The status is reported whichever branch set it, but only when a callback was given.
    if (statusCallback != null) {
      statusCallback.onResult(i);
    }
    return z;
  }
}
