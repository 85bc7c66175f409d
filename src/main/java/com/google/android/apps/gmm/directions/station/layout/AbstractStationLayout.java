/*
 * Assembles a station's node tree from a root made by createRoot, a content node from the
 * subclass, and four optional groups of nodes returned by overridable hooks that default to a
 * shared empty array. The final method a() links the start and end groups first, because the
 * content node's two rules are anchored on the last node each group returns. It then adds content
 * to the root, and links footer and overlay nodes last, since their rules refer to content.
 * Subclasses shape the layout only through the hooks, because a() cannot be overridden.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;

public abstract class AbstractStationLayout<T extends di> extends bs<T> {
  /**
   * Zero-length array shared by every default hook; linkSection's loop skips it and returns null,
   * which a() treats as an absent group.
   */
  private static final h_2[] EMPTY_VIEWS = new h_2[0];

  /** Returns the node if one should be placed at the start of the station. */
  protected h_2[] getStartViews() {
    return EMPTY_VIEWS;
  }

  /** Returns the nodes if ones should be placed at the end of the station. */
  protected h_2[] getEndViews() {
    return EMPTY_VIEWS;
  }

  /** Returns the node if one should be placed in the footer of the station. */
  protected h_2[] getFooterViews() {
    return EMPTY_VIEWS;
  }

  /** Returns the nodes if ones should be drawn over the station. */
  protected h_2[] getOverlayViews() {
    return EMPTY_VIEWS;
  }

  /** Returns a layout for the base of the station. */
  protected h_2 createRoot() {
    return v.p(
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)));
  }

  /** Returns a layout the content of the station. */
  protected abstract h_2 createContent();

  @Override
  protected final h_2 a() {
    // Both nodes exist before any linking, because the section nodes and the content rules refer
    // to their identifiers.
    h_2 root = createRoot();
    h_2 content = createContent();
    // start and end hold the last node of each group, or null when the hook returns an empty
    // array; for example, start nodes A then B give B.
    h_2 start = linkSection(getStartViews(), root, content, StationSection.START);
    h_2 end = linkSection(getEndViews(), root, content, StationSection.END);
    ci[] contentRules = new ci[2];
    as startRule;
    // With no start nodes, content gets rule 20 with no anchor; otherwise it gets rule 17 anchored
    // on the identifier of the last start node.
    if (start == null) {
      startRule = new as(f_2.a(20), null);
    } else {
      // Identifier lookup used throughout: j_2.a(c, d) is tried first, and only if it gives null
      // is the node's b field used, filled once from c() and kept on the node so later lookups
      // reuse it.
      ck startId = j_2.a(start.c, start.d);
      if (startId == null) {
        if (start.b == null) {
          start.b = start.c();
        }
        startId = start.b;
      }
      startRule = new as(f_2.a(17), startId);
    }
    contentRules[0] = startRule;
    as endRule;
    // Mirrors the start case with rules 21 and 16 and the last end node.
    if (end == null) {
      endRule = new as(f_2.a(21), null);
    } else {
      ck endId = j_2.a(end.c, end.d);
      if (endId == null) {
        if (end.b == null) {
          end.b = end.c();
        }
        endId = end.b;
      }
      endRule = new as(f_2.a(16), endId);
    }
    contentRules[1] = endRule;
    // Content's rules are set before it is added to root, and linkSection has already added the
    // start and end nodes, so root receives those ahead of content.
    content.a(v.a(contentRules));
    root.a(content);
    // Footer and overlay are linked after content is in root; the last nodes they return are not
    // needed.
    linkSection(getFooterViews(), root, content, StationSection.FOOTER);
    linkSection(getOverlayViews(), root, content, StationSection.OVERLAY);
    return root;
  }

  @f.a.a_2
  private static h_2 linkSection(
      h_2[] sections, h_2 root, h_2 content, StationSection section) {
    // prev holds the node handled in the previous iteration, so each node can be anchored on its
    // predecessor; the first node has none.
    h_2 prev = null;
    for (h_2 node : sections) {
      ac layoutRules;
      switch (section) {
        // START and END give each node three rules: one to the parent (first node) or to prev,
        // plus rules 6 and 8 anchored on content.
        case START: {
          ci[] rules = new ci[3];
          as firstRule;
          if (prev == null) {
            firstRule = new as(f_2.a(20), null);
          } else {
            ck prevId = j_2.a(prev.c, prev.d);
            if (prevId == null) {
              if (prev.b == null) {
                prev.b = prev.c();
              }
              prevId = prev.b;
            }
            firstRule = new as(f_2.a(17), prevId);
          }
          rules[0] = firstRule;
          ck contentId = j_2.a(content.c, content.d);
          if (contentId == null) {
            if (content.b == null) {
              content.b = content.c();
            }
            contentId = content.b;
          }
          rules[1] = new as(f_2.a(6), contentId);
          // Second lookup of the same content identifier; it finds b already set if the first
          // lookup filled it.
          ck alignId = j_2.a(content.c, content.d);
          if (alignId == null) {
            if (content.b == null) {
              content.b = content.c();
            }
            alignId = content.b;
          }
          rules[2] = new as(f_2.a(8), alignId);
          layoutRules = v.a(rules);
          break;
        }
        case END: {
          ci[] rules = new ci[3];
          as firstRule;
          if (prev == null) {
            firstRule = new as(f_2.a(21), null);
          } else {
            ck prevId = j_2.a(prev.c, prev.d);
            if (prevId == null) {
              if (prev.b == null) {
                prev.b = prev.c();
              }
              prevId = prev.b;
            }
            firstRule = new as(f_2.a(16), prevId);
          }
          rules[0] = firstRule;
          ck contentId = j_2.a(content.c, content.d);
          if (contentId == null) {
            if (content.b == null) {
              content.b = content.c();
            }
            contentId = content.b;
          }
          rules[1] = new as(f_2.a(6), contentId);
          ck alignId = j_2.a(content.c, content.d);
          if (alignId == null) {
            if (content.b == null) {
              content.b = content.c();
            }
            alignId = content.b;
          }
          rules[2] = new as(f_2.a(8), alignId);
          layoutRules = v.a(rules);
          break;
        }
        // First footer gets rule 3 on content and later ones rule 3 on prev, each plus unanchored
        // rules 20 and 21; footers F1, F2 give F1 on content and F2 on F1.
        case FOOTER: {
          ci[] rules = new ci[3];
          as firstRule;
          if (prev == null) {
            ck contentId = j_2.a(content.c, content.d);
            if (contentId == null) {
              if (content.b == null) {
                content.b = content.c();
              }
              contentId = content.b;
            }
            firstRule = new as(f_2.a(3), contentId);
          } else {
            ck prevId = j_2.a(prev.c, prev.d);
            if (prevId == null) {
              if (prev.b == null) {
                prev.b = prev.c();
              }
              prevId = prev.b;
            }
            firstRule = new as(f_2.a(3), prevId);
          }
          rules[0] = firstRule;
          rules[1] = new as(f_2.a(20), null);
          rules[2] = new as(f_2.a(21), null);
          layoutRules = v.a(rules);
          break;
        }
        // Overlay nodes ignore prev: each gets the same four rules, 20 and 21 without anchor and 6
        // and 8 on content.
        case OVERLAY: {
          ci[] rules = new ci[4];
          rules[0] = new as(f_2.a(20), null);
          rules[1] = new as(f_2.a(21), null);
          ck contentId = j_2.a(content.c, content.d);
          if (contentId == null) {
            if (content.b == null) {
              content.b = content.c();
            }
            contentId = content.b;
          }
          rules[2] = new as(f_2.a(6), contentId);
          ck alignId = j_2.a(content.c, content.d);
          if (alignId == null) {
            if (content.b == null) {
              content.b = content.c();
            }
            alignId = content.b;
          }
          rules[3] = new as(f_2.a(8), alignId);
          layoutRules = v.a(rules);
          break;
        }
        default:
          // Reached only by an enum value without a case here, so any new StationSection value
          // needs its own case.
          throw new IllegalArgumentException(section.name());
      }
      node.a(layoutRules);
      prev = node;
    }

    // The whole array is added after the loop, so every node already carries its rules when root
    // receives it.
    root.a(sections);
    return prev;
  }
}
