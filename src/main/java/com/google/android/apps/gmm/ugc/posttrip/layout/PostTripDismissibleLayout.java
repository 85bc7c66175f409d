/*
 * Builds a full-screen overlay bound to a PostTripScreenModel as layers inside one FrameLayout: a
 * scrim that can dismiss the screen, a tinted layer, a close button and three pairs of card slots.
 * FrameLayout draws later children over earlier ones, so the card slots appear above the close
 * button, and the close button appears above the scrim and tint. In each pair, a full card goes in
 * through PostTripCardLayout and an action card goes in through PostTripCardLayout2. The two
 * static helpers wrap each card in its own frame whose visibility is bound to Evaluators.isEmpty3
 * of that card's model. The scrim and the close button each get UE3 params built here from their
 * own event codes.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripScreenModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PostTripDismissibleLayout extends ViewModelBinder<PostTripScreenModel> {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {

        // The root holds thirteen nodes: four properties, then the scrim, the tint, the close
        // button and six card frames in slots 4 to 12. Their order sets the drawing order, so
        // moving an entry changes which layer covers which.
        com.google.android.libraries.curvular.node.Node[] nodes9 = new com.google.android.libraries.curvular.node.Node[13];
        nodes9[0] = LayoutFactory.layoutHeight(-1);
        nodes9[1] = LayoutFactory.layoutWidth(-1);
        nodes9[2] = LayoutFactory.importantForAccessibility(2);
        // Children are not clipped, so content may draw beyond the bounds of the frame it sits in.
        nodes9[3] = LayoutFactory.clipChildren(false);
        com.google.android.libraries.curvular.node.Node[] scrimNodes = new com.google.android.libraries.curvular.node.Node[6];
        scrimNodes[0] = LayoutFactory.layoutHeight(-1);
        scrimNodes[1] = LayoutFactory.layoutWidth(-1);
        scrimNodes[2] = LayoutFactory.importantForAccessibility(2);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The scrim's clickability is bound to isOutsideTapDismissible, separately from the
        // dismiss action set on the next slot.
        scrimNodes[3] = Evaluators.selectExpression(cachedViewModel.isOutsideTapDismissible(),
                LayoutFactory.clickable(true),
                LayoutFactory.clickable(false));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        scrimNodes[4] = LayoutFactory.onClick(cachedViewModel.getDismissAction());
        // The scrim's params name POST_TRIP_SCRIM. The same validity check logs an error only if
        // both server fields are null or empty and clientLeafVe is null.
        EventCode scrimEventCode = EventCode.POST_TRIP_SCRIM;
        ParamsBuilder2 scrimParamsBuilder = Ue3LoggingParams.builder();
        scrimParamsBuilder.clientLeafVe = scrimEventCode;
        Ue3LoggingParams scrimParams = scrimParamsBuilder.build();
        if (Strings.isNullOrEmpty(scrimParams.serverEi) && Strings.isNullOrEmpty(scrimParams.serverVed)
                && scrimParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        scrimNodes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, scrimParams, NoOpBindingListener.noOpListener);
        nodes9[4] = LayoutFactory.frameLayout(scrimNodes);
        // The full-screen tint layer has a constant background color and is drawn right after the
        // scrim, so it lies over the scrim.
        nodes9[5] = LayoutFactory.frameLayout(
LayoutFactory.layoutHeight(-1) ,
LayoutFactory.layoutWidth(-1) ,
LayoutFactory.backgroundColor(-432917966) );
        // Holds the close button's ten nodes: action, size, margins, gravity, scale type,
        // description, icon and logging params.
        com.google.android.libraries.curvular.node.Node[] nodes = new com.google.android.libraries.curvular.node.Node[10];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The close button uses the same dismiss action as the scrim, and it is square at the FAB
        // size from Dimensions.
        nodes[0] = LayoutFactory.onClick(cachedViewModel.getDismissAction());
        nodes[1] = LayoutFactory.height((Sizeable) Dimensions.fabSize());
        nodes[2] = LayoutFactory.width((Sizeable) Dimensions.fabSize());
        // Lazily created shared style configuration.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        AppStyleConfig styleConfig = AppStyleConfig.instance;
        DimensionValue topMarginOffset = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        // The top margin is a DifferenceFloatSpec built from the shared style config and the
        // offset of 8 (2049 through the integer branch). Both values are passed as dependencies
        // and as operands.
        nodes[3] = LayoutFactory.layoutMarginTop(new DifferenceFloatSpec(new Object[]{styleConfig, topMarginOffset}, styleConfig, topMarginOffset));
        // The end margin is 5, which encodes to 1281.
        nodes[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        nodes[5] = LayoutFactory.layoutGravity(8388661);
        nodes[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        // The spoken label is the DISMISS string, and the close icon is tinted with a cached color
        // resource before it is shown.
        nodes[7] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.DISMISS));
        nodes[8] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        // The close button's params use POST_TRIP_DISMISS_BUTTON and go through the same check as
        // the scrim's.
        EventCode dismissEventCode = EventCode.POST_TRIP_DISMISS_BUTTON;
        ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
        dismissParamsBuilder.clientLeafVe = dismissEventCode;
        Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
        if (Strings.isNullOrEmpty(dismissParams.serverEi) && Strings.isNullOrEmpty(dismissParams.serverVed)
                && dismissParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        nodes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissParams, NoOpBindingListener.noOpListener);
        // The close button takes slot 6, after the scrim and tint, so it draws above both but
        // below the card frames.
        nodes9[6] = LayoutFactory.imageView(nodes);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each of the six card frames reads its own model getter. Header frames take a
        // PostTripFullModel and footer frames a PostTripActionModel, and the first, second and
        // third pairs follow in that order, so the third pair draws on top.
        nodes9[7] = buildHeaderActionBar(cachedViewModel.getFirstFullCard());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes9[8] = buildFooterActionBar(cachedViewModel.getFirstActionCard());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes9[9] = buildHeaderActionBar(cachedViewModel.getSecondFullCard());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes9[10] = buildFooterActionBar(cachedViewModel.getSecondActionCard());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes9[11] = buildHeaderActionBar(cachedViewModel.getThirdFullCard());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (PostTripScreenModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes9[12] = buildFooterActionBar(cachedViewModel.getThirdActionCard());
        // Returns the root frame with its four properties and nine children.
        return LayoutFactory.frameLayout(nodes9) ;
    }

    /**
     * Wraps one full card in a frame that does not clip its children and whose visibility is bound
     * to Evaluators.isEmpty3 of the model. The card content is a new PostTripCardLayout included
     * with that same model.
     */
    private static com.google.android.libraries.curvular.node.PropertyNode buildHeaderActionBar(@f.meta.RuntimeMarker com.google.android.apps.gmm.ugc.posttrip.view.PostTripFullModel viewModel) {
        return LayoutFactory.frameLayout(
                LayoutFactory.visibility(Evaluators.isEmpty3(viewModel)),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutGravity(17),
                LayoutFactory.clipChildren(false),
                LayoutFactory.include(new PostTripCardLayout(), viewModel));
    }

    /**
     * Builds the same frame as buildHeaderActionBar but includes a new PostTripCardLayout2, so the
     * action card's image, texts, button and fade come from that binder with the given model.
     */
    private static com.google.android.libraries.curvular.node.PropertyNode buildFooterActionBar(@f.meta.RuntimeMarker com.google.android.apps.gmm.ugc.posttrip.view.PostTripActionModel viewModel) {
        return LayoutFactory.frameLayout(
                LayoutFactory.visibility(Evaluators.isEmpty3(viewModel)),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutGravity(17),
                LayoutFactory.clipChildren(false),
                LayoutFactory.include(new PostTripCardLayout2(), viewModel));
    }
}
