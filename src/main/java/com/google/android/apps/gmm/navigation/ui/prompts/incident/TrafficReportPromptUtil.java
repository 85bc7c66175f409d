/*
 * Holds static helpers that turn a traffic-report TransitSession into prompt UI and alert
 * messages. attachEtaCallback loads the report's icon into a prompt and refreshes its views.
 * createPrompt and createPromptWithText build a spoken alert paired with a sound.
 * createPromptAndLogSound builds a sound-only alert. Both alert paths map the report's sound type
 * to a raw resource through the soundResIds table, falling back to ding_dong for any type absent
 * from it.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.directions.loader.DrawableLoader;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.navigation.service.alert.prompts.AlertPromptFactory;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.PromptSound;
import com.google.maps.routing2.TransitSession;
import com.google.maps.routing2.TripInfo;

import java.util.Collections;

/**
 * Utility methods for working with TrafficReports.
 */
public class TrafficReportPromptUtil {

  /**
   * DEFAULT_NONE is in the table with the value -1, so it yields -1 rather than the ding_dong
   * fallback. The six other listed sounds map to their own raw resources.
   */
  private static final ev<PromptSound, Integer> soundResIds =
      new ex<PromptSound, Integer>().a(PromptSound.DEFAULT_NONE, Integer.valueOf(-1))
          .a(PromptSound.DING_DAH, Integer.valueOf(R.raw.da_traffic_report_ding_dah))
          .a(PromptSound.DING_DEE, Integer.valueOf(R.raw.da_traffic_report_ding_dee))
          .a(PromptSound.DING_DONG, Integer.valueOf(R.raw.da_traffic_report_ding_dong))
          .a(PromptSound.DRING_DRING, Integer.valueOf(R.raw.da_traffic_report_dring_dring))
          .a(PromptSound.TAH_LAH_LAH, Integer.valueOf(R.raw.da_traffic_report_tah_lah_lah))
          .a(PromptSound.TOO_LOO, Integer.valueOf(R.raw.da_traffic_report_too_loo))
          .a();

  /**
   * Requests the traffic icon for the prompt and notifies the prompt's views.
   */
  public static void attachEtaCallback(
    TransitSession trafficReportPrompt, OverlayManager directionsCallback,
    BasePrompt2<? extends NavigationEvent> prompt) {
    // This branch runs only when the bit with value 32 is set in presenceBits; otherwise the
    // prompt's drawable is left unchanged.
    if ((trafficReportPrompt.presenceBits & 32) == 32) {
      TripInfo tripInfo =
          (trafficReportPrompt.coordinates == null ? Coordinates.DEFAULT_INSTANCE
              : trafficReportPrompt.coordinates).tripInfo;
      // The trip info falls back to default instances at both levels, so resolve always receives a
      // non-null argument. Its two parts, a and b, are passed as strings to the loader.
      com.google.common.a.be pair =
          DrivingSideResolver.resolve(tripInfo == null ? TripInfo.DEFAULT_INSTANCE : tripInfo);
      // The drawable returned right away is stored and the views are unbound at once. When the
      // loader later invokes the DirectionsCallback, that callback replaces the drawable and
      // unbinds the prompt again.
      prompt.drawable =
          DrawableLoader.load((String) pair.a, (String) pair.b, directionsCallback, new DirectionsCallback(prompt));
      CurvularViews.unbind(prompt);
    }
  }

  /**
   * Creates an alert from a given prompt.
   */
  public static AlertMessage createPrompt(
      TransitSession prompt, int priority, AlertPromptFactory promptFactory) {
    // Delegates with a null cannedText.
    return createPromptWithText(prompt, priority, null, promptFactory);
  }

  public static AlertMessage createPromptWithText(
      TransitSession prompt, int priority, @f.a.a_2 String cannedText, AlertPromptFactory promptFactory) {

    // Determine soundResource to use for TTS.
    if (prompt.spokenTexts.size() > 0) {

      // A soundType number unknown to forNumber becomes DEFAULT_NONE and therefore yields -1. For
      // example, DING_DEE resolves to the ding_dee raw resource.
      PromptSound type = PromptSound.forNumber(prompt.soundType);
      if (type == null) {type = PromptSound.DEFAULT_NONE;}
      Integer soundResObj = soundResIds.get(type);
      int type1 = soundResObj != null ? soundResObj : R.raw.da_traffic_report_ding_dong;
      return promptFactory.create(type1, prompt.spokenTexts, priority, cannedText);
    }
    // A prompt with no spoken texts yields a placeholder alert of type OTHER, with empty text and
    // -1 as its last value, instead of throwing.
    Logger.logMessage("Unexpected TrafficReportPrompt without spoken text.");
    return new AlertMessage(AlertType.OTHER, null, "", null, null, -1);
  }

  /**
   * Creates a sound-only alert from a given prompt and prints the chosen sound resource.
   */
  public static AlertMessage createPromptAndLogSound(
      TransitSession prompt, int priority, AlertPromptFactory promptFactory) {

    // Uses the same sound lookup as createPromptWithText but runs whether or not spoken texts
    // exist. It prints the resolved id to standard output and passes an empty text list, so the
    // alert carries sound only.
    PromptSound type = PromptSound.forNumber(prompt.soundType);
    if (type == null) {type = PromptSound.DEFAULT_NONE;}
    Integer soundResObj = soundResIds.get(type);
    int type1 = soundResObj != null ? soundResObj : R.raw.da_traffic_report_ding_dong;
    System.out.println(type1);
    PromptSound type2 = PromptSound.forNumber(prompt.soundType);
    if (type2 == null) {type2 = PromptSound.DEFAULT_NONE;}
    Integer soundResObj2 = soundResIds.get(type2);
    int type3 = soundResObj2 != null ? soundResObj2 : R.raw.da_traffic_report_ding_dong;
    return promptFactory.create(type3, Collections.emptyList(), priority, null);
  }

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/navigation/ui/prompts/b/ck");
}
