/*
 * Builds the declarative view tree for a follow-area card bound to a FollowAreaModel. getLayout
 * fills attribute arrays from the inside out. A close icon goes into a close-button frame, which
 * joins two image views in an image frame. That frame and a title text view fill a clickable
 * content column, which together with an included badge chip forms the card column wrapped by
 * StreamCardUtils.card. Model values come from the inherited cachedViewModel, created on first
 * use, and the title's width cap comes from the static cardStyle computed once at class load.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.FollowAreaModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

// Dimension values are packed in TypedValue complex format (low byte 0x11 / 0x01: dp).
public class LocalStreamCardLayout5 extends ViewModelBinder<FollowAreaModel> {
    /**
     * Built once for all instances and used only as the title's maxWidth; it combines the 152 dp
     * card width with the ModSpacing inset scaled by 2.0.
     */
    private static final Dimension cardStyle;

    static {
        // 152.0 is a whole number, so the ternary always yields 38913, which is 152 << 8 | 0x01,
        // 152 dp in integer form; the shifted branch would only run for a fractional value. The
        // card column width below repeats this value, so the two must change together.
        DimensionValue cardWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(152.0)
                ? (DoubleMath.roundToInt(19456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38913);
        DimensionValue inset = ModSpacing.createInset16();
        Float scale = 2.0F;
        ScaledFloatSpec doubleInset = new ScaledFloatSpec(new Object[]{inset,
                scale}, inset, scale);
        // The static block runs top to bottom, so cardWidth and doubleInset must exist before this
        // difference spec is built from them.
        cardStyle = new DifferenceFloatSpec(new Object[]{cardWidth, doubleInset}, cardWidth, doubleInset);
    }

    @Override
    protected final PropertyNode getLayout() {
        // Each attribute array here is sized exactly to the slots filled below (0 to 5 for this
        // one), so adding an attribute means growing its array.
        Node[] rootAttrs = new Node[6];
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; this one boxed value is reused for every
        // wrap-content height in the method.
        Integer wrapContent = -2;
        rootAttrs[0] = LayoutFactory.layoutWidth(wrapContent);
        rootAttrs[1] = LayoutFactory.layoutHeight(wrapContent);
        // 1025 is 4 << 8 | 0x01, giving 4 dp margins at both the start and end of the card.
        rootAttrs[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        rootAttrs[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // Lazily creates the view model proxy for this layout's model type.
        if (cachedViewModel == null) {
            // The binder's model type may be parameterized, and only its raw class is handed to
            // ViewModelFactory.create. Once cachedViewModel is set, every later null check in this
            // method is skipped, and all bindings read that same instance.
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logs the whole card as FOLLOW_AREA_CARD with the model's logging params; the close
        // button reuses these params under its own event code.
        rootAttrs[4] = ViewBindings.visualElement(cachedViewModel.loggingParams(), EventCode.FOLLOW_AREA_CARD);
        Node[] cardAttrs = new Node[7];
        // Fixed 152 dp column width, the same packed value as cardWidth in the static block.
        cardAttrs[0] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(152.0)
                ? (DoubleMath.roundToInt(19456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38913));
        cardAttrs[1] = LayoutFactory.layoutHeight(wrapContent);
        // 3073 is 12 << 8 | 0x01, leaving 12 dp below the card column.
        cardAttrs[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // The boxed 1 serves as LinearLayout.VERTICAL for orientation, as
        // View.IMPORTANT_FOR_ACCESSIBILITY_YES, and as the title's single line for maxLines.
        Integer one = 1;
        cardAttrs[3] = LayoutFactory.orientation(one);
        cardAttrs[4] = LayoutFactory.importantForAccessibility(one);
        // The content column holds the image frame in slot 7 and the title in slot 8, so its click
        // handler and content description cover both.
        Node[] contentAttrs = new Node[9];
        Integer matchParent = -1;
        contentAttrs[0] = LayoutFactory.layoutWidth(matchParent);
        contentAttrs[1] = LayoutFactory.layoutHeight(wrapContent);
        contentAttrs[2] = LayoutFactory.orientation(one);
        contentAttrs[3] = LayoutFactory.importantForAccessibility(one);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentAttrs[4] = LayoutFactory.contentDescription(cachedViewModel.contentDescription());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Slots 3 and 5 both set importantForAccessibility, and the model's value is the later of
        // the two in the array.
        contentAttrs[5] = LayoutFactory.importantForAccessibility(cachedViewModel.importantForAccessibility());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentAttrs[6] = LayoutFactory.onClick(cachedViewModel.onClick());
        Node[] imageFrameAttrs = new Node[5];
        imageFrameAttrs[0] = LayoutFactory.layoutWidth(matchParent);
        imageFrameAttrs[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] webImageAttrs = new Node[6];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The web image is gone when showLocalImage holds, and the local image below is visible
        // only then, so one flag switches between the two images.
        webImageAttrs[0] = LayoutFactory.goneIf(cachedViewModel.showLocalImage());
        webImageAttrs[1] = LayoutFactory.layoutWidth(matchParent);
        // 28161 is 110 << 8 | 0x01, so 110 dp; the local image uses the same height, so the frame
        // keeps one height whichever image shows.
        webImageAttrs[2] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(110.0)
                ? (DoubleMath.roundToInt(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28161));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        webImageAttrs[3] = WebImageView.imageUrl(cachedViewModel.imageUrl());
        webImageAttrs[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        webImageAttrs[5] = LayoutFactory.background(AndroidResource.color(R.color.qu_grey_300));
        imageFrameAttrs[2] = WebImageView.webImageView(webImageAttrs);
        Node[] localImageAttrs = new Node[6];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        localImageAttrs[0] = LayoutFactory.visibleIf(cachedViewModel.showLocalImage());
        localImageAttrs[1] = LayoutFactory.layoutWidth(matchParent);
        localImageAttrs[2] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(110.0)
                ? (DoubleMath.roundToInt(14080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28161));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        localImageAttrs[3] = LayoutFactory.imageDrawable(cachedViewModel.localImage());
        localImageAttrs[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        localImageAttrs[5] = LayoutFactory.background(AndroidResource.color(R.color.qu_grey_300));
        imageFrameAttrs[3] = LayoutFactory.imageView(localImageAttrs);
        // The close button is a 48 dp frame at the image frame's top end, with a centred 32 dp
        // icon. As the last child of the image frame, it is drawn over both images.
        Node[] closeButtonAttrs = new Node[8];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeButtonAttrs[0] = LayoutFactory.visibleIf(cachedViewModel.showCloseButton());
        // 12289 is 48 << 8 | 0x01, 48 dp for both height and width.
        closeButtonAttrs[1] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        closeButtonAttrs[2] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // Gravity.TOP | Gravity.END
        closeButtonAttrs[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeButtonAttrs[4] = LayoutFactory.contentDescription(cachedViewModel.closeButtonContentDescription());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same logging params as the card, but tagged FOLLOW_AREA_CARD_CLOSE, so close taps are
        // logged apart from taps on the card itself.
        closeButtonAttrs[5] = ViewBindings.visualElement(cachedViewModel.loggingParams(), EventCode.FOLLOW_AREA_CARD_CLOSE);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeButtonAttrs[6] = LayoutFactory.onClick(cachedViewModel.onCloseClick());
        Node[] closeIconAttrs = new Node[6];
        // 8193 is 32 << 8 | 0x01, so the 32 dp icon sits centred inside the 48 dp button frame.
        closeIconAttrs[0] = LayoutFactory.layoutHeightDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        closeIconAttrs[1] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        // 17 is Gravity.CENTER; the badge below reuses it.
        Integer center = 17;
        closeIconAttrs[2] = LayoutFactory.layoutGravity(center);
        closeIconAttrs[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        ColorValue2 closeBackgroundColor = AndroidResource.color(R.color.qu_black_alpha_30);
        // A filled oval in qu_black_alpha_30 sits as the background behind the close glyph.
        closeIconAttrs[4] = LayoutFactory.background(DrawableFactory.shape(new OvalShapeSpec(new Object[0]),
                closeBackgroundColor, Paint.Style.FILL, null));
        closeIconAttrs[5] = LayoutFactory.imageResource(R.drawable.quantum_ic_close_white_24);
        closeButtonAttrs[7] = LayoutFactory.imageView(closeIconAttrs);
        // The frame's child order is web image, local image, close button; a FrameLayout draws
        // later children on top of earlier ones.
        imageFrameAttrs[4] = LayoutFactory.frameLayout(closeButtonAttrs);
        contentAttrs[7] = LayoutFactory.frameLayout(imageFrameAttrs);
        Node[] titleAttrs = new Node[12];
        titleAttrs[0] = LayoutFactory.layoutWidth(matchParent);
        titleAttrs[1] = LayoutFactory.layoutHeight(wrapContent);
        titleAttrs[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        titleAttrs[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        titleAttrs[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // 4 is View.TEXT_ALIGNMENT_CENTER.
        titleAttrs[5] = LayoutFactory.textAlignment(4);
        titleAttrs[6] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
        titleAttrs[7] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey900));
        // maxLines 1 together with END ellipsizing cuts a long title to one line ending in an
        // ellipsis, no wider than cardStyle.
        titleAttrs[8] = LayoutFactory.maxLines(one);
        titleAttrs[9] = LayoutFactory.maxWidth(cardStyle);
        titleAttrs[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleAttrs[11] = LayoutFactory.text(cachedViewModel.title());
        contentAttrs[8] = LayoutFactory.textView(titleAttrs);
        cardAttrs[5] = LayoutFactory.linearLayout(contentAttrs);
        // The badge is bound through ChipViewBinder to the LocalStreamBadge read below, not to the
        // card's own model.
        ChipViewBinder badgeLayout = new ChipViewBinder();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        LocalStreamBadge badge = cachedViewModel.badge();
        Node[] badgeAttrs = new Node[5];
        badgeAttrs[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        badgeAttrs[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // 1537 is 6 << 8 | 0x01, giving 6 dp of padding above the badge.
        badgeAttrs[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        badgeAttrs[3] = LayoutFactory.layoutGravity(center);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (FollowAreaModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The badge is visible only when showBadge holds; the include still receives the badge
        // model in either case.
        badgeAttrs[4] = LayoutFactory.visibleIf(cachedViewModel.showBadge());
        cardAttrs[6] = LayoutFactory.include(badgeLayout, badge, badgeAttrs);
        rootAttrs[5] = LayoutFactory.linearLayout(cardAttrs);
        // The margins and the FOLLOW_AREA_CARD logging element in rootAttrs apply to this outer
        // card that wraps the column.
        return StreamCardUtils.card(rootAttrs);
    }
}
