/*
 * Assembles the full exemplar card as a curvular node tree and passes it to
 * ExemplarPageFactory.card together with a feedback-reason text provider. The card is a vertical
 * LinearLayout with three children in order: a 136dp photo header showing the primary image and an
 * optional secondary image, a details section that includes ExemplarDetailsLayout, and the actions
 * strip from ExemplarActionsLayout. The values placed into the nodes come from cachedViewModel,
 * which getLayout lazily creates from the binder's resolved model type before its first use. The
 * photo header and the details section share the model's click handler, and each carries its own
 * UE3 logging params.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalscore.exemplars.cards.ExemplarPageFactory;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.DetailedCardModel;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodels.ExemplarViewModel;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ImageProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A curvular layout for displaying an exemplar card. */
public final class ExemplarCardLayout2 extends ViewModelBinder<DetailedCardModel> {

  /**
   * Maps the model's feedback reason code to display text. A code of 0 throws NullPointerException
   * through throw null. Otherwise the switch works on reason - 1: reason 3 gives 2 and selects
   * EXEMPLAR_ALREADY_BEEN, while any other nonzero code, such as 1, 2 or 4, falls to
   * EXEMPLAR_NOT_A_FAN.
   */
  private static final ValueProvider<DetailedCardModel, CharSequence> reasonText =
      (viewModel, context) -> {
        int reason = viewModel.getFeedbackReason();
        if (reason == 0) {
          throw null;
        }
        switch (reason - 1) {
          case 2:
            return context.getString(R.string.EXEMPLAR_ALREADY_BEEN);
          default:
            return context.getString(R.string.EXEMPLAR_NOT_A_FAN);
        }
      };

