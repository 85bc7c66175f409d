/*
 * Builds, as a tree of curvular nodes, the card that shows one contribution item. The card holds a
 * circular photo, a title and subtitle with an overflow menu, a read-only star row, an interactive
 * star bar, an action link, a review text field with send, expand and progress controls, and a
 * note echoing a shared review. Values flow from ContributionItemModel getters into text, image
 * URL, rating and visibility nodes. User input flows back through the model's click handlers, its
 * star listener and its text-change listener. Sections are shown or hidden by model flags and
 * presence checks, so the set of nodes stays the same. Four static fields are shared by every
 * instance: three logging event codes and one Placeholder bound to the review field's text.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.drawables.KeyedDrawable;
import com.google.android.apps.gmm.base.bindings.ve.ClickTracking;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.FiveStarLayout;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Binds a ContributionItemModel, so getViewModel() in getLayout returns that model type.
 * Visibility rules worth knowing before editing: the whole card follows isCardVisible. The
 * read-only stars show only when getRating differs from 0.0F. The interactive star bar follows
 * isRatingBarVisible. The editor frame and the progress/submitted slot both follow hasRating. The
 * shared-review block needs both getSubmittedReview and getSharedReviewText to be present. The
 * title block's end padding is picked by Evaluators.conditional: 2049 (8 × 256 + 1) when a
 * subtitle is present, else 14337 (56 × 256 + 1), which leaves more room beside the overflow menu.
 */
public class ReviewContributionLayout extends ViewModelBinder<ContributionItemModel> {

    /**
     * Logging tag for the small text that appears beside the stars while isRatingSubmitted holds;
     * that text sits in the same frame as the rating progress bar, so the two are layered and each
     * relies on its own model flag.
     */
    private static final EventCode ratingSubmittedEvent = EventCode.RATING_SUBMITTED_TEXT;

    /**
     * A single Placeholder, static and therefore shared by every binder of this class, passed to
     * textBinding on the review EditText; getLayout reuses this one object on every call instead
     * of creating a new one.
     */
    private static final Placeholder placeholder = new Placeholder();

    /**
     * Logging tag for the fullscreen icon in the editor's 48 dp button slot; that icon is visible
     * only while isExpandVisible holds, and its click is routed to onExpandClick.
     */
    private static final EventCode expandButtonEvent = EventCode.EXPAND_BUTTON;

    /**
     * Logging tag for the review EditText. That field starts from getReviewText and reports each
     * edit through reviewTextChangedListener, with the typed text as argument. Its inputType
     * 147457 is TYPE_CLASS_TEXT (1) plus CAP_SENTENCES (16384) plus MULTI_LINE (131072). Its
     * imeOptions 6 is IME_ACTION_DONE.
     */
    private static final EventCode reviewTextEvent = EventCode.REVIEW_TEXT_FIELD;


