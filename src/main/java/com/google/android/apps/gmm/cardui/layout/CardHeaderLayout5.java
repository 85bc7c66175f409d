/*
 * Builds the declarative layout tree for a card section header: a linear layout whose own
 * properties set padding, logging parameters and click behavior, followed by a title text view and
 * a subtitle spec from HeaderTitleLayout. Data values come from viewModel_, a CardSectionViewModel
 * proxy created on first use and then reused, so every later null check in the method finds it
 * already set. Expressions are gathered into arrays in the order the binders receive them, and
 * getLayout() returns the finished tree.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.header.HeaderTitleLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ExpressionNode;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.CViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.values.EncodedDimension;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardHeaderLayout5 extends ViewModelBinder<CardSectionViewModel>
{

    // Dimensions are packed as (value << 8) | unit; the 0x10 unit bit marks a value kept in 1/128 steps.
    @Override
    protected final PropertyNode getLayout()
    {
        // Eleven slots: 0 to 8 hold the container's own properties, 9 the title text view and 10
        // the subtitle spec; each slot is filled below, so no null entry reaches
        // linearLayoutBinder.
        ExpressionNode aexpressionnode[] = new ExpressionNode[11];
        aexpressionnode[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // 16.0 is a whole number, so the literal 4097 is used: 16 << 8 is 4096, plus unit code 1.
        // The other branch would store 16 × 128 = 2048 in the value bits with unit 0x11, and is
        // taken only for fractional inputs. Start and end padding share this value.
        aexpressionnode[1] = LayoutFactory.paddingStart(new EncodedDimension(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        aexpressionnode[2] = LayoutFactory.paddingEnd(new EncodedDimension(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Top padding 20 encodes as 20 × 256 + 1 = 5121; bottom padding 24 encodes as 6145, so the
        // bottom padding is 4 units larger than the top.
        aexpressionnode[3] = LayoutFactory.paddingTop(new EncodedDimension(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        aexpressionnode[4] = LayoutFactory.paddingBottom(new EncodedDimension(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // This typography-derived padding comes after the four explicit paddings, and the binder
        // receives them in that array order.
        aexpressionnode[5] = LayoutFactory.padding(Typography.primaryTextProperty());
        // The view model proxy is created lazily from the bound view model type.
        if(viewModel_ == null)
        {
            // A parameterized type is reduced to its raw class, because the factory is handed a
            // Class rather than a generic Type.
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // The logging parameters are read once into a local and attached under the UE3_PARAMS key,
        // with NoOpBindingListener.noOpListener as the listener.
        Ue3LoggingParams ue3loggingparams = viewModel_.loggingParams();
        aexpressionnode[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3loggingparams,
                NoOpBindingListener.noOpListener);
        // Once the first guard has set viewModel_, this and each later copy of the guard is
        // skipped; they keep each read valid if a step is moved ahead of the first one.
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // The click handler is requested with CViewModelFactory.placeholder() as its argument and
        // wrapped by resolveValue to fill slot 7.
        aexpressionnode[7] = LayoutFactory.resolveValue(viewModel_.clickHandler(CViewModelFactory.placeholder()));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        aexpressionnode[8] = LayoutFactory.clickable(viewModel_.isClickable());
        // Eight title properties: alignment, wrap-content width and height, title typography, text
        // size, color, caps and the text itself.
        ExpressionNode anode[] = new ExpressionNode[8];
        anode[0] = LayoutFactory.textAlignment(5);
        // -2 is the wrap-content value, shared by the title's width and height.
        Integer integer = -2;
        anode[1] = LayoutFactory.layoutWidth(integer);
        anode[2] = LayoutFactory.layoutHeight(integer);
        anode[3] = Typography.titleMediumStyle();
        // Title text size uses unit code 2 where the paddings use 1: 18 << 8 | 2 = 4610.
        anode[4] = LayoutFactory.textSize(new EncodedDimension(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // titleColor() is read twice: once for the null test and once as the color to apply.
        Boolean boolean1 = Evaluators.isNull(viewModel_.titleColor());
        Property property4 = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // Picks between two color properties by whether titleColor() is null: the fixed
        // qu_black_alpha_87 resource built above, or the view model's own color.
        anode[5] = Evaluators.selectExpression(boolean1, property4, LayoutFactory.textColor(viewModel_.titleColor()));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        anode[6] = LayoutFactory.allCaps(viewModel_.titleAllCaps());
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        anode[7] = LayoutFactory.text(viewModel_.title());
        // The title text view fills slot 9, so the binder receives it before the subtitle spec.
        aexpressionnode[9] = LayoutFactory.textViewBinder(anode);
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // Subtitle text, color and emphasis flag are read into locals first, then passed with
        // subtitleAllCaps() to buildTitleSpec.
        CharSequence charsequence1 = viewModel_.subtitle();
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        ColorValue2 colorvalue = viewModel_.subtitleColor();
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        Boolean boolean3 = viewModel_.isSubtitleEmphasized();
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // A literal false and an 8-unit top margin (8 × 256 + 1 = 2049) complete the subtitle
        // spec; the margin sets the subtitle apart from the title.
        aexpressionnode[10] = HeaderTitleLayout.buildTitleSpec(charsequence1, colorvalue, boolean3, viewModel_.subtitleAllCaps(),
                Boolean.valueOf(false),
                LayoutFactory.layoutMarginTop(new EncodedDimension(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        // All eleven expressions go into one linear layout binder, which is the returned tree.
        return LayoutFactory.linearLayoutBinder(aexpressionnode);
    }
}
