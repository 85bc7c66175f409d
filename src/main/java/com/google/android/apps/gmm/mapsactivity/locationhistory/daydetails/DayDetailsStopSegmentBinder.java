/*
 * Builds a declarative view tree for one stop segment of the day timeline, drawing every text,
 * color, icon and boolean condition from one TimelineSegmentViewModel. a() assembles the root from
 * an icon column, the stop layout from SchematicLayouts and two content blocks, one given
 * isSelectable() through v.r and the other through v.s. Both blocks reuse headerRow() and
 * footerRow(), which build their parts from durationText() and chevronIcon(). The view model is
 * resolved lazily into u_3 and then shared by every helper. The two card styles are kept in static
 * fields of FullBleedCardStyle.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.CheckinLayouts;
import com.google.android.apps.gmm.mapsactivity.views.CardLayouts;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ae;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binder that lays out a stop segment of the timeline day details.
 */
public class DayDetailsStopSegmentBinder extends bs<TimelineSegmentViewModel> {

  /**
   * Created once per class and reused for the icon container, the help drawable and the segment
   * dot layout, so all three take their size from the same
   * timeline_day_details_stop_segment_icon_size resource.
   */
  private static final aw iconSize = b_2.b(R.dimen.timeline_day_details_stop_segment_icon_size);

  @Override
  protected final h_2 a() {
    // In the icon column, the web image gets three flags combined by cm.b, the help drawable gets
    // isVisible() through v.s and the dot gets isExpanded(). The first content block adds a
    // card-styled text node whose condition nests cm.a and cm.b over isCollapsible(), isEditable()
    // and isVisible(), and adds the title and subtitle with isVisible() passed to v.r and v.s. The
    // second block has a smaller transitional icon and no title text. The literals -1 and -2 equal
    // ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, which the second block passes by name.
    return v.e(new m[] {
            v.B((Integer) (-1)),
            v.r((Integer) (-2)),

            v.e(new m[] {
                    squareSize(iconSize),

                    v.i(sumOf(Dimensions.defaultPaddings(), withoutBorderStyle())),

                    v.j(b_2.b(R.dimen.timeline_day_details_stop_segment_icon_margin_top)),

                    v.a(R.layout.viewbinder_imagewebimageview_internal, new m[] {
                            v.r(cm.b(new Boolean[] {
                                    viewModel().isExpanded(), viewModel().isVisible(), viewModel().isSelectable()})),
                            v.B((Integer) (-1)),
                            v.r((Integer) (-1)),
                            v.a(ImageView.ScaleType.FIT_CENTER),
                            WebImageView.webImage(viewModel().getIcon())
                    }),

                    v.i(new m[] {
                            v.s(viewModel().isVisible()),
                            v.l(b_2.b(
                                    R.drawable.quantum_ic_help_black_24,
                                    b_2.a(R.color.qu_grey_white_1000))),
                            v.b((af) iconSize),
                            v.a((af) iconSize),
                            v.a(ImageView.ScaleType.FIT_CENTER)
                    }),

                    SchematicLayouts.createSegmentDotLayout(iconSize).a(new m[] {
                            v.s(viewModel().isExpanded())
                    })}),

            SchematicLayouts.createStopLayout().a(new m[] {
                    v.s(viewModel().isHighlighted())
            }),

            v.j(new m[] {
                    v.r(viewModel().isSelectable()),
                    v.B((Integer) (-1)),
                    v.r((Integer) (-2)),
                    v.J((Integer) (LinearLayout.VERTICAL)),

                    v.t(sumOf(
                            Dimensions.largePaddings(),
                            b_2.b(R.dimen.timeline_day_details_content_offset_start),
                            withoutBorderStyle())),

                    v.q(sumOf(Dimensions.defaultPaddings(), withBorderStyle())),

                    v.z(new m[] {
                            v.r(cm.a(cm.a(viewModel().isCollapsible()),
                                    cm.b(cm.a(viewModel().isEditable()), viewModel().isVisible()))),

                            v.r((Integer) (-2)),
                            v.B((Integer) (-1)),

                            v.X(View.TEXT_ALIGNMENT_VIEW_START),

                            CardLayouts.createCardLayout(),

                            v.c(viewModel().getSecondaryColor()),

                            v.c(viewModel().getTextStyle())}),

                    headerRow(),

                    contentText(viewModel().getTitle(), new m[] {
                            v.r(viewModel().isVisible())}),

                    contentText(viewModel().getSubtitle(), new m[] {
                            v.s(viewModel().isVisible())}),

                    footerRow()}),

            v.j(new m[] {
                    v.s(viewModel().isSelectable()),
                    v.B((Integer) ViewGroup.LayoutParams.MATCH_PARENT),
                    v.r((Integer) ViewGroup.LayoutParams.MATCH_PARENT),
                    v.t((Integer) Gravity.CENTER_VERTICAL),
                    v.J((Integer) LinearLayout.HORIZONTAL),
                    v.t(sumOf(
                            Dimensions.largePaddings(),
                            b_2.b(R.dimen.timeline_day_details_content_offset_start),
                            withoutBorderStyle())),
                    v.q(sumOf(Dimensions.defaultPaddings(), withBorderStyle())),

                    v.e(new m[] {
                            squareSize(b_2.b(R.dimen.timeline_day_details_transitional_segment_icon_size)),

                            v.t((Integer) Gravity.CENTER_VERTICAL),
                            v.f(Dimensions.tinySize()),
                            v.a(R.layout.viewbinder_imagewebimageview_internal, new m[] {
                                    v.B((Integer) ViewGroup.LayoutParams.MATCH_PARENT),
                                    v.r((Integer) ViewGroup.LayoutParams.MATCH_PARENT),
                                    v.a(ImageView.ScaleType.FIT_CENTER),
                                    WebImageView.webImage(viewModel().getIcon())})}),

                    headerRow(),

                    footerRow()})});
  }

