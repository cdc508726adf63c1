/*
 * Holds an image URL and reads the image's width and height from a "_w<digits>_h<digits>" segment
 * in it, using -1 for both when that segment is absent.
 */
package com.avast.android.feed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Image {

    /**
     * At least one character must precede "_w" and follow the height digits; for example
     * "pic_w320_h240.png" gives width 320 and height 240.
     */
    private static final Pattern dimensionPattern = Pattern.compile(".+?_w(\\d+)_h(\\d+).+");

    private final String url;

    private final int width;

    private final int height;

    public Image(String url) {
        this.url = url;
        Matcher matcher = dimensionPattern.matcher(this.url);
        // A URL with no match, such as "pic.png", gets -1 for both width and height; digits too
        // large for an int make parseInt throw NumberFormatException.
        if (matcher.find() && matcher.groupCount() == 2) {
            width = Integer.parseInt(matcher.group(1));
            height = Integer.parseInt(matcher.group(2));
        } else {
            width = -1;
            height = -1;
        }
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "Image{" +
                "mUrl='" + url + '\'' +
                ", mWidth=" + width +
                ", mHeight=" + height +
                '}';
    }
}
