/*
 * Builds the sync dialog's view tree as curvular nodes: a CardView wrapping one container with ten
 * properties and children. The last three children are the title text, the message text and a row
 * of two buttons. Text and handlers come from the bound SyncDialogModel, which is loaded lazily
 * into u_3 before each use. The primary button shows the model's label and uses onPrimaryAction.
 * The second button shows a fixed wait string and uses onSecondaryAction. All sizes are packed
 * dimension values.
 */
package com.google.android.apps.gmm.personalplaces.sync.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SyncDialogLayout extends bs<SyncDialogModel> {
    @Override // com.google.android.libraries.curvular.bs
    protected final h_2 a() {
        m[] nodeArr = new m[1];
        m[] nodeArr2 = new m[10];
        nodeArr2[0] = v.J(1);
        nodeArr2[1] = v.B(-2);
        nodeArr2[2] = v.r(-2);
        nodeArr2[3] = v.t(1);
        // Dimensions are packed as (value << 8) | unit; fractional values are stored in 1/128 steps with unit 0x11.
        nodeArr2[4] = v.u(new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // Same packing for 8. The whole-number form is 2049 = (8 << 8) | 1, and the fractional
        // form starts from 1024 = 8 × 128. For 24 above, the forms are 6145 = (24 << 8) | 1 and
        // 3072 = 24 × 128.
        nodeArr2[5] = v.p(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArr2[6] = v.a(b_2.a(R.color.qu_grey_white_1000));
        m[] nodeArr3 = new m[8];
        // On first use, u_3 is created through e_2.a from this layout's declared type, using the
        // raw class when the type is parameterized. Each later check in this method skips the
        // lookup once u_3 is set.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SyncDialogModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Title node: its text is taken from the model, and it uses the medium title style and a
        // grey 700 text color.
        nodeArr3[0] = v.d(u_3.getTitle());
        nodeArr3[1] = v.B(-2);
        nodeArr3[2] = v.r(-2);
        // 24 is packed the same way for both v.i and v.f, giving 6145 in the whole-number form.
        nodeArr3[3] = v.i(new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr3[4] = v.f(new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr3[5] = v.A(false);
        nodeArr3[6] = Typography.titleMediumStyle();
        nodeArr3[7] = v.c(b_2.a(R.color.qu_grey_700));
        // The eight title properties are wrapped into one child node of the container.
        nodeArr2[7] = v.z(nodeArr3);
        m[] nodeArr4 = new m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SyncDialogModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Message node: it is built like the title node but adds a 20 value through v.j and uses
        // the black 87 color instead of a text style.
        nodeArr4[0] = v.d(u_3.getMessage());
        nodeArr4[1] = v.B(-2);
        nodeArr4[2] = v.r(-2);
        nodeArr4[3] = v.i(new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr4[4] = v.f(new a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // 20 packs to 5121 = (20 << 8) | 1, or starts from 2560 = 20 × 128 in the fractional form.
        nodeArr4[5] = v.j(new a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodeArr4[6] = v.A(false);
        nodeArr4[7] = Typography.black87Color();
        nodeArr2[8] = v.z(nodeArr4);
        m[] nodeArr5 = new m[7];
        nodeArr5[0] = v.B(-2);
        // 36 packs to 9217 = (36 << 8) | 1, or starts from 4608 = 36 × 128.
        nodeArr5[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(36.0)
                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
        nodeArr5[2] = v.t(Integer.valueOf(8388613));
        // 32 packs to 8193 = (32 << 8) | 1, or starts from 4096 = 32 × 128.
        nodeArr5[3] = v.j(new a_2(!com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        nodeArr5[4] = v.f(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SyncDialogModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The label and the handler result are read into locals before createButton is called. The
        // null check is repeated before each model access, so that order keeps working even if a
        // step is moved.
        CharSequence buttonLabel = u_3.getButtonLabel();
        if (u_3 == null) {
            Type type = b();
            u_3 = (SyncDialogModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dk primaryAction = u_3.onPrimaryAction();
        // The primary button gets an extra v.f of 8 that the second button lacks. Apart from that,
        // the two buttons share the same size, gravity and blue color.
        nodeArr5[5] = ButtonBuilder.createButton(buttonLabel, primaryAction, true, v.a((af) Dimensions.fabSize()),
                v.f(new a_2(!com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.t(8388629), v.c(b_2.a(R.color.qu_google_blue_500)));
        // The second label comes from the SYNC_WAIT_BUTTON resource and not from the model, so
        // every model shown with this layout gets the same wait text.
        CharSequence waitLabel = cm.a(Integer.valueOf(R.string.SYNC_WAIT_BUTTON));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SyncDialogModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodeArr5[6] = ButtonBuilder.createButton(waitLabel, u_3.onSecondaryAction(), true, v.a((af) Dimensions.fabSize()),
                v.t(8388629), v.c(b_2.a(R.color.qu_google_blue_500)));
        // The button row becomes the tenth and last entry of the container.
        nodeArr2[9] = v.j(nodeArr5);
        nodeArr[0] = v.j(nodeArr2);
        // The root is a CardView node whose only child is the container built above.
        return new f_2(CardView.class, nodeArr);
    }
}
