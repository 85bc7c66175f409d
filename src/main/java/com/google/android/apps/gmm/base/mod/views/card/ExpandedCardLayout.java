/*
 * Lays out an expanded card that matches the compact one in its root container, image strip and
 * padded title and subtitle. It adds one more row under the text for the model's detail text. Its
 * inner containers are inflated from the same container layout resource as the root rather than
 * built as plain linear layouts.
 */
package com.google.android.apps.gmm.base.mod.views.card;

import android.view.Gravity;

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

public class ExpandedCardLayout extends CardLayoutBase {

  private final DimensionValue leftPadding;
  private final  DimensionValue rightPadding;
  private final  DimensionValue imageSize;


  /**
   * Stores the dimensions as given; getLayout reads them each time it builds the tree.
   */
  public ExpandedCardLayout(DimensionValue leftPadding, DimensionValue rightPadding, DimensionValue imageSize) {
    this.leftPadding = leftPadding;
    this.rightPadding = rightPadding;
    this.imageSize = imageSize;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The padded text container holds two children in order: the shared title and subtitle block,
    // then a detail row, so the detail text sits under the subtitle inside the same 12dp and 16dp
    // insets. That row has orientation 0, which is horizontal, and centres its content vertically.
    // Its text view has width 0 and weight 1, so it takes all the free width in the row, which
    // here is the whole row because it is the only child.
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

        LayoutFactory.layout(R.layout.viewbinder_containerlinearlayout_internal,
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWeight(1.0f),
            LayoutFactory.paddingTop(paddingSmall),
            LayoutFactory.paddingStart(paddingLarge),
            LayoutFactory.paddingEnd(paddingLarge),
            LayoutFactory.paddingBottom(paddingSmall),
            buildTextLayout(),

            LayoutFactory.layout(R.layout.viewbinder_containerlinearlayout_internal,
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutDirection(3),
                LayoutFactory.orientation(0),
                LayoutFactory.gravity(Gravity.CENTER_VERTICAL),

                LayoutFactory.textView(
                    LayoutFactory.textAlignment(5),
                    LayoutFactory.layoutWidth(0),
                    LayoutFactory.layoutWeight(1.0f),
                    LayoutFactory.gravity(Gravity.START),
                    LayoutFactory.text(viewModel().getDetailText())
                )
            )
        )
    );
  }
}
