/*
 * Lays out one row of the schematic maps card from a bound SchematicMapsItem, which supplies its
 * logging params, click handler, icon, stops text and thumbnail image. The row is clickable and
 * has a list-item background. It holds a weighted text area, made of a grey-tinted title view
 * whose start drawable is the item's visual element and a column with the stops text and a fixed
 * blue link string. Next to that area sits a framed web image thumbnail.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

/**
 * Every getViewModel() call is cast to SchematicMapsItem, so binding another model type fails with
 * a ClassCastException.
 */
class SchematicMapsContentBinder extends ViewModelBinder<SchematicMapsItem> {

    /**
     * The text area has weight 1 and width 0, so it takes the space the thumbnail frame leaves.
     * The title view's height follows the visual element through layoutHeightOf. Dimensions use
     * the packed pattern seen in the card binder: the title's end margin uses 12 (1536 = 12 × 128,
     * 3073 = (12 << 8) | 1), and the stops' bottom margin uses 8 (1024, 2049). The frame is 56
     * (7168, 14337) and the image 54 (6912, 13825), leaving 2 units of
     * schematic_thumbnail_background uncovered. CENTER_CROP fills the image view and crops any
     * overflow.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Dimensions are packed ints: scaled value in the upper bits, unit flags in the low byte.
        return LayoutFactory.linearLayout(LayoutFactory.layoutWidth(-1), 
                LayoutFactory.layoutHeight(-2), 
                LayoutFactory.padding((Object) Dimensions.mediumSize()), 
        Evaluators.attribute(ViewPropertyKey.UE3_PARAMS, ((SchematicMapsItem) this.getViewModel()).getUe3Params(), NoOpBindingListener.noOpListener),
                LayoutFactory.clickable(Boolean.TRUE),
        LayoutFactory.onClick(((SchematicMapsItem) this.getViewModel()).getOnClick()),
        LayoutFactory.background(Typography.listItemBackground()),
            LayoutFactory.linearLayout(
                        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                        LayoutFactory.layoutWidth(Integer.valueOf(0)),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.gravity(Integer.valueOf(16)),
                        (PropertyNode) LayoutFactory.styledTextView(Typography.titleMediumStyle(),
                                LayoutFactory.drawableStart(((SchematicMapsItem) this.getViewModel()).getVisualElement()))
                            .withProperties(new Node[] { LayoutFactory.layoutHeightOf(Evaluators.valueOf(((SchematicMapsItem) this.getViewModel()).getVisualElement())), 
                            LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_700)), 
                    LayoutFactory.layoutMarginEnd(
                                                    new DimensionValue(!com.google.common.o.a_2.a(12.0D)
                                                        ? (com.google.common.o.a_2.a(1536.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                            | 0x11
                            : 3073)), 
                    LayoutFactory.gravity(Integer.valueOf(48)) 
                            }),
                        LayoutFactory.linearLayout(
                                    LayoutFactory.layoutWidth(-1), 
                                    LayoutFactory.layoutHeight(-2), 
                                    LayoutFactory.orientation(1),
                                    LayoutFactory.textView(
                                                LayoutFactory.layoutWidth(-1), 
                                                LayoutFactory.layoutHeight(-2), 
                                                LayoutFactory.gravity(Integer.valueOf(48)), 
                                                Typography.body1Style(), 
                                        LayoutFactory.layoutMarginBottom(
                                        new DimensionValue(!com.google.common.o.a_2.a(8.0D)
                                            ? (com.google.common.o.a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                                                    | 0x11
                                                : 2049)), 
                                        DirectionsView.stops(((SchematicMapsItem) this.getViewModel()).getStops())),
                                    LayoutFactory.textView(
                                                LayoutFactory.layoutWidth(-1), 
                                                LayoutFactory.layoutHeight(-2), 
                                                LayoutFactory.gravity(Integer.valueOf(48)), 
                                                Typography.body1Style(), 
                                        LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500)), 
                                        LayoutFactory.text(Integer.valueOf(R.string.TRANSIT_SCHEMATIC_MAPS_LINK_TITLE)))
                        )),
                LayoutFactory.frameLayout(
                                LayoutFactory.width((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(56.0D)
                                    ? (com.google.common.o.a_2.a(7168.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                    | 0x11
                            : 14337)),
                        LayoutFactory.height((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(56.0D)
                            ? (com.google.common.o.a_2.a(7168.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                | 0x11
                        : 14337)),
                LayoutFactory.backgroundResource(Integer.valueOf(R.drawable.schematic_thumbnail_background)),
                WebImageView.webImageView(
                                        LayoutFactory.width((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(54.0D)
                                            ? (com.google.common.o.a_2.a(6912.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                | 0x11
                    : 13825)),
                    LayoutFactory.height((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(54.0D)
                        ? (com.google.common.o.a_2.a(6912.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                | 0x11
                : 13825)),
                LayoutFactory.gravity(Integer.valueOf(17)),
                WebImageView.webImage(((SchematicMapsItem) this.getViewModel()).getImageModel()),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP))
                )
        );
    }

}
