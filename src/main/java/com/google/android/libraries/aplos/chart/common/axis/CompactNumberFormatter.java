package com.google.android.libraries.aplos.chart.common.axis;

import java.util.Arrays;

/**
 * Utility to provide compact formatting of numbers with metric-style suffixes.
 */
public final class CompactNumberFormatter {
    /**
     * One suffix per factor of 1000; the empty entry marks values shown without scaling.
     */
    private static final String[] SUFFIXES =
            {"f", "p", "n", "\u00b5", "m", "", "k", "M", "B", "T"};
    /**
     * Index 5, the unscaled group; power 0 maps to this suffix.
     */
    private static final int zeroSuffixIndex = Arrays.asList(SUFFIXES).indexOf("");

    /**
     * Formats a number into 3 digits and suffix as description.
     */
    public static String format(Number number) {
        return format(number, false);
    }

    /**
     * Formats a number into 3 digits and suffix as description, optionally rounding it to a
     * whole number first.
     */
    @Deprecated
    public static String format(Number number, boolean startWithMeter) {
        if (startWithMeter) {
            // With rounding, 999.6 becomes 1000 and prints "1.00k", while 999.4 becomes 999 and
            // prints "999".
            number = Math.round(number.doubleValue());
        }
        int power;
        int significantDigits;
        String sign;
        // Zero returns early since log10(0) is negative infinity.
        if (number.doubleValue() == 0) {
            return "0";
        } else if (number.doubleValue() >= 0) {
            sign = "";
        } else {
            sign = "-";
        }

        double absNum = Math.abs(number.doubleValue());

        if (startWithMeter) {
            boolean scaling = absNum >= 1000;
            // Rounded values below 1000 are shown without decimals.
            significantDigits = scaling ? 1 : 0;
        } else {
            significantDigits = 1;
        }

        if (absNum >= 1) {
            // Group the exponent in thousands.
            power = (int) Math.floor(Math.log10(absNum) / 3);
        } else {
            // Values down to 0.01 stay in the unscaled group; smaller ones move to a lower group.
            power = (int) Math.floor((Math.log10(absNum) + 2) / 3);
        }

        // Clamp to the available suffixes.
        power = Math.max(-zeroSuffixIndex, power);
        // Powers are clamped to f through T: 5e15 stays in T and prints "5000T".
        power = Math.min(SUFFIXES.length - 1 - zeroSuffixIndex, power);
        // 12345 gets power 1, so 12.345 with "k"; 0.005 gets power -1, so 5.0 with "m".
        absNum /= Math.pow(10, power * 3);
        String suffix = SUFFIXES[power + zeroSuffixIndex];

        String formatSignificantDigits = "%.0f";
        // Keeps about three significant digits: 1.5 gives "1.50", 45.6 gives "45.6", 456 gives
        // "456".
        if (significantDigits != 0) {
            if (absNum < 10.0) {
                formatSignificantDigits = "%.2f";
            } else if (absNum < 100.0) {
                formatSignificantDigits = "%.1f";
            }
        }

        String buff = String.format(formatSignificantDigits, absNum);
        return new StringBuilder(String.valueOf(sign).length() +
                String.valueOf(buff).length() + String.valueOf(suffix).length())
                .append(sign).append(buff).append(suffix).toString();
    }

    /**
     * Adapts a single-value formatter to format whole tick lists.
     */
    public static <D> TickFormatter<D> fromValueFormatter(final ValueFormatter<D> valueFormatter) {
        return new FunctionTickFormatter<D>(valueFormatter);
    }
}
