/*
 * Binds a card section view model to a relative layout. The root is clickable and holds two
 * children: a header web image on the start side, and a vertical column of a title, a footer and a
 * fixed-height avatar image. Every bound value comes from calls on one view model proxy, which is
 * created on first use and then shared by every later call in getLayout. Three visibility flags
 * shape the card: the header is gone while the model is swipeable, the footer shows only when it
 * is primary, and the avatar shows only when it is emphasized.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.image.ImageProperties;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout's properties are tied to this binder's view model type through the proxy rather than
 * to a concrete model instance.
 */
public class WebImageCardLayout extends ViewModelBinder<CardSectionViewModel> {

    /** Lazily creates the view model proxy that the layout properties are bound to. */
    private CardSectionViewModel viewModel() {
        // The null check builds the proxy only once, so the many viewModel() calls in getLayout
        // all read from the same object.
        if (viewModelProxy == null) {
            // The declared type may be generic; a ParameterizedType is reduced to its raw class
            // because createProxy is handed a Class.
            Type type = getViewModelType();
            viewModelProxy = (CardSectionViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return viewModelProxy;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 6 hold the root's own properties; slot 7 is the header image and slot 8 the
        // text and avatar column.
        Node[] nodeArr = new Node[9];
        nodeArr[0] = LayoutFactory.layoutWidth(-1);
        nodeArr[1] = LayoutFactory.layoutHeight(-2);
        nodeArr[2] = LayoutFactory.layoutDirection(3);
        // Dimensions in dp: whole values are packed as (value << 8 | 0x01),
        // others as the value times 128, rounded, with unit bits 0x11.
        nodeArr[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // The click target is resolved from the proxy under the factory's default key.
        // Clickability is then bound separately to isExpandable.
        nodeArr[4] = LayoutFactory.onClick(viewModel().resolve(ViewModelFactory.getDefaultKey()));
        nodeArr[5] = LayoutFactory.clickable(viewModel().isExpandable());
        nodeArr[6] = LayoutFactory.background(Typography.primaryTextProperty());
        ImageProperties headerView = viewModel().getHeaderView();
        Node[] nodeArr2 = new Node[5];
        nodeArr2[0] = LayoutFactory.layoutWidth(-2);
        nodeArr2[1] = LayoutFactory.layoutHeight(-2);
        // The header and the column both get the same pair of relative rules, each with a null
        // anchor.
        nodeArr2[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(10), null),
                new Rule(AttributeIds.attributeId(20), null));
        nodeArr2[3] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        // The header is removed from the layout, not just hidden, whenever isSwipeable is true.
        nodeArr2[4] = LayoutFactory.visibilityToggleGone(viewModel().isSwipeable());
        nodeArr[7] = WebImageView.imageView(headerView, nodeArr2);
        // Slots 0 to 4 configure the column itself; slots 5, 6 and 7 are the title, the footer and
        // the avatar in that order.
        Node[] nodeArr3 = new Node[8];
        nodeArr3[0] = LayoutFactory.layoutWidth(-1);
        nodeArr3[1] = LayoutFactory.layoutHeight(-2);
        nodeArr3[2] = LayoutFactory.layoutMarginStart(Dimensions.largePaddings());
        nodeArr3[3] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.attributeId(10), null),
                new Rule(AttributeIds.attributeId(20), null));
        nodeArr3[4] = LayoutFactory.orientation(1);
        Node[] nodeArr4 = new Node[6];
        nodeArr4[0] = LayoutFactory.layoutWidth(-1);
        nodeArr4[1] = LayoutFactory.layoutHeight(-2);
        nodeArr4[2] = LayoutFactory.textAlignment(5);
        nodeArr4[3] = Typography.body1Style();
        nodeArr4[4] = Typography.black87Color();
        nodeArr4[5] = LayoutFactory.text(viewModel().getTitle());
        nodeArr3[5] = LayoutFactory.textViewBinder(nodeArr4);
        Node[] nodeArr5 = new Node[8];
        nodeArr5[0] = LayoutFactory.layoutWidth(-1);
        nodeArr5[1] = LayoutFactory.layoutHeight(-2);
        nodeArr5[2] = LayoutFactory.textAlignment(5);
        // 3.0 is whole, so the packed value is 3 * 256 + 1 = 769.
        nodeArr5[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        // The footer appears only while isPrimary holds, so a non-primary card shows just the
        // title above the avatar.
        nodeArr5[4] = LayoutFactory.visibilityToggleVisible(viewModel().isPrimary());
        nodeArr5[5] = Typography.body1Style();
        nodeArr5[6] = Typography.black54Color();
        nodeArr5[7] = LayoutFactory.text(viewModel().getFooter());
        nodeArr3[6] = LayoutFactory.textViewBinder(nodeArr5);
        Node[] nodeArr6 = new Node[6];
        nodeArr6[0] = LayoutFactory.layoutWidth(-1);
        // Full width with a fixed 70 dp height; 70 * 256 + 1 gives 17921.
        nodeArr6[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(70.0)
                ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921));
        nodeArr6[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodeArr6[3] = LayoutFactory.visibilityToggleVisible(viewModel().isEmphasized());
        nodeArr6[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // The cropped avatar fills that fixed box and is shown only while isEmphasized holds.
        nodeArr6[5] = WebImageView.image(viewModel().getAvatarView());
        // The avatar is wrapped in a styled group built from an internal layout resource rather
        // than by the imageView helper used for the header.
        nodeArr3[7] = LayoutFactory.styledGroup(R.layout.viewbinder_imagewebimageview_internal, nodeArr6);
        nodeArr[8] = LayoutFactory.linearLayoutBinder(nodeArr3);
        return LayoutFactory.relativeLayoutBinder(nodeArr);
    }
}
