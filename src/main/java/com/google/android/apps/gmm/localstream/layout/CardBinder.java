/*
 * Builds the layout tree for one list-item row: a horizontal linear layout holding, in order, a
 * circular-masked image, a weighted column of title and subtitle, a progress bar and an overflow
 * image button. getLayout assembles nested Node arrays from the inside out. Each child array is
 * filled, wrapped by its container builder and then stored in a slot of its parent. Every property
 * that depends on the item is written as a getter call on one ListItemModel proxy, created on
 * first need and kept in cachedViewModel.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.ListItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Conditions;
import com.google.android.libraries.curvular.ViewActionHandler;
import com.google.android.libraries.curvular.ViewBuilder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.LayoutDimension;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a list item with an optional image, a title, a subtitle, a progress bar and an overflow button.
 */
public class CardBinder extends ViewModelBinder<ListItemModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Twelve slots filled 0 to 11: slots 0 to 7 are properties of the row itself and 8 to 11
        // are its four children in left-to-right order, so adding a child means growing the array
        // and keeping that order.
        Node[] nodeArray = new Node[12];
        // In Android layout parameters -1 is MATCH_PARENT, so the row spans its parent's width.
        nodeArray[0] = ViewBuilder.width(Integer.valueOf(-1));
        // -2 is WRAP_CONTENT; this boxed value is reused for the row height, the image container's
        // size and the text column's height.
        Integer integer = -2;
        nodeArray[1] = ViewBuilder.height(integer);
        // Dimensions are packed complex values: whole dp values use the precomputed constant.
        nodeArray[2] = ViewBuilder.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
        // Orientation 0 is LinearLayout.HORIZONTAL, placing image, text column, progress bar and
        // overflow button side by side.
        nodeArray[3] = ViewBuilder.orientation(Integer.valueOf(0));
        // The view model proxy is created lazily from the bound type.
        if (cachedViewModel == null) {
            // getViewModelType may return a ParameterizedType, and only a raw Class can be passed
            // to newProxy, so the ternary unwraps it; a plain Class is used as is.
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The start padding follows whether the item has an image: standardPadding when getImage
        // is not null, alternatePadding when it is.
        nodeArray[4] = Conditions.ifElse(Conditions.notNull(cachedViewModel.getImage()),
                ViewBuilder.paddingStart(StreamCardUtils.standardPadding()),
                ViewBuilder.paddingStart(StreamCardUtils.alternatePadding()));
        nodeArray[5] = ViewBuilder.paddingEnd(StreamCardUtils.standardPadding());
        nodeArray[6] = ViewBuilder.paddingTop(ModSpacing.createInset16());
        nodeArray[7] = ViewBuilder.paddingBottom(ModSpacing.createInset16());
        // Five properties of the image container: its size, its end margin, the web image itself
        // and its visibility.
        Node[] nodeArray2 = new Node[5];
        nodeArray2[0] = ViewBuilder.height(integer);
        nodeArray2[1] = ViewBuilder.width(integer);
        // 12.0 is a whole number, so isMathematicalInteger returns true and the ternary yields the
        // constant 3073; the rounding branch never runs, and the same holds for every literal
        // DimensionValue here.
        nodeArray2[2] = ViewBuilder.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Once the first block has set cachedViewModel, this and each later check find it set and
        // reuse the same proxy, so all bindings in the tree go through one object whichever block
        // runs first.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image is 40 by 40 with CENTER_INSIDE, which scales it down uniformly to fit without
        // cropping and never scales it up, over a grey-white background; the circular shape comes
        // from the enclosing masked layout.
        nodeArray2[3] = WebImageView.webImageView(cachedViewModel.getImage(),
                    ViewBuilder.heightDimension((LayoutDimension) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                    ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                    ViewBuilder.widthDimension((LayoutDimension) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                    ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                    ViewBuilder.scaleType(ImageView.ScaleType.CENTER_INSIDE),
                    ViewBuilder.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Uses the same notNull condition as the start padding in slot 4, so a null image both
        // hides this container and switches the row to alternatePadding.
        nodeArray2[4] = ViewBuilder.visibleIf(Conditions.notNull(cachedViewModel.getImage()));
        nodeArray[8] = CircularMaskedLinearLayout.circularMaskedLinearLayout(nodeArray2);
        Node[] nodeArray3 = new Node[7];
        // A width of 0 with layoutWeight 1 makes the text column take whatever horizontal space is
        // left once the image, progress bar and overflow button have been measured.
        nodeArray3[0] = ViewBuilder.widthDimension((LayoutDimension) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        nodeArray3[1] = ViewBuilder.height(integer);
        nodeArray3[2] = ViewBuilder.layoutWeight(Float.valueOf(1.0F));
        nodeArray3[3] = ViewBuilder.orientation(Integer.valueOf(1));
        // 16 is Gravity.CENTER_VERTICAL; this boxed value is shared by the text column, progress
        // bar and overflow button so all three are centered vertically in the row.
        Integer integer2 = 16;
        nodeArray3[4] = ViewBuilder.gravity(integer2);
        // Title text: fills the column width in Body1 style and dark grey, and is cut with an
        // ellipsis at the end when it does not fit.
        Node[] nodeArray4 = new Node[5];
        nodeArray4[0] = Typography.fillWidth();
        nodeArray4[1] = ViewBuilder.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1)
        );
        nodeArray4[2] = ViewBuilder.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        nodeArray4[3] = ViewBuilder.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray4[4] = ViewBuilder.text(cachedViewModel.getTitle());
        nodeArray3[5] = ViewBuilder.textView(nodeArray4);
        // Subtitle text: same width and ellipsizing as the title, but Body2 style in a lighter
        // grey.
        Node[] nodeArray5 = new Node[5];
        nodeArray5[0] = Typography.fillWidth();
        nodeArray5[1] = ViewBuilder.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)
        );
        nodeArray5[2] = ViewBuilder.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        nodeArray5[3] = ViewBuilder.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray5[4] = ViewBuilder.text(cachedViewModel.getSubtitle());
        nodeArray3[6] = ViewBuilder.textView(nodeArray5);
        nodeArray[9] = ViewBuilder.linearLayout(nodeArray3);
        // The progress bar and the overflow button are driven by isLoaded in opposite senses:
        // goneIf here removes the bar once loaded, while visibleIf in the button's slot 8 shows
        // the button only then.
        Node[] nodeArray6 = new Node[4];
        nodeArray6[0] = Typography.wrapSize();
        nodeArray6[1] = ViewBuilder.margin(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        nodeArray6[2] = ViewBuilder.gravity(integer2);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray6[3] = ViewBuilder.goneIf(cachedViewModel.isLoaded());
        nodeArray[10] = ViewBuilder.progressBar(nodeArray6);
        Node[] nodeArray7 = new Node[9];
        nodeArray7[0] = Typography.wrapSize();
        nodeArray7[1] = ViewBuilder.marginStart(StreamCardUtils.standardPadding());
        nodeArray7[2] = ViewBuilder.gravity(integer2);
        nodeArray7[3] = ViewBuilder.background(Typography.primaryTextProperty());
        nodeArray7[4] = ViewBuilder.imageResource(R.drawable.ic_qu_appbar_overflow);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The overflow icon has no text, so its accessibility description comes from the model's
        // getOverflowDescription.
        nodeArray7[5] = ViewBuilder.contentDescription(cachedViewModel.getOverflowDescription());
        nodeArray7[6] = ViewBuilder.tint(AndroidResource.cachedColor(R.color.google_grey800));
        // This binding uses a method reference rather than a proxy getter: the handler is typed on
        // ListItemModel, so the click is answered by getActionForView on the bound item.
        nodeArray7[7] = ViewBuilder.onViewClick((ViewActionHandler<ListItemModel>) ListItemModel::getActionForView);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ListItemModel) ProxyFactory.newProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArray7[8] = ViewBuilder.visibleIf(cachedViewModel.isLoaded());
        nodeArray[11] = ViewBuilder.imageView(nodeArray7);
        // The row's eight properties and four children become one horizontal linear layout, the
        // tree this binder returns.
        return ViewBuilder.linearLayout(nodeArray);
    }

}
