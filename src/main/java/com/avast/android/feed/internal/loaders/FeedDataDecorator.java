/*
 * Rewrites every "analyticsId" string value in a JSON text so that each value after the first is
 * prefixed with the first value and a colon. A single pass over the characters tracks how much of
 * the quoted key has matched, copies the quoted value that follows into a side buffer, and writes
 * it back re-quoted. For example {"analyticsId":"a","c":{"analyticsId":"b"}} comes back with "b"
 * replaced by "a:b", and text without the key comes back unchanged.
 */
package com.avast.android.feed.internal.loaders;

public class FeedDataDecorator {

    public static String normalizeFeedJson(String feedModelStr) {
        String taggedId = null;
        StringBuilder sbValue = new StringBuilder();
        boolean insideVal = false;
        boolean insideKey = false;
        StringBuilder sb = new StringBuilder();
        String queryKey = "\"analyticsId\"";
        int pos = 0;
        // A null argument throws NullPointerException here; an empty one returns an empty string.
        for(int i=0;i<feedModelStr.length();i++){
            char c = feedModelStr.charAt(i);
            // The first quote after a matched key opens the value and is not copied; quote()
            // restores it when the value closes.
            if(insideKey && c == '\"'){
                insideKey = false;
                insideVal = true;
            }else if(insideVal && c == '\"'){
                insideVal = false;
                String str = sbValue.toString();
                if(taggedId == null){
                    taggedId = str;
                    sb.append(quote(str));
                } else {
                    str = taggedId+":" + str;
                    sb.append(quote(str));
                }
                sbValue = new StringBuilder();
            } else if(insideVal){
                sbValue.append(c);
            }
            else {
                if(c == queryKey.charAt(pos)){
                    if(pos + 1 == queryKey.length()){
                        insideKey = true;
                        pos = 0;
                    }else{
                        pos++;
                    }
                }
                else{
                    pos = 0;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String quote(String str) {
        return "\"" + str + "\"";
    }
}
