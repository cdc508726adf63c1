/*
 * Fills a device-info hardware builder with CPU, memory and screen data taken from Build
 * constants, /proc/cpuinfo, /proc/meminfo, sysfs CPU files and the window manager. populateCpuInfo
 * turns the reported ABIs into architecture flags and uses the highest flag to choose which
 * cpuinfo keys to parse. When no core count is parsed, it falls back to counting sysfs cpu
 * directories, then adds the maximum frequency. Each populate method sets only the fields it could
 * read and returns early on missing data or read errors, leaving the other builder fields
 * untouched. The methods keep no state, so callers may run them in any order on one builder.
 */
package com.avast.android.burger.internal.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.avast.analytics.proto.blob.deviceinfo.DeviceInfo;
import com.avast.android.burger.util.LH;
import com.avast.android.utils.io.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.regex.Pattern;

public class BurgerDeviceInfoUtils {

    /**
     * Returns without setting any field when no ABI is reported or cpuinfo cannot be read or is
     * empty; in those cases the core-count fallback and the frequency are skipped as well.
     */
    public static void populateCpuInfo(final DeviceInfo.HardwareInfo.Builder data) {
        String[] abis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Build.SUPPORTED_ABIS;
        } else {
            // Before Lollipop only the two legacy fields exist, and either may be empty; the loop
            // below skips empty entries.
            abis = new String[] {Build.CPU_ABI, Build.CPU_ABI2};
        }

        if (abis.length == 0) {
            return;
        }

        // one flag per architecture family: ARM 0x1, ARM64 0x10, x86 0x100, MIPS 0x1000
        int cpuArchFlags = 0;
        // Bits are ORed, so several ABIs combine: ["arm64-v8a", "armeabi-v7a"] gives 0x10 | 0x1 =
        // 0x11, which is below 0x100 and so takes the ARM "Hardware" branch; a device reporting
        // x86 and armeabi (0x101) takes the x86 branch.
        for (String abi : abis) {
            if (!TextUtils.isEmpty(abi)) {
                switch (abi) {
                    case "armeabi":
                    case "armeabi-v7a":
                        cpuArchFlags = cpuArchFlags | 0x1;
                        break;
                    case "arm64":
                    case "arm64-v8a":
                    case "armeabi-v7a-hard":
                        cpuArchFlags = cpuArchFlags | 0x10;
                        break;
                    case "x86":
                    case "x86_64":
                        cpuArchFlags = cpuArchFlags | 0x100;
                        break;
                    case "mips":
                    case "mips64":
                        cpuArchFlags = cpuArchFlags | 0x1000;
                        break;
                    default:
                        LH.log.verbose("Unknown CPU architecture: " + abi);
                }
            }
        }

        String[] cpuInfo;
        try {
            cpuInfo = FileUtils.readLines("/proc/cpuinfo", "UTF-8");
        } catch (IOException e) {
            LH.log.verbose(e, "Unable to read cpuinfo");
            return;
        }
        if (cpuInfo.length == 0) {
            return;
        }

        String cpuModel = null;
        int cpuCores = 0;
        int cpuSiblings = -1;

        // the highest architecture flag decides which cpuinfo keys are read
        if (cpuArchFlags >= 0x1000) {
            // Keeps the first "cpu model" line and stops at the next line read after a model is
            // found.
            for (String line : cpuInfo) {
                if (TextUtils.isEmpty(cpuModel) && line.startsWith("cpu model")) {
                    // parseCpuInfoValue can return null for a line without a value, which leaves
                    // cpuModel empty, so the search continues.
                    cpuModel = parseCpuInfoValue(line);
                } else if (!TextUtils.isEmpty(cpuModel)) {
                    break;
                }
            }
        } else if (cpuArchFlags >= 0x100) {
            // The stop test is reached only by a line that matched none of the earlier branches,
            // so the loop ends at the first such line after the model, cores and siblings have all
            // been found.
            for (String line : cpuInfo) {
                if (TextUtils.isEmpty(cpuModel) && line.startsWith("model name")) {
                    cpuModel = parseCpuInfoValue(line);
                } else if (cpuCores == 0 && line.startsWith("cpu cores")) {
                    String tmp = parseCpuInfoValue(line);
                    // The digit check keeps parseInt from seeing values such as empty text or
                    // "n/a"; such lines leave the count at its unset value.
                    if (!TextUtils.isEmpty(tmp) && TextUtils.isDigitsOnly(tmp)) {
                        cpuCores = Integer.parseInt(tmp);
                    }
                } else if (cpuSiblings == -1 && line.startsWith("siblings")) {
                    String tmp = parseCpuInfoValue(line);
                    if (!TextUtils.isEmpty(tmp) && TextUtils.isDigitsOnly(tmp)) {
                        cpuSiblings = Integer.parseInt(tmp);
                    }
                } else if (!TextUtils.isEmpty(cpuModel) && cpuCores != 0 && cpuSiblings != -1) {
                    break;
                }
            }
        } else if (cpuArchFlags > 0) {
            // ARM kernels report the SoC name under "Hardware", which becomes the platform.
            for (String line : cpuInfo) {
                if (TextUtils.isEmpty(cpuModel) && line.startsWith("Hardware")) {
                    cpuModel = parseCpuInfoValue(line);
                } else if (!TextUtils.isEmpty(cpuModel)) {
                    break;
                }
            }
        }

