/*
 * Lays out a compact card as a white container that holds the shared image strip followed by a
 * padded text block. The container carries the model's logging params, slots and gravity, and the
 * id R.id.cardui_place_item. The three dimensions are set in the constructor and read only when
 * getLayout builds the tree.
 */
package com.google.android.apps.gmm.base.mod.views.card;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

public class CompactCardLayout extends CardLayoutBase {

  private final DimensionValue leftPadding;
  private final  DimensionValue rightPadding;
  /**
   * Used only as the height of the image strip, through buildImageLayout.
   */
  private final  DimensionValue imageSize;

  /**
   * Stores the three dimensions as given, with no checks; they are not read until getLayout runs.
   */
  public CompactCardLayout(DimensionValue leftPadding, DimensionValue rightPadding, DimensionValue imageSize) {
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
    this.imageSize = imageSize;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Children are added in order, so the image comes before the text. The inner linear layout
    // insets the text by paddingSmall (12dp) at top and bottom and by paddingLarge (16dp) at start
    // and end.
    return LayoutFactory.layout(R.layout.viewbinder_containerlinearlayout_internal,
            LayoutFactory.height((Sizeable) leftPadding),
            LayoutFactory.width((Sizeable) rightPadding),
            LayoutFactory.layoutDirection(3),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.background((DrawableValue) AndroidResource.color(R.color.google_white)),
            Evaluators.property(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(), NoOpBindingListener.noOpListener),

            LayoutFactory.slots(viewModel().getSlots()),
            LayoutFactory.gravity(viewModel().getGravity()),
            LayoutFactory.id(R.id.cardui_place_item),

            buildImageLayout(imageSize),

            LayoutFactory.linearLayout(
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutWeight(1.0f),
                    LayoutFactory.paddingTop(paddingSmall),
                    LayoutFactory.paddingStart(paddingLarge),
                    LayoutFactory.paddingEnd(paddingLarge),
                    LayoutFactory.paddingBottom(paddingSmall),

                    buildTextLayout()
            )
    );
  }
}
