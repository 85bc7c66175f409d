/*
 * Builds the road-directionality form screen from an IssueFormScreenModel. The screen has a header
 * section, then a column holding a map, a divider and the form. The form shows the subtitle, the
 * current direction row with its label, a proposed label, two option lists, the input field and a
 * footer section. Inner attribute arrays are filled first and then handed to the builder call that
 * fills their parent's slot, so the tree is put together from the inside out. The model in u_3 is
 * resolved on its first read and reused; the subtitle and the field must be non-null, or the build
 * throws.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layout.RootViewBehavior;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.reportmapissue.model2.IssueCardListModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFormScreenModel;
import com.google.android.apps.gmm.reportmapissue.model.IssueSubtitleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RoadDirectionalityLayout extends bs<IssueFormScreenModel> {
   @Override
   protected final h_2 a() {
      // Slot 6 holds the header section, and slot 7 holds the scroll container, which is filled
      // last, once its whole subtree is built.
      m[] rootAttributes = new m[8];
      Integer one = 1;
      rootAttributes[0] = v.J(one);
      // -1 is Android's MATCH_PARENT value, and later arrays reuse it.
      Integer matchParent = -1;
      rootAttributes[1] = v.B(matchParent);
      rootAttributes[2] = v.r(matchParent);
      rootAttributes[3] = v.a(b_2.a(R.color.qu_grey_white_1000));
      // The static RootViewBehavior is created once, with true, and every later build shares that
      // instance.
      if (RootViewBehavior.instance == null) {
         RootViewBehavior.instance = new RootViewBehavior(true);
      }
      rootAttributes[4] = v.p(RootViewBehavior.instance);
      rootAttributes[5] = v.w(Boolean.valueOf(false));
      // The view model is resolved from the generic type on first use.
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      rootAttributes[6] = ReportMapIssueLayouts.buildSection(u_3.getHeader());
      // scrollAttributes ends with the content column, so the header placed in the root is not
      // part of this subtree.
      m[] scrollAttributes = new m[4];
      scrollAttributes[0] = v.r(Integer.valueOf(0));
      scrollAttributes[1] = v.c(Float.valueOf(1.0F));
      scrollAttributes[2] = v.q(Boolean.valueOf(true));
      // The content order is map, divider, then form; the form lands in slot 5 only after all
      // fourteen of its slots are set.
      m[] contentAttributes = new m[6];
      Integer wrapContent = -2;
      contentAttributes[0] = v.r(wrapContent);
      contentAttributes[1] = v.B(matchParent);
      contentAttributes[2] = v.J(one);
      contentAttributes[3] = ReportMapIssueLayouts.buildMapLayout();
      contentAttributes[4] = DividerViews.divider();
      // Fourteen slots: Dimensions values in 3 to 6, subtitle in 7, direction row in 8, the two
      // option lists in 9 and 10, slot 11, the field in 12 and the footer in 13.
      m[] formAttributes = new m[14];
      formAttributes[0] = v.r(wrapContent);
      formAttributes[1] = v.B(matchParent);
      formAttributes[2] = v.J(one);
      formAttributes[3] = v.i(Dimensions.mediumSize());
      formAttributes[4] = v.t(Dimensions.tinySize());
      formAttributes[5] = v.q(Dimensions.tinySize());
      formAttributes[6] = v.u(Dimensions.mediumSize());
      m[] subtitleAttributes = new m[2];
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      subtitleAttributes[0] = v.r(cm.a(u_3.getSubtitle()));
      ReportMapIssueSubtitleBinder subtitleLayout = new ReportMapIssueSubtitleBinder();
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      IssueSubtitleModel subtitle = u_3.getSubtitle();
      // A null subtitle stops the build with NullPointerException; the slot above has already read
      // getSubtitle() by then.
      if (subtitle == null) {
         throw new NullPointerException();
      }
      // Both paddings are 0dp packed as complex dimension values.
      subtitleAttributes[1] = v.a(subtitleLayout, subtitle, new m[0])
            .a(v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
      formAttributes[7] = v.e(subtitleAttributes);
      m[] directionAttributes = new m[5];
      directionAttributes[0] = v.J(one);
      directionAttributes[1] = v.B(matchParent);
      directionAttributes[2] = v.r(wrapContent);
      m[] currentAttributes = new m[6];
      currentAttributes[0] = v.r(wrapContent);
      currentAttributes[1] = v.B(matchParent);
      currentAttributes[2] = v.J(one);
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The row height comes from the model; both option lists below read it again for their own
      // rows.
      currentAttributes[3] = v.s(u_3.getRowHeight());
      m[] currentLabelAttributes = new m[6];
      currentLabelAttributes[0] = v.F(one);
      currentLabelAttributes[1] = v.a(TextUtils.TruncateAt.END);
      currentLabelAttributes[2] = Typography.body1Style();
      currentLabelAttributes[3] = Typography.black54Color();
      // The same boxed 5 feeds v.X on both the current label and the proposed label.
      Integer five = 5;
      currentLabelAttributes[4] = v.X(five);
      currentLabelAttributes[5] = v.W(R.string.RAP_ROAD_DIRECTIONALITY_CURRENT);
      currentAttributes[4] = v.z(currentLabelAttributes);
      ListItemLayout listItemLayout = new ListItemLayout();
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The current direction uses ListItemLayout, the same layout that issue cards use for their
      // list items.
      currentAttributes[5] = v.a(listItemLayout, u_3.getCurrentDirection(), new m[0]);
      directionAttributes[3] = v.j(currentAttributes);
      // The proposed label repeats the current label's attributes with its own string, and it sits
      // after the current row, directly above the option lists.
      directionAttributes[4] = v.z(v.F(one),
            v.a(TextUtils.TruncateAt.END),
            Typography.body1Style(), Typography.black54Color(),
            v.X(five),
            v.W(Integer.valueOf(R.string.RAP_ROAD_DIRECTIONALITY_PROPOSED)));
      formAttributes[8] = v.j(directionAttributes);
      // Each option list gets its own RoadDirectionalityOptionLayout instance, bound to
      // firstOptions here and to secondOptions below.
      RoadDirectionalityOptionLayout firstOptionLayout = new RoadDirectionalityOptionLayout();
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      IssueCardListModel firstOptions = u_3.getFirstOptions();
      m[] firstOptionAttributes = new m[1];
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      firstOptionAttributes[0] = v.s(u_3.getRowHeight());
      formAttributes[9] = v.a(firstOptionLayout, firstOptions, firstOptionAttributes);
      RoadDirectionalityOptionLayout secondOptionLayout = new RoadDirectionalityOptionLayout();
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      IssueCardListModel secondOptions = u_3.getSecondOptions();
      m[] secondOptionAttributes = new m[1];
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      secondOptionAttributes[0] = v.r(u_3.getRowHeight());
      formAttributes[10] = v.a(secondOptionLayout, secondOptions, secondOptionAttributes);
      formAttributes[11] = v.r(v.a((com.google.android.libraries.curvular.j.af) Dimensions.mediumSize()),
            v.B(matchParent));
      m[] fieldAttributes = new m[2];
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      fieldAttributes[0] = v.r(cm.a(u_3.getField()));
      DefaultFormLayoutProvider fieldLayout = new DefaultFormLayoutProvider();
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      IssueFieldModel field = u_3.getField();
      // As with the subtitle, a null field throws NullPointerException before the form is
      // finished.
      if (field == null) {
         throw new NullPointerException();
      }
      fieldAttributes[1] = v.a(fieldLayout, field, new m[0]);
      formAttributes[12] = v.e(fieldAttributes);
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueFormScreenModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The footer section ends the form, so it sits inside the column, unlike the header, which
      // is in the root.
      formAttributes[13] = ReportMapIssueLayouts.buildSection(u_3.getFooter());
      // The closing order is form into content, content into scroll, then scroll into root; each
      // parent slot is set only after its child array is complete.
      contentAttributes[5] = v.j(formAttributes);
      scrollAttributes[3] = v.j(contentAttributes);
      rootAttributes[7] = v.q(scrollAttributes);
      return v.j(rootAttributes);
   }
}
