/*
 * Builds the declarative view tree for one onboarding card bound to a LocalStreamRow: a full-size
 * frame holding a centered progress bar, a horizontal content row of text and illustration, and a
 * dismiss button in the top-end corner. Every bound value is read from the view model, which is
 * created as a proxy of the layout's generic type the first time it is needed and reused by every
 * later read. The progress bar's visibility follows isLoading, and the content row and dismiss
 * button are both gated on that same flag through ConditionalNode. Each loggable element gets
 * Ue3LoggingParams: the card's come from the row, while the progress bar, chip and dismiss button
 * build their own from a client leaf EventCode.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.mod.components.chip.AssistiveChipWithLabel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.gmm.localstream.model.LocalStreamRow;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingOption;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelLayout;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableSource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class OneTapOnboardingCardLayout extends ViewModelLayout<LocalStreamRow> {
  @Override
  protected final PropertyNode getLayout() {
    // Eight slots are filled in this order: width, height, top and bottom margins, card logging
    // params, progress bar, content row and dismiss button. The whole array is handed to
    // frameLayoutBinder at the end, so a skipped slot would pass a null node.
    Node[] cardNodes = new Node[8];
    // -1 is Android's MATCH_PARENT, reused for the card, the content row and the title width.
    Integer matchParent = -1;
    cardNodes[0] = LayoutFactory.layoutWidth(matchParent);
    cardNodes[1] = LayoutFactory.layoutHeight(matchParent);
    // Dimensions are packed as (value << 8) | unit; 0x10 in the unit marks a value stored in 1/128 steps.
    cardNodes[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    // Worked value for 30: when the check on 30.0 takes the literal branch, 7681 = (30 << 8) |
    // 0x01. Otherwise 30 × 128 = 3840 is shifted and tagged 0x11.
    cardNodes[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    // The view model is resolved lazily from the layout's generic type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card's logging params come from the row itself. The progress bar, chip and dismiss
    // button instead build fixed params below.
    Ue3LoggingParams cardParams = ((LocalStreamRow) viewModel).getLoggingParams();
    cardNodes[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams,
        BindingOption.STANDARD);
    Node[] progressNodes = new Node[4];
    // The same null guard precedes every read of viewModel, so moving or removing an earlier block
    // never leaves a later read without a proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The progress bar's visibility is bound to isLoading. The content row and dismiss button read
    // the same flag further down.
    progressNodes[0] = LayoutFactory.visibilityToggleVisible(((LocalStreamRow) viewModel).isLoading());
    EventCode progressCode = EventCode.LOCALSTREAM_ONBOARDING_PROGRESS;
    ParamsBuilder2 progressBuilder = Ue3LoggingParams.builder();
    progressBuilder.clientLeafVe = progressCode;
    Ue3LoggingParams progressParams = progressBuilder.build();
    // An error is reported only when both server fields pass the bf.a check and clientLeafVe is
    // null. The params are still bound either way.
    if (com.google.common.a.bf.a(progressParams.serverEi) && com.google.common.a.bf.a(progressParams.serverVed)
        && progressParams.clientLeafVe == null) {
      LogUtil.reportError("Attempted to build invalid UE3 params.");
    }
    progressNodes[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, progressParams,
        BindingOption.STANDARD);
    // For 36: the 1/128 form is 36 × 128 = 4608, and the literal form is 9217 = (36 << 8) | 0x01.
    progressNodes[2] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    // 17 is Android's Gravity.CENTER, which centers the progress bar in the frame.
    progressNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    cardNodes[5] = GmmProgressBarBinding.createBinding(null, progressNodes);
    Node[] contentNodes = new Node[6];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean loading = ((LocalStreamRow) viewModel).isLoading();
    Node[] noContentNodes = new Node[0];
    // The content row is wrapped in a ConditionalNode keyed on isLoading, with an empty node array
    // as its alternative.
    contentNodes[0] = new ConditionalNode(loading, true, noContentNodes);
    contentNodes[1] = LayoutFactory.layoutWidth(matchParent);
    contentNodes[2] = LayoutFactory.layoutHeight(matchParent);
    Integer zero = 0;
    // Orientation 0 is LinearLayout horizontal, which places the text column and the illustration
    // side by side.
    contentNodes[3] = LayoutFactory.orientation(zero);
    Node[] textColumnNodes = new Node[10];
    textColumnNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // Zero width with weight 1 gives the text column all horizontal space left after the 100-unit
    // image and its margins. Long text therefore wraps instead of pushing the image out.
    textColumnNodes[1] = LayoutFactory.layoutWidth(zero);
    Integer wrapContent = -2;
    textColumnNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    textColumnNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    textColumnNodes[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    textColumnNodes[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // 16 is Gravity.CENTER_VERTICAL, shared by the text column and the illustration.
    Integer centerVertical = 16;
    textColumnNodes[6] = LayoutFactory.layoutGravity(centerVertical);
    Node[] titleNodes = new Node[8];
    titleNodes[0] = LayoutFactory.layoutWidth(matchParent);
    titleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    titleNodes[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The title is capped at two lines with an end ellipsis. The body below allows four.
    titleNodes[3] = LayoutFactory.maxLines(Integer.valueOf(2));
    titleNodes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the title and body align to the start edge in both
    // LTR and RTL.
    Integer viewStart = 5;
    titleNodes[5] = LayoutFactory.textAlignment(viewStart);
    titleNodes[6] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle1));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[7] = LayoutFactory.text(((LocalStreamRow) viewModel).getTitle());
    textColumnNodes[7] = LayoutFactory.textViewBinder(titleNodes);
    Node[] bodyNodes = new Node[7];
    bodyNodes[0] = LayoutFactory.layoutWidth(matchParent);
    bodyNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    bodyNodes[2] = LayoutFactory.maxLines(Integer.valueOf(4));
    bodyNodes[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    bodyNodes[4] = LayoutFactory.textAlignment(viewStart);
    bodyNodes[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    bodyNodes[6] = LayoutFactory.text(((LocalStreamRow) viewModel).getBody());
    textColumnNodes[8] = LayoutFactory.textViewBinder(bodyNodes);
    // The chip's icon, label, click handler and logging params are assembled before its own nodes
    // and passed together to assistiveChipWithLabel.
    DrawableSource settingsIcon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_settings_black_24,
        AndroidResource.cachedColor(R.color.google_blue600));
    CharSequence updateAreasLabel = Evaluators.resolveString(Integer.valueOf(R.string.LOCALSTREAM_ONE_TAP_ONBOARDING_UPDATE_AREAS_BUTTON));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ClickHandler updateAreasHandler = ((LocalStreamRow) viewModel).getUpdateAreasHandler();
    EventCode updateAreasCode = EventCode.LOCALSTREAM_ONBOARDING_UPDATE_AREAS;
    ParamsBuilder2 updateAreasBuilder = Ue3LoggingParams.builder();
    updateAreasBuilder.clientLeafVe = updateAreasCode;
    Ue3LoggingParams updateAreasParams = updateAreasBuilder.build();
    if (com.google.common.a.bf.a(updateAreasParams.serverEi) && com.google.common.a.bf.a(updateAreasParams.serverVed)
        && updateAreasParams.clientLeafVe == null) {
      LogUtil.reportError("Attempted to build invalid UE3 params.");
    }
    Node[] chipNodes = new Node[2];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The chip's visibility comes from getUpdateAreasVisibility rather than from isLoading, so the
    // row controls it separately from the loading state.
    chipNodes[0] = LayoutFactory.visibility(((LocalStreamRow) viewModel).getUpdateAreasVisibility());
    chipNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // The chip is the text column's last child, placed under the body with an 8-unit top margin.
    textColumnNodes[9] = AssistiveChipWithLabel.assistiveChipWithLabel(settingsIcon, updateAreasLabel,
        updateAreasHandler, updateAreasParams, chipNodes);
    contentNodes[4] = LayoutFactory.linearLayoutBinder(textColumnNodes);
    Node[] imageNodes = new Node[5];
    // For 100: 100 × 128 = 12800, and the literal form is 25601 = (100 << 8) | 0x01.
    imageNodes[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(100.0)
        ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
    imageNodes[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // FIT_END scales the illustration to fit and aligns it to the end edge of its square box.
    imageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_END);
    imageNodes[3] = LayoutFactory.layoutGravity(centerVertical);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[4] = LayoutFactory.src(((LocalStreamRow) viewModel).getIllustration());
    contentNodes[5] = LayoutFactory.imageViewBinder(imageNodes);
    cardNodes[6] = LayoutFactory.linearLayoutBinder(contentNodes);
    Node[] dismissNodes = new Node[13];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean loadingForDismiss = ((LocalStreamRow) viewModel).isLoading();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hideDismiss is true when the card is loading or the row cannot be dismissed. For example,
    // loading false and canDismiss true give false or not(true), which is false.
    Boolean hideDismiss = Evaluators.orPair(loadingForDismiss, Evaluators.not(((LocalStreamRow) viewModel).canDismiss()));
    Node[] noDismissNodes = new Node[0];
    dismissNodes[0] = new ConditionalNode(hideDismiss, true, noDismissNodes);
    // A 48 × 48 box with 12 padding on every side leaves 24 for the 24-size close drawable.
    dismissNodes[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    dismissNodes[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    dismissNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    dismissNodes[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // 8388661 is 0x800035, Gravity.TOP (0x30) | Gravity.END (0x800005), which pins the button to
    // the top-end corner of the frame.
    dismissNodes[5] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
    dismissNodes[6] = LayoutFactory.padding((Object) new DimensionValue(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    dismissNodes[7] = LayoutFactory.background(Typography.hintTextProperty());
    EventCode dismissCode = EventCode.LOCALSTREAM_ONBOARDING_DISMISS;
    ParamsBuilder2 dismissBuilder = Ue3LoggingParams.builder();
    dismissBuilder.clientLeafVe = dismissCode;
    Ue3LoggingParams dismissParams = dismissBuilder.build();
    if (com.google.common.a.bf.a(dismissParams.serverEi) && com.google.common.a.bf.a(dismissParams.serverVed)
        && dismissParams.clientLeafVe == null) {
      LogUtil.reportError("Attempted to build invalid UE3 params.");
    }
    dismissNodes[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissParams,
        BindingOption.STANDARD);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dismissNodes[9] = LayoutFactory.error(((LocalStreamRow) viewModel).getDismissHandler());
    dismissNodes[10] = LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_grey800));
    dismissNodes[11] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.DISMISS));
    // The close icon is tinted grey800 and labelled with the DISMISS string for accessibility.
    dismissNodes[12] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_close_black_24));
    cardNodes[7] = LayoutFactory.imageViewBinder(dismissNodes);
    return LayoutFactory.frameLayoutBinder(cardNodes);
  }
}
