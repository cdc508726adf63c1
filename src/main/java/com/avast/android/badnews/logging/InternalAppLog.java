/*
 * Buffers app log entries in memory and persists them from a background handler thread into
 * rotating files in the private "ialog" directory. log() feeds two bounded queues: recentEntries
 * for in-memory dumps and fileQueue for disk. LogSaveHandler drains fileQueue every 15 minutes, or
 * on demand when readLogFiles() posts message 1 and blocks on flushSemaphore until the write is
 * done. File listing and I/O run under fileLock, while queue access and config changes use the
 * class monitor. initialize() must run before any flush or read, since it starts the thread and
 * sets saveHandler and logDir.
 */
package com.avast.android.badnews.logging;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.avast.android.shepherd.Shepherd;
import com.avast.android.shepherd.ShepherdConfig;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class InternalAppLog {

    private static final HandlerThread logThread;
    /**
     * Null until initialize() runs; readLogFiles() dereferences it without a check.
     */
    private static Handler saveHandler;
    private static File logDir;

    private static Severity minSeverity;

    /**
     * Holds entries waiting for the next disk write; the handler copies and clears it under the
     * class lock.
     */
    private static final CircularFifoQueue<LogEntry> fileQueue = new CircularFifoQueue<LogEntry>(1024);
    /**
     * Holds the most recent entries for getRecentLines() and getZippedRecentLog(), independent of
     * what reached disk.
     */
    private static final CircularFifoQueue<LogEntry> recentEntries = new CircularFifoQueue<LogEntry>(150);

    /**
     * Serializes directory listing, rotation, appending and reading of the log files between the
     * handler thread and readLogFiles().
     */
    private static final Object fileLock = new Object();

    /**
     * Starts with no permits, so acquire blocks until a flush message (what == 1) has been
     * handled; fairness wakes waiting readers in arrival order.
     */
    private static final Semaphore flushSemaphore = new Semaphore(0, true);

    private static final ShepherdConfig.OnConfigChangedListener configListener = new ShepherdConfig.OnConfigChangedListener() {
        @Override public void onConfigChanged(ShepherdConfig config) {
            applyConfig(config);
        }
    };

    private static boolean initialized = false;

    private static class LogSaveHandler extends Handler {


        /**
         * Counts entries lost from the queue or from a failed write; it is printed as a "Skipped N
         * lines" header on the next successful open and then reset.
         */
        private int skippedLines = 0;
        private final File logDir;

        private LogSaveHandler(Context context, Looper looper) {
            super(looper);

            logDir = context.getApplicationContext().getDir("ialog", Context.MODE_PRIVATE);
        }

        /**
         * Chooses the target file, drains fileQueue, appends the entries, releases a flush waiter
         * if asked, and reschedules itself. Every handled message, a flush included, queues
         * another save 15 minutes later.
         */
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);

            File logFile;
            synchronized (fileLock) {
                final File[] files = logDir.listFiles();

                // Names are System.currentTimeMillis() values, so a descending name sort puts the
                // newest file at index 0.
                if (files != null && files.length > 1) {
                    Arrays.sort(files, new Comparator<File>() {
                        @Override public int compare(File first, File second) {
                            return second.getName().compareToIgnoreCase(first.getName());
                        }
                    });
                }
                // Rolls over when there is no file yet or the newest one is over 50,000 bytes; a
                // newest file of 60,000 bytes starts a new file named with the current time.
                if (files == null || files.length == 0 || files[0].length() > 50 * 1000) {
                    logFile = new File(logDir, "" + System.currentTimeMillis());

                    if (files != null && files.length >= 5) {
                        // delete old files
                        for (int i = files.length - 1; i >= 4; --i) {
                            if (!files[i].delete()) {
                                InternalAlfHolder.logger
                                        .warning("Couldn't delete old log file " + files[i].getAbsolutePath());
                            }
                        }
                    }

                    // zip newer files
                    if (files != null) {
                        // Compresses the newest existing files, which are no longer appended to
                        // once a new file starts; names ending in ".zip" are skipped so archives
                        // are not zipped again.
                        for (int i = 0; i < files.length && i < 5; ++i) {
                            if (!files[i].getName().endsWith(".zip")) {
                                // not yet zipped
                                zipFile(files[i]);
                            }
                        }
                    }
                } else {
                    logFile = files[0];
                }
            }

            final LogEntry[] logEntries;
            // grab all the queued entries to save
            synchronized (InternalAppLog.class) {
                logEntries =
                        fileQueue.toArray(new LogEntry[fileQueue.size()]);
                skippedLines += fileQueue.getDiscardedCount();
                fileQueue.clear();
            }

            // save log
            synchronized (fileLock) {
                PrintWriter writer = null;
                int i = 0;
                try {
                    writer = new PrintWriter(
                            new BufferedWriter(
                                    new OutputStreamWriter(
                                            new FileOutputStream(logFile, true),
                                            Charset.defaultCharset())));

                    if (skippedLines > 0) {
                        writer.println(
                                "Skipped " +
                                        skippedLines +
                                        " lines"
                        );
                    }
                    // Reset only after the header line is written; if opening the file throws, the
                    // count survives.
                    skippedLines = 0;

                    for (i = 0; i < logEntries.length; ++i) {
                        writer.println(logEntries[i].format());
                    }
                } catch (IOException e) {
                    // When FileOutputStream fails to open, i is still 0, so every grabbed entry is
                    // counted as skipped and reported on the next write.
                    skippedLines += logEntries.length - i;
                } finally {
                    if (writer != null) {
                        writer.close();
                    }
                    InternalAlfHolder.logger.debug(
                            "Written " +
                                    logEntries.length +
                                    " lines to file " +
                                    logFile
                    );
                }
            }

            if (msg.what == 1) {
                flushSemaphore.release();
            }

            sendEmptyMessageDelayed(0, 15 * 60 * 1000);
        }

        /**
         * Writes file plus ".zip" beside the original, holding one entry named after the file. On
         * success the original is deleted.
         */
        private void zipFile(File file) {
            ZipOutputStream zoutstream = null;
            FileInputStream finstream = null;
            try {
                zoutstream = new ZipOutputStream(
                        new BufferedOutputStream(
                                new FileOutputStream(file.getAbsolutePath() + ".zip")
                        )
                );
                zoutstream.setMethod(ZipOutputStream.DEFLATED);
                zoutstream.putNextEntry(new ZipEntry(file.getName()));
                finstream = new FileInputStream(file);
                byte[] buffer = new byte[8 * 1024];
                int r;
                while ((r = finstream.read(buffer)) != -1) {
                    zoutstream.write(buffer, 0, r);
                }
                zoutstream.closeEntry();
            } catch (FileNotFoundException e) {
                if (zoutstream != null) {
                    try {
                        zoutstream.flush();
                        zoutstream.close();
                    } catch (IOException e2) {
                    }
                }
                if (finstream != null) {
                    try {
                        finstream.close();
                    } catch (IOException e2) {
                    }
                }
                if (!new File(file.getAbsolutePath() + ".zip").delete()) {
                    InternalAlfHolder.logger
                            .warning("Couldn't delete incorrectly zipped file " + file.getAbsolutePath() + ".zip");
                }
                return;
            } catch (IOException e) {
                if (zoutstream != null) {
                    try {
                        zoutstream.flush();
                        zoutstream.close();
                    } catch (IOException e2) {
                    }
                }
                if (finstream != null) {
                    try {
                        finstream.close();
                    } catch (IOException e2) {
                    }
                }
                if (!new File(file.getAbsolutePath() + ".zip").delete()) {
                    InternalAlfHolder.logger
                            .warning("Couldn't delete incorrectly zipped file " + file.getAbsolutePath() + ".zip");
                }
                return;
            } catch (Throwable e) {
                if (zoutstream != null) {
                    try {
                        zoutstream.flush();
                        zoutstream.close();
                    } catch (IOException e2) {
                    }
                }
                if (finstream != null) {
                    try {
                        finstream.close();
                    } catch (IOException e2) {
                    }
                }
                if (!file.delete()) {
                    InternalAlfHolder.logger
                            .warning("Couldn't delete just zipped log file " + file.getAbsolutePath());
                }
                throw e;
            }
            if (zoutstream != null) {
                try {
                    zoutstream.flush();
                    zoutstream.close();
                } catch (IOException e) {
                }
            }
            if (finstream != null) {
                try {
                    finstream.close();
                } catch (IOException e) {
                }
            }
            if (!file.delete()) {
                InternalAlfHolder.logger
                        .warning("Couldn't delete just zipped log file " + file.getAbsolutePath());
            }
        }
    }

    static {
        // Only created here; the thread is started in initialize(), so messages can be handled
        // only after that call.
        logThread = new HandlerThread("IALog@HThread", 1);
        // Sets minSeverity once from the current config; the listener keeps it updated afterwards.
        applyConfig(Shepherd.getConfig());
        ShepherdConfig.addListener(configListener);
    }

    /**
     * Does nothing after the first call. getLooper() waits until the started thread has its
     * looper, so the handler can be built right away.
     */
    public static synchronized void initialize(Context context) {
        if (!initialized) {
            logThread.start();
            Looper logLooper = logThread.getLooper();
            saveHandler = new LogSaveHandler(context, logLooper);
            // Schedules the first periodic save; each run then schedules the next one.
            saveHandler.sendEmptyMessageDelayed(0, 15 * 60 * 1000);

            logDir = context.getApplicationContext().getDir("ialog", Context.MODE_PRIVATE);
            initialized = true;
        }
    }

    /**
     * Every entry is recorded as VERBOSE. It goes to the recent buffer only when minSeverity's
     * level number is not above VERBOSE's, and to the disk queue only when writeToFile is true.
     */
    protected static synchronized void log(String tag, String prefix, Throwable throwable, boolean writeToFile) {
        if (Severity.compare(minSeverity, Severity.VERBOSE) <= 0) {
            recentEntries.add(new LogEntry(Severity.VERBOSE, tag, prefix, throwable));
        }
        if (writeToFile) {
            fileQueue.add(new LogEntry(Severity.VERBOSE, tag, prefix, throwable));
        }
    }

    static String[] getRecentLines() {
        final LogEntry[] entries;

        // Copies under the class lock so log() can't change the queue mid-copy; formatting then
        // happens outside the lock.
        synchronized (InternalAppLog.class) {
            entries = recentEntries.toArray(new LogEntry[recentEntries.size()]);
        }

        // Returns null rather than an empty array when nothing has been logged.
        if (entries != null && entries.length != 0) {
            String[] ret = new String[entries.length];

            for (int i = 0; i < entries.length; ++i) {
                ret[i] = entries[i].format();
            }

            return ret;
        }

        return null;
    }

    /**
     * Returns a zip archive in memory with a single entry holding the recent lines, each ending
     * with the platform line separator, or null when there are no lines.
     */
    static byte[] getZippedRecentLog() {
        ZipOutputStream zout = null;
        String[] logLines = getRecentLines();
        if (logLines == null || logLines.length == 0) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            zout = new ZipOutputStream(baos);
            zout.setMethod(ZipOutputStream.DEFLATED);

            zout.putNextEntry(new ZipEntry("in-memory_log.txt"));

            for (int i = 0; i < logLines.length; ++i) {
                zout.write((logLines[i] + System.getProperty("line.separator")).getBytes(Charset.defaultCharset()));
            }
            zout.closeEntry();
        } catch (IOException e) {
            // whatever was written so far is still returned
        } finally {
            if (zout != null) {
                try {
                    zout.flush();
                    zout.close();
                } catch (IOException e1) {
                }
            }
        }
        return baos.toByteArray();
    }

    /**
     * Forces a save, then returns each file's bytes, oldest first. Each plain file is zipped in
     * memory and each existing ".zip" file is returned as stored. It must not be called on the log
     * thread, because the permit it waits for is released by the handler on that thread.
     */
    static byte[][] readLogFiles() {
        saveHandler.sendEmptyMessage(1); // flush

        // Blocks until handleMessage has written the queued entries and released the permit.
        flushSemaphore.acquireUninterruptibly();

        synchronized (fileLock) {
            // Listed after the flush, so the returned bytes include the entries just written.
            final File[] files = logDir.listFiles();
            final byte[][] bytes;
            final boolean[] zip;
            FileInputStream finstream;

            // A null listing or an empty directory both give null.
            if (files == null || files.length == 0) {
                return null;
            }

            Arrays.sort(files, new Comparator<File>() {
                @Override public int compare(File lhs, File rhs) {
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                }
            });

            bytes = new byte[files.length][];
            zip = new boolean[files.length];
            
            for (int i = 0; i < files.length; ++i) {
                if (files[i].getName().endsWith(".zip")) {
                    // zip[i] means the bytes still need compressing, so files that are already
                    // archives get false.
                    zip[i] = false;
                } else {
                    zip[i] = true;
                }

                finstream = null;
                try {
                    finstream = new FileInputStream(files[i]);
                    byte[] localbytes = new byte[(int) files[i].length()];
                    // A short read leaves the slot null, and so does an exception. Null slots are
                    // not zipped and stay null in the result.
                    if (finstream.read(localbytes, 0, localbytes.length) != localbytes.length) {
                        bytes[i] = null;
                    } else {
                        bytes[i] = localbytes;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (finstream != null) {
                        try {
                            finstream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            // Compression happens after all reads; if zipBytes fails, the raw bytes are kept.
            for (int i = 0; i < zip.length; ++i) {
                if (zip[i] && bytes[i] != null) {
                    byte[] zipped = zipBytes(bytes[i], files[i].getName());
                    if (zipped != null) {
                        bytes[i] = zipped;
                    }
                }
            }

            return bytes;
        }
        
    }

    /**
     * Wraps bytes in a one-entry deflated archive named filename. It returns null if writing the
     * entry fails.
     */
    private static byte[] zipBytes(byte[] bytes, String filename) {
        boolean error = false;
        byte[] ret = null;
        ZipOutputStream zout = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            zout = new ZipOutputStream(baos);
            zout.setMethod(ZipOutputStream.DEFLATED);

            zout.putNextEntry(new ZipEntry(filename));

            zout.write(bytes);
            zout.closeEntry();
        } catch (IOException e) {
            error = true;
            return null;
        } finally {
            if (zout != null) {
                try {
                    zout.flush();
                    zout.close();
                } catch (IOException e) {
                }
            }
            if (!error) {
                ret = baos.toByteArray();
            }
        }
        return ret;
    }

    /**
     * Synchronized on the class, like log(), so minSeverity changes and reads are ordered.
     */
    private static synchronized void applyConfig(ShepherdConfig config) {
        minSeverity = Severity.fromLevel(config.getCommonConfig().getLoggingLevel());
    }
}
