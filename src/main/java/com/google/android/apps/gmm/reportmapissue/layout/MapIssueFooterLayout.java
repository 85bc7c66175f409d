/*
 * Builds the view tree for one issue card from an IssueCardModel: the card binding, logging
 * parameters taken from the model's list item, a title block, and the list item drawn by
 * ListItemLayout. The model field u_3 is filled on its first read, so every read goes through the
 * same null check. RoadDirectionalityOptionLayout creates one of these for the cards of each
 * option list.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportmapissue.model2.IssueCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class MapIssueFooterLayout extends bs<IssueCardModel> {
   @Override
   protected final h_2 a() {
      // Five slots, each filled below; an extra attribute needs a larger array, or else an
      // unfilled slot stays null.
      m[] cardAttributes = new m[5];
      // Whichever read of u_3 comes first fills it from the raw class of the type that b()
      // returns; every later check finds it set and skips this block.
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueCardModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      cardAttributes[0] = v.a(((IssueCardModel) u_3).getCardBinding());
      cardAttributes[1] = v.k(Boolean.valueOf(true));
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueCardModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The logging parameters come from the same getListItem() accessor whose result the last
      // slot renders.
      Ue3LoggingParams loggingParams = u_3.getListItem().getLoggingParams();
      cardAttributes[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
            com.google.android.libraries.curvular.a_2.e);
      m[] titleAttributes = new m[8];
      // -2 is the Android value for WRAP_CONTENT, and it feeds the first two slots of the title.
      Integer wrapContent = -2;
      titleAttributes[0] = v.B(wrapContent);
      titleAttributes[1] = v.r(wrapContent);
      titleAttributes[2] = v.n(Dimensions.fabSize());
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueCardModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      titleAttributes[3] = v.j(u_3.getTitle());
      titleAttributes[4] = v.k(Boolean.valueOf(false));
      // 16dp packed as a complex dimension value.
      titleAttributes[5] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
      // This is the same expression as the slot above, so both slots get one value; change them
      // together.
      titleAttributes[6] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
      titleAttributes[7] = Typography.titleMediumStyle();
      cardAttributes[3] = v.n(titleAttributes);
      ListItemLayout listItemLayout = new ListItemLayout();
      if (u_3 == null) {
         Type type = b();
         u_3 = (IssueCardModel) e_2.a(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      cardAttributes[4] = v.a(listItemLayout, u_3.getListItem(), new m[0]);
      return v.j(cardAttributes);
   }
}
