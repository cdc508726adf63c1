package com.avast.android.sdk.antitheft.internal.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

/**
 * Runs a command-line command and provides command-line output.
 */
public class CommandlineExecutor {

    /**
     * Executes a command.
     *
     * @param command        The command to be executed.
     * @param processOutputs If not null, then command output will be passed to this list.
     * @return The process' return code value.
     * @throws CommandlineExecutionException In case of failure executing the command.
     */
    public static int execute(String command, List<String> processOutputs)
            throws CommandlineExecutionException {
        Process process;
        try {
            // Runtime.exec splits the command on whitespace and runs no shell, so quoting and
            // pipes are not interpreted.
            process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            throw new CommandlineExecutionException(e);
        }
        DataInputStream dataInputStream = null;
        try {
            dataInputStream = new DataInputStream(process.getInputStream());

            // Drain the output while the process runs so it cannot block on a full pipe.
            ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int chunk;
            while ((chunk = dataInputStream.read(buffer)) != -1) {
                outBytes.write(buffer, 0, chunk);
            }
            awaitProcess(process);
            if (processOutputs != null) {
                //get output
                StringBuilder output = new StringBuilder();
                // Output was read in full while the process ran, until the stream ended.
                output.append(new String(outBytes.toByteArray(), Charset.forName("UTF-8")));
                if (output.length() > 0) {
                    // Lines are split on \n; a trailing newline adds no empty entry because split
                    // drops trailing empty strings.
                    Collections.addAll(processOutputs, output.toString().split("\n"));
                }
            }
            return process.exitValue();

        } catch (IOException e) {
            throw new CommandlineExecutionException(e);

        } finally {
            IOUtils.closeQuietly(dataInputStream);
        }
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "UnusedDeclaration"})
    private static void awaitProcess(Process process)
            throws CommandlineExecutionException {
        try {
            // Make sure the command has terminated before continuing
            process.exitValue();

        } catch (IllegalThreadStateException ex) {

            waitForExit(process, ex);
        }
    }

    private static void waitForExit(Process process, IllegalThreadStateException ex)
            throws CommandlineExecutionException {
        try {
            // An interrupt while waiting surfaces as CommandlineExecutionException.
            process.waitFor();

        } catch (InterruptedException e) {
            throw new CommandlineExecutionException(ex);
        }
    }
}
