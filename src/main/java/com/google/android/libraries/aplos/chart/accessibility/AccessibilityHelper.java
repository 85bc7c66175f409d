/*
 * Static helpers for chart accessibility: a support check that is always true, a subtree-changed
 * notice on a view group, and joining Describable texts into one spoken string.
 */
package com.google.android.libraries.aplos.chart.accessibility;

import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AccessibilityHelper {
    /**
     * Characters that already close a sentence, so joinDescriptions adds no period after text
     * ending in one; newline counts as one too.
     */
    private static final Set<Character> SENTENCE_TERMINATORS = new HashSet();

    static {
        SENTENCE_TERMINATORS.add('.');
        SENTENCE_TERMINATORS.add('!');
        SENTENCE_TERMINATORS.add('?');
        SENTENCE_TERMINATORS.add(':');
        SENTENCE_TERMINATORS.add('\n');
    }

    public static boolean isSupported() {
        return true;
    }

    public static void notifySubtreeChanged(ViewGroup root) {
        // Reports the root as both the changed child and the event source.
        root.notifySubtreeAccessibilityStateChanged(root, root, 1);
    }

    public static String joinDescriptions(List<Describable> descriptables) {
        StringBuilder builder = new StringBuilder();
        Iterator<Describable> it = descriptables.iterator();
        while (it.hasNext()) {
            String description = it.next().getDescription();
            if (description != null) {
                String description2 = description.trim();
                // Null and blank texts are skipped. Other texts are trimmed and get a period
                // unless they end in a terminator. A space follows whenever any item remains, even
                // one later skipped, so ["Bar chart", "Up 5%!"] gives "Bar chart. Up 5%!".
                if (!description2.equals("")) {
                    builder.append(description2);
                    if (!SENTENCE_TERMINATORS.contains(description2.charAt(description2.length() - 1))) {
                        builder.append('.');
                    }
                    if (it.hasNext()) {
                        builder.append(" ");
                    }
                }
            }
        }
        return builder.toString();
    }
}
