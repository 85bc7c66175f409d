/*
 * Builds a declarative view tree for one contribution-details row bound to a ReportViewModel. The
 * tree is an outer linear layout with start and end padding and a click handler, which wraps a
 * weighted inner linear layout holding a body text view capped at five lines and a title text
 * view. getLayout fills fixed-size Node arrays with property nodes from LayoutFactory, then wraps
 * each finished inner array in a binder node and stores it in its parent's last slot. Every
 * property backed by the view model reads the lazily created viewModel field, so the first such
 * read creates it from the binder's resolved type argument.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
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

public class ContributionDetailsLayout extends ViewModelBinder<ReportViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Seven slots hold five layout properties, the click handler and, last, the nested content
        // layout, which is added only once it has been fully built.
        Node[] rowProperties = new Node[7];
        // -1 and -2 are the Android LayoutParams values for match-parent and wrap-content, and the
        // same boxed values are reused for every nested view below.
        Integer matchParent = -1;
        rowProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        rowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer centerVertical = 16;
        rowProperties[2] = LayoutFactory.gravity(centerVertical);
        rowProperties[3] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        rowProperties[4] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        // The view model is created lazily from the binder's type argument.
        if (viewModel == null) {
            // The factory needs a Class, so a parameterized type argument is reduced to its raw
            // class and a plain Class is passed through unchanged.
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler sits on the whole row, so a tap anywhere in it reaches the view model.
        rowProperties[5] = LayoutFactory.onClick(viewModel.getClickHandler());
        // Eleven slots are filled in order, and slots 9 and 10 take the nested body and title
        // binders built further down.
        Node[] contentProperties = new Node[11];
        // Weight 1 lets the content column take the row's leftover width, and orientation 1 stacks
        // its children vertically.
        contentProperties[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        contentProperties[1] = LayoutFactory.layoutWidth(matchParent);
        contentProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        contentProperties[3] = LayoutFactory.orientation(Integer.valueOf(1));
        contentProperties[4] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        contentProperties[5] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        // This check is repeated before each view-model read, and once the block above has
        // assigned viewModel it is skipped so the same instance is reused.
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[6] = LayoutFactory.resolveValue(viewModel.getRowValue());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[7] = LayoutFactory.viewBinding(viewModel.getViewBinding());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging parameters are read once and bound under the UE3 params key, with a listener
        // that ignores binding events.
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        contentProperties[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        Node[] bodyProperties = new Node[11];
        bodyProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        // The value 5 serves both as the body's line cap and as the text-alignment constant for
        // the body and the title.
        Integer five = 5;
        bodyProperties[1] = LayoutFactory.maxLines(five);
        // The body and the title share this 1.1 line spacing.
        Float lineSpacing = 1.1F;
        bodyProperties[2] = LayoutFactory.lineSpacingMultiplier(lineSpacing);
        bodyProperties[3] = LayoutFactory.gravity(centerVertical);
        // The top padding is zero pixels while the bottom padding is a packed dimension, so the
        // spacing sits only below the body.
        bodyProperties[4] = LayoutFactory.paddingTopPx(0);
        // Dimensions pack the amount above a unit tag; fractional amounts are stored in fixed point.
        bodyProperties[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        bodyProperties[6] = LayoutFactory.textAlignment(five);
        bodyProperties[7] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.QuBody1));
        bodyProperties[8] = LayoutFactory.fontFamily(Typography.regularTypeface);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bodyProperties[9] = LayoutFactory.textValue(viewModel.getBodyValue());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bodyProperties[10] = LayoutFactory.text(viewModel.getBodyText());
        // The finished body array becomes a text-view binder node in the content column's slot 9.
        contentProperties[9] = LayoutFactory.textViewBinder(bodyProperties);
        Node[] titleProperties = new Node[8];
        titleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        titleProperties[1] = LayoutFactory.lineSpacingMultiplier(lineSpacing);
        // The title uses a subhead style with the medium typeface, unlike the body's regular one,
        // and sets no line cap.
        titleProperties[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.QuSubhead));
        titleProperties[3] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        titleProperties[4] = LayoutFactory.textAlignment(five);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[5] = LayoutFactory.textValue(viewModel.getTitleValue());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[6] = LayoutFactory.text(viewModel.getTitleText());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[7] = LayoutFactory.text(viewModel.getTitleExtra());
        contentProperties[10] = LayoutFactory.textViewBinder(titleProperties);
        // The content column fills the row's last slot, and the row binder is the root node that
        // getLayout returns.
        rowProperties[6] = LayoutFactory.linearLayoutBinder(contentProperties);
        return LayoutFactory.linearLayoutBinder(rowProperties);
    }
}
