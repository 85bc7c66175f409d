/*
 * Builds the declarative view tree for a directions card header sheet, reading every text, icon,
 * click handler and flag from a DirectionsCardModel returned by boundViewModel(). A title row, a
 * column of detail lines, a nested header row and a parking-difficulty badge are each shown or
 * hidden by Boolean helpers, which mix model flags with three static flags. The constructor's
 * flags decide at build time whether some subtrees exist at all. Slot 0 of the nested header rows
 * is filled later by the binding callback a(int, di, Context, by) with a DirectionsHeaderLayout. A
 * FooterLayout is bound last, to the same view model.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.textview.ShortVersionEllipsizingTextView;
import com.google.android.apps.gmm.directions.views.ParkingDifficultyBadgeView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout class whose a() returns the whole tree. The private helpers are called while that tree is
 * built, so each one reads the view model cached by boundViewModel().
 */
public class DirectionsSheetLayout2 extends com.google.android.libraries.curvular.bs {
    /**
     * Shared static instance passed once, to v.e on the root container in a().
     */
    private static final com.google.android.libraries.curvular.ck placeholder = new com.google.android.libraries.curvular.ck();
    /**
     * Used by nestedHeaderRow, parkingShown and condensedParkingShown, and by the description
     * view, where it picks between two v.F values (5 or 2) and between the lK and lL logging
     * params.
     */
    private static final Boolean infoSheetHeaderExpanded;
    /**
     * Used only inside accessoryShown, condensedAccessoryShown, parkingShown and
     * condensedParkingShown.
     */
    private static final Boolean largeFontScale;
    /**
     * Used in the secondary-text margin condition, the offline icon row, the description view's
     * visibility and the inline-notice separator.
     */
    private static final Boolean detailsVisible;
    /**
     * Assigned a StatusColorProvider in the static block; used only as the v.r argument on the
     * icon view inside parkingDifficultyRow.
     */
    private static final com.google.android.libraries.curvular.f.ad<com.google.android.apps.gmm.directions.model.DirectionsCardModel, com.google.android.libraries.curvular.j.ag> sheetBinder;
    /**
     * Chosen at construction: true adds Typography.expandedStyle() to the root container, false
     * puts the empty m.e entry in that place.
     */
    private final boolean showDetails;
    /**
     * The elevation row (mostly-flat label, ascent arrow, dot, descent arrow) is built only when
     * this is true; otherwise m.e takes its place.
     */
    private final boolean showHeader;
    /**
     * Controls whether the inline-notice row is built. It also enters the description margin
     * condition and the bindCompact argument through cm.a(Boolean.valueOf(isCollapsed), …).
     */
    private final boolean isCollapsed;