  @Override
  public final PropertyNode getLayout() {
    // Lazily creates the cached model the first time a layout is built. When resolveViewModelType
    // returns a ParameterizedType, its raw type is taken so that ViewModelFactory.create receives
    // a plain Class. The same guard comes before each later read of cachedViewModel, and once the
    // field is set it is reused rather than recreated.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Read after initialization so that this same instance reaches ExemplarPageFactory.card at the
    // end, where it is used through its ExemplarViewModel type.
    ExemplarViewModel viewModel = this.cachedViewModel;
    Node[] content = new Node[1];
    // Six slots: orientation, width and height first, then the photo header, the details section
    // and the actions strip at indices 3, 4 and 5.
    Node[] cardAttributes = new Node[6];
    Integer vertical = 1;
    cardAttributes[0] = LayoutFactory.orientation(vertical);
    Integer matchParent = -1;
    cardAttributes[1] = LayoutFactory.layoutWidth(matchParent);
    cardAttributes[2] = LayoutFactory.layoutHeight(matchParent);
    // Nine slots for the horizontal photo row (orientation 0): sizing, click, accessibility
    // description, logging params, primary image, spacer and secondary image. Its 136dp height is
    // packed the same way as elsewhere, as 34817 = 136 × 256 + 1.
    Node[] photoHeader = new Node[9];
    photoHeader[0] = LayoutFactory.orientation(Integer.valueOf(0));
    photoHeader[1] = LayoutFactory.layoutWidth(matchParent);
    // 136dp packed as a complex dimension value.
    photoHeader[2] =
        LayoutFactory.heightDimension(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(136.0)
                        ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 34817));
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The details section below gets the same click handler, so tapping either part of the card
    // triggers the same action.
    photoHeader[3] = LayoutFactory.onClick(this.cachedViewModel.getClickHandler());
    photoHeader[4] =
        LayoutFactory.contentDescription(
            Integer.valueOf(R.string.EXEMPLAR_PHOTO_HEADER_CONTENT_DESCRIPTION));
    EventCode photoHeaderVe = EventCode.EXEMPLAR_PHOTO_HEADER;
    // Only clientLeafVe is set here. The check below treats params as invalid only when serverEi
    // and serverVed are empty and clientLeafVe is null, so setting clientLeafVe is what keeps
    // these params from being logged as invalid.
    ParamsBuilder2 photoHeaderBuilder = Ue3LoggingParams.builder();
    photoHeaderBuilder.clientLeafVe = photoHeaderVe;
    Ue3LoggingParams photoHeaderParams = photoHeaderBuilder.build();
    if (Strings.isNullOrEmpty(photoHeaderParams.serverEi)
        && Strings.isNullOrEmpty(photoHeaderParams.serverVed)
        && photoHeaderParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    photoHeader[5] =
        Evaluators.property(
            ViewPropertyKey.UE3_PARAMS, photoHeaderParams, NoOpBindingListener.noOpListener);
    // Both images use a 0 width, with weights 2 and 1. After the zero-weight spacer takes its own
    // width, the remaining row width is split 2:1; for example, a 300px remainder gives 200px to
    // the primary image and 100px to the secondary image.
    WebImageBinder primaryImageBinder = new WebImageBinder();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Width 0dp, so that the image is sized by its weight.
    photoHeader[6] =
        LayoutFactory.embed(
            primaryImageBinder,
            this.cachedViewModel.getPrimaryImage(),
            LayoutFactory.widthDimension(
                (Sizeable)
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(0.0)
                            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                                | 0x11
                            : 1)),
            LayoutFactory.layoutHeight(matchParent),
            LayoutFactory.layoutWeight(Float.valueOf(2.0F)));
    SpacerPairLayout spacerLayout = new SpacerPairLayout();
    // The spacer gap is Dimensions.mediumSize(). Weight 0 keeps it from sharing the leftover
    // width, and its visibility depends on the model's secondary image being non-null.
    PairModel spacerModel = SpacerPairLayout.withSpacing(Dimensions.mediumSize());
    Node[] spacerAttributes = new Node[2];
    spacerAttributes[0] = LayoutFactory.layoutWeight(Float.valueOf(0.0F));
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    spacerAttributes[1] =
        LayoutFactory.visibility(Evaluators.isNotNull(this.cachedViewModel.getSecondaryImage()));
    photoHeader[7] = LayoutFactory.include(spacerLayout, spacerModel, spacerAttributes);
    WebImageBinder secondaryImageBinder = new WebImageBinder();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Unlike the spacer, the secondary image embed carries no visibility attribute of its own.
    ImageProvider secondaryImage = this.cachedViewModel.getSecondaryImage();
    Node[] secondaryImageAttributes = new Node[3];
    // 0.0 is a whole number, so this evaluates to 1: a zero value shifted left eight bits with 1
    // in the low byte.
    secondaryImageAttributes[0] =
        LayoutFactory.widthDimension(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 1));
    secondaryImageAttributes[1] = LayoutFactory.layoutHeight(matchParent);
    // Weight 1 is reused for the details section, which lets it take the vertical space left after
    // the fixed-height photo header and the fixed-height actions strip inside the match-parent
    // card.
    Float weight = 1.0F;
    secondaryImageAttributes[2] = LayoutFactory.layoutWeight(weight);
    photoHeader[8] =
        LayoutFactory.embed(secondaryImageBinder, secondaryImage, secondaryImageAttributes);
    cardAttributes[3] = LayoutFactory.linearLayout(photoHeader);
    // Twelve slots: eight for orientation, width, weight and padding, then logging params, the
    // click handler, the body1 text style and the included details layout.
    Node[] details = new Node[12];
    details[0] = LayoutFactory.orientation(vertical);
    details[1] = LayoutFactory.layoutWidth(matchParent);
    details[2] = LayoutFactory.layoutWeight(weight);
    details[3] = LayoutFactory.padding(Dimensions.mediumSize());
    details[4] = LayoutFactory.paddingTop(Dimensions.tinySize());
    details[5] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
    details[6] = LayoutFactory.paddingStart(Dimensions.tinySize());
    details[7] = LayoutFactory.paddingEnd(Dimensions.tinySize());
    EventCode detailsVe = EventCode.EXEMPLAR_DETAILS;
    ParamsBuilder2 detailsBuilder = Ue3LoggingParams.builder();
    detailsBuilder.clientLeafVe = detailsVe;
    Ue3LoggingParams detailsParams = detailsBuilder.build();
    if (Strings.isNullOrEmpty(detailsParams.serverEi)
        && Strings.isNullOrEmpty(detailsParams.serverVed)
        && detailsParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    details[8] =
        Evaluators.property(
            ViewPropertyKey.UE3_PARAMS, detailsParams, NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    details[9] = LayoutFactory.onClick(this.cachedViewModel.getClickHandler());
    // The body1 style is set on the container ahead of the included details layout, which sets its
    // own text appearances on the title, rating text and description.
    details[10] = Typography.body1Style();
    ExemplarDetailsLayout detailsLayout = new ExemplarDetailsLayout();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Includes the details layout with no extra attributes and passes it this card's
    // cachedViewModel, from which ExemplarDetailsLayout reads the title, rating and detail lines.
    details[11] = LayoutFactory.include(detailsLayout, this.cachedViewModel, new Node[0]);
    cardAttributes[4] = LayoutFactory.linearLayout(details);
    ExemplarActionsLayout actionsLayout = new ExemplarActionsLayout();
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel =
          (DetailedCardModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // embedDirectly hands the same model to ExemplarActionsLayout, whose addItems casts it to
    // DetailedCardModel to get the action item.
    cardAttributes[5] = LayoutFactory.embedDirectly(actionsLayout, this.cachedViewModel);
    content[0] = LayoutFactory.linearLayout(cardAttributes);
    // content holds only the card LinearLayout. ExemplarPageFactory.card wraps it together with
    // the model captured above and reasonText.
    return ExemplarPageFactory.card(viewModel, reasonText, content);
  }
}
