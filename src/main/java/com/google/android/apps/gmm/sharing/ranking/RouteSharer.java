/*
 * Declares one share entry point for each kind of content. Every method except shareUri ends with
 * a ShareTargetCallback varargs, so a caller may pass no listener, one or several.
 */
package com.google.android.apps.gmm.sharing.ranking;

import android.net.Uri;

import com.google.android.apps.gmm.base.placedata.Place;

import java.util.List;

/**
 * Opens the share sheet for places, routes, lists, links and plain text. Each call builds the
 * share intent for its kind of content; the listeners are told which app the user chose.
 */
public interface RouteSharer {
  void shareLocation(Place entity, @f.a.a_2 String sharerName, ShareTargetCallback... shareTargets);

  /**
   * This is the only method without listener parameters, so its callers get no word of which app
   * the user chose.
   */
  void shareUri(String subject, Uri uri, String body);

  void shareText(@f.a.a_2 String subject, @f.a.a_2 String text, ShareTargetCallback... shareTargets);

  /**
   * The lines come as a List of separate strings, and the caller picks bulletType as a plain int.
   */
  void shareList(@f.a.a_2 String subject, @f.a.a_2 List<String> lines,
      @f.a.a_2 String headerText, int bulletType, ShareTargetCallback... shareTargets);

  void shareFormatted(@f.a.a_2 String subject, @f.a.a_2 String firstLine,
      @f.a.a_2 String secondLine, @f.a.a_2 String thirdLine, @f.a.a_2 String text,
      ShareTargetCallback... shareTargets);

  void shareWithPlaceParams(@f.a.a_2 String query, String entityId, String logParams,
      ShareTargetCallback... shareTargets);

  void shareLocationWithMode(String entityId, String query, boolean useMetric, int modeRes,
      ShareTargetCallback... shareTargets);

  /**
   * The caller hands in contentType as a string beside the text; the method does not fix it.
   */
  void shareTextPayload(String subject, String text, String contentType,
      ShareTargetCallback... shareTargets);

  void shareImage(String imageUri, String text, ShareTargetCallback... shareTargets);

  void shareUrlWithGroup(@f.a.a_2 String group, String typeOfGroup, String groupLogParams,
      String logParams, ShareTargetCallback... shareTargets);

  void shareWithEmptyBody(@f.a.a_2 String subject, @f.a.a_2 String subjectEtc,
      @f.a.a_2 String text, ShareTargetCallback... shareTargets);

  void shareWithoutSubjectInBody(@f.a.a_2 String subject, @f.a.a_2 String body,
      @f.a.a_2 String text, ShareTargetCallback... shareTargets);
}
