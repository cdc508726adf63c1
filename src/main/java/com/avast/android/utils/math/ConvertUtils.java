/*
 * Formats a byte count as a readable size in 1024-based units, with number formatting that follows
 * the default locale.
 */
package com.avast.android.utils.math;

import java.text.NumberFormat;

public final class ConvertUtils {
    /**
     * Uses one decimal, strips trailing zeros and uses IEC labels: 1536 gives "1.5 KiB", 2048
     * gives "2 KiB".
     */
    public static String formatBytes(long bytes) {
        return ConvertUtils.formatBytes(bytes, 1, true, false);
    }

    // Units are always powers of 1024; siPrefix only changes the unit labels (e.g. "kB" instead of "KiB").
    public static String formatBytes(long bytes, int decimals, boolean stripZeros, boolean siPrefix) {
        if (bytes < 1024) {
            return NumberFormat.getInstance().format(bytes) + " B";
        }
        // The floor of log base 1024 picks the unit, and the early return above keeps it at least
        // 1: 1536 gives 1, so prefix index 0.
        int exponent = (int) (Math.log((double) bytes) / Math.log(1024.0d));
        char prefix = (siPrefix ? "kMGTPE" : "KMGTPE").charAt(exponent - 1);
        String binaryMarker = siPrefix ? "" : "i";
        String number = String.format("%." + decimals + "f", Double.valueOf(((double) bytes) / Math.pow(1024.0d, (double) exponent)));
        if (stripZeros && decimals > 0) {
            // Trailing zeros go first, then a dangling locale decimal mark: "2.0" becomes "2." and
            // then "2".
            number = number.replaceAll("[0]*$", "").replaceAll("[.,]$", "");
        }
        return number + " " + prefix + binaryMarker + "B";
    }
}
