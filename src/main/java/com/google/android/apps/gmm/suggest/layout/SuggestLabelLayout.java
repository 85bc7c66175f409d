/*
 * Lays out one suggestion row as a relative layout with a fixed height that is not clickable. The
 * row holds a fixed-size container with a progress spinner, followed by a single-line text label.
 * Every dynamic value is read from the SuggestIconInfo view model: the indented flag, the spinner
 * tint and the text. That view model is created lazily on the first read. When the row is
 * indented, the start margins of both the icon container and the label grow, so the two move
 * together. Each size is a packed DimensionValue built by the same conditional pattern, and the
 * conditions all take their constant branch.
 */
package com.google.android.apps.gmm.suggest.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.suggest.model2.SuggestIconInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SuggestLabelLayout extends ViewModelBinder<SuggestIconInfo> {
    // Packed dp values: whole numbers as (dp << 8 | 0x1), others as (dp * 128 << 8 | 0x11).
    private static final Dimension buildPaddingSpec() {
        return new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), new DimensionValue(!DoubleMath.isMathematicalInteger(3.0) ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), new DimensionValue(!DoubleMath.isMathematicalInteger(62.0) ? (DoubleMath.roundToInt(7936.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15873), new DimensionValue(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[5];
        Integer valueOf = Integer.valueOf(-1);
        nodeArr[0] = LayoutFactory.layoutWidth(valueOf);
        // The row is 59 dp tall: 59 × 256 + 1 = 15105.
        nodeArr[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(59.0) ? (DoubleMath.roundToInt(7552.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15105));
        nodeArr[2] = LayoutFactory.clickable(Boolean.valueOf(false));
        Node[] nodeArr2 = new Node[6];
        // The icon container is a 56 by 56 dp square, packed as 56 × 256 + 1 = 14337.
        nodeArr2[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0) ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        nodeArr2[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0) ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        Type bindingType2;
        // Creates the view model from the binding type if none is set yet, taking the raw class of
        // a parameterized type. The same guard is repeated before each later read, and once the
        // model exists those repeats do nothing.
        if (this.viewModel == null) {
            bindingType2 = getBindingType2();
            this.viewModel = (ViewModel) ViewModelFactory.create(bindingType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) bindingType2).getRawType() : (Class) bindingType2);
        }
        Boolean indented = this.viewModel.isIndented();
        Dimension[] dimensions = {buildPaddingSpec(), new DimensionValue(!DoubleMath.isMathematicalInteger(56.0) ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)};
        // selectNode receives the indented flag and two start-margin choices. The first is a
        // SumFloatSpec of the padding spec plus 56 dp, which pushes the icon one container width
        // further in. The second is the padding spec alone.
        Node selectNode = Evaluators.selectNode(indented, LayoutFactory.layoutMarginStart(new SumFloatSpec(dimensions, dimensions)), LayoutFactory.layoutMarginStart(buildPaddingSpec()));
        nodeArr2[2] = selectNode;
        // The icon container is placed with relative-layout rule ids 20 and 15. The label below
        // uses those same ids plus 21.
        nodeArr2[3] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forRule(20), null), new Rule(AttributeIds.forRule(15), null));
        nodeArr2[4] = LayoutFactory.gravity(Integer.valueOf(1));
        Node[] nodeArr4 = new Node[5];
        nodeArr4[0] = LayoutFactory.indexedSpacer(android.R.attr.progressBarStyle);
        nodeArr4[1] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        // The spinner is 25 dp square (25 × 256 + 1 = 6401), so it sits inside the 56 dp
        // container.
        nodeArr4[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(25.0) ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        nodeArr4[3] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(25.0) ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        Type bindingType22;
        if (this.viewModel == null) {
            bindingType22 = getBindingType2();
            this.viewModel = (ViewModel) ViewModelFactory.create(bindingType22 instanceof ParameterizedType ? (Class) ((ParameterizedType) bindingType22).getRawType() : (Class) bindingType22);
        }
        // The spinner's indeterminate drawable takes its color filter from the view model's tint,
        // so the color can change without a new layout.
        nodeArr4[4] = LayoutFactory.indeterminateColorFilter(this.viewModel.getProgressBarTint());
        nodeArr2[5] = LayoutFactory.progressBarBinder(nodeArr4);
        nodeArr[3] = LayoutFactory.linearLayoutBinder(nodeArr2);
        Node[] nodeArr5 = new Node[9];
        nodeArr5[0] = LayoutFactory.layoutMarginEnd(Dimensions.endMargin());
        nodeArr5[1] = LayoutFactory.textAlignment(5);
        Type bindingType23;
        if (this.viewModel == null) {
            bindingType23 = getBindingType2();
            this.viewModel = (ViewModel) ViewModelFactory.create(bindingType23 instanceof ParameterizedType ? (Class) ((ParameterizedType) bindingType23).getRawType() : (Class) bindingType23);
        }
        Boolean labelIndented = this.viewModel.isIndented();
        // The indented label margin sums the padding spec and 112 dp (112 × 256 + 1 = 28673). The
        // unindented margin is Dimensions.startMargin() rather than the padding spec used for the
        // icon.
        Dimension[] labelDimensions = {buildPaddingSpec(), new DimensionValue(!DoubleMath.isMathematicalInteger(112.0) ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673)};
        nodeArr5[2] = Evaluators.selectNode(labelIndented, LayoutFactory.layoutMarginStart(new SumFloatSpec(labelDimensions, labelDimensions)), LayoutFactory.layoutMarginStart(Dimensions.startMargin()));
        nodeArr5[3] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forRule(20), null), new Rule(AttributeIds.forRule(21), null), new Rule(AttributeIds.forRule(15), null));
        // The label width reuses the boxed -1 that the row uses for its own width.
        nodeArr5[4] = LayoutFactory.layoutWidth(valueOf);
        // The single-line ellipsis style comes before the body1 style in the node array.
        nodeArr5[5] = Typography.singleLineEllipsisStyle();
        nodeArr5[6] = Typography.body1Style();
        if (this.viewModel == null) {
            bindingType2 = getBindingType2();
            this.viewModel = (ViewModel) ViewModelFactory.create(bindingType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) bindingType2).getRawType() : (Class) bindingType2);
        }
        // The text binds to the view model's getText, and the color is a fixed cached grey.
        nodeArr5[7] = LayoutFactory.text(this.viewModel.getText());
        nodeArr5[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600));
        // The label is a SqueezedLabelView built from the nine nodes above, and it fills the last
        // slot of the row.
        nodeArr[4] = new ViewTypeNode(SqueezedLabelView.class, nodeArr5);
        return LayoutFactory.relativeLayoutBinder(nodeArr);
    }
}
