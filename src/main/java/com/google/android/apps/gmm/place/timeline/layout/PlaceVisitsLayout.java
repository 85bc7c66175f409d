/*
 * Builds the view tree for a place page's visits card and returns it from a() as nested h_2 nodes
 * assembled from arrays of m properties. The root holds a header row and then a details column.
 * The header row has a timeline icon, a stack of status titles, progress and checkmark columns,
 * and an expand/collapse chevron. The details column has a privacy notice, yes/no check-in
 * buttons, a mini timeline drawn by RectilinearPathView, and action buttons inside a
 * HorizontalFlowLayout. Every dynamic value is read from the TimelineView proxy in the inherited
 * u_3 field, which the guard before each read creates on first need. Clicks pass a SubscriberChain
 * value and this layout into VisitClickListener, and UE3 logging entries come from loggingParams,
 * counterfactualLoggingParams and loggedVisibility.
 */
package com.google.android.apps.gmm.place.timeline.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.gmm.mapsactivity.views.DividerStyles;
import com.google.android.apps.gmm.place.timeline.callback.VisitsCallback;
import com.google.android.apps.gmm.place.timeline.labeling.TimelineView;
import com.google.android.apps.gmm.place.timeline.views.RectilinearPathView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.metrics.elements.UiElementType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.cf;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.v;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.logging.cd;
import com.google.common.logging.df;
import com.google.common.logging.y;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends bs parameterized by TimelineView; u_3 and b(), used throughout but not declared here,
 * come from bs. The only field declared here is callback, and a() and its helpers otherwise only
 * read u_3 after making sure it is set.
 */
