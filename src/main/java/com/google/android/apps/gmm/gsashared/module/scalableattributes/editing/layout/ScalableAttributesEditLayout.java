/*
 * Builds the screen for editing scalable attributes from a ScreenModel: a vertical layout holding
 * a description text, a header bound to the model's header, and a NestedScrollView. The scroll
 * view's content is a vertical layout with bottom padding. The scroll view carries the shared
 * FocusedItemScrollListener, which updates the model's selected index as the user scrolls, and
 * logging params tagged with the attribute-list event code. populateLayoutListAdapter supplies
 * list children: a progress bar while the model has no sections, otherwise each section bound with
 * ScalableAttributeHeaderLayout, with dividers between sections.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.ah;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.views.dividers.Divider;
import com.google.android.apps.gmm.gsashared.common.views.dividers.DividerBinder;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.gmm.gsashared.common.views.scroll.ScrollEvent;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ScreenModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class ScalableAttributesEditLayout extends ViewModelBinder {

    /**
     * One listener instance is shared by every layout built from this class, so its cached item
     * views and scratch rectangles are shared too.
     */
    private static final ah scrollListener = new FocusedItemScrollListener();

    /**
     * Each DimensionValue ternary below takes its constant branch, because every value used is a
     * whole number: 10.0 gives 2561 = (10 << 8) | 1, 16.0 gives 4097 = (16 << 8) | 1, and 32.0
     * gives 8193 = (32 << 8) | 1. The text size 16.0 gives 4098 = (16 << 8) | 2, a different low
     * byte from the margins. The rounded branch would pack 10.0 as 1280, which is 10 times 128.
     */
    @Override
    protected final PropertyNode getLayout() {
        // getLayout reads getHeader() from the view model, so when none is bound yet one is
        // created through ViewModelFactory from the declared view model type. For a parameterized
        // type its raw class is used, since a ParameterizedType is not a Class. The result is cast
        // to ScreenModel below.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging params are built on every getLayout call and attached to the scroll view under
        // GSA_SHARED_LOGGING_PARAMS.
        LoggingParamsBuilder loggingBuilder = new LoggingParamsBuilder();
        loggingBuilder.visualElement = EventCode.SCALABLE_ATTRIBUTES_LIST;
        LoggingParams loggingParams = new LoggingParams(loggingBuilder);
        // Dimensions are packed as (value << 8) | unit, or in 1/128 steps when the value is fractional
        return LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-1),
                LayoutFactory.orientation(1),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.quantum_greywhite1000)),
                LayoutFactory.textViewBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                        LayoutFactory.textAlignment(5),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_black_secondary_text)),
                        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                        LayoutFactory.text(R.string.EDIT_SCALABLE_ATTRIBUTES_DESCRIPTION)
                ),
                LayoutFactory.bindingWithSource(
                        new ScalableAttributesHeaderLayout(),
                        ((ScreenModel) viewModel).getHeader(),
                        new Node[0]
                ),
                new ViewTypeNode(
                        NestedScrollView.class,
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-1),
                        Evaluators.createExpression(
                                ScrollEvent.ON_SCROLL_CHANGE_LISTENER,
                                scrollListener,
                                NoOpBindingListener.noOpListener
                        ),
                        Evaluators.createExpression(
                                LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS,
                                loggingParams,
                                NoOpBindingListener.noOpListener
                        ),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-1),
                        LayoutFactory.orientation(1),
                        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)),
                        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193))
        )));
    }



    /**
     * With no sections it adds one ProgressBarLayout bound to the same ScreenModel; otherwise
     * DividerBinder binds every section with a ScalableAttributeHeaderLayout and a Divider. The
     * sections list must be non-null, because isEmpty() is called on it directly.
     */
    @Override
    protected final void populateLayoutListAdapter(final int i, final ViewModel viewModel, Context context,
                                            BindingContext bindingContext) {
        // The view model must be a ScreenModel, or this cast throws ClassCastException.
        ScreenModel screenModel = (ScreenModel) viewModel;
        List sections = screenModel.getSections();
        if (sections.isEmpty()) {
            ProgressBarLayout progressBarLayout = new ProgressBarLayout();
            if (screenModel == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            ViewBinding binding = LayoutFactory.viewBinding(progressBarLayout, screenModel);
            // Added directly to the context's children, so the progress bar is the only child this
            // call adds.
            bindingContext.children.add(binding);
        } else {
            DividerBinder.bindWithDividers(bindingContext, sections, new ScalableAttributeHeaderLayout(), new Divider());
        }
    }
}
