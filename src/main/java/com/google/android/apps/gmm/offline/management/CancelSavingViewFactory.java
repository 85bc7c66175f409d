/*
 * Declares the curvular layout of the cancel-saving bar, bound to a CancelSavingModel. getLayout
 * builds nested Node arrays: an outer vertical layout whose visibility follows isInProgress,
 * holding an inner layout with a single-line status text and a borderless Cancel button. The
 * button carries static UE3 params for OFFLINE_CANCEL_SAVING, and its click is bound to
 * showCancelDialog. Model values come from calling methods on an instance made by
 * ViewModelFactory, not on a concrete presenter.
 */
package com.google.android.apps.gmm.offline.management;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CancelSavingViewFactory extends ViewModelBinder<CancelSavingModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] root = new Node[4];
        // The proxy is created lazily from the view-model type. A ParameterizedType is reduced to
        // its raw class so it can be passed as a Class, and the same guard repeats before each
        // later use.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CancelSavingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds the visibility of the whole bar to isInProgress.
        root[0] = Layouts.visible(viewModelProxy.isInProgress());
        // 1 is LinearLayout.VERTICAL in Android.
        root[1] = Layouts.orientation(Integer.valueOf(1));
        root[2] = ViewBindings.loggingRoot();
        Node[] bar = new Node[4];
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the inner layout spans the full width.
        bar[0] = Layouts.layoutWidth(Integer.valueOf(-1));
        // Dimensions are packed complex values (48dp, 24dp and 12dp).
        bar[1] = Layouts.minHeight((Sizeable) new DimensionValue(!a_2.a(48.0)
                ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        Node[] statusText = new Node[9];
        // Zero width with weight 1 lets the text take whatever width the button leaves, so a long
        // status cannot push the button off screen.
        statusText[0] = Layouts.layoutWidth(Integer.valueOf(0));
        statusText[1] = Layouts.layoutWeight(Float.valueOf(1.0F));
        // Each padding picks between a computed value and a literal constant depending on the
        // a_2.a test. Here start uses the 24 form and end the 12 form, mirrored on the button.
        statusText[2] = Layouts.paddingStart(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        statusText[3] = Layouts.paddingEnd(new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CancelSavingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        statusText[4] = Layouts.text(viewModelProxy.getStatusText());
        // A single-line text ellipsized in the middle keeps both the start and the end of a long
        // status visible.
        statusText[5] = Layouts.ellipsize(TextUtils.TruncateAt.MIDDLE);
        statusText[6] = Layouts.singleLine(Boolean.valueOf(true));
        statusText[7] = Typography.textAppearanceBody();
        statusText[8] = Typography.textColorSecondary();
        bar[2] = Layouts.textView(statusText);
        Node[] cancelButton = new Node[10];
        cancelButton[0] = Layouts.background((DrawableValue) AndroidResource.color(R.color.qu_grey_white_1000));
        cancelButton[1] = Typography.textAppearanceButton();
        EventCode code = EventCode.OFFLINE_CANCEL_SAVING;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams params = builder.build();
        // The check only reports an error. The params are bound to the button under UE3_PARAMS
        // with BindingMode.STATIC either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        cancelButton[2] = Bindings.property(ViewPropertyKey.UE3_PARAMS, params, BindingMode.STATIC);
        cancelButton[3] = Layouts.styleAttr(android.R.attr.borderlessButtonStyle);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the button keeps its natural width.
        cancelButton[4] = Layouts.layoutWidth(Integer.valueOf(-2));
        cancelButton[5] = Layouts.textResource(AndroidResource.string(R.string.CANCEL_BUTTON));
        cancelButton[6] = Layouts.textColor(AndroidResource.color(R.color.qu_google_blue_500));
        cancelButton[7] = Layouts.paddingStart(new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        cancelButton[8] = Layouts.paddingEnd(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (CancelSavingModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click is bound to showCancelDialog, which in CancelSavingPresenter opens a dialog
        // only while the fragment is resumed.
        cancelButton[9] = Layouts.onClick(viewModelProxy.showCancelDialog());
        bar[3] = Layouts.button(cancelButton);
        // Nodes are assembled innermost first: the text and button go into the inner layout, which
        // becomes the last child of the outer one.
        root[3] = Layouts.linearLayout(bar);
        return Layouts.linearLayout(root);
    }
}
