/*
 * Builds the SurveyConfig for one trigger id. Logging parameters get the app version and an
 * optional parent ei. Request parameters get an optional survey URL and the current locale.
 */
package com.google.android.apps.gmm.happiness.trigger;

import android.app.Activity;

import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.survey.SurveyConfig;
import com.google.common.base.Strings;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Builds a survey request.
 */
public final class SurveyRequests {

  // Creates a new survey config.
  public static SurveyConfig buildSurveyRequest(
      Activity context,
      String surveyTriggerId,
      @Nullable String surveyUrl,
      @Nullable String ei) {

    SurveyConfig surveyConfig = new SurveyConfig(surveyTriggerId);
    // The resource template's {0} and {1} placeholders are filled with the version name and build
    // label.
    String formattedVersionString =
        context
            .getString(R.string.ABOUT_VERSION_SUMMARY)
            .replace("{0}", AppVersionInfo.versionName)
            .replace("{1}", AppVersionInfo.buildLabel);
    surveyConfig.loggingParams.put("app_version", formattedVersionString);

    // Null or empty values are left out, so the key is simply absent.
    if (!Strings.isNullOrEmpty(ei)) {
      surveyConfig.loggingParams.put("parent_ei", ei);
    }

    if (!Strings.isNullOrEmpty(surveyUrl)) {
      surveyConfig.params.put("survey_url", surveyUrl);
    }

    // The locale is always sent, taken from the default locale at the time the config is built.
    String hl = HelpUrls.formatLocale(Locale.getDefault());
    surveyConfig.params.put("locale", hl);
    return surveyConfig;
  }
}
