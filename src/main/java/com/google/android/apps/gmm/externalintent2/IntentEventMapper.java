/*
 * Classifies an intent's entry point into a coarser event type, returning EIT_UNKNOWN when
 * ChartCache finds no entry point or the entry point has no case of its own.
 */
package com.google.android.apps.gmm.externalintent2;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ChartCache;
import com.google.au.proto.EntryPoint;
import com.google.au.proto.EntryIntentType;

/**
 * Maps intent to external invocation event.
 */
public final class IntentEventMapper {

  public static EntryIntentType map(Intent intent) {
    EntryPoint entryPoint = ChartCache.fromIntent(intent);
    if (entryPoint == null) {
      return EntryIntentType.EIT_UNKNOWN;
    }
    // Cases match ordinal positions, not named constants, so reordering or inserting EntryPoint
    // constants changes the results. Ordinals 0, 7, 9, 20, 28 to 32 and any above 33 fall to the
    // default. Several ordinals share a type: for example, 2, 3, 14 and 15 all give EIT_SEARCH.
    switch (entryPoint.ordinal()) {
      case 1:
        return EntryIntentType.EIT_MAP_VIEW;
      case 2:
      case 3:
      case 14:
      case 15:
        return EntryIntentType.EIT_SEARCH;
      case 4:
      case 6:
      case 8:
      case 10:
        return EntryIntentType.EIT_DIRECTIONS;
      case 5:
      case 11:
        return EntryIntentType.EIT_NAVIGATION;
      case 12:
      case 13:
      case 17:
        return EntryIntentType.EIT_WEBVIEW;
      case 16:
        return EntryIntentType.EIT_STREET_VIEW;
      case 18:
        return EntryIntentType.EIT_MAPS_ENGINE_MAP;
      case 19:
        return EntryIntentType.EIT_LOCATION_SHARING;
      case 21:
        return EntryIntentType.EIT_REPORT_A_PROBLEM;
      case 22:
        return EntryIntentType.EIT_MAPS_LOCAL_DISCOVERY;
      case 23:
        return EntryIntentType.EIT_ADD_A_PLACE;
      case 24:
      case 25:
        return EntryIntentType.EIT_TRANSIT_NETWORK_STATUS;
      case 26:
        return EntryIntentType.EIT_TRANSIT_NEARBY;
      case 27:
        return EntryIntentType.EIT_LABELED_PLACES;
      case 33:
        return EntryIntentType.EIT_SOCIAL_PLANNING;
      default:
        return EntryIntentType.EIT_UNKNOWN;
    }
  }
}
