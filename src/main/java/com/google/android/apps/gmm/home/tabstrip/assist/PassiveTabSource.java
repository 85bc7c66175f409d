/*
 * Extends TabSource with a callback that receives the tab category after a change.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.au.proto.TransitCardCategory;

/**
 * Passive alert source.
 */
public interface PassiveTabSource extends TabSource {
	void onAssistiveTabChanged(TransitCardCategory category);
}
