/*
 * Builds the review text area with its add-photos controls: a relative layout holding a plain edit
 * text, a hashtag edit text and a large add-photos button, followed by a compact
 * ReviewPhotosButtonLayout bound to the same ReviewPageModel. Both editors share one
 * CompositeProperty of text settings, including relative rules that anchor the text to the large
 * button's style, so the button node is built before the text. Which editor shows follows
 * isHashtagEditingEnabled() through opposite visibility toggles, and the two photo buttons follow
 * showLargeAddPhotosButton() and showCompactAddPhotosButton(). The model is resolved lazily, and
 * each later null check does nothing once the field is set.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditTextBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingListeners;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NodeStyle;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleSpec;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewPhotosLayout extends ViewModelBinder<ReviewPageModel> {
    @Override
    public final PropertyNode getLayout() {
        Node[] buttonProperties = new Node[9];
        // Width and height both use the FAB size, unlike the wrap-content width of the compact
        // button in ReviewPhotosButtonLayout.
        buttonProperties[0] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
        buttonProperties[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
        buttonProperties[2] = LayoutFactory.backgroundDrawable(RippleFactory.createRipple());
        // Resolve the view model lazily from the binder's type argument.
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Uses the same model transition name as the compact button, so both photo buttons carry
        // one name.
        buttonProperties[3] = LayoutFactory.transitionName(this.viewModel.getPhotoTransitionName());
        buttonProperties[4] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.forVerb(21), null),
                new Rule(AttributeIds.forVerb(15), null));
        EventCode addPhotosVeType = EventCode.ADD_PHOTOS;
        ParamsBuilder2 addPhotosBuilder = Ue3LoggingParams.builder();
        // Setting clientLeafVe before build() gives the params the leaf VE that the check below
        // looks for when server ei and ved are empty.
        addPhotosBuilder.clientLeafVe = addPhotosVeType;
        Ue3LoggingParams addPhotosParams = addPhotosBuilder.build();
        // Logs only when all three identifiers are missing; the params are bound afterward either
        // way.
        if (Strings.isNullOrEmpty(addPhotosParams.serverEi) && Strings.isNullOrEmpty(addPhotosParams.serverVed)
                && addPhotosParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        buttonProperties[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, addPhotosParams,
                BindingListeners.DEFAULT);
        buttonProperties[6] = LayoutFactory.hint(AndroidResource.cachedString(R.string.ADD_PHOTOS_BUTTON));
        Node[] iconProperties = new Node[2];
        // Holds -1, Android's MATCH_PARENT value, reused for the text and root widths further
        // down.
        Integer matchParent = -1;
        iconProperties[0] = LayoutFactory.layoutWidth(matchParent);
        iconProperties[1] = LayoutFactory.gravity(Integer.valueOf(17));
        // Passes false to the shared builder, where the compact button passes true, along with a
        // full-width icon frame.
        buttonProperties[7] = ReviewLayout.buildAddPhotosLayout(false, iconProperties);
        // Repeats the lazy model check; after an earlier block has set the field, this and each
        // later such block do nothing.
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The large button's visibility follows showLargeAddPhotosButton(); the compact button at
        // the end follows showCompactAddPhotosButton().
        buttonProperties[8] = LayoutFactory.visibilityToggleVisible(this.viewModel.showLargeAddPhotosButton());
        // Built before the text properties because the text's relative rules below need this
        // node's style as their anchor.
        PropertyNode addPhotosButton = LayoutFactory.linearLayoutBinder(buttonProperties);
        // These seventeen nodes become one CompositeProperty shared by the plain and the hashtag
        // editor, so any change here affects both.
        Node[] textProperties = new Node[17];
        // The minimum height is the FAB size, so the text area is at least as tall as the large
        // button.
        textProperties[0] = LayoutFactory.minHeight(Dimensions.fabSize());
        Integer wrapContent = -2;
        textProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        textProperties[2] = LayoutFactory.layoutWidth(matchParent);
        textProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        // 0.0 is whole, so this margin is the literal 1, which is (0 << 8) | 1.
        textProperties[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        textProperties[5] = LayoutFactory.gravity(Integer.valueOf(8388691));
        textProperties[6] = LayoutFactory.imageBinding(ReviewPageModel.PAGE_BINDINGS);
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text comes from the model's review text; the next entry binds its afterTextChanged
        // handler, called with ViewModelFactory.placeholder() as the argument.
        textProperties[7] = LayoutFactory.text(this.viewModel.getReviewText().getText());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[8] = LayoutFactory.textOff(this.viewModel.getReviewText()
                .afterTextChanged(ViewModelFactory.placeholder()));
        textProperties[9] = LayoutFactory.inputType(Integer.valueOf(147457));
        textProperties[10] = Typography.subheadStyle();
        textProperties[11] = LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_grey_500));
        textProperties[12] = LayoutFactory.imeOptions(Integer.valueOf(6));
        // This one true value is used both for alignWithParentIfMissing and for
        // focusableInTouchMode on the relative layout.
        Boolean enabled = true;
        textProperties[13] = LayoutFactory.alignWithParentIfMissing(enabled);
        RuleSpec[] textRules = new RuleSpec[3];
        textRules[0] = new Rule(AttributeIds.forVerb(20), null);
        textRules[1] = new Rule(AttributeIds.forVerb(15), null);
        // Anchor the text to the add-photos button, creating its style when it has none yet.
        NodeStyle buttonStyle = PropertyContainer.findStyle(addPhotosButton.children, addPhotosButton.childCount);
        if (buttonStyle == null) {
            if (addPhotosButton.style == null) {
                addPhotosButton.style = addPhotosButton.createStyle();
            }
            buttonStyle = addPhotosButton.style;
        }
        // The text's placement depends on the large button staying a child of the same relative
        // layout; both are passed together to relativeLayoutBinder at the root.
        textRules[2] = new Rule(AttributeIds.forVerb(16), buttonStyle);
        textProperties[14] = LayoutFactory.relativeLayoutRules(textRules);
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[15] = LayoutFactory.viewModel(((ReviewPageModel) this.viewModel).getPageRef());
        EventCode reviewTextVeType = EventCode.REVIEW_TEXT;
        ParamsBuilder2 reviewTextBuilder = Ue3LoggingParams.builder();
        // Same logging pattern as the add-photos button, here under REVIEW_TEXT for the text
        // field.
        reviewTextBuilder.clientLeafVe = reviewTextVeType;
        Ue3LoggingParams reviewTextParams = reviewTextBuilder.build();
        if (Strings.isNullOrEmpty(reviewTextParams.serverEi) && Strings.isNullOrEmpty(reviewTextParams.serverVed)
                && reviewTextParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        textProperties[16] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, reviewTextParams,
                BindingListeners.DEFAULT);
        // This single instance is appended to both editTextProperties and hashtagProperties.
        CompositeProperty textStyle = new CompositeProperty(textProperties);
        Node[] editTextProperties = new Node[3];
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The plain editor uses the gone-toggle on isHashtagEditingEnabled(), while the hashtag
        // editor below uses the visible-toggle on the same flag.
        editTextProperties[0] = LayoutFactory.visibilityToggleGone(this.viewModel.isHashtagEditingEnabled());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both editors take their hint from getReviewText().getHint(): here as the node's view
        // model, below through HashtagEditTextBindings.hintText.
        editTextProperties[1] = LayoutFactory.viewModel(this.viewModel.getReviewText().getHint());
        editTextProperties[2] = textStyle;
        PropertyNode editText = LayoutFactory.editTextBinder(editTextProperties);
        Node[] hashtagProperties = new Node[5];
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagProperties[0] = LayoutFactory.visibilityToggleVisible(this.viewModel.isHashtagEditingEnabled());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagProperties[1] = HashtagEditTextBindings.hintText(this.viewModel.getReviewText().getHint());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagProperties[2] = HashtagEditTextBindings.hashtagSupport(this.viewModel.getHashtagSupport());
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The hashtag editor's view id comes from the model rather than from a fixed resource.
        hashtagProperties[3] = LayoutFactory.id(this.viewModel.getHashtagEditTextId());
        hashtagProperties[4] = textStyle;
        PropertyNode hashtagEditText = HashtagEditTextBindings.hashtagEditText(hashtagProperties);
        Node[] rootProperties = new Node[6];
        rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        rootProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
        // The relative layout lists both editors before the add-photos button and is made
        // focusable in touch mode with the shared true flag.
        rootProperties[3] = LayoutFactory.relativeLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.descendantFocusability(Integer.valueOf(131072)),
                LayoutFactory.focusableInTouchMode(enabled), editText, hashtagEditText, addPhotosButton);
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // mergeNodes chooses between two bottom margins by useCompactSpacing(): the first is the
        // literal 1 from 0.0, the second 3073, which is (12 << 8) | 1.
        rootProperties[4] = Evaluators.mergeNodes(this.viewModel.useCompactSpacing(),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        ReviewPhotosButtonLayout photosButtonLayout = new ReviewPhotosButtonLayout();
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The captured model becomes the child binder's source, so the compact button reads the
        // same ReviewPageModel instance as this layout.
        ReviewPageModel pageModel = this.viewModel;
        Node[] photosButtonProperties = new Node[1];
        if (this.viewModel == null) {
            Type type = getViewModelType();
            this.viewModel = (ReviewPageModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The compact button's visibility uses the visible-toggle on showCompactAddPhotosButton(),
        // the counterpart of the large button's toggle.
        photosButtonProperties[0] = LayoutFactory.visibilityToggleVisible(this.viewModel.showCompactAddPhotosButton());
        rootProperties[5] = LayoutFactory.bindingWithSource(photosButtonLayout, pageModel, photosButtonProperties);
        return LayoutFactory.linearLayoutBinder(rootProperties);
    }
}
