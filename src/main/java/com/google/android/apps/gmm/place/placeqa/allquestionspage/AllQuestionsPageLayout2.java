/*
 * Builds the all-questions page as a horizontally scrolling container on a light grey background.
 * The container holds a linear layout whose children come from this binder and which is padded on
 * all four sides. The view model is resolved before its logging parameters are read and bound to
 * the container. The model's questions are bound as items through a QuestionListLayout created for
 * each addQuestionItems call.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.ChildrenBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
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
 * Lays out the questions of the all-questions page, binding each with {@link QuestionListLayout}.
 */
public class AllQuestionsPageLayout2 extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // Each of the six slots is filled once below and the array is passed whole to the scroll view,
    // so a further property needs a longer array.
    Node[] nodes = new Node[6];
    nodes[0] = LayoutFactory.layoutWidth(-1);
    nodes[1] = LayoutFactory.layoutHeight(-2);
    nodes[2] = LayoutFactory.background(AndroidResource.color(R.color.google_grey50));
    // Resolve the view model from the binder's type argument on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      // getViewModelType may return a parameterized type, and only its raw class can be handed to
      // ViewModelFactory.create.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast assumes the resolved or bound model implements AllQuestionsPageModel2; any other
    // model throws ClassCastException here.
    Ue3LoggingParams ue3Params = ((AllQuestionsPageModel2) viewModel).getUe3Params();
    nodes[3] = Bindings.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, BindingMode.DIRECT);
    nodes[4] = LayoutFactory.horizontalScrollBarEnabled(false);
    // Dimensions in dp: whole values encode as (value << 8) | 1, others in 1/128 units as (units << 8) | 0x11.
    nodes[5] = LayoutFactory.linearLayout(LayoutFactory.orientation(0),
        LayoutFactory.childrenFrom(new ChildrenBinding(this, 0)),
        LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281),
            new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
            new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281),
            new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
    // Slot 5 is the linear layout, and its padding values are whole dp, so each ternary takes its
    // fixed branch: 5 becomes (5 << 8) | 1 = 1281 and 2 becomes (2 << 8) | 1 = 513.
    return LayoutFactory.horizontalScrollView(nodes);
  }

  @Override
  protected final void addQuestionItems(int radioCheckedValue, ViewModel vmodel, Context sourceContext, BindingContext2 bcontext) {
    // The passed model must implement AllQuestionsPageModel2; every entry of getQuestions is then
    // bound with the one QuestionListLayout created here.
    AllQuestionsPageModel2 model = (AllQuestionsPageModel2) vmodel;
    bcontext.bindItems(
        new QuestionListLayout(),
        model.getQuestions());
  }
}
