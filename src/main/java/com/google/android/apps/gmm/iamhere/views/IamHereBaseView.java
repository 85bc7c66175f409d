/*
 * Builds the I Am Here sheet in two steps. a() builds a fixed frame with a list area and a footer
 * whose Dismiss button is wired to onDismiss. The bind method then appends bindings to bc.b
 * according to the IamHereViewModel's state: focused adds only a hidden view, clickable adds an
 * error view, and otherwise it adds a header, one row per getItem index and a somewhere-else row.
 * Every unfocused state then adds an add-a-missing-place row, plus calibrate rows for the error
 * state and a report row for the expanded state. Handlers are read from the u_3 field, which is
 * filled on first use and shared by both steps.
 */
package com.google.android.apps.gmm.iamhere.views;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.iamhere.api.HereCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout binder for the I Am Here sheet.
 */
public class IamHereBaseView extends bs {
  /**
   * Fills a five-entry array with three sheet-level settings, the list area built from list and
   * the footer built from footer, then passes it to v.j.
   */
  @Override
  protected final h_2 a() {
    m[] layout = new m[5];
    layout[0] = v.J(Integer.valueOf(1));
    layout[1] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // The sheet-level UE3 params carry only the aq.NN client leaf. The check below logs but never
    // stops the build, so the params are attached even when flagged.
    ParamsBuilder2 sheetParamsBuilder = Ue3LoggingParams.builder();
    sheetParamsBuilder.clientLeafVe = aq.NN;
    Ue3LoggingParams sheetParams = sheetParamsBuilder.build();
    if (bf.a(sheetParams.serverEi) && bf.a(sheetParams.serverVed)
        && sheetParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    layout[2] = cm.a(ViewPropertyKey.UE3_PARAMS, sheetParams,
        com.google.android.libraries.curvular.a_2.e);
    m[] list = new m[5];
    // Boxed once and reused for every width or height in this method that takes -1.
    Integer matchParent = -1;
    list[0] = v.B(matchParent);
    list[1] = v.r(matchParent);
    list[2] = v.c(Float.valueOf(1.0F));
    list[3] = v.c((ag) null);
    list[4] = v.l(new bx(this, 0));
    layout[3] = v.k(list);
    m[] footer = new m[5];
    footer[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    footer[1] = v.k(Integer.valueOf(8388613));
    footer[2] = v.B(matchParent);
    footer[3] = v.a((af) Dimensions.fabSize());
    CharSequence dismissText = cm.a(Integer.valueOf(R.string.DISMISS));
    // Lazily create the view-model stand-in for the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The Dismiss handler comes from u_3 because a() has no model argument. The cast needs u_3 to
    // be an IamHereViewModel, or it throws ClassCastException.
    dk dismissHandler = ((IamHereViewModel) u_3).onDismiss();
    Boolean enabled = Boolean.TRUE;
    m[] button = new m[7];
    // The button gets its own params with client leaf aq.NO, checked the same log-only way as the
    // sheet params.
    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    dismissParamsBuilder.clientLeafVe = aq.NO;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed)
        && dismissParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    button[0] = cm.a(ViewPropertyKey.UE3_PARAMS, dismissParams,
        com.google.android.libraries.curvular.a_2.e);
    button[1] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // button[2] and button[3] use the same four sizes in the encoding noted on buildTitleRow.
    // Three are 16 dp (4097 is 16 << 8 | 1, and 2048 is 16 × 128), and the last is 36 dp (9217 is
    // 36 << 8 | 1).
    button[2] = v.t(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)));
    button[3] = v.q(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)));
    button[4] = v.B(Integer.valueOf(-2));
    button[5] = v.r(matchParent);
    button[6] = v.a(Typography.textButtonStyle());
    // The seven settings in button go to the created button, which becomes the footer's last
    // entry.
    footer[4] = ButtonBuilder.createButton(dismissText, dismissHandler, enabled, button);
    layout[4] = v.j(footer);
    return v.j(layout);
  }

  /**
   * Appends one binding to bc.b per row, in order, chosen from vm's state; vm must be an
   * IamHereViewModel. Example: not focused, not clickable, loading, with a selected item,
   * getIconSize 2, and neither error nor expanded. That gives the now-at header, the place view,
   * the somewhere-else header, two item rows, the somewhere-else row and the add-place row, seven
   * bindings in all.
   */
  @Override
  protected final void a(
      final int api, di vm, final Context c, by bc) {
    IamHereViewModel model = (IamHereViewModel) vm;
    // The focused state shows only the hidden view, because every later row sits inside the else
    // branch.
    if (model.isFocused()) {
      HiddenViewBuilder hiddenView = new HiddenViewBuilder();
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca binding = v.a(hiddenView, model);
      bc.b.add(binding);
    } else {
      // A clickable, unfocused model shows the error view instead of the header, items and
      // somewhere-else row, but still gets the rows added after this branch.
      if (model.isClickable()) {
        ErrorViewBuilder errorView = new ErrorViewBuilder();
        if (model == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca binding = v.a(errorView, model);
        bc.b.add(binding);
      } else {
        // The item loop starts at 0, so every index below getIconSize is bound; a size of zero or
        // less binds no items.
        int iconCount = 0;
        // Not loading gives the select-place header. Loading with a selected item gives the now-at
        // header, the selected place and the somewhere-else header. Loading with none gives the
        // are-you-at header.
        if (!model.isLoading()) {
          SelectPlaceHeaderView header = new SelectPlaceHeaderView();
          // All headers share the static EmptyViewModel, so no model object is created per bind
          // for them.
          di emptyModel = IamHereBaseView.nullViewModel;
          if (emptyModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ca binding = v.a(header, emptyModel);
          bc.b.add(binding);
        } else if (model.getSelectedItem() != null) {
          NowAtHeaderView header = new NowAtHeaderView();
          di emptyModel = IamHereBaseView.nullViewModel;
          if (emptyModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ca binding = v.a(header, emptyModel);
          bc.b.add(binding);
          // Show the preselected location.
          if (useCompactLayout()) {
            SecondaryPlaceView placeView = new SecondaryPlaceView();
            // getSelectedItem is called again here, and the null check throws if this second call
            // returns null after the earlier non-null test.
            HereCardModel selectedItem = model.getSelectedItem();
            if (selectedItem == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca placeBinding = v.a(placeView, selectedItem);
            bc.b.add(placeBinding);
          } else {
            PrimaryPlaceView placeView = new PrimaryPlaceView();
            HereCardModel selectedItem = model.getSelectedItem();
            if (selectedItem == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca placeBinding = v.a(placeView, selectedItem);
            bc.b.add(placeBinding);
          }
          SomewhereElseHeaderView somewhereElseHeader = new SomewhereElseHeaderView();
          di headerModel = IamHereBaseView.nullViewModel;
          if (headerModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ca headerBinding = v.a(somewhereElseHeader, headerModel);
          bc.b.add(headerBinding);
        } else {
          AreYouAtHeaderView header = new AreYouAtHeaderView();
          di emptyModel = IamHereBaseView.nullViewModel;
          if (emptyModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ca binding = v.a(header, emptyModel);
          bc.b.add(binding);
        }

        for (int i = iconCount; i < model.getIconSize(); i++) {
          // Each index gets a fresh SearchBoxViewBuilder bound to getItem(i), so getItem must
          // accept every index from 0 to getIconSize() - 1.
          ca binding = v.a(new SearchBoxViewBuilder(), model.getItem(i));
          bc.b.add(binding);
        }
        SmallBlueTextRowView somewhereElseRow = new SmallBlueTextRowView();
        if (u_3 == null) {
          Type type = b();
          u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The handler is read from u_3, while setViewModel below receives the bound model. u_3 is
        // filled only when null, so later binds reuse it.
        dk somewhereElseHandler = ((IamHereViewModel) u_3).onSomewhereElse();
        ViewModelBuilder somewhereElseBuilder = new ViewModelBuilder();
        // The subtitle string is looked up through the Context passed to this bind.
        somewhereElseBuilder.subtitle = c.getString(R.string.IAMHERE_SOMEWHERE_ELSE);
        ViewModelBuilder somewhereElseWithModel =
            (ViewModelBuilder) somewhereElseBuilder.setViewModel(model);
        somewhereElseWithModel.clickHandler =
            com.google.android.libraries.curvular.g.j_2.c(somewhereElseHandler);
        ParamsBuilder2 somewhereElseParamsBuilder = Ue3LoggingParams.builder();
        // Each row gets its own client leaf, aq.vk here, and the same log-only check as the sheet
        // params.
        somewhereElseParamsBuilder.clientLeafVe = aq.vk;
        Ue3LoggingParams somewhereElseParams = somewhereElseParamsBuilder.build();
        if (bf.a(somewhereElseParams.serverEi) && bf.a(somewhereElseParams.serverVed)
            && somewhereElseParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        somewhereElseWithModel.ue3Params = somewhereElseParams;
        // The null check after build throws NullPointerException with the shared message if the
        // builder returns null; the other rows repeat this guard.
        ExtendedItem somewhereElseItem = somewhereElseWithModel.build();
        if (somewhereElseItem == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca binding = v.a(somewhereElseRow, somewhereElseItem);
        bc.b.add(binding);
      }

      // Added for every unfocused state, whether or not the error view was shown above.
      SmallBlueTextRowView addPlaceRow = new SmallBlueTextRowView();
      if (u_3 == null) {
        Type type = b();
        u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      dk addPlaceHandler = ((IamHereViewModel) u_3).onAddMissingPlace();
      ViewModelBuilder addPlaceBuilder = new ViewModelBuilder();
      addPlaceBuilder.subtitle = c.getString(R.string.ADD_A_MISSING_PLACE);
      ViewModelBuilder addPlaceWithModel = (ViewModelBuilder) addPlaceBuilder.setViewModel(model);
      addPlaceWithModel.clickHandler = com.google.android.libraries.curvular.g.j_2.c(addPlaceHandler);
      ParamsBuilder2 addPlaceParamsBuilder = Ue3LoggingParams.builder();
      // Uses client leaf aq.ab and is otherwise built like the somewhere-else row.
      addPlaceParamsBuilder.clientLeafVe = aq.ab;
      Ue3LoggingParams addPlaceParams = addPlaceParamsBuilder.build();
      if (bf.a(addPlaceParams.serverEi) && bf.a(addPlaceParams.serverVed)
          && addPlaceParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      addPlaceWithModel.ue3Params = addPlaceParams;
      ExtendedItem addPlaceItem = addPlaceWithModel.build();
      if (addPlaceItem == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca binding = v.a(addPlaceRow, addPlaceItem);
      bc.b.add(binding);

      // The error state adds a divider, then a calibrate-compass row; the divider reuses the
      // shared EmptyViewModel.
      if (model.isError()) {
        DividerView divider = new DividerView();
        di emptyModel = IamHereBaseView.nullViewModel;
        if (emptyModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca dividerBinding = v.a(divider, emptyModel);
        bc.b.add(dividerBinding);
        SmallBlueTextRowView calibrateRow = new SmallBlueTextRowView();
        if (u_3 == null) {
          Type type = b();
          u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk calibrateHandler = ((IamHereViewModel) u_3).onCalibrateCompass();
        // ListItemBuilder takes the title, an empty second string, the bound model and the
        // handler, in place of the ViewModelBuilder steps used above.
        ExtendedItem calibrateItem = ListItemBuilder.build(
            c.getString(R.string.IAMHERE_CALIBRATE_BLUE_DOT_COMPASS), "", model, calibrateHandler);
        if (calibrateItem == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca calibrateBinding = v.a(calibrateRow, calibrateItem);
        bc.b.add(calibrateBinding);
      }
      // The expanded state adds the report row last, after any error rows, so both can appear
      // together.
      if (model.isExpanded()) {
        SmallBlueTextRowView reportRow = new SmallBlueTextRowView();
        if (u_3 == null) {
          Type type = b();
          u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk reportHandler = ((IamHereViewModel) u_3).onReportBlueDotProblems();
        ExtendedItem reportItem = ListItemBuilder.build(
            c.getString(R.string.IAMHERE_REPORT_BLUE_DOT_PROBLEMS), "", model, reportHandler);
        if (reportItem == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca reportBinding = v.a(reportRow, reportItem);
        bc.b.add(reportBinding);
      }
    }
  }

  /**
   * Hook for subclasses. It decides only which place view shows the selected item in the loading
   * path.
   */
  protected boolean useCompactLayout() {
    return false;
  }

  // Sizes are encoded as (dp << 8 | 1) for whole values, else (round(dp * 128) << 8 | 0x11).
  static h_2 buildTitleRow(int stringId) {
    // Shared by the four header binders, which differ only in stringId. Both 10 dp sizes follow
    // the encoding above: 2561 is 10 << 8 | 1, and 1280 is 10 × 128.
    return v.j(
        v.k(Integer.valueOf(8388611)),
        v.t(Dimensions.mediumSize()),
        v.q(Dimensions.mediumSize()),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        v.a(
            R.layout.viewbinder_singlelinetextboxtextview_internal,
            new m[] {
                v.W(Integer.valueOf(stringId)),
                v.X(Integer.valueOf(2)),
                Typography.body1Style(),
                Typography.black54Color()}));
  }

  /**
   * A single instance shared by all header and divider bindings. It is static final and assigned
   * at class initialisation, so the null checks on it do not throw.
   */
  private static final di nullViewModel = new EmptyViewModel();
}
