/*
 * Looks up a setting by its string key for the SurveyScheduler that receives it.
 */
package com.google.android.apps.gmm.place.timeline.visit;

public interface UdcSettingLookup {
	com.google.android.gms.udc.j_2 lookupSetting(String string);
}
