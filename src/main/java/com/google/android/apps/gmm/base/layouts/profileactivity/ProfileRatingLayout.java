/*
 * Builds a declarative layout tree for a rating card bound to CardHashtagViewModel: one root node
 * wraps a six-entry column whose fifth entry is a rating row and whose sixth is a hashtag text
 * block. The rating row holds a FiveStarView fed the model's Float star count, plus two labels
 * that differ mainly in color and height constant. The hashtag block collects eighteen settings,
 * many read from the model, and passes them together to HashtagTextViewBindings.hashtagBinder.
 * Every read of u_3 follows the same null check, so the model object is created on first use and
 * then reused while the field stays non-null.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.cardui.viewmodel.CardHashtagViewModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagExpandingOption;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagTextViewBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a CardHashtagViewModel; the whole node tree comes from a(), and the only state here
 * is the two height constants plus the inherited u_3 field.
 */
public class ProfileRatingLayout extends bs<CardHashtagViewModel> {
    /**
     * Built from exactly the same expression as ALERT_ROW_HEIGHT, so both label rows currently get
     * equal heights; this constant is also applied to the star view node.
     */
    private static final aw ROW_HEIGHT = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
    /**
     * Used only by the second, red label, so changing it leaves the star view and the first label
     * untouched.
     */
    private static final aw ALERT_ROW_HEIGHT = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Each node array is sized to exactly the slots filled below; adding a binding means
        // growing its array or the write throws ArrayIndexOutOfBoundsException, and a slot never
        // written stays null.
        m[] nodes = new m[1];
        m[] columnNodes = new m[6];
        Integer one = 1;
        columnNodes[0] = v.J(one);
        // The values -2 and -1 equal Android's ViewGroup.LayoutParams WRAP_CONTENT and
        // MATCH_PARENT, and both are reused by several nodes below.
        Integer wrapContent = -2;
        columnNodes[1] = v.r(wrapContent);
        Integer matchParent = -1;
        columnNodes[2] = v.B(matchParent);
        // Lazily creates the view-model proxy for the layout's bound type.
        if (u_3 == null) {
            // The cast needs a Class, so a ParameterizedType is reduced to its raw type first; any
            // other Type is cast directly and throws ClassCastException if it is not a Class.
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.c() goes here with aq.cX and again to the hashtag block with aq.amt, so one model
        // value drives both logging bindings.
        columnNodes[3] = ViewBindings.bindVeWithLogging(u_3.c(), aq.cX);
        m[] ratingRowNodes = new m[8];
        ratingRowNodes[0] = v.u(Boolean.valueOf(true));
        ratingRowNodes[1] = v.o(one);
        ratingRowNodes[2] = v.J(Integer.valueOf(0));
        // Same four a_2 values (from 72, 72, 136 and 80) as the w built for hashtagNodes[4]; they
        // are separate objects, so editing one copy does not change the other.
        ratingRowNodes[3] = v.t(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(136.0)
                ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
        ratingRowNodes[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
        m[] starNodes = new m[4];
        starNodes[0] = v.a((af) ROW_HEIGHT);
        starNodes[1] = v.B(wrapContent);
        // FIVE_STAR_VIEW_PROPERTIES receives the DEFAULT FiveStarProperties2 style; only the star
        // count below varies with the model.
        FiveStarProperties2 starStyle = FiveStarProperties2.DEFAULT;
        starNodes[2] = cm.a(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starStyle,
                com.google.android.libraries.curvular.a_2.e);
        // The guard repeats before every u_3 read so each binding still works if the blocks above
        // it are reordered or removed.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<FiveStarView> starViewClass = FiveStarView.class;
        // The Float from u_3.b() is attached under FIVE_STAR_COUNT; the FiveStarView node at
        // ratingRowNodes[5] is built only after all four star slots are set.
        Float starCount = u_3.b();
        starNodes[3] = cm.a(FiveStarProperties.FIVE_STAR_COUNT, starCount,
                com.google.android.libraries.curvular.a_2.e);
        ratingRowNodes[5] = new com.google.android.libraries.curvular.f.f_2(starViewClass, starNodes);
        m[] firstLabelNodes = new m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.d() feeds both slot 0 and slot 7 of this label, so both settings stay tied to one
        // model value.
        firstLabelNodes[0] = v.r(cm.a(u_3.d()));
        firstLabelNodes[1] = v.a((af) ROW_HEIGHT);
        firstLabelNodes[2] = v.B(wrapContent);
        firstLabelNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-1.0)
                ? (com.google.common.o.a_2.a(-128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : -254));
        firstLabelNodes[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        firstLabelNodes[5] = Typography.body1Style();
        // Shares body1 style with the second label; the color is what separates them, black54 here
        // and qu_google_red_500 there.
        firstLabelNodes[6] = Typography.black54Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        firstLabelNodes[7] = v.d(u_3.d());
        ratingRowNodes[6] = v.z(firstLabelNodes);
        m[] secondLabelNodes = new m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Mirrors the first label but reads u_3.e() in slots 0 and 7 and uses ALERT_ROW_HEIGHT
        // instead of ROW_HEIGHT.
        secondLabelNodes[0] = v.r(cm.a(u_3.e()));
        secondLabelNodes[1] = v.a((af) ALERT_ROW_HEIGHT);
        secondLabelNodes[2] = v.B(wrapContent);
        secondLabelNodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-1.0)
                ? (com.google.common.o.a_2.a(-128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : -254));
        secondLabelNodes[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        secondLabelNodes[5] = Typography.body1Style();
        secondLabelNodes[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondLabelNodes[7] = v.d(u_3.e());
        ratingRowNodes[7] = v.z(secondLabelNodes);
        // The rating row becomes the fifth column entry, after the logging binding at
        // columnNodes[3].
        columnNodes[4] = v.j(ratingRowNodes);
        // Eighteen hashtag settings, all filled below and handed as one array to hashtagBinder at
        // the end.
        m[] hashtagNodes = new m[18];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.f() is used here and again as hashtagText in slot 17, so both follow the same model
        // value.
        hashtagNodes[0] = v.r(cm.a(u_3.f()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagNodes[1] = HashtagTextViewBindings.hashtagSupport(u_3.h());
        hashtagNodes[2] = v.B(matchParent);
        hashtagNodes[3] = v.r(wrapContent);
        hashtagNodes[4] = v.t(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(136.0)
                ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
        // A second four-value w (from 16, 16, 80 and 24), distinct from the one in slot 4 and not
        // shared with the rating row.
        hashtagNodes[5] = v.q(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        hashtagNodes[6] = v.a(Typography.primaryTextProperty());
        hashtagNodes[7] = v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282), true);
        hashtagNodes[8] = Typography.body1Style();
        hashtagNodes[9] = Typography.black87Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.k() is paired with Android's LinkMovementMethod, which lets link spans respond to
        // touches, and with a null MovementMethod; the same u_3.k() also feeds clickHandlerEnabled
        // in slot 13, so link movement and the click handler share one model value.
        hashtagNodes[10] = cm.a(u_3.k(), v.a(LinkMovementMethod.getInstance()), v.a((MovementMethod) null));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagNodes[11] = ViewBindings.bindVeWithLogging(u_3.c(), aq.amt);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.j() is given together with HashtagExpandingOption.NONE first and ALL second.
        hashtagNodes[12] = cm.a(u_3.j(),
                HashtagTextViewBindings.expandingOption(HashtagExpandingOption.NONE),
                HashtagTextViewBindings.expandingOption(HashtagExpandingOption.ALL));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagNodes[13] = HashtagTextViewBindings.clickHandlerEnabled(u_3.k());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // fullText reads u_3.g() while hashtagText in slot 17 reads u_3.f(), so the full text and
        // the hashtag text come from different model values.
        hashtagNodes[14] = HashtagTextViewBindings.fullText(u_3.g());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagNodes[15] = HashtagTextViewBindings.labelPresentation(u_3.i());
        hashtagNodes[16] = v.F(Integer.valueOf(4));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardHashtagViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hashtagNodes[17] = HashtagTextViewBindings.hashtagText(u_3.f());
        // The hashtag block becomes the last column entry, below the rating row.
        columnNodes[5] = HashtagTextViewBindings.hashtagBinder(hashtagNodes);
        // The column is the single entry of nodes, which is passed through v.e as the returned
        // tree.
        nodes[0] = v.j(columnNodes);
        return v.e(nodes);
    }
}
