/*
 * Assembles view nodes for a commute setup screen. Static builders produce a leg row with an
 * add-leg section and its own warning row, a delete-leg node, a warning row, a divider and a card
 * that wraps caller-given rows. Where an ItemModel is passed, they read its visibility flags,
 * text, click listeners and logging parameters. The builders share the packed dimension constants
 * declared at the top, and ProgressBarLayout also reads wideInset. The overridden binder adds
 * exactly one child layout for an ActionsModel, checking hasError before isLoading.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.card.CardStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.ColoredIconDrawable;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActionsModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class CommuteSetupLegLayout extends bs {
    public static final ck tailRef = new ck();
    public static final ck middleRef = new ck();
    public static final ck headRef = new ck();
    /**
     * Holds the value of ModSpacing.createTouchTarget48(), computed once at class load;
     * buildLegRow and buildDeleteLegRow call that method directly instead of reading this field.
     */
    public static final com.google.android.libraries.curvular.j.a_2 themeColor = ModSpacing.createTouchTarget48();
    // Dimensions are packed as complex dp values; whole numbers use the short form.
    public static final com.google.android.libraries.curvular.j.a_2 iconInset = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    /**
     * 48.0 is a whole number, so the constant 12289 is taken, which is 48 × 256 + 1. The iconInset
     * above packs 24.0 the same way, to 6145 (24 × 256 + 1), and the fractional branch with 6144.0
     * is not reached.
     */
    public static final com.google.android.libraries.curvular.j.a_2 wideInset = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    /**
     * 4.0 packs to 1025 (4 × 256 + 1); this field is private, and only buildDividerRow reads it.
     */
    private static final com.google.android.libraries.curvular.j.a_2 tinyInset = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);

    public CommuteSetupLegLayout() {
    }

    @Override
    protected final h_2 a() {
        return v.j(
                v.l(new bx(this, 0)),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                v.t(Integer.valueOf(17)),
                v.a(b_2.a(R.color.qu_grey_white_1000)));
    }

    /**
     * Returns one node whose children are, in order, the caller's rowClickNode, the add-leg
     * section and a warning row. The add-leg section takes isAddLegVisible(), its click listener,
     * logging parameters and label from legRow. The warning row gets
     * NO_WALKING_TRANSFERS_AVAILABLE and a separate flag, isWalkingTransfersWarningVisible(), so
     * the two flags are read independently.
     */
    static h_2 buildLegRow(ItemModel legRow, h_2 rowClickNode) {
        // New placeholders are made on each call. iconPlaceholder is attached to the icon node and
        // then passed, with f_2.a(17), to the label node, which links the label to this row's own
        // icon and not to one from another row.
        ck rowPlaceholder = new ck();
        ck iconPlaceholder = new ck();
        ag addIcon = b_2.b(R.drawable.quantum_gm_ic_add_circle_outline_black_24,
                b_2.a(R.color.google_blue600));
        // The inline 24.0 literals below pack to 6145, the same value as iconInset. The 8.0 handed
        // to the warning row packs to 2049 (8 × 256 + 1).
        return v.j(
                v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                rowClickNode, v.p(
                        v.d(rowPlaceholder),
                        v.s(legRow.isAddLegVisible()),
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-2)),
                        v.n(ModSpacing.createTouchTarget48()),
                        v.k(Integer.valueOf(16)),
                        v.a(legRow.getAddLegClickListener()),
                        cm.a(ViewPropertyKey.UE3_PARAMS, legRow.getAddLegLoggingParams(),
                                com.google.android.libraries.curvular.a_2.e),
                        v.i(
                                v.d(iconPlaceholder),
                                v.b((af) iconInset),
                                v.a((af) iconInset),
                                v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                                v.a(new as(f_2.a(20), null),
                                        new as(f_2.a(10), null)),
                                v.a(ImageView.ScaleType.FIT_CENTER),
                                v.a(b_2.a(R.color.google_white)),
                                v.l(new ColoredIconDrawable(new Object[]{addIcon}, addIcon))),
                        v.z(
                                v.B(Integer.valueOf(-2)),
                                v.r(Integer.valueOf(-2)),
                                v.a(new ci[]{new as(f_2.a(17), iconPlaceholder)}),
                                v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                                v.i(Dimensions.mediumSize()),
                                v.k(Integer.valueOf(16)),
                                v.d(legRow.getAddLegText()),
                                v.X(Integer.valueOf(5)),
                                v.a(b_2.e(
                                        R.style.TextAppearance_GoogleMaterial_Subtitle2)),
                                v.c(b_2.a(
                                        R.color.google_blue600)))),
                buildWarningRow(Integer.valueOf(R.string.NO_WALKING_TRANSFERS_AVAILABLE),
                        v.s(legRow.isWalkingTransfersWarningVisible()),
                        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))));
    }

    /**
     * Builds the delete-leg node, which reads isDeleteVisible(), its click listener and its
     * logging parameters from the model and passes the COMMUTE_SETUP_DELETE_LEG string to the
     * inner icon node.
     */
    static h_2 buildDeleteLegRow(ItemModel model) {
        ag closeIcon = b_2.b(R.drawable.quantum_gm_ic_close_white_24,
                b_2.a(R.color.google_grey800));
        return v.e(
                v.s(model.isDeleteVisible()),
                v.b((af) ModSpacing.createTouchTarget48()),
                v.a((af) ModSpacing.createTouchTarget48()),
                v.a(new as(f_2.a(21), null),
                        new as(f_2.a(15), null)),
                v.a(model.getDeleteClickListener()),
                cm.a(ViewPropertyKey.UE3_PARAMS, model.getDeleteLoggingParams(),
                        com.google.android.libraries.curvular.a_2.e),
                v.i(
                        v.b((af) iconInset),
                        v.a((af) iconInset),
                        v.t(Integer.valueOf(17)),
                        v.a(ImageView.ScaleType.FIT_CENTER),
                        v.g(Integer.valueOf(
                                R.string.COMMUTE_SETUP_DELETE_LEG)),
                        v.l(new ColoredIconDrawable(new Object[]{closeIcon}, closeIcon))));
    }

    /**
     * Wraps the given rows in a CardStyles card with a google_white color and a 7.0 value that
     * packs to 1793 (7 × 256 + 1). Rows are appended in argument order, and a call with no rows
     * passes an empty array.
     */
    static com.google.android.libraries.curvular.node.PropertyNode buildCardContainer(m... rows) {
        return CardStyles.card(
                v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                v.d(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(7.0)
                        ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793)),
                v.a(b_2.a(R.color.google_white)))
                .a(rows);
    }

    /**
     * Builds an icon plus text row whose message is the warningMsg resource id, both using
     * google_red600. The caller's extra nodes are appended last through .a(nodes), which is how
     * buildLegRow supplies the visibility flag and the 8.0 spacing value for its warning.
     */
    static h_2 buildWarningRow(Integer warningMsg, m... nodes) {
        // A new placeholder on each call, referenced again by the text node below, ties each
        // warning's text to its own icon when several warning rows exist.
        ck icon = new ck();
        ag warningIcon = b_2.b(R.drawable.quantum_gm_ic_warning_amber_black_24,
                b_2.a(R.color.google_red600));
        return v.p(
                v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                v.i(
                        v.d(icon),
                        v.b((af) iconInset),
                        v.a((af) iconInset),
                        v.i(Dimensions.mediumSize()),
                        v.a(new as(f_2.a(20), null),
                                new as(f_2.a(10), null)),
                        v.a(ImageView.ScaleType.FIT_CENTER),
                        v.a(b_2.a(R.color.google_white)),
                        v.l(new ColoredIconDrawable(new Object[]{warningIcon}, warningIcon))),
                v.z(
                        v.B(Integer.valueOf(-2)),
                        v.r(Integer.valueOf(-2)),
                        v.i(Dimensions.mediumSize()),
                        v.a(new ci[]{new as(f_2.a(17), icon)}),
                        v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                        v.k(Integer.valueOf(16)),
                        v.W(warningMsg),
                        v.X(Integer.valueOf(5)),
                        v.a(b_2.e(
                                R.style.TextAppearance_GoogleMaterial_Subtitle2)),
                        v.c(b_2.a(R.color.google_red600)))).a(nodes);
    }

    /**
     * Reads no model: it combines tinyInset (1025) with google_grey300 and appends any
     * caller-given nodes, so any extra property for a divider has to come through those nodes.
     */
    static h_2 buildDividerRow(m... nodes) {
        return v.e(
                v.b((af) tinyInset),
                v.a(b_2.a(R.color.google_grey300)))
                .a(nodes);
    }

    /**
     * Each branch builds one binder from its layout and the same ActionsModel, adds it to
     * binding.b and returns, so every call that returns adds exactly one binder. An error gives
     * FullscreenErrorLayout, loading without an error gives CommuteSetupProgressLayout2, and any
     * other state gives CommuteSetupCardLayout.
     */
    @Override
    protected final void a(int viewType, di model, Context app,
                           by binding) {
        // The cast throws ClassCastException if the bound model is not an ActionsModel.
        ActionsModel actionsModel = (ActionsModel) model;
        ca binder;
        // Error is tested first, so a model that reports both hasError and isLoading gets the
        // error layout.
        if (actionsModel.hasError()) {
            FullscreenErrorLayout errorLayout = new FullscreenErrorLayout();
            if (actionsModel != null) {
                binder = v.a(errorLayout, actionsModel);
                binding.b.add(binder);
                return;
            }
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        } else if (actionsModel.isLoading()) {
            CommuteSetupProgressLayout2 progressLayout = new CommuteSetupProgressLayout2();
            if (actionsModel != null) {
                binder = v.a(progressLayout, actionsModel);
                binding.b.add(binder);
                return;
            }
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        } else {
            CommuteSetupCardLayout cardLayout = new CommuteSetupCardLayout();
            if (actionsModel != null) {
                binder = v.a(cardLayout, actionsModel);
                binding.b.add(binder);
                return;
            }
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
    }

}