        if (cpuModel != null) {
            data.setPlatform(cpuModel);
        }
        // Only the x86 branch parses "cpu cores", so ARM and MIPS devices always get their CPU
        // count from the sysfs directory count.
        if (cpuCores > 0) {
            data.setCpuCount(cpuCores);
        } else {
            data.setCpuCount(countCpus());
        }
        // -1 means no "siblings" line was parsed, so the core count stays unset.
        if (cpuSiblings > -1) {
            data.setCoreCount(cpuSiblings);
        }

        final int maxCpuFreq = readMaxCpuFrequency();
        // readMaxCpuFrequency returns -1 on failure, and a file value below 1000 kHz gives 0;
        // neither is stored.
        if (maxCpuFreq > 0) {
            data.setCpuFrequency(maxCpuFreq);
        }
    }

    /**
     * Splits on ":" and returns the trimmed text between the first and second colon, e.g. "model
     * name : Foo CPU" gives "Foo CPU"; an empty line, a line with no colon, or nothing after the
     * colon gives null.
     */
    private static String parseCpuInfoValue(String line) {
        String parsed = null;
        if (!TextUtils.isEmpty(line)) {
            String[] split = TextUtils.split(line, ":");
            if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                parsed = split[1].trim();
            }
        }

        return parsed;
    }

    /**
     * Counts entries named "cpu" plus digits under the root's sys/devices/system/cpu/, e.g.
     * cpu0..cpu7 gives 8, while cpufreq or cpuidle do not match; a missing directory, a failed
     * listing or any exception gives 0.
     */
    private static int countCpus() {
        int count = 0;
        try {
            File cpuDir = new File(File.listRoots()[0].getPath() + "sys/devices/system/cpu/");

            if (!cpuDir.exists()) {
                LH.log.verbose("CPU Count: Failed. Path is not valid");
                return count;
            }

            // Filter to only list the devices we care about
            File[] files = cpuDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    // Check if filename is "cpu", followed by one or more digits
                    return Pattern.matches("cpu[0-9]+", pathname.getName());
                }
            });

            if (files != null) {
                LH.log.verbose("CPU Count: " + files.length);
                count = files.length;
            } else {
                LH.log.verbose("CPU Count: Failed. Path exists but no CPUs are present");
            }
        } catch (Exception e) {
            LH.log.verbose(e, "CPU Count: Failed.");
        }

        return count;
    }

    /**
     * @return Maximum frequency of the first CPU in MHz (chip frequency). -1 means no or wrong
     * data.
     */
    private static int readMaxCpuFrequency() {
        int freq = -1;
        try {
            final String filename =
                    File.listRoots()[0].getPath()
                            + "sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
            // The file holds kHz, so 2400000 becomes 2400 MHz. The contents are not trimmed here,
            // so any non-digit character in them leaves -1.
            String tmp = FileUtils.readFileToString(filename, "UTF-8");
            if (!TextUtils.isEmpty(tmp) && TextUtils.isDigitsOnly(tmp)) {
                freq = Integer.parseInt(tmp) / 1000;
            }
        } catch (Exception e) {
            LH.log.verbose(e, "Unable to determine max cpu0 frequency");
        }

        return freq;
    }

    /**
     * Read the maximum amount of memory available to the entire system in MB.
     */
    public static void populateMemoryInfo(final DeviceInfo.HardwareInfo.Builder data) {
        File meminfo = new File("/proc/meminfo");
        // Takes the first line of the file that starts with "MemTotal: ", or null if there is
        // none.
        String memInfo =
                BurgerFileUtils.readLineWithPrefix(meminfo, "MemTotal: ");
        if (memInfo != null) {
            // Example: "MemTotal:  3854120 kB" gives "3854120 kB" after the split and trim, then
            // ["3854120", "kB"], and 3854120 / 1000 = 3854 MB (divided by 1000, not 1024).
            String[] memInfos = TextUtils.split(memInfo, ":");
            // Index 1 always exists because the matched prefix contains the colon.
            memInfo = memInfos[1].trim();
            if (!TextUtils.isEmpty(memInfo)) {
                String[] shrinkedMemInfo = TextUtils.split(memInfo, " ");
                // Splitting on a single space means extra spaces between number and unit yield
                // more than two parts, and RAM size stays unset.
                if (shrinkedMemInfo.length == 2 && !TextUtils.isEmpty(shrinkedMemInfo[0])
                        && TextUtils.isDigitsOnly(shrinkedMemInfo[0])) {
                    int memoryMb;
                    switch (shrinkedMemInfo[1]) {
                        case "MB":
                            memoryMb = Integer.parseInt(shrinkedMemInfo[0]);
                            break;
                        case "kB":
                            memoryMb = Integer.parseInt(shrinkedMemInfo[0]) / 1000;
                            break;
                        case "B":
                            memoryMb = Integer.parseInt(shrinkedMemInfo[0]) / 1000000;
                            break;
                        default:
                            // An unknown unit leaves RAM size unset rather than guessing a scale.
                            return;
                    }

                    data.setRamSize(memoryMb);
                }
            }
        }
    }

    public static void populateScreenInfo(
            final Context context,
            final DeviceInfo.HardwareInfo.Builder data) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the screen size fields stay unset.
        if (wm == null) {
            LH.log.verbose("Unable to get window manager");
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        data.setScreenHeight(dm.heightPixels).setScreenWidth(dm.widthPixels);
    }
}
