/*
 * Declares, as a tree of property nodes, a prompt that fills its parent: a vertical white column
 * with a title, a grey message and a right-aligned row holding a cancel and an enable button. Each
 * button gets a visual element from the ActionPairModel, the primary view for cancel and the
 * secondary for enable, plus UE3 logging params carrying its own event code. Child node arrays are
 * filled slot by slot, wrapped into text or linear layout binders and then stored in their parent
 * array, so the outermost binder is built last.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.model.ActionPairModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Typed on ActionPairModel, so viewModel's getters are called without a cast.
 */
public class LocationHistoryLayout extends Layout<ActionPairModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 3 hold the column's own properties and 4 to 6 the title, message and button
        // row; any slot not set would stay null.
        Node[] nodes = new Node[7];
        // Android's MATCH_PARENT; wrapContent below holds WRAP_CONTENT.
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        nodes[1] = LayoutFactory.layoutHeight(matchParent);
        nodes[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Orientation 1 is vertical, so the title, message and button row stack top to bottom; the
        // button row uses 0, horizontal.
        nodes[3] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] titleNodes = new Node[7];
        titleNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        titleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Each margin and padding uses the same ternary: when a_2.a of the size is false, the
        // paired value is rounded half-even, masked to its low 24 bits, shifted left 8 and ORed
        // with 0x11; when true, the constant after the colon is used. All three numbers change per
        // size, here 24.0, 3072.0 and 6145.
        titleNodes[2] = LayoutFactory.layoutMarginLeft(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        titleNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        titleNodes[4] = LayoutFactory.layoutMarginRight(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        titleNodes[5] = LayoutFactory.text(AndroidResource.string(R.string.ENABLE_LOCATION_HISTORY_SETTINGS_TITLE));
        titleNodes[6] = Typography.titleMediumStyle();
        nodes[4] = LayoutFactory.textViewBinder(titleNodes);
        // The message differs from the title only in its 20.0 top margin, body style, 1.2 line
        // spacing and grey text colour.
        nodes[5] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutMarginLeft(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.layoutMarginRight(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.text(AndroidResource.string(R.string.ENABLE_LOCATION_HISTORY_SETTINGS_MESSAGE)),
                Typography.body1Style(),
                LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.2F)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)));
        // Six row properties, then cancel at slot 6 and enable at slot 7, so cancel comes before
        // enable in the horizontal row.
        Node[] buttonRowNodes = new Node[8];
        buttonRowNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        buttonRowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        buttonRowNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
        buttonRowNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Gravity.END, which places this wrap-width row at the trailing edge of the column.
        buttonRowNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        buttonRowNodes[5] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        Node[] cancelNodes = new Node[10];
        cancelNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        cancelNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Only the cancel button gets a start margin; enable has none.
        cancelNodes[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        cancelNodes[3] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        cancelNodes[4] = LayoutFactory.text(AndroidResource.string(R.string.CANCEL_BUTTON));
        cancelNodes[5] = Typography.buttonStyle();
        cancelNodes[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_green_500));
        cancelNodes[7] = LayoutFactory.background(Typography.primaryTextProperty());
        // The view model is created lazily from the layout's view model type.
        if (viewModel == null) {
            // getRawType strips type arguments so ViewModelFactory receives a Class whether the
            // declared type is parameterized or not.
            Type type = getViewModelClass();
            viewModel = (ActionPairModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cancelNodes[8] = VisualElements.visualElement(viewModel.getPrimaryView());
        EventCode eventCode = EventCode.LOCATION_HISTORY_PROMPT_CANCEL;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // Only clientLeafVe is set; serverEi and serverVed keep whatever the builder starts with.
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // Reports through Logger instead of throwing when bf.a holds for both server fields and
        // clientLeafVe is null, so the layout is still built with these params.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        // Binds the params to the cancel view under UE3_PARAMS.
        cancelNodes[9] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
                NoOpBindingListener.noOpListener);
        buttonRowNodes[6] = LayoutFactory.textViewBinder(cancelNodes);
        Node[] enableNodes = new Node[9];
        enableNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        enableNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        enableNodes[2] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        enableNodes[3] = LayoutFactory.text(AndroidResource.string(R.string.DA_DIALOG_ENABLE));
        enableNodes[4] = Typography.buttonStyle();
        enableNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_green_500));
        enableNodes[6] = LayoutFactory.background(Typography.primaryTextProperty());
        if (viewModel == null) {
            Type type = getViewModelClass();
            viewModel = (ActionPairModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        enableNodes[7] = VisualElements.visualElement(viewModel.getSecondaryView());
        // Same steps as for cancel but with the enable event code, so the two buttons log distinct
        // events.
        EventCode eventCode2 = EventCode.LOCATION_HISTORY_PROMPT_ENABLE;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = eventCode2;
        Ue3LoggingParams params2 = builder2.build();
        if (bf.a(params2.serverEi) && bf.a(params2.serverVed) && params2.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        enableNodes[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params2,
                NoOpBindingListener.noOpListener);
        buttonRowNodes[7] = LayoutFactory.textViewBinder(enableNodes);
        // The button row becomes the column's last child, below the message.
        nodes[6] = LayoutFactory.linearLayoutBinder(buttonRowNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
