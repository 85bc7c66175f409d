/*
 * Builds the Street View screen overlay as a RelativeLayout on an opaque black background. It
 * holds a gradient toolbar, a progress bar, a vertical stack and a thumbnail bound through
 * ThumbnailLayout. The stack holds a content row with ItemRowLayout beside the caption from
 * StreetViewCaptionLayout.createLayout, then a RoutePreviewLayout frame, then a "return to last
 * step" text link. getLayout creates the view model proxy once, builds UE3 logging params for the
 * link, and reads every other binding from the proxy.
 */
package com.google.android.apps.gmm.streetview.layout;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.directions.routepreview.layout.RoutePreviewLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.viewmodel.StreetViewToolbarViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** View binder for the StreetViewToolbarView. */
public class StreetViewToolbarLayout extends ViewModelBinder<StreetViewToolbarViewModel> {

  /**
   * Opaque black (alpha 0xFF) used as the root background. It is cast to DrawableValue where used,
   * so the ColorValue object must also be a DrawableValue or that cast throws.
   */
  private static final ColorValue2 blackColor = new ColorValue(0xFF000000);

  /**
   * These static placeholders are shared by every instance. gradientPlaceholder is bound to the
   * toolbar here, while ItemRowLayout binds its container image to iconPlaceholder and its list to
   * labelPlaceholder.
   */
  public static final Placeholder gradientPlaceholder = new Placeholder();
  public static final Placeholder iconPlaceholder = new Placeholder();
  public static final Placeholder labelPlaceholder = new Placeholder();

  /**
   * The whole tree is rebuilt on every call; only the proxy is cached. The progress bar is
   * conditioned on isLoading(). The route preview frame is conditioned on "no route preview or
   * preview shown". The return frame is conditioned on the preview not being shown.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Created once and reused, so getters called below always go to the same proxy.
    if (cachedViewModel == null) {
      Type userType = resolveViewModelType();
      Class<?> originalViewModelClass =
          (userType instanceof ParameterizedType)
              ? (Class) ((ParameterizedType) userType).getRawType()
              : (Class) userType;
      cachedViewModel =
          (StreetViewToolbarViewModel) ViewModelFactory.create(originalViewModelClass);
    }
    // The return link's logging params are built afresh on each getLayout call, and only
    // clientLeafVe is assigned on the builder.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.aeK;
    Ue3LoggingParams returnParams = paramsBuilder.build();
    // The check fails only when bf.a holds for both serverEi and serverVed and clientLeafVe is
    // null. Failure is only logged: the layout is still built and returnParams is still bound to
    // the return text view.
    if (bf.a(returnParams.serverEi) && bf.a(returnParams.serverVed)
        && returnParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Packed dimensions: the value sits above the low byte, the low byte holds the unit.
    return LayoutFactory.relativeLayoutBinder(
        LayoutFactory.backgroundDrawable((DrawableValue) blackColor),
        LayoutFactory.contentDescription(R.string.STREET_VIEW),
        GmmToolbarView.toolbar(
            LayoutFactory.imageBinding(gradientPlaceholder),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.backgroundRes(R.drawable.quantum_gradient_bar_top_90),
            GmmToolbarView.toolbarProperties(cachedViewModel.getToolbarProperties())),
        LayoutFactory.progressBarBinder(
            new ConditionalNode(cachedViewModel.isLoading(), true, new Node[0]),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.relativeLayoutRules(
                new Rule[] {new Rule(AttributeIds.of(13), null)})),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.relativeLayoutRules(
                new Rule(AttributeIds.of(20), null),
                new Rule(AttributeIds.of(12), null)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.visibilityToggleVisible(cachedViewModel.isContentVisible()),
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.orientation(LinearLayout.HORIZONTAL),
                LayoutFactory.bindingWithSource(
                    new ItemRowLayout(), cachedViewModel.getGroupItem(), new Node[0]),
                LayoutFactory.frameLayoutBinder(
                    LayoutFactory.layoutMargin(Dimensions.mediumSize()),
                    LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                    LayoutFactory.layoutGravity(Gravity.BOTTOM),
                    StreetViewCaptionLayout.createLayout(cachedViewModel.getCaption()))
            ),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(-5.0)
                    ? (a_2.a(-640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1279)),
                new ConditionalNode(
                    Evaluators.orPair(
                        Evaluators.not(cachedViewModel.getRoutePreview()),
                        cachedViewModel.isRoutePreviewShown()),
                    true, new Node[0]),
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.bindingWithSource(new RoutePreviewLayout(),
                    cachedViewModel.getRoutePreview(), new Node[0])),
            LayoutFactory.frameLayoutBinder(
                new ConditionalNode(
                    Evaluators.not(cachedViewModel.isRoutePreviewShown()), true, new Node[0]),
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!a_2.a(96.0)
                    ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 24578)),
                Typography.iconColorAttribute(),
                LayoutFactory.textViewBinder(
                    LayoutFactory.textRes(R.string.RETURN_TO_LAST_STEP),
                    LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                    LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(30.0)
                        ? (a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
                    LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
                    Evaluators.bindProperty(
                        ViewPropertyKey.UE3_PARAMS,
                        returnParams,
                        NoOpBindingListener.noOpListener),
                    Typography.buttonStyle(),
                    LayoutFactory.textSize(new DimensionValue(!a_2.a(16.0)
                        ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                    LayoutFactory.textColor(
                        AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                    LayoutFactory.resolveValue(cachedViewModel.getReturnToLastStepHandler())))),
        LayoutFactory.bindingWithSource(
            new ThumbnailLayout(), cachedViewModel.getThumbnail(), new Node[0])
    );
  }
}
