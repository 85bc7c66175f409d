/*
 * Builds the node tree for a dismissible card bound to an OfferingsModel. A root node gets five
 * property nodes and four child groups: a heading group with a camera image and two text lines, a
 * group that embeds a ThanksPageLayout2, a row of three OfferingCardLayout children, and a close
 * button that carries UE3 logging parameters. The bound model is kept in the inherited u_3 field,
 * which is filled lazily the first time a() reads it and reused afterwards. The model's f() result
 * feeds one group from each of its a() through e() values.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsModel;
import com.google.android.apps.gmm.ugc.thanks.layouts.ThanksPageLayout2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for the suggested offering annotation card. */
public class OfferingAnnotationLayout extends bs<OfferingsModel> {
  /**
   * There is one shared key instance for each role, created once when the class loads. Every tree
   * built by a() therefore hands the same identity to v.d (trailingKey) and v.e (leadingKey), and
   * per-call instances would give each build different keys.
   */
  private static final ck leadingKey = new ck();
  private static final ck trailingKey = new ck();

  /**
   * Assembles the tree by filling fixed-size node arrays slot by slot, then wrapping each child
   * array in its container call before storing it in the parent. The root holds nine slots,
   * indexes 0 to 8, and all of them are filled. Adding a node means raising the array length as
   * well: otherwise the store throws ArrayIndexOutOfBoundsException, and a slot left unset stays
   * null.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] childNodes = new m[9];
    childNodes[0] = v.B(-1);
    childNodes[1] = v.r(-1);
    childNodes[2] = v.a(b_2.a(R.color.qu_grey_800));
    childNodes[3] = OfferingsLayouts.createEnabledStyle();
    childNodes[4] = OfferingsLayouts.createStateStyle();
    // Heading group with eleven slots: slot 7 takes the model's f().a(), slot 8 the camera image
    // node, and slots 9 and 10 the two text lines from string resources.
    m[] childNodes1 = new m[11];
      childNodes1[0] = v.J(1);
      childNodes1[1] = v.B(-1);
      childNodes1[2] = v.r(-2);
    childNodes1[3] = v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(15), null)});
    childNodes1[4] = v.t(Dimensions.mediumSize());
    childNodes1[5] = v.q(Dimensions.mediumSize());
      childNodes1[6] = v.ad(4);
    // The model is looked up lazily, and this check is repeated before each read of u_3. While u_3
    // is null, the type from b() is reduced to its raw class if it is a ParameterizedType,
    // otherwise cast directly to Class. It is then passed to e_2.a and the result is cast to
    // OfferingsModel. Once u_3 is set, every later check in this method skips, so the same
    // instance feeds all groups.
    if (this.u_3 == null) {
      Type type = this.b();
      this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
          childNodes1[7] = v.a(this.u_3.f().a());
      // Image node with seven slots: the two computed dimension values, a background drawable
      // built with Paint.Style.FILL from the qu_grey_white_1000 color, centered scaling and the
      // camera icon.
      m[] childNodes2 = new m[7];
              // Fixed size of 80 in the encoded dimension format.
              childNodes2[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
              // This is the same expression as the slot above, so both values come out equal, and
              // changing only one of them makes them differ.
              childNodes2[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0) ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
              childNodes2[2] = v.e(Dimensions.mediumSize());
              childNodes2[3] = v.t(17);
              childNodes2[4] = v.a(ah.a(new bw(new Object[0]), b_2.a(R.color.qu_grey_white_1000), Paint.Style.FILL, null));
              childNodes2[5] = v.a(ImageView.ScaleType.CENTER);
              childNodes2[6] = v.l(b_2.c(R.drawable.quantum_ic_photo_camera_grey600_36));
      childNodes1[8] = v.i(childNodes2);
              childNodes1[9] = v.z(Typography.headlineRegularStyle(), v.c(b_2.a(R.color.qu_grey_white_1000)), v.X(4), v.c(b_2.d(R.string.OFFERING_ANNOTATION_THANKS_FOR_ADDING)));
              childNodes1[10] = v.z(Typography.subheadStyle(), v.j(Dimensions.mediumIconSize()), v.c(b_2.a(R.color.qu_grey_400)), v.X(4), v.c(b_2.d(R.string.OFFERING_ANNOTATION_TELL_US_MORE)));
    // The heading group becomes root slot 5, and slots 6, 7 and 8 follow in the order below.
    childNodes[5] = v.j(childNodes1);
      m[] childNodes3 = new m[7];
      childNodes3[0] = v.ad(4);
      childNodes3[1] = v.J(1);
        childNodes3[2] = v.B(-1);
        childNodes3[3] = v.r(-2);
      childNodes3[4] = v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(15), null)});
          if (this.u_3 == null) {
      Type type = this.b();
      this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
        childNodes3[5] = v.a(this.u_3.f().b());
        // A new ThanksPageLayout2 is created on each call and bound in slot 6 to the model's e()
        // value.
        ThanksPageLayout2 thanksLayout = new ThanksPageLayout2();
          if (this.u_3 == null) {
      Type type = this.b();
      this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
        childNodes3[6] = v.b(thanksLayout, this.u_3.e());
    childNodes[6] = v.j(childNodes3);
      // Card row with five slots: two property nodes, then three sub-groups. Each sub-group takes
      // one f() value (c(), d(), e()) and one OfferingCardLayout. The first card binds u_3.b(),
      // the second u_3.d() and the third u_3.c(), so card position does not follow the model's
      // method order.
      m[] childNodes4 = new m[5];
        childNodes4[0] = v.B(-1);
        childNodes4[1] = v.r(-1);
        m[] childNodes5 = new m[4];
                    childNodes5[0] = v.t(17);
                    childNodes5[1] = v.ad(4);
                      if (this.u_3 == null) {
                        Type type = this.b();
                        this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
                      }
                    childNodes5[2] = v.a(this.u_3.f().c());
                    OfferingCardLayout firstCard = new OfferingCardLayout();
                      if (this.u_3 == null) {
                        Type type = this.b();
                        this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
                      }
                    childNodes5[3] = v.a(firstCard, this.u_3.b(), new m[0]);
      childNodes4[2] = v.e(childNodes5);
                          m[] childNodes6 = new m[4];
                          childNodes6[0] = v.t(17);
                          childNodes6[1] = v.ad(4);
                            if (this.u_3 == null) {
                              Type type = this.b();
                              this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
                            }
                          childNodes6[2] = v.a(this.u_3.f().d());
                          OfferingCardLayout secondCard = new OfferingCardLayout();
                            if (this.u_3 == null) {
                              Type type = this.b();
                              this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
                            }
                          childNodes6[3] = v.a(secondCard, this.u_3.d(), new m[0]);
      childNodes4[3] = v.e(childNodes6);
                            m[] childNodes7 = new m[4];
                            // Only the third sub-group carries trailingKey, and it has no v.ad(4)
                            // node, which the first two do.
                            childNodes7[0] = v.d(trailingKey);
                            childNodes7[1] = v.t(17);
                              if (this.u_3 == null) {
                                Type type = this.b();
                                this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
                              }
                            childNodes7[2] = v.a(this.u_3.f().e());
                            OfferingCardLayout thirdCard = new OfferingCardLayout();
                              if (this.u_3 == null) {
                                Type type = this.b();
                                this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
                              }
                            childNodes7[3] = v.a(thirdCard, this.u_3.c(), new m[0]);
      childNodes4[4] = v.e(childNodes7);
    childNodes[7] = v.e(childNodes4);
      m[] childNodes8 = new m[11];
          // Close button with eleven slots: leadingKey, Dimensions.fabSize() for both size nodes,
          // an icon button style, the model's a() value, logging parameters, the CLOSE string and
          // the close icon.
          childNodes8[0] = v.e(leadingKey);
          childNodes8[1] = v.b((af) Dimensions.fabSize());
          childNodes8[2] = v.a((af) Dimensions.fabSize());
          childNodes8[3] = v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(10), null)});
          childNodes8[4] = v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(20), null)});
          childNodes8[5] = v.a(Typography.iconButtonStyle());
          if (this.u_3 == null) {
      Type type = this.b();
      this.u_3 = (OfferingsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
    }
      childNodes8[6] = v.b(this.u_3.a());
      // New logging parameters are built on each call, and only clientLeafVe is set on the
      // builder, to aq.Hn.
      aq eventCode = aq.Hn;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventCode;
      Ue3LoggingParams loggingParams = paramsBuilder.build();
      // The error is logged only when all three checks hold. Either way, execution continues and
      // the params are attached in the next slot, so a failed check never stops the tree from
      // being built.
      if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      childNodes8[7] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e);
          childNodes8[8] = v.g(Integer.valueOf(R.string.CLOSE));
          childNodes8[9] = v.a(ImageView.ScaleType.CENTER);
          childNodes8[10] = v.l(b_2.c(R.drawable.quantum_ic_close_white_24));
    childNodes[8] = v.i(childNodes8);
    return v.p(childNodes);
  }
}
