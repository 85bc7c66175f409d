/*
 * Builds the declarative view tree for a local-guide start screen and binds every dynamic property
 * to a LocalGuideModel. getLayout assembles the tree bottom-up: each parent's Node array is
 * created first, its leaf properties are filled, child arrays are built and wrapped by a
 * LayoutFactory binder, and the result goes into the parent's next slot. The tree has four stacked
 * parts: a header row with a dismiss button and title, an illustration shown in landscape, a
 * scrolling form (city picker, agreement checkbox, email opt-in checkbox), and a bottom bar with a
 * start button or progress bar. State comes from the inherited viewModel and isLandscape fields,
 * the shared AppStyleConfig.instance, and paddings computed once in the static block.
 */
package com.google.android.apps.gmm.ugc.localguide.layouts;

import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.localguide.model.LocalGuideModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Adds no instance fields of its own; viewModel and isLandscape are used here without being
 * declared, so they come from ViewModelBinder.
 */
public class LocalGuideStartLayout extends ViewModelBinder<LocalGuideModel>
{
    /**
     * These paddings are static, so every instance and every getLayout call shares the same
     * Dimension objects.
     */
    private static final Dimension paddingLarge;
    private static final Dimension paddingMedium;
    private static final Dimension paddingSmall;
    private static final Dimension paddingXSmall;