    /**
     * Rebuilds the whole node tree on each call and returns the root CardView node.
     * editorBackground is created first because the same object is used twice: as the only key of
     * the KeyedDrawable and as its drawable. In the editor frame, that background ImageView sits
     * under a horizontal row. In the row, the text field takes layout weight 1 of the width, and a
     * 48 dp frame holds the send icon, the expand icon and a 24 dp progress bar stacked on one
     * another. Each of the three is gated by its own model flag (isSendVisible, isExpandVisible,
     * isReviewSubmitting).
     */
    @Override
    protected final PropertyNode getLayout() {
        // White rounded box with a grey outline, inset so it sits behind the review field and its buttons
        DrawableValue editorBackground = DrawableFactory.inset(ShapeDrawables.strokedRoundRect(AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                AndroidResource.cachedColor(R.color.qu_grey_400),
                DimensionValue.fromDp(1.0), DimensionValue.fromDp(6.0)),
                DimensionValue.fromDp(0.0), DimensionValue.fromDp(4.0),
                DimensionValue.fromDp(8.0), DimensionValue.fromDp(4.0));
        // Each inline DimensionValue is a ternary on a constant. For 4.0, isMathematicalInteger is
        // true, so the else branch gives 1025, which is 4 × 256 + 1. Likewise 12.0 gives 3073,
        // 40.0 gives 10241 and 0.0 gives 1. Text sizes follow the same form with low byte 2, so
        // 14.0 gives 3586. The other branch, taken only for a fractional value, would round value
        // × 128, keep 24 bits, shift left 8 and OR in 0x11 or 0x12. Android constants used: -1 is
        // MATCH_PARENT, -2 is WRAP_CONTENT, and orientation 0/1 is horizontal/vertical. Gravity
        // 8388691 is START (8388611) | BOTTOM (80), and textAlignment 5 is VIEW_START.
        return new ViewTypeNode(CardView.class, new Node[] {
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.visibility(getViewModel().isCardVisible()),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.marginLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.marginRight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                Evaluators.property(CompatProperty.CARD_CORNER_RADIUS, new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                        NoOpBindingListener.INSTANCE),
                Evaluators.property(CompatProperty.CARD_ELEVATION, new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                        NoOpBindingListener.INSTANCE),
                Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.qu_grey_white_1000),
                        NoOpBindingListener.INSTANCE),
                LayoutFactory.linearLayout(
                        LayoutFactory.orientation(Integer.valueOf(0)),
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                        VisualElements.of(EventCode.CONTRIBUTION_CARD),
                        // Photo column
                        LayoutFactory.frameLayout(
                                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                                LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                LayoutFactory.onClick(getViewModel().onTitleClick()),
                                LayoutFactory.contentDescription((CharSequence) getViewModel().getTitle()),
                                ViewBindings.visualElement(getViewModel().getLoggingParams(), EventCode.CARD_PHOTO),
                                CircularMaskedLinearLayout.newFactory(new Node[] {
                                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                                        WebImageView.webImageView(new Node[] {
                                                WebImageView.imageUrl(getViewModel().getImageUrl()),
                                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
                                                LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                                                        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                                                LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
                                                        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)) }) })),
                        LayoutFactory.linearLayout(
                                LayoutFactory.orientation(Integer.valueOf(1)),
                                LayoutFactory.layoutWidth(Integer.valueOf(0)),
                                LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                                LayoutFactory.relativeLayout(
                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                        OverflowMenu.overflowMenu(getViewModel().getOverflowMenu(), new Node[] {
                                                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                                                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                                LayoutFactory.layoutRules(new ValueBinding[] { new Rule(AttributeIds.of(21), null) }),
                                                ViewBindings.visualElement(getViewModel().getLoggingParams(), EventCode.OVERFLOW_MENU) }),
                                        LayoutFactory.linearLayout(
                                                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                                Evaluators.conditional(Evaluators.isPresent(getViewModel().getSubtitle()),
                                                        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                                        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                                                                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337))),
                                                LayoutFactory.layoutRules(new ValueBinding[] { new Rule(AttributeIds.of(20), null) }),
                                                LayoutFactory.orientation(Integer.valueOf(1)),
                                                LayoutFactory.textView(
                                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                                        LayoutFactory.typeface(Typography.TITLE_TYPEFACE),
                                                        Typography.black87Color(),
                                                        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                                                                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                                                        LayoutFactory.text(getViewModel().getTitle()),
                                                        LayoutFactory.textAlignment(Integer.valueOf(5)),
                                                        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                                                        LayoutFactory.singleLine(Boolean.valueOf(true)),
                                                        LayoutFactory.onClick(getViewModel().onTitleClick()),
                                                        LayoutFactory.maxLines(Integer.valueOf(2)),
                                                        LayoutFactory.background(Typography.primaryTextProperty())),
                                                LayoutFactory.linearLayout(
                                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                                        LayoutFactory.orientation(Integer.valueOf(0)),
                                                        LayoutFactory.textView(
                                                                LayoutFactory.text(getViewModel().getSubtitle()),
                                                                LayoutFactory.typeface(Typography.BODY_TYPEFACE),
                                                                Typography.black54Color(),
                                                                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                                                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                                                LayoutFactory.singleLine(Boolean.valueOf(true)),
                                                                LayoutFactory.ellipsize(TextUtils.TruncateAt.END))),
                                                LayoutFactory.linearLayout(
                                                        LayoutFactory.orientation(Integer.valueOf(0)),
                                                        LayoutFactory.width(ConstantLayoutSize.MATCH_PARENT),
                                                        LayoutFactory.height(ConstantLayoutSize.WRAP_CONTENT),
                                                        LayoutFactory.gravity(Integer.valueOf(8388691)),
                                                        new ViewTypeNode(FiveStarView.class, new Node[] {
                                                                LayoutFactory.visibleIf(Evaluators.notEqual((Object) getViewModel().getRating(), (Object) Float.valueOf(0.0F))),
                                                                LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                                                                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                                                                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                                                                        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                                                                Evaluators.property(FiveStarProperties.FIVE_STAR_COUNT, getViewModel().getRating(),
                                                                        NoOpBindingListener.INSTANCE),
                                                                Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, FiveStarProperties2.DEFAULT,
                                                                        NoOpBindingListener.INSTANCE) }),
                                                        LayoutFactory.frameLayout(
                                                                LayoutFactory.size(ConstantLayoutSize.WRAP_CONTENT),
                                                                LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                                                                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                                                LayoutFactory.visibility(getViewModel().hasRating()),
                                                                LayoutFactory.include(R.layout.viewbinder_gmmprogressbar_internal, new Node[] {
                                                                        LayoutFactory.visibility(getViewModel().isRatingSubmitting()),
                                                                        LayoutFactory.size((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                                                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)) }),
                                                                LayoutFactory.textView(
                                                                        LayoutFactory.visibility(getViewModel().isRatingSubmitted()),
                                                                        LayoutFactory.textRes(UgcConstants.RATING_SUBMITTED),
                                                                        LayoutFactory.size(ConstantLayoutSize.WRAP_CONTENT),
                                                                        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                                                                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                                                        LayoutFactory.textAlignment(Integer.valueOf(5)),
                                                                        Typography.black54Color(),
                                                                        ViewBindings.visualElement(getViewModel().getLoggingParams(), ratingSubmittedEvent)))))),
                                // Rating bar for an unrated place
                                LayoutFactory.linearLayout(
                                        LayoutFactory.orientation(Integer.valueOf(1)),
                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                        LayoutFactory.visibility(getViewModel().isRatingBarVisible()),
                                        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                                        new ViewTypeNode(FiveStarView.class, new Node[] {
                                                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                                                LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                                                LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                                                LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                                                LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                                                Evaluators.property(FiveStarProperties.FIVE_STAR_COUNT, getViewModel().getRating(),
                                                        NoOpBindingListener.INSTANCE),
                                                Evaluators.property(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, FiveStarLayout.defaultStarStyle,
                                                        NoOpBindingListener.INSTANCE),
                                                FiveStarViewBinder.ratingListener(getViewModel().ratingChangedListener(ViewModelFactory.floatArgument())),
                                                ViewBindings.visualElement(getViewModel().getLoggingParams(), EventCode.RATING_STARS) })),
                                LayoutFactory.linearLayout(
                                        LayoutFactory.orientation(Integer.valueOf(1)),
                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                        LayoutFactory.visibility(getViewModel().isActionVisible()),
                                        ClickTracking.node(),
                                        LayoutFactory.textView(LayoutFactory.paddingTop(new DimensionValue(DimensionValue.encode(1,
                                                16.0))), LayoutFactory.paddingBottom(DimensionValue.fromDp(16.0)),
                                                LayoutFactory.text(getViewModel().getActionText()), LayoutFactory.textAllCaps(Boolean.valueOf(true)),
                                                LayoutFactory.typeface(Typography.BODY_TYPEFACE),
                                                LayoutFactory.textAlignment(Integer.valueOf(5)),
                                                LayoutFactory.textSize(DimensionValue.fromSp(14.0)),
                                                LayoutFactory.onClick(getViewModel().onActionClick()),
                                                ViewBindings.visualElement(getViewModel().getLoggingParams(), EventCode.ACTION_LINK),
                                                LayoutFactory.background(Typography.primaryTextProperty()),
                                                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)))),
                                // Review editor with send, expand and progress indicators
                                LayoutFactory.frameLayout(
                                        LayoutFactory.visibility(getViewModel().hasRating()),
                                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                        LayoutFactory.marginEnd(DimensionValue.fromDp(12.0)),
                                        LayoutFactory.marginBottom(DimensionValue.fromDp(8.0)),
                                        LayoutFactory.imageView(
                                                LayoutFactory.size(ConstantLayoutSize.MATCH_PARENT),
                                                LayoutFactory.background(new KeyedDrawable(new Object[] { editorBackground }, editorBackground))),
                                        LayoutFactory.linearLayout(LayoutFactory.orientation(Integer.valueOf(0)),
                                                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                                LayoutFactory.padding((Object) DimensionValue.fromDp(0.0)),
                                                LayoutFactory.editText(LayoutFactory.textBinding(placeholder),
                                                        LayoutFactory.inputType(Integer.valueOf(147457)),
                                                        LayoutFactory.textSize(DimensionValue.fromSp(14.0)),
                                                        LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                                                        LayoutFactory.layoutGravity(Integer.valueOf(17)),
                                                        LayoutFactory.background(new EmptyDrawableValue(new Object[0])),
                                                        LayoutFactory.paddingStart(DimensionValue.fromDp(8.0)),
                                                        LayoutFactory.paddingTop(DimensionValue.fromDp(15.0)),
                                                        LayoutFactory.paddingBottom(DimensionValue.fromDp(15.0)),
                                                        LayoutFactory.text(getViewModel().getReviewText()),
                                                        LayoutFactory.onTextChanged(getViewModel().reviewTextChangedListener(ViewModelFactory.textArgument())),
                                                        LayoutFactory.hintRes(Integer.valueOf(UgcConstants.SHARE_REVIEW_PUBLICLY)),
                                                        LayoutFactory.textColorHint(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                                                        Typography.black87Color(), LayoutFactory.textAlignment(Integer.valueOf(5)),
                                                        ViewBindings.visualElement(getViewModel().getLoggingParams(), reviewTextEvent),
                                                        LayoutFactory.imeOptions(Integer.valueOf(6))),
                                                LayoutFactory.frameLayout(LayoutFactory.size((Sizeable) DimensionValue.fromDp(48.0)),
                                                        LayoutFactory.layoutGravity(Integer.valueOf(80)),
                                                        LayoutFactory.imageView(LayoutFactory.visibility(getViewModel().isSendVisible()),
                                                                LayoutFactory.size((Sizeable) DimensionValue.fromDp(48.0)),
                                                                LayoutFactory.paddingTop(DimensionValue.fromDp(12.0)),
                                                                LayoutFactory.paddingBottom(DimensionValue.fromDp(12.0)),
                                                                LayoutFactory.paddingStart(DimensionValue.fromDp(8.0)),
                                                                LayoutFactory.paddingEnd(DimensionValue.fromDp(16.0)),
                                                                LayoutFactory.clickable(Boolean.valueOf(true)), LayoutFactory.onClick(getViewModel().onSendClick()),
                                                                ViewBindings.visualElement(getViewModel().getLoggingParams(), EventCode.SEND_BUTTON),
                                                                LayoutFactory.contentDescription((CharSequence) getViewModel().getSendContentDescription()),
                                                                LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_send_black_24,
                                                                        AndroidResource.cachedColor(R.color.qu_google_blue_500)))),
                                                        LayoutFactory.imageView(LayoutFactory.visibility(getViewModel().isExpandVisible()),
                                                                LayoutFactory.size((Sizeable) DimensionValue.fromDp(48.0)),
                                                                LayoutFactory.paddingTop(DimensionValue.fromDp(15.0)),
                                                                LayoutFactory.paddingBottom(DimensionValue.fromDp(15.0)),
                                                                LayoutFactory.paddingStart(DimensionValue.fromDp(14.0)),
                                                                LayoutFactory.paddingEnd(DimensionValue.fromDp(16.0)),
                                                                LayoutFactory.clickable(Boolean.valueOf(true)), LayoutFactory.onClick(getViewModel().onExpandClick()),
                                                                ViewBindings.visualElement(getViewModel().getLoggingParams(), expandButtonEvent),
                                                                LayoutFactory.contentDescription((CharSequence) getViewModel().getExpandContentDescription()),
                                                                LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_fullscreen_black_18,
                                                                        AndroidResource.cachedColor(R.color.qu_grey_900)))),
                                                        LayoutFactory.include(R.layout.viewbinder_gmmprogressbar_internal,
                                                                new Node[] { LayoutFactory.size((Sizeable) DimensionValue.fromDp(24.0)),
                                                                        LayoutFactory.marginTop(DimensionValue.fromDp(12.0)),
                                                                        LayoutFactory.marginBottom(DimensionValue.fromDp(12.0)),
                                                                        LayoutFactory.marginStart(DimensionValue.fromDp(8.0)),
                                                                        LayoutFactory.marginEnd(DimensionValue.fromDp(16.0)),
                                                                        LayoutFactory.visibility(getViewModel().isReviewSubmitting()) })))),
                                // Shared review and thank-you note
                                LayoutFactory.linearLayout(LayoutFactory.orientation(Integer.valueOf(1)),
                                        LayoutFactory.visibleIf(Evaluators.and(Evaluators.isPresent(getViewModel().getSubmittedReview()),
                                                Evaluators.isPresent(getViewModel().getSharedReviewText()))),
                                        LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                                        LayoutFactory.marginEnd(DimensionValue.fromDp(16.0)),
                                        LayoutFactory.marginBottom(DimensionValue.fromDp(16.0)),
                                        LayoutFactory.gravity(Integer.valueOf(8388611)),
                                        LayoutFactory.textView(LayoutFactory.padding((Object) DimensionValue.fromDp(4.0)),
                                                LayoutFactory.textSize(DimensionValue.fromSp(14.0)),
                                                Typography.black87Color(), LayoutFactory.textAlignment(Integer.valueOf(5)),
                                                LayoutFactory.text(getViewModel().getSharedReviewText()),
                                                ViewBindings.visualElement(getViewModel().getLoggingParams(), EventCode.SHARED_REVIEW_TEXT)),
                                        LayoutFactory.textView(LayoutFactory.padding((Object) DimensionValue.fromDp(4.0)),
                                                LayoutFactory.textSize(DimensionValue.fromSp(12.0)),
                                                Typography.black54Color(), LayoutFactory.textAlignment(Integer.valueOf(5)),
                                                LayoutFactory.textRes(Integer.valueOf(UgcConstants.RATING_AND_REVIEW_SHARED))),
                                        RoundedFrameLayout.roundedFrameLayout(RoundedFrameLayout.cornerRadius(DimensionValue.fromDp(8.0)),
                                                LayoutFactory.marginTop(DimensionValue.fromDp(12.0)),
                                                LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                                                LayoutFactory.textView(LayoutFactory.textSize(DimensionValue.fromSp(14.0)),
                                                        LayoutFactory.paddingTop(DimensionValue.fromDp(8.0)),
                                                        LayoutFactory.paddingStart(DimensionValue.fromDp(16.0)),
                                                        LayoutFactory.paddingEnd(DimensionValue.fromDp(16.0)),
                                                        LayoutFactory.paddingBottom(DimensionValue.fromDp(8.0)),
                                                        LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_200)),
                                                        Typography.black87Color(), LayoutFactory.textAlignment(Integer.valueOf(5)),
                                                        LayoutFactory.textRes(Integer.valueOf(UgcConstants.THANK_YOU_FOR_SHARING)),
                                                        ViewBindings.visualElement(getViewModel().getLoggingParams(), EventCode.THANK_YOU_TEXT))))))
        });
    }

}
