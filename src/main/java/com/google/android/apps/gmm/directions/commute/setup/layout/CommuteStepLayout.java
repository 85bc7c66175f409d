/*
 * Builds the header row for a commute setup step, bound to a HeaderModel. It extends
 * ViewModelBinder directly and keeps a private copy of the lazy model lookup. A vertical
 * LinearLayout carries the shared row properties and holds one horizontal row: a weighted title
 * column, then a right chevron image. The nodes closely follow buildRowLayout, buildCardLayout and
 * buildButton, but only a title is bound. In place of padding and logging parameters, the outer
 * layout takes a value resolved from getIcon().
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.HeaderModel;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedWidthDrawable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteStepLayout extends ViewModelBinder<HeaderModel> {
    // Creates the view model lazily from the binder's type argument.
    private HeaderModel getViewModel() {
        // The model is created on the first call and cached in viewModel; a parameterized type is
        // reduced to its raw class before ViewModelFactory.create is called.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (HeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (HeaderModel) viewModel;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] props = new Node[3];
        // Outer layout properties grouped into one CompositeProperty, where -1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT.
        Node[] rowProps = new Node[5];
        rowProps[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rowProps[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        rowProps[2] = LayoutFactory.background(Typography.primaryTextProperty());
        rowProps[3] = LayoutFactory.minHeight(Dimensions.fabSize());
        // The icon value is resolved as a property of the outer layout; it is not placed in an
        // image view.
        rowProps[4] = LayoutFactory.resolveValue(getViewModel().getIcon());
        props[0] = new CompositeProperty(rowProps);
        props[1] = LayoutFactory.orientation(1);
        // The horizontal row's six nodes are four properties, then the title column, then the
        // chevron, in that order.
        Node[] iconProps = new Node[6];
        iconProps[0] = LayoutFactory.orientation(Integer.valueOf(0));
        iconProps[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        iconProps[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        iconProps[3] = LayoutFactory.padding(
                (Object) Dimensions.mediumIconSize());

        // Appended after the title column's own nodes, this end padding puts a gap of the medium
        // icon size between the title and the chevron.
        Node[] titleProps = {
                LayoutFactory.paddingEnd(
                        Dimensions.mediumIconSize())
        };

        Node[] innerTitleProps = new Node[5];
        innerTitleProps[0] = LayoutFactory.orientation(Integer.valueOf(1));
        innerTitleProps[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        innerTitleProps[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Weight 1.0 makes the title column the weighted child beside the chevron, which has no
        // weight.
        innerTitleProps[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        Node[] detailProps = new Node[6];
        detailProps[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        detailProps[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        detailProps[2] = LayoutFactory.text(getViewModel().getTitle());
        detailProps[3] = LayoutFactory.textAlignment(5);
        detailProps[4] = Typography.subheadStyle();
        detailProps[5] = Typography.black87Color();
        innerTitleProps[4] = LayoutFactory.textViewBinder(detailProps);
        iconProps[4] = (PropertyNode) LayoutFactory.linearLayoutBinder(innerTitleProps).addAll(titleProps);

        // Empty list of extra children for the chevron, matching buildButton called with no
        // arguments.
        Node[] updateProps = new Node[0];
        Node[] editProps = new Node[4];
        DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
        // 8 packed into a dimension value; whole numbers use the short encoding.
        DimensionValue chevronWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        editProps[0] = LayoutFactory.src(new FixedWidthDrawable(new Object[]{chevron,
                chevronWidth}, chevron, chevronWidth));
        editProps[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        editProps[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        editProps[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        iconProps[5] = LayoutFactory.imageViewBinder(editProps).addAll(updateProps);
        props[2] = LayoutFactory.linearLayoutBinder(iconProps);
        return LayoutFactory.linearLayoutBinder(props);
    }
}
