/*
 * Splits a non-negative count into per-digit display items, padded to at least three digits and at
 * most five, and keeps the caller's string as the summary. A count too large for the chosen width
 * is capped at all nines and wrapped in the larger-than resource string. isExpanded is true only
 * when the summary string is non-empty.
 */
package com.google.android.apps.gmm.base.defaults;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodels.ExpandableItem;
import com.google.android.apps.gmm.base.viewmodels.TitledItem;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.o.c_2;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;

public final class FloorLabel implements ExpandableItem {
    private final String digits;
    private final LinkedList<TitledItem> text = new LinkedList<>();

    public FloorLabel(Context context, int i, String str) {
        int i2;
        // Negative counts are shown as zero.
        if (i < 0) {
            i = 0;
        }
        this.digits = str;
        int max = Math.max(3, Math.min(c_2.b(i, RoundingMode.CEILING), 5));
        boolean z = false;
        // With max 3, any count of 1000 or more is shown as 999.
        boolean z2 = ((double) i) >= Math.pow(10.0d, (double) max);
        if (z2) {
            i2 = ((int) Math.pow(10.0d, (double) max)) - 1;
        } else {
            i2 = i;
        }
        // Uses the default locale, so grouping separators may appear, as in 99,999; outside the
        // paired paths, the digit check below drops them.
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMinimumIntegerDigits(max);
        String format = instance.format((long) i2);
        String string = z2 ? context.getString(R.string.BIGGER_THAN_NUMBER, format) : format;
        // Only a wrapped label can take the two-character paths below.
        if (z2) {
            z = string.endsWith(format);
            z2 = string.startsWith(format);
        } else {
            z2 = false;
        }
        // One item per digit; two characters at the start or the end of the label are kept together.
        int i3 = 0;
        // Example: 42 formats as 042 and, with no wrapping, yields the items 0, 4 and 2.
        while (i3 < string.length()) {
            if (i3 != 0 || !z) {
                if (i3 != string.length() - 2 || !z2) {
                    if (Character.isDigit(string.charAt(i3))) {
                        StringValue stringValue = new StringValue(String.valueOf(string.charAt(i3)));
                        this.text.add(stringValue);
                    }
                    i3++;
                } else {
                    StringValue stringValue2 = new StringValue(string.substring(i3, string.length()));
                    this.text.add(stringValue2);
                    i3 += 2;
                }
            } else {
                StringValue stringValue3 = new StringValue(string.substring(0, 2));
                this.text.add(stringValue3);
                i3 += 2;
            }
        }
    }

    @Override
    public final List<TitledItem> getSubItems() {
        return this.text;
    }

    @Override
    public final String getSummary() {
        return this.digits;
    }

    @Override
    public final Boolean isExpanded() {
        return Boolean.valueOf(!Strings.isNullOrEmpty(this.digits));
    }
}
