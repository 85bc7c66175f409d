/*
 * Builds the view tree for a details card bound to a ConstellationDetailsModel: a root frame holds
 * the card and, after it, a circular avatar whose negative top margin is half its height. The card
 * stacks a text block (title, description and hashtag text), then a row of four ChipLayout chips
 * with a progress indicator, then a disclaimer frame, a loading spacer and a divider. Each
 * sub-tree is filled into a Node array and wrapped by a binder before it is placed in its parent's
 * array. Model values come from cachedViewModel, which is filled on first use from the resolved
 * type argument, and the isEditable(), isLoading() and getUrl() flags switch parts of the tree.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagExpandingOption;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagTextViewBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ConstellationDetailsLayout3 extends ViewModelBinder<ConstellationDetailsModel> {
    // Packed dp values: whole numbers as (dp << 8) | 1, otherwise dp * 128 rounded, shifted and | 0x11.
    private static final Dimension shadowEffect = new DimensionValue(!DoubleMath.isMathematicalInteger((double)8.0) ? (DoubleMath.roundToInt((double)1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049);
    /**
     * 44 dp, packed as 11265, which is (44 << 8) | 1. It sizes both the circular mask and the
     * image inside it.
     */
    private static final Dimension avatarSize = new DimensionValue(!DoubleMath.isMathematicalInteger((double)44.0) ? (DoubleMath.roundToInt((double)5632.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 11265);
    /**
     * Built from 44 dp and 4 dp through SumFloatSpec. Read as their sum, that is 48 dp, which
     * sizes the oval frame behind the avatar and also drives that frame's negative top margin.
     */
    private static final Dimension avatarShape;
    static {
        Dimension[] summands = new Dimension[2];
        summands[0] = new DimensionValue(!DoubleMath.isMathematicalInteger((double)44.0) ? (DoubleMath.roundToInt((double)5632.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 11265);
        summands[1] = new DimensionValue(!DoubleMath.isMathematicalInteger((double)4.0) ? (DoubleMath.roundToInt((double)512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
        avatarShape = new SumFloatSpec(summands, summands);
    }
    @Override
    protected final PropertyNode getLayout() {
        // The avatar frame is a direct child of the root, not of the card. Its last entry is the
        // circular mask that holds the image.
        Node[] avatarFrame = new Node[5];
        Integer one = 1;
        avatarFrame[0] = LayoutFactory.layoutGravity(one);
        // The frame takes avatarShape while the mask inside takes avatarSize. With the sum at 48
        // dp, a 2 dp band of the filled oval stays around the 44 dp image on each side.
        avatarFrame[1] = LayoutFactory.layoutSize((Sizeable) avatarShape);
        ColorValue2 avatarColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        avatarFrame[2] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), avatarColor, Paint.Style.FILL, null));
        Dimension avatarOffset = avatarShape;
        Float negativeHalf = -0.5f;
        // The margin is avatarShape scaled by -0.5, so at 48 dp it is -24 dp. This pulls the frame
        // up by half its own height, so it straddles the root's top edge.
        avatarFrame[3] = LayoutFactory.layoutMarginTop(new ScaledFloatSpec(new Object[]{avatarOffset, negativeHalf}, avatarOffset, negativeHalf));
        Node[] avatarMask = new Node[3];
        avatarMask[0] = LayoutFactory.layoutSize((Sizeable) avatarSize);
        Integer center = 17;
        avatarMask[1] = LayoutFactory.layoutGravity(center);
        // This is the lazy fallback repeated before every model read below. If no model is cached
        // yet, a default is created from the raw class of the resolved type argument and stored,
        // so each later check finds it and the same instance is read throughout the method.
        ConstellationDetailsModel viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        // The header image is read first. The WebImageView binder at avatarMask[2] takes it as its
        // source and imageProperties as the image view's own properties.
        ImageModel headerImage = viewModel.getDetailsHeader();
        Node[] imageProperties = new Node[3];
        imageProperties[0] = LayoutFactory.layoutSize((Sizeable) avatarSize);
        imageProperties[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        imageProperties[2] = LayoutFactory.bind(viewModel.getLayout());
        avatarMask[2] = WebImageView.newBinder(headerImage, imageProperties);
        // The mask node is the frame's last entry. It holds the 44 dp image centered inside the
        // larger oval frame.
        avatarFrame[4] = CircularMaskedLinearLayout.newFactory(avatarMask);
        PropertyNode avatar = LayoutFactory.frameLayoutBinder(avatarFrame);
        // This is the text block. Its last three entries are the title, the description and the
        // hashtag view, in that order, inside 20 dp (5121) start and end padding.
        Node[] cardContent = new Node[9];
        Integer wrapContent = -2;
        cardContent[0] = LayoutFactory.layoutWidth(wrapContent);
        cardContent[1] = LayoutFactory.layoutHeight(wrapContent);
        cardContent[2] = LayoutFactory.orientation(one);
        cardContent[3] = LayoutFactory.gravity(center);
        DimensionValue contentPaddingStart = new DimensionValue(!DoubleMath.isMathematicalInteger((double)20.0) ? (DoubleMath.roundToInt((double)2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121);
        cardContent[4] = LayoutFactory.paddingStart(contentPaddingStart);
        DimensionValue contentPaddingEnd = new DimensionValue(!DoubleMath.isMathematicalInteger((double)20.0) ? (DoubleMath.roundToInt((double)2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121);
        cardContent[5] = LayoutFactory.paddingEnd(contentPaddingEnd);
        Node[] title = new Node[8];
        title[0] = LayoutFactory.layoutWidth(wrapContent);
        title[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer four = 4;
        title[2] = LayoutFactory.textAlignment(four);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        // The title text comes from getId(). It shows at most four lines and is ellipsized at the
        // end past that.
        title[3] = LayoutFactory.text(viewModel.getId());
        title[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline5));
        ColorValue2 titleColor = AndroidResource.cachedColor(R.color.google_grey900);
        title[5] = LayoutFactory.textColor(titleColor);
        title[6] = LayoutFactory.maxLines(four);
        title[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        cardContent[6] = LayoutFactory.textViewBinder(title);
        Node[] description = new Node[10];
        description[0] = LayoutFactory.layoutWidth(wrapContent);
        description[1] = LayoutFactory.layoutHeight(wrapContent);
        // The description gets 2 dp (513) of padding above and below.
        DimensionValue descriptionPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger((double)2.0) ? (DoubleMath.roundToInt((double)256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513);
        description[2] = LayoutFactory.paddingTop(descriptionPaddingTop);
        DimensionValue descriptionPaddingBottom = new DimensionValue(!DoubleMath.isMathematicalInteger((double)2.0) ? (DoubleMath.roundToInt((double)256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513);
        description[3] = LayoutFactory.paddingBottom(descriptionPaddingBottom);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }

        // The UE3 logging parameters for the description come from getOwner(). They are attached
        // through a raw Evaluators expression with a no-op listener, not through a LayoutFactory
        // helper.
        Ue3LoggingParams descriptionLogging = viewModel.getOwner();
        description[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, descriptionLogging, NoOpBindingListener.noOpListener);
        description[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        description[6] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        ColorValue2 descriptionColor = AndroidResource.cachedColor(R.color.mod_grey650);
        description[7] = LayoutFactory.textColor(descriptionColor);
        description[8] = LayoutFactory.textAlignment(four);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        description[9] = LayoutFactory.text(viewModel.getDescription());
        cardContent[7] = LayoutFactory.textViewBinder(description);
        // The hashtag view has 18 entries and is wrapped by hashtagBinder, not textViewBinder.
        // That binder builds the view that also receives the HashtagTextViewBindings support,
        // formatter and click properties set here.
        Node[] hashtags = new Node[18];
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        Boolean urlMissing = viewModel.getUrl();
        // getUrl() is negated before it reaches visibilityToggleGone. This view's visibility
        // therefore follows the opposite of the value that hashtags[16] uses for its click-handler
        // flag.
        urlMissing = Evaluators.not(urlMissing);
        hashtags[0] = LayoutFactory.visibilityToggleGone(urlMissing);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        hashtags[1] = HashtagTextViewBindings.hashtagSupport(viewModel.getHashtagsView());
        hashtags[2] = LayoutFactory.layoutWidth(wrapContent);
        hashtags[3] = LayoutFactory.layoutHeight(wrapContent);
        hashtags[4] = LayoutFactory.gravity(center);
        // The hashtag view gets 12 dp (3073) of padding above and below, 3 dp (769) of
        // line-spacing padding, and at most three lines.
        DimensionValue hashtagsPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger((double)12.0) ? (DoubleMath.roundToInt((double)1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073);
        hashtags[5] = LayoutFactory.paddingTop(hashtagsPaddingTop);
        DimensionValue hashtagsPaddingBottom = new DimensionValue(!DoubleMath.isMathematicalInteger((double)12.0) ? (DoubleMath.roundToInt((double)1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073);
        hashtags[6] = LayoutFactory.paddingBottom(hashtagsPaddingBottom);
        hashtags[7] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        ColorValue2 hashtagsColor = AndroidResource.cachedColor(R.color.google_grey800);
        hashtags[8] = LayoutFactory.textColor(hashtagsColor);
        DimensionValue lineSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger((double)3.0) ? (DoubleMath.roundToInt((double)384.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 769);
        hashtags[9] = LayoutFactory.lineSpacingPadding(lineSpacing, false);
        hashtags[10] = LayoutFactory.maxLines(Integer.valueOf(3));
        hashtags[11] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
        // The view starts COLLAPSED. LinkMovementMethod is set so clickable spans in the text can
        // receive taps.
        hashtags[12] = HashtagTextViewBindings.expandingOption(HashtagExpandingOption.COLLAPSED);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        // Click handling and text formatting come from two separate model objects,
        // getHashtagModel() and getButtonModel().
        hashtags[13] = HashtagTextViewBindings.clickHandler(viewModel.getHashtagModel());
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        hashtags[14] = HashtagTextViewBindings.textFormatter(viewModel.getButtonModel());
        Boolean alwaysEnabled = true;
        hashtags[15] = HashtagTextViewBindings.clickHandlerEnabled(alwaysEnabled);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        Boolean hasUrl = viewModel.getUrl();
        // getUrl() is read again here. The check above finds the cached model, so this reads the
        // same instance whose value was negated for hashtags[0].
        hashtags[16] = HashtagTextViewBindings.clickHandlerEnabled(hasUrl);
        hashtags[17] = LayoutFactory.textAlignment(four);
        cardContent[8] = HashtagTextViewBindings.hashtagBinder(hashtags);
        PropertyNode cardInside = LayoutFactory.linearLayoutBinder(cardContent);
        // The progress indicator is shown through visibilityToggleVisible on isEditable() and
        // takes the row's full height. It has Dimensions.tinySize() padding on all four sides, and
        // styledGroup builds it with the viewbinder_gmmprogressbar_internal layout resource.
        Node[] progressBar = new Node[7];
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        Boolean editable = viewModel.isEditable();
        progressBar[0] = LayoutFactory.visibilityToggleVisible(editable);
        progressBar[1] = LayoutFactory.layoutWidth(wrapContent);
        Integer matchParent = -1;
        progressBar[2] = LayoutFactory.layoutHeight(matchParent);
        progressBar[3] = LayoutFactory.paddingTop(Dimensions.tinySize());
        progressBar[4] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        progressBar[5] = LayoutFactory.paddingStart(Dimensions.tinySize());
        progressBar[6] = LayoutFactory.paddingEnd(Dimensions.tinySize());
        PropertyNode gmmprogressbarInternal = LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, progressBar);
        // This is the chip row. In linear-layout order its children are the actionThree chip, the
        // actionFour chip, the frame around actionOne, the progress indicator and the actionTwo
        // chip.
        Node[] button = new Node[11];
        button[0] = LayoutFactory.layoutHeight(wrapContent);
        button[1] = LayoutFactory.layoutWidth(wrapContent);
        Integer zero = 0;
        button[2] = LayoutFactory.orientation(zero);
        // The row gets 20 dp (5121) of padding at start and end and 4 dp (1025) on top. No bottom
        // padding is set.
        Dimension rowPaddingStart = new DimensionValue(!DoubleMath.isMathematicalInteger((double)20.0) ? (DoubleMath.roundToInt((double)2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121);
        button[3] = LayoutFactory.paddingStart(rowPaddingStart);
        Dimension rowPaddingEnd = new DimensionValue(!DoubleMath.isMathematicalInteger((double)20.0) ? (DoubleMath.roundToInt((double)2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 5121);
        button[4] = LayoutFactory.paddingEnd(rowPaddingEnd);
        Dimension rowPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger((double)4.0) ? (DoubleMath.roundToInt((double)512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025);
        button[5] = LayoutFactory.paddingTop(rowPaddingTop);
        // Each action gets its own ChipLayout instance, bound through bindingWithSourceAndDefault
        // to the matching getActionX() value of the model.
        ChipLayout actionThreeChip = new ChipLayout();
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        button[6] = LayoutFactory.bindingWithSourceAndDefault(actionThreeChip, viewModel.getActionThree());
        ChipLayout actionFourChip = new ChipLayout();
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        button[7] = LayoutFactory.bindingWithSourceAndDefault(actionFourChip, viewModel.getActionFour());
        // actionOne sits in its own frame so that it can carry a visibility toggle. The frame uses
        // visibilityToggleGone on isEditable(), the same flag the progress indicator feeds to
        // visibilityToggleVisible, so one value switches both.
        Node[] actionOneFrame = new Node[3];
        ChipLayout actionOneChip = new ChipLayout();
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        actionOneFrame[0] = LayoutFactory.bindingWithSourceAndDefault(actionOneChip, viewModel.getActionOne());
        // isMathematicalInteger(0.0) is true, so the packed value is (0 << 8) | 1 = 1, which means
        // zero padding.
        DimensionValue actionOnePadding = new DimensionValue(!DoubleMath.isMathematicalInteger((double)0.0) ? (DoubleMath.roundToInt((double)0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1);
        actionOneFrame[1] = LayoutFactory.padding((Object) actionOnePadding);
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        Boolean editableForActionOne = viewModel.isEditable();
        actionOneFrame[2] = LayoutFactory.visibilityToggleGone(editableForActionOne);
        button[8] = LayoutFactory.frameLayoutBinder(actionOneFrame);
        // The progress indicator built earlier goes here, between the actionOne frame and the
        // actionTwo chip.
        button[9] = gmmprogressbarInternal;
        ChipLayout actionTwoChip = new ChipLayout();
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        button[10] = LayoutFactory.bindingWithSourceAndDefault(actionTwoChip, viewModel.getActionTwo());
        PropertyNode chipRow = LayoutFactory.linearLayoutBinder(button);
        // The card is full width and wraps its height. In order, its children are the text block,
        // the chip row, the disclaimer frame, the loading spacer and the divider.
        Node[] card = new Node[12];
        card[0] = LayoutFactory.layoutHeight(wrapContent);
        card[1] = LayoutFactory.layoutWidth(matchParent);
        // This is 36 dp (9217). With the 48 dp avatar frame shifted up 24 dp, the avatar reaches
        // 24 dp down into the root, which leaves 12 dp between the avatar's bottom and the title.
        DimensionValue cardPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger((double)36.0) ? (DoubleMath.roundToInt((double)4608.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 9217);
        card[2] = LayoutFactory.paddingTop(cardPaddingTop);
        card[3] = LayoutFactory.layoutGravity(Integer.valueOf(81));
        card[4] = LayoutFactory.orientation(one);
        card[5] = LayoutFactory.gravity(center);
        ColorValue2 cardColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        // The filled background shape takes shadowEffect (8 dp, packed as 2049) and four boolean
        // flags through ShapeFactory, and it is filled with the same color as the avatar's oval.
        card[6] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(shadowEffect, true, true, false, false), cardColor, Paint.Style.FILL, null));
        card[7] = cardInside;
        card[8] = chipRow;
        // The disclaimer frame holds a ConditionalNode on the negation of isLoading() with no
        // child nodes of its own, plus a LocationHistoryDisclaimerLayout bound to getCountModel().
        Node[] disclaimerFrame = new Node[2];

        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        Boolean loading = viewModel.isLoading();
        Node[] noChildren = new Node[0];
        Boolean notLoading = Evaluators.not(loading);
        disclaimerFrame[0] = new ConditionalNode(notLoading, true, noChildren);
        LocationHistoryDisclaimerLayout disclaimerLayout = new LocationHistoryDisclaimerLayout();
        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }
        disclaimerFrame[1] = LayoutFactory.bindingWithSourceAndDefault(disclaimerLayout, viewModel.getCountModel());
        card[9] = LayoutFactory.frameLayoutBinder(disclaimerFrame);
        // This is a 16 dp (4097) full-width spacer whose visibilityToggleGone takes isLoading()
        // directly. The disclaimer condition takes the same flag negated.
        Node[] loadingSpacer = new Node[3];

        viewModel = (ConstellationDetailsModel)this.cachedViewModel;
        if (viewModel == null) {
            Type type = this.resolveViewModelType();
            Class modelClass = (type instanceof ParameterizedType) ? ((Class)((ParameterizedType)type).getRawType()) : ((Class)type);
            viewModel = (ConstellationDetailsModel)ViewModelFactory.create(modelClass);
            this.cachedViewModel = viewModel;
        }

        Boolean loadingForSpacer = viewModel.isLoading();

        loadingSpacer[0] = LayoutFactory.visibilityToggleGone(loadingForSpacer);
        DimensionValue spacerHeight = new DimensionValue(!DoubleMath.isMathematicalInteger((double)16.0) ? (DoubleMath.roundToInt((double)2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097);
        loadingSpacer[1] = LayoutFactory.layoutHeightSize((Sizeable) spacerHeight);
        loadingSpacer[2] = LayoutFactory.layoutWidth(matchParent);
        card[10] = LayoutFactory.frameLayoutBinder(loadingSpacer);

        card[11] = DividerViews.horizontalDivider();
        PropertyNode detailsCard = LayoutFactory.linearLayoutBinder(card);
        // The root holds the card and then the avatar. A FrameLayout draws later children over
        // earlier ones, so the avatar is painted on top of the card where they overlap.
        Node[] root = new Node[8];
        root[0] = LayoutFactory.layoutHeight(wrapContent);
        root[1] = LayoutFactory.layoutWidth(matchParent);
        Dimension cardOffset = shadowEffect;
        Float negativeOne = -1.0f;
        // The margin is shadowEffect scaled by -1, which is -8 dp, shifting the whole block up by
        // the same 8 dp that the card's shape spec uses.
        root[2] = LayoutFactory.layoutMarginTop(new ScaledFloatSpec(new Object[]{cardOffset, negativeOne}, cardOffset, negativeOne));
        root[3] = LayoutFactory.gravity(center);
        // Resource id 0 means the root paints no background of its own.
        root[4] = LayoutFactory.backgroundRes(zero);
        Boolean clip = false;
        // clipChildren is false so the avatar frame, which its negative top margin pushes above
        // the root's top edge, can still draw outside the root's bounds.
        root[5] = LayoutFactory.clipChildren(clip);
        root[6] = detailsCard;
        root[7] = avatar;
        PropertyNode frameLayout = LayoutFactory.frameLayoutBinder(root);
        return frameLayout;
    }
}
