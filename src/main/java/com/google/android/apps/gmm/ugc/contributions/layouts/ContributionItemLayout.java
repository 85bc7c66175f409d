/*
 * Describes the view tree for one contribution row, bound to a ContributionRowItemModel that is
 * obtained lazily into u_3. The root holds sizing and orientation nodes, the row spec, a divider
 * and a spacer header built from the model, a text column and a footer. The text column is made of
 * two pairs, each an image-and-value row from buildActions followed by a title from buildTitle.
 * The first pair depends on isVisible() and the second on isEnabled(). buildActions also reads u_3
 * and repeats the same lazy guard, so it depends on the same model instance as a().
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.footer.FooterLayoutBase;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowItemModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ContributionCardLayout9 uses this layout to bind each item returned by getRows().
 */
class ContributionItemLayout extends bs<ContributionRowItemModel> {

  @Override
  protected final h_2 a() {
    m[] nodes = new m[12];
    // -1 and -2 equal Android's LayoutParams.MATCH_PARENT and WRAP_CONTENT; wrapContent is reused
    // in the isRequired() entry below and in the text column.
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    nodes[1] = v.r(wrapContent);
    // Creates the view model from the generic type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // This entry and the next are both derived from isRequired(), so that one flag affects two
    // root nodes.
    nodes[2] = v.r(u_3.isRequired());
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // zero-sized dimension
    nodes[3] = cm.a(u_3.isRequired()
    , v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))
    , v.r(wrapContent));
    
    // 1 equals LinearLayout.VERTICAL, and the same value is reused for the inner text column.
    Integer vertical = 1;
    nodes[4] = v.J(vertical);
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // getSpec() is called again for the footer, so both nodes use whatever it returns at build
    // time.
    dk spec = u_3.getSpec();
    nodes[5] = v.b(spec);
    Boolean clickable = true;
    nodes[6] = v.k(clickable);
    nodes[7] = VisualElements.visualElement(aq.alp);

    DefaultDividerLayout layout = new DefaultDividerLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // The divider is bound to the row model itself, while the spacer below, a HeaderLayoutBuilder
    // over PlaceCardModel, is bound to getBaseModel().
    ContributionRowItemModel rowModel = u_3;
    nodes[8] = v.a(layout, 
      rowModel, new m[0]);

    ContributionSpacerLayout layout1 = new ContributionSpacerLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes[9] = v.a(layout1, u_3.getBaseModel(), new m[0]);
    
    // Ten nodes: text style, size, orientation and paddings, then the two action rows and two
    // titles in alternating order at indexes 6 to 9.
    m[] nodes0 = new m[10];
    nodes0[0] = v.a(Typography.primaryTextProperty());
    nodes0[1] = v.B(matchParent);
    nodes0[2] = v.r(wrapContent);
    nodes0[3] = v.J(vertical);
    nodes0[4] = v.t(Dimensions.largePaddings());
    nodes0[5] = v.q(Dimensions.defaultPaddings());
    
    m[] nodes1 = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // The isVisible() node is handed to buildActions as that row's extra node.
    nodes1[0] = v.s(u_3.isVisible());
    nodes0[6] = buildActions(nodes1);
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // This title pairs the subtitle with isVisible(), matching the row above it; the caption title
    // further down pairs with isEnabled().
    CharSequence subtitle = u_3.getSubtitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes0[7] = buildTitle(
      subtitle, 
      u_3.isVisible(), 
      v.e(Dimensions.tinySize()));
    
    m[] nodes2 = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    // This second action row has the same image and value as the first, because buildActions reads
    // getTarget() and getValue() on every call; only this isEnabled() node differs.
    nodes2[0] = v.s(u_3.isEnabled());
    nodes0[8] = buildActions(nodes2);
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    CharSequence caption = u_3.getCaption();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes0[9] = buildTitle(
      caption, 
      u_3.isEnabled(), 
      v.j(Dimensions.tinySize()));
    
    nodes[10] = v.j(nodes0);
    // footerFlag and the literals false, true, false and null are fixed arguments to buildFooter;
    // only the spec and getTitle() come from the model.
    Boolean footerFlag = false;
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    dk footerSpec = u_3.getSpec();
    
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes[11] = FooterLayoutBase.buildFooter(
      footerFlag, 
      footerSpec, 
      u_3.getTitle(), 
      false, 
      true, 
      false, 
      null);
    
    return v.j(nodes);
  }

  /**
   * Builds a row from u_3: a WebImageView sourced from getTarget() with FIT_CENTER scaling, then
   * the getValue() text styled black87 with single-line ellipsis. The caller's nodes go in last
   * through .a(nodes), so the two calls differ only by those nodes.
   */
  private final h_2 buildActions(m... nodes) {
    m[] nodes0 = new m[4];
    // 16 equals Android's Gravity.CENTER_VERTICAL.
    Integer gravity = 16;
    nodes0[0] = v.e(Dimensions.tinySize());
    nodes0[1] = v.k(gravity);
    
    m[] nodes1 = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes1[0] = WebImageView.imageSource(u_3.getTarget());
    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    nodes1[1] = v.a(scaleType);
    nodes1[2] = v.b((af) Dimensions.smallSpacing());
    nodes1[3] = v.a((af) Dimensions.smallSpacing());
    nodes1[4] = v.f(Dimensions.tinySize());
    nodes0[2] = WebImageView.webImageView(nodes1);
    
    m[] nodes2 = new m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContributionRowItemModel) e_2.a(type
      instanceof ParameterizedType ? (Class)((ParameterizedType) type).getRawType()
      : (Class) type);
    }
    nodes2[0] = v.d(u_3.getValue());
    nodes2[1] = Typography.black87Color();
    nodes2[2] = Typography.singleLineEllipsisStyle();
    nodes0[3] = v.z(nodes2);
    
    return v.j(nodes0)
      .a(nodes);
  }

  /**
   * Static, so it depends only on its arguments: the text, the emphasized flag passed to cm.a with
   * the subhead2 and body1 styles, and the caller's extra nodes. The literal 2 and TruncateAt.END
   * go with the text, and END places any ellipsis at the end.
   */
  private static h_2 buildTitle(@f.a.a_2 CharSequence charSequence, Boolean emphasized,
   m... nodes) {
    return v.z(v.r(cm.a(charSequence)),
      v.d(charSequence),
      cm.a(emphasized, 
        Typography.subhead2Style(),
        Typography.body1Style()),
      v.F(Integer.valueOf(2)),
      v.a(TextUtils.TruncateAt.END))
    .a(nodes);
    
  }
}
