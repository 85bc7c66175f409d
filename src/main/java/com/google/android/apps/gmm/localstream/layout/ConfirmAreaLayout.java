/*
 * Declares a stream card bound to a ToggleModel. getLayout places a frame that carries the model's
 * UE3 logging params around a vertical column, which holds five parts in order. First is a header
 * row with a title, a description and an info icon that runs the model's click listener. Next come
 * the model's cards, rendered by HorizontalCardsLayout, and then a loading strip that fades in or
 * out with isLoading. Last is a footer row holding a truncated text and a chip, each drawn by its
 * own binder. isTouchable supplies the value ConfirmAreaTouchFilter returns for touches on the
 * loading strip.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.drawables.Backgrounds;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.localstream.library.ui.CardViewClippedFrameLayout;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.ToggleModel;
import com.google.android.apps.gmm.localstream.viewmodel.TruncatedTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnimationSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.nodes.BoundProperty;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ConfirmAreaLayout extends ViewModelBinder<ToggleModel> {

    // Dimensions are packed dp values; the constant branch is the packed form of the whole dp amount.
    @Override
    protected final PropertyNode getLayout() {
        // A one-element array because cardRoot receives only the frame. The frame gets four
        // properties: width, height, UE3 params and the content column.
        Property[] rootProperties = new Property[1];
        Property[] frameProperties = new Property[4];
        Integer matchParent = -1;
        frameProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        frameProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The view model is created by reflection on first use, with a parameterized type reduced
        // to its raw class. The later copies of this check do nothing once it is set, so the order
        // of the model reads below does not matter.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        // Attaches the model's UE3 params to the frame view under the UE3_PARAMS key.
        frameProperties[2] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.INSTANCE);
        Property[] contentProperties = new Property[10];
        contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
        contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // For 10 dp, the literal branch gives 2561, which is 10 << 8 | 1. The computed branch
        // starts from 1280, which is 10 × 128, shifts it left 8 bits and puts 0x11 in the low
        // byte. The same pattern repeats below for 4, 8, 12, 20 and 48 dp.
        contentProperties[2] = LayoutFactory.marginTop(new DimensionValue(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        contentProperties[3] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        contentProperties[4] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        Integer vertical = 1;
        // Orientation 1 is LinearLayout.VERTICAL, so the header, cards, loading strip and footer
        // stack top to bottom in contentProperties order.
        contentProperties[5] = LayoutFactory.orientation(vertical);
        Property[] headerProperties = new Property[6];
        headerProperties[0] = LayoutFactory.layoutWidth(matchParent);
        headerProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        headerProperties[2] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        headerProperties[3] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        Property[] textColumnProperties = new Property[6];
        textColumnProperties[0] = LayoutFactory.orientation(vertical);
        // The width wraps content, but weight 1 lets the text column take whatever row space the
        // info icon leaves.
        textColumnProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        textColumnProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        Float full = 1.0F;
        textColumnProperties[3] = LayoutFactory.layoutWeight(full);
        Property[] titleProperties = new Property[9];
        titleProperties[0] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        titleProperties[1] = LayoutFactory.paddingStart(StreamCardUtils.horizontalMargin());
        titleProperties[2] = LayoutFactory.paddingEnd(StreamCardUtils.horizontalMargin());
        titleProperties[3] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        titleProperties[4] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        titleProperties[5] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey900));
        // Shared by the title and the description, so each shows at most two lines.
        Integer maxLines = 2;
        titleProperties[6] = LayoutFactory.maxLines(maxLines);
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text aligns to the start edge in both
        // left-to-right and right-to-left layouts.
        Integer viewStartAlignment = 5;
        titleProperties[7] = LayoutFactory.textAlignment(viewStartAlignment);
        titleProperties[8] = LayoutFactory.text(R.string.LOCALSTREAM_CONFIRM_AREA_SECTION_TITLE_V2);
        textColumnProperties[4] = LayoutFactory.textView(titleProperties);
        // The description repeats the title's start and end padding so the two lines align. Its 20
        // dp bottom padding closes the text column.
        textColumnProperties[5] = LayoutFactory.textView(LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2)),
                LayoutFactory.paddingStart(StreamCardUtils.horizontalMargin()),
                LayoutFactory.paddingEnd(StreamCardUtils.horizontalMargin()),
                LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650)),
                LayoutFactory.maxLines(maxLines),
                LayoutFactory.textAlignment(viewStartAlignment),
                LayoutFactory.text(Integer.valueOf(R.string.LOCALSTREAM_CONFIRM_AREA_SECTION_DESCRIPTION)));
        headerProperties[4] = LayoutFactory.linearLayout(textColumnProperties);
        Property[] infoButtonProperties = new Property[7];
        // Info icon: 48 dp minimum height, 12 dp padding followed by an 8 dp end-padding entry,
        // and the platform's selectable item background for touch feedback.
        infoButtonProperties[0] = LayoutFactory.minHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        infoButtonProperties[1] = LayoutFactory.padding((Object) new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        infoButtonProperties[2] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        infoButtonProperties[3] = LayoutFactory.background(Backgrounds.selectableItemBackground());
        // The grey 600 icon drawable is tinted with google_grey800.
        infoButtonProperties[4] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_info_outline_grey600_24,
                AndroidResource.color(R.color.google_grey800)));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Clicks go to the model's info listener. The content description gives the image a spoken
        // label for accessibility.
        infoButtonProperties[5] = LayoutFactory.onClick(cachedViewModel.getInfoClickListener());
        infoButtonProperties[6] = LayoutFactory.contentDescription(Integer.valueOf(R.string.LOCAL_STREAM_ACCESSIBILITY_SUGGESTIONS_SUPPORT_LINK));
        headerProperties[5] = LayoutFactory.imageView(infoButtonProperties);
        contentProperties[6] = LayoutFactory.linearLayout(headerProperties);
        HorizontalCardsLayout cardsLayout = new HorizontalCardsLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's cards are rendered by a HorizontalCardsLayout placed 20 dp below the header.
        contentProperties[7] = LayoutFactory.include(cardsLayout, cachedViewModel.getCards(),
                new Property[]{LayoutFactory.marginTop(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))});
        Property[] loadingOverlayProperties = new Property[3];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isLoading picks one of two ANIMATE specs. Loading fades to full alpha. Otherwise it
        // fades to zero alpha and then sets visibility 8 (View.GONE), so the hidden strip no
        // longer takes layout space.
        Boolean loading = cachedViewModel.isLoading();
        AnimationSpec fadeIn = LayoutFactory.animation();
        fadeIn.alpha = full;
        BoundProperty fadeInProperty = Evaluators.property(ViewAttribute.ANIMATE,
                fadeIn, NoOpBindingListener.INSTANCE);
        AnimationSpec fadeOut = LayoutFactory.animation();
        fadeOut.alpha = 0.0F;
        fadeOut.hasEndVisibility = true;
        fadeOut.endVisibility = 8;
        loadingOverlayProperties[0] = Evaluators.selectExpression(loading, fadeInProperty,
                Evaluators.property(ViewAttribute.ANIMATE, fadeOut,
                NoOpBindingListener.INSTANCE));
        // Touches on the strip go to ConfirmAreaTouchFilter, whose result comes from isTouchable
        // below.
        loadingOverlayProperties[1] = LayoutFactory.onTouch(ConfirmAreaTouchFilter.FILTER);
        // Gravity 17 is Gravity.CENTER, which centers the progress bar, 48 dp minimum height,
        // inside the clipped frame.
        loadingOverlayProperties[2] = LayoutFactory.progressBar(LayoutFactory.minHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.layoutGravity(Integer.valueOf(17)));
        contentProperties[8] = CardViewClippedFrameLayout.cardViewClippedFrameLayout(loadingOverlayProperties);
        Property[] footerProperties = new Property[6];
        footerProperties[0] = LayoutFactory.paddingStart(StreamCardUtils.horizontalMargin());
        footerProperties[1] = LayoutFactory.paddingEnd(StreamCardUtils.horizontalMargin());
        footerProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        footerProperties[3] = LayoutFactory.layoutWidth(matchParent);
        TruncatingTextBinder textBinder = new TruncatingTextBinder();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        TruncatedTextModel truncatedText = cachedViewModel.getTruncatedText();
        Property[] textProperties = new Property[4];
        // The text's width is 0 with weight 1, so it fills the footer space the chip does not use.
        // Its 8 dp end padding keeps it apart from the chip.
        textProperties[0] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        textProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer zero = 0;
        textProperties[2] = LayoutFactory.layoutWidth(zero);
        textProperties[3] = LayoutFactory.layoutWeight(full);
        footerProperties[4] = LayoutFactory.include(textBinder, truncatedText, textProperties);
        TruncatingChipBinder chipBinder = new TruncatingChipBinder();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ToggleModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chip is bound from the model's chip through its own binder, at wrap-content height.
        footerProperties[5] = LayoutFactory.include(chipBinder, cachedViewModel.getChip(),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutWidth(wrapContent),
                LayoutFactory.layoutWidth(zero), LayoutFactory.layoutWeight(full));
        contentProperties[9] = LayoutFactory.linearLayout(footerProperties);
        frameProperties[3] = LayoutFactory.linearLayout(contentProperties);
        rootProperties[0] = LayoutFactory.frameLayout(frameProperties);
        // cardRoot makes the frame the root node of the stream card.
        return StreamCardUtils.cardRoot(rootProperties);
    }

    /**
     * Constant true; ConfirmAreaTouchFilter returns this value from each onTouch call.
     */
    static final boolean isTouchable() {
        return true;
    }
}
