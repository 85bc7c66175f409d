/*
 * Declares the layout for a video upload item as a tree of curvular nodes. An outer linear layout
 * carries the item properties from PhotoUploadLayouts, and its last child is a relative layout
 * holding a muted-volume icon, a duration label and a play icon. The label is placed relative to
 * the play icon through the shared PLAY_ICON_ID placeholder. Values come from a proxy of
 * VideoPhotoItemModel that is created on first use and cached on the binder, so the icon's
 * visibility and the label's text bind to isSelected and getDurationText.
 */
package com.google.android.apps.gmm.photo.upload;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class VideoPhotoItemBinder
extends ViewModelBinder<VideoPhotoItemModel> {
    /**
     * One placeholder is both the play icon's id and the anchor in the duration label's layout
     * rule, so both uses must refer to this same instance.
     */
    private static final Placeholder PLAY_ICON_ID = new Placeholder();
    /**
     * Each of these constants takes its integer branch, since 10.0, 8.0, 12.0 and 4.0 are all
     * mathematical integers; the rounded branch would apply only to a fractional value.
     */
    private static final DimensionValue OVERLAY_HORIZONTAL_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    private static final DimensionValue OVERLAY_BOTTOM_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    private static final DimensionValue DURATION_TEXT_SIZE = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);
    private static final DimensionValue DURATION_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);

    @Override
    protected final PropertyNode getLayout() {
        // Nine slots: seven layout properties, then the item properties, then the overlay.
        Node[] arrnode = new Node[9];
        arrnode[0] = LayoutFactory.orientation(Integer.valueOf(1));
        Integer wrapContent = -2;
        arrnode[1] = LayoutFactory.layoutWidth(wrapContent);
        Integer matchParent = -1;
        arrnode[2] = LayoutFactory.layoutHeight(matchParent);
        // Shared by the layout weight and both shadow offsets.
        Float one = 1.0F;
        arrnode[3] = LayoutFactory.layoutWeight(one);
        arrnode[4] = LayoutFactory.marginTop(PhotoUploadLayouts.GRID_PADDING);
        arrnode[5] = LayoutFactory.marginBottom(PhotoUploadLayouts.ITEM_PADDING);
        arrnode[6] = LayoutFactory.paddingEnd(PhotoUploadLayouts.DIVIDER_SIZE);
        // Lazily creates the view model proxy for the bound type.
        if (this.cachedViewModel == null) {
            // The raw class is taken from a parameterized type because ViewModelFactory.create is
            // given a Class.
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (VideoPhotoItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        arrnode[7] = PhotoUploadLayouts.itemProperties(this.cachedViewModel);
        // Sizing and gravity for the overlay, attached after its children are added.
        Node[] arrnode2 = new Node[]{LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.gravity(Integer.valueOf(80))};
        // Three paddings, followed by the three overlay children in slots 3 to 5.
        Node[] arrnode3 = new Node[6];
        arrnode3[0] = LayoutFactory.paddingBottom(OVERLAY_BOTTOM_PADDING);
        arrnode3[1] = LayoutFactory.paddingStart(OVERLAY_HORIZONTAL_PADDING);
        arrnode3[2] = LayoutFactory.paddingEnd(OVERLAY_HORIZONTAL_PADDING);
        Node[] arrnode4 = new Node[]{LayoutFactory.rules(new Rule(AttributeIds.of(20), null),
                new Rule(AttributeIds.of(15), null))};
        Node[] arrnode5 = new Node[2];
        // The proxy was already created above, so this check and the later one reuse it.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (VideoPhotoItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Ties the volume icon's visibility to isSelected on the bound model.
        arrnode5[0] = LayoutFactory.visible(this.cachedViewModel.isSelected());
        arrnode5[1] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_volume_off_black_24,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        // addAll attaches the positioning rules after the image properties.
        arrnode3[3] = (PropertyNode) LayoutFactory.imageView(arrnode5).addAll(arrnode4);
        Node[] arrnode6 = new Node[1];
        Rule[] rules = new Rule[2];
        Placeholder playIconId = VideoPhotoItemBinder.PLAY_ICON_ID;
        // The first rule refers to PLAY_ICON_ID, which places the label relative to the play icon.
        rules[0] = new Rule(AttributeIds.of(0), playIconId);
        rules[1] = new Rule(AttributeIds.of(15), null);
        arrnode6[0] = LayoutFactory.rules(rules);
        // Twelve label properties: size, padding, background, shadow, text styling, content and a
        // two-line limit.
        Node[] arrnode7 = new Node[12];
        arrnode7[0] = LayoutFactory.layoutWidth(wrapContent);
        arrnode7[1] = LayoutFactory.layoutHeight(wrapContent);
        arrnode7[2] = LayoutFactory.padding(DURATION_PADDING);
        arrnode7[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_800));
        arrnode7[4] = LayoutFactory.shadowDx(one);
        arrnode7[5] = LayoutFactory.shadowDy(one);
        arrnode7[6] = LayoutFactory.shadowRadius(Float.valueOf(10.0F));
        arrnode7[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        arrnode7[8] = LayoutFactory.textSize(DURATION_TEXT_SIZE);
        arrnode7[9] = LayoutFactory.typeface(Typography.TYPEFACE);
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (VideoPhotoItemModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label text is bound to getDurationText on the model.
        arrnode7[10] = LayoutFactory.text(this.cachedViewModel.getDurationText());
        arrnode7[11] = LayoutFactory.maxLines(Integer.valueOf(2));
        arrnode3[4] = (PropertyNode) LayoutFactory.textView(arrnode7).addAll(arrnode6);
        Node[] arrnode8 = new Node[]{LayoutFactory.rules(new Rule(AttributeIds.of(21), null),
                new Rule(AttributeIds.of(15), null))};
        // Assigns PLAY_ICON_ID so the label's rule can find this view. The icon keeps its natural
        // size and is centered by its scale type.
        arrnode3[5] = LayoutFactory.imageView(LayoutFactory.id(VideoPhotoItemBinder.PLAY_ICON_ID),
                LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                LayoutFactory.imageDrawable(AndroidResource.tintedVectorDrawable(R.drawable.quantum_ic_play_circle_filled_white_18,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)))).addAll(arrnode8);
        // The overlay receives its own size and gravity after its children are added.
        arrnode[8] = LayoutFactory.relativeLayout(arrnode3).addAll(arrnode2);
        return LayoutFactory.linearLayout(arrnode);
    }
}
