package com.google.android.apps.gmm.map.util;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Truncate a string to fit in a certain number of lines.
 */
public final class TextEllipsizer {

    /**
     * Splits the text into lines; when there are more than {@code numLines} lines, only that many are
     * kept and the last one ends with an ellipsis.
     *
     * @param text        string to ellipsize
     * @param lineMaxChars number of characters per line
     * @param numLines     maximum number of lines
     * @return list of lines
     */
    public static List<String> ellipsize(final String text, final int lineMaxChars, final int numLines, final int lineMaxBreakDistance) {
        List<String> lines = splitIntoLines(text, lineMaxChars, lineMaxBreakDistance);
        // A numLines of 0 or less means no limit, and the split lines are returned as they are.
        if (numLines > 0 && lines.size() > numLines) {
            final String[] wordArr = Strings.repeat(text, lineMaxChars).split("\n");
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < wordArr.length && i < numLines; i++) {
                sb.append(wordArr[i]).append(" ");
            }
            lines = splitIntoLines(sb.toString(), lineMaxChars, lineMaxBreakDistance);
            if (lines.size() > numLines) {
                // subList of Arrays.asList is fixed-size; set() below works on it, but adding or
                // removing does not.
                lines = Arrays.asList(wordArr).subList(0, numLines);
            }


            if (!lines.isEmpty()) {
                final int lastlineNum = Math.min(numLines, lines.size());

                String lastLine = lines.get(lastlineNum - 1);
                // A full last line loses its final character so the ellipsis keeps it at
                // lineMaxChars, e.g. with a limit of 5, "abcde" becomes "abcd…". A one-character
                // line is never shortened.
                if (lastLine.length() > 1 && lastLine.length() == lineMaxChars) {
                    lastLine = lastLine.substring(0, lastLine.length() - 1);
                }
                lastLine = new StringBuilder().append(lastLine).append('\u2026').toString();
                lines.set(lastlineNum - 1, lastLine);
            }
        }
        return lines;
    }


    private static List<String> splitIntoLines(final String text, int lineMaxChars, final int lineMaxBreakDistance) {
        final List<String> rv = new ArrayList<>();
        // A limit of 0 or less for either width gives an empty list.
        if (lineMaxChars <= 0 || lineMaxBreakDistance <= 0) {
            return rv;
        }

        // split(" ") drops trailing empty strings, so text made only of spaces yields no words,
        // while "" yields one empty word.
        final String[] words = text.split(" ");

        final int n = words.length;
        if (n == 0) {
            return rv;
        }

        final int m = n;
        // A single word is cut at lineMaxBreakDistance, not lineMaxChars, e.g. with a distance of
        // 4, "abcdefg" becomes "abcd…".
        if (m == 1) {
            if (text.length() <= lineMaxBreakDistance) {
                rv.add(text);
            } else {
                rv.add(new StringBuilder().append(text, 0, lineMaxBreakDistance).append('\u2026').toString());
            }
            return rv;
        }
        // Minimum-raggedness line breaking by dynamic programming.
        final int[][] l = new int[n][n];
        final int[][] e = new int[n][n];
        final int[] min = new int[m];
        final int[] s = new int[m];
        final int space = 1;

        // A word longer than the limit widens it for every line, so each word fits on a line by
        // itself. Only the local copy changes.
        for (int i = 0; i < n; i++) {
            final int k = words[i].length();
            if (k > lineMaxChars) {
                lineMaxChars = k;
            }
        }

        for (int i = 0; i < n; i++) {
            // l[i][j] is the space left when words i..j share a line with single spaces, e.g.
            // limit 10, "ab" then "cde": l = 8, then 8 - 3 - 1 = 4.
            l[i][i] = (lineMaxChars - words[i].length());
            for (int j = i + 1; j < n; ++j) {
                l[i][j] = l[i][(j - 1)] - words[j].length() - space;
            }
        }

        // compute extra spaces
        // neg means line doesn't fit, otherwise score is extra space squared
        for (int i = 0; i < n; i++) {
            for (int j = i; j < n; j++) {
                final int extra = l[i][j];
                if (extra < 0)
                // doesn't fit, error is infinity
                {
                    e[i][j] = (2147483647);
                } else    // extra space (square it to minimize raggedness effect)
                // bottleneck here is we square this score, but
                // if extra is bigger than ~46k it will overflow
                if (extra < 46341) {
                    // 46340² = 2,147,395,600 still fits in an int, while 46341² would pass
                    // Integer.MAX_VALUE, which marks an impossible line.
                    e[i][j] = (extra * extra);
                } else {
                    e[i][j] = (2147483647);
                }
            }
        }

        // min[i] is the lowest cost for words 0..i, and s[i] is the first word of the last line in
        // that layout. The last line's slack counts like any other line's.
        min[0] = e[0][0];
        for (int i = 1; i < n; i++) {
            min[i] = 2147483647;

            // Case where words 0..i all fit on one line; s[i] then stays 0.
            int k = e[0][i];
            if ((k != 2147483647) && (k < min[i])) {
                min[i] = k;
                s[i] = 0;
            }
            for (int j = 0; j < i; j++) {
                k = min[j];
                // Prefixes that cannot be laid out are never extended.
                if (k != 2147483647) {
                    final int cost = e[(j + 1)][i];
                    if (cost == 2147483647) {
                        continue;
                    }
                    k += cost;
                    if (k >= min[i]) {
                        continue;
                    }
                    min[i] = k;
                    s[i] = (j + 1);
                }
            }
        }

        // collect lines from the break points computed above
        collectLines(s, n, words, rv);

        return rv;
    }

    private static void collectLines(final int[] s, final int n, final String[] words, final List<String> rv) {
        final int k = n - 1;
        // Recursing first emits earlier lines first, so rv runs top to bottom. s[k] == 0 means
        // this line starts at word 0 and ends the recursion.
        if (s[k] > 0) {
            collectLines(s, s[k], words, rv);
        }

        final StringBuilder sb = new StringBuilder();
        for (int i = s[k]; i < k; i++) {
            sb.append(words[i]).append(" ");
        }
        sb.append(words[k]);
        rv.add(sb.toString());
    }
}
