/*
 * Builds the view tree for a hashtag text block: a vertical LinearLayout set 16dp below the
 * content above it, wrapping one hashtag text view. The container's visibility and UE3 logging
 * parameters come from the InfoHashtagsModel. The text view reads its text, hashtag styling and
 * its hashtag, mention and link click handlers from the same model, shows at most four lines and
 * linkifies URLs. Before each model read, a lazy check creates a model if none has been bound yet.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHashtagsModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagTextViewBindings;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExperienceHashtagsLayout extends ViewModelBinder<InfoHashtagsModel> {
  @Override
  protected final PropertyNode getLayout() {
    // One slot for each container property or child filled below, five in all; an added node needs
    // a larger array, because an unfilled slot stays null.
    Node[] nodeArr = new Node[5];
    // Orientation 1 is LinearLayout.VERTICAL.
    nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // Packed dp dimension: integral values as (dp << 8) | 0x01, others as
    // (round(dp * 128) << 8) | 0x11.
    nodeArr[1] = LayoutFactory.marginTop(
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    // Ensures a model exists before it is read. If nothing is bound, one is created from the
    // declared view model type, using the raw class when that type is parameterized. Once the
    // field is set, the repeated checks below do nothing.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility is set on the container, not on the text view, so it shows or hides the whole
    // block.
    nodeArr[2] = LayoutFactory.visibility(((InfoHashtagsModel) this.viewModel).isVisible());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // UE3 params are bound to the container, so logging covers the block as a whole rather than
    // the text view alone.
    nodeArr[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
        ((InfoHashtagsModel) this.viewModel).ue3Params(),
        NoOpBindingListener.noOpListener);
    // Ten slots, matching entries 0 to 9 of the text view below.
    Node[] nodeArr2 = new Node[10];
    nodeArr2[0] = ExperienceDetailsStyles.bodyText();
    // Typography.body1Style() comes after bodyText() in this list.
    nodeArr2[1] = Typography.body1Style();
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The hashtag bindings below receive the raw model values; none of them are checked for null
    // here.
    nodeArr2[2] = HashtagTextViewBindings.hashtagText(((InfoHashtagsModel) this.viewModel).text());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr2[3] = HashtagTextViewBindings.hashtagStyle(
        ((InfoHashtagsModel) this.viewModel).hashtagStyle());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr2[4] = HashtagTextViewBindings.onHashtagClick(
        ((InfoHashtagsModel) this.viewModel).onHashtagClick());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr2[5] = HashtagTextViewBindings.onMentionClick(
        ((InfoHashtagsModel) this.viewModel).onMentionClick());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodeArr2[6] = HashtagTextViewBindings.onLinkClick(
        ((InfoHashtagsModel) this.viewModel).onLinkClick());
    // Turns URL detection on unconditionally, whatever the model returns.
    nodeArr2[7] = HashtagTextViewBindings.linkifyUrls(Boolean.valueOf(true));
    // Text past four lines is cut. No ellipsize is set here, unlike the two-line title in the info
    // card.
    nodeArr2[8] = LayoutFactory.maxLines(Integer.valueOf(4));
    // Android TextViews pass touches to ClickableSpan links only when a movement method such as
    // LinkMovementMethod is installed. The click bindings above rely on this entry if they work
    // through spans.
    nodeArr2[9] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
    // The ten entries become the attributes of a single hashtag text view, which is the
    // container's fifth node.
    nodeArr[4] = HashtagTextViewBindings.hashtagTextView(nodeArr2);
    return LayoutFactory.linearLayout(nodeArr);
  }
}
