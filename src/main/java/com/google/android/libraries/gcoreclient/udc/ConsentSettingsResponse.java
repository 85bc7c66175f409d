/*
 * Settings list of a consent response, with a check for whether the list is present.
 */
package com.google.android.libraries.gcoreclient.udc;

import java.util.List;

public interface ConsentSettingsResponse {
  boolean hasSettings();
  
  List<ConsentSetting> getSettings();
}
