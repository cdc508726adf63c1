/*
 * Queries and changes storage volumes. listMountPoints runs the mount command through
 * CommandlineExecutor and filters its output tokens. getFreeCapacity and getTotalSize use StatFs
 * and pick the byte-based getters on newer API levels, or block counts times block size otherwise.
 * Mass-storage toggling, mounting, unmounting and formatting go through the IMountService binder
 * fetched from ServiceManager on each call. These operations report failure by returning false and
 * logging, and a mass-storage listener is called with false whenever no change is started.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.StatFs;
import android.os.storage.IMountService;
import android.os.storage.IMountServiceListener;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Class modifying file system
 */
public class FileSystemUtils {

    /**
     * Returns list of external mount points.
     *
     * @param mustIncludeString Mount point equal to this string (ignoring case) is left out of the returned list.
     */
    public static List<String> listMountPoints(String mustIncludeString) {
        List<String> mountPoints = new ArrayList<>();
        List<String> mounts = new ArrayList<>();

        try {
            // Each output line becomes one list entry; a nonzero exit code or an execution failure
            // yields an empty result.
            int execResult = CommandlineExecutor.execute("mount", mounts);
            if (execResult != 0) {
                LH.logger.debug("Commandline execution failed with non zero result");
            } else if (mounts.isEmpty()) {
                // no records
            } else {
                boolean containsVold;
                for (String mount : mounts) {
                    containsVold = false;
                    for (String part : mount.split(" ")) {
                        String s = part.toLowerCase(Locale.getDefault());
                        // Once a token containing "vold" is seen, containsVold stays true for the
                        // rest of that line, so later tokens on that line pass the next filter.
                        if (s.contains("vold")) {
                            containsVold = true;
                        }
                        // For example, in "/dev/block/vold/179:1 /mnt/sdcard vfat rw" the first
                        // token sets containsVold but fails the prefix check. "/mnt/sdcard" is
                        // added, and "vfat" and "rw" fall through without being added.
                        if (!s.startsWith("/mnt") && !containsVold) {
                            // not a mount point candidate, skip this token
                            continue;
                        }
                        // Add external mount points other than the excluded one
                        if (!(s.equalsIgnoreCase(mustIncludeString)) &&
                            (s.startsWith("/mnt") || s.startsWith("/storage") || s.startsWith("/removable"))) {
                            // The original-case token is stored, although matching uses the
                            // lowercased copy. A null mustIncludeString excludes nothing, and a
                            // path that appears on several lines is added more than once.
                            mountPoints.add(part);
                        }
                    }
                }
            }
        } catch (CommandlineExecutionException e) {
            LH.logger.info(e, "Commandline execution failed");
        }

        return mountPoints;
    }

    public static long getFreeCapacity(String path) {
        StatFs statFs;
        try {
            // StatFs rejects a missing or inaccessible path with IllegalArgumentException, so 0
            // stands for both failure and an empty volume.
            statFs = new StatFs(path);
        } catch (IllegalArgumentException e) {
            LH.logger.debug("Unable to get free capacity of " + path + " (invalid volume, or no access rights)");
            return 0L;
        }

        // The check is strictly greater than JELLY_BEAN_MR2, so API 18 itself takes the
        // block-count path.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) ? getFreeBytes(statFs) : getFreeBytesLegacy(statFs);
    }

    public static long getTotalSize(String path) {
        StatFs statFs;
        try {
            statFs = new StatFs(path);
        } catch (IllegalArgumentException e) {
            LH.logger.debug("Unable to get size of " + path + " (invalid volume, or no access rights)");
            return 0L;
        }

        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) ? getTotalBytes(statFs) : getTotalBytesLegacy(statFs);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static long getTotalBytes(StatFs statFs) {
        return statFs.getTotalBytes();
    }

