package com.avast.android.adc.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads what AdcSender reports: the family apps installed and their versions, build and OS values,
 * telephony state and the battery level. Every call reads the current value.
 */
public class DeviceInfo {

    private final Context context;

    @Inject
    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Package names of the installed apps; AdcSender keeps those of the family, which have an FFL2
     * identity stored for them.
     */
    public List<String> getInstalledAppIds() {
        List<String> ids = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            ids.add(info.packageName);
        }
        return ids;
    }

    public String getAppVersionName(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        return info == null ? null : info.versionName;
    }

    public Integer getAppVersionCode(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        return info == null ? null : info.versionCode;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Line numbers of the SIM slots that report one. Needs the phone-state permission.
     */
    public List<String> getPhoneNumbers(Context context) {
        List<String> numbers = new ArrayList<>();
        TelephonyInfo telephonyInfo = getTelephonyInfo(context);
        for (int slot = 0; slot < telephonyInfo.getSlotCount(); slot++) {
            String number = telephonyInfo.getLine1Number(slot);
            if (!TextUtils.isEmpty(number)) {
                numbers.add(number);
            }
        }
        return numbers;
    }

    /**
     * One pair per SIM slot: the SIM operator as carrier first, the slot's subscriber id second.
     * Needs the phone-state permission.
     */
    public List<Pair<String, String>> getSims(Context context) {
        List<Pair<String, String>> sims = new ArrayList<>();
        TelephonyInfo telephonyInfo = getTelephonyInfo(context);
        String carrier = getTelephonyManager().getSimOperatorName();
        for (int slot = 0; slot < telephonyInfo.getSlotCount(); slot++) {
            sims.add(new Pair<>(carrier, telephonyInfo.getSubscriberId(slot)));
        }
        return sims;
    }

    public String getNetworkOperator() {
        return getTelephonyManager().getNetworkOperatorName();
    }

    public String getNetworkCountry() {
        return getTelephonyManager().getNetworkCountryIso();
    }

    public String getSimOperator() {
        return getTelephonyManager().getSimOperatorName();
    }

    public boolean isRoaming() {
        return getTelephonyManager().isNetworkRoaming();
    }

    /**
     * Battery charge in percent from the sticky battery broadcast, or -1 when there is none.
     */
    public int getBatteryLevel() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /**
     * The name the user gave the device, else its model.
     */
    public String getName() {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return TextUtils.isEmpty(name) ? Build.MODEL : name;
    }

    public String getOsCodename() {
        return Build.VERSION.CODENAME;
    }

    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    private PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static TelephonyInfo getTelephonyInfo(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                ? new TelephonyInfoV22(context) : new TelephonyInfoV9(context);
    }
}
