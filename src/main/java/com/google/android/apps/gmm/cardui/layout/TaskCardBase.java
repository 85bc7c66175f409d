package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderLayoutBuilder;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.review.layout.ReviewCardLayout2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * A header layout with an empty subtitle and no image.
 */
public class TaskCardBase extends ReviewCardLayout2 {

  /**
   * Returns style for content text.
   */
  @Override
  protected final Node getContentStyle() {
    // Also used as the header's text style in getLayout.
    return Typography.body2Style();
  }

  /**
   * Gets the full property node.
   *
   * This adds the header layout.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Copies the view model's header params but forces an empty subtitle and no image, whatever
    // the view model supplies. Content text uses body2.
    return HeaderLayoutBuilder.buildHeaderLayout(
        HeaderParams.newBuilderFrom(getViewModel())
            .setSubtitle("")
            .setImage((ImageModel) null)
            .setTextStyle(getContentStyle())
            .build()
    );
  }
}
