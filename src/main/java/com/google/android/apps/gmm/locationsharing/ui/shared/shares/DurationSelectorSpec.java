/*
 * Builds a duration picker layout with three stacked rows: a duration row holding a radio, two
 * text lines and decrement and increment buttons, then two rows that each hold a radio and a fixed
 * label. The override a() builds each view as an array of entries, puts each finished child array
 * into a slot of its parent, and returns the root. Every state value and click handler comes from
 * a DurationSelectorModel that is looked up lazily and cached in u_3 the first time it is needed.
 * createTintedSelector supplies the icons for both step buttons so they get a color overlay while
 * disabled.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.cc;
import com.google.android.libraries.curvular.drawable.cd;
import com.google.android.libraries.curvular.drawable.o;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Uses DurationSelectorModel as the type argument to bs, and every model read below goes through
 * u_3 cast to that interface.
 */
public class DurationSelectorSpec extends bs<DurationSelectorModel> {
    @Override
    protected final h_2 a() {
        // The root holds seven entries: four settings in slots 0 to 3 and the three rows in slots
        // 4 to 6, filled in that order further down. Every array here is sized to its exact entry
        // count, so adding an entry means growing the array, and a slot left unfilled stays null.
        m[] root = new m[7];
        // -1 and -2 match Android's LayoutParams.MATCH_PARENT and WRAP_CONTENT; each is boxed once
        // and reused by every array below.
        Integer matchParent = -1;
        root[0] = v.B(matchParent);
        Integer wrapContent = -2;
        root[1] = v.r(wrapContent);
        // 1, and the horizontal 0 further down, match LinearLayout.VERTICAL and HORIZONTAL.
        Integer vertical = 1;
        root[2] = v.J(vertical);
        root[3] = v.a(b_2.a(R.color.qu_grey_white_1000));
        // Ten entries: settings in slots 0 to 5, then the radio, the label column, the decrement
        // button and the increment button in slots 6 to 9.
        m[] durationRow = new m[10];
        durationRow[0] = v.B(matchParent);
        // Dimensions are packed as value << 8 | unit; fractional values use a scaled fixed-point form.
        durationRow[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // Worked for 48 above: if the a_2 check on the value is false, 6144 (48 × 128) is masked
        // to 24 bits, shifted left 8 and given low byte 0x11, giving 1572881; otherwise the
        // literal 12289 is used, which is 48 << 8 | 1. Here 18 gives 2304 or 4609 the same way.
        durationRow[2] = v.t(new a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        // Resolves the model once: the type from b() is unwrapped to its raw class when it is a
        // ParameterizedType, then passed to e_2.a, and the cast result is cached in u_3. The same
        // guard comes before every model read below, so whichever read runs first does the lookup
        // and later guards find u_3 already set; keep the guard when adding a read.
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        // Model methods are called while the tree is built, and their return values (a dk for
        // handlers, a Boolean or String for state) are what go into the tree.
        durationRow[3] = v.b(u_3.onDurationRowClicked());
        Integer horizontal = 0;
        durationRow[4] = v.J(horizontal);
        // Each row and step button gets its own aq value through VisualElements.of: zu here, zh
        // and zk on the buttons, and zv and zA on the other two rows.
        durationRow[5] = VisualElements.of(aq.zu);
        // Seven entries; the other two rows repeat this radio shape with the same sizes and differ
        // only in slot 6.
        m[] durationRadio = new m[7];
        durationRadio[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        durationRadio[1] = v.r(wrapContent);
        durationRadio[2] = v.f(new a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // 16 matches Android's Gravity.CENTER_VERTICAL.
        Integer centerVertical = 16;
        durationRadio[3] = v.t(centerVertical);
        // One boxed false is shared by every later slot that takes a false flag, including all
        // three radios and the increment button.
        Boolean falseValue = false;
        durationRadio[4] = v.u(falseValue);
        durationRadio[5] = v.k(falseValue);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        // The persistent flag is stored in a local before the stop-sharing flag is read, so the
        // two model calls always run in that order.
        Boolean durationPersistent = u_3.isPersistentSelected();
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        // The duration radio has no selected flag of its own: slot 6 combines the persistent and
        // stop-sharing flags through cm.b and then cm.a. The persistent radio combines the same
        // two flags in a different way, and the stop-sharing radio uses its flag directly.
        durationRadio[6] = v.j(cm.a(cm.b(durationPersistent, u_3.isStopSharingSelected())));
        durationRow[6] = v.n(durationRadio);
        // Slot 0 packs 0.0, which on the literal branch is 1 (0 << 8 | 1). Slot 3 passes the float
        // 1.0, and slot 4 reuses the vertical value for the text and subtext placed in slots 5 and
        // 6.
        m[] durationLabels = new m[7];
        durationLabels[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        durationLabels[1] = v.r(wrapContent);
        durationLabels[2] = v.t(centerVertical);
        durationLabels[3] = v.c(Float.valueOf(1.0F));
        durationLabels[4] = v.J(vertical);
        // Each of the two text nodes takes seven entries, and its String is read from the model
        // while the tree is built.
        m[] durationText = new m[7];
        durationText[0] = v.B(wrapContent);
        durationText[1] = v.r(wrapContent);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        durationText[2] = v.d(u_3.getDurationText());
        durationText[3] = v.c(b_2.a(R.color.qu_black_alpha_87));
        durationText[4] = v.a(Typography.regularTypeface);
        // Text sizes use a different low byte: 14 packs to 1792 << 8 | 0x12, or to the literal
        // 3586 (14 << 8 | 2), where the other dimensions end in 0x11 or 1. The subtext's 13 gives
        // 3330 the same way.
        durationText[5] = v.A(new a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        durationText[6] = Typography.body1Style();
        durationLabels[5] = v.z(durationText);
        m[] durationSubtext = new m[7];
        durationSubtext[0] = v.B(wrapContent);
        durationSubtext[1] = v.r(wrapContent);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        durationSubtext[2] = v.d(u_3.getDurationSubtext());
        // The subtext differs from the text only in its model string, its color resource and its
        // size of 13.
        durationSubtext[3] = v.c(b_2.a(R.color.qu_black_alpha_54));
        durationSubtext[4] = v.a(Typography.regularTypeface);
        durationSubtext[5] = v.A(new a_2(!com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
        durationSubtext[6] = Typography.body1Style();
        durationLabels[6] = v.z(durationSubtext);
        durationRow[7] = v.j(durationLabels);
        // The decrement button takes ten entries, all inline. The increment button below puts most
        // of its settings in one nested v.h call in its last slot instead, but both use the same
        // 48 values, the CENTER scale type and the tinted icon.
        m[] decrementButton = new m[10];
        decrementButton[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        decrementButton[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        decrementButton[2] = v.t(centerVertical);
        decrementButton[3] = v.a(ImageView.ScaleType.CENTER);
        // The increment icon goes through the same createTintedSelector call, so both buttons
        // share the same disabled-state layers.
        decrementButton[4] = v.l(createTintedSelector(b_2.c(R.drawable.quantum_ic_remove_circle_googblue_24)));
        decrementButton[5] = v.a(Typography.primaryTextProperty());
        decrementButton[6] = v.a(b_2.d(R.string.DECREMENT_DURATION_DESCRIPTION));
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        // The handler and the enabled flag for this button are two separate model reads, each
        // behind its own guard.
        decrementButton[7] = v.b(u_3.onDecrementClicked());
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        decrementButton[8] = v.p(u_3.isDecrementEnabled());
        decrementButton[9] = VisualElements.of(aq.zh);
        durationRow[8] = v.h(decrementButton);
        // Eight entries: four settings, the handler, the enabled flag, the aq value, and in slot 7
        // a v.h call built from eight more entries, among them a true flag, the shared false flag
        // and the content description.
        m[] incrementButton = new m[8];
        incrementButton[0] = v.B(wrapContent);
        incrementButton[1] = v.r(wrapContent);
        // 12 packs to 1536 << 8 | 0x11, or to the literal 3073 (12 << 8 | 1). The persistent and
        // stop-sharing rows reuse these same 12 and 18 values.
        incrementButton[2] = v.q(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        incrementButton[3] = v.t(centerVertical);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        incrementButton[4] = v.b(u_3.onIncrementClicked());
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        incrementButton[5] = v.p(u_3.isIncrementEnabled());
        incrementButton[6] = VisualElements.of(aq.zk);
        incrementButton[7] = v.h(v.b((af) new a_2(!com.google.common.o.a_2.a(48.0)
                        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                v.a((af) new a_2(!com.google.common.o.a_2.a(48.0)
                        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                v.a(ImageView.ScaleType.CENTER),
                v.o(Boolean.valueOf(true)),
                v.l(createTintedSelector(b_2.c(R.drawable.quantum_ic_add_circle_googblue_24))),
                v.a(Typography.primaryTextProperty()),
                v.k(falseValue),
                v.a(b_2.d(R.string.INCREMENT_DURATION_DESCRIPTION)));
        // Slot 9 completes the duration row, which goes into root slot 4 on the next line only
        // after all its children exist.
        durationRow[9] = v.e(incrementButton);
        root[4] = v.j(durationRow);
        // Eleven entries: the model's isPersistentRowVisible value first, then settings, the click
        // handler, the aq value, the radio in slot 9 and a fixed label in slot 10.
        m[] persistentRow = new m[11];
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        persistentRow[0] = v.s(u_3.isPersistentRowVisible());
        persistentRow[1] = v.B(matchParent);
        persistentRow[2] = v.r(wrapContent);
        persistentRow[3] = v.t(new a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        persistentRow[4] = v.q(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        persistentRow[5] = v.a((af) new a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        persistentRow[6] = v.J(horizontal);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        persistentRow[7] = v.b(u_3.onPersistentRowClicked());
        persistentRow[8] = VisualElements.of(aq.zv);
        m[] persistentRadio = new m[7];
        persistentRadio[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        persistentRadio[1] = v.r(wrapContent);
        persistentRadio[2] = v.f(new a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        persistentRadio[3] = v.t(centerVertical);
        persistentRadio[4] = v.u(falseValue);
        persistentRadio[5] = v.k(falseValue);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        // As in the duration radio, the persistent flag is read before the stop-sharing flag.
        Boolean rowPersistent = u_3.isPersistentSelected();
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        // Here the stop-sharing flag goes through cm.a on its own and is paired with the
        // persistent flag in an outer cm.a, unlike the cm.b pairing in the duration radio.
        persistentRadio[6] = v.j(cm.a(rowPersistent, cm.a(u_3.isStopSharingSelected())));
        persistentRow[9] = v.n(persistentRadio);
        // Unlike the duration labels, this text is a string resource rather than a model value, so
        // it does not follow the selected duration.
        persistentRow[10] = v.z(v.B(wrapContent),
                v.r(wrapContent),
                v.t(centerVertical),
                v.c(b_2.d(R.string.PERSISTENT_DURATION)),
                v.c(b_2.a(R.color.qu_black_alpha_87)),
                v.a(Typography.regularTypeface),
                Typography.body1Style());
        root[5] = v.j(persistentRow);
        // Mirrors the persistent row's eleven-entry shape, but the model's row-visibility value
        // sits in slot 7, after the click handler, rather than in slot 0.
        m[] stopSharingRow = new m[11];
        stopSharingRow[0] = v.B(matchParent);
        stopSharingRow[1] = v.r(wrapContent);
        stopSharingRow[2] = v.t(new a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        stopSharingRow[3] = v.q(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        stopSharingRow[4] = v.a((af) new a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        stopSharingRow[5] = v.J(horizontal);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        stopSharingRow[6] = v.b(u_3.onStopSharingRowClicked());
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        stopSharingRow[7] = v.s(u_3.isStopSharingRowVisible());
        stopSharingRow[8] = VisualElements.of(aq.zA);
        m[] stopSharingRadio = new m[7];
        stopSharingRadio[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        stopSharingRadio[1] = v.r(wrapContent);
        stopSharingRadio[2] = v.f(new a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        stopSharingRadio[3] = v.t(centerVertical);
        stopSharingRadio[4] = v.u(falseValue);
        stopSharingRadio[5] = v.k(falseValue);
        if (u_3 == null) {
            Type viewModelType = b();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = (Class) ((ParameterizedType) viewModelType).getRawType();
            }
            u_3 = (DurationSelectorModel) e_2.a((Class) viewModelType);
        }
        // This radio's slot 6 takes isStopSharingSelected directly, with no cm combination.
        stopSharingRadio[6] = v.j(u_3.isStopSharingSelected());
        stopSharingRow[9] = v.n(stopSharingRadio);
        // The label is a fixed string resource, like the persistent row's.
        stopSharingRow[10] = v.z(v.B(wrapContent),
                v.r(wrapContent),
                v.t(centerVertical),
                v.c(b_2.d(R.string.STOP_SHARING_EDIT_DURATION)),
                v.c(b_2.a(R.color.qu_black_alpha_87)),
                v.a(Typography.regularTypeface),
                Typography.body1Style());
        root[6] = v.j(stopSharingRow);
        // Nothing from the tree is kept in fields; the only field this method writes is u_3.
        return v.j(root);
    }

    // Tints the drawable while its view is disabled and leaves it unchanged otherwise.
    static ag createTintedSelector(ag spec) {
        // Both layers wrap the same spec. The first carries a color and a PorterDuff mode, and the
        // second passes null for both, so it draws the icon as is.
        cc[] layers = new cc[2];
        // A negative attribute id is Android's way to require that a state be absent, so this set
        // matches only when state_enabled is not set.
        int[] disabled = new int[]{-android.R.attr.state_enabled};
        // SRC_ATOP draws qu_white_alpha_66 only where the icon already has pixels, so the icon
        // keeps its shape while its color changes.
        layers[0] = new o(new com.google.android.libraries.curvular.i.e_2(disabled), spec, b_2.a(R.color.qu_white_alpha_66), PorterDuff.Mode.SRC_ATOP, 0);
        // An empty state set places no requirement on state, so it matches any state. It sits in
        // the second slot, after the disabled layer.
        int[] anyState = new int[0];
        layers[1] = new o(new com.google.android.libraries.curvular.i.e_2(anyState), spec, null, null, 0);
        return new cd(layers);
    }
}