    private static long getTotalBytesLegacy(StatFs statFs) {
        // Both factors are cast to long before multiplying, e.g. 1,000,000 blocks of 4096 bytes is
        // 4,096,000,000, which overflows int.
        return (long) statFs.getBlockCount() * (long) statFs.getBlockSize();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static long getFreeBytes(StatFs statFs) {
        return statFs.getFreeBytes();
    }

    private static long getFreeBytesLegacy(StatFs statFs) {
        // Free blocks include those reserved for privileged processes, so the result can exceed
        // what an app may actually write.
        return (long) statFs.getFreeBlocks() * (long) statFs.getBlockSize();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static long getAvailableBytes(StatFs statFs) {
        return statFs.getAvailableBytes();
    }

    /**
     * Available blocks exclude the reserved ones, unlike getFreeBytesLegacy.
     */
    private static long getAvailableBytesLegacy(StatFs statFs) {
        return (long) statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
    }

    /**
     * Enables mass storage, activates listener for unmount.
     *
     * @param listener unmount callback
     * @return True if enabled successfully
     */
    public static boolean enableMassStorage(IMountServiceListener listener) {
        return setMassStorageEnabled(true, listener);
    }

    /**
     * Disables mass storage, activates listener for unmount.
     *
     * @param listener unmount callback
     * @return True if disabled successfully
     */
    public static boolean disableMassStorage(IMountServiceListener listener) {
        return setMassStorageEnabled(false, listener);
    }

    private static boolean setMassStorageEnabled(boolean enabled, IMountServiceListener listener) {
        IMountService mountService = getMountService();
        if (mountService == null) {
            // Notifying with false on every path that returns false gives the listener an answer
            // even when no change was started.
            notifyMassStorageDisconnected(listener);
            return false;
        }

        try {
            // Acts only when the requested state differs, e.g. enabling storage that is already
            // enabled returns false and notifies the listener.
            if (mountService.isUsbMassStorageEnabled() != enabled) {
                if (listener != null) {
                    // Registered before the toggle so it can receive the resulting change; it
                    // stays registered until unregisterMountListener is called.
                    mountService.registerListener(listener);
                }

                mountService.setUsbMassStorageEnabled(enabled);

                return true;
            }

            notifyMassStorageDisconnected(listener);
            return false;
        } catch (Exception e) {
            LH.logger.warning(e, "Failed to enable/disable mass storage");
        }

        // Reached only after an exception from the mount service.
        notifyMassStorageDisconnected(listener);
        return false;
    }

    private static void notifyMassStorageDisconnected(IMountServiceListener listener) {
        if (listener != null) {
            try {
                listener.onUsbMassStorageConnectionChanged(false);
            } catch (RemoteException e) {
                LH.logger.debug("Failed to invoke mount service listener. Ignored.");
            }
        }
    }

    public static void unregisterMountListener(IMountServiceListener listener) {
        IMountService mountService = getMountService();
        if (mountService == null) {
            return;
        }

        try {
            // Must receive the same listener instance that was registered in
            // setMassStorageEnabled.
            mountService.unregisterListener(listener);
        } catch (RemoteException e) {
            LH.logger.debug(e, "Failed to unregister listener");
        } catch (Exception e) {
            LH.logger.debug(e, "Failed to unregister listener");
        }
    }

    public static boolean mountVolume(Context context, String mountPoint) throws InsufficientPermissionException {
        return setVolumeMounted(context, mountPoint, true);
    }

    public static boolean unmountVolume(Context context, String mountPoint) throws InsufficientPermissionException {
        return setVolumeMounted(context, mountPoint, false);
    }

    @SuppressWarnings("UnusedDeclaration")
    private static boolean setVolumeMounted(Context context, String mountPoint, boolean mount) throws InsufficientPermissionException {
        // Throws before the mount service is touched when the permission is missing.
        PrivilegeUtils.enforcePermission(context, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, "Unable to (un)mount volume.");

        IMountService mountService = getMountService();

        if (mountService == null) {
            return false;
        }

        try {
            if (mount) {
                // A return code of 0 is treated as success; any other code means failure.
                int result = mountService.mountVolume(mountPoint);
                return result == 0;
            } else {
                mountService.unmountVolume(mountPoint, true);
                // The unmount call returns no result, so success means only that it did not throw.
                return true;
            }
        } catch (NoSuchMethodError e) {
            // Some firmware does not implement this method
            LH.logger.warning(e, "Failed to (un)mount mass storage");
            // Caught separately because NoSuchMethodError is an Error, which the Exception handler
            // below would not catch.
            return false;
        } catch (Exception e) {
            LH.logger.warning(e, "Failed to (un)mount mass storage");
            return false;
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public static boolean formatVolume(Context context, String mountPoint) throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.MOUNT_FORMAT_FILESYSTEMS, "Unable to format volume.");

        IMountService mountService = getMountService();

        if (mountService == null) {
            return false;
        }

        try {
            // A return code of 0 means success, matching mountVolume.
            int result = mountService.formatVolume(mountPoint);
            return result == 0;
        } catch (Exception e) {
            LH.logger.warning(e, "Failed to format volume");
            return false;
        }
    }

    private static IMountService getMountService() {
        // Returns null when no "mount" service is registered; every caller then returns false or
        // does nothing.
        IBinder service = ServiceManager.getService("mount");
        if (service != null) {
            return IMountService.Stub.asInterface(service);
        } else {
            LH.logger.warning("Mount service is not available");
            return null;
        }
    }

}
