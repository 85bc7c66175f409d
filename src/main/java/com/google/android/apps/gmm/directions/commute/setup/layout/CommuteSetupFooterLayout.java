/*
 * Builds the view tree for the commute-setup footer from a CommuteSetupFooterModel: a cancel
 * control, a middle group and a next/finish control, placed in maxWidthLayout and then in
 * whiteCard. a() stores the model in the inherited field u_3 the first time it is needed, then
 * reads the step flags, loading state, click handlers and logging params from it. The tree is
 * built from the bottom up: leaf property nodes first, then the secondary (cancel) row, then the
 * primary row with its sibling group, then the outer containers. Each composite node therefore
 * receives children that already exist.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupFooterModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteSetupFooterLayout extends bs<CommuteSetupFooterModel> {
  public CommuteSetupFooterLayout() {
  }

  @Override
  protected final h_2 a() {
    // Nodes 0 to 6 become properties of the outermost container (viewModelNode41) and nodes 7 to 9
    // become properties of viewModelNode39. They are created here but attached only when those
    // containers are assembled near the end.
    m viewModelNode0 = v.J(Integer.valueOf(0));
    m viewModelNode1 = v.B(Integer.valueOf(-1));
    m viewModelNode2 = v.r(Integer.valueOf(-2));
    m viewModelNode3 = v.t(ModSpacing.createInset16());
    m viewModelNode4 = v.q(ModSpacing.createInset16());
    m viewModelNode5 = v.a(new ci[]{
        new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null),
    });
    m viewModelNode6 = v.k(Integer.valueOf(8388613));
    m viewModelNode7 = v.B(Integer.valueOf(-1));
    m viewModelNode8 = v.r(Integer.valueOf(-2));
    m viewModelNode9 = v.J(Integer.valueOf(0));
    // Lazily resolves the view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      // When the Type from b() is a ParameterizedType, its raw type is used as the Class to
      // resolve. Otherwise the Type itself is cast to Class.
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isLastStep() is read here, again for viewModelNode19 and again for the primary label. The
    // cancel group, the middle group and the primary label therefore all follow the same flag.
    m viewModelNode10 = v.r(u_3.isLastStep());
    m viewModelNode11 = v.B(Integer.valueOf(0));
    m viewModelNode12 = v.r(Integer.valueOf(-1));
    m viewModelNode13 = v.c(Float.valueOf(1.0F));
    // The same lazy guard comes before every later read of u_3. Once the field has been set, these
    // blocks are skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cancel label is one of two string resources paired with isNothingToSave(): the
    // nothing-to-save cancel text or the ordinary cancel text.
    m viewModelNode14 = cm.a(
        u_3.isNothingToSave(),
        v.W(Integer.valueOf(R.string.COMMUTE_FOOTER_NOTHING_TO_SAVE_CANCEL_BUTTON)),
        v.W(Integer.valueOf(R.string.COMMUTE_FOOTER_CANCEL_BUTTON)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    m viewModelNode15 = v.b(u_3.onCancelClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3LoggingParams0 = u_3.getCancelLoggingParams();
    // Attaches the cancel logging params under UE3_PARAMS. The next/finish control gets its own
    // params from getNextLoggingParams() further down.
    m viewModelNode16 = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams0, com.google.android.libraries.curvular.a_2.e);
    // The label, click and logging nodes are passed as the properties of the row that
    // CommuteSetupLayouts.secondaryButtonRow returns.
    m viewModelNode17 = CommuteSetupLayouts.secondaryButtonRow(new m[]{
        viewModelNode14,
        viewModelNode15,
        viewModelNode16,
    });

    // This group is the first child of viewModelNode39. It combines the cancel row with an
    // isLastStep-bound node and fixed values.
    m viewModelNode18 = v.e(new m[]{
        viewModelNode10,
        viewModelNode11,
        viewModelNode12,
        viewModelNode13,
        viewModelNode17,
    });
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    m viewModelNode19 = v.r(u_3.isLastStep());
    // The packed dimension depends on the check against 8.0: one branch computes the value from
    // constants and the other uses a fixed value. Either way, it goes into viewModelNode20.
    com.google.android.libraries.curvular.j.a_2 dimension0 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    m viewModelNode20 = v.b((com.google.android.libraries.curvular.j.af) dimension0);
    m viewModelNode21 = v.r(Integer.valueOf(-1));
    // The middle group sits between the cancel group and the primary group, and it is also bound
    // to isLastStep().
    m viewModelNode22 = v.r(new m[]{
        viewModelNode19,
        viewModelNode20,
        viewModelNode21,
    });
    m viewModelNode23 = v.B(Integer.valueOf(0));
    m viewModelNode24 = v.r(Integer.valueOf(-1));
    m viewModelNode25 = v.c(Float.valueOf(1.0F));
    m viewModelNode26 = v.k(Integer.valueOf(17));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isLoading() feeds both this node in the primary row and viewModelNode33 in the sibling
    // padded group. Both therefore change together when the loading state changes.
    m viewModelNode27 = v.r(u_3.isLoading());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The primary label is paired with isLastStep(): the finish string on one side and the next
    // string on the other.
    m viewModelNode28 = cm.a(
        u_3.isLastStep(),
        v.W(Integer.valueOf(R.string.COMMUTE_FOOTER_FINISH_BUTTON)),
        v.W(Integer.valueOf(R.string.COMMUTE_FOOTER_NEXT_BUTTON)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The enabled state comes from isNextEnabled() and the click handler from onNextClick(). Both
    // are bound from the model on every call to a().
    m viewModelNode29 = v.p(u_3.isNextEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    m viewModelNode30 = v.b(u_3.onNextClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3LoggingParams1 = u_3.getNextLoggingParams();
    m viewModelNode31 = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams1, com.google.android.libraries.curvular.a_2.e);
    // The primary row receives the loading, label, enabled, click and logging nodes in that order.
    m viewModelNode32 = CommuteSetupLayouts.primaryButtonRow(new m[]{
        viewModelNode27,
        viewModelNode28,
        viewModelNode29,
        viewModelNode30,
        viewModelNode31,
    });

    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteSetupFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    m viewModelNode33 = v.s(u_3.isLoading());
    // midPadding() is fetched once for each of the two padding nodes, and each result is cast to
    // af.
    com.google.android.libraries.curvular.j.af dimension1 = (com.google.android.libraries.curvular.j.af) Dimensions.midPadding();
    m viewModelNode34 = v.b(dimension1);
    com.google.android.libraries.curvular.j.af dimension2 = (com.google.android.libraries.curvular.j.af) Dimensions.midPadding();
    m viewModelNode35 = v.a(dimension2);
    m viewModelNode36 = v.m(new m[]{
        viewModelNode33,
        viewModelNode34,
        viewModelNode35,
    });

    m viewModelNode37 = v.j(new m[]{
        viewModelNode26,
        viewModelNode32,
        viewModelNode36,
    });

    m viewModelNode38 = v.e(new m[]{
        viewModelNode23,
        viewModelNode24,
        viewModelNode25,
        viewModelNode37,
    });

    // The children are ordered fixed properties, cancel group, middle group, primary group. This
    // order is the order the three groups appear in.
    m viewModelNode39 = v.j(new m[]{
        viewModelNode7,
        viewModelNode8,
        viewModelNode9,
        viewModelNode18,
        viewModelNode22,
        viewModelNode38,
    });

    // The content is first passed to maxWidthLayout. The result then goes inside the container
    // carrying nodes 0 to 6, and whiteCard wraps that container to form the returned root.
    m viewModelNode40 = CommuteSetupLayouts.maxWidthLayout(new m[]{viewModelNode39});
    m viewModelNode41 = v.j(new m[]{
      viewModelNode0,
      viewModelNode1,
      viewModelNode2,
      viewModelNode3,
      viewModelNode4,
      viewModelNode5,
      viewModelNode6,
      viewModelNode40,
    });
    h_2 viewModelNode42 = CommuteSetupLayouts.whiteCard(new m[]{viewModelNode41});
    return viewModelNode42;
  }
}