  // Resolves the bound view model proxy on first use.
  private TimelineSegmentViewModel viewModel() {
    if (u_3 == null) {
      // b() can return a parameterized type such as Foo<Bar>; getRawType() then gives Foo, so the
      // value handed to e_2.a is always a Class.
      Type type = b();
      u_3 = (TimelineSegmentViewModel) e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Every later call returns this same cached object, so all viewModel() calls in a() and the
    // helpers share one instance.
    return u_3;
  }

  /**
   * Lazily fills FullBleedCardStyle.withoutBorder with a style built from false, and later calls
   * reuse it.
   */
  private static FullBleedCardStyle withoutBorderStyle() {
    if (FullBleedCardStyle.withoutBorder == null) {
      FullBleedCardStyle.withoutBorder = new FullBleedCardStyle(false);
    }
    return FullBleedCardStyle.withoutBorder;
  }

  /**
   * Same lazy pattern as withoutBorderStyle(), but built from true and stored in a separate field,
   * so neither style replaces the other.
   */
  private static FullBleedCardStyle withBorderStyle() {
    if (FullBleedCardStyle.withBorder == null) {
      FullBleedCardStyle.withBorder = new FullBleedCardStyle(true);
    }
    return FullBleedCardStyle.withBorder;
  }

  // Sum of the given dimensions, usable as a padding or margin value.
  private static com.google.android.libraries.curvular.j.h_2 sumOf(aw... parts) {
    // The same array goes in as both constructor arguments. With no parts, varargs passes an empty
    // array, not null.
    return new com.google.android.libraries.curvular.j.h_2(parts, parts);
  }

  // Sets both layout width and height to the given size.
  private static l squareSize(aw size) {
    // Wraps both size entries into one l, so callers pass a single argument; a() uses it for both
    // icon containers and chevronIcon() for the chevron.
    return new l(new m[] {
            v.b((af) size),
            v.a((af) size)});
  }

  // Single-line trailing text whose content depends on whether the segment is selectable.
  private h_2 durationText(m... extras) {
    // cm.a picks getSelectableTrailingText() or getTrailingText() based on isSelectable(). The
    // caller's extras are applied through a(extras): headerRow() passes one isVisible() entry,
    // footerRow() passes an empty array.
    return v.z(new m[] {
            v.B((Integer) (-2)),
            v.t((Integer) Gravity.CENTER_VERTICAL),
            v.i(Dimensions.tinySize()),
            Typography.body2Style(),
            Typography.singleLineEllipsisStyle(),
            v.X(View.TEXT_ALIGNMENT_VIEW_START),
            v.c(viewModel().getSecondaryColor()),
            cm.a(viewModel().isSelectable(),
                    v.d(viewModel().getSelectableTrailingText()),
                    v.d(viewModel().getTrailingText()))
    }).a(extras);
  }

  /**
   * Static because it reads nothing from the view model. The drawable comes entirely from the
   * caller's extras, so the header can choose a tint by state while the footer uses a fixed one.
   */
  private static h_2 chevronIcon(m... extras) {
    ae chevronSize = b_2.b(R.dimen.timeline_day_details_stop_segment_chevron_icon_size);
    l chevronBounds = squareSize(chevronSize);
    ae titleMarginEnd = b_2.b(R.dimen.timeline_day_details_segment_title_margin_end);
    // Reads the same chevron icon size resource as chevronSize, so this offset always equals the
    // chevron's width and height.
    ae chevronOffset = b_2.b(R.dimen.timeline_day_details_stop_segment_chevron_icon_size);
    // titleMarginEnd and chevronOffset are given to j_2 both inside an Object array and as
    // separate arguments, and Gravity.BOTTOM is passed through v.t.
    return v.i(new m[] {
            chevronBounds,
            v.i(new j_2(new Object[] {titleMarginEnd, chevronOffset}, titleMarginEnd, chevronOffset)),
            v.t((Integer) Gravity.BOTTOM)
    }).a(extras);
  }

  /**
   * Builds one row holding two weighted blocks, the duration text and the chevron. The name block,
   * with its colorized text and optional divider, gets isVisible() via v.r. The time block gets
   * isVisible() via v.s. The chevron tint is chosen by cm.a on cm.b(isEditable(),
   * isCollapsible()): qu_grey_white_1000 for one outcome, qu_black_alpha_26 for the other.
   */
  private h_2 headerRow() {
    // One boxed Float serves both inner blocks, so the name block and the time block always carry
    // equal weight.
    Float weight = 1.0F;
    return v.j(new m[] {
            v.B((Integer) (-1)),
            v.r((Integer) (-2)),
            v.J((Integer) LinearLayout.HORIZONTAL),
            v.j(new m[] {
                    v.r(viewModel().isVisible()),
                    v.c(weight),

                    CheckinLayouts.colorizedText(
                            viewModel().getName(),
                            viewModel().getPrimaryColor(),
                            viewModel().hasDivider()),
                    CheckinLayouts.divider(viewModel().hasDivider())}),
            v.j(new m[] {
                    v.s(viewModel().isVisible()),
                    v.c(weight),

                    CheckinLayouts.subheadText(
                            viewModel().getTimeText(),
                            new m[] {v.c(viewModel().getPrimaryColor())})}),

            durationText(new m[] {v.r(viewModel().isVisible())}),

            chevronIcon(new m[] {
                    v.r(viewModel().isVisible()),
                    cm.a(
                            cm.b(viewModel().isEditable(), viewModel().isCollapsible()),
                            v.l(b_2.b(
                                    R.drawable.quantum_ic_chevron_right_black_24,
                                    b_2.a(R.color.qu_grey_white_1000))),
                            v.l(b_2.b(
                                    R.drawable.quantum_ic_chevron_right_black_24,
                                    b_2.a(R.color.qu_black_alpha_26))))})
    });
  }

  /**
   * Passes isVisible() to v.s, while headerRow() passes it to v.r on its own duration and chevron.
   * The two rows therefore receive that flag in opposite forms. The footer chevron always uses the
   * qu_grey_white_1000 tint. The literal 8388613 is passed through both v.k and v.t.
   */
  private h_2 footerRow() {
    return v.j(new m[] {
            v.B((Integer) (-1)),
            v.r((Integer) (-2)),
            v.J((Integer) LinearLayout.HORIZONTAL),
            v.k((Integer) 8388613),
            v.s(viewModel().isVisible()),
            v.t((Integer) 8388613),

            durationText(new m[0]),

            chevronIcon(
                    v.l(b_2.b(
                            R.drawable.quantum_ic_chevron_right_black_24,
                            b_2.a(R.color.qu_grey_white_1000))))
    });
  }

  /**
   * The same text string is passed to cm.a, whose result goes to v.r, and directly to v.d. a()
   * calls this for the title and the subtitle and supplies their isVisible() conditions as extras.
   */
  private h_2 contentText(String text, m... extras) {
    return v.z(new m[] {
            v.r(cm.a(text)),
            v.r((Integer) (-2)),
            v.B((Integer) (-1)),
            v.X(View.TEXT_ALIGNMENT_VIEW_START),
            Typography.body1Style(),
            Typography.singleLineEllipsisStyle(),
            v.c(viewModel().getSecondaryColor()),
            v.d(text)
    }).a(extras);
  }
}
