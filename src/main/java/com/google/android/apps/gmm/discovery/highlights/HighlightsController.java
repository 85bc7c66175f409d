/*
 * Declares how highlight types are selected, deselected and enabled as a set, and how a type's
 * HighlightInfo list is updated.
 */
package com.google.android.apps.gmm.discovery.highlights;

import java.util.EnumSet;
import java.util.List;

public interface HighlightsController {
	void onTypeSelected(HighlightType type);

	void onTypeDeselected(HighlightType type);

	void setEnabledTypes(EnumSet<HighlightType> typeSet);

	void onTypeUpdated(HighlightType category,
			List<HighlightInfo> list);
}
