/*
 * Lays out one row of the place list: a fixed-height clickable strip holding a number label, the
 * included details column and a rounded thumbnail. The binder's viewType is passed to the
 * superclass and is also printed as the label's text. The bound PlaceListItem is resolved lazily
 * and then handed to PlaceListItemDetailsLayout, so both binders read the same item. Its onClick
 * and getImage results become nodes during the build.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.style.Styles;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutDsl;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceListItemLayout extends ViewModelBinder<PlaceListItem> {
    /**
     * 92.0 is a whole number, so the size is 23554, which is 92 << 8 | 2, and it sets the row's
     * height.
     */
    private static final Dimension thumbnailSize = new DimensionValue(!DoubleMath.isMathematicalInteger(92.0)
            ? (DoubleMath.roundToInt(11776.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 23554);
    private final int viewType;

    /**
     * The viewType number is shown as the row's leading text as well as going to ViewModelBinder.
     */
    PlaceListItemLayout(int viewType) {
        super(viewType);
        this.viewType = viewType;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] rootNodes = new Node[3];
        Integer matchParent = -1;
        // -1 is match_parent, used for both the outer frame's width and the row's width.
        rootNodes[0] = LayoutDsl.layoutWidth(matchParent);
        // Resolves the bound view model on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClick() is called here and again for the inner row, so it runs twice per build.
        rootNodes[1] = LayoutDsl.onClick(viewModel.onClick());
        Node[] rowNodes = new Node[10];
        rowNodes[0] = LayoutDsl.layoutWidth(matchParent);
        rowNodes[1] = LayoutDsl.layoutHeight((Sizeable) thumbnailSize);
        // Orientation 0 is horizontal and gravity 16 centers children vertically, so the label,
        // details and image line up in one row.
        rowNodes[2] = LayoutDsl.orientation(Integer.valueOf(0));
        rowNodes[3] = LayoutDsl.gravity(Integer.valueOf(16));
        rowNodes[4] = LayoutDsl.foreground(Styles.clickableForeground());
        rowNodes[5] = LayoutDsl.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[6] = LayoutDsl.onClick(viewModel.onClick());
        // 40.0 gives 10241, which is 40 << 8 | 1, the label's fixed width. Alignment 4 matches the
        // platform's centered text alignment value.
        rowNodes[7] = LayoutDsl.textView(LayoutDsl.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                LayoutDsl.textAlignment(Integer.valueOf(4)),
                LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline5)),
                LayoutDsl.text(String.valueOf(this.viewType)));
        // A new details binder is created on every build and is given this binder's item.
        PlaceListItemDetailsLayout detailsLayout = new PlaceListItemDetailsLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The minimum width of 250 (64002, which is 250 << 8 | 2) and a weight of 1 let the
        // details column take the width left by the label and the thumbnail.
        rowNodes[8] = LayoutDsl.include(detailsLayout, (PlaceListItem) viewModel,
                new Node[]{LayoutDsl.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(250.0)
                        ? (DoubleMath.roundToInt(32000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 64002)),
                        LayoutDsl.layoutWeight(Float.valueOf(1.0F))});
        Node[] imageContainerNodes = new Node[1];
        Node[] roundedFrameNodes = new Node[4];
        // Both 12.0 margins encode as 3073, which is 12 << 8 | 1, offsetting the thumbnail from
        // the start and the top.
        roundedFrameNodes[0] = LayoutDsl.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        roundedFrameNodes[1] = LayoutDsl.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // 6.0 gives 1537 for the corner radius of the frame that holds the image.
        roundedFrameNodes[2] = RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        Node[] imageNodes = new Node[3];
        imageNodes[0] = LayoutDsl.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
                ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
        // The image is 60 wide (15361), and CENTER_CROP scales it to cover the view and crops the
        // excess.
        imageNodes[1] = LayoutDsl.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getImage() is evaluated here, so the item's URL choice and scheme prefixing run on each
        // build.
        imageNodes[2] = WebImageView.image(viewModel.getImage());
        roundedFrameNodes[3] = WebImageView.webImageView(imageNodes);
        imageContainerNodes[0] = RoundedFrameLayout.roundedFrameLayout(roundedFrameNodes);
        rowNodes[9] = LayoutDsl.frameLayout(imageContainerNodes);
        rootNodes[2] = LayoutDsl.linearLayout(rowNodes);
        return LayoutDsl.frameLayout(rootNodes);
    }
}
