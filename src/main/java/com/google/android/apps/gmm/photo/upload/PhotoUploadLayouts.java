/*
 * Builds the layout node for one upload tile from a PhotoUploadItem and holds shared margin,
 * spacing and padding sizes. createItemLayout reads each item value once, when the node is built,
 * into a FixedAspectRatioLayout. That layout's child view is a WebImageView that fills it. The
 * item's touch callback and long-click handler drive the preview. A UE3 parameter set tagged
 * UPLOAD_PHOTO_ITEM is attached to the tile.
 */
package com.google.android.apps.gmm.photo.upload;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;

import java.math.RoundingMode;

public final class PhotoUploadLayouts {
    // Dimensions are packed: whole dp values as (dp << 8 | 1), fractional ones in 1/128 dp units as (units << 8 | 0x11).
    public static final OrientedDimen ITEM_MARGIN = new OrientedDimen(new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561), new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561), new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561), new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
    /**
     * Same scheme for 5 dp: 1281 is 5 << 8 | 1, and 640 is 5 × 128.
     */
    public static final DimensionValue ITEM_SPACING = new DimensionValue(!com.google.common.o.a_2.a((double) 5.0f) ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1281);
    /**
     * Same 10 dp value on all four sides as ITEM_MARGIN.
     */
    public static final OrientedDimen ITEM_PADDING = new OrientedDimen(new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561), new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561), new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561), new DimensionValue(!com.google.common.o.a_2.a((double) 10.0f) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));

    public static Node createItemLayout(PhotoUploadItem item) {
        // Thirteen entries: twelve properties of the outer layout, followed by the image child at
        // index 12.
        Node[] expressionArr = new Node[13];
        // The ratio from getAspectRatio (1.33 or 0.75 in AbstractPhotoUploadItem) is bound as the
        // layout's ASPECT_RATIO property.
        expressionArr[0] = Evaluators.createExpression(ViewPropertyKey.ASPECT_RATIO, item.getAspectRatio(), NoOpBindingListener.noOpListener);
        // -1 is Android's MATCH_PARENT, reused below for the child's width and height.
        Integer valueOf = Integer.valueOf(-1);
        expressionArr[1] = LayoutFactory.layoutHeight(valueOf);
        expressionArr[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        expressionArr[3] = LayoutFactory.clickable(item.isClickable());
        expressionArr[4] = LayoutFactory.onClick(item.onClick());
        expressionArr[5] = LayoutFactory.longClickable(Boolean.valueOf(true));
        // Haptic feedback is turned off for the long press that opens the preview.
        expressionArr[6] = LayoutFactory.hapticFeedbackEnabled(Boolean.valueOf(false));
        expressionArr[7] = LayoutFactory.onLongClick(item.onLongClick());
        expressionArr[8] = LayoutFactory.onTouch(item.getTouchCallback());
        EventCode eventCode = EventCode.UPLOAD_PHOTO_ITEM;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // Logs an error when clientLeafVe is null and the bf.a checks on both serverEi and
        // serverVed pass; the params are attached either way.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        expressionArr[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
        expressionArr[10] = LayoutFactory.importantForAccessibility(item.getImportantForAccessibility());
        expressionArr[11] = LayoutFactory.contentDescription((CharSequence) item.getContentDescription());
        // The child fills the tile, is cropped to its shape by CENTER_CROP, and shows the same
        // grey as the placeholder behind the image.
        expressionArr[12] = WebImageView.create(LayoutFactory.layoutWidth(valueOf), LayoutFactory.layoutHeight(valueOf), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_200)), LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP), WebImageView.imageModel(item.getImage()));
        return new ViewTypeNode(FixedAspectRatioLayout.class, expressionArr);
    }
}
