package com.avast.android.logging;

public class LoggingUtils {

    /**
     * Null counts as empty.
     */
    static void checkTag(String tag) {
        if (isEmpty(tag)) {
            throw new IllegalArgumentException("Tag cannot be empty.");
        }
    }

    /**
     * Shortens a tag string so that it fits within a specific length (e.g. 23 for Android logcat tags).
     * The words before the last one are abbreviated to their first character; if that is still too long,
     * leading words are replaced by "*.". The last word is kept intact, otherwise the tag is truncated.
     *
     * @param tag     Tag to shorten
     * @param maxSize Maximum tag size
     * @return A shortened tag string if the original string is longer than maxSize, else the original tag.
     */
    public static String shortenTag(String tag, int maxSize) {
        // A null tag throws here.
        if (tag.length() <= maxSize) {
            return tag;
        }

        // Compute the length of the last word after the last dot
        int lastElemLength = lengthAfterLastDot(tag);
        // With no room left for even "x." before it, only the last word survives, possibly cut.
        if (lastElemLength >= maxSize - 1) {
            // Last element is too long - let's just keep the truncated word
            return truncateTag(tag, maxSize);
        }

        // Let's take the last element intact and try to truncate the words before.
        int dots = countDots(tag);
        // A single long word can only be cut.
        if (dots == 0) { // If there are no dots in the first place, let's return truncated tag then
            return truncateTag(tag, maxSize);
        }

        // We start truncating words at the index given by nextDot.
        int nextDot = -1;

        // Each dot costs up to three characters ("x*."), so here not every leading word fits
        // abbreviated.
        if (dots * 3 + lastElemLength > maxSize) {
            // Abbreviated words take up to three characters each; if they don't all fit, leading ones are dropped.

            // Remaining space
            int remainingCharacters = maxSize - lastElemLength - 1; // the rest including the last dot
            if (dots == 1 && remainingCharacters < 2) {
                // One dot doesn't fit in, we need a regular truncation
                return truncateTag(tag, maxSize);
            }
            if (remainingCharacters < 4) {
                // We want to have at least the `x*` part in the remaining space, if not let's fall back to truncation
                return truncateTag(tag, maxSize);
            }

            // Example: maxSize 23 and "com.avast.android.lib.cloud.CloudConnector": last word 14,
            // dots 5, remaining 8, smallBits 2, nextDot 2. Result: "*.l*.c*.CloudConnector", 22
            // characters.
            int smallBits = (remainingCharacters - 1) / 3;

            nextDot = dots - smallBits - 1;
        }

        // When nextDot is -1, this gives 0, so every word is abbreviated and no "*." prefix is
        // added.
        int pos = indexOfDot(nextDot, tag)+1;

        StringBuilder str = new StringBuilder(maxSize + 3);

        if (nextDot >= 0) {
            str.append("*.");
        }
        int nextDotIndex;
        while ((nextDotIndex = tag.indexOf('.', pos)) != -1) {
            str.append(tag.charAt(pos));
            // One-letter words stay as "x." without an asterisk.
            if (nextDotIndex - pos > 1) { // If there's also a character between the next dot and us, we substitute with an asterisk
                str.append('*');
            }
            str.append('.');
            pos = nextDotIndex+1;
        }
        str.append(tag, pos, tag.length());

        return str.toString();
    }

    private static int countDots(String tag) {
        int dots = 0;
        int pos = 0;
        int newpos;
        while ((newpos = tag.indexOf('.', pos)) != -1) {
            dots++;
            pos = newpos+1;
        }
        return dots;
    }

    /**
     * Returns the index of the dotIndex-th dot, counting from 0.
     */
    private static int indexOfDot(int dotIndex, String tag) {
        if (dotIndex < 0) {
            return -1;
        }
        int pos = 0;
        int count = 0;
        while (true) {
            pos = tag.indexOf('.', pos);
            if (pos == -1) {
                // Fewer dots than requested - fall back to the last one
                return tag.lastIndexOf('.');
            }
            if (count == dotIndex) {
                return pos;
            }
            count++;
            pos++;
        }
    }

    private static int lengthAfterLastDot(String tag) {
        // With no dot, lastIndexOf gives -1, so this is the whole length.
        return tag.length() - tag.lastIndexOf('.') - 1;
    }

    /**
     * Keeps only the text after the last dot. Beyond maxSize, it keeps maxSize-1 characters plus
     * '*'; for 23 that is 22 characters and '*'.
     */
    private static String truncateTag(String tag, int maxSize) {
        int tagLen = tag.length();
        int lastDot = tag.lastIndexOf('.');
        if (lastDot != -1) {
            if (tagLen - lastDot - 1 <= maxSize) {
                tag = tag.substring(lastDot + 1);
            } else {
                tag = tag.substring(lastDot + 1, lastDot + maxSize) + "*";
            }
        } else if (tagLen > maxSize) {
            // Here tagLen exceeds maxSize, so this is always maxSize - 1.
            int truncatedSize = Math.min(maxSize, tagLen) - 1;
            tag = tag.substring(0, truncatedSize) + "*";
        }
        return tag;
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
