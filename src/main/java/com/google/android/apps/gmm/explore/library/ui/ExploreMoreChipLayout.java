/*
 * Builds the declarative layout for the explore-more tile: a frame wrapping a vertical column that
 * holds a forward-arrow assistive chip above a centered blue caption. getLayout fills fixed-size
 * Node arrays slot by slot, nests them as text, linear and frame binders, and returns the frame.
 * Model-backed values are read from a lazily created proxy of ExploreMoreModel. The column also
 * carries focusability, a content description and UE3 logging parameters. Each array is sized to
 * exactly the slots filled, so adding a property means growing the array too, or the extra write
 * fails with an index error.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.resources.DrawableResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ExploreMoreChipLayout extends ViewModelBinder<ExploreMoreModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The outer frame uses width -2 (WRAP_CONTENT) and height -1 (MATCH_PARENT), and its third
        // slot receives the column.
        Node[] nodes = new Node[3];
        nodes[0] = LayoutFactory.layoutWidth(-2);
        nodes[1] = LayoutFactory.layoutHeight(-1);
        // Twelve slots, each filled below. Orientation 1 is vertical, and gravity 16 centers the
        // column vertically inside the frame.
        Node[] columnNodes = new Node[12];
        columnNodes[0] = LayoutFactory.orientation(1);
        columnNodes[1] = LayoutFactory.layoutWidth(-2);
        columnNodes[2] = LayoutFactory.layoutHeight(-2);
        columnNodes[3] = LayoutFactory.layoutGravity(16);
        // Whole values are packed as (value << 8) | unit; others as fixed point with the 0x10 flag.
        columnNodes[4] = LayoutFactory.paddingStart(new DimensionValue(
                !DoubleMath.isMathematicalInteger(24.0) ?
                        (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // This has the same value as paddingStart. 24 is whole, so the constant 6145 = 24 << 8 | 1
        // is chosen and the rounded branch is never taken.
        columnNodes[5] = LayoutFactory.paddingEnd(new DimensionValue(
                !DoubleMath.isMathematicalInteger(24.0) ?
                        (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // The arrow is tinted with the same blue600 used for the caption text below it.
        DrawableResource arrowDrawable = AndroidResource.tintedDrawable(R.drawable.quantum_ic_arrow_forward_black_24,
                AndroidResource.color(R.color.google_blue600));
        // The chip gets no holder, logging params or label. It is centered horizontally (gravity
        // 1) and set non-clickable, while the focusable column further down carries the
        // description and logging params.
        columnNodes[6] = ChipComponentFactory.assistiveChipWithDefaultFlags(
                (DrawableResource) new LargeScreenDrawable(new Object[] {arrowDrawable}, arrowDrawable),
                (DefaultInstanceHolder) null,
                (Ue3LoggingParams) null,
                (CharSequence) null,
                new Node[] {
                        LayoutFactory.layoutGravity(1),
                        LayoutFactory.clickable(false)
                });
        // The caption wraps its size, is centered under the chip (gravity 1, textAlignment 4), and
        // reuses the string that also serves as the column's content description.
        Node[] textNodes = new Node[8];
        textNodes[0] = LayoutFactory.layoutWidth(-2);
        textNodes[1] = LayoutFactory.layoutHeight(-2);
        textNodes[2] = LayoutFactory.layoutGravity(1);
        textNodes[3] = LayoutFactory.text(Evaluators.resolveString(R.string.EXPLORE_MORE_SUBINTENTS));
        textNodes[4] = LayoutFactory.textAlignment(4);
        textNodes[5] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        // 12 is whole, so 3074 = 12 << 8 | 2 is used. That is unit code 2, unlike the unit code 1
        // of the padding above.
        textNodes[6] = LayoutFactory.textSize(new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0) ?
                        (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        textNodes[7] = LayoutFactory.textColor(AndroidResource.color(R.color.google_blue600));
        columnNodes[7] = LayoutFactory.textViewBinder(textNodes);
        columnNodes[8] = LayoutFactory.focusable(true);
        // Lazily creates the proxy view model the layout is described against.
        if (cachedViewModel == null) {
            // A parameterized model type is reduced to its raw class before the proxy is created,
            // since createProxy is given a Class.
            Type type = getViewModelType();
            cachedViewModel = (ExploreMoreModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getChip is called on the proxy with a placeholder id, so the value ties to the model
        // rather than to a fixed chip.
        columnNodes[9] = LayoutFactory.resolveValue(cachedViewModel.getChip(ViewModelFactory.placeholderString()));
        columnNodes[10] = LayoutFactory.contentDescription(Evaluators.resolveString(R.string.EXPLORE_MORE_SUBINTENTS));
        // Only the client leaf VE is set. The check below reports an error only when serverEi,
        // serverVed and clientLeafVe are all missing, which the assignment of clientLeafVe avoids
        // as long as build() keeps it.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.EXPLORE_MORE_SUBINTENTS;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
                && ue3Params.clientLeafVe == null) {
            Logs.reportError("Attempted to build invalid UE3 params.");
        }
        // The params are attached in either case; the check above only reports and does not skip
        // this step.
        columnNodes[11] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        nodes[2] = LayoutFactory.linearLayoutBinder(columnNodes);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
