/*
 * Builds the empty state as a linear layout padded by the page padding: an image, a body-styled
 * hint text from a string resource, and a themed button. The button's label, click holder and
 * logging parameters all come from the NoQuestionsModel. If no model is set, it is created from
 * the binder's type argument before the first of these is read.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * NoQuestionsLayout draws a button prompting the user to ask a question.
 */
class NoQuestionsLayout extends ViewModelBinder<NoQuestionsModel> {

  // Dimensions in dp: whole values encode as (value << 8) | 1, others in 1/128 units as (units << 8) | 0x11.
  private static final DimensionValue MAX_CONTENT_WIDTH = new DimensionValue(!DoubleMath.isMathematicalInteger(125.0)
      ? (DoubleMath.roundToInt(16000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32001);

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[8];
    Integer one = 1;
    nodes[0] = LayoutFactory.orientation(one);
    nodes[1] = LayoutFactory.paddingTop(Dimensions.pagePadding());
    nodes[2] = LayoutFactory.paddingBottom(Dimensions.pagePadding());
    nodes[3] = LayoutFactory.layoutWidth(-1);
    nodes[4] = LayoutFactory.gravity(one);
    // The image's top padding is 10 dp, a whole number, so its ternary yields (10 << 8) | 1 =
    // 2561.
    nodes[5] = LayoutFactory.imageView(
        LayoutFactory.marginTop(Dimensions.tinySize()),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.imageResource(R.drawable.place_qa_no_questions));
    nodes[6] = LayoutFactory.textView(
        LayoutFactory.paddingHorizontal(Dimensions.tinySize()),
        LayoutFactory.marginBottom(Dimensions.tinySize()),
        LayoutFactory.gravity(one),
        LayoutFactory.textResource(R.string.PLACE_QA_NO_QUESTIONS_YET),
        Typography.body1Style(),
        LayoutFactory.textColor(AndroidResource.color(R.color.quantum_black_hint_text)));
    // The button gets its own six property nodes, and slots 3 to 5 need the view model, so they
    // are filled only after it is resolved.
    Node[] buttonNodes = new Node[6];
    buttonNodes[0] = LayoutFactory.layoutWidth(-2);
    // MAX_CONTENT_WIDTH holds 125 dp, and since 125 is whole it encodes as (125 << 8) | 1 = 32001;
    // here it sets a floor under the button's wrapped width.
    buttonNodes[1] = LayoutFactory.minWidth(MAX_CONTENT_WIDTH);
    buttonNodes[2] = LayoutFactory.theme(R.style.ColoredButtonTheme);
    // Resolve the view model from the binder's type argument on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NoQuestionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[3] = LayoutFactory.label(viewModel.getButtonText());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NoQuestionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onClick receives the holder that onButtonClick returns.
    buttonNodes[4] = LayoutFactory.onClick(viewModel.onButtonClick());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NoQuestionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    // The button carries the model's logging parameters, bound directly in the same way as on the
    // page container.
    buttonNodes[5] = Bindings.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, BindingMode.DIRECT);
    nodes[7] = LayoutFactory.button(buttonNodes);
    // The eight nodes form one linear layout, with the button after the image and the text.
    return LayoutFactory.linearLayout(nodes);
  }
}
