/*
 * Builds the shared menu for an offline area as a tree of layout nodes. A top region holds a
 * header row and a status text, and below it sits a row of three menu items. Every model-dependent
 * value is read from the OfflineAreaModel in u_3, and each read first resolves u_3 from the
 * generic type argument if it is still null. Subclasses pass extra root nodes into getMenu and
 * implement getAccessory, whose node goes on the button row. buildMenuItem turns a visibility
 * flag, a material flag, logging params, a label and a click handler into one button.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Base layout for the menu of a downloadable offline area.
 */
public abstract class OfflineMenuSpec extends bs<OfflineAreaModel> {

  /** Returns the menu: a header row with the area title and status, followed by the menu buttons. */
  protected final h_2 getMenu(m... outerNodes) {
    // The header row has seven slots: nodes from 16, -2 and Dimensions sizes, then the title group
    // at index 5 and the progress group at index 6, combined by v.j in that order.
    m[] headerNodes = new m[7];
    Integer centerVertical = 16;
    headerNodes[0] = v.t(centerVertical);
    Integer wrapContent = -2;
    headerNodes[1] = v.r(wrapContent);
    headerNodes[2] = v.b((af) Dimensions.largeSize());
    headerNodes[3] = v.t(Dimensions.mediumSize());
    headerNodes[4] = v.q(Dimensions.mediumSize());
    m[] titleNodes = new m[5];
    Integer center = 17;
    titleNodes[0] = v.k(center);
    // Resolves the view model lazily.
    if (u_3 == null) {
      // Keeps only the raw class of a parameterized type, since e_2.a takes a Class.
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title group (via v.r) and the progress group (via v.s at progressNodes[1]) both take
    // isDownloading, so they follow the same model state.
    titleNodes[1] = v.r(u_3.isDownloading());
    // 32dp, packed as a complex dimension value.
    titleNodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // Same value as index 2. If a_2.a(32.0) is false, 4096 rounds to 4096, is unchanged by the
    // mask, shifts to 1048576, and ORs with 0x11 to give 1048593; otherwise the literal 8193 is
    // used. Across this file, each second argument is 128 times the first, as 32 and 4096.
    titleNodes[3] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // Reached with u_3 already set unless the first resolution produced null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[4] = v.l(u_3.getTitle());
    headerNodes[5] = v.i(titleNodes);
    m[] progressNodes = new m[5];
    progressNodes[0] = v.k(center);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progressNodes[1] = v.s(u_3.isDownloading());
    // Uses the platform attribute android.R.attr.progressBarStyle for this node.
    progressNodes[2] = v.c(android.R.attr.progressBarStyle);
    progressNodes[3] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    progressNodes[4] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    headerNodes[6] = v.m(progressNodes);
    h_2 header = v.j(headerNodes);
    m[] rootNodes = new m[6];
    // The caller's nodes come first in the root, ahead of the fixed nodes; the detail layout uses
    // this to inject its zero dimension and weight.
    rootNodes[0] = new l(outerNodes);
    rootNodes[1] = v.J(Integer.valueOf(1));
    rootNodes[2] = v.r(wrapContent);
    rootNodes[3] = v.f(Dimensions.mediumSize());

    // The top region of the menu.
    m[] topNodes = new m[6];
    // The top region stacks the header row built above and the status text, with mediumSize values
    // on two sides.
    Integer matchParent = -1;
    topNodes[0] = v.B(matchParent);
    topNodes[1] = v.r(wrapContent);
    topNodes[2] = v.u(Dimensions.mediumSize());
    topNodes[3] = v.p(Dimensions.mediumSize());
    topNodes[4] = header;
    m[] statusNodes = new m[5];
    statusNodes[0] = v.t(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isFailed chooses the status colour: the red resource when true and Typography.black87Color
    // otherwise.
    statusNodes[1] = cm.a(u_3.isFailed(),
        v.c(b_2.a(R.color.qu_google_red_500)),
        Typography.black87Color());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same flag chooses a medium typeface on failure and a regular one otherwise, so colour
    // and weight change together.
    statusNodes[2] = cm.a(u_3.isFailed(), v.a(Typography.mediumTypeface),
        v.a(Typography.regularTypeface));
    // 14sp text size.
    statusNodes[3] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The status text is the model's download size text.
    statusNodes[4] = v.d(u_3.getDownloadSizeText());
    topNodes[5] = v.z(statusNodes);
    rootNodes[4] = v.j(topNodes);

    // The menu items below the top region.
    m[] buttonNodes = new m[7];
    buttonNodes[0] = v.B(matchParent);
    buttonNodes[1] = v.r(wrapContent);
    buttonNodes[2] = v.i(Dimensions.largeSize());
    // The subclass accessory goes in before the three items, so it belongs to the row, not to a
    // single button.
    buttonNodes[3] = getAccessory();
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The remove item uses isEnabled as its visibility argument and false for materialEnabled. Its
    // logging params and label come from the model, and its click calls onDeleteClick.
    Boolean removeVisible = u_3.isEnabled();
    Boolean removeMaterialEnabled = false;
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams removeParams = u_3.getRemoveLoggingParams();
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ac removeText = v.d(u_3.getRemoveMenuText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[4] = buildMenuItem(removeVisible, removeMaterialEnabled, removeParams, removeText, u_3.onDeleteClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The second item passes isRecommended as visibility and true for materialEnabled, logs aq.Il,
    // uses the fixed download-area string and binds onCancelClick.
    Boolean downloadVisible = u_3.isRecommended();
    Boolean materialEnabled = true;
    aq downloadEventCode = aq.Il;
    ParamsBuilder2 downloadBuilder = Ue3LoggingParams.builder();
    downloadBuilder.clientLeafVe = downloadEventCode;
    Ue3LoggingParams downloadParams = downloadBuilder.build();
    // This check is repeated for each item's params; it logs only when all three fields are
    // absent.
    if (bf.a(downloadParams.serverEi) && bf.a(downloadParams.serverVed) && downloadParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ac downloadText = v.W(R.string.OFFLINE_MENU_DOWNLOAD_AREA);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[5] = buildMenuItem(downloadVisible, materialEnabled, downloadParams, downloadText, u_3.onCancelClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The third item uses isFinished as visibility, logs aq.Io, takes getUpdateMenuText as its
    // label and binds onDownloadClick.
    Boolean updateVisible = u_3.isFinished();
    aq updateEventCode = aq.Io;
    ParamsBuilder2 updateBuilder = Ue3LoggingParams.builder();
    updateBuilder.clientLeafVe = updateEventCode;
    Ue3LoggingParams updateParams = updateBuilder.build();
    if (bf.a(updateParams.serverEi) && bf.a(updateParams.serverVed) && updateParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ac updateText = v.d(u_3.getUpdateMenuText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[6] = buildMenuItem(updateVisible, materialEnabled, updateParams, updateText, u_3.onDownloadClick());
    rootNodes[5] = v.j(buttonNodes);
    return v.j(rootNodes);
  }

  /**
   * Builds one menu button from 18 nodes. Index 0 binds the visible flag and index 1 binds
   * hasOfflineState. Indices 2 to 5 fix sizes, index 6 attaches the logging params, and indices 7
   * to 10 apply four mediumSize values. The rest set style, label, colour, background and click in
   * that order.
   */
  private final h_2 buildMenuItem(
      Boolean visible,
      Boolean materialEnabled,
      Ue3LoggingParams ue3LoggingParams,
      ac<di> title,
      dk onClickNode) {
    m[] nodes = new m[18];
    nodes[0] = v.s(visible);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = v.p(u_3.hasOfflineState());
    Integer wrapContent = -2;
    nodes[2] = v.r(wrapContent);
    nodes[3] = v.B(wrapContent);
    // If a_2.a(36.0) is false, 4608 shifts to 1179648 and ORs with 0x12 to give 1179666; otherwise
    // 9218 is used.
    nodes[4] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 9218));
    // If a_2.a(88.0) is false, 11264 shifts to 2883584 and ORs with 0x11 to give 2883601;
    // otherwise 22529 is used.
    nodes[5] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    nodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    nodes[7] = v.e(Dimensions.mediumSize());
    nodes[8] = v.f(Dimensions.mediumSize());
    nodes[9] = v.t(Dimensions.mediumSize());
    nodes[10] = v.q(Dimensions.mediumSize());
    nodes[11] = Typography.buttonStyle();
    // Only material items get the white colour node; the others put m.e in this slot so every
    // index stays filled.
    nodes[12] = !materialEnabled.booleanValue() ? m.e
        : v.c(b_2.a(R.color.qu_grey_white_1000));
    nodes[13] = title;
    nodes[14] = Typography.singleLineEllipsisStyle();
    nodes[15] = v.d(Boolean.valueOf(true));
    // The same flag picks the blue flat background when true and the grey one when false, so the
    // remove item, passed false, is grey.
    nodes[16] = v.a(materialEnabled.booleanValue() ? Typography.quantumFlatBlueButtonBackground()
        : Typography.quantumFlatGreyButtonBackground());
    // The click node from the caller is added last.
    nodes[17] = v.b(onClickNode);
    return v.a(nodes);
  }

  /** Returns an additional property for the row that holds the menu buttons. */
  protected abstract ac<di> getAccessory();
}
