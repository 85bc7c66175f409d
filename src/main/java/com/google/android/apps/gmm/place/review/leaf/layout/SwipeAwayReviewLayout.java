/*
 * Builds a review card that can be swiped away, bound to a SwipeAwayReviewViewModel. The outer
 * SwipeAwayView takes the model's swipe handler and a 30dp threshold. Inside it, a vertical column
 * stacks an 8dp white strip with rounded top corners, a white body frame and an 8dp strip with
 * rounded bottom corners. The body holds a header row, with a close button wired to the model's
 * close handler and a subtitle from ReviewSubtitleLayout, followed by the review itself drawn by
 * ReviewDetailLayout from getReview. Every model-dependent value is read through the lazily
 * created viewModelProxy.
 */
package com.google.android.apps.gmm.place.review.leaf.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.place.review.layout.ReviewSubtitleLayout;
import com.google.android.apps.gmm.place.review.leaf.model.SwipeAwayReviewViewModel;
import com.google.android.apps.gmm.place.review.leaf.view.SwipeAwayView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Public, unlike the package-private ReviewDetailLayout and ReviewPhotoLayout that it nests
 * directly or through ReviewListLayout.
 */
public class SwipeAwayReviewLayout extends ViewModelBinder<SwipeAwayReviewViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] props = new Node[8];
        // DEFAULT_TEXT is a static member of SwipeAwayReviewViewModel, so this text is the same
        // for every bound model.
        props[0] = LayoutFactory.text(SwipeAwayReviewViewModel.DEFAULT_TEXT);
        // The background color is a fixed int here and is not taken from the model or from
        // resources.
        props[1] = LayoutFactory.backgroundColor(Integer.valueOf(-432917966));
        props[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        props[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Lazily creates a proxy of the view model that records the bound values
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SwipeAwayReviewViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The swipe-away handler comes from the bound model, so each card dismisses through its
        // own model.
        props[4] = SwipeAwayView.onSwipeAway(viewModelProxy.getSwipeAwayHandler());
        // Dimensions are packed as complex dp values
        props[5] = SwipeAwayView.bindSwipeThreshold(new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        // The swipe threshold above uses 7681, which is 30 << 8 | 1, a 30dp distance, because 30.0
        // is a whole number.
        props[6] = LayoutFactory.fillViewport(Boolean.valueOf(true));
        // The column's children stack from top to bottom in array order: the top rounded strip,
        // the body frame, then the bottom rounded strip.
        Node[] props2 = new Node[6];
        props2[0] = LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL));
        props2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        props2[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // The top strip is 8dp tall with an 8dp top corner radius. Both use 2049, which is 8 << 8
        // | 1, and the strip shares the body's white color so the two join into one rounded card.
        props2[3] = RoundedFrameLayout.roundedFrameLayout(LayoutFactory.background(AndroidResource.color(R.color.google_white)),
                RoundedFrameLayout.topCornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        // The body frame's 8dp bottom margin leaves a gap. The bottom strip's negative top margin
        // later overlaps that gap.
        Node[] props3 = new Node[5];
        props3[0] = LayoutFactory.background(AndroidResource.color(R.color.google_white));
        props3[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        props3[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        props3[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Inside the body, a vertical column places the header row above the review details.
        Node[] props4 = new Node[5];
        props4[0] = LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL));
        props4[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        props4[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // The header row is horizontal and wraps its height. Its start margin is 1025 (4 << 8 | 1,
        // so 4dp) and its bottom margin is 8dp.
        Node[] props5 = new Node[7];
        props5[0] = LayoutFactory.orientation(Integer.valueOf(LinearLayout.HORIZONTAL));
        props5[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        props5[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        props5[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        props5[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // The close button uses the shared touch target size for both width and height.
        Node[] props6 = new Node[7];
        props6[0] = LayoutFactory.layoutHeightDimension((Sizeable) ModSpacing.touchTargetSize());
        props6[1] = LayoutFactory.layoutWidthDimension((Sizeable) ModSpacing.touchTargetSize());
        props6[2] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.color(R.color.google_grey800)));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SwipeAwayReviewViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tapping the button calls the bound model's close handler, which is separate from the
        // swipe handler set on the outer view.
        props6[3] = LayoutFactory.onClick(viewModelProxy.getCloseHandler());
        EventCode eventCode = EventCode.REVIEW_CLOSE_BUTTON;
        // These params carry only the REVIEW_CLOSE_BUTTON client leaf event and are built on every
        // getLayout call. The check below logs only when the server EI, server VED and client leaf
        // VE are all missing.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3LoggingParams = builder.build();
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        props6[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
        props6[5] = LayoutFactory.background(Backgrounds.ripple());
        // CENTER draws the tinted close icon at its own size in the middle of the touch target,
        // without scaling it.
        props6[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        props5[5] = LayoutFactory.imageViewBinder(props6);
        ReviewSubtitleLayout reviewSubtitleLayout = new ReviewSubtitleLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SwipeAwayReviewViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle binder gets the model's subtitle sub-model and no extra nodes.
        props5[6] = LayoutFactory.bindingWithSource(reviewSubtitleLayout, viewModelProxy.getSubtitle(), new Node[0]);
        props4[3] = LayoutFactory.linearLayoutBinder(props5);
        ReviewDetailLayout reviewDetailLayout = new ReviewDetailLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (SwipeAwayReviewViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ReviewDetailLayout draws the menu, profile actions, photos and summary of the review
        // returned by getReview.
        props4[4] = LayoutFactory.bindingWithSource(reviewDetailLayout, viewModelProxy.getReview(), new Node[0]);
        props3[4] = LayoutFactory.linearLayoutBinder(props4);
        props2[4] = LayoutFactory.frameLayoutBinder(props3);
        // The bottom strip is 8dp tall with 8dp bottom corners. Its top margin of -8dp uses -2047,
        // since (-8 << 8) | 1 = -2048 | 1, and pulls the strip up into the 8dp gap below the body
        // frame so the two meet.
        props2[5] = RoundedFrameLayout.roundedFrameLayout(LayoutFactory.background(AndroidResource.color(R.color.google_white)),
                RoundedFrameLayout.bottomCornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-8.0)
                ? (DoubleMath.roundToInt(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047)),
                LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        props[7] = LayoutFactory.linearLayoutBinder(props2);
        // SwipeAwayView.createBinding wraps all eight properties, so the swipe view is the
        // outermost view of the card.
        return SwipeAwayView.createBinding(props);
    }
}
