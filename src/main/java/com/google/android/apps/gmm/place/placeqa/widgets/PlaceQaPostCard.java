/*
 * Builds the node tree for a place Q&A post card, reading every value from a PlaceQaPostModel that
 * is created lazily from the binder's type argument. a() assembles two groups under one root: a
 * header and a body. The header holds an author block (avatar, timestamp, local-guide label,
 * separator, author name and a status row) plus an overflow menu. The body holds a second status
 * row, the title, the answer widget, and a rating-and-report row. buildStatusRow supplies both
 * status rows. The constructor arguments only choose the title's style and an optional line limit.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.profileactivity.ThumbUpLayout;
import com.google.android.apps.gmm.base.views.models.OverflowMenuProperties;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceQaPostCard extends bs<PlaceQaPostModel> {
    /**
     * Optional line limit for the title; null leaves the title without a limit.
     */
    private final Integer maxLines;
    /**
     * When true, the title uses the subhead style with the medium typeface instead of the body1
     * style.
     */
    private final boolean showFlag;

    public PlaceQaPostCard() {
        this(false, null);
    }

    /**
     * Only the overload matters: the marker value is ignored, and the card gets showFlag true with
     * no line limit.
     */
    public PlaceQaPostCard(byte marker) {
        this(true, null);
    }

    public PlaceQaPostCard(Integer maxLines) {
        this(false, maxLines);
    }

    /**
     * Every public constructor funnels here, and both settings also go to the superclass
     * constructor, with showFlag boxed as a Boolean.
     */
    private PlaceQaPostCard(boolean showFlag, Integer maxLines) {
        super(Boolean.valueOf(showFlag), maxLines);
        this.showFlag = showFlag;
        this.maxLines = maxLines;
    }

    // Lazily creates the view model from the binder's type argument.
    private PlaceQaPostModel getViewModel() {
        // The model is cached in the inherited u_3 field, so later calls reuse the first instance.
        // A parameterized type is reduced to its raw class before instantiation.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceQaPostModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }

    @Override
    protected final h_2 a() {
        // Root children: slots 0 to 4 hold the root's own properties, slot 5 the header group and
        // slot 6 the body group.
        m[] nodeArr = new m[7];
        nodeArr[0] = v.B(Integer.valueOf(-1));
        nodeArr[1] = v.r(Integer.valueOf(-2));
        nodeArr[2] = v.J(Integer.valueOf(1));
        nodeArr[3] = v.u(Dimensions.tinySize());
        nodeArr[4] = v.o(Integer.valueOf(2));
        // Header group: slot 2 receives the author block and slot 3 the overflow menu.
        m[] nodeArr2 = new m[4];
        nodeArr2[0] = v.B(Integer.valueOf(-1));
        nodeArr2[1] = v.r(Integer.valueOf(-2));
        // These properties are not children; they are applied to the finished author block through
        // .a(nodeArr3).
        m[] nodeArr3 = new m[5];
        nodeArr3[0] = v.r(Integer.valueOf(-2));
        nodeArr3[1] = v.B(Integer.valueOf(0));
        nodeArr3[2] = v.c(Float.valueOf(1.0f));
        nodeArr3[3] = v.t(Dimensions.defaultPaddings());
        nodeArr3[4] = v.p(Dimensions.mediumSize());
        m[] nodeArr4 = new m[6];
        nodeArr4[0] = v.a(Typography.primaryTextProperty());
        // The click handler, anonymity flag and logging params all come from the model and attach
        // to the author block as a whole.
        nodeArr4[1] = v.b(getViewModel().getClickHandler());
        nodeArr4[2] = v.k(getViewModel().isAnonymous());
        nodeArr4[3] = cm.a(ViewPropertyKey.UE3_PARAMS, getViewModel().getLoggingParams(), com.google.android.libraries.curvular.a_2.e);
        m[] nodeArr5 = new m[4];
        // The avatar uses FIT_CENTER scaling and receives compactSize for both dimension
        // properties.
        nodeArr5[0] = WebImageView.imageModel(getViewModel().getAvatar());
        nodeArr5[1] = v.a(ImageView.ScaleType.FIT_CENTER);
        nodeArr5[2] = v.b((af) Dimensions.compactSize());
        nodeArr5[3] = v.a((af) Dimensions.compactSize());
        nodeArr4[4] = WebImageView.createFromProperties(nodeArr5);
        // Text column inside the author block: the timestamp line, the author line, then the
        // header status row in slot 7.
        m[] nodeArr6 = new m[8];
        nodeArr6[0] = v.r(Integer.valueOf(-2));
        nodeArr6[1] = v.B(Integer.valueOf(0));
        nodeArr6[2] = v.c(Float.valueOf(1.0f));
        nodeArr6[3] = v.J(Integer.valueOf(1));
        nodeArr6[4] = v.t(Dimensions.mediumSize());
        m[] nodeArr7 = new m[5];
        nodeArr7[0] = v.X(Integer.valueOf(5));
        nodeArr7[1] = v.B(Integer.valueOf(-1));
        // 3dp as a complex dimension value
        nodeArr7[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        nodeArr7[3] = v.d(getViewModel().getTimestamp());
        nodeArr7[4] = Typography.body2Style();
        nodeArr6[5] = v.z(nodeArr7);
        m[] nodeArr8 = new m[3];
        m[] nodeArr9 = new m[4];
        nodeArr9[0] = v.s(getViewModel().isLocalGuide());
        nodeArr9[1] = Typography.captionStyle();
        // The local guide label is driven by isLocalGuide and colored with qu_orange_800.
        nodeArr9[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800));
        nodeArr9[3] = v.W(R.string.LOCAL_GUIDE);
        nodeArr8[0] = v.z(nodeArr9);
        m[] nodeArr10 = new m[4];
        // The " · " separator between the label and the name gets a condition combining
        // isLocalGuide and the author name, unlike the label, which uses isLocalGuide alone.
        nodeArr10[0] = v.r(cm.b(cm.a(getViewModel().isLocalGuide()), cm.a(getViewModel().getAuthorName())));
        nodeArr10[1] = Typography.captionStyle();
        nodeArr10[2] = Typography.black54Color();
        nodeArr10[3] = v.d(" · ");
        nodeArr8[1] = v.z(nodeArr10);
        m[] nodeArr11 = new m[5];
        nodeArr11[0] = v.r(cm.a(getViewModel().getAuthorName()));
        nodeArr11[1] = Typography.captionStyle();
        nodeArr11[2] = Typography.black54Color();
        nodeArr11[3] = Typography.singleLineEllipsisStyle();
        // The author name is kept to a single line with an ellipsis, so a long name cannot push
        // the header taller.
        nodeArr11[4] = v.d(getViewModel().getAuthorName());
        nodeArr8[2] = v.z(nodeArr11);
        nodeArr6[6] = v.j(nodeArr8);
        // Header copy of the status row; the body builds a second copy with false at slot 5 of its
        // own group.
        nodeArr6[7] = buildStatusRow(true);
        nodeArr4[5] = v.j(nodeArr6);
        nodeArr2[2] = (h_2) v.j(nodeArr4).a(nodeArr3);
        // The overflow menu properties come from the model. Padding and mediumSize are passed to
        // j_2 both inside an array and as separate arguments.
        OverflowMenuProperties overflowMenu = getViewModel().getOverflowMenu();
        m[] nodeArr12 = new m[2];
        nodeArr12[0] = v.a((Object) Integer.valueOf(0));
        aw padding = Dimensions.defaultPaddings();
        com.google.android.libraries.curvular.drawable.DimensionValue size = Dimensions.mediumSize();
        nodeArr12[1] = v.f(new com.google.android.libraries.curvular.j.j_2(new Object[]{padding, size}, padding, size));
        nodeArr2[3] = OverflowMenu.createFromProperties(overflowMenu, nodeArr12);
        nodeArr[5] = v.j(nodeArr2);
        // Body group: status row, title, answer widget, then the rating-and-report row.
        m[] nodeArr13 = new m[9];
        nodeArr13[0] = v.B(Integer.valueOf(-1));
        nodeArr13[1] = v.r(Integer.valueOf(-2));
        nodeArr13[2] = v.J(Integer.valueOf(1));
        nodeArr13[3] = v.t(Dimensions.largePaddings());
        nodeArr13[4] = v.q(Dimensions.defaultPaddings());
        nodeArr13[5] = buildStatusRow(false);
        m[] nodeArr14 = new m[7];
        nodeArr14[0] = v.B(Integer.valueOf(-1));
        nodeArr14[1] = v.X(Integer.valueOf(5));
        nodeArr14[2] = v.p(Dimensions.mediumSize());
        // showFlag picks the title style. True gives subhead plus the medium typeface; false gives
        // body1.
        nodeArr14[3] = this.showFlag ? new l(new m[]{Typography.subheadStyle(), v.a(Typography.mediumTypeface)}) : Typography.body1Style();
        nodeArr14[4] = Typography.black87Color();
        nodeArr14[5] = v.d(getViewModel().getTitle());
        // For example, maxLines 2 pairs the value 2 with TruncateAt.END, so text past the limit
        // ends in an ellipsis. With null, the placeholder m.e fills the slot and no limit is
        // added.
        Integer lineLimit = this.maxLines;
        m node = m.e;
        if (lineLimit != null) {
            node = new l(new m[]{v.F(lineLimit), v.a(TextUtils.TruncateAt.END)});
        }
        nodeArr14[6] = node;
        nodeArr13[6] = v.z(nodeArr14);
        // The answer widget is bound through PlaceQaWidgetLayout to the model's getAnswer value.
        nodeArr13[7] = v.b(new PlaceQaWidgetLayout(), getViewModel().getAnswer());
        m[] nodeArr15 = new m[2];
        // The rating goes through ThumbUpLayout, and the report button is bound to getPhoto with
        // one extra size property applied.
        nodeArr15[0] = v.a(new ThumbUpLayout(), getViewModel().getRating(), new m[0]);
        // 24dp as a complex dimension value
        nodeArr15[1] = v.b(new ReportButtonBinder(), getViewModel().getPhoto())
                .a(new m[]{v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))});
        nodeArr13[8] = v.j(nodeArr15);
        nodeArr[6] = v.j(nodeArr13);
        return v.j(nodeArr);
    }

    /**
     * Builds the row used in both header and body: an edited label and a separator, both driven by
     * isEdited, then the subtitle. The inHeader flag decides whether the local-guide-and-author
     * condition is wrapped by v.s or by v.r, so the two copies take the same value through
     * different nodes.
     */
    private final h_2 buildStatusRow(boolean inHeader) {
        Boolean andPair = cm.a(cm.a(getViewModel().isLocalGuide()), cm.a(getViewModel().getAuthorName()));
        m[] nodeArr = new m[5];
        nodeArr[0] = v.B(Integer.valueOf(-1));
        nodeArr[1] = inHeader ? v.s(andPair) : v.r(andPair);
        m[] nodeArr2 = new m[4];
        nodeArr2[0] = v.s(getViewModel().isEdited());
        nodeArr2[1] = Typography.captionStyle();
        nodeArr2[2] = Typography.black54Color();
        nodeArr2[3] = v.W(R.string.PLACE_QA_POST_EDITED_LABEL);
        nodeArr[2] = v.z(nodeArr2);
        m[] nodeArr3 = new m[4];
        nodeArr3[0] = v.s(getViewModel().isEdited());
        nodeArr3[1] = Typography.captionStyle();
        nodeArr3[2] = Typography.black54Color();
        nodeArr3[3] = v.d(" · ");
        nodeArr[3] = v.z(nodeArr3);
        m[] nodeArr4 = new m[3];
        nodeArr4[0] = Typography.captionStyle();
        nodeArr4[1] = Typography.black54Color();
        nodeArr4[2] = v.d(getViewModel().getSubtitle());
        nodeArr[4] = v.z(nodeArr4);
        return v.j(nodeArr);
    }
}
