/*
 * Key-value settings that SurveyManager turns into JavaScript assignments on the survey page;
 * SurveyManager also reads SURVEY_URL, SITE_ID and USER_AGENT from params.
 */
package com.google.android.libraries.survey;

import java.util.HashMap;
import java.util.Map;

/**
 * Configure the contents of the SurveyManager's web request.
 */
public final class SurveyConfig {
    public final Map<String, String> params = new HashMap<String,String>();
    public final Map<String, String> loggingParams = new HashMap<String,String>();
    public static final String SITE_ID = "site_id";
    public static final String SURVEY_URL = "survey_url";
    private static final String LOCALE = "locale";
    public static final String USER_AGENT = "user_agent";

    /**
     * Seeds three defaults; params is public and mutable, so callers may replace them before the
     * survey loads.
     */
    public SurveyConfig(String siteId) {
      this.params.put(SITE_ID, siteId);
      this.params.put(SURVEY_URL,
          "https://www.google.com/insights/consumersurveys/async_survey");
      this.params.put(LOCALE, "en-US");
    }
}
