/*
 * Builds the node tree for one item bound to ConstellationItemModel: a title node and a subtitle
 * node filled from the model, then a note card that wraps a hashtag edit text in a stroked
 * outline, all inside an inner container that sits in an outer one drawn with a filled background
 * shape. Every model read goes through the field u_3, which is resolved on first use from the type
 * returned by b() and then reused for the rest of the call. Each node array is sized to the exact
 * number of slots the method fills, so adding or removing a node means changing both its length
 * and the indices after it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.layout;

import android.graphics.Paint;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.personalplaces.constellations.save.viewmodel.ConstellationItemModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditTextBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.ShapeSpec;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ConstellationItemLayout extends bs<ConstellationItemModel> {
    /**
     * Single ck instance shared by every ConstellationItemLayout; it is passed to v.d as the first
     * entry of the inner container's node list near the end of a().
     */
    private static final ck blankSpec = new ck();
    /**
     * Also one shared ck instance, passed to v.d as the first entry of the edit text's node list.
     */
    private static final ck dimmedSpec = new ck();
    /**
     * Built once at class load and shared by all items; the same expression is repeated inline for
     * cornerShape, so both get the same value. When the check on 8.0 is false, the value packs a
     * 24-bit masked rounding of 1024.0 above the low tag byte 0x11; otherwise the literal 2049 is
     * used.
     */
    private static final aw dividerInset = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

    @Override
    protected final h_2 a() {
        // Title entries: the off flag and wrapContent (-2) that the other lists reuse, a
        // j-dimension tagged 0x12 rather than 0x11, the shared label style, the Subtitle2
        // appearance, alignment 5 and, last, the model's title.
        m[] nodeArr = new m[8];
        Boolean off = false;
        nodeArr[0] = v.A(off);
        Integer wrapContent = -2;
        nodeArr[1] = v.r(wrapContent);
        nodeArr[2] = v.B(wrapContent);
        nodeArr[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
        nodeArr[4] = ModLabelSpecs.createLabelStyle();
        nodeArr[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        Integer alignment = 5;
        nodeArr[6] = v.X(alignment);
        // Lazily resolve the bound view model from the layout's type argument.
        if (this.u_3 == null) {
            // The raw class is taken when b() returns a parameterized type, so e_2.a always
            // receives a Class and never a ParameterizedType.
            Type type = b();
            this.u_3 = (ConstellationItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getTitle is read only after the guard, so u_3 has been set here as long as e_2.a
        // returned an instance.
        nodeArr[7] = v.d(this.u_3.getTitle());
        h_2 title = v.z(nodeArr);
        // Subtitle entries mirror the title's, but add a second 0x12-tagged dimension through v.e,
        // use Body2 with mod_grey650, and end with getSubtitle; its guard only resolves again if
        // u_3 is still null.
        m[] nodeArr2 = new m[10];
        nodeArr2[0] = v.A(off);
        nodeArr2[1] = v.r(wrapContent);
        nodeArr2[2] = v.B(wrapContent);
        nodeArr2[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
        nodeArr2[4] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
        nodeArr2[5] = ModLabelSpecs.createLabelStyle();
        nodeArr2[6] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        nodeArr2[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
        nodeArr2[8] = v.X(alignment);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ConstellationItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[9] = v.d(this.u_3.getSubtitle());
        h_2 subtitle = v.z(nodeArr2);
        // The note card outline: a shape spec with all four boolean flags true, stroked in
        // google_blue600 at strokeWidth, then wrapped again by ah.a with the same inset value on
        // all four sides.
        ShapeSpec cornerShape = ShapeFactory.createShapeSpec(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), true,
                true, true, true);
        com.google.android.libraries.curvular.j.v outlineColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600);
        com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        ag outline = ah.a(cornerShape, outlineColor, Paint.Style.STROKE, strokeWidth);
        com.google.android.libraries.curvular.j.a_2 inset = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        ag insetOutline = ah.a(outline, inset, inset, inset, inset);
        m[] nodeArr3 = new m[5];
        nodeArr3[0] = v.a(insetOutline);
        nodeArr3[1] = v.i(ModSpacing.createInset16());
        nodeArr3[2] = v.f(ModSpacing.createInset16());
        nodeArr3[3] = v.e(ModSpacing.createInset16());
        // Edit text entries: the text-change handler, editor action listener, text watcher,
        // hashtag support and hashtag hint all come from u_3, each read behind its own guard; the
        // Body2 appearance, mod_grey650 color and alignment 5 are the same values the subtitle
        // uses.
        m[] nodeArr4 = new m[19];
        nodeArr4[0] = v.d(dimmedSpec);
        nodeArr4[1] = v.b(Integer.valueOf(0));
        nodeArr4[2] = v.n(ModSpacing.createTouchTarget48());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ConstellationItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ConstellationItemModel viewModel = this.u_3;
        com.google.android.libraries.curvular.g.e_2.a(0, CharSequence.class);
        // Read through the viewModel local taken right after the preceding guard, not through u_3
        // again.
        nodeArr4[3] = v.h(viewModel.getTextChangedHandler());
        nodeArr4[4] = v.p(Integer.valueOf(147456));
        nodeArr4[5] = v.n(Integer.valueOf(6));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ConstellationItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[6] = v.a(((ConstellationItemModel) this.u_3).getEditorActionListener());
        nodeArr4[7] = v.A(off);
        nodeArr4[8] = v.d(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_black_aplha40));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ConstellationItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[9] = v.a(this.u_3.getTextWatcher());
        nodeArr4[10] = v.E(Integer.valueOf(400));
        nodeArr4[11] = v.F(Integer.valueOf(4));
        nodeArr4[12] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        nodeArr4[13] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
        nodeArr4[14] = v.X(alignment);
        nodeArr4[15] = v.a(TextUtils.TruncateAt.END);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ConstellationItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[16] = HashtagEditTextBindings.hashtagSupport(this.u_3.getHashtagSupport());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ConstellationItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[17] = HashtagEditTextBindings.hintText(this.u_3.getHashtagHint());
        nodeArr4[18] = v.d("");
        // The edit text goes into the card's last slot, after the outline and the three
        // createInset16 values, so nodeArr3 has only four of its five slots filled until this
        // line.
        nodeArr3[4] = HashtagEditTextBindings.hashtagEditText(nodeArr4);
        h_2 noteCard = v.e(nodeArr3);
        // Outer entries: v.J(1), v.B with matchParent (-1), v.r with wrapContent, the background
        // shape, and finally the inner container.
        m[] nodeArr5 = new m[5];
        Integer one = 1;
        nodeArr5[0] = v.J(one);
        Integer matchParent = -1;
        nodeArr5[1] = v.B(matchParent);
        nodeArr5[2] = v.r(wrapContent);
        com.google.android.libraries.curvular.j.v background = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        // The background shape uses dividerInset with only the first two of its four flags true,
        // where the outline sets all four, and FILL style with a null last argument where the
        // outline passes a stroke width.
        nodeArr5[3] = v.a(ah.a(ShapeFactory.createShapeSpec(dividerInset, true, true, false, false), background, Paint.Style.FILL, null));
        // The inner container puts blankSpec, four createInset16 values, matchParent and v.J(1)
        // ahead of the three built nodes, which follow in the order title, subtitle, noteCard.
        nodeArr5[4] = v.j(v.d(ConstellationItemLayout.blankSpec), v.j(ModSpacing.createInset16()),
                v.i(ModSpacing.createInset16()),
                v.f(ModSpacing.createInset16()),
                v.e(ModSpacing.createInset16()), v.B(matchParent), v.J(one), title, subtitle, noteCard);
        // Only this outer node is returned; the title, subtitle and card nodes reach the caller
        // only inside it.
        return v.j(nodeArr5);
    }
}
