/*
 * Contract for building one step's rendered callout from a context, display mode, style, position
 * and display flags, label, index and waypoint, with a separate release call.
 */
package com.google.android.apps.gmm.map.callout;

import android.content.Context;

import com.google.maps.rendering.bj;
import com.google.maps.routing2.mx;

public interface StepFactory {
	public bj create(Context context, RouteDisplayMode displayMode, BasicCalloutStyle style, boolean isFirst, boolean isLast, String label, int index, boolean showGlyph, boolean showIcon, boolean showShield, boolean shouldMatch, boolean differentBadge, @f.a.a_2 mx waypoint);

	public void release();
}
