/*
 * Builds the template for one selectable filter cell: a CheckableLinearLayout holding an image and
 * a title, whose colours and background are keyed on the bound BadgeRow's isSelected(). a() reads
 * the row through u_3. Before each read, u_3 is filled if still null from the type that b()
 * returns. The title, image URL, gravity, background resource, description and logging params each
 * become a property node. FilterGridLayout adds one such cell per option.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Typed on BadgeRow; every value the cell shows comes from that row's getters.
 */
public class FilterItemLayout  extends bs<BadgeRow> {

  /**
   * Returns a factory for the CheckableLinearLayout root built from the fifteen nodes in items,
   * two of which wrap the image and text sub-arrays.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    com.google.android.libraries.curvular.f.m[] items = new com.google.android.libraries.curvular.f.m[15];
    // Nodes 0 to 4 are repeated verbatim in FilterPlaceholderLayout; change them together so
    // placeholder and option cells stay alike.
    items[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(78.0)
        ? (int) (com.google.common.o.a_2.a(9984.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 19969));
    items[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(108.0)
        ? (int) (com.google.common.o.a_2.a(13824.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 27649));
    items[2] = v.B(Integer.valueOf(-1));
    items[3] = v.c(Float.valueOf(1.0f));
    items[4] = v.k(Integer.valueOf(17));

    // Lazy fill of u_3: b() gives the model type, a parameterized type is reduced to its raw
    // class, and e_2.a turns that class into the BadgeRow read below. The same guard comes before
    // every later read; once this first one sets the field, the later copies find it non-null and
    // do nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    // isSelected() is read four times in this method, for this node, the icon tint, the title
    // colour and the background, so all four follow the same flag.
    items[5] = v.j(u_3.isSelected());
    items[6] = v.J(Integer.valueOf(1));

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    // The title feeds both this root node and the text view at textViewNode[0].
    items[7] = v.a(u_3.getTitle());

    // Image sub-view: the URL is given both to this container and to the inner WebImageView.
    com.google.android.libraries.curvular.f.m[] imageViewNode = new com.google.android.libraries.curvular.f.m[4];

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    imageViewNode[0] = v.r(cm.a(u_3.getImageUrl()));
    imageViewNode[1] = v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (int) (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 6145));
    imageViewNode[2] = v.p( new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (int) (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 1281));

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    // The tint pair passes isSelected() to cm.a with blue600 before mod_grey650, the same order
    // the background below uses for its selected* set.
    imageViewNode[3] = WebImageView.create(new com.google.android.libraries.curvular.f.m[]{
        v.t(Integer.valueOf(17)),
        WebImageView.imageUrl(u_3.getImageUrl()), 
        cm.a(u_3.isSelected(), 
            v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
            v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)))
    });

    items[8] = v.e(imageViewNode);

    // Title text view: Body2 appearance, and a colour pair of blue700 and grey800 keyed on
    // isSelected().
    com.google.android.libraries.curvular.f.m[] textViewNode = new com.google.android.libraries.curvular.f.m[6];

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    textViewNode[0] = v.d(u_3.getTitle());
    textViewNode[1] = v.B(Integer.valueOf(-2));
    textViewNode[2] = v.k(Integer.valueOf(17));
    textViewNode[3] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    textViewNode[4] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (int) (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 3073));

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    textViewNode[5] =cm.a(u_3.isSelected(),     
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue700)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)));

    items[9] = v.z(textViewNode);

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    // Second v.k node, this one taking the row's getGravity(); items[4] passes a fixed 17 to the
    // same method.
    items[10] = v.k(u_3.getGravity() );  
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    // Captured once and handed to cm.a together with both background sets built below.
    Boolean selected = u_3.isSelected();

    // Selected background: blue50 fill and blue100 stroke, built from the same four modifier types
    // as the unselected set.
    bg[] gradientModifiers = new bg[4];
    com.google.android.libraries.curvular.j.v selectedFillColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue50);
    gradientModifiers[0] = new bd(new Object[]{
      selectedFillColor}
    , selectedFillColor);
    gradientModifiers[1] = new az(new Object[]{
      Integer.valueOf(0)}
    , Integer.valueOf(0));
    com.google.android.libraries.curvular.j.a_2 selectedCornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (int) (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 513);
    gradientModifiers[2] = new be(new Object[]{
      selectedCornerRadius}
    , selectedCornerRadius);
    com.google.android.libraries.curvular.j.a_2 selectedStrokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (int) (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 257);
    com.google.android.libraries.curvular.j.v selectedStrokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue100);
    gradientModifiers[3] = new bc(new Object[]{
      selectedStrokeWidth, 
          
          selectedStrokeColor}
    , selectedStrokeWidth, 

    selectedStrokeColor);

    // Unselected background: white fill and grey300 stroke; the same modifiers and values appear
    // in FilterPlaceholderLayout, so placeholders match unselected cells.
    bg[] gradientModifiers2 = new bg[4];

    com.google.android.libraries.curvular.j.v fillColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
    gradientModifiers2[0] = new bd(new Object[]{
      fillColor}
    , fillColor);
    gradientModifiers2[1] = new az(new Object[]{
      Integer.valueOf(0)}
    , Integer.valueOf(0));
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (int) (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 513);
    gradientModifiers2[2] = new be(new Object[]{
      cornerRadius}
    , cornerRadius);
    com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.5)
        ? (int) (com.google.common.o.a_2.a(64.0, RoundingMode.HALF_EVEN) & 16777215) << 8
        | (0x00000011) 
        : 1);
    com.google.android.libraries.curvular.j.v strokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300);
    gradientModifiers2[3] = new bc(new Object[]{
      strokeWidth, 
          
          
      strokeColor}
    , strokeWidth, 


    strokeColor);

    // Both gradient sets are built on every call and passed to cm.a with selected; the selected*
    // set comes first.
    items[11] = cm.a(selected,
        v.a(new bh(gradientModifiers)),
        v.a(new bh(gradientModifiers2)) );

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    // The row's own background resource is a separate node, in addition to the gradient at
    // items[11].
    items[12] = v.b(u_3.getBackgroundRes() );

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }

    // The cast picks the CharSequence overload of v.a, which is also called here with drawables
    // and with the title.
    items[13] = v.a( (CharSequence) u_3.getDescription() );

    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType)
          ? (Class)((ParameterizedType)type).getRawType()
              : (Class)type
              );
    }
    // Logging params are attached under ViewPropertyKey.UE3_PARAMS.
    Ue3LoggingParams uep = u_3.getLoggingParams();
    items[14] = cm.a(ViewPropertyKey.UE3_PARAMS, uep, com.google.android.libraries.curvular.a_2.e); 

    // All fifteen slots must be filled, since the array goes to the factory as is.
    return CheckableLinearLayout.newFactory(items);
  }

}
