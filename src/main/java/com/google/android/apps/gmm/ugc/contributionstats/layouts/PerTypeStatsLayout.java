/*
 * Builds the per-type stats row as a node tree. The root is a relative layout holding a horizontal
 * linear layout, which contains the icon image and the title text, plus a separate subtitle text
 * view. Every view-model value is read through a proxy of PerTypeStatsViewModel, created lazily
 * from the type that resolveViewModelType returns, so the getters run against that proxy rather
 * than a concrete model. The icon is hidden when getIcon is empty and is tinted with getStyleSpec.
 * The title and subtitle share the same subhead typography, text color and text size.
 */
package com.google.android.apps.gmm.ugc.contributionstats.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.PerTypeStatsViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PerTypeStatsLayout extends ViewModelBinder<PerTypeStatsViewModel> {
    @Override
    protected final PropertyNode buildLayout() {
        // Seven slots: properties fill slots 0 to 4, the linear row goes into slot 5 and the
        // subtitle text into slot 6, both assigned further down.
        Node[] nodeArr = new Node[7];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Packed dimension: whole values as value << 8 | unit, fractional ones as round(value * 128) << 8 | 0x10 | unit.
        nodeArr[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        nodeArr[4] = LayoutFactory.gravity(16);
        // Row contents: properties fill slots 0 to 4, the icon image goes into slot 5 and the
        // title into slot 6, so the icon comes before the title.
        Node[] nodeArr2 = new Node[7];
        nodeArr2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr2[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forRule(20), null));
        nodeArr2[3] = LayoutFactory.orientation(Integer.valueOf(0));
        nodeArr2[4] = LayoutFactory.gravity(16);
        Node[] nodeArr3 = new Node[6];
        // The proxy is created at most once and cached in viewModelProxy; the later null checks
        // before each getter only matter if this first one is skipped. For a parameterized
        // view-model type, the raw class is the one proxied.
        if (this.viewModelProxy == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.viewModelProxy = (PerTypeStatsViewModel) ViewModelFactory.createProxy(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // Sets the image view to gone when the icon value is empty, so a row without an icon
        // collapses that space instead of leaving a blank square.
        nodeArr3[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(this.viewModelProxy.getIcon()));
        // 14.0 is a whole number, so the fractional branch (1792 = 14 * 128) is never taken, and
        // width and height both use 3585 = 14 << 8 | 1.
        nodeArr3[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        nodeArr3[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        nodeArr3[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        if (this.viewModelProxy == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.viewModelProxy = (PerTypeStatsViewModel) ViewModelFactory.createProxy(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // The same ColorValue2 that the view model exposes tints the icon, so each row can carry
        // its own color.
        nodeArr3[4] = LayoutFactory.tint(this.viewModelProxy.getStyleSpec());
        if (this.viewModelProxy == null) {
            Type resolveViewModelType3 = resolveViewModelType();
            this.viewModelProxy = (PerTypeStatsViewModel) ViewModelFactory.createProxy(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        nodeArr3[5] = LayoutFactory.src(this.viewModelProxy.getIcon());
        nodeArr2[5] = LayoutFactory.imageViewBinder(nodeArr3);
        // Title text, with five properties: typography style, start margin, text color, text size
        // and text.
        Node[] nodeArr4 = new Node[5];
        nodeArr4[0] = Typography.subheadStyle();
        // 10 << 8 | 1 = 2561; this start margin separates the title from the icon.
        nodeArr4[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nodeArr4[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        // Text size uses unit code 2 rather than the 1 used for margins and sizes: 12 << 8 | 2 =
        // 3074.
        nodeArr4[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        if (this.viewModelProxy == null) {
            Type resolveViewModelType4 = resolveViewModelType();
            this.viewModelProxy = (PerTypeStatsViewModel) ViewModelFactory.createProxy(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        nodeArr4[4] = LayoutFactory.text(this.viewModelProxy.getTitle());
        nodeArr2[6] = LayoutFactory.textViewBinder(nodeArr4);
        nodeArr[5] = LayoutFactory.linearLayoutBinder(nodeArr2);
        Node[] nodeArr5 = new Node[5];
        // The subtitle sits directly in the relative layout, placed by its own rule rather than
        // inside the linear row, and gets no start margin.
        nodeArr5[0] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forRule(21), null));
        nodeArr5[1] = Typography.subheadStyle();
        nodeArr5[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        nodeArr5[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        if (this.viewModelProxy == null) {
            Type resolveViewModelType5 = resolveViewModelType();
            this.viewModelProxy = (PerTypeStatsViewModel) ViewModelFactory.createProxy(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        nodeArr5[4] = LayoutFactory.text(this.viewModelProxy.getSubtitle());
        nodeArr[6] = LayoutFactory.textViewBinder(nodeArr5);
        return LayoutFactory.relativeLayoutBinder(nodeArr);
    }
}
