/*
 * Builds the declarative layout for a SegmentEditingViewModel: a padded container holding a header
 * image, a fixed-size view, styled text, a title, a subtitle and a clickable summary row. Each
 * element binds a view property to a getter of the view model, and the enabled flag drives both
 * the header image and the sized view.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.style.Dimens;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.CheckinLayouts;
import com.google.android.apps.gmm.mapsactivity.views.SizedViews;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a {@link SegmentEditingViewModel}. */
public class SegmentEditingViewBinder extends bs<SegmentEditingViewModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Every binding reads through the object returned by viewModel(), so all properties refer to
    // the same bound view model. Icons are paired with the texts: the end icon goes with the
    // styled text and the subtitle, the start icon with the title and the summary row. The sized
    // view's dimension is either computed from 5120.0 (rounded half-even, masked to 24 bits,
    // shifted left by 8 and or'ed with 0x11) or the literal 10241, depending on the check on 40.0.
    return v.j(
      v.B(Integer.valueOf(-1)),
      v.r(Integer.valueOf(-2)),
      v.J(Integer.valueOf(1)),
      v.k(Integer.valueOf(17)),
      v.l(Boolean.valueOf(false)),
      v.t(Dimens.horizontalPadding()),
      v.q(Dimens.horizontalPadding()),
      v.p(Dimens.verticalPadding()),
      CheckinLayouts.headerImage(
        viewModel().getHeaderView(),
        v.r(viewModel().isEnabled())
      ),
      // 40dp, encoded as a complex dimension value.
      SizedViews.ofSize(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
          ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)).a(
        v.s(viewModel().isEnabled()),
        v.j(Dimens.itemSpacing())
      ),
      CheckinLayouts.styledText(
        viewModel().getTextStyle(),
        v.c(viewModel().getEndIcon()),
        v.u(Dimens.itemSpacing())
      ),
      CheckinLayouts.title(
        viewModel().getTitle(),
        v.c(viewModel().getStartIcon())
      ),
      CheckinLayouts.subtitle(
        viewModel().getSubtitle(),
        v.c(viewModel().getEndIcon())
      ),
      CheckinLayouts.clickableRow(
        v.d(viewModel().getSummary()),
        v.c(viewModel().getStartIcon()),
        cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getVisualElement(), com.google.android.libraries.curvular.a_2.e),
        v.b(viewModel().getClickAction())
        )
      );
  }

  /** Lazily creates the view model proxy that the layout binds against. */
  private SegmentEditingViewModel viewModel() {
    // u_3 is created on the first call and reused after that, so every binding in a() shares one
    // instance.
    if (u_3 == null) {
      // The bound type may be parameterized; its raw class is taken so the factory always receives
      // a plain Class.
      Type type = b();
      u_3 = (SegmentEditingViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
