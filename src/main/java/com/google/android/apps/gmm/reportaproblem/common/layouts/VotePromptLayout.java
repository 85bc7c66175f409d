/*
 * Builds the declarative view tree for a vote prompt bound to a TextFieldModel, and returns its
 * root from a(). The tree has a dismiss button, a centred card and a bottom call bar. The card
 * holds a coloured header with title and subtitle, a progress slot, a list of detail rows, and a
 * row of three answer buttons. a() builds the tree from the inside out: each child's property
 * array is filled first, then wrapped and stored in its parent's slot. Every read of the model
 * goes through the inherited u_3 field, which is resolved lazily. Each interactive element gets
 * its own Ue3LoggingParams carrying one aq leaf code. Two static helpers build the repeated
 * detail-row and answer-button shapes.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.reportaproblem.common.form.TextFieldModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.aqo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Declares no fields of its own: the model field u_3, the type lookup b() and the bs.q_3/bs.r_3
 * values are all inherited from bs, parameterised here with TextFieldModel.
 */
public class VotePromptLayout extends bs<TextFieldModel> {
    /**
     * Returns the whole tree as v.e(rootProperties). Child arrays are finished before they are
     * handed to their parent, so a new child must be fully built before the line that stores it,
     * and its parent array must have room for it.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Sized to exactly ten entries, and slots 0 to 9 are each written once in order. Adding a
        // top-level child means enlarging this array, or the write throws
        // ArrayIndexOutOfBoundsException.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[10];
        // This -1 is reused for many width and height slots below; the card container and buttons
        // use the separate -2 kept in wrapContent.
        Integer matchParent = -1;
        rootProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
        rootProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        // Reused much later as the argument to getCallText and getCallListener for the secondary
        // call button, and the primary button passes true at those calls.
        Boolean falseValue = false;
        rootProperties[2] = com.google.android.libraries.curvular.v.l(falseValue);
        // The view model is resolved from the binder's type argument on first use.
        if (this.u_3 == null) {
            // A ParameterizedType is not a Class, so its raw type is taken first; casting the Type
            // straight to Class would throw ClassCastException when the binder's type argument is
            // itself generic.
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The dismiss listener is read here for the root and read again for the dismiss button, so
        // both get the same getter's result.
        rootProperties[3] = com.google.android.libraries.curvular.v.b(this.u_3.getDismissListener());
        // This null check guards every model read in the method. After the first block assigns
        // u_3, each later check only compares and skips, so a model read moved above the first
        // check could hit a null u_3.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[4] = com.google.android.libraries.curvular.v.a(this.u_3.getEventLogger());
        // A new ViewFadeInListener instance is created on each call to a(), packed with two
        // matchParent sizes and an integer literal into one nested v.e entry.
        rootProperties[5] = com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.r(matchParent),
                com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.c(Integer.valueOf(-432917966)),
                com.google.android.libraries.curvular.v.a(new ViewFadeInListener()));
        // Two entries: the model title and a zero passed to v.r. The pair is wrapped by v.i into
        // root slot 6.
        com.google.android.libraries.curvular.f.m[] headerImageProperties = new com.google.android.libraries.curvular.f.m[2];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerImageProperties[0] = com.google.android.libraries.curvular.v.a(this.u_3.getTitle());
        Integer zero = 0;
        headerImageProperties[1] = com.google.android.libraries.curvular.v.r(zero);
        rootProperties[6] = com.google.android.libraries.curvular.v.i(headerImageProperties);
        // Eleven entries for the dismiss button: square fabSize dimensions, two packed margins,
        // the dismiss listener, its logging params, a string, a scale type and the close icon.
        com.google.android.libraries.curvular.f.m[] dismissButtonProperties = new com.google.android.libraries.curvular.f.m[11];
        dismissButtonProperties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
        dismissButtonProperties[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
        // Dimensions are packed dp values: whole numbers as (dp << 8) | 1, otherwise fixed point.
        dismissButtonProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // Same 4 dp (1025) as the previous slot, passed to v.f instead of v.j.
        dismissButtonProperties[3] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        dismissButtonProperties[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388661));
        dismissButtonProperties[5] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dismissButtonProperties[6] = com.google.android.libraries.curvular.v.b(this.u_3.getDismissListener());
        // Every logging block in this method follows this pattern: a fresh builder gets only a
        // clientLeafVe, is built, and is checked. Logger.error runs only when both bf.a tests pass
        // and clientLeafVe is null on the built params. The error is logged, not thrown, so the
        // params are attached either way.
        aq dismissEventCode = aq.Cn;
        ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
        dismissParamsBuilder.clientLeafVe = dismissEventCode;
        Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
        if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The params are stored on the view under ViewPropertyKey.UE3_PARAMS with the a_2.e
        // argument. The detail rows, answer buttons and call bar attach their own params the same
        // way.
        dismissButtonProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, dismissParams,
                com.google.android.libraries.curvular.a_2.e);
        // The DISMISS string resource is wrapped through b_2.d, while colours and drawables
        // elsewhere go through b_2.a.
        dismissButtonProperties[8] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS));
        dismissButtonProperties[9] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
        // Pairs the close drawable with the qu_grey_white_1000 colour in one b_2.a call, the same
        // form used for the phone and verify icons.
        dismissButtonProperties[10] = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_close,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        rootProperties[7] = com.google.android.libraries.curvular.v.i(dismissButtonProperties);
        // Six entries: two wrap-content sizes, the centre gravity value, two packed spacing pairs,
        // and finally the card frame in slot 5.
        com.google.android.libraries.curvular.f.m[] cardContainerProperties = new com.google.android.libraries.curvular.f.m[6];
        Integer wrapContent = -2;
        cardContainerProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        cardContainerProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        // The value 17 is shared by this container, the card, the header, and (through the
        // separate local centered) the call buttons.
        Integer centerGravity = 17;
        cardContainerProperties[2] = com.google.android.libraries.curvular.v.t(centerGravity);
        // Passes the bs.q_3/bs.r_3 pair to cm.a with two packed values: 10 dp is 10 << 8 | 1 =
        // 2561 and 70 dp is 70 × 256 + 1 = 17921. The same pair is reused for the call bar
        // container's slot 2.
        cardContainerProperties[3] = cm.a(cm.a(bs.q_3, bs.r_3),
                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(70.0)
                ? (com.google.common.o.a_2.a(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921)));
        // Repeats the 2561/17921 values under v.e, so this slot and the previous one must be
        // edited together to stay identical.
        cardContainerProperties[4] = cm.a(cm.a(bs.q_3, bs.r_3),
                com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(70.0)
                ? (com.google.common.o.a_2.a(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921)));
        // Four entries: two matchParent sizes, the CardView node in slot 2 and the circular masked
        // image in slot 3, filled only after the card is complete.
        com.google.android.libraries.curvular.f.m[] cardFrameProperties = new com.google.android.libraries.curvular.f.m[4];
        cardFrameProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
        cardFrameProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        // Nine entries. Slot 8 receives the card content only near the end of the method, after
        // every row and button inside it has been built.
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[9];
        // The two `as` entries built from f_2.a(10) and f_2.a(14) are repeated exactly for the
        // masked image further down.
        cardProperties[0] = com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(10), null),
                new as(com.google.android.libraries.curvular.f_2.a(14), null));
        Integer one = 1;
        cardProperties[1] = com.google.android.libraries.curvular.v.J(one);
        cardProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        // The width combines widthReference with the 0.8 fraction and two packed bounds: 238 dp
        // gives 238 × 256 + 1 = 60929, and 420 dp (kept in maxCardWidth) gives 420 × 256 + 1 =
        // 107521.
        com.google.android.libraries.curvular.j.z widthReference = new com.google.android.libraries.curvular.j.z();
        Float widthFraction = 0.8F;
        com.google.android.libraries.curvular.j.a_2 maxCardWidth;
        cardProperties[3] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) com.google.android.libraries.curvular.j.g_2.a(new com.google.android.libraries.curvular.j.i_2(new Object[]{widthReference,
                widthFraction}, widthReference, widthFraction),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(238.0)
                ? (com.google.common.o.a_2.a(30464.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 60929),
                maxCardWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(420.0)
                ? (com.google.common.o.a_2.a(53760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 107521)));
        cardProperties[4] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
        // 2 dp packs to 2 << 8 | 1 = 513 and is attached under the CARD_CORNER_RADIUS key from the
        // v7support b_2 class.
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardProperties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        // Zero still packs to 1 (0 << 8 | 1), so a packed value of 1 means 0 dp, not 1 dp.
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        cardProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[7] = com.google.android.libraries.curvular.v.k(centerGravity);
        // Four entries: a shared first value, the header in slot 1, the progress node in slot 2
        // and the option list in slot 3.
        com.google.android.libraries.curvular.f.m[] cardContentProperties = new com.google.android.libraries.curvular.f.m[4];
        cardContentProperties[0] = com.google.android.libraries.curvular.v.J(one);
        // Nine entries. The header's 130 dp packs to 130 × 256 + 1 = 33281, the background uses
        // qu_orange_800, and slots 7 and 8 hold the title and subtitle.
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[9];
        headerProperties[0] = com.google.android.libraries.curvular.v.J(one);
        headerProperties[1] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(130.0)
                ? (com.google.common.o.a_2.a(16640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33281));
        headerProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
        headerProperties[3] = com.google.android.libraries.curvular.v.k(centerGravity);
        headerProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800));
        // 5 dp packs to 5 << 8 | 1 = 1281. The same value is passed to v.t here and to v.q in the
        // next slot.
        headerProperties[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        headerProperties[6] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[5];
        // 20 dp packs to 20 × 256 + 1 = 5121 for the title's top spacing slot.
        titleProperties[0] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[1] = com.google.android.libraries.curvular.v.d(this.u_3.getTitle());
        titleProperties[2] = Typography.titleMediumStyle();
        titleProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // The alignment value 4 is shared by the title and subtitle. The call labels hold the same
        // number in their own local, callTextAlignment.
        Integer textAlignment = 4;
        titleProperties[4] = com.google.android.libraries.curvular.v.X(textAlignment);
        headerProperties[7] = com.google.android.libraries.curvular.v.z(titleProperties);
        // Six entries. Slot 0 takes isSubtitleShown from the model, so the subtitle node is built
        // even when that flag is false.
        com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[6];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[0] = com.google.android.libraries.curvular.v.r(this.u_3.isSubtitleShown());
        subtitleProperties[1] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[2] = com.google.android.libraries.curvular.v.d(this.u_3.getSubtitle());
        subtitleProperties[3] = Typography.subtitleStyle();
        subtitleProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        subtitleProperties[5] = com.google.android.libraries.curvular.v.X(textAlignment);
        headerProperties[8] = com.google.android.libraries.curvular.v.z(subtitleProperties);
        cardContentProperties[1] = com.google.android.libraries.curvular.v.j(headerProperties);
        // Six entries. Slot 0 passes getShowProgress to v.s, and the 50 dp spacing packs to 50 ×
        // 256 + 1 = 12801 in both v.j and v.e.
        com.google.android.libraries.curvular.f.m[] progressProperties = new com.google.android.libraries.curvular.f.m[6];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        progressProperties[0] = com.google.android.libraries.curvular.v.s(this.u_3.getShowProgress());
        progressProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        progressProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        progressProperties[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        progressProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // The nested v.m gets its own matchParent width, wrapContent height and the value 1.
        progressProperties[5] = com.google.android.libraries.curvular.v.m(com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.r(wrapContent),
                com.google.android.libraries.curvular.v.t(one));
        cardContentProperties[2] = com.google.android.libraries.curvular.v.j(progressProperties);
        // Eleven entries: slot 0 passes getShowProgress to v.r (the progress node above passes it
        // to v.s), 4 is the yes row, 5 and 8 are dividers, 6 the no row, 7 the suggestion-is-wrong
        // row, 9 the not-sure row and 10 the answer-button row.
        com.google.android.libraries.curvular.f.m[] optionProperties = new com.google.android.libraries.curvular.f.m[11];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        optionProperties[0] = com.google.android.libraries.curvular.v.r(this.u_3.getShowProgress());
        optionProperties[1] = com.google.android.libraries.curvular.v.J(one);
        optionProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
        optionProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The yes row's label, text, listener, enabled flag and params are each gathered into a
        // local first, then passed together to buildDetailRow.
        CharSequence yesOptionLabel = this.u_3.getYesOptionLabel();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence yesOptionText = this.u_3.getYesOptionText();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Vote listeners are chosen by aqo value: aqo.b for yes, aqo.c for both the no row and the
        // suggestion-is-wrong row, and aqo.a for not sure. The answer buttons below use the same
        // mapping.
        dk yesOptionListener = this.u_3.getVoteListener(aqo.b);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean optionListFlag = cm.a(this.u_3.isOptionListShown());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only the yes row combines the option-list flag with the progress flag. The other detail
        // rows and the answer buttons pass just cm.a(getShowProgress()).
        Boolean yesOptionEnabled = cm.a(optionListFlag, cm.a(this.u_3.getShowProgress()));
        aq yesOptionEventCode = aq.Cw;
        ParamsBuilder2 yesOptionBuilder;
        ParamsBuilder2 yesOptionBuilderAlias = yesOptionBuilder = Ue3LoggingParams.builder();
        yesOptionBuilder.clientLeafVe = yesOptionEventCode;
        Ue3LoggingParams yesOptionParams = yesOptionBuilderAlias.build();
        if (bf.a(yesOptionParams.serverEi) && bf.a(yesOptionParams.serverVed) && yesOptionParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // Unlike the rows that follow, the yes row goes into its slot unwrapped, with no f.ag
        // attached.
        optionProperties[4] = buildDetailRow(yesOptionLabel, yesOptionText, yesOptionListener, yesOptionEnabled, yesOptionParams);
        optionProperties[5] = DividerViews.divider();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence noOptionLabel = this.u_3.getNoOptionLabel();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence noOptionText = this.u_3.getNoOptionText();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk noOptionListener = this.u_3.getVoteListener(aqo.c);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean noOptionEnabled = cm.a(this.u_3.getShowProgress());
        // aq.Cs is also the leaf code of the suggestion-is-wrong row, so those two rows log the
        // same code.
        aq noOptionEventCode = aq.Cs;
        ParamsBuilder2 noOptionBuilder;
        ParamsBuilder2 noOptionBuilderAlias = noOptionBuilder = Ue3LoggingParams.builder();
        noOptionBuilder.clientLeafVe = noOptionEventCode;
        Ue3LoggingParams noOptionParams = noOptionBuilderAlias.build();
        if (bf.a(noOptionParams.serverEi) && bf.a(noOptionParams.serverVed) && noOptionParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // Kept in a local because it is not stored directly: it is wrapped with an f.ag built from
        // noOptionVisible before going into slot 6.
        com.google.android.libraries.curvular.f.j_2 noOptionRow = buildDetailRow(noOptionLabel, noOptionText, noOptionListener, noOptionEnabled, noOptionParams);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // noOptionVisible is cm.b of cm.a(isNoOptionHidden()) and isOptionListShown(). The
        // suggestion-is-wrong row uses the same two inputs but skips the cm.a step on the hidden
        // flag.
        Boolean noOptionFlag = cm.a(this.u_3.isNoOptionHidden());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean noOptionVisible = cm.b(noOptionFlag, this.u_3.isOptionListShown());
        // Each f.ag in this method is given a fresh empty child array along with its flag and
        // true.
        com.google.android.libraries.curvular.f.m[] noOptionChildren = new com.google.android.libraries.curvular.f.m[0];
        optionProperties[6] = noOptionRow.a(new com.google.android.libraries.curvular.f.ag(noOptionVisible, true, noOptionChildren));
        // The text comes from the VOTE_SUGGESTION_IS_WRONG resource id through cm.a, and this row
        // passes a null label to buildDetailRow.
        CharSequence suggestionWrongText = cm.a(Integer.valueOf(R.string.VOTE_SUGGESTION_IS_WRONG));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk suggestionWrongListener = this.u_3.getVoteListener(aqo.c);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean suggestionWrongEnabled = cm.a(this.u_3.getShowProgress());
        aq suggestionWrongEventCode = aq.Cs;
        ParamsBuilder2 suggestionWrongBuilder = Ue3LoggingParams.builder();
        suggestionWrongBuilder.clientLeafVe = suggestionWrongEventCode;
        Ue3LoggingParams suggestionWrongParams = suggestionWrongBuilder.build();
        if (bf.a(suggestionWrongParams.serverEi) && bf.a(suggestionWrongParams.serverVed) && suggestionWrongParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        com.google.android.libraries.curvular.f.j_2 suggestionWrongRow = buildDetailRow(null, suggestionWrongText, suggestionWrongListener, suggestionWrongEnabled, suggestionWrongParams);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Passed to cm.b as returned by the model, without going through cm.a; this is the only
        // difference from how noOptionVisible is derived.
        Boolean noOptionHidden = this.u_3.isNoOptionHidden();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean suggestionWrongVisible = cm.b(noOptionHidden, this.u_3.isOptionListShown());
        com.google.android.libraries.curvular.f.m[] suggestionWrongChildren = new com.google.android.libraries.curvular.f.m[0];
        optionProperties[7] = suggestionWrongRow.a(new com.google.android.libraries.curvular.f.ag(suggestionWrongVisible, true, suggestionWrongChildren));
        optionProperties[8] = DividerViews.divider();
        // The same resource id supplies both this row's text and the not-sure answer button's
        // label.
        Integer notSureResId = R.string.VOTE_NOT_SURE;
        CharSequence notSureText = cm.a(notSureResId);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk notSureListener = this.u_3.getVoteListener(aqo.a);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean notSureEnabled = cm.a(this.u_3.getShowProgress());
        aq notSureEventCode = aq.Cu;
        ParamsBuilder2 notSureBuilder = Ue3LoggingParams.builder();
        notSureBuilder.clientLeafVe = notSureEventCode;
        Ue3LoggingParams notSureParams = notSureBuilder.build();
        if (bf.a(notSureParams.serverEi) && bf.a(notSureParams.serverVed) && notSureParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // A null label here, as with the suggestion-is-wrong row, reaches buildDetailRow's label
        // slots as null.
        com.google.android.libraries.curvular.f.j_2 notSureRow = buildDetailRow(null, notSureText, notSureListener, notSureEnabled, notSureParams);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The not-sure row uses isOptionListShown() directly as its f.ag flag, with no cm call.
        Boolean notSureVisible = this.u_3.isOptionListShown();
        com.google.android.libraries.curvular.f.m[] notSureChildren = new com.google.android.libraries.curvular.f.m[0];
        optionProperties[9] = notSureRow.a(new com.google.android.libraries.curvular.f.ag(notSureVisible, true, notSureChildren));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The answer buttons fetch their listeners again with the same aqo values as the matching
        // rows: b for yes, c for no, a for not sure.
        dk yesAnswerListener = this.u_3.getVoteListener(aqo.b);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk noAnswerListener = this.u_3.getVoteListener(aqo.c);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk notSureAnswerListener = this.u_3.getVoteListener(aqo.a);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // One enabled value is shared by all three answer buttons.
        Boolean answersEnabled = cm.a(this.u_3.getShowProgress());
        // Seven entries: four layout values (10 dp packs to 2561) followed by the yes, no and
        // not-sure buttons in slots 4 to 6.
        com.google.android.libraries.curvular.f.m[] answerButtons = new com.google.android.libraries.curvular.f.m[7];
        answerButtons[0] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        answerButtons[1] = com.google.android.libraries.curvular.v.J(zero);
        answerButtons[2] = com.google.android.libraries.curvular.v.B(matchParent);
        answerButtons[3] = com.google.android.libraries.curvular.v.e(Dimensions.mediumSize());
        CharSequence yesText = cm.a(Integer.valueOf(R.string.VOTE_YES));
        aq yesEventCode = aq.Cx;
        ParamsBuilder2 yesBuilder = Ue3LoggingParams.builder();
        yesBuilder.clientLeafVe = yesEventCode;
        Ue3LoggingParams yesParams = yesBuilder.build();
        if (bf.a(yesParams.serverEi) && bf.a(yesParams.serverVed) && yesParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The yes button passes gravity 3 and logs aq.Cx. The no and not-sure buttons pass 1 and
        // 5, so the order of these slots matters.
        answerButtons[4] = buildAnswerButton(yesText, R.drawable.ic_qu_answer_yes, 3, yesAnswerListener, answersEnabled, yesParams);
        CharSequence noText = cm.a(Integer.valueOf(R.string.VOTE_NO));
        aq noEventCode = aq.Cv;
        ParamsBuilder2 noBuilder = Ue3LoggingParams.builder();
        noBuilder.clientLeafVe = noEventCode;
        Ue3LoggingParams noParams = noBuilder.build();
        if (bf.a(noParams.serverEi) && bf.a(noParams.serverVed) && noParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        answerButtons[5] = buildAnswerButton(noText, R.drawable.ic_qu_answer_no, 1, noAnswerListener, answersEnabled, noParams);
        CharSequence notSureAnswerText = cm.a(notSureResId);
        aq notSureAnswerEventCode = aq.Ct;
        ParamsBuilder2 notSureAnswerBuilder = Ue3LoggingParams.builder();
        notSureAnswerBuilder.clientLeafVe = notSureAnswerEventCode;
        Ue3LoggingParams notSureAnswerParams = notSureAnswerBuilder.build();
        if (bf.a(notSureAnswerParams.serverEi) && bf.a(notSureAnswerParams.serverVed) && notSureAnswerParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        answerButtons[6] = buildAnswerButton(notSureAnswerText, R.drawable.ic_qu_answer_notsure, 5, notSureAnswerListener, answersEnabled, notSureAnswerParams);
        // Like the detail rows, the whole answer row is wrapped with an f.ag before going into
        // option slot 10.
        com.google.android.libraries.curvular.f.j_2 answerRow = com.google.android.libraries.curvular.v.j(answerButtons);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<CardView> cardViewClass = CardView.class;
        Boolean optionListShown = this.u_3.isOptionListShown();
        com.google.android.libraries.curvular.f.m[] answerRowChildren = new com.google.android.libraries.curvular.f.m[0];
        // The answer row's flag is cm.a(isOptionListShown()), while the not-sure row uses
        // isOptionListShown() directly.
        Boolean answerRowVisible = cm.a(optionListShown);
        optionProperties[10] = answerRow.a(new com.google.android.libraries.curvular.f.ag(answerRowVisible, true, answerRowChildren));
        // Assembly runs upward from here: options into card content slot 3, content into card slot
        // 8, and the card into the frame as an f_2 node for CardView.
        cardContentProperties[3] = com.google.android.libraries.curvular.v.j(optionProperties);
        cardProperties[8] = com.google.android.libraries.curvular.v.j(cardContentProperties);
        cardFrameProperties[2] = new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
        // The masked layout reuses the card's two `as` entries and wrap-content sizes. Its image
        // is 40 dp square (40 × 256 + 1 = 10241), uses CENTER_INSIDE, and is drawn from
        // ic_qu_verify_edit with qu_orange_800.
        cardFrameProperties[3] = CircularMaskedLinearLayout.newFactory(com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(10),
                null), new as(com.google.android.libraries.curvular.f_2.a(14), null)),
                com.google.android.libraries.curvular.v.r(wrapContent),
                com.google.android.libraries.curvular.v.B(wrapContent),
                com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_INSIDE),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_verify_edit,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800)))));
        // The frame goes into the card container's last slot, and the container into root slot 8;
        // both arrays are full at this point.
        cardContainerProperties[5] = com.google.android.libraries.curvular.v.p(cardFrameProperties);
        rootProperties[8] = com.google.android.libraries.curvular.v.q(cardContainerProperties);
        // Four entries: two matchParent sizes, a v.r of the bs.q_3/bs.r_3 pair in slot 2, and the
        // one-element child list in slot 3.
        com.google.android.libraries.curvular.f.m[] callBarContainerProperties = new com.google.android.libraries.curvular.f.m[4];
        callBarContainerProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
        callBarContainerProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        callBarContainerProperties[2] = com.google.android.libraries.curvular.v.r(cm.a(bs.q_3, bs.r_3));
        com.google.android.libraries.curvular.f.m[] callBarChildren = new com.google.android.libraries.curvular.f.m[1];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read once and used twice below: to pick the primary label's text and to pick its logging
        // params.
        Boolean phoneNumberShown = this.u_3.isPhoneNumberShown();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Holds u_3 after the null check, used only for the primary getCallText(true) call.
        TextFieldModel viewModel = this.u_3;
        Boolean trueValue = true;
        CharSequence primaryCallText = viewModel.getCallText(trueValue);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk primaryCallListener = this.u_3.getCallListener(trueValue);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence secondaryCallText = this.u_3.getCallText(falseValue);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk secondaryCallListener = this.u_3.getCallListener(falseValue);
        // Seven entries: an `as` entry from f_2.a(12), a zero, full width, the qu_blue_grey_500
        // background, then the primary button, divider and secondary button in slots 4 to 6.
        com.google.android.libraries.curvular.f.m[] callBarProperties = new com.google.android.libraries.curvular.f.m[7];
        callBarProperties[0] = com.google.android.libraries.curvular.v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12),
                null)});
        callBarProperties[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        // Holds the same -1 as matchParent, in a separate local used only by the call bar and its
        // buttons.
        Integer fillWidth = -1;
        callBarProperties[2] = com.google.android.libraries.curvular.v.B(fillWidth);
        callBarProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_500));
        com.google.android.libraries.curvular.f.m[] primaryCallProperties = new com.google.android.libraries.curvular.f.m[8];
        // Each call button is wrapped in an f.ag whose flag is cm.a of that button's own text.
        Boolean primaryCallVisible = cm.a(primaryCallText);
        com.google.android.libraries.curvular.f.m[] primaryCallChildren = new com.google.android.libraries.curvular.f.m[0];
        primaryCallProperties[0] = new com.google.android.libraries.curvular.f.ag(primaryCallVisible, true, primaryCallChildren);
        primaryCallProperties[1] = com.google.android.libraries.curvular.v.B(fillWidth);
        Integer centered = 17;
        primaryCallProperties[2] = com.google.android.libraries.curvular.v.k(centered);
        primaryCallProperties[3] = com.google.android.libraries.curvular.v.a((Object) Dimensions.mediumSize());
        // One weight value is shared by the primary and secondary buttons.
        Float fullWeight = 1.0F;
        primaryCallProperties[4] = com.google.android.libraries.curvular.v.c(fullWeight);
        primaryCallProperties[5] = com.google.android.libraries.curvular.v.b(primaryCallListener);
        // The phone drawable is paired with qu_grey_white_1000 and given a tinySize spacing
        // through a one-entry array. The secondary button builds an identical icon separately.
        com.google.android.libraries.curvular.j.ag primaryPhoneIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_phone,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        com.google.android.libraries.curvular.f.m[] primaryIconProperties = {com.google.android.libraries.curvular.v.q(Dimensions.tinySize())};
        com.google.android.libraries.curvular.f.ac primaryIconDrawable = com.google.android.libraries.curvular.v.l(primaryPhoneIcon);
        primaryCallProperties[6] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(Typography.iconStyle(),
                primaryIconDrawable).a(primaryIconProperties);
        com.google.android.libraries.curvular.f.m[] primaryCallLabelProperties = new com.google.android.libraries.curvular.f.m[5];
        // Passes phoneNumberShown with two text bindings in a fixed order: the primary call text
        // first, then the RAP_CALL_PLACE_TO_VERIFY string.
        primaryCallLabelProperties[0] = cm.a(phoneNumberShown, com.google.android.libraries.curvular.v.d(primaryCallText),
                com.google.android.libraries.curvular.v.d(cm.a(Integer.valueOf(R.string.RAP_CALL_PLACE_TO_VERIFY))));
        aq numberShownEventCode = aq.Ck;
        ParamsBuilder2 numberShownBuilder;
        ParamsBuilder2 numberShownBuilderAlias = numberShownBuilder = Ue3LoggingParams.builder();
        numberShownBuilder.clientLeafVe = numberShownEventCode;
        Ue3LoggingParams numberShownParams = numberShownBuilderAlias.build();
        if (bf.a(numberShownParams.serverEi) && bf.a(numberShownParams.serverVed) && numberShownParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        com.google.android.libraries.curvular.f.ac numberShownBinding = cm.a(ViewPropertyKey.UE3_PARAMS, numberShownParams,
                com.google.android.libraries.curvular.a_2.e);
        aq numberHiddenEventCode = aq.Cm;
        ParamsBuilder2 numberHiddenBuilder = Ue3LoggingParams.builder();
        numberHiddenBuilder.clientLeafVe = numberHiddenEventCode;
        Ue3LoggingParams numberHiddenParams = numberHiddenBuilder.build();
        if (bf.a(numberHiddenParams.serverEi) && bf.a(numberHiddenParams.serverVed) && numberHiddenParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // Same flag and same order as the text slot: aq.Ck params pair with the call-text binding
        // and aq.Cm params with the verify string, so swapping one pair without the other
        // mismatches label and logging.
        primaryCallLabelProperties[1] = cm.a(phoneNumberShown, numberShownBinding,
                cm.a(ViewPropertyKey.UE3_PARAMS, numberHiddenParams,
                com.google.android.libraries.curvular.a_2.e));
        Integer callTextAlignment = 4;
        primaryCallLabelProperties[2] = com.google.android.libraries.curvular.v.X(callTextAlignment);
        primaryCallLabelProperties[3] = Typography.body1Style();
        primaryCallLabelProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        primaryCallProperties[7] = com.google.android.libraries.curvular.v.z(primaryCallLabelProperties);
        callBarProperties[4] = com.google.android.libraries.curvular.v.j(primaryCallProperties);
        com.google.android.libraries.curvular.f.m[] callDividerProperties = new com.google.android.libraries.curvular.f.m[4];
        callDividerProperties[0] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
        callDividerProperties[1] = com.google.android.libraries.curvular.v.e(Dimensions.mediumSize());
        callDividerProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_300));
        // The divider's flag is cm.b of cm.a(secondaryCallText) and cm.a(primaryCallText), the
        // same cm.a results that gate each button.
        Boolean callDividerVisible = cm.b(cm.a(secondaryCallText), cm.a(primaryCallText));
        com.google.android.libraries.curvular.f.m[] callDividerChildren = new com.google.android.libraries.curvular.f.m[0];
        callDividerProperties[3] = new com.google.android.libraries.curvular.f.ag(callDividerVisible, true, callDividerChildren);
        callBarProperties[5] = DividerViews.customDivider(callDividerProperties);
        // Nine entries, one more than the primary button, because this button carries its aq.Cl
        // params itself in slot 6. The primary button carries its params on its label.
        com.google.android.libraries.curvular.f.m[] secondaryCallProperties = new com.google.android.libraries.curvular.f.m[9];
        Boolean secondaryCallVisible = cm.a(secondaryCallText);
        com.google.android.libraries.curvular.f.m[] secondaryCallChildren = new com.google.android.libraries.curvular.f.m[0];
        secondaryCallProperties[0] = new com.google.android.libraries.curvular.f.ag(secondaryCallVisible, true, secondaryCallChildren);
        secondaryCallProperties[1] = com.google.android.libraries.curvular.v.B(fillWidth);
        secondaryCallProperties[2] = com.google.android.libraries.curvular.v.k(centered);
        secondaryCallProperties[3] = com.google.android.libraries.curvular.v.a((Object) Dimensions.mediumSize());
        secondaryCallProperties[4] = com.google.android.libraries.curvular.v.c(fullWeight);
        secondaryCallProperties[5] = com.google.android.libraries.curvular.v.b(secondaryCallListener);
        aq secondaryCallEventCode = aq.Cl;
        ParamsBuilder2 secondaryCallBuilder = Ue3LoggingParams.builder();
        secondaryCallBuilder.clientLeafVe = secondaryCallEventCode;
        Ue3LoggingParams secondaryCallParams = secondaryCallBuilder.build();
        if (bf.a(secondaryCallParams.serverEi) && bf.a(secondaryCallParams.serverVed) && secondaryCallParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        secondaryCallProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, secondaryCallParams,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.ag secondaryPhoneIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_phone,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        com.google.android.libraries.curvular.f.m[] secondaryIconProperties = {com.google.android.libraries.curvular.v.q(Dimensions.tinySize())};
        com.google.android.libraries.curvular.f.ac secondaryIconDrawable = com.google.android.libraries.curvular.v.l(secondaryPhoneIcon);
        secondaryCallProperties[7] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(Typography.iconStyle(),
                secondaryIconDrawable).a(secondaryIconProperties);
        // The secondary label always shows secondaryCallText. There is no phoneNumberShown switch
        // here, unlike the primary label.
        secondaryCallProperties[8] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.d(secondaryCallText),
                com.google.android.libraries.curvular.v.X(callTextAlignment), Typography.body1Style(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        callBarProperties[6] = com.google.android.libraries.curvular.v.j(secondaryCallProperties);
        com.google.android.libraries.curvular.f.j_2 callBar = com.google.android.libraries.curvular.v.j(callBarProperties);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (TextFieldModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean callBarShown = this.u_3.isCallBarShown();
        com.google.android.libraries.curvular.f.m[] callBarVisibilityChildren = new com.google.android.libraries.curvular.f.m[0];
        Boolean callBarVisible = cm.a(callBarShown);
        // The only child of the container is the whole call bar, wrapped with an f.ag from
        // cm.a(isCallBarShown()).
        callBarChildren[0] = callBar.a(new com.google.android.libraries.curvular.f.ag(callBarVisible, true, callBarVisibilityChildren));
        callBarContainerProperties[3] = com.google.android.libraries.curvular.v.p(callBarChildren);
        rootProperties[9] = com.google.android.libraries.curvular.v.e(callBarContainerProperties);
        // Root slot 9 is the last write; every slot from 0 to 9 is filled before the tree is
        // returned.
        return com.google.android.libraries.curvular.v.e(rootProperties);
    }

    /**
     * Builds one full-width detail row of nine entries: its logging params, click listener,
     * enabled flag, a primary text property, mediumSize spacing, a label line and a body line. The
     * yes and no rows pass model labels; the suggestion-is-wrong and not-sure rows pass null.
     */
    private static com.google.android.libraries.curvular.f.j_2 buildDetailRow(@f.a.a_2 CharSequence label, CharSequence text,
            dk listener, Boolean enabled, Ue3LoggingParams loggingParams) {
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[9];
        rowProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        rowProperties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        rowProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        rowProperties[3] = com.google.android.libraries.curvular.v.b(listener);
        // The caller's enabled value goes straight in; in a(), it is built from getShowProgress,
        // plus the option-list flag for the yes row.
        rowProperties[4] = com.google.android.libraries.curvular.v.p(enabled);
        rowProperties[5] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        rowProperties[6] = com.google.android.libraries.curvular.v.a((Object) Dimensions.mediumSize());
        com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[5];
        // The label node's first slot comes from cm.a(label), so a null label still produces a
        // label node with that derived value.
        labelProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(label));
        labelProperties[1] = com.google.android.libraries.curvular.v.d(label);
        Integer textAlignment = 4;
        labelProperties[2] = com.google.android.libraries.curvular.v.X(textAlignment);
        // A label too long for the row is truncated at its end with an ellipsis, in the
        // qu_black_alpha_54 colour.
        labelProperties[3] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        labelProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        rowProperties[7] = com.google.android.libraries.curvular.v.z(labelProperties);
        // The main text uses body1Style and shares the local alignment value 4 with the label.
        rowProperties[8] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.d(text),
                Typography.body1Style(), com.google.android.libraries.curvular.v.X(textAlignment));
        return com.google.android.libraries.curvular.v.j(rowProperties);
    }

    /**
     * Builds one of the three weighted answer buttons: a fixed icon child sized by answerIconSize
     * and tinted qu_grey_600, over a text label. Only the text, icon, gravity, listener, enabled
     * flag and params change between calls.
     */
    private static com.google.android.libraries.curvular.f.h_2 buildAnswerButton(@f.a.a_2 CharSequence label, int iconResId, int gravity, dk listener,
            Boolean enabled, Ue3LoggingParams loggingParams) {
        com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[10];
        Integer one = 1;
        buttonProperties[0] = com.google.android.libraries.curvular.v.J(one);
        Integer wrapContent = -2;
        buttonProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        // a() passes 3, 1 and 5 for the yes, no and not-sure buttons, in that order.
        buttonProperties[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(gravity));
        // Each button passes the same 1.0 weight, so the three share one value.
        buttonProperties[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        buttonProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        buttonProperties[5] = com.google.android.libraries.curvular.v.b(listener);
        buttonProperties[6] = com.google.android.libraries.curvular.v.p(enabled);
        buttonProperties[7] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        // v.V receives the caller's drawable resource id: ic_qu_answer_yes, ic_qu_answer_no or
        // ic_qu_answer_notsure.
        buttonProperties[8] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.answerIconSize()),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.answerIconSize()),
                com.google.android.libraries.curvular.v.t(one),
                com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                com.google.android.libraries.curvular.v.V(Integer.valueOf(iconResId)));
        // The label's top spacing is 5 dp, packed as 5 << 8 | 1 = 1281. It is followed by a
        // wrap-content height, full width, buttonLabelStyle, the qu_black_alpha_54 colour,
        // v.d(true) and alignment 4.
        buttonProperties[9] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                com.google.android.libraries.curvular.v.r(wrapContent),
                com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.d(label),
                com.google.android.libraries.curvular.v.a(Typography.buttonLabelStyle),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
                com.google.android.libraries.curvular.v.d(Boolean.valueOf(true)),
                com.google.android.libraries.curvular.v.X(Integer.valueOf(4)));
        return com.google.android.libraries.curvular.v.j(buttonProperties);
    }
}
