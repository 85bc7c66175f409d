/*
 * Reuses the review card layout, but styles the title with body1 instead of body2.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.node.Node;

public class CompactReviewCardLayout extends ReviewCardLayout2 {
	@Override
	protected final Node getContentStyle() {
		return Typography.body1Style();
	}
}
