/*
 * Builds curvular node trees for card layouts, most of them rooted in a CardView or in the private
 * helpers buildCardBase, buildActionCardDetails, buildActionRow and the shared buildEmptyCard.
 * Callers pass text, icons, click handlers, logging parameters and loaded flags. A builder that
 * takes extraNodes applies them after the nodes it sets itself, except that buildDefaultCard adds
 * its index binding after them. The simpler builders delegate downward: buildTextCard to
 * buildLinkCard to buildLabeledCard, and the icon and action builders through
 * buildActionCardDetails to buildActionRow. The only shared state is two static final dimension
 * values, so builders can be called in any order, and each call allocates its own node arrays.
 */
package com.google.android.apps.gmm.home.cards;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Every member is static, so nothing here depends on an instance. Every fixed-size node array
 * below is sized to exactly the slots it fills, so adding a node means growing the array, or an
 * ArrayIndexOutOfBoundsException follows.
 */
public final class CardLayouts {
    // Dimension values are packed as (amount << 8) | unit; fractional amounts are stored in
    // 1/128 steps with an extra flag in the unit byte.
    private static final aw smallPadding = new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(13.0)
                    ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                    : 3329);
    /**
     * Returns a new w built from four packed sizes: 6, 6, 86 and 13. Each literal is a whole
     * number, so the integer branch is taken: 6 gives 6 << 8 | 1 = 1537, 86 gives 22016 + 1 =
     * 22017, and 13 gives 3329. A fresh object is made per call, so buildCardBase,
     * buildCardWithContent and cardElevationPadding each get their own instance.
     */
    public static final aw cardPaddingStyle() {
        // In the fractional branch the amount is stored as round(amount × 128), for example 768
        // for 6, and the unit byte is 17, which is 1 plus the fraction flag 16. HALF_EVEN rounding
        // decides ties.
        return new w(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(6.0)
                                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 1537),
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(6.0)
                                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 1537),
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(86.0)
                                ? (DoubleMath.roundToInt(11008.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 22017),
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(13.0)
                                ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 3329));
    }

    /**
     * Builds an h_2 from two parts: a fresh cardPaddingStyle() and a packed 3 (3 << 8 | 1 = 769).
     * buildCardWithContent calls this six times, so each padding slot there gets its own object.
     */
    public static final aw cardElevationPadding() {
        aw[] parts = new aw[2];
        parts[0] = cardPaddingStyle();
        parts[1] = new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(3.0)
                        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                        : 769);
        // The same parts array is handed to both constructor arguments.
        return new com.google.android.libraries.curvular.j.h_2(parts, parts);
    }
    /**
     * Taken once from Dimensions.fabSize() at class initialization. buildTitledCard reuses this
     * single instance for its icon size and its background layer, unlike the per-call values the
     * builders create.
     */
    private static final aw defaultCardPadding = Dimensions.fabSize();

    /**
     * Delegates to buildCardBase with the caller's nodes, then appends a binding for
     * cardViewModel.getCardIndex(). Because extraNodes are applied inside buildCardBase first, the
     * index binding comes after them. cardViewModel is dereferenced directly, so passing null
     * throws a NullPointerException.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildDefaultCard(CardViewModel cardViewModel, m... extraNodes) {
        return buildCardBase(extraNodes).a(new m[]{HomeCardIndexes.createIndexBinding(cardViewModel.getCardIndex())});
    }

    /**
     * CardView root shared by buildDefaultCard and by the loading layer of buildCardWithContent.
     * It binds CARD_BACKGROUND_COLOR to qu_grey_white_1000 and USE_COMPAT_PADDING to true through
     * cm.a with a_2.e. It passes two separate cardPaddingStyle() instances to v.i and v.f, and
     * ends with a packed 10.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildCardBase(m... extraNodes) {
        m[] nodes = new m[8];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000), com.google.android.libraries.curvular.a_2.e);
        nodes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, Boolean.valueOf(true), com.google.android.libraries.curvular.a_2.e);
        nodes[4] = v.i(cardPaddingStyle());
        nodes[5] = v.f(cardPaddingStyle());
        nodes[6] = v.A(Integer.valueOf(0));
        // 10 packs to 10 << 8 | 1 = 2561.
        nodes[7] = v.e(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(10.0)
                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 2561));
        // CardView.class names the view type. The caller's nodes are applied after the eight base
        // nodes, so they come later in the node list than these defaults.
        return new com.google.android.libraries.curvular.f.f_2(CardView.class, nodes).a(extraNodes);
    }

    /**
     * Builds a root with two children: a card base that holds the loading card, and a column
     * holding topContent, middleContent and bottomContent. Here the index binding is the first
     * node, whereas buildDefaultCard places it after the caller's nodes. The caller's extraNodes
     * are applied to the root, not to the card base.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildCardWithContent(CardViewModel cardViewModel, com.google.android.libraries.curvular.f.h_2 topContent, com.google.android.libraries.curvular.f.h_2 middleContent, com.google.android.libraries.curvular.f.h_2 bottomContent, Boolean contentLoaded, m... extraNodes) {
        m[] nodes = new m[5];
        nodes[0] = HomeCardIndexes.createIndexBinding(cardViewModel.getCardIndex());
        nodes[1] = v.B(Integer.valueOf(-1));
        nodes[2] = v.r(Integer.valueOf(-2));
        // The loading card is built from contentLoaded and added to the card base through
        // .a(loadingNodes), so it sits inside the CardView and not beside the content column.
        m[] loadingNodes = new m[1];
        loadingNodes[0] = buildLoadingCard(contentLoaded);
        nodes[3] = v.e(
                v.r(Integer.valueOf(-1)),
                v.B(Integer.valueOf(-1)),
                buildCardBase(
                        v.r(Integer.valueOf(-1)))
                        .a(loadingNodes));
        // The content column uses a packed 4 (1025) and a packed 14 (3585). The top and bottom
        // sections get cardElevationPadding through v.t and v.q. The middle section instead wraps
        // a child that has cardElevationPadding through v.i and v.f and a qu_grey_50 color, placed
        // before middleContent.
        nodes[4] = v.j(
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                v.u(
                        new com.google.android.libraries.curvular.j.a_2(
                                !DoubleMath.isMathematicalInteger(4.0)
                                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                        : 1025)),
                v.p(
                        new com.google.android.libraries.curvular.j.a_2(
                                !DoubleMath.isMathematicalInteger(14.0)
                                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                        : 3585)),
                v.e(
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.t(cardElevationPadding()),
                        v.q(cardElevationPadding()),
                        topContent),
                v.e(
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.e(
                                v.B(Integer.valueOf(-1)),
                                v.r(Integer.valueOf(-1)),
                                v.i(cardElevationPadding()),
                                v.f(cardElevationPadding()),
                                v.a(
                                        (ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50))),
                        middleContent),
                v.e(
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.t(cardElevationPadding()),
                        v.q(cardElevationPadding()),
                        bottomContent));
        return v.e(nodes).a(extraNodes);
    }

    /**
     * Marks its root with R.id.home_loading_tag, the same marker value that buildToggleCard and
     * buildShadowedCard set. contentLoaded is its only input, and it takes no extraNodes. The 2
     * passed as an af packs to 2 << 8 | 1 = 513.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildLoadingCard(Boolean contentLoaded) {
        m[] nodes = new m[7];
        nodes[0] = cm.a(ViewPropertyKey.MARKER_TAG, Integer.valueOf(R.id.home_loading_tag), com.google.android.libraries.curvular.a_2.e);
        nodes[1] = v.a(
                (af) new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(2.0)
                                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 513));
        nodes[2] = v.B(Integer.valueOf(-1));
        nodes[3] = v.t(Integer.valueOf(48));
        nodes[4] = v.l(Boolean.valueOf(true));
        m[] emptyNodes = new m[0];
        // contentLoaded enters the tree only here, as cm.a(contentLoaded) inside an f.ag node with
        // true and an empty child array.
        nodes[5] = new com.google.android.libraries.curvular.f.ag(cm.a(contentLoaded), true, emptyNodes);
        // The progress element gets qu_blue_grey_200 as one argument and a single node carrying
        // qu_blue_grey_50 as the other.
        com.google.android.libraries.curvular.j.v progressColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_200);
        m[] progressNodes = new m[1];
        progressNodes[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_50));
        nodes[6] = new com.google.android.libraries.curvular.e.a_2(progressNodes, progressColor);
        return v.e(nodes);
    }

    /**
     * Returns a plain m rather than an h_2. One fourteen-entry node list is built and passed to
     * two v.z() nodes, both placed under v.x after v.d(text). text feeds several nodes, label and
     * spacing each feed one, and factor is used only for the minimum height.
     */
    public static m buildTitleRow(CharSequence text, CharSequence label, com.google.android.libraries.curvular.j.a_2 spacing, float factor) {
        m[] nodes = new m[14];
        nodes[0] = v.r(cm.a(text));
        nodes[1] = v.B(Integer.valueOf(-2));
        // MIN_HEIGHT is supplied by a ProviderProperty whose value comes from a DimensionFactory
        // built from factor, with the no-op binding listener. No packed constant is involved here.
        nodes[2] = new com.google.android.libraries.curvular.node.ProviderProperty<>(com.google.android.libraries.curvular.ViewAttribute.MIN_HEIGHT, new DimensionFactory(factor), com.google.android.libraries.curvular.NoOpBindingListener.noOpListener);
        nodes[3] = v.r(Integer.valueOf(-2));
        nodes[4] = v.f(Dimensions.mediumSize());
        nodes[5] = v.t(Integer.valueOf(8388613));
        nodes[6] = v.a(label);
        nodes[7] = v.F(Integer.valueOf(2));
        nodes[8] = v.a(TextUtils.TruncateAt.END);
        nodes[9] = v.X(6);
        nodes[10] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
        // This size uses unit byte 2, or 18 when fractional, instead of 1. So 14 packs to 14 << 8
        // | 2 = 3586, not 3585.
        nodes[11] = v.A(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(14.0)
                                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18
                                : 3586));
        nodes[12] = v.Z(Integer.valueOf(2));
        nodes[13] = v.j(spacing);
        return v.x(v.d(text),
                v.z().a(nodes),
                v.z().a(nodes));
    }

    /**
     * Builds a row of two columns. The text column gets v.c(1.0f) and holds a title row and a
     * description. The image column gets v.c(0.0f) and holds a WebImageView and a caption. title
     * is bound unconditionally. description, imageModel and imageCaption each also feed an f.ag
     * node through cm.a, so a null in any of them reaches those nodes as null.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildLabeledCard(CharSequence title, @Nullable CharSequence subtitle, @Nullable CharSequence description, @Nullable ImageModel imageModel, @Nullable CharSequence imageCaption, @Nullable dk clickHandler, aw endPadding, m... extraNodes) {
        m[] nodes = new m[8];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.t(Dimensions.mediumSize());
        nodes[3] = v.q(Dimensions.mediumSize());
        nodes[4] = v.J(Integer.valueOf(0));
        nodes[5] = v.k(Integer.valueOf(48));
        m[] textColumnNodes = new m[7];
        textColumnNodes[0] = v.c(Float.valueOf(1.0f));
        textColumnNodes[1] = v.r(Integer.valueOf(-2));
        // 20 packs to 20 << 8 | 1 = 5121, the same encoding getCardWidth returns. The caller's
        // endPadding fills the v.p slot next to it.
        textColumnNodes[2] = v.u(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 5121));
        textColumnNodes[3] = v.p(endPadding);
        textColumnNodes[4] = v.J(Integer.valueOf(1));
        m[] titleRowNodes = new m[5];
        titleRowNodes[0] = v.J(Integer.valueOf(0));
        titleRowNodes[1] = v.B(Integer.valueOf(-2));
        titleRowNodes[2] = v.r(Integer.valueOf(-2));
        // The title is passed as the text with TruncateAt.END, body2Style and black87Color, with
        // v.F(2) limiting the line count node.
        m[] titleNodes = new m[7];
        titleNodes[0] = v.X(Integer.valueOf(5));
        titleNodes[1] = v.F(Integer.valueOf(2));
        titleNodes[2] = v.a(TextUtils.TruncateAt.END);
        titleNodes[3] = Typography.body2Style();
        titleNodes[4] = v.d(Boolean.valueOf(true));
        titleNodes[5] = Typography.black87Color();
        titleNodes[6] = v.d(title);
        titleRowNodes[3] = v.z(titleNodes);
        // The text next to the title is always bound to null, so the subtitle is not shown.
        m[] subtitleNodes = new m[8];
        subtitleNodes[0] = v.i(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(6.0)
                                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 1537));
        subtitleNodes[1] = new com.google.android.libraries.curvular.f.ag(cm.a((Object) null), true, new m[0]);
        subtitleNodes[2] = v.X(Integer.valueOf(5));
        subtitleNodes[3] = Typography.singleLineEllipsisStyle();
        subtitleNodes[4] = Typography.body1Style();
        subtitleNodes[5] = v.d(Boolean.valueOf(true));
        subtitleNodes[6] = Typography.black54Color();
        subtitleNodes[7] = v.d((CharSequence) null);
        titleRowNodes[4] = v.z(subtitleNodes);
        textColumnNodes[5] = v.j(titleRowNodes);
        // description is used twice, in the f.ag node and as the text. The 4 here uses unit 2, so
        // it packs to 4 << 8 | 2 = 1026.
        m[] descriptionNodes = new m[8];
        descriptionNodes[0] = new com.google.android.libraries.curvular.f.ag(cm.a(description), true, new m[0]);
        descriptionNodes[1] = v.u(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(4.0)
                                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18
                                : 1026));
        descriptionNodes[2] = v.X(Integer.valueOf(5));
        descriptionNodes[3] = v.F(Integer.valueOf(2));
        descriptionNodes[4] = v.a(TextUtils.TruncateAt.END);
        descriptionNodes[5] = Typography.body1Style();
        descriptionNodes[6] = Typography.black54Color();
        descriptionNodes[7] = v.d(description);
        textColumnNodes[6] = v.z(descriptionNodes);
        nodes[6] = v.j(textColumnNodes);
        m[] imageColumnNodes = new m[10];
        // The column-level f.ag node depends on both imageModel and imageCaption. The image and
        // the caption inside it each get an f.ag node built from their own single value.
        imageColumnNodes[0] = new com.google.android.libraries.curvular.f.ag(cm.a(cm.a(imageModel), cm.a(imageCaption)), true, new m[0]);
        imageColumnNodes[1] = v.c(Float.valueOf(0.0f));
        imageColumnNodes[2] = v.B(Integer.valueOf(-2));
        imageColumnNodes[3] = v.r(Integer.valueOf(-1));
        // 16 packs to 16 << 8 | 1 = 4097.
        imageColumnNodes[4] = v.t(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 4097));
        imageColumnNodes[5] = v.J(Integer.valueOf(0));
        imageColumnNodes[6] = v.k(Integer.valueOf(16));
        imageColumnNodes[7] = v.b((dk) null);
        m[] imageNodes = new m[3];
        // A null imageModel reaches both the f.ag node and WebImageView.image, since neither is
        // guarded here.
        imageNodes[0] = new com.google.android.libraries.curvular.f.ag(cm.a(imageModel), true, new m[0]);
        imageNodes[1] = Typography.enabledStyle();
        imageNodes[2] = WebImageView.image(imageModel);
        imageColumnNodes[8] = WebImageView.webImageView(imageNodes);
        m[] captionNodes = new m[7];
        captionNodes[0] = new com.google.android.libraries.curvular.f.ag(cm.a(imageCaption), true, new m[0]);
        // cm.a receives the imageModel-derived value with two v.t nodes: 0, which packs to 0 << 8
        // | 1 = 1 because the unit byte is set even for zero, and 5, which packs to 1281.
        captionNodes[1] = cm.a(cm.a(imageModel),
                v.t(new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 1)),
                v.t(new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(5.0)
                                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 1281)));
        captionNodes[2] = v.X(Integer.valueOf(5));
        captionNodes[3] = Typography.singleLineEllipsisStyle();
        captionNodes[4] = Typography.body1Style();
        captionNodes[5] = Typography.black54Color();
        captionNodes[6] = v.d(imageCaption);
        imageColumnNodes[9] = v.z(captionNodes);
        nodes[7] = v.j(imageColumnNodes);
        return v.j(nodes).a(extraNodes);
    }

    /**
     * Delegates with a null subtitle and a null click handler, and with an end padding of packed
     * 20 (5121), equal to the value getCardWidth builds.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildLinkCard(CharSequence title, @Nullable CharSequence description, @Nullable ImageModel imageModel, @Nullable CharSequence imageCaption, m... extraNodes) {
        return buildLabeledCard(title,
                null,
                description,
                imageModel,
                imageCaption,
                null,
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 5121), extraNodes);
    }

    /**
     * Only the title reaches buildLabeledCard. The description, image and caption are all null, so
     * the image column receives nulls throughout.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildTextCard(CharSequence title, m... extraNodes) {
        return buildLinkCard(title, null, null, null, extraNodes);
    }

    /**
     * The icon is the drawable iconResId tinted with the qu_grey_600 color. The description is
     * null, and the click handler, logging parameters and extraNodes pass through unchanged.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildIconCard(int iconResId, CharSequence text, dk clickHandler, @Nullable Ue3LoggingParams loggingParams, m... extraNodes) {
        return buildActionCardDetails(
                com.google.android.libraries.curvular.j.b_2.a(
                        iconResId,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                text,
                null,
                clickHandler,
                loggingParams,
                extraNodes);
    }

    /**
     * Builds its icon from quantum_ic_arrow_forward_grey600_24 tinted qu_grey_600, then passes
     * text, description, clickHandler and loggingParams on to buildActionCardDetails.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildIconTextCard(int iconResId, CharSequence text, CharSequence description, dk clickHandler, @Nullable Ue3LoggingParams loggingParams, m... extraNodes) {
        return buildActionCardDetails(
                com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.quantum_ic_arrow_forward_grey600_24,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                text,
                description,
                clickHandler,
                loggingParams,
                extraNodes);
    }

    /**
     * Passes the caller's ready-made ag icon on unchanged with a null description.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildActionCard(ag icon, CharSequence text, dk clickHandler, @Nullable Ue3LoggingParams loggingParams, m... extraNodes) {
        return buildActionCardDetails(icon, text, null, clickHandler, null, extraNodes);
    }

    /**
     * Builds a column with a qu_grey_50 background, a horizontal divider first, and then one
     * action row. The row receives mediumSize through v.t and v.q, the UE3_PARAMS property bound
     * to loggingParams, and v.a(description). A null description or loggingParams is placed into
     * those nodes as is. extraNodes are applied to the column, not to the row.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildActionCardDetails(ag icon, CharSequence text, @Nullable CharSequence description, dk clickHandler, @Nullable Ue3LoggingParams loggingParams, m... extraNodes) {
        return v.j(
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50)),
                DividerViews.horizontalDivider(),
                buildActionRow(
                        icon,
                        text,
                        clickHandler,
                        v.t(Dimensions.mediumSize()),
                        v.q(Dimensions.mediumSize()),
                        cm.a(
                                ViewPropertyKey.UE3_PARAMS,
                                loggingParams,
                                com.google.android.libraries.curvular.a_2.e),
                        v.a(description)))
                .a(extraNodes);
    }

    /**
     * Puts two action rows into one inner row container (v.J(0)) under a divider, inside a column
     * (v.J(1)). nodes[3] depends on both texts through cm.a, and each row gets its own UE3_PARAMS.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildTwoActionCard(@Nullable ag firstIcon, @Nullable CharSequence firstText, dk firstClickHandler, @Nullable Ue3LoggingParams firstLoggingParams, @Nullable ag secondIcon, @Nullable CharSequence secondText, dk secondClickHandler, @Nullable Ue3LoggingParams secondLoggingParams, m... extraNodes) {
        m[] nodes = new m[7];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.J(Integer.valueOf(1));
        nodes[3] = v.r(cm.a(cm.a(firstText), cm.a(secondText)));
        nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50));
        nodes[5] = DividerViews.horizontalDivider();
        m[] rowNodes = new m[5];
        rowNodes[0] = v.B(Integer.valueOf(-1));
        rowNodes[1] = v.r(Integer.valueOf(-2));
        rowNodes[2] = v.J(Integer.valueOf(0));
        m[] firstActionNodes = new m[3];
        firstActionNodes[0] = cm.a(
                ViewPropertyKey.UE3_PARAMS,
                firstLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        firstActionNodes[1] = v.t(Dimensions.mediumSize());
        // The first row gets the full mediumSize through v.t and a value built from mediumSize and
        // 0.5 through v.q. The second row mirrors this: the half value through v.t and the full
        // size through v.q.
        com.google.android.libraries.curvular.drawable.DimensionValue firstSize = Dimensions.mediumSize();
        // The one boxed 0.5 is shared by the values of both rows, and each row reads its own
        // Dimensions.mediumSize() call.
        Float half = 0.5f;
        firstActionNodes[2] = v.q(
                new com.google.android.libraries.curvular.j.i_2(new Object[]{firstSize, half},
                        firstSize,
                        half));
        rowNodes[3] = buildActionRow(firstIcon,
                firstText,
                firstClickHandler,
                firstActionNodes);
        m[] secondActionNodes = new m[3];
        secondActionNodes[0] = cm.a(
                ViewPropertyKey.UE3_PARAMS,
                secondLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.drawable.DimensionValue secondSize = Dimensions.mediumSize();
        secondActionNodes[1] = v.t(
                new com.google.android.libraries.curvular.j.i_2(new Object[]{secondSize, half},
                        secondSize,
                        half));
        secondActionNodes[2] = v.q(Dimensions.mediumSize());
        rowNodes[4] = buildActionRow(secondIcon,
                secondText,
                secondClickHandler,
                secondActionNodes);
        nodes[6] = v.j(rowNodes);
        return v.j(nodes).a(extraNodes);
    }

    /**
     * Unlike buildTwoActionCard, both rows are added directly to the column after the divider with
     * no inner container. Each row gets the full mediumSize only through v.t, and no node here is
     * derived from the texts.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildDualActionCard(ag firstIcon, CharSequence firstText, dk firstClickHandler, @Nullable Ue3LoggingParams firstLoggingParams, ag secondIcon, CharSequence secondText, dk secondClickHandler, @Nullable Ue3LoggingParams secondLoggingParams, m... extraNodes) {
        return v.j(
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50)),
                DividerViews.horizontalDivider(),
                buildActionRow(
                        firstIcon,
                        firstText,
                        firstClickHandler,
                        cm.a(
                                ViewPropertyKey.UE3_PARAMS,
                                firstLoggingParams,
                                com.google.android.libraries.curvular.a_2.e),
                        v.t(Dimensions.mediumSize())),
                buildActionRow(
                        secondIcon,
                        secondText,
                        secondClickHandler,
                        cm.a(
                                ViewPropertyKey.UE3_PARAMS,
                                secondLoggingParams,
                                com.google.android.libraries.curvular.a_2.e),
                        v.t(Dimensions.mediumSize())))
                .a(extraNodes);
    }

    /**
     * Shared row body for all action cards. It sets v.c(1.0f), a node derived from text, the click
     * handler, fabSize, two packed 14 sizes (3585), an icon child, and a text child built on
     * buildEmptyCard. Caller nodes such as logging parameters, padding and description are applied
     * after these twelve, so they come later in the list.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildActionRow(@Nullable ag icon, @Nullable CharSequence text, dk clickHandler, m... extraNodes) {
        m[] nodes = new m[12];
        nodes[0] = v.c(Float.valueOf(1.0f));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.r(cm.a(text));
        nodes[3] = v.J(Integer.valueOf(0));
        nodes[4] = v.k(Integer.valueOf(16));
        nodes[5] = v.n(Dimensions.fabSize());
        nodes[6] = v.u(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(14.0)
                                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 3585));
        nodes[7] = v.p(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(14.0)
                                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 3585));
        nodes[8] = v.b(clickHandler);
        nodes[9] = v.a(Typography.primaryTextProperty());
        // The icon child uses a packed 18 (18 << 8 | 1 = 4609) for both v.b and v.a. icon may be
        // null, as buildTwoActionCard allows, and is passed to v.l as is.
        nodes[10] = v.i(
                v.b((af) new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(18.0)
                                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 4609)),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(18.0)
                                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 4609)),
                v.l(icon));
        // The text child starts from buildEmptyCard's defaults, and these label nodes are applied
        // after them. 22 packs to 5633, and the text is passed with TruncateAt.END, body2Style and
        // black54Color.
        nodes[11] = buildEmptyCard(new m[]{
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.t(
                        new com.google.android.libraries.curvular.j.a_2(
                                !DoubleMath.isMathematicalInteger(22.0)
                                        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                        : 5633)),
                Typography.singleLineEllipsisStyle(),
                v.X(Integer.valueOf(5)),
                v.a(TextUtils.TruncateAt.END),
                Typography.body2Style(),
                Typography.black54Color(),
                v.d(text)});
        return v.j(nodes).a(extraNodes);
    }

    /**
     * Builds a root with three children: a loading element tagged home_loading_tag, the caller's
     * content, and an error container tagged home_error_tag. showError is fixed at false. It is
     * combined with contentLoaded through cm.b for the loading element and for the content, and it
     * is bound directly by v.s on the error container.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildToggleCard(Boolean contentLoaded, com.google.android.libraries.curvular.f.h_2 content, m... extraNodes) {
        Boolean showError = Boolean.valueOf(false);
        com.google.android.libraries.curvular.f.j_2 errorContainer = v.e();
        m[] nodes = new m[5];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        m[] loadingNodes = new m[6];
        loadingNodes[0] = cm.a(ViewPropertyKey.MARKER_TAG, Integer.valueOf(R.id.home_loading_tag), com.google.android.libraries.curvular.a_2.e);
        loadingNodes[1] = v.B(Integer.valueOf(-2));
        loadingNodes[2] = v.r(Integer.valueOf(-2));
        loadingNodes[3] = v.t(Integer.valueOf(17));
        loadingNodes[4] = v.d(Dimensions.mediumSize());
        loadingNodes[5] = new com.google.android.libraries.curvular.f.ag(cm.b(showError, cm.a(contentLoaded)), true, new m[0]);
        nodes[2] = v.m(loadingNodes);
        // The caller's content gets a v.C node derived from showError and contentLoaded appended
        // to it before it is placed in the tree.
        nodes[3] = content.a(v.C(cm.b(showError, contentLoaded)));
        nodes[4] = errorContainer.a(
                v.s(showError),
                cm.a(ViewPropertyKey.MARKER_TAG, Integer.valueOf(R.id.home_error_tag), com.google.android.libraries.curvular.a_2.e));
        return v.e(nodes).a(extraNodes);
    }

    /**
     * Returns a new packed 20 (20 << 8 | 1 = 5121) on every call, so callers never share the
     * instance.
     */
    public static com.google.android.libraries.curvular.j.a_2 getCardWidth() {
        return new com.google.android.libraries.curvular.j.a_2(
                !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                        : 5121);
    }

    /**
     * Base element for the text children of buildActionRow and buildTitledCard. It sets an ac
     * drawable made from 0, two packed zero sizes (0 << 8 | 1 = 1, not the int 0), an Integer 0,
     * and one false Boolean passed to v.u, v.k and v.d. extraNodes are applied last, after these
     * defaults.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildEmptyCard(m... extraNodes) {
        m[] nodes = new m[7];
        nodes[0] = v.a((ag) new ac(0));
        nodes[1] = v.n(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 1));
        nodes[2] = v.o(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 1));
        nodes[3] = v.a((Object) Integer.valueOf(0));
        Boolean disabled = Boolean.valueOf(false);
        nodes[4] = v.u(disabled);
        nodes[5] = v.k(disabled);
        nodes[6] = v.d(disabled);
        return v.a(nodes).a(extraNodes);
    }

    /**
     * Builds a row with a click handler, a visual element from VisualElements.forEvent(eventCode),
     * an icon stack, and a text child built on buildEmptyCard with tinySize, body1Style and
     * black54Color.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildTitledCard(CharSequence text, dk clickHandler, aq eventCode, m... extraNodes) {
        m[] nodes = new m[12];
        nodes[0] = v.B(Integer.valueOf(-2));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.J(Integer.valueOf(1));
        nodes[3] = v.d(Dimensions.mediumSize());
        nodes[4] = v.t(Integer.valueOf(16));
        nodes[5] = v.k(Integer.valueOf(1));
        nodes[6] = v.u(Boolean.valueOf(true));
        nodes[7] = v.b(clickHandler);
        nodes[8] = v.a(Typography.hintTextProperty());
        nodes[9] = VisualElements.forEvent(eventCode);
        m[] iconNodes = new m[4];
        // The icon stack's size is an h_2 built from defaultCardPadding and a packed 2 (513), with
        // the array passed as both arguments, as in cardElevationPadding.
        aw[] iconSizeParts = {defaultCardPadding,
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(2.0)
                                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 513)};
        iconNodes[0] = v.c((af) new com.google.android.libraries.curvular.j.h_2(iconSizeParts, iconSizeParts));
        // There are three layers: the ic_qu_fab_shadow drawable with 0.3f, a
        // grey200OnWhiteShadowed layer sized by defaultCardPadding, and the more_horiz icon with a
        // packed 1 (257) and enabledStyle.
        iconNodes[1] = v.i(v.a((Number) Float.valueOf(0.3f)),
                v.t(Integer.valueOf(1)),
                v.V(Integer.valueOf(R.drawable.ic_qu_fab_shadow)));
        iconNodes[2] = v.i(v.c((af) defaultCardPadding),
                v.t(Integer.valueOf(1)),
                v.l(Backgrounds.grey200OnWhiteShadowed));
        iconNodes[3] = v.i(v.e(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(1.0)
                                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : 257)),
                Typography.enabledStyle(),
                v.t(Integer.valueOf(17)),
                v.V(Integer.valueOf(R.drawable.quantum_ic_more_horiz_grey600_24)));
        nodes[10] = v.e(iconNodes);
        nodes[11] = buildEmptyCard(new m[]{
                v.j(Dimensions.tinySize()),
                v.A(Boolean.valueOf(false)),
                Typography.body1Style(),
                Typography.black54Color(),
                v.d(text)});
        return v.j(nodes).a(extraNodes);
    }

    /**
     * Packs caller integers at run time instead of using literal constants. Because the inputs are
     * ints, every amount is a whole number and the integer branch is always taken. For example,
     * widthDp 120 gives (120 & 0xFFFFFF) << 8 | 1 = 30721. The 24-bit mask keeps only the low
     * bits, so -1 becomes 16777215 before shifting.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildShadowedCard(int widthDp, int leadingSpaceDp, int trailingSpaceDp, m... extraNodes) {
        m[] nodes = new m[6];
        nodes[0] = cm.a(ViewPropertyKey.MARKER_TAG, Integer.valueOf(R.id.home_loading_tag), com.google.android.libraries.curvular.a_2.e);
        double width = widthDp;
        nodes[1] = v.b(
                (af) new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(width)
                                ? (DoubleMath.roundToInt(width * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : ((int) width & 16777215) << 8 | 1));
        nodes[2] = v.a((af) smallPadding);
        // 3 is added before packing. For example, leadingSpaceDp 8 gives 11, which packs to 11 <<
        // 8 | 1 = 2817.
        double leadingSpace = leadingSpaceDp + 3;
        nodes[3] = v.j(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(leadingSpace)
                                ? (DoubleMath.roundToInt(leadingSpace * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : ((int) leadingSpace & 16777215) << 8 | 1));
        // The trailing space gets the same +3. For example, 0 gives 3, which packs to 769.
        double trailingSpace = trailingSpaceDp + 3;
        nodes[4] = v.e(
                new com.google.android.libraries.curvular.j.a_2(
                        !DoubleMath.isMathematicalInteger(trailingSpace)
                                ? (DoubleMath.roundToInt(trailingSpace * 128.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                : ((int) trailingSpace & 16777215) << 8 | 1));
        // smallPadding, 13 packed to 3329, serves both as the v.a value and as the size argument
        // to createShapeSpec with four true flags. The shape is filled with qu_grey_300 using
        // Paint.Style.FILL and a null last argument.
        com.google.android.libraries.curvular.j.v fillColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300);
        nodes[5] = v.a(ah.a(
                ShapeFactory.createShapeSpec(smallPadding,
                        true,
                        true,
                        true,
                        true),
                fillColor,
                Paint.Style.FILL,
                null));
        return v.B(nodes).a(extraNodes);
    }

    /**
     * Wraps two contents. Each call creates its own pair of ck references, each attached to one
     * content through v.d. showFirst is passed to cm.a with v.c nodes for the two references, and
     * visible feeds v.r. No extraNodes are accepted.
     */
    public static com.google.android.libraries.curvular.f.h_2 buildAnimatedCard(Boolean visible, Boolean showFirst, com.google.android.libraries.curvular.f.h_2 firstContent, com.google.android.libraries.curvular.f.h_2 secondContent) {
        ck firstRef = new ck();
        ck secondRef = new ck();
        m[] nodes = new m[9];
        nodes[0] = v.B(Integer.valueOf(-2));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.r(visible);
        nodes[3] = v.e(Boolean.valueOf(false));
        // Fade from alpha 0 to 1 over 300 ms with the standard interpolator.
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        nodes[4] = v.a(alphaAnimation);
        // Reassigning the local creates a second animation, a 300 ms fade from 1 to 0. nodes[4]
        // still refers to the first animation.
        alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
        nodes[5] = v.b(alphaAnimation);
        nodes[6] = cm.a(showFirst, v.c(firstRef), v.c(secondRef));
        nodes[7] = firstContent.a(v.d(firstRef));
        nodes[8] = secondContent.a(v.d(secondRef));
        return v.E(nodes);
    }

    /**
     * Package-private. Builds an i_2 from HomeCardLayouts.createLayout(context, false) and scale
     * autoboxed to Float, passing both values in the Object[] and again as separate arguments.
     * context is handed straight to createLayout.
     */
    static final aw createCardStyle(float scale, Context context) {
        com.google.android.libraries.curvular.drawable.Dimension layoutDimension = HomeCardLayouts.createLayout(context, false);
        Float boxedScale = scale;
        return new com.google.android.libraries.curvular.j.i_2(new Object[]{layoutDimension, boxedScale}, layoutDimension, boxedScale);
    }
}