    static {
        // Each flag is its own Boolean instance, registered together with the evaluator that resolves it.
        Boolean headerExpanded = new Boolean(false);
        // Each predicate is paired with exactly one flag object; the next line registers the pair.
        InfoSheetHeaderExpandedPredicate headerExpandedPredicate = new InfoSheetHeaderExpandedPredicate();
        // Registration happens before the static field is assigned, so the layout expressions
        // never see a flag that has no predicate.
        com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(headerExpanded), headerExpandedPredicate);
        // Boolean.valueOf(false) would return the shared Boolean.FALSE, so three flags made that
        // way would be the same object; new Boolean keeps them distinct.
        infoSheetHeaderExpanded = headerExpanded;
        Boolean largeFont = new Boolean(false);
        // Same pattern as the header flag, with its own predicate.
        LargeFontScalePredicate largeFontPredicate = new LargeFontScalePredicate();
        // Registers largeFont, the object later published as largeFontScale.
        com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(largeFont), largeFontPredicate);
        largeFontScale = largeFont;
        // Third flag, built the same way as the two above.
        Boolean details = new Boolean(false);
        DetailsVisibilityPredicate detailsPredicate = new DetailsVisibilityPredicate();
        // Registers details, the object later published as detailsVisible.
        com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(details), detailsPredicate);
        detailsVisible = details;
        // Built last in the block; unlike the three flags, it is not registered through j_2.
        sheetBinder = new StatusColorProvider();
    }

    /**
     * Boxes the flags for the base constructor and keeps the primitive values for branches in a(),
     * which run once per tree build.
     */
    public DirectionsSheetLayout2(boolean showDetails, boolean showHeader, boolean isCollapsed) {
        // The base class gets showDetails and showHeader as Boolean objects, plus a constant false
        // as its third value.
        super(Boolean.valueOf(showDetails), Boolean.valueOf(showHeader), Boolean.valueOf(false));
        // Read once per build in a(), where it picks between expandedStyle() and m.e.
        this.showDetails = showDetails;
        // Read once per build in a(), where it picks between the elevation row and m.e.
        this.showHeader = showHeader;
        this.isCollapsed = false;
    }

    // Lazily creates the bound view model from the binder's type argument.
    private com.google.android.libraries.curvular.di boundViewModel() {
        // The null check on the inherited u_3 field means only the first call resolves and builds
        // the model. a() and the helpers call this method dozens of times per build, and all of
        // them get the same object afterwards.
        if (u_3 == null) {
            // b() gives the type that is turned into a class on the next line.
            Type type = b();
            // A ParameterizedType is not a Class, so casting it directly would throw
            // ClassCastException. For a generic type such as Foo<Bar>, the raw Foo.class is used;
            // a plain Class is passed through as it is.
            u_3 = (com.google.android.libraries.curvular.di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Later calls return the cached object without calling b() again.
        return u_3;
    }

    /**
     * Returns a root container with id R.id.sheet_header. It holds padding, a card style, two
     * dimension values, then a column with a title row, a detail column and a FooterLayout. The
     * title row holds the title text, an icon button (loggedClick with aq.nx), the secondary text
     * as "(%s)", the summary, a nested header row, a parking row and a trailing badge. Every
     * dimension chooses between a converted value and a fixed fallback. For example, 14.0 pairs
     * with 1792.0 (14 × 128); its fallback 3585 is (14 << 8) | 0x01. The "(%s)" entry wraps
     * secondaryText() in requireNonNull, so a null there throws NullPointerException during the
     * build.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The same two-element array goes in as both constructor arguments of h_2 below. Slot 0 is
        // the non-full-bleed style and slot 1 is the medium size.
        com.google.android.libraries.curvular.j.aw[] paddingParts = new com.google.android.libraries.curvular.j.aw[2];
        // The instance is created only the first time it is found null; after that, every layout
        // built in the process shares it.
        if (com.google.android.apps.gmm.base.styles.FullBleedCardStyle.falseInstance == null) {
            com.google.android.apps.gmm.base.styles.FullBleedCardStyle.falseInstance = new com.google.android.apps.gmm.base.styles.FullBleedCardStyle(false);
        }
        // Must be filled after the lazy creation above, or slot 0 would hold null on the first
        // build.
        paddingParts[0] = com.google.android.apps.gmm.base.styles.FullBleedCardStyle.falseInstance;
        // Second padding part, a fresh value from Dimensions.mediumSize() on each build.
        paddingParts[1] = com.google.android.apps.gmm.base.components.Dimensions.mediumSize();
        // Same lazy creation for the full-bleed variant, which the root container receives through
        // v.q.
        if (com.google.android.apps.gmm.base.styles.FullBleedCardStyle.trueInstance == null) {
            com.google.android.apps.gmm.base.styles.FullBleedCardStyle.trueInstance = new com.google.android.apps.gmm.base.styles.FullBleedCardStyle(true);
        }
        // Dimensions are packed in Android's complex unit format (unit 1 = dp, unit 2 = sp).
        return com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.sheet_header)),
                com.google.android.libraries.curvular.v.e(placeholder),
                com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.h_2(paddingParts, paddingParts)),
                com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.styles.FullBleedCardStyle.trueInstance),
                com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                showDetails ? com.google.android.apps.gmm.base.components.Typography.expandedStyle() : com.google.android.libraries.curvular.f.m.e,
                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                        com.google.android.libraries.curvular.v.B(Integer.valueOf(0)),
                        com.google.android.libraries.curvular.v.c(Float.valueOf(1.0f)),
                        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                        com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
                        (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                        com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
                                        com.google.android.libraries.curvular.v.k(Integer.valueOf(8388611)),
                                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                        com.google.android.apps.gmm.base.components.Typography.black87Color(),
                                        com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).title()),
                                        com.google.android.libraries.curvular.v.c(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).titleContentDescription())
                                }),
                                com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.f.m[] {
                                        com.google.android.libraries.curvular.v.t(Integer.valueOf(8388627)),
                                        com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                                        com.google.android.apps.gmm.base.bindings.ViewBindings.loggedClick(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).titleClickHandler(), com.google.common.logging.aq.nx),
                                        cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasIcon(),
                                                com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                                                        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                                                com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
                                        com.google.android.libraries.curvular.v.l(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).icon()),
                                        cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed(),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                                                        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)))
                                }),
                                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.b(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).showsParenthesizedText(), ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                        com.google.android.apps.gmm.base.components.Typography.black87Color(),
                                        com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                        com.google.android.libraries.curvular.v.a("(%s)", new Object[] {java.util.Objects.requireNonNull(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).secondaryText())})
                                }),
                                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                        com.google.android.apps.gmm.base.components.Typography.black87Color(),
                                        com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).summaryText())
                                }),
                                nestedHeaderRow(accessoryShown()),
                                parkingDifficultyRow(parkingShown()),
                                com.google.android.libraries.curvular.v.m(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasTrailingBadge()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        com.google.android.libraries.curvular.v.k(Integer.valueOf(80)),
                                        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                                                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
                                        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                                                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))
                                })
                        }).a(new com.google.android.libraries.curvular.f.m[0]),
                        (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                                com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
                                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                                        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                                com.google.android.libraries.curvular.v.k(Integer.valueOf(8388611)),
                                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasPrimaryLine()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        cm.a(condensedAccessoryShown(),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
                                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                        com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                        com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                        com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).primaryLineText())
                                }),
                                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(parenthesizedTextShown()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        cm.a(cm.b(new Boolean[] {cm.a(detailsVisible, ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isOffline()), secondaryLineShown(), extraTextShown(), condensedAccessoryShown()}),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
                                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                        com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                        com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                        com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).secondaryText())
                                }),
                                com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(cm.a(detailsVisible, ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isOffline())), true, new com.google.android.libraries.curvular.f.m[0]),
                                        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                                                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                                        com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                                                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                                        com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.b(com.google.android.apps.gmm.offline.styles.OfflineResources.disabledTint,
                                                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)))
                                }),
                                new com.google.android.libraries.curvular.f.f_2(ShortVersionEllipsizingTextView.class, new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(detailsVisible), true, new com.google.android.libraries.curvular.f.m[0]),
                                        cm.a(infoSheetHeaderExpanded, com.google.android.libraries.curvular.v.F(Integer.valueOf(5)), com.google.android.libraries.curvular.v.F(Integer.valueOf(2))),
                                        cm.a(cm.b(new Boolean[] {cm.a(Boolean.valueOf(isCollapsed), cm.a(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).inlineNotice()))), secondaryLineShown(), extraTextShown(), condensedParkingShown()}),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                                                        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281))),
                                        cm.a(infoSheetHeaderExpanded,
                                                cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).loggingParams(com.google.common.logging.aq.lK), com.google.android.libraries.curvular.a_2.e),
                                                cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).loggingParams(com.google.common.logging.aq.lL), com.google.android.libraries.curvular.a_2.e)),
                                        com.google.android.libraries.curvular.v.k(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                                                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514)),
                                        com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
                                        com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                        com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                        cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.ORIGINAL_TEXT, ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).fullDescription(), com.google.android.libraries.curvular.a_2.e),
                                        cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.SHORT_TEXT, ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).shortDescription(), com.google.android.libraries.curvular.a_2.e)
                                }),
                                showHeader ? com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(secondaryLineShown()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        cm.a(condensedAccessoryShown(),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
                                        com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                                com.google.android.libraries.curvular.v.s(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).elevation().isMostlyFlat()),
                                                com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                                com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                                com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.MOSTLY_FLAT_ROUTE))
                                        }),
                                        com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                                com.google.android.libraries.curvular.v.r(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).elevation().isMostlyFlat()),
                                                com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.j.b_2.c(R.drawable.elevation_up_arrow)),
                                                com.google.android.libraries.curvular.v.b(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                                                        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                                com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                                com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                                com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                                com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).elevation().ascentText())
                                        }),
                                        com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                                com.google.android.libraries.curvular.v.r(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).elevation().isMostlyFlat()),
                                                com.google.android.libraries.curvular.v.i(com.google.android.apps.gmm.base.components.Dimensions.smallSpacing()),
                                                com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                                com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                                com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                                com.google.android.libraries.curvular.v.d("·")
                                        }),
                                        com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                                com.google.android.libraries.curvular.v.r(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).elevation().isMostlyFlat()),
                                                com.google.android.libraries.curvular.v.i(com.google.android.apps.gmm.base.components.Dimensions.smallSpacing()),
                                                com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.j.b_2.c(R.drawable.elevation_down_arrow)),
                                                com.google.android.libraries.curvular.v.b(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                                                        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                                com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                                com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                                com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).elevation().descentText())
                                        })
                                }) : com.google.android.libraries.curvular.f.m.e,
                                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(extraTextShown()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                        com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                        com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                        com.google.android.libraries.curvular.v.d(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).extraText()),
                                        cm.a(condensedAccessoryShown(),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                                                com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)))
                                }),
                                nestedHeaderRow(condensedAccessoryShown()),
                                isCollapsed ? com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                                        new com.google.android.libraries.curvular.f.ag(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).inlineNotice()), true, new com.google.android.libraries.curvular.f.m[0]),
                                        com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                                                new com.google.android.libraries.curvular.f.ag(cm.a(cm.b(new Boolean[] {detailsVisible, secondaryLineShown(), parenthesizedTextShown(), extraTextShown(), condensedAccessoryShown()})), true, new com.google.android.libraries.curvular.f.m[0]),
                                                com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                                                com.google.android.apps.gmm.base.components.Typography.black54Color(),
                                                com.google.android.apps.gmm.base.components.Typography.body1Style(),
                                                com.google.android.libraries.curvular.v.d("  •  ")
                                        }),
                                        com.google.android.libraries.curvular.v.a(new InlineNoticeLayout(true, com.google.android.apps.gmm.base.components.Typography.body1Style()),
                                                ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).inlineNotice(),
                                                new com.google.android.libraries.curvular.f.m[0])
                                }) : com.google.android.libraries.curvular.f.m.e,
                                parkingDifficultyRow(condensedParkingShown())
                        }).a(new com.google.android.libraries.curvular.f.m[0])
                }),
                com.google.android.libraries.curvular.v.a(new FooterLayout(), (com.google.android.apps.gmm.directions.model.RouteDetailsModel) boundViewModel(),
                        new com.google.android.libraries.curvular.f.m[0])
        });
    }

    /**
     * Builds one ParkingDifficultyBadgeView. a() calls it twice: in the title row with
     * parkingShown(), and at the end of the detail column with condensedParkingShown(). The
     * argument is the only input to the view's own ag visibility entry. Inside are a separator
     * text view (SEPARATOR_ID, "  •  "), an icon bound to sheetBinder and a label (LABEL_ID).
     * Dimensions follow the same pattern as in a(): 18.0 pairs with 2304.0. If the conversion
     * yields 2304, the computed branch gives (2304 << 8) | 0x11 = 589841; the fixed fallback is
     * 4609 = (18 << 8) | 0x01.
     */
    private final com.google.android.libraries.curvular.f.h_2 parkingDifficultyRow(Boolean collapseElevationBadge) {
        // Children are listed as m entries. bindDifficulty passes parkingDifficulty() to the
        // badge. bindCompact gets a cm.b of two terms: parkingShown with accessoryShown, and
        // condensedParkingShown with the secondary-line, parenthesized-text, extra-text and
        // inline-notice conditions.
        return new com.google.android.libraries.curvular.f.f_2(ParkingDifficultyBadgeView.class, new com.google.android.libraries.curvular.f.m[] {
                new com.google.android.libraries.curvular.f.ag(cm.a(collapseElevationBadge), true, new com.google.android.libraries.curvular.f.m[0]),
                com.google.android.libraries.curvular.v.t(Integer.valueOf(8388627)),
                com.google.android.libraries.curvular.v.k(Integer.valueOf(8388627)),
                com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
                com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).parkingLoggingParams(),
                        com.google.android.libraries.curvular.a_2.e),
                cm.a(cm.b(condensedParkingShown(), cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).parkingDifficulty())),
                        com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                        com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.5)
                                ? (com.google.common.o.a_2.a(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                        com.google.android.libraries.curvular.v.m(Integer.valueOf(ParkingDifficultyBadgeView.SEPARATOR_ID)),
                        com.google.android.libraries.curvular.v.H(Boolean.valueOf(false)),
                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                        com.google.android.apps.gmm.base.components.Typography.black54Color(),
                        com.google.android.apps.gmm.base.components.Typography.body1Style(),
                        com.google.android.libraries.curvular.v.d("  •  ")
                }),
                com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.f.m[] {
                        com.google.android.libraries.curvular.v.r(sheetBinder),
                        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609))
                }),
                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                        com.google.android.libraries.curvular.v.r(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).parkingDifficulty())),
                        com.google.android.libraries.curvular.v.m(Integer.valueOf(ParkingDifficultyBadgeView.LABEL_ID)),
                        com.google.android.libraries.curvular.v.H(Boolean.valueOf(false)),
                        com.google.android.apps.gmm.base.components.Typography.black54Color(),
                        com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
                        com.google.android.apps.gmm.base.components.Typography.body1Style()
                }),
                ParkingDifficultyBadgeView.bindDifficulty(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).parkingDifficulty()),
                ParkingDifficultyBadgeView.bindCompact(cm.b(cm.a(parkingShown(), accessoryShown()),
                        cm.a(condensedParkingShown(), cm.b(new Boolean[] {secondaryLineShown(), parenthesizedTextShown(), extraTextShown(),
                                cm.a(Boolean.valueOf(isCollapsed), cm.a(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).inlineNotice())))}))))
        });
    }

    /**
     * Returns a container whose ag visibility entry combines the fullWidth argument with
     * infoSheetHeaderExpanded. a() calls it twice: in the title row with accessoryShown() and in
     * the detail column with condensedAccessoryShown().
     */
    private final com.google.android.libraries.curvular.f.h_2 nestedHeaderRow(Boolean fullWidth) {
        // Both rows built here point at index 0 through bx(this, 0). Whichever one is visible, it
        // takes its content from the same binding callback below.
        return com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                new com.google.android.libraries.curvular.f.ag(cm.b(cm.a(fullWidth), infoSheetHeaderExpanded), true, new com.google.android.libraries.curvular.f.m[0]),
                com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.t(Integer.valueOf(8388627)),
                // Index 0 is filled by the nested header layout bound in a(int, di, Context, by).
                com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0))
        });
    }

    /**
     * The base condition for the others. parenthesizedTextShown, secondaryLineShown and
     * extraTextShown all pass it through cm.a, so changing it changes all three rows.
     */
    private final Boolean primaryLineShown() {
        return ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasPrimaryLine();
    }

    /**
     * Combines showsParenthesizedText() and isCondensed() in one cm.b term, then joins that with
     * cm.a(primaryLineShown()). It sets the visibility of the secondary text in the detail column,
     * and it feeds the inline-notice separator and bindCompact.
     */
    private final Boolean parenthesizedTextShown() {
        return cm.a(cm.b(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).showsParenthesizedText(), ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed()), cm.a(primaryLineShown()));
    }

    /**
     * Takes four inputs: showsSecondaryLine(), and cm.a of hasWarning(), of
     * showsParenthesizedText() and of primaryLineShown(). It is used in margin choices, the
     * elevation row's visibility, the inline-notice separator and bindCompact.
     */
    private final Boolean secondaryLineShown() {
        return cm.a(new Boolean[] {
                ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).showsSecondaryLine(),
                cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasWarning()),
                cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).showsParenthesizedText()),
                cm.a(primaryLineShown())
        });
    }

    /**
     * Builds on secondaryLineShown(), passed through cm.a, plus the same warning,
     * parenthesized-text and primary-line inputs. Any change to secondaryLineShown therefore also
     * moves the extra-text row.
     */
    private final Boolean extraTextShown() {
        return cm.a(new Boolean[] {
                ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).showsExtraText(),
                cm.a(secondaryLineShown()),
                cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasWarning()),
                cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).showsParenthesizedText()),
                cm.a(primaryLineShown())
        });
    }

    /**
     * Used for the title-row nested header and the first bindCompact term. It reads
     * hasAccessory(), isCondensed() and largeFontScale as three separate entries.
     */
    private final Boolean accessoryShown() {
        return cm.a(new Boolean[] {
                ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasAccessory(),
                cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed()),
                cm.a(largeFontScale)
        });
    }

    /**
     * Counterpart of accessoryShown, used for the detail-column nested header and several
     * 8.0-or-0.0 margins. It merges isCondensed() and largeFontScale into one cm.b term and adds a
     * term over hasWarning() and isOffline().
     */
    private final Boolean condensedAccessoryShown() {
        return cm.a(new Boolean[] {
                ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasAccessory(),
                cm.b(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed(), largeFontScale),
                cm.a(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasWarning(), ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isOffline()))
        });
    }

    /**
     * Visibility input for the title-row parking badge. It reads hasParkingInfo(),
     * infoSheetHeaderExpanded, isCondensed() and largeFontScale as four entries.
     */
    private final Boolean parkingShown() {
        return cm.a(new Boolean[] {
                ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasParkingInfo(),
                cm.a(infoSheetHeaderExpanded),
                cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed()),
                cm.a(largeFontScale)
        });
    }

    /**
     * Counterpart of parkingShown, used for the detail-column badge, the description margin and
     * the badge's separator margin. It merges isCondensed() and largeFontScale into one cm.b term
     * and adds the hasWarning()/isOffline() term.
     */
    private final Boolean condensedParkingShown() {
        return cm.a(new Boolean[] {
                ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasParkingInfo(),
                cm.b(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isCondensed(), largeFontScale),
                cm.a(infoSheetHeaderExpanded),
                cm.a(cm.a(((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).hasWarning(), ((com.google.android.apps.gmm.directions.model.DirectionsCardModel) boundViewModel()).isOffline()))
        });
    }

    /**
     * Binding callback that fills the bx slots created in nestedHeaderRow. It ignores index and
     * binds the same layout for any value.
     */
    @Override
    protected final void a(int index, com.google.android.libraries.curvular.di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        // Unchecked downcast: a view model that is not a DirectionsCardModel throws
        // ClassCastException here.
        com.google.android.apps.gmm.directions.model.DirectionsCardModel model = (com.google.android.apps.gmm.directions.model.DirectionsCardModel) viewModel;
        // Each call binds a new DirectionsHeaderLayout to the model's headerViewModel().
        bindingContext.a(new DirectionsHeaderLayout(), model.headerViewModel());
    }
}
