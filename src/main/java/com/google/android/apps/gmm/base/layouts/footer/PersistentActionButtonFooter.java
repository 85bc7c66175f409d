/*
 * Builds a declarative view tree for a persistent footer, all bound to one DetailsModel view
 * model. The tree holds a secondary button, a chevron promo layout, a clickable details row and a
 * PersistentActionButtonFooterView carrying the primary action. a() is the entry point: it lays
 * down root properties, appends what buildContentNodes returns, and wraps the result with
 * visibility, shadow and divider nodes. buildContentNodes calls buildSecondaryButton, which calls
 * buildIconButton and buildTextRow, and then buildFooterView. Every builder reads the same cached
 * model through viewModel(), so the model is resolved at most once per layout instance.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.footer.PersistentActionButtonFooterView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.aj;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * T is bounded by DetailsModel because every builder below calls DetailsModel getters on the
 * resolved model. The build methods are public and non-final, so a subclass can replace any one
 * piece or pass extra nodes without rebuilding the whole tree.
 */
public class PersistentActionButtonFooter<T extends DetailsModel> extends bs<T> {

  /**
   * Returns the view model bound to this layout, resolving it from the type argument on first use.
   */
  private DetailsModel viewModel() {
    // The model is looked up only while the inherited field u_3 is null. After the first call the
    // cached instance is returned, and the type is not consulted again.
    if (u_3 == null) {
      // b() can return a parameterized type. The lookup needs a Class, so for a type such as
      // Foo<Bar> the raw type Foo is used, and a plain Class is passed through unchanged.
      Type type = b();
      u_3 = (T) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast holds whenever u_3 holds a T, since T extends DetailsModel.
    return (DetailsModel) u_3;
  }

  /**
   * Returns the root node of the footer, holding the secondary button, the promo layout, the
   * details row and the footer view.
   */
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    // The list is raw because it mixes the ac property entries with the aj entries from
    // buildContentNodes. Everything is then copied into one f.m array at the end of a().
    List childNodes = new ArrayList<>();
    // The size is fixed at six and indices 0 to 5 are each filled below. Adding a property means
    // growing the array, or the store throws ArrayIndexOutOfBoundsException.
    ac[] rootProperties = new ac[6];
    rootProperties[0] = v.B(ViewGroup.LayoutParams.MATCH_PARENT);
    // Each such expression returns the computed branch when the check on its literal is false and
    // the constant otherwise. The same pattern repeats with other literals throughout the file.
    // The cast to af picks the v.a overload that takes an af rather than another parameter type.
    rootProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    // This is the same value as slot 1, passed to v.n instead of v.a.
    rootProperties[2] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    // The shared static STANDARD style is created on the first build with false, and every later
    // build and instance reuses it. INVERTED below follows the same pattern with true.
    if (FullBleedCardStyle.STANDARD == null) {
      FullBleedCardStyle.STANDARD = new FullBleedCardStyle(false);
    }
    rootProperties[3] = v.t(FullBleedCardStyle.STANDARD);
    if (FullBleedCardStyle.INVERTED == null) {
      FullBleedCardStyle.INVERTED = new FullBleedCardStyle(true);
    }
    rootProperties[4] = v.q(FullBleedCardStyle.INVERTED);
    // The colour comes from the qu_grey_50 resource rather than from the view model, so it does
    // not change with model state.
    rootProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50));
    // After this step the list holds the six properties. The next line appends the four content
    // nodes, giving ten entries in a fixed order.
    childNodes.addAll(Arrays.asList(rootProperties));
    childNodes.addAll(buildContentNodes());

    // The outer node reads isFooterVisible once and isCompact twice: once wrapped by
    // ViewBindings.aboveShadow, once by DividerViews.horizontalDivider. It places
    // extraFooterNode() before the inner container built from childNodes. toArray gets an array of
    // exactly childNodes.size(), so no trailing null slots appear.
    return v.j(
        v.r(cm.a(viewModel().isFooterVisible())),
        v.B(ViewGroup.LayoutParams.MATCH_PARENT),
        v.r(ViewGroup.LayoutParams.WRAP_CONTENT),
        v.J(1),
        v.k(true),
        ViewBindings.aboveShadow(v.s(viewModel().isCompact())),
        DividerViews.horizontalDivider(v.r(viewModel().isCompact())),
        extraFooterNode(),
        v.j((com.google.android.libraries.curvular.f.m[]) childNodes.toArray(
            new com.google.android.libraries.curvular.f.m[childNodes.size()]))
    );
  }

  /**
   * Returns the secondary button, the promo layout, the details row and the footer view.
   */
  public en<aj> buildContentNodes() {
    // Called with no arguments, so the varargs extraNodes inside buildSecondaryButton is an empty
    // array.
    com.google.android.libraries.curvular.f.h_2 secondaryButtonNode = buildSecondaryButton();
    // A new ChevronPromoLayout is created on every call and bound to getPromoViewModel, with an
    // empty extra-node array.
    com.google.android.libraries.curvular.f.k_2 promoNode = v.a(
        new ChevronPromoLayout(),
        viewModel().getPromoViewModel(),
        new com.google.android.libraries.curvular.f.m[0]);

    // The eleven slots are filled in order. Slot 0 is the ag node keyed on isDetailsRowVisible,
    // slots 1 to 7 are fixed layout values, and slot 8 is the click listener. Slot 9 is the
    // logging property and slot 10 is the icon-and-text content. The array is then passed to v.e
    // for the details row node.
    com.google.android.libraries.curvular.f.m[] detailsRowNodes =
        new com.google.android.libraries.curvular.f.m[11];
    detailsRowNodes[0] = new ag(cm.a(viewModel().isDetailsRowVisible()), true,
        new com.google.android.libraries.curvular.f.m[0]);
    detailsRowNodes[1] = v.B(ViewGroup.LayoutParams.WRAP_CONTENT);
    detailsRowNodes[2] = v.r(ViewGroup.LayoutParams.MATCH_PARENT);
    detailsRowNodes[3] = v.t(Gravity.CENTER_VERTICAL);
    detailsRowNodes[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // This four-value w group, built from the 16.0, 16.0, 80.0 and 24.0 literals, also appears in
    // buildSecondaryButton and buildFooterView. Changing it in one place only makes the three rows
    // differ.
    detailsRowNodes[5] = v.q(new w(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    // Slots 6 and 7 pass the same 12.0-based value to v.u and v.p. buildFooterView uses the
    // identical pair.
    detailsRowNodes[6] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    detailsRowNodes[7] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // The listener is read from the model when the tree is built, so the row carries whichever
    // listener the model returns at that moment.
    detailsRowNodes[8] = v.b(viewModel().getDetailsClickListener());
    // The details logging params are read, but the row is bound without logging params.
    viewModel().getDetailsLoggingParams();
    detailsRowNodes[9] = cm.a(ViewPropertyKey.UE3_PARAMS, null,
        com.google.android.libraries.curvular.a_2.e);
    // The row holds an 18.0-sized icon from getDetailsIcon, followed by body1 text. The text's
    // leading value comes from a cm.a keyed on getDetailsIcon, choosing between values built from
    // 0.0 and 12.0. The text is truncated at the end, and its colour comes from
    // getDetailsTextColor.
    detailsRowNodes[10] = v.j(
        v.k(Gravity.CENTER_VERTICAL),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.a(viewModel().getDetailsBackground()),
        v.i(
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            v.a(ImageView.ScaleType.FIT_CENTER),
            v.l(viewModel().getDetailsIcon())
        ),
        v.z(
            cm.a(
                cm.a(viewModel().getDetailsIcon()),
                v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
            v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            Typography.body1Style(),
            v.c(viewModel().getDetailsTextColor()),
            v.L(true),
            v.d(true),
            v.a(TextUtils.TruncateAt.END),
            v.f(viewModel().getDetailsText())
        )
    );

    // The order here is the order in which a() appends these nodes after the root properties:
    // secondary button, promo, details row, footer view.
    return en.a(
        secondaryButtonNode,
        promoNode,
        v.e(detailsRowNodes),
        buildFooterView()
    );
  }

  /**
   * Returns a node for the secondary action button of the footer.
   */
  public com.google.android.libraries.curvular.f.h_2 buildSecondaryButton(
      com.google.android.libraries.curvular.f.m... extraNodes) {
    // The button always has the persistent_footer_secondary_button id. Its click listener and UE3
    // logging params come from the model. It contains a freshly built icon followed by the text
    // node, and the caller's extraNodes are applied through .a after these fixed children and
    // properties.
    return v.j(
        v.m(R.id.persistent_footer_secondary_button),
        v.C(cm.a(bs.t_3, bs.q_3)),
        v.t(new w(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        v.r(ViewGroup.LayoutParams.MATCH_PARENT),
        v.c(1.0f),
        v.k(Gravity.CENTER_VERTICAL),
        v.b(viewModel().getSecondaryButtonClickListener()),
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            viewModel().getSecondaryButtonLoggingParams(),
            com.google.android.libraries.curvular.a_2.e),
        buildIconButton(),
        buildTextRow()
    ).a(
        extraNodes
    );
  }

  /**
   * Returns the icon node of the secondary button.
   */
  public com.google.android.libraries.curvular.f.h_2 buildIconButton(
      com.google.android.libraries.curvular.f.m... extraNodes) {
    // The first property is keyed on getSecondaryButtonIcon. isCompact chooses the drawable: in
    // compact mode the fixed quantum_ic_maps_grey600_18 resource, otherwise the model's icon. The
    // qu_black_alpha_54 colour is set in both modes.
    return v.i(
        v.r(cm.a(viewModel().getSecondaryButtonIcon())),
        v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.a(ImageView.ScaleType.FIT_CENTER),
        v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        cm.a(
            viewModel().isCompact(),
            v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_maps_grey600_18)),
            v.l(viewModel().getSecondaryButtonIcon()))
    ).a(
        extraNodes
    );
  }

  /**
   * Returns the text node of the secondary button.
   */
  public com.google.android.libraries.curvular.f.h_2 buildTextRow(
      com.google.android.libraries.curvular.f.m... extraNodes) {
    // The first property combines getSecondaryButtonText and getSecondaryButtonCompactText.
    // isCompact then chooses which string is bound: with isCompact true, the compact text is used,
    // otherwise the full text. Both variants share body1 and secondary-button typography and end
    // truncation.
    return v.z(
        v.r(cm.a(
            cm.a(viewModel().getSecondaryButtonText()),
            cm.a(viewModel().getSecondaryButtonCompactText()))),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        Typography.body1Style(),
        Typography.secondaryButtonTextStyle(),
        v.L(true),
        v.d(true),
        v.a(TextUtils.TruncateAt.END),
        cm.a(
            viewModel().isCompact(),
            v.d(viewModel().getSecondaryButtonCompactText()),
            v.d(viewModel().getSecondaryButtonText()))
    ).a(
        extraNodes
    );
  }

  /**
   * Returns the {@link PersistentActionButtonFooterView} node holding the primary action.
   */
  public com.google.android.libraries.curvular.f.h_2 buildFooterView() {
    // The footer view takes its id, tag, click listener, colour, content description and UE3
    // logging params from the model. It shares the w padding group and the 12.0 pair with the
    // details row. Its inner row chooses between a null background and getPrimaryBackground by a
    // cm.a keyed on getPrimaryText. Like the details row, it holds an icon and text whose leading
    // value depends on getPrimaryIcon. The last child is a container of two INVISIBLE marker
    // views, each carrying its own logging params from getFirstMarkerLoggingParams and
    // getSecondMarkerLoggingParams.
    return new com.google.android.libraries.curvular.f.f_2(
        PersistentActionButtonFooterView.class,
        v.m(viewModel().getFooterId()),
        v.D(viewModel().getFooterTag()),
        v.r(ViewGroup.LayoutParams.MATCH_PARENT),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        v.q(new w(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.k(Gravity.CENTER_VERTICAL),
        v.b(viewModel().getFooterClickListener()),
        v.g(viewModel().getFooterTint()),
        v.E(viewModel().getFooterContentDescription()),
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            viewModel().getFooterLoggingParams(),
            com.google.android.libraries.curvular.a_2.e),
        v.j(
            v.k(Gravity.CENTER_VERTICAL),
            v.r(ViewGroup.LayoutParams.MATCH_PARENT),
            v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            cm.a(
                cm.a(viewModel().getPrimaryText()),
                v.a((com.google.android.libraries.curvular.j.ag) null),
                v.a(viewModel().getPrimaryBackground())),
            v.i(
                v.r(cm.a(viewModel().getPrimaryIcon())),
                v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                v.a(ImageView.ScaleType.FIT_CENTER),
                v.l(viewModel().getPrimaryIcon())
            ).a(new com.google.android.libraries.curvular.f.m[0]),
            v.z(
                cm.a(
                    cm.a(viewModel().getPrimaryIcon()),
                    v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                    v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
                v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                Typography.body1Style(),
                v.c(viewModel().getPrimaryTextColor()),
                v.L(true),
                v.d(true),
                v.a(TextUtils.TruncateAt.END),
                v.f(viewModel().getPrimaryText())
            ),
            v.j(
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                    ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 256)),
                v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 512)),
                v.B(
                    v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 256)),
                    cm.a(
                        ViewPropertyKey.UE3_PARAMS,
                        viewModel().getFirstMarkerLoggingParams(),
                        com.google.android.libraries.curvular.a_2.e),
                    v.ad(View.INVISIBLE)),
                v.B(
                    v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 256)),
                    v.ad(View.INVISIBLE),
                    cm.a(
                        ViewPropertyKey.UE3_PARAMS,
                        viewModel().getSecondMarkerLoggingParams(),
                        com.google.android.libraries.curvular.a_2.e)
                )
            )
        )
    );
  }

  /**
   * Returns an extra node placed on the footer root.
   */
  public com.google.android.libraries.curvular.f.m extraFooterNode() {
    // By default this returns the shared constant f.m.e. A subclass can override it to put one
    // more node on the footer root, where a() places it between the divider and the inner
    // container.
    return com.google.android.libraries.curvular.f.m.e;
  }
}