    /**
     * paddingSmall holds four packed values (4, 4, 12, 12) and paddingLarge holds (24, 48, 24,
     * 48). Take 4: one branch packs 512 (4 × 128) shifted left by 8 with 0x11 in the low byte, and
     * the other is the literal 1025, which is (4 << 8) | 1.
     */
    static
    {
        // Packed dimension values: the amount shifted left by 8 with flags in the low byte;
        // non-integral amounts are stored in steps of 1/128.
        paddingSmall = new OrientedDimen(new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // paddingMedium is 12: either 1536 (12 × 128) packed with 0x11, or 3073 = (12 << 8) | 1.
        paddingMedium = new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
        // The 24 entries give 3072 (24 × 128) or 6145 = (24 << 8) | 1. The 48 entries give 6144 or
        // 12289 = (48 << 8) | 1.
        paddingLarge = new OrientedDimen(new DimensionValue(!a_2.a(24.0) ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145), new DimensionValue(!a_2.a(48.0) ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289), new DimensionValue(!a_2.a(24.0) ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145), new DimensionValue(!a_2.a(48.0) ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // paddingXSmall is 8: either 1024 (8 × 128) packed with 0x11, or 2049 = (8 << 8) | 1.
        paddingXSmall = new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    }

    public LocalGuideStartLayout()
    {
    }

    /**
     * Returns the root group of a new node tree. The lazy viewModel checks throughout mean the
     * model proxy is created at most once per instance, on the first access in this method, and
     * reused by every later binding.
     */
    @Override
    protected final PropertyNode getLayout()
    {
        // Root children in order: width, height, description, header row, landscape illustration,
        // scroll view, bottom bar. The array is sized to the seven slots filled below, so adding a
        // child means growing it.
        Node anode[] = new Node[7];
        // In Android layout params, -1 is match_parent and -2 is wrap_content, so the root fills
        // its parent.
        anode[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // Uses the page title as the accessibility description for the whole screen.
        anode[2] = LayoutFactory.contentDescription(Evaluators.resolveString(Integer.valueOf(R.string.LOCAL_GUIDE_START_PAGE_TITLE)));
        // Header row slots: width, height, two paddings, background, dismiss button, title text.
        Node anode1[] = new Node[7];
        anode1[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode1[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Dimension adimension[] = new Dimension[2];
        // AppStyleConfig.instance is shared static state. The first caller creates it with false,
        // and later calls reuse that same object.
        if (AppStyleConfig.instance == null)
        {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        // AppStyleConfig is used here as a Dimension, so it can be combined with paddingSmall.
        adimension[0] = AppStyleConfig.instance;
        adimension[1] = paddingSmall;
        // The same two-element array is passed as both SumFloatSpec arguments to combine the style
        // dimension with paddingSmall for the header's top padding.
        anode1[2] = LayoutFactory.paddingTop(new SumFloatSpec(adimension, adimension));
        anode1[3] = LayoutFactory.paddingBottom(paddingSmall);
        // The header background depends on isLandscape: qu_grey_white_1000 in one case and
        // qu_amber_400 in the other.
        anode1[4] = Evaluators.selectExpression(isLandscape, LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_amber_400)));
        Node anode2[] = new Node[9];
        // The dismiss button is square, sized by Dimensions.fabSize() in both directions.
        anode2[0] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
        anode2[1] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
        // Gravity 16 is Android's CENTER_VERTICAL, which centres the button vertically within the
        // header row.
        anode2[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        anode2[3] = LayoutFactory.background(Typography.hintTextProperty());
        // Lazily creates the view model proxy before its first use.
        if (viewModel == null)
        {
            Type type = getViewModelType();
            // If the declared view-model type is generic, its raw class is passed to the factory:
            // for example, a type like Foo<Bar> becomes Foo.class. A plain Class type is passed as
            // it is.
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds whatever onDismiss() yields on the model to this image view.
        anode2[4] = LayoutFactory.resolveValue(viewModel.onDismiss());
        anode2[5] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.DISMISS));
        anode2[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        // Visual-element logging parameters for the dismiss button: only clientLeafVe is set on
        // the builder.
        ParamsBuilder2 paramsbuilder = Ue3LoggingParams.builder();
        paramsbuilder.clientLeafVe = EventCode.LOCAL_GUIDE_START_DISMISS;
        Ue3LoggingParams ue3loggingparams = paramsbuilder.build();
        // Logger.report runs only when clientLeafVe on the built params is null and both bf.a
        // checks on the server fields hold. Nothing returns or throws here, so the params are
        // attached either way.
        if (bf.a(ue3loggingparams.serverEi) && bf.a(ue3loggingparams.serverVed) && ue3loggingparams.clientLeafVe == null)
        {
            Logger.report("Attempted to build invalid UE3 params.");
        }
        anode2[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3loggingparams, NoOpBindingListener.INSTANCE);
        // Both icon variants use the same close drawable. Only the tint changes with isLandscape:
        // grey 700 or white, matching the header background chosen above.
        anode2[8] = Evaluators.selectExpression(isLandscape, LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_close, AndroidResource.cachedColor(R.color.qu_grey_700))), LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_close, AndroidResource.cachedColor(R.color.qu_grey_white_1000))));
        anode1[5] = LayoutFactory.imageViewBinder(anode2);
        Node anode3[] = new Node[7];
        // Text alignment 5 is Android's TEXT_ALIGNMENT_VIEW_START, so the title starts on the
        // reading-direction side.
        anode3[0] = LayoutFactory.textAlignment(Integer.valueOf(5));
        anode3[1] = Typography.titleMediumStyle();
        anode3[2] = Evaluators.selectExpression(isLandscape, LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
        anode3[3] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        anode3[4] = LayoutFactory.gravity(Integer.valueOf(16));
        anode3[5] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode3[6] = LayoutFactory.text(Evaluators.resolveString(Integer.valueOf(R.string.LOCAL_GUIDE_START_PAGE_TITLE)));
        anode1[6] = LayoutFactory.textViewBinder(anode3);
        // The finished header row becomes the root's fourth child. Its children are placed in the
        // order they were assigned to anode1.
        anode[3] = LayoutFactory.linearLayoutBinder(anode1);
        Node anode4[] = new Node[6];
        // The cityscape illustration is bound visible on isLandscape. Height 0 with weight 1 means
        // it takes only leftover vertical space, shared with the scroll view, which also has
        // weight 1.
        anode4[0] = LayoutFactory.visibleWhen(isLandscape);
        anode4[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode4[2] = LayoutFactory.layoutHeight(Integer.valueOf(0));
        anode4[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        anode4[4] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.qu_illus_lg_cityscape));
        // CENTER_CROP fills the weighted area and crops the image's overflow instead of
        // letterboxing it.
        anode4[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        anode[4] = LayoutFactory.imageViewBinder(anode4);
        // Scroll view properties: white background, paddings, weighted height, and the form column
        // in the last slot.
        Node anode5[] = new Node[9];
        anode5[0] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        anode5[1] = LayoutFactory.paddingBottom(paddingSmall);
        anode5[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode5[3] = LayoutFactory.paddingTop(paddingLarge);
        anode5[4] = LayoutFactory.paddingStart(paddingLarge);
        anode5[5] = LayoutFactory.paddingEnd(paddingLarge);
        // Height 0 plus weight 1 lets the scroll view absorb the space left between the header and
        // the bottom bar.
        anode5[6] = LayoutFactory.layoutHeight(Integer.valueOf(0));
        anode5[7] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        // Form column slots: width, city row, agreement row, email opt-in row.
        Node anode6[] = new Node[4];
        anode6[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Node anode7[] = new Node[6];
        anode7[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode7[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Bottom margin of 24: either 3072 (24 × 128) packed with 0x11, or 6145 = (24 << 8) | 1.
        anode7[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(24.0) ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        anode7[3] = LayoutFactory.gravity(Integer.valueOf(16));
        // A leading city icon wrapped in its own full-height row with paddingMedium, so it lines
        // up vertically with the text field.
        anode7[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.padding(paddingMedium), LayoutFactory.gravity(Integer.valueOf(16)), LayoutFactory.imageViewBinder(Typography.enabledStyle(), LayoutFactory.scaleType(ImageView.ScaleType.CENTER), LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_location_city_grey600_24))));
        // The city block stacks the input row above a 2-high underline.
        Node anode8[] = new Node[3];
        anode8[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        Node anode9[] = new Node[3];
        anode9[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // City text view with fourteen properties: styling, weighted width, click handling,
        // logging, hint, and bound text.
        Node anode10[] = new Node[14];
        anode10[0] = LayoutFactory.textAlignment(Integer.valueOf(5));
        anode10[1] = Typography.subheadStyle();
        anode10[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700));
        anode10[3] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        anode10[4] = LayoutFactory.gravity(Integer.valueOf(16));
        // Width 0 with weight 1 lets the text take all horizontal space not used by the trailing
        // edit icon.
        anode10[5] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        anode10[6] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Tapping the city text runs onCityClick; clickable is set explicitly so a plain text view
        // accepts taps.
        anode10[7] = LayoutFactory.resolveValue(viewModel.onCityClick());
        anode10[8] = LayoutFactory.clickable(Boolean.valueOf(true));
        anode10[9] = LayoutFactory.background(Typography.primaryTextProperty());
        ParamsBuilder2 paramsbuilder1 = Ue3LoggingParams.builder();
        paramsbuilder1.clientLeafVe = EventCode.LOCAL_GUIDE_START_CITY;
        Ue3LoggingParams ue3loggingparams1 = paramsbuilder1.build();
        if (bf.a(ue3loggingparams1.serverEi) && bf.a(ue3loggingparams1.serverVed) && ue3loggingparams1.clientLeafVe == null)
        {
            Logger.report("Attempted to build invalid UE3 params.");
        }
        // The city text and the edit icon both log LOCAL_GUIDE_START_CITY, so taps on either are
        // recorded as the same element.
        anode10[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3loggingparams1, NoOpBindingListener.INSTANCE);
        // The hint is shown in qu_grey_300 while the bound city text is empty.
        anode10[11] = LayoutFactory.hint(Evaluators.resolveString(Integer.valueOf(R.string.LOCAL_GUIDE_CITY_PLACE_HOLDER_HINT)));
        anode10[12] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_300));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The displayed city comes from getCityName on the model.
        anode10[13] = LayoutFactory.text(viewModel.getCityName());
        anode9[1] = LayoutFactory.textViewBinder(anode10);
        // Edit icon container. It reuses onCityClick, so tapping the icon does the same as tapping
        // the text.
        Node anode11[] = new Node[9];
        anode11[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        anode11[1] = LayoutFactory.padding(paddingMedium);
        anode11[2] = LayoutFactory.gravity(Integer.valueOf(16));
        anode11[3] = LayoutFactory.background(Typography.hintTextProperty());
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode11[4] = LayoutFactory.resolveValue(viewModel.onCityClick());
        anode11[5] = LayoutFactory.clickable(Boolean.valueOf(true));
        // The icon has no text, so the placeholder hint string serves as its accessibility
        // description.
        anode11[6] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.LOCAL_GUIDE_CITY_PLACE_HOLDER_HINT));
        ParamsBuilder2 paramsbuilder2 = Ue3LoggingParams.builder();
        paramsbuilder2.clientLeafVe = EventCode.LOCAL_GUIDE_START_CITY;
        Ue3LoggingParams ue3loggingparams2 = paramsbuilder2.build();
        if (bf.a(ue3loggingparams2.serverEi) && bf.a(ue3loggingparams2.serverVed) && ue3loggingparams2.clientLeafVe == null)
        {
            Logger.report("Attempted to build invalid UE3 params.");
        }
        anode11[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3loggingparams2, NoOpBindingListener.INSTANCE);
        anode11[8] = LayoutFactory.imageViewBinder(Typography.enabledStyle(), LayoutFactory.scaleType(ImageView.ScaleType.CENTER), LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_create_googblue_24)));
        anode9[2] = LayoutFactory.linearLayoutBinder(anode11);
        anode8[1] = LayoutFactory.linearLayoutBinder(anode9);
        Node anode12[] = new Node[3];
        anode12[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Underline height 2: either 256 (2 × 128) packed with 0x11, or 513 = (2 << 8) | 1.
        anode12[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The underline colour depends on showCityError: qu_google_red_500 in one case and
        // qu_grey_400 in the other.
        anode12[2] = Evaluators.selectExpression(viewModel.showCityError(), LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_google_red_500)), LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_400)));
        anode8[2] = LayoutFactory.viewBinder(anode12);
        // The city block is wrapped in the shared container layout resource, the same one used for
        // the form column and the root.
        anode7[5] = LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, anode8);
        anode6[1] = LayoutFactory.linearLayoutBinder(anode7);
        Node anode13[] = new Node[6];
        anode13[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode13[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        anode13[2] = LayoutFactory.gravity(Integer.valueOf(16));
        // The agreement row has two checkboxes bound to the same checked state and change handler.
        // One is visibleWhen useDefaultCheckboxTint and the other visibleUnless it, so the model's
        // flag decides which one is on screen.
        Node anode14[] = new Node[6];
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode14[0] = LayoutFactory.visibleWhen(viewModel.useDefaultCheckboxTint());
        anode14[1] = LayoutFactory.layoutMargin(paddingXSmall);
        anode14[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode14[3] = LayoutFactory.checked(viewModel.isAgreementChecked());
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode14[4] = LayoutFactory.resolveValue(viewModel.onAgreementChanged());
        // This variant keeps the default tint.
        anode14[5] = Typography.defaultButtonTint();
        anode13[3] = LayoutFactory.checkBoxBinder(anode14);
        Node anode15[] = new Node[6];
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The twin checkbox, shown when useDefaultCheckboxTint is false. It differs only in its
        // tint.
        anode15[0] = LayoutFactory.visibleUnless(viewModel.useDefaultCheckboxTint());
        anode15[1] = LayoutFactory.layoutMargin(paddingXSmall);
        anode15[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode15[3] = LayoutFactory.checked(viewModel.isAgreementChecked());
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode15[4] = LayoutFactory.resolveValue(viewModel.onAgreementChanged());
        // Custom tint built from qu_google_blue_500 and qu_google_red_500.
        anode15[5] = Typography.buttonTint(AndroidResource.cachedColor(R.color.qu_google_blue_500), AndroidResource.cachedColor(R.color.qu_google_red_500));
        anode13[4] = LayoutFactory.checkBoxBinder(anode15);
        Node anode16[] = new Node[9];
        anode16[0] = LayoutFactory.textAlignment(Integer.valueOf(5));
        anode16[1] = Typography.subheadStyle();
        anode16[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode16[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        anode16[4] = LayoutFactory.gravity(Integer.valueOf(16));
        anode16[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700));
        // Links inside the agreement text are coloured qu_google_blue_500.
        anode16[6] = LayoutFactory.textColorLink(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        // LinkMovementMethod makes link spans in the agreement text respond to taps; without it
        // they would render but not react.
        anode16[7] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The agreement text is taken from the model rather than a fixed string, so it can carry
        // link spans.
        anode16[8] = LayoutFactory.text(viewModel.getAgreementText());
        anode13[5] = LayoutFactory.textViewBinder(anode16);
        anode6[2] = LayoutFactory.linearLayoutBinder(anode13);
        Node anode17[] = new Node[6];
        anode17[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode17[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        anode17[2] = LayoutFactory.gravity(Integer.valueOf(16));
        // The email opt-in row uses the same two-checkbox pattern, bound to isEmailOptInChecked
        // and onEmailOptInChanged.
        Node anode18[] = new Node[6];
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode18[0] = LayoutFactory.visibleWhen(viewModel.useDefaultCheckboxTint());
        anode18[1] = LayoutFactory.layoutMargin(paddingXSmall);
        anode18[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode18[3] = LayoutFactory.checked(viewModel.isEmailOptInChecked());
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode18[4] = LayoutFactory.resolveValue(viewModel.onEmailOptInChanged());
        anode18[5] = Typography.defaultButtonTint();
        anode17[3] = LayoutFactory.checkBoxBinder(anode18);
        Node anode19[] = new Node[6];
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode19[0] = LayoutFactory.visibleUnless(viewModel.useDefaultCheckboxTint());
        anode19[1] = LayoutFactory.layoutMargin(paddingXSmall);
        anode19[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode19[3] = LayoutFactory.checked(viewModel.isEmailOptInChecked());
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode19[4] = LayoutFactory.resolveValue(viewModel.onEmailOptInChanged());
        anode19[5] = Typography.buttonTint(AndroidResource.cachedColor(R.color.qu_google_blue_500), AndroidResource.cachedColor(R.color.qu_google_red_500));
        anode17[4] = LayoutFactory.checkBoxBinder(anode19);
        // A fixed label string; unlike the agreement row, it has no movement method, so it holds
        // no tappable links.
        anode17[5] = LayoutFactory.textViewBinder(LayoutFactory.textAlignment(Integer.valueOf(5)), Typography.subheadStyle(), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.gravity(Integer.valueOf(16)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)), LayoutFactory.text(Evaluators.resolveString(Integer.valueOf(R.string.LOCAL_GUIDE_OPT_IN_RECEIVE_EMAILS))));
        anode6[3] = LayoutFactory.linearLayoutBinder(anode17);
        anode5[8] = LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, anode6);
        // The scroll view becomes the root's sixth child, placed between the illustration and the
        // bottom bar.
        anode[5] = LayoutFactory.scrollViewBinder(anode5);
        // Bottom bar slots: top padding, width, background, centring, bottom padding, progress
        // bar, start button.
        Node anode20[] = new Node[7];
        anode20[0] = LayoutFactory.paddingTop(paddingSmall);
        anode20[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        anode20[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Gravity 17 is Android's CENTER, which centres the button or progress bar horizontally
        // and vertically.
        anode20[3] = LayoutFactory.gravity(Integer.valueOf(17));
        Dimension adimension1[] = new Dimension[2];
        adimension1[0] = paddingSmall;
        adimension1[1] = paddingMedium;
        // Bottom padding combines paddingSmall and paddingMedium through SumFloatSpec; the same
        // array is passed for both arguments.
        anode20[4] = LayoutFactory.paddingBottom(new SumFloatSpec(adimension1, adimension1));
        Node anode21[] = new Node[2];
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The progress bar is visibleUnless showStartButton, and the button below is visibleWhen
        // it, so they swap on the same flag. Both use midPadding as their height so the bar keeps
        // its size.
        anode21[0] = LayoutFactory.visibleUnless(viewModel.showStartButton());
        anode21[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.midPadding());
        anode20[5] = LayoutFactory.progressBarBinder(anode21);
        CharSequence charsequence = Evaluators.resolveString(Integer.valueOf(R.string.LOCAL_GUIDE_START_BUTTON));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler and label are read before the property array is built because
        // createButton takes them as separate arguments.
        ClickHandler clickhandler = viewModel.onStartClicked();
        Boolean boolean1 = Boolean.TRUE;
        Node anode22[] = new Node[8];
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode22[0] = LayoutFactory.visibleWhen(viewModel.showStartButton());
        ParamsBuilder2 paramsbuilder3 = Ue3LoggingParams.builder();
        paramsbuilder3.clientLeafVe = EventCode.LOCAL_GUIDE_START_BUTTON;
        Ue3LoggingParams ue3loggingparams3 = paramsbuilder3.build();
        if (bf.a(ue3loggingparams3.serverEi) && bf.a(ue3loggingparams3.serverVed) && ue3loggingparams3.clientLeafVe == null)
        {
            Logger.report("Attempted to build invalid UE3 params.");
        }
        anode22[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3loggingparams3, NoOpBindingListener.INSTANCE);
        anode22[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both the background and the enabled state bind to isStartEnabled, so a disabled button
        // gets the grey background and an enabled one the blue background.
        anode22[3] = Evaluators.selectExpression(viewModel.isStartEnabled(), LayoutFactory.backgroundDrawable(Typography.quantumFlatBlueButtonBackground()), LayoutFactory.backgroundDrawable(Typography.quantumFlatGreyButtonBackground()));
        anode22[4] = LayoutFactory.layoutHeight((Sizeable) Dimensions.midPadding());
        anode22[5] = LayoutFactory.gravity(Integer.valueOf(17));
        if (viewModel == null)
        {
            Type type = getViewModelType();
            viewModel = (LocalGuideModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        anode22[6] = LayoutFactory.enabled(viewModel.isStartEnabled());
        // Minimum width of 200: either 25600 (200 × 128) packed with 0x11, or 51201 = (200 << 8) |
        // 1.
        anode22[7] = LayoutFactory.minWidth(new DimensionValue(!a_2.a(200.0) ? (a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
        anode20[6] = ButtonBuilder.createButton(charsequence, clickhandler, boolean1, anode22);
        anode[6] = LayoutFactory.linearLayoutBinder(anode20);
        // The root uses the same container layout resource as the inner groups and carries the
        // seven children assembled above.
        return LayoutFactory.styledGroup(R.layout.viewbinder_containerlinearlayout_internal, anode);
    }
}
