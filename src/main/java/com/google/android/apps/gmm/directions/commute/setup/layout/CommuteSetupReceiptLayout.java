/*
 * Builds the receipt header for commute setup as a full-width frame. Inside it, an inner frame
 * holds two confetti images and a relative layout; that layout has a header line and a grey
 * subheader positioned against it by layout rules. A larger headline text with the same header
 * string is then added as the outer frame's last child. The inner frame's minimum height and the
 * headline's height are both bound to the view model's header height, so the two stay the same
 * size.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CommuteSetupReceiptLayout extends ViewModelBinder<CardsModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[5];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // The style config is created on first use with a false flag and kept in the static field,
        // so later calls reuse the same instance.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        nodeArr[2] = LayoutFactory.paddingStart(AppStyleConfig.instance);
        Node[] nodeArr2 = new Node[8];
        nodeArr2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr2[2] = LayoutFactory.layoutGravity(Integer.valueOf(1));
        nodeArr2[3] = LayoutFactory.layoutMarginTop(ModSpacing.pagePadding());
        // Lazily resolve the proxy view model used to declare bindings.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The proxy supplies the header-height binding here, and the same getter feeds the
        // headline's height further down, which ties the two together.
        nodeArr2[4] = LayoutFactory.minHeight(viewModelProxy.getHeaderHeight());
        // Both images fill the frame's height and take their drawables from
        // CommuteSetupListLayout; they differ only in drawable and gravity value.
        nodeArr2[5] = LayoutFactory.imageView(LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutGravity(Integer.valueOf(8388611)), LayoutFactory.imageDrawable(CommuteSetupListLayout.confettiLeft));
        nodeArr2[6] = LayoutFactory.imageView(LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutGravity(Integer.valueOf(8388613)), LayoutFactory.imageDrawable(CommuteSetupListLayout.confettiRight));
        Node[] nodeArr3 = new Node[8];
        nodeArr3[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr3[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // 16dp as a complex dimension value.
        nodeArr3[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d)
                ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d)
                ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[4] = LayoutFactory.paddingTop(CommuteSetupListLayout.largeSpacing);
        nodeArr3[5] = LayoutFactory.paddingBottom(CommuteSetupListLayout.largeSpacing);
        Node[] nodeArr4 = new Node[7];
        // The listStyle placeholder, shared from CommuteSetupListLayout, becomes this header's id.
        // The subheader's layout rules below refer to the same placeholder, so changing or
        // removing this id would detach the subheader's positioning.
        nodeArr4[0] = LayoutFactory.id(CommuteSetupListLayout.listStyle);
        nodeArr4[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr4[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr4[3] = LayoutFactory.paddingTop(CommuteSetupListLayout.smallSpacing);
        nodeArr4[4] = LayoutFactory.paddingBottom(CommuteSetupListLayout.smallSpacing);
        nodeArr4[5] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body1));
        // This inner header shows the same string resource as the headline added at the end of the
        // outer frame.
        nodeArr4[6] = LayoutFactory.text(Integer.valueOf(R.string.RECEIPT_PAGE_HEADER));
        nodeArr3[6] = LayoutFactory.textView(nodeArr4);
        Node[] nodeArr5 = new Node[7];
        nodeArr5[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr5[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr5[2] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
        Placeholder placeholder = CommuteSetupListLayout.listStyle;
        ValueBinding[] valueBindingArr = new ValueBinding[3];
        // All three rules point at the header's placeholder id, so they resolve against whichever
        // view carries that id inside this relative layout.
        valueBindingArr[0] = new Rule(AttributeIds.of(18), placeholder);
        placeholder = CommuteSetupListLayout.listStyle;
        valueBindingArr[1] = new Rule(AttributeIds.of(19), placeholder);
        valueBindingArr[2] = new Rule(AttributeIds.of(3), CommuteSetupListLayout.listStyle);
        nodeArr5[3] = LayoutFactory.layoutRules(valueBindingArr);
        nodeArr5[4] = LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650));
        // The same boxed 1 is reused below as the headline's layout gravity, so changing it here
        // changes both.
        Integer valueOf = Integer.valueOf(1);
        nodeArr5[5] = LayoutFactory.gravity(valueOf);
        nodeArr5[6] = LayoutFactory.text(Integer.valueOf(R.string.RECEIPT_PAGE_SUBHEADER));
        nodeArr3[7] = LayoutFactory.textView(nodeArr5);
        nodeArr2[7] = LayoutFactory.relativeLayout(nodeArr3);
        // The inner frame fills slot 3 and the headline fills slot 4; as the later child of the
        // outer frame, the headline is drawn over the inner frame.
        nodeArr[3] = LayoutFactory.frameLayout(nodeArr2);
        Node[] nodeArr6 = new Node[9];
        nodeArr6[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr6[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr6[2] = LayoutFactory.layoutGravity(valueOf);
        // This is the same 16dp value as the inner padding: 16.0 is integral, so 4097 is used.
        nodeArr6[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d)
                ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr6[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0d)
                ? (DoubleMath.roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr6[5] = LayoutFactory.layoutHeight(viewModelProxy.getHeaderHeight());
        nodeArr6[6] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6));
        nodeArr6[7] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey900));
        nodeArr6[8] = LayoutFactory.text(Integer.valueOf(R.string.RECEIPT_PAGE_HEADER));
        nodeArr[4] = LayoutFactory.textView(nodeArr6);
        return LayoutFactory.frameLayout(nodeArr);
    }
}
