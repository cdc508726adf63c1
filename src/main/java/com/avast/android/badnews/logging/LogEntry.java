/*
 * Holds one immutable log record, stamped at construction with the current time, and renders it as
 * a text line. If the record has a throwable, each line of its stack trace is added below the
 * message.
 */
package com.avast.android.badnews.logging;

import android.text.format.DateFormat;

import java.io.PrintWriter;
import java.io.StringWriter;

class LogEntry {

    private final long timestamp;
    private final Severity severity;
    private final Throwable throwable;
    private final String message;
    private final String tag;

    LogEntry(Severity severity, String tag, String message, Throwable throwable) {
        this.message = message;
        this.timestamp = System.currentTimeMillis();
        this.severity = severity;
        this.throwable = throwable;
        this.tag = tag;
    }


    String format() {
        String line = "";

        // The header reads like "MM-dd kk:mm:ss V/tag ", with the first letter of the severity
        // name and the tag.
        line += DateFormat.format("MM-dd kk:mm:ss", timestamp);

        line += " ";

        line += severity.toString().toUpperCase().charAt(0);

        line += "/";

        line += tag;

        line += " ";

        // every stack trace line is prefixed with the header of the entry
        String prefix = line;

        line += message;

        if (throwable != null) {
            line += "\n";
            // The trace is trimmed so no empty trailing line gets a prefix. Each newline is then
            // followed by the header, so every trace line carries the same time, severity and tag
            // as the message.
            line += (prefix + getStackTraceString(throwable).trim()).replace("\n", "\n" + prefix);
        }

        return line;
    }


    private static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }
}
