/*
 * Builds a person-card row as nested attribute arrays. The root holds an icon group, a text group
 * with title and subtitle rows, and a frame containing a progress binding and a SwitchCompat.
 * Every dynamic value comes from a getter on the PersonCardNameModel that personCardModel()
 * creates once and caches in u_3. The getters tie the groups together: isDisabled feeds the icon,
 * both text colours and the switch; isNotificationEnabled feeds the icon and the switch;
 * showsProgress feeds both the progress binding and the switch.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.layout.Nodes;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl also returns PersonCardNameModel for this class, so keep the two in
 * step when the model type changes.
 */
public class PersonCardLayout extends bs<PersonCardNameModel> {

    /**
     * Used only for root[3]. When com.google.common.o.a_2.a(64.0) is false, the expression keeps
     * the low 24 bits of the HALF_EVEN-rounded 8192.0, shifts them left by 8 and ors in 0x11 (the
     * shift binds tighter than the or). When it is true, the expression takes the literal 16385.
     * The other size values in a() follow the same pattern.
     */
    private static final com.google.android.libraries.curvular.j.a_2 DEFAULT_PADDING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);

    /** Lazily creates the view model proxy whose values are bound by this layout. */
    private PersonCardNameModel personCardModel() {
        // Only the first call creates the model. Later calls return the cached u_3, so every
        // getter in a() is called on one instance.
        if (u_3 == null) {
            Type type = b();
            // A parameterized type is reduced to its raw class because e_2.a takes a Class. A
            // plain Class is passed as is.
            u_3 = (PersonCardNameModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (PersonCardNameModel) u_3;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Ten slots, filled as root[0] to root[9]. Each nested array below likewise has exactly as
        // many slots as entries, and a slot left unfilled would stay null.
        com.google.android.libraries.curvular.f.m[] root = new com.google.android.libraries.curvular.f.m[10];
        root[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout values.
        Integer matchParent = -1;
        root[1] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        root[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        root[3] = com.google.android.libraries.curvular.v.n(DEFAULT_PADDING);
        // Both the visual element and the click action are read from the model.
        root[4] = Nodes.visualElements(personCardModel().getVisualElement());
        root[5] = com.google.android.libraries.curvular.v.a(personCardModel().getClickAction());
        Boolean falseValue = false;
        root[6] = com.google.android.libraries.curvular.v.u(falseValue);

        // Seven icon entries. The sizes 16.0, 14.0 and 24.0 below use the same packed pattern as
        // DEFAULT_PADDING.
        com.google.android.libraries.curvular.f.m[] icon = new com.google.android.libraries.curvular.f.m[7];
        icon[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        icon[1] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        icon[2] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        icon[3] = com.google.android.libraries.curvular.v.r(matchParent);
        // 8388611 equals Android's Gravity.START value.
        icon[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611));
        icon[5] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
        Boolean disabled = personCardModel().isDisabled();
        // The muted entry pairs the notifications_off drawable with qu_black_alpha_40. The other
        // off entry in icon[6] uses the same drawable with qu_black_alpha_54.
        com.google.android.libraries.curvular.f.ac mutedIcon = com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_notifications_off_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_40)));
        // Argument order matters here. isDisabled leads, with mutedIcon as its first alternative.
        // Its second alternative is a nested cm.a on isNotificationEnabled, whose first
        // alternative is the googblue drawable and whose second is the alpha-54 off drawable.
        // Swapping alternatives inside either cm.a swaps which drawable goes with which state.
        icon[6] = cm.a(disabled, mutedIcon,
                cm.a(cm.a(personCardModel().isNotificationEnabled()),
                com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.quantum_ic_notifications_googblue_24)),
                com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.quantum_ic_notifications_off_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)))));
        root[7] = com.google.android.libraries.curvular.v.i(icon);

        // Ten text-group entries. texts[8] and texts[9] hold the title and subtitle rows built
        // below.
        com.google.android.libraries.curvular.f.m[] texts = new com.google.android.libraries.curvular.f.m[10];
        texts[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // The 0.0 input uses the same packed pattern, with 1 as its literal alternative.
        texts[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        texts[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        texts[3] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        // 16 equals Android's Gravity.CENTER_VERTICAL value, and subtitle[2] reuses it.
        Integer centerVertical = 16;
        texts[4] = com.google.android.libraries.curvular.v.t(centerVertical);
        // texts[5] and texts[6] get identical 8.0 values, built separately.
        texts[5] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        texts[6] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        texts[7] = com.google.android.libraries.curvular.v.u(Boolean.valueOf(true));

        com.google.android.libraries.curvular.f.m[] title = new com.google.android.libraries.curvular.f.m[6];
        title[0] = com.google.android.libraries.curvular.v.B(matchParent);
        title[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        title[2] = com.google.android.libraries.curvular.v.d(personCardModel().getTitle());
        // 5 equals Android's View.TEXT_ALIGNMENT_VIEW_START, and the subtitle reuses it.
        Integer viewStart = 5;
        title[3] = com.google.android.libraries.curvular.v.X(viewStart);
        title[4] = Typography.titleMediumStyle();
        // isDisabled is paired with qu_grey_500 first and qu_grey_900 second. The subtitle below
        // keeps the same order with qu_grey_400 and qu_grey_600.
        title[5] = cm.a(personCardModel().isDisabled(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_900)));
        texts[8] = com.google.android.libraries.curvular.v.z(title);

        com.google.android.libraries.curvular.f.m[] subtitle = new com.google.android.libraries.curvular.f.m[9];
        subtitle[0] = com.google.android.libraries.curvular.v.B(matchParent);
        subtitle[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        subtitle[2] = com.google.android.libraries.curvular.v.t(centerVertical);
        subtitle[3] = com.google.android.libraries.curvular.v.d(personCardModel().getSubtitle());
        subtitle[4] = com.google.android.libraries.curvular.v.L(falseValue);
        // TextUtils.TruncateAt.END is the truncation mode that ellipsizes at the end of the text.
        subtitle[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        subtitle[6] = com.google.android.libraries.curvular.v.X(viewStart);
        subtitle[7] = Typography.subtitleStyle();
        subtitle[8] = cm.a(personCardModel().isDisabled(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_400)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)));
        texts[9] = com.google.android.libraries.curvular.v.z(subtitle);
        root[8] = com.google.android.libraries.curvular.v.j(texts);

        // Seven frame entries: size and 13.0 values, then the switch action, then the progress
        // binding in slot 5 and the switch in slot 6.
        com.google.android.libraries.curvular.f.m[] switchFrame = new com.google.android.libraries.curvular.f.m[7];
        switchFrame[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        switchFrame[1] = com.google.android.libraries.curvular.v.r(matchParent);
        switchFrame[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
        switchFrame[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
        // The frame's action comes from getSwitchAction, separate from the root's getClickAction.
        switchFrame[4] = com.google.android.libraries.curvular.v.b(personCardModel().getSwitchAction());

        com.google.android.libraries.curvular.f.m[] progress = new com.google.android.libraries.curvular.f.m[5];
        // showsProgress is bound here and again at switchAttributes[3], so the progress binding
        // and the switch read one model value.
        progress[0] = com.google.android.libraries.curvular.v.s(personCardModel().showsProgress());
        progress[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        progress[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        progress[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // 17 equals Android's Gravity.CENTER value, and switchAttributes[1] reuses it.
        Integer center = 17;
        progress[4] = com.google.android.libraries.curvular.v.t(center);
        // The progress attributes go to createBinding with a null first argument.
        switchFrame[5] = GmmProgressBarBinding.createBinding(null, progress);

        com.google.android.libraries.curvular.f.m[] switchAttributes = new com.google.android.libraries.curvular.f.m[6];
        switchAttributes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        switchAttributes[1] = com.google.android.libraries.curvular.v.t(center);
        // isDisabled and isNotificationEnabled reach the switch wrapped in one-argument cm.a
        // calls, just as isNotificationEnabled is wrapped inside icon[6].
        switchAttributes[2] = com.google.android.libraries.curvular.v.p(cm.a(personCardModel().isDisabled()));
        switchAttributes[3] = com.google.android.libraries.curvular.v.r(personCardModel().showsProgress());
        switchAttributes[4] = com.google.android.libraries.curvular.v.k(falseValue);
        Class<SwitchCompat> switchClass = SwitchCompat.class;
        switchAttributes[5] = com.google.android.libraries.curvular.v.j(cm.a(personCardModel().isNotificationEnabled()));
        // Pairs SwitchCompat.class with its six attributes, so this node names the support-library
        // switch class.
        switchFrame[6] = new com.google.android.libraries.curvular.f.f_2(switchClass, switchAttributes);
        root[9] = com.google.android.libraries.curvular.v.e(switchFrame);
        return com.google.android.libraries.curvular.v.j(root);
    }
}
