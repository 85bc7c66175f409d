/*
 * Builds the default filter screen as a Curvular property tree. The root has eight properties:
 * size, background, an app bar styled by the view model, a header with a title and a reset action,
 * the filter list, and a footer that holds reset and apply buttons. The FilterViewModel comes from
 * u, which is filled on first need. The list node carries sharedDecor, which
 * RefinementsFilterFragment uses to find the ListView. The final binding method adds each filter's
 * content and then a trailing spacer, and AlternateFilterLayout inherits it.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.appbar.AppBarContentLayout;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarViewFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FilterLayout extends bs {

  /**
   * A single static instance given to the list node through v.d. RefinementsFilterFragment passes
   * this same object, with ListView.class, to ed.a to locate the list, so both uses must refer to
   * this one field.
   */
  public static final ck sharedDecor = new ck();

  @Override
  protected com.google.android.libraries.curvular.f.h a() {
    // Slots 0 to 7 are each filled exactly once below. Any slot left unfilled would reach v.j as
    // null.
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[8];
    // -1 equals Android's ViewGroup.LayoutParams.MATCH_PARENT. It is reused for the v.r and v.B
    // properties of the root, the footer and the button row.
    Integer matchParent = -1;
    rootProperties[0] = v.r(matchParent);
    rootProperties[1] = v.B(matchParent);
    Integer one = 1;
    rootProperties[2] = v.J(one);
    Boolean trueValue = true;
    rootProperties[3] = cm.a(trueValue, v.a(com.google.android.libraries.curvular.j.b.a(R.color.google_white)),
        v.a(com.google.android.libraries.curvular.j.b.a(R.color.qu_grey_white_1000)));
    ToolbarViewFactory toolbarFactory = new ToolbarViewFactory();
    // Resolve the view model lazily from the layout's type argument.
    if (u == null) {
      Type type = b();
      u = (di) com.google.android.libraries.curvular.g.e.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The app bar style is a ViewHolderItem taken from the view model, so it can change per model
    // without any change to this layout.
    rootProperties[4] = v.a(toolbarFactory, ((FilterViewModel) u).getAppBarStyle(),
        new com.google.android.libraries.curvular.f.m[] {v.s(trueValue)});
    com.google.android.libraries.curvular.f.m[] appBarContentProperties = {v.r(trueValue)};
    CharSequence title = cm.a(Integer.valueOf(R.string.RESTRICTION_FILTER_RESULTS));
    CharSequence resetText = cm.a(Integer.valueOf(R.string.RESTRICTION_RESET));
    if (u == null) {
      Type type = b();
      u = (di) com.google.android.libraries.curvular.g.e.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header reset and the footer reset button (slot 6 of the row) both call getResetButton
    // and both log with event code rt, so the two controls run the same action.
    dk resetAction = ((FilterViewModel) u).getResetButton();
    aq resetCode = aq.rt;
    ParamsBuilder2 resetParamsBuilder = Ue3LoggingParams.builder();
    resetParamsBuilder.clientLeafVe = resetCode;
    Ue3LoggingParams resetParams = resetParamsBuilder.build();
    if (bf.a(resetParams.serverEi) && bf.a(resetParams.serverVed) && resetParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The header is built from the title, the reset text, the reset action and the logging params,
    // and then receives appBarContentProperties.
    rootProperties[5] = (com.google.android.libraries.curvular.f.h) AppBarContentLayout.buildLayout(title,
        trueValue, resetText, resetAction, resetParams).a(appBarContentProperties);
    // Seven list properties. Slot 0 ties the list to sharedDecor, which the fragment's ListView
    // lookup depends on.
    com.google.android.libraries.curvular.f.m[] listProperties = new com.google.android.libraries.curvular.f.m[7];
    listProperties[0] = v.d(sharedDecor);
    listProperties[1] = v.l(new bx(this, 0));
    listProperties[2] = v.c((ag) null);
    listProperties[3] = v.N(Boolean.valueOf(false));
    listProperties[4] = v.j(new ac(0));
    Float oneFloat = 1.0F;
    listProperties[5] = v.c(oneFloat);
    Integer zero = 0;
    listProperties[6] = v.r(zero);
    rootProperties[6] = v.k(listProperties);
    // Footer with five properties. Slot 3 is a shadow sized by above_shadow_height and drawn with
    // above_shadow, and slot 4 is the button row.
    com.google.android.libraries.curvular.f.m[] footerProperties = new com.google.android.libraries.curvular.f.m[5];
    footerProperties[0] = v.J(one);
    footerProperties[1] = v.B(matchParent);
    footerProperties[2] = v.a((af) ModSpacing.createTouchTarget56());
    footerProperties[3] = v.B(v.B(matchParent),
        v.a((af) com.google.android.libraries.curvular.j.b.b(R.dimen.above_shadow_height)),
        v.a(com.google.android.libraries.curvular.j.b.c(R.drawable.above_shadow)));
    // Slots 0 to 5 set insets and sizes. The reset button goes in slot 6 and the apply button in
    // slot 7.
    com.google.android.libraries.curvular.f.m[] buttonRowProperties = new com.google.android.libraries.curvular.f.m[8];
    buttonRowProperties[0] = v.t(ModSpacing.createInset16());
    buttonRowProperties[1] = v.q(ModSpacing.createInset16());
    buttonRowProperties[2] = v.r(matchParent);
    buttonRowProperties[3] = v.B(matchParent);
    Integer sixteen = 16;
    buttonRowProperties[4] = v.t(sixteen);
    buttonRowProperties[5] = v.J(zero);
    com.google.android.libraries.curvular.f.m[] resetButtonProperties = new com.google.android.libraries.curvular.f.m[8];
    resetButtonProperties[0] = v.p(trueValue);
    // The apply button at slot 1 uses the identical expression, so both footer buttons share this
    // value. A change here should be made in both places.
    resetButtonProperties[1] = v.n(new com.google.android.libraries.curvular.j.a(!com.google.common.o.a.a(48.0)
        ? (com.google.common.o.a.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    resetButtonProperties[2] = v.t(sixteen);
    resetButtonProperties[3] = v.c(oneFloat);
    resetButtonProperties[4] = v.f(new com.google.android.libraries.curvular.j.a(!com.google.common.o.a.a(8.0)
        ? (com.google.common.o.a.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Only the reset button gets this label property and the v.f entry above. The apply button
    // takes its text from APPLY_BUTTON instead.
    resetButtonProperties[5] = v.W(R.string.RESTRICTION_RESET_FOOTER_BUTTON_LABEL);
    if (u == null) {
      Type type = b();
      u = (di) com.google.android.libraries.curvular.g.e.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    resetButtonProperties[6] = v.b(((FilterViewModel) u).getResetButton());
    aq footerResetCode = aq.rt;
    ParamsBuilder2 footerResetParamsBuilder = Ue3LoggingParams.builder();
    footerResetParamsBuilder.clientLeafVe = footerResetCode;
    Ue3LoggingParams footerResetParams = footerResetParamsBuilder.build();
    if (bf.a(footerResetParams.serverEi) && bf.a(footerResetParams.serverVed)
        && footerResetParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    resetButtonProperties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, footerResetParams,
        com.google.android.libraries.curvular.a.e);
    // Reset uses the hairline style. Apply, in slot 7, uses the filled style.
    buttonRowProperties[6] = ButtonStyles.hairlineButton(resetButtonProperties);
    com.google.android.libraries.curvular.f.m[] applyButtonProperties = new com.google.android.libraries.curvular.f.m[7];
    applyButtonProperties[0] = v.p(trueValue);
    applyButtonProperties[1] = v.n(new com.google.android.libraries.curvular.j.a(!com.google.common.o.a.a(48.0)
        ? (com.google.common.o.a.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    applyButtonProperties[2] = v.t(sixteen);
    applyButtonProperties[3] = v.c(oneFloat);
    applyButtonProperties[4] = v.d(cm.a(Integer.valueOf(R.string.APPLY_BUTTON)));
    if (u == null) {
      Type type = b();
      u = (di) com.google.android.libraries.curvular.g.e.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    applyButtonProperties[5] = v.b(((FilterViewModel) u).getApplyButton());
    // Apply logs amu here, while AlternateFilterLayout's apply button uses qQ.
    aq applyCode = aq.amu;
    ParamsBuilder2 applyParamsBuilder = Ue3LoggingParams.builder();
    applyParamsBuilder.clientLeafVe = applyCode;
    Ue3LoggingParams applyParams = applyParamsBuilder.build();
    if (bf.a(applyParams.serverEi) && bf.a(applyParams.serverVed) && applyParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    applyButtonProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, applyParams,
        com.google.android.libraries.curvular.a.e);
    buttonRowProperties[7] = ButtonStyles.filledButton(applyButtonProperties);
    footerProperties[4] = v.j(buttonRowProperties);
    rootProperties[7] = v.j(footerProperties);
    return v.j(rootProperties);
  }

  /**
   * Final, so AlternateFilterLayout binds the same way. Each FilterModel from getFilters adds
   * itself to the binding context in list order. A spacer pair with a mediumSize trailing gap is
   * then appended to bindingContext.b, so an empty filter list still yields exactly one spacer.
   */
  @Override
  protected final void a(int id, di viewModel, Context context, by bindingContext) {
    for (FilterModel fm : ((FilterViewModel) viewModel).getFilters()) {
      fm.addToLayout2(bindingContext);
    }
    ca spacer = v.a(
        new SpacerPairLayout(),
        SpacerPairLayout.ofTrailing(Dimensions.mediumSize()));
    // Added after the loop, so the spacer always comes after every filter's content.
    bindingContext.b.add(spacer);
  }
}
