/*
 * Builds the ad explanation card and fills its reasons list. getLayout assembles a vertical tree:
 * an advertiser-name header, a divider, then a body with the reasons list, a row holding a switch
 * and its description, and a flowing footer with a settings button and a switcher between close
 * and save buttons. Advertiser name, reasons, flags and click handlers are read from the
 * WhyThisAdView view model, created lazily into cachedViewModel. populateLayoutListAdapter fills
 * the list, binding the first reason with AdItemLayout and the rest with AdInfoLayout, and
 * createLabel is shared with those two row layouts.
 */
package com.google.android.apps.gmm.ads.whythisad.layout;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdItem;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdView;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Finalizer;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewReference;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class WhyThisAdLayout extends ViewModelBinder {
    /**
     * Shared static placeholders handed to imageBinding for the settings, save, close and switcher
     * nodes; the static block creates each one once for all instances.
     */
    private static final Placeholder settingsTag;
    private static final Placeholder saveTag;
    private static final Placeholder closeTag;
    private static final Placeholder reasonTag;

    static {
        settingsTag = new Placeholder();
        saveTag = new Placeholder();
        closeTag = new Placeholder();
        reasonTag = new Placeholder();
    }

    // Dimensions are packed ints: a whole-dp form when the value is integral, otherwise a 1/128-dp fixed-point form.
    @Override
    protected final PropertyNode getLayout() {
        // The close button is built first: label from a string resource, handler from onCloseClick
        // and its own logging params; the switcher below later needs its id.
        CharSequence closeText = Evaluators.resolveString(Integer.valueOf(R.string.CLOSE_BUTTON));
        // First of several identical lazy-creation checks; once this one has set cachedViewModel,
        // the later checks in this method skip their bodies.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Finalizer closeEvent = ((WhyThisAdView) this.cachedViewModel).onCloseClick();
        Node[] closeNodes = new Node[3];
        closeNodes[0] = LayoutFactory.imageBinding(closeTag);
        aq eventCode = aq.are;
        ViewPropertyKey viewPropertyKey = ViewPropertyKey.UE3_PARAMS;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // Warns only when clientLeafVe is null, among other conditions; it was just set from
        // eventCode, so this stays silent unless that constant is null. The same check repeats for
        // each params object below.
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        closeNodes[1] = Evaluators.bindProperty(viewPropertyKey, loggingParams, NoOpBindingListener.noOpListener);
        closeNodes[2] = LayoutFactory.layoutMarginRight(Integer.valueOf(0));
        // The Node array goes in as the varargs children, appended after createTextButton's own
        // style nodes.
        PropertyNode closeButton = createTextButton(closeText, closeEvent, closeNodes);

        CharSequence saveText = Evaluators.resolveString(Integer.valueOf(R.string.GENERIC_SAVE_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The save button is built the same way as the close button but fires onBlockClick.
        Finalizer blockEvent = ((WhyThisAdView) this.cachedViewModel).onBlockClick();
        Node[] saveNodes = new Node[3];
        saveNodes[0] = LayoutFactory.imageBinding(saveTag);
        aq eventCode2 = aq.are;
        ViewPropertyKey viewPropertyKey2 = ViewPropertyKey.UE3_PARAMS;
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
        paramsBuilder2.clientLeafVe = eventCode2;
        Ue3LoggingParams loggingParams2 = paramsBuilder2.build();
        if (bf.a(loggingParams2.serverEi) && bf.a(loggingParams2.serverVed) && loggingParams2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        saveNodes[1] = Evaluators.bindProperty(viewPropertyKey2, loggingParams2, NoOpBindingListener.noOpListener);
        saveNodes[2] = LayoutFactory.layoutMarginRight(Integer.valueOf(0));
        PropertyNode saveButton = createTextButton(saveText, blockEvent, saveNodes);

        // Seven root children in order: orientation, height, width, background color, header,
        // divider and body.
        Node[] rootNodes = new Node[7];
        rootNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        rootNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        rootNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rootNodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        Node[] headerNodes = new Node[7];
        // Packed 24 dp: the integral branch gives 6145, which is 24 << 8 | 1 (6144 + 1); the other
        // branch packs 3072, that is 24 × 128, into the upper bits with tag 0x11.
        headerNodes[0] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        headerNodes[1] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // 18 dp packs the same way: 18 << 8 | 1 = 4609 in the whole-dp form, and 18 × 128 = 2304
        // in the fixed-point form.
        headerNodes[2] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        headerNodes[3] = Typography.titleMediumStyle();
        headerNodes[4] = Typography.black87Color();
        headerNodes[5] = LayoutFactory.textAlignment(5);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The header text is the view model's advertiser name, drawn in the title-medium style and
        // black-87 color set above.
        headerNodes[6] = LayoutFactory.text(((WhyThisAdView) this.cachedViewModel).getAdvertiserName());
        rootNodes[4] = LayoutFactory.textViewBinder(headerNodes);
        rootNodes[5] = DefaultDividerLayout.buildDividerLayout(Boolean.valueOf(false));
        Node[] bodyNodes = new Node[8];
        bodyNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        bodyNodes[1] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        bodyNodes[2] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        bodyNodes[3] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        // 10 dp: 10 << 8 | 1 = 2561, or 10 × 128 = 1280 in fixed point.
        bodyNodes[4] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // The reasons list is bound through this binder with property id 0 and ColorValue(0) as
        // its row divider; populateLayoutListAdapter below supplies the rows.
        bodyNodes[5] = LayoutFactory.listViewBinder(LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)), LayoutFactory.divider((DrawableValue) new ColorValue(0)));
        Node[] switchRowNodes = new Node[5];
        switchRowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
        switchRowNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        Node[] switchNodes = new Node[4];
        // The switch is clickable, shows isEnabled as its checked state and carries its own
        // logging params.
        switchNodes[0] = LayoutFactory.clickable(Boolean.valueOf(true));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        switchNodes[1] = LayoutFactory.checked(((WhyThisAdView) this.cachedViewModel).isEnabled());
        aq eventCode3 = aq.arf;
        ViewPropertyKey viewPropertyKey3 = ViewPropertyKey.UE3_PARAMS;
        ParamsBuilder2 paramsBuilder3 = Ue3LoggingParams.builder();
        paramsBuilder3.clientLeafVe = eventCode3;
        Ue3LoggingParams loggingParams3 = paramsBuilder3.build();
        if (bf.a(loggingParams3.serverEi) && bf.a(loggingParams3.serverVed) && loggingParams3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        switchNodes[2] = Evaluators.bindProperty(viewPropertyKey3, loggingParams3, NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        switchNodes[3] = LayoutFactory.adjustViewBounds(((WhyThisAdView) this.cachedViewModel).onBlockToggled(ViewModelFactory.getFlag(1)));
        // ViewTypeNode makes this subtree a SwitchCompat view rather than one of the factory's
        // standard widgets.
        switchRowNodes[2] = new ViewTypeNode(SwitchCompat.class, switchNodes);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The description label follows the switch in the row, separated by a 10 dp start margin
        // (2561 in the whole-dp form).
        switchRowNodes[3] = createLabel(((WhyThisAdView) this.cachedViewModel).getDescription(),
                LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The switch row's visibility is tied to isBlockingAllowed through visibilityToggleGone;
        // the same flag later picks between the close and save buttons.
        switchRowNodes[4] = LayoutFactory.visibilityToggleGone(((WhyThisAdView) this.cachedViewModel).isBlockingAllowed());
        bodyNodes[6] = LayoutFactory.linearLayoutBinder(switchRowNodes);
        Node[] footerNodes = new Node[3];
        // The footer starts 24 dp below the body content (6145 in the whole-dp form).
        footerNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        CharSequence settingsText = Evaluators.resolveString(Integer.valueOf(R.string.ADS_SETTINGS_BUTTON));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The settings button fires onLearnMoreClick's handler, is positioned by layoutGravity and
        // is passed settingsTag through imageBinding.
        Finalizer settingsEvent = ((WhyThisAdView) this.cachedViewModel).onLearnMoreClick();
        Node[] settingsNodes = new Node[3];
        settingsNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        aq eventCode4 = aq.ard;
        ViewPropertyKey viewPropertyKey4 = ViewPropertyKey.UE3_PARAMS;
        ParamsBuilder2 paramsBuilder4 = Ue3LoggingParams.builder();
        paramsBuilder4.clientLeafVe = eventCode4;
        Ue3LoggingParams loggingParams4 = paramsBuilder4.build();
        if (bf.a(loggingParams4.serverEi) && bf.a(loggingParams4.serverVed) && loggingParams4.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        settingsNodes[1] = Evaluators.bindProperty(viewPropertyKey4, loggingParams4, NoOpBindingListener.noOpListener);
        settingsNodes[2] = LayoutFactory.imageBinding(settingsTag);
        footerNodes[1] = createTextButton(settingsText, settingsEvent, settingsNodes);
        Node[] switcherNodes = new Node[5];
        switcherNodes[0] = LayoutFactory.imageBinding(reasonTag);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The footer switcher shows one of the close and save buttons, chosen by
        // isBlockingAllowed; it refers to them by id, so each button needs a style placeholder
        // first.
        Boolean blockingAllowed = ((WhyThisAdView) this.cachedViewModel).isBlockingAllowed();
        // Reuses a placeholder already among the close button's children when findStyle finds one;
        // otherwise creates the button's own style once and keeps it on the node, so a second
        // lookup returns the same placeholder.
        Placeholder closeId = PropertyContainer.findStyle(closeButton.children, closeButton.childCount);
        if (closeId == null) {
            if (closeButton.style == null) {
                closeButton.style = closeButton.createStyle();
            }
            closeId = closeButton.style;
        }
        ViewReference closeReference = LayoutFactory.viewReference(closeId);
        // Same lookup for the save button.
        Placeholder saveId = PropertyContainer.findStyle(saveButton.children, saveButton.childCount);
        if (saveId == null) {
            if (saveButton.style == null) {
                saveButton.style = saveButton.createStyle();
            }
            saveId = saveButton.style;
        }
        // selectExpression picks the close button's reference or the save button's by
        // blockingAllowed; both buttons are also added as the switcher's own children at indexes 3
        // and 4.
        switcherNodes[1] = Evaluators.selectExpression(blockingAllowed, closeReference, LayoutFactory.viewReference(saveId));
        switcherNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
        switcherNodes[3] = closeButton;
        switcherNodes[4] = saveButton;
        footerNodes[2] = LayoutFactory.viewSwitcherBinder(switcherNodes);
        // The footer is a HorizontalFlowLayout view holding the top margin, the settings button
        // and the switcher.
        bodyNodes[7] = new ViewTypeNode(HorizontalFlowLayout.class, footerNodes);
        rootNodes[6] = LayoutFactory.linearLayoutBinder(bodyNodes);
        return LayoutFactory.linearLayoutBinder(rootNodes);
    }

    /**
     * Shared label factory, also used by AdInfoLayout and AdItemLayout: subhead style, black-54
     * color and 3 dp extra line spacing (3 << 8 | 1 = 769 whole-dp, 3 × 128 = 384 fixed point).
     * The caller's children are appended after these defaults by addAll.
     */
    static PropertyNode createLabel(String text, Node... children) {
        return LayoutFactory.textViewBinder(LayoutFactory.textAlignment(Integer.valueOf(5)),
                LayoutFactory.lineSpacingExtra(new DimensionValue(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                Typography.subheadStyle(), Typography.black54Color(), LayoutFactory.text(text)).addAll(children);
    }

    /**
     * Text button with the given click handler, a minimum height of 48 dp (48 << 8 | 1 = 12289),
     * text size 17 (17 << 8 | 1 = 4353) and the blue color; the caller's nodes are appended
     * afterwards.
     */
    private static PropertyNode createTextButton(CharSequence text, Finalizer listener, Node... children) {
        return (PropertyNode) ButtonBuilder.createButton(text, listener, Boolean.TRUE, LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.minHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(17.0)
                ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500))).addAll(children);
    }

    // The first reason is bound as a plain label; the remaining ones are bound as bulleted items.
    @Override
    protected final void populateLayoutListAdapter(int propertyId, ViewModel model, Context context, BindingContext bindingContext) {
        // The reasons come from the model passed in, not from cachedViewModel; an empty list binds
        // nothing.
        List list = ((WhyThisAdView) model).getReasons();
        if (!list.isEmpty()) {
            AdItemLayout itemLayout = new AdItemLayout();
            // remove(0) takes the first reason out of the list itself, so the list handed to
            // bindListItems holds only the rest; for example, three reasons give one AdItemLayout
            // row and two AdInfoLayout rows.
            WhyThisAdItem firstItem = (WhyThisAdItem) list.remove(0);
            // A null first reason fails with a NullPointerException instead of being bound.
            if (firstItem == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec firstBinding = LayoutFactory.viewBinding(itemLayout, firstItem);
            // The first item's binding is added directly to bindingContext.bindings before
            // bindListItems is called for the remaining reasons.
            bindingContext.bindings.add(firstBinding);
            bindingContext.bindListItems(new AdInfoLayout(), list);
        }
    }
}
