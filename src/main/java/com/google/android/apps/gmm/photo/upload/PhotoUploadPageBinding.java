/*
 * Builds the whole upload page for an UploadSheetModel by nesting layouts and one sub-binding,
 * each fed part of the same model: a header layout with getHeaderViewModel, the card binding with
 * getTextModel, two item layouts and a button layout in a row of buttons, and a ToolbarLayout
 * given the whole model. The tree is assembled bottom-up: inner arrays are filled, wrapped by a v
 * call and stored in a slot of their parent, ending with the four-slot root handed to v.p. Several
 * slots hold two alternatives chosen through cm.a, with bs.s_3 or bs.t_3 as the first argument.
 * The model lives in the inherited field u_3, filled lazily from b() before each read.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoUploadPageBinding extends bs<UploadSheetModel> {
  // Dimensions are packed as complex dp values: whole numbers as value << 8 | 1,
  // other values in 1/128 steps with radix flag 0x10.
  @Override
  protected final h_2 a() {
    // Slots 0 and 1 are settings, slot 2 gets the content tree and slot 3 the toolbar, so the
    // toolbar is added after the content.
    m[] rootNodes = new m[4];
    rootNodes[0] = v.r(Integer.valueOf(-1));
    rootNodes[1] = v.B(Integer.valueOf(-1));

    m[] contentNodes = new m[7];
    contentNodes[0] = v.r(Integer.valueOf(-1));
    contentNodes[1] = v.B(Integer.valueOf(-1));
    contentNodes[2] = v.a(b_2.c(R.drawable.landing_page_welcome));
    contentNodes[3] = v.J(Integer.valueOf(1));
    // The same single-element ci array, an as built from f_2.a(10) and null, is given to the
    // toolbar below.
    contentNodes[4] = v.a(new ci[] {new as(f_2.a(10),
        null)});

    m[] headerNodes = new m[3];
    headerNodes[0] = v.B(Integer.valueOf(-1));
    headerNodes[1] = v.t(Integer.valueOf(48));
    // A new header layout instance is created on every call of a() and paired with the model's
    // header view model.
    PhotoUploadHeaderLayout photoUploadHeaderLayout = new PhotoUploadHeaderLayout();
    // Lazily fills u_3 from the reported type (taking the raw class of a parameterized type);
    // later copies of this block are skipped once it is set.
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadSheetModel) e_2.a(clazz);
    }
    // The empty m array adds no extra nodes to the nested layout.
    headerNodes[2] =
        v.a(photoUploadHeaderLayout, u_3.getHeaderViewModel(), new m[] {});
    contentNodes[5] = v.e(headerNodes);

    // These params are not stored in cardContainerNodes; they are applied to the built container
    // through .a when it is placed in contentNodes slot 6.
    m[] cardContainerParams = new m[3];
    cardContainerParams[0] = v.r(Integer.valueOf(-1));
    cardContainerParams[1] = v.B(Integer.valueOf(-1));
    cardContainerParams[2] = v.t(Integer.valueOf(49));

    // All nine slots are filled in index order below; a slot left unfilled would stay null in the
    // array.
    m[] cardContainerNodes = new m[9];
    cardContainerNodes[0] = v.J(Integer.valueOf(1));
    cardContainerNodes[1] = v.k(Integer.valueOf(1));
    cardContainerNodes[2] = v.t(Dimensions.contentWidth());
    cardContainerNodes[3] = v.q(Dimensions.contentWidth());

    m[] cardPaddingNodes = new m[2];
    // 0.0 is whole, so the value is 0 << 8 | 1 = 1, zero in dp, passed to v.a as an af.
    cardPaddingNodes[0] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // cm.a pairs bs.s_3 with two alternatives, 20f and 40f; the same selector appears again in the
    // button group and at the bottom of the container.
    cardPaddingNodes[1] = cm.a(
        bs.s_3, v.c(Float.valueOf(20f)), v.c(Float.valueOf(40f)));
    cardContainerNodes[4] = v.r(cardPaddingNodes);

    // The nested card binding keeps its own UploadTextModel in its own u_3; this page supplies
    // that model through getTextModel.
    PhotoUploadCardBinding photoUploadCardBinding = new PhotoUploadCardBinding();
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadSheetModel) e_2.a(clazz);
    }
    cardContainerNodes[5] = v.a(
        photoUploadCardBinding, u_3.getTextModel(), new m[] {});

    // Two alternative sets keyed on bs.t_3: 0f or 20f, and 45 dp (45 << 8 | 1 = 11521) or zero
    // (1).
    cardContainerNodes[6] =
        v.r(
            cm.a(
                bs.t_3,
                v.c(Float.valueOf(0f)),
                v.c(Float.valueOf(20f))),
            cm.a(
                bs.t_3,
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(45.0)
                    ? (DoubleMath.roundToInt(5760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11521)),
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))));

    // Applied to the finished button row at its placement into cardContainerNodes slot 7.
    m[] buttonRowParams = new m[2];
    buttonRowParams[0] = v.r(Integer.valueOf(-2));
    buttonRowParams[1] = v.B(Integer.valueOf(-1));

    // Slots 0 and 1 are settings, slot 2 holds the grouped pair of item layouts and slot 3 the
    // trailing button.
    m[] buttonRowNodes = new m[4];
    buttonRowNodes[0] = v.J(Integer.valueOf(1));
    buttonRowNodes[1] = v.k(Integer.valueOf(1));

    m[] buttonGroupNodes = new m[6];
    // Chooses between v.J(1) and v.J(0) on bs.s_3.
    buttonGroupNodes[0] = cm.a(bs.s_3,
        v.J(Integer.valueOf(1)),
        v.J(Integer.valueOf(0)));
    buttonGroupNodes[1] = v.r(Integer.valueOf(-2));
    buttonGroupNodes[2] = v.B(Integer.valueOf(-1));
    buttonGroupNodes[3] = v.k(Integer.valueOf(1));

    m[] firstButtonNodes = new m[3];
    // 5 << 8 | 1 = 1281, a 5 dp value; the second item uses the same value.
    firstButtonNodes[0] = v.p(new a_2(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    firstButtonNodes[1] = v.n(Boolean.valueOf(false));

    PhotoUploadGreyWhiteItemLayout photoUploadGreyWhiteItemLayout = new PhotoUploadGreyWhiteItemLayout();
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadSheetModel) e_2.a(clazz);
    }
    firstButtonNodes[2] =
        v.a(photoUploadGreyWhiteItemLayout, u_3.getGreyWhiteItemViewModel(), new m[] {});
    buttonGroupNodes[4] = v.e(firstButtonNodes);

    m[] secondButtonNodes = new m[5];
    secondButtonNodes[0] = v.p(new a_2(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    secondButtonNodes[1] = v.n(Boolean.valueOf(false));
    // The alternatives are 10 dp (2561) or zero (1) here, and zero or 15 dp (3841) in the next
    // slot, so each alternative gives a value through only one of v.j and v.i.
    secondButtonNodes[2] = cm.a(
        bs.s_3,
        v.j(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.j(new a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    secondButtonNodes[3] = cm.a(
        bs.s_3,
        v.i(new a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.i(new a_2(!DoubleMath.isMathematicalInteger(15.0)
            ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)));

    PhotoUploadGreyItemLayout photoUploadGreyItemLayout = new PhotoUploadGreyItemLayout();
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadSheetModel) e_2.a(clazz);
    }
    secondButtonNodes[4] =
        v.a(photoUploadGreyItemLayout, u_3.getGreyItemViewModel(), new m[] {});
    buttonGroupNodes[5] = v.e(secondButtonNodes);
    buttonRowNodes[2] = v.j(buttonGroupNodes);

    m[] trailingButtonNodes = new m[6];
    trailingButtonNodes[0] = v.r(Integer.valueOf(-2));
    trailingButtonNodes[1] = v.B(Integer.valueOf(-2));
    trailingButtonNodes[2] = v.i(Dimensions.mediumSize());
    trailingButtonNodes[3] = v.f(Dimensions.mediumSize());
    // 25 << 8 | 1 = 6401, a 25 dp value.
    trailingButtonNodes[4] = v.j(new a_2(!DoubleMath.isMathematicalInteger(25.0)
        ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));

    PhotoUploadButtonLayout photoUploadButtonLayout = new PhotoUploadButtonLayout();
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadSheetModel) e_2.a(clazz);
    }
    trailingButtonNodes[5] =
        v.a(photoUploadButtonLayout, u_3.getButtonViewModel(), new m[] {});
    buttonRowNodes[3] = v.e(trailingButtonNodes);

    // The row is built from buttonRowNodes and then given buttonRowParams through .a.
    cardContainerNodes[7] = (h_2) v.j(buttonRowNodes).a(buttonRowParams);
    // Slot 8 pairs a zero dp value (1) with a bs.s_3 choice of 60f or 40f.
    cardContainerNodes[8] = v.r(
        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        cm.a(bs.s_3,
            v.c(Float.valueOf(60f)),
            v.c(Float.valueOf(40f))));

    contentNodes[6] = (h_2) v.j(cardContainerNodes).a(cardContainerParams);
    rootNodes[2] = v.j(contentNodes);

    m[] toolbarNodes = new m[4];
    toolbarNodes[0] = v.r(Integer.valueOf(-2));
    toolbarNodes[1] = v.B(Integer.valueOf(-1));
    toolbarNodes[2] = v.a(new ci[] {new as(f_2.a(10),
        null)});
    // Unlike the other nested layouts, the toolbar receives the whole UploadSheetModel rather than
    // one of its sub-models.
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    if (u_3 == null) {
      Type viewModelType = b();
      Class clazz =
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType()
              : (Class) viewModelType;
      u_3 = (UploadSheetModel) e_2.a(clazz);
    }
    toolbarNodes[3] =
        v.a(
            toolbarLayout,
            u_3, new m[] {});
    rootNodes[3] = v.e(toolbarNodes);

    // The page root is wrapped by v.p, whereas the card's root and the inner containers use v.j.
    return v.p(rootNodes);
  }
}