public class PlaceVisitsLayout
  extends bs<TimelineView>
{
  /**
   * Public and final, fixed at construction; the layout passes itself to every VisitClickListener
   * it creates, so those listeners can reach this callback through the layout.
   */
  public final VisitsCallback<SubscriberChain> callback;
  
  /**
   * Stores the callback as given, with no null check; u_3 stays unset here until a() or one of the
   * helpers first needs it.
   */
  public PlaceVisitsLayout(VisitsCallback<SubscriberChain> callback)
  {
    this.callback = callback;
  }
  
  /**
   * Returns v.j over seven root entries filled in a fixed order: v.J(1), the hasVisits-dependent
   * size group, VisitsHeaderSection, match-parent, the row background, the header row and the
   * details column. The array order is the order handed to v.j, so inserting or swapping entries
   * changes the sequence of properties and children.
   */
  @Override
  protected final h_2 a()
  {
    m[] root = new m[7];
    Integer one = 1;
    root[0] = v.J(one);
    // Lazily creates the view-model proxy that records the bindings below.
    if (u_3 == null) {
      // b() may return a generic type such as TimelineView<X>; getRawType() yields the plain Class
      // that e_2.a receives, while a non-generic result is cast directly.
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean rootHasVisits = u_3.hasVisits();
    m[] withVisits = new m[2];
    withVisits[0] = v.n(Dimensions.fabSize());
    // -2 and -1 (matchParent below) are the values of Android's
    // ViewGroup.LayoutParams.WRAP_CONTENT and MATCH_PARENT.
    Integer wrapContent = -2;
    withVisits[1] = v.r(wrapContent);
    l withVisitsGroup = new l(withVisits);
    // Packed dp values: whole numbers are stored directly, fractions scaled by 128.
    m[] withoutVisits = {v.n(new a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 0)),
        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 256))};
    // Argument order here and throughout the class is the condition first, then the group named
    // for the true case, then the group for the false case. loggedVisibility below lays out its
    // shown and hidden groups the same way.
    root[1] = cm.a(rootHasVisits, withVisitsGroup, new l(withoutVisits));
    root[2] = new VisitsHeaderSection();
    Integer matchParent = -1;
    root[3] = v.B(matchParent);
    root[4] = v.a(Typography.rowBackground());
    m[] header = new m[14];
    // The same null check precedes every read of u_3, so each read finds the proxy set regardless
    // of which one ran first. The helpers called later carry their own copy of the check.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // 0 and 4 are the values of Android's View.VISIBLE and View.INVISIBLE; the header row's first
    // entry pairs hasVisits with these two values.
    Boolean headerHasVisits = u_3.hasVisits();
    Integer zero = 0;
    ac shownVisibility = v.ad(zero);
    Integer invisible = 4;
    header[0] = cm.a(headerHasVisits, shownVisibility, v.ad(invisible));
    header[1] = v.J(zero);
    header[2] = v.r(wrapContent);
    header[3] = v.B(matchParent);
    // 16 is Android's Gravity.CENTER_VERTICAL value; center (17) below is Gravity.CENTER.
    Integer centerVertical = 16;
    header[4] = v.k(centerVertical);
    // 4.0 is whole, so the constant 1025 is used rather than the rounded 512.
    header[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    header[6] = v.a(Typography.rowBackground());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    header[7] = v.b(u_3.getPlaceName());
    Boolean trueValue = true;
    header[8] = v.k(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Unlike the other loggedVisibility calls, this one passes different visual elements for the
    // two states: aq.yH for the shown group and aq.yI for the counterfactual one.
    header[9] = loggedVisibility(u_3.hasVisits(), aq.yH, aq.yI);
    header[10] = v.a(b_2.d(R.string.YOUR_VISITS_TO_THIS_PLACE));
    // The timeline glyph is tinted with the blue color resource and gets mediumSize in two of its
    // entries plus center-vertical gravity.
    header[11] = v.j(v.b((af) Dimensions.mediumSize()), v.r(matchParent),
        v.t(Dimensions.mediumSize()),
        v.i(v.l(b_2.a(R.drawable.quantum_ic_timeline_black_24,
        b_2.a(R.color.qu_google_blue_500)))), v.k(centerVertical));
    // summary holds a one-zero Integer list, full weight, wrap-content, and the summaryRow built
    // below as its last entry.
    m[] summary = new m[4];
    summary[0] = v.a(new Integer[]{zero});
    Float fullWeight = 1.0F;
    summary[1] = v.c(fullWeight);
    summary[2] = v.B(wrapContent);
    m[] summaryRow = new m[4];
    summaryRow[0] = v.B(matchParent);
    // Five title slots, each tied to its own TimelineView flag: last visit, the here-now question,
    // you-are-here, the visited/not-visited pair grouped as titles[3], and a placeholder in
    // titles[4].
    m[] titles = new m[5];
    SubscriberChain lastVisitedTitle = SubscriberChain.LAST_VISITED_TITLE;
    m[] lastVisitedProperties = new m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    lastVisitedProperties[0] = v.d(u_3.getLastVisitedTitle());
    lastVisitedProperties[1] = loggingParams(aq.Qp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    lastVisitedProperties[2] = v.s(u_3.hasLastVisit());
    // buildTitleRow's base properties come first, then this row's own properties, and the click
    // listener is appended to the returned node afterwards.
    titles[0] = (h_2) buildTitleRow(lastVisitedProperties)
        .a(new m[]{new VisitClickListener(this, lastVisitedTitle)});
    SubscriberChain hereNowQuestion = SubscriberChain.ARE_YOU_HERE_NOW_QUESTION;
    m[] hereNowProperties = new m[4];
    hereNowProperties[0] = v.W(R.string.VISITS_ARE_YOU_HERE_NOW);
    SubscriberChain hereNowQuestionSplit = SubscriberChain.ARE_YOU_HERE_NOW_QUESTION_SPLIT;
    // This row carries two listeners. The SPLIT chain sits inside its property list, and the
    // ARE_YOU_HERE_NOW_QUESTION chain is appended after buildTitleRow returns. primaryText is
    // appended last, after the title style that buildTitleRow sets.
    hereNowProperties[1] = new VisitClickListener(this, hereNowQuestionSplit);
    hereNowProperties[2] = loggingParams(aq.Pi);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    hereNowProperties[3] = v.s(u_3.isHereNow());
    titles[1] = (h_2) buildTitleRow(hereNowProperties)
        .a(new m[]{new VisitClickListener(this, hereNowQuestion)})
        .a(new m[]{v.a(Typography.primaryText)});
    SubscriberChain youAreHere = SubscriberChain.YOU_ARE_HERE_NOW;
    m[] youAreHereProperties = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    youAreHereProperties[0] = v.d(u_3.getYouAreHereText());
    youAreHereProperties[1] = loggingParams(aq.SA);
    // The id timeline_you_are_here_now is assigned to this row alone, giving it a fixed identifier
    // among the title rows.
    youAreHereProperties[2] = v.m(Integer.valueOf(R.id.timeline_you_are_here_now));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    youAreHereProperties[3] = v.s(u_3.isYouAreHere());
    titles[2] = (h_2) buildTitleRow(youAreHereProperties)
        .a(new m[]{new VisitClickListener(this, youAreHere)})
        .a(new m[]{v.a(Typography.primaryText)});
    // The visited and not-visited rows are wrapped together in one l group so they occupy the
    // single titles[3] slot.
    m[] visitedTitles = new m[2];
    SubscriberChain visited = SubscriberChain.YOU_HAVE_VISITED_THIS_PLACE;
    m[] visitedProperties = new m[3];
    visitedProperties[0] = v.W(R.string.VISITS_YOU_HAVE_VISITED_THIS_PLACE);
    visitedProperties[1] = loggingParams(aq.SC);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    visitedProperties[2] = v.s(u_3.hasVisited());
    visitedTitles[0] = (h_2) buildTitleRow(visitedProperties)
        .a(new m[]{new VisitClickListener(this, visited)});
    SubscriberChain notVisited = SubscriberChain.YOU_HAVE_NOT_VISITED_THIS_PLACE;
    m[] notVisitedProperties = new m[3];
    notVisitedProperties[0] = v.W(R.string.VISITS_YOU_HAVE_NOT_VISITED_THIS_PLACE);
    notVisitedProperties[1] = loggingParams(aq.SB);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    notVisitedProperties[2] = v.s(u_3.hasNotVisited());
    visitedTitles[1] = (h_2) buildTitleRow(notVisitedProperties)
        .a(new m[]{new VisitClickListener(this, notVisited)});
    titles[3] = new l(visitedTitles);
    // The placeholder row has empty text and the fixed value 8, Android's View.GONE value; its
    // logging entry depends on the five title flags gathered in titleShown.
    m[] placeholderProperties = new m[3];
    placeholderProperties[0] = v.d("");
    // titleShown follows the order of the title rows: hasLastVisit, isHereNow, isYouAreHere,
    // hasVisited, hasNotVisited. Adding a title row means adding its flag here too.
    Boolean[] titleShown = new Boolean[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleShown[0] = u_3.hasLastVisit();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleShown[1] = u_3.isHereNow();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleShown[2] = u_3.isYouAreHere();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleShown[3] = u_3.hasVisited();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleShown[4] = u_3.hasNotVisited();
    // The cm.b result over the flags is paired with a UE3_PARAMS entry holding null and with the
    // counterfactual params for aq.Sq. This row never uses loggingParams.
    placeholderProperties[1] = cm.a(cm.b(titleShown),
        cm.a(ViewPropertyKey.UE3_PARAMS, null,
        com.google.android.libraries.curvular.a_2.e), counterfactualLoggingParams(aq.Sq));
    placeholderProperties[2] = v.ad(8);
    titles[4] = buildTitleRow(placeholderProperties);
    summaryRow[1] = v.j(titles);
    m[] progressColumn = new m[7];
    // 8388611 is Android's Gravity.START value.
    progressColumn[0] = v.k(Integer.valueOf(8388611));
    progressColumn[1] = v.B(wrapContent);
    progressColumn[2] = v.r(matchParent);
    progressColumn[3] = v.c(fullWeight);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    progressColumn[4] = v.s(u_3.isEnabled());
    // 6.0 is whole, so 1537 is used; the checkmark column repeats the same value.
    progressColumn[5] = v.t(new a_2(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    m[] progressIndicator = new m[4];
    // 18.0 is whole, giving 4609; the same value reappears in the checkmark image and the mini
    // timeline path view.
    progressIndicator[0] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    progressIndicator[1] = v.r(matchParent);
    Integer center = 17;
    progressIndicator[2] = v.k(center);
    Float noWeight = 0.0F;
    progressIndicator[3] = v.c(noWeight);
    progressColumn[6] = v.m(progressIndicator);
    summaryRow[2] = v.j(progressColumn);
    m[] checkmarkColumn = new m[8];
    checkmarkColumn[0] = v.r(matchParent);
    checkmarkColumn[1] = v.B(wrapContent);
    checkmarkColumn[2] = v.t(new a_2(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    checkmarkColumn[3] = v.c(fullWeight);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checkmark column's entry combines cm.a of isYouAreHere with isEnabled through cm.b.
    Boolean notYouAreHere = cm.a(u_3.isYouAreHere());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    checkmarkColumn[4] = v.r(cm.b(notYouAreHere, u_3.isEnabled()));
    checkmarkColumn[5] = v.a(b_2.d(R.string.CHECKIN_CHECKMARK_DESCRIPTION));
    checkmarkColumn[6] = v.w(trueValue);
    // The checkmark image takes center gravity twice, the 18.0 value, the green check-circle
    // drawable and CENTER_INSIDE scaling.
    checkmarkColumn[7] = v.j(v.r(matchParent), v.B(wrapContent), v.k(center), v.k(center),
        v.i(v.b((af) new a_2(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.l(b_2.c(R.drawable.quantum_ic_check_circle_googgreen_24)),
        v.a(ImageView.ScaleType.CENTER_INSIDE)));
    summaryRow[3] = v.j(checkmarkColumn);
    summary[3] = v.w(summaryRow);
    header[12] = v.v(summary);
    // The chevron takes fabSize in two entries, zero weight, and 8388613, which is Android's
    // Gravity.END value.
    m[] chevron = new m[11];
    chevron[0] = v.a((af) Dimensions.fabSize());
    chevron[1] = v.b((af) Dimensions.fabSize());
    chevron[2] = v.c(noWeight);
    chevron[3] = v.k(Integer.valueOf(8388613));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isExpanded drives two pairs in the chevron: the expand/collapse accessibility strings here,
    // and the down/up arrow drawables below, both arrows tinted grey_700.
    chevron[4] = cm.a(u_3.isExpanded(),
        v.a(b_2.d(R.string.ACCESSIBILITY_INSTRUCTION_EXPAND)),
        v.a(b_2.d(R.string.ACCESSIBILITY_INSTRUCTION_COLLAPSE)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    chevron[5] = cm.a(u_3.isExpanded(),
        v.l(b_2.a(R.drawable.quantum_ic_keyboard_arrow_down_black_24,
        b_2.a(R.color.qu_grey_700))),
        v.l(b_2.a(R.drawable.quantum_ic_keyboard_arrow_up_black_24,
        b_2.a(R.color.qu_grey_700))));
    chevron[6] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    chevron[7] = v.b(u_3.getIconForState(UiElementType.COLLAPSE_TOGGLE_CHEVRON));
    chevron[8] = v.a(Typography.iconBackground());
    SubscriberChain collapseToggle = SubscriberChain.COLLAPSE_TOGGLE_CHEVRON;
    chevron[9] = new VisitClickListener(this, collapseToggle);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both logging groups are built up front. aq.Sp and aq.So each go through loggedVisibility
    // with hasVisits, passing one visual element for both states, and isExpanded is then paired
    // with the two results.
    Boolean chevronExpanded = u_3.isExpanded();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expandHasVisits = u_3.hasVisits();
    aq expandVe = aq.Sp;
    l expandLogging = loggedVisibility(expandHasVisits, expandVe, expandVe);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean collapseHasVisits = u_3.hasVisits();
    aq collapseVe = aq.So;
    chevron[10] = cm.a(chevronExpanded, expandLogging, loggedVisibility(collapseHasVisits, collapseVe, collapseVe));
    header[13] = v.i(chevron);
    root[5] = v.j(header);
    // details holds v.J(1) as at the root, match-parent, and an isEnabled-dependent 0.5 or 1
    // value. It then holds the spacer, privacy notice, check-in buttons, mini timeline, action bar
    // and end entry, in that order.
    m[] details = new m[11];
    details[0] = v.J(one);
    details[1] = v.B(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    details[2] = cm.a(u_3.isEnabled(), v.a(Double.valueOf(0.5)), v.a((Number) one));
    Boolean falseValue = false;
    details[3] = v.k(falseValue);
    details[4] = v.a(new VisitsSpacerSection());
    m[] privacyNotice = new m[9];
    privacyNotice[0] = v.W(R.string.PERSONAL_VISIBLE_ONLY_TO_YOU);
    privacyNotice[1] = v.a(b_2.e(R.style.QuBody1));
    privacyNotice[2] = v.a(Typography.secondaryText);
    privacyNotice[3] = v.c(b_2.a(R.color.qu_black_alpha_54));
    // 5 is Android's View.TEXT_ALIGNMENT_VIEW_START value; the action bar reuses it.
    Integer textAlignment = 5;
    privacyNotice[4] = v.X(textAlignment);
    privacyNotice[5] = v.c(noWeight);
    privacyNotice[6] = v.t(Dimensions.mediumSize());
    privacyNotice[7] = v.p(Dimensions.tinySize());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    privacyNotice[8] = v.r(u_3.isExpanded());
    details[5] = v.z(privacyNotice);
    // checkinButtons has start and end entries. Each combines mediumSize with a fresh divider
    // style through j_2, listed both in the Object array and as separate arguments.
    m[] checkinButtons = new m[8];
    checkinButtons[0] = v.J(zero);
    aw buttonsStart = Dimensions.mediumSize();
    aw buttonsStartDivider = DividerStyles.createDividerStyle();
    checkinButtons[1] = v.t(new j_2(new Object[]{buttonsStart, buttonsStartDivider}, buttonsStart, buttonsStartDivider));
    aw buttonsEnd = Dimensions.mediumSize();
    aw buttonsEndDivider = DividerStyles.createDividerStyle();
    checkinButtons[2] = v.q(new j_2(new Object[]{buttonsEnd, buttonsEndDivider}, buttonsEnd, buttonsEndDivider));
    checkinButtons[3] = v.p(Dimensions.tinySize());
    checkinButtons[4] = v.n(falseValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean checkinAllowed = u_3.isCheckinAllowed();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isCheckinAllowed is combined with cm.a of isExpanded in three separate places: once here for
    // the container group, and once for each button's logging.
    Boolean showCheckin = cm.a(checkinAllowed, cm.a(u_3.isExpanded()));
    m[] shownButtons = {v.r(wrapContent), v.ad(zero)};
    l shownButtonsGroup = new l(shownButtons);
    m[] hiddenButtons = new m[2];
    // 1.0 is whole, so oneDp is 256, the same value the root uses in its no-visits group.
    a_2 oneDp;
    oneDp = new a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 256);
    hiddenButtons[0] = v.a((af) oneDp);
    hiddenButtons[1] = v.ad(invisible);
    checkinButtons[5] = cm.a(showCheckin, shownButtonsGroup, new l(hiddenButtons));
    cf yesText = b_2.d(R.string.YES_BUTTON);
    m[] yesButton = new m[4];
    yesButton[0] = v.c(fullWeight);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Yes uses getIconForStateAndLevel with cd.h, while No uses getIconForStateAndType with y.ce.
    // Both go through filledButton, so the caller's listener and logging follow the shared button
    // style.
    yesButton[1] = v.b(u_3.getIconForStateAndLevel(UiElementType.CHECKIN_YES, cd.h));
    SubscriberChain checkinYes = SubscriberChain.CHECKIN_YES;
    yesButton[2] = new VisitClickListener(this, checkinYes);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean yesAllowed = u_3.isCheckinAllowed();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showYes = cm.a(yesAllowed, cm.a(u_3.isExpanded()));
    aq yesVe = aq.Pz;
    // Yes logs aq.Pz and No logs aq.Py, each for both its shown and counterfactual states.
    yesButton[3] = loggedVisibility(showYes, yesVe, yesVe);
    checkinButtons[6] = filledButton(yesText, yesButton);
    cf noText = b_2.d(R.string.NO_BUTTON);
    m[] noButton = new m[4];
    noButton[0] = v.c(fullWeight);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    noButton[1] = v.b(u_3.getIconForStateAndType(UiElementType.CHECKIN_NO, y.ce));
    SubscriberChain checkinNo = SubscriberChain.CHECKIN_NO;
    noButton[2] = new VisitClickListener(this, checkinNo);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean noAllowed = u_3.isCheckinAllowed();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showNo = cm.a(noAllowed, cm.a(u_3.isExpanded()));
    aq noVe = aq.Py;
    noButton[3] = loggedVisibility(showNo, noVe, noVe);
    checkinButtons[7] = filledButton(noText, noButton);
    details[6] = v.j(checkinButtons);
    // The mini timeline container is tied to isVisitsVisible and has match-parent, wrap-content
    // and mediumSize entries ahead of the path view.
    m[] timelineContainer = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    timelineContainer[0] = v.s(u_3.isVisitsVisible());
    timelineContainer[1] = v.B(matchParent);
    timelineContainer[2] = v.r(wrapContent);
    timelineContainer[3] = v.t(Dimensions.mediumSize());
    m[] pathView = new m[6];
    pathView[0] = v.m(Integer.valueOf(R.id.timeline_mini_timeline));
    pathView[1] = new MiniTimelineSection();
    pathView[2] = v.s(new a_2(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pathView[3] = v.k(cm.a(u_3.isEnabled()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // f_2 pairs a view class with its property array. Here RectilinearPathView gets the id
    // timeline_mini_timeline, MiniTimelineSection, the 18.0 value, the isEnabled entry, the path
    // section and a description.
    Class<RectilinearPathView> pathViewClass = RectilinearPathView.class;
    // getInstanceHolder receives e_2.a(0), and the resulting dk is handed to TimelinePathSection.
    dk instanceHolder = u_3.getInstanceHolder(e_2.a(0));
    pathView[4] = new TimelinePathSection(instanceHolder);
    pathView[5] = v.a(b_2.d(R.string.TIMELINE_OF_YOUR_VISITS_TO_THIS_PLACE));
    timelineContainer[4] = new f_2(pathViewClass, pathView);
    details[7] = v.e(timelineContainer);
    // The action bar is built as an f_2 on HorizontalFlowLayout (actionsClass) at the end of this
    // block. Its five buttons are the timeline button, visited places, edit, remove and
    // remove-all.
    m[] actions = new m[11];
    actions[0] = v.r(wrapContent);
    actions[1] = v.B(matchParent);
    actions[2] = v.X(textAlignment);
    aw actionsStart = Dimensions.mediumSize();
    // 8.0 is whole, giving 2049, which is paired with a divider style. The pair is given twice to
    // the h_2 sum and then combined with mediumSize through j_2 for the start entry.
    aw[] actionsInset = {new a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
        DividerStyles.createDividerStyle()};
    com.google.android.libraries.curvular.j.h_2 actionsInsetSum = new com.google.android.libraries.curvular.j.h_2(actionsInset, actionsInset);
    actions[3] = v.t(new j_2(new Object[]{actionsStart, actionsInsetSum}, actionsStart, actionsInsetSum));
    actions[4] = v.q(Dimensions.mediumSize());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean actionsExpanded = u_3.isExpanded();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The bar's entry combines isExpanded and isHereNow through cm.b.
    actions[5] = v.r(cm.b(actionsExpanded, u_3.isHereNow()));
    m[] timelineButton = new m[8];
    timelineButton[0] = v.g(R.style.ColoredBorderlessButtonTheme);
    // 19 is Android's Gravity.LEFT | Gravity.CENTER_VERTICAL (3 | 16).
    timelineButton[1] = v.k(Integer.valueOf(19));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    timelineButton[2] = v.k(cm.a(u_3.isEnabled()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isTappable is paired with the view-in-timeline label first and the see-last-visit label
    // second.
    timelineButton[3] = cm.a(u_3.isTappable(), v.c(b_2.d(R.string.VISITS_VIEW_IN_TIMELINE)),
        v.c(b_2.d(R.string.VISITS_SEE_LAST_VISIT_IN_YOUR_TIMELINE)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean lastVisit = u_3.hasLastVisit();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The timeline button's entry is tied to cm.b of hasLastVisit and isYouAreHere.
    timelineButton[4] = v.s(cm.b(lastVisit, u_3.isYouAreHere()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Declared here but used only when the action bar's f_2 is built at the end of the details
    // column.
    Class<HorizontalFlowLayout> actionsClass = HorizontalFlowLayout.class;
    timelineButton[5] = v.b(u_3.getIconFor(UiElementType.SHOW_PLACE_TIMELINE));
    SubscriberChain showTimeline = SubscriberChain.SHOW_PLACE_TIMELINE;
    timelineButton[6] = new VisitClickListener(this, showTimeline);
    timelineButton[7] = m.e;
    actions[6] = v.a(timelineButton);
    cf visitedPlacesText = b_2.d(R.string.VISITS_VIEW_IN_VISITED_PLACES);
    m[] visitedPlacesButton = new m[4];
    // The remaining four buttons read their bindings through m() rather than the guarded u_3. Each
    // goes through borderlessButton, which puts its shared style ahead of these properties.
    visitedPlacesButton[0] = v.k(cm.a(m().isEnabled()));
    visitedPlacesButton[1] = v.b(m().getIconForAction());
    SubscriberChain viewInVisitedPlaces = SubscriberChain.VIEW_IN_VISITED_PLACES;
    visitedPlacesButton[2] = new VisitClickListener(this, viewInVisitedPlaces);
    visitedPlacesButton[3] = v.s(cm.a(m().isEditMode(), m().hasVisited()));
    actions[7] = borderlessButton(visitedPlacesText, visitedPlacesButton);
    cf editText = b_2.d(R.string.VISITS_EDIT);
    m[] editButton = new m[4];
    editButton[0] = v.k(m().isTimelineEditable());
    editButton[1] = v.b(m().isEditable());
    SubscriberChain markVisited = SubscriberChain.EDIT_MARK_AS_VISITED;
    editButton[2] = new VisitClickListener(this, markVisited);
    editButton[3] = v.s(cm.a(m().isEditMode(), m().hasNotVisited()));
    actions[8] = borderlessButton(editText, editButton);
    cf removeText = b_2.d(R.string.REMOVE_BUTTON);
    m[] removeButton = new m[4];
    removeButton[0] = v.k(m().isTimelineEditable());
    removeButton[1] = v.b(m().isNotHomeOrWork());
    SubscriberChain markNotBeenHere = SubscriberChain.EDIT_MARK_AS_NOT_BEEN_HERE;
    removeButton[2] = new VisitClickListener(this, markNotBeenHere);
    removeButton[3] = v.s(cm.a(m().isEditMode(), m().hasVisited()));
    actions[9] = borderlessButton(removeText, removeButton);
    cf removeAllText = b_2.d(R.string.REMOVE_BUTTON);
    m[] removeAllButton = new m[3];
    removeAllButton[0] = v.b(m().isRemovable());
    SubscriberChain removeAllVisits = SubscriberChain.EDIT_REMOVE_ALL_VISITS;
    removeAllButton[1] = new VisitClickListener(this, removeAllVisits);
    // Remove-all passes isEditMode plus cm.a-wrapped hasVisited and hasNotVisited. It shares the
    // REMOVE_BUTTON label with the row above but sends EDIT_REMOVE_ALL_VISITS.
    removeAllButton[2] = v.s(cm.a(m().isEditMode(), cm.a(m().hasVisited()), cm.a(m().hasNotVisited())));
    actions[10] = borderlessButton(removeAllText, removeAllButton);
    details[8] = new f_2(actionsClass, actions);
    aw detailsEnd = Dimensions.mediumSize();
    com.google.android.libraries.curvular.drawable.DimensionValue detailsEndExtra = Dimensions.tinySize();
    // The details column's end entry combines mediumSize with tinySize through j_2.
    details[9] = v.q(new j_2(new Object[]{detailsEnd, detailsEndExtra}, detailsEnd, detailsEndExtra));
    details[10] = v.k(centerVertical);
    root[6] = v.j(details);
    return v.j(root);
  }
  
  /**
   * Builds a title row from seven shared entries: medium title style, black 87 color, view-start
   * alignment (5), center-vertical gravity (16), zero weight, an isExpanded-dependent group and
   * wrap-content. isExpanded is paired with compactTitle and then with fullTitle, which allows
   * Integer.MAX_VALUE lines with end ellipsizing. Caller properties are appended via .a, so a
   * caller's entry comes after these in the list.
   */
  private final h_2 buildTitleRow(m... properties)
  {
    m[] rowProperties = new m[7];
    rowProperties[0] = Typography.titleMediumStyle();
    rowProperties[1] = Typography.black87Color();
    rowProperties[2] = v.X(5);
    rowProperties[3] = v.k(Integer.valueOf(16));
    rowProperties[4] = v.c(Float.valueOf(0.0F));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expanded = u_3.isExpanded();
    l compactTitle = Typography.compactTitle();
    m[] fullTitle = {v.F(Integer.valueOf(Integer.MAX_VALUE)),
        v.L(Boolean.valueOf(false)), v.a(TextUtils.TruncateAt.END)};
    rowProperties[5] = cm.a(expanded, compactTitle, new l(fullTitle));
    rowProperties[6] = v.B(Integer.valueOf(-2));
    return v.z(rowProperties).a(properties);
  }
  
  /**
   * Static, so it never touches u_3. It builds a button with match-parent, ColoredButtonTheme, a
   * background tint list made from one white color, blue text and the label, then appends the
   * caller's properties.
   */
  private static h_2 filledButton(cf text, m... properties)
  {
    m[] buttonProperties = new m[5];
    buttonProperties[0] = v.B(Integer.valueOf(-1));
    buttonProperties[1] = v.g(R.style.ColoredButtonTheme);
    com.google.android.libraries.curvular.j.v tint = b_2.a(R.color.qu_grey_white_1000);
    com.google.android.libraries.curvular.v7support.d_2 tintList = new com.google.android.libraries.curvular.v7support.d_2(new Object[]{tint},
        tint);
    buttonProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.BACKGROUND_TINT_LIST, tintList,
        com.google.android.libraries.curvular.a_2.e);
    buttonProperties[3] = v.c(b_2.a(R.color.qu_google_blue_500));
    buttonProperties[4] = v.c(text);
    return v.a(buttonProperties).a(properties);
  }
  
  /**
   * Static; it puts m.e, ColoredBorderlessButtonTheme, 8388627 (Android's Gravity.START |
   * Gravity.CENTER_VERTICAL) and the label first, followed by the caller's properties.
   */
  private static h_2 borderlessButton(cf text, m... properties)
  {
    return v.a(new m[]{m.e,
        v.g(R.style.ColoredBorderlessButtonTheme), v.k(Integer.valueOf(8388627)), v.c(text)}).a(properties);
  }
  
  /**
   * Builds a UE3_PARAMS entry for one visual element. shouldLog comes from cm.a over isLoading and
   * isDataComplete, and it is paired with an entry holding the built params and one holding null.
   * The validity check only calls Logger.logMessage when serverEi and serverVed are empty and
   * clientLeafVe is null; nothing is thrown and the params are still used.
   */
  private final <T extends di> ac<T> loggingParams(aq ve)
  {
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean loading = u_3.isLoading();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean shouldLog = cm.a(loading, u_3.isDataComplete());
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ve;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return cm.a(shouldLog,
        cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e),
        cm.a(ViewPropertyKey.UE3_PARAMS, null,
        com.google.android.libraries.curvular.a_2.e));
  }
  
  /**
   * Same steps as loggingParams, except that VISIBILITY_REPRESSED_COUNTERFACTUAL is added to
   * visualElementParams before build. Keep the two methods' shouldLog and validation steps in step
   * when editing either.
   */
  private final <T extends di> ac<T> counterfactualLoggingParams(aq ve)
  {
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean loading = u_3.isLoading();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TimelineView) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean shouldLog = cm.a(loading, u_3.isDataComplete());
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ve;
    df repressed = df.VISIBILITY_REPRESSED_COUNTERFACTUAL;
    builder.visualElementParams.a(repressed);
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return cm.a(shouldLog,
        cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e),
        cm.a(ViewPropertyKey.UE3_PARAMS, null,
        com.google.android.libraries.curvular.a_2.e));
  }
  
  /**
   * The shown group pairs loggingParams for shownVe with 0 (View.VISIBLE), and the hidden group
   * pairs counterfactualLoggingParams for hiddenVe with 4 (View.INVISIBLE). Both groups are built
   * on every call, so each call reads isLoading and isDataComplete twice and can log the
   * invalid-params message twice. For example, header[9] passes aq.yH and aq.yI, so the two groups
   * report different elements.
   */
  private final l loggedVisibility(Boolean condition, aq shownVe, aq hiddenVe)
  {
    m[] shown = {loggingParams(shownVe), v.ad(0)};
    l shownGroup = new l(shown);
    m[] hidden = {counterfactualLoggingParams(hiddenVe), v.ad(4)};
    return cm.a(condition, shownGroup, new l(hidden));
  }
}
