/*
 * Builds the SIM card list on multi-SIM devices by reaching vendor telephony manager classes
 * through reflection and calling their slot-aware getters. refreshSimInfo checks the phone-state
 * permission and then rebuilds simInfos. First, findSlotMethod picks the first class in
 * managerClassNames that has a String getter containing "getDeviceId" with parameters, and stores
 * that class name and the method-name suffix. Then slots 0 to 9 are probed, and each probe calls
 * getDeviceId, getSubscriberId and getLine1Number with that suffix and an int argument. If no slot
 * yields a usable IMSI, the standard TelephonyManager fills a single entry. getSimCount and
 * getSimInfo only read the list left by the last refresh, so refreshSimInfo must run first.
 */
package com.avast.android.sdk.antitheft.internal.telephony;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.exception.SimCardNotPresentException;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Multi-SIM implementation based on vendor-specific telephony managers, accessed via reflection
 */
public final class TelephonyUtilsV9 extends TelephonyUtils {

    /**
     * Probed in this order; the first class that has a matching slot-aware method is used for
     * every slot.
     */
    private static String[] managerClassNames = {
        "android.telephony.MSimTelephonyManager",
        "com.mediatek.telephony.TelephonyManagerEx",
    };

    /**
     * Holds only entries with an IMSI of at least three characters, or the single fallback entry,
     * indexed by list position rather than by slot.
     */
    private final List<SimInfo> simInfos = new ArrayList<>();
    private final Context context;

    /**
     * Set together by findSlotMethod and read by invokeGeminiString; both stay null if no class in
     * managerClassNames matches.
     */
    private String managerClassName;
    private String slotMethodSuffix;

    public TelephonyUtilsV9(Context context) {
        this.context = context;
    }

    @Override
    public void refreshSimInfo() throws InsufficientPermissionException {
        // Runs before any reflective call, so a missing permission throws and leaves the
        // previously loaded list unchanged.
        PrivilegeUtils.enforcePermission(context, Manifest.permission.READ_PHONE_STATE, "Missing privileges to read phone state");

        loadSimInfos();
    }

    @Override
    public int getSimCount() {
        // Returns 0 until refreshSimInfo has run, or when neither the vendor manager nor
        // TelephonyManager gave an IMSI.
        return simInfos.size();
    }

    @Override
    public SimInfo getSimInfo(int idx) throws SimCardNotPresentException {
        // idx is a list position. For example, if slot 0 was skipped for a short IMSI, index 0
        // holds the data read for slot 1.
        checkSimPresent(idx);
        return simInfos.get(idx);
    }

    private void checkSimPresent(int idx) throws SimCardNotPresentException {
        if ((idx >= simInfos.size()) || (simInfos.get(idx) == null)) {
            throw new SimCardNotPresentException();
        }
    }

    private void loadSimInfos() {
        // Cleared first so that each refresh reflects only the current SIM state, and a device
        // with no SIM ends with an empty list.
        simInfos.clear();
        // Try to find supported manager class
        for (String managerClassName : managerClassNames) {
            // findSlotMethod records managerClassName and slotMethodSuffix as a side effect, so
            // the loop stops at the first match.
            if (findSlotMethod(managerClassName, "getDeviceId")) {
                break;
            }
        }

        // Now try to initialize data for each slot
        if (!TextUtils.isEmpty(managerClassName)) {
            // Once a duplicate IMSI has been seen, all remaining slots are skipped
            boolean duplicateImsi = false;
            // Always probes ten slots, whatever the real slot count; slots that give no valid IMSI
            // are simply not stored.
            for (int i = 0; i < 10; i++) {
                // Store data for dual SIM phones

                String fieldName = findSlotFieldName(managerClassName, i);
                // When findSlotFieldName finds no field, fieldName is null and the slot id falls
                // back to the loop index i.
                int slotId = readSlotId(managerClassName, fieldName, i);

                SimInfo simInfo = new SimInfo(i == 0, i, slotId, fieldName);
                // Each getter runs through invokeGeminiString with simInfo.getSubscriptionId() as
                // its int argument; a getter that cannot be resolved is logged and leaves that
                // value unset.
                fillFromGemini(simInfo);

                String imsi = simInfo.getImsi();
                for (SimInfo storedInfo : simInfos) {
                    if (storedInfo.getImsi().equals(imsi)) {
                        duplicateImsi = true;
                        break;
                    }
                }

                // Skip invalid IMSI numbers (ignore empty/short SIM cards)
                if (imsi != null && imsi.length() >= 3 && !duplicateImsi) {
                    simInfos.add(simInfo);
                }
            }
        }

        // We have no data, fallback to common phone
        if (simInfos.isEmpty()) {
            // The fallback only runs when no vendor slot produced an entry, so vendor data and
            // TelephonyManager data are never mixed.
            SimInfo fallback = new SimInfo(true, 0);
            fillFromTelephonyManager(fallback);

            // fillFromTelephonyManager returns null without filling anything when there is no
            // subscriber id; that return value is ignored here, so the IMSI is checked directly.
            if (fallback.getImsi() != null) {
                simInfos.add(fallback);
            }
        }
    }

    /**
     * Tries to match class against list of known Telephony Managers
     *
     * @param className for example "com.mediatek.telephony.TelephonyManagerEx"
     * @param partialMethodName for example "getDeviceId"
     * @return true if the class has a matching slot-aware method
     */
    private boolean findSlotMethod(String className, String partialMethodName) {
        Method[] methods;
        try {
            // A class that is absent from this device's framework lands here and counts as no
            // match.
            methods = Class.forName(className).getDeclaredMethods();
        } catch (Exception e) {
            LH.logger.verbose("Failed to get Telephony Manager methods for " + className);
            return false;
        }

        if (methods == null || methods.length == 0) {
            return false;
        }

        for (Method method : methods) {
            if (!method.getReturnType().equals(String.class)) {
                continue;
            }

            String name = method.getName();
            if (name.contains(partialMethodName)) {
                Class[] parameterTypes = method.getParameterTypes();
                // At least one parameter is required, so a plain no-argument getDeviceId in the
                // same class does not count as slot-aware.
                if (parameterTypes != null && parameterTypes.length > 0) {
                    // Everything matches, we have our Telephony Manager
                    // Remember the class and the suffix of its slot-aware methods
                    this.managerClassName = className;
                    // The suffix is what follows the partial name, e.g. "getDeviceIdGemini" gives
                    // "Gemini" and "getDeviceId" with an int parameter gives an empty suffix.
                    this.slotMethodSuffix = name.substring(partialMethodName.length(), name.length());
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first int field whose name holds SLOT or slot and the decimal slot number, or
     * null if the class or such a field is missing.
     */
    private String findSlotFieldName(String className, int slotId) {
        Field[] fields;
        try {
            fields = Class.forName(className).getDeclaredFields();
        } catch (Exception e) {
            LH.logger.verbose("Failed to get Telephony Manager fields for " + className);
            return null;
        }

        if (fields == null || fields.length == 0) {
            return null;
        }

        for (Field field : fields) {
            if (!field.getType().equals(int.class)) {
                continue;
            }

            String name = field.getName();

            if (name == null) {
                continue;
            }

            // Substring matching means slot 1 also matches names holding "10" or "11". The first
            // such field in getDeclaredFields order wins, and that order is unspecified.
            if ((name.contains("SLOT") || name.contains("slot")) && name.contains(String.valueOf(slotId))) {
                return name;
            }
        }

        return null;
    }

    /**
     * Reads slot ID value from the given static field of the manager class
     *
     * @return slot ID, or the default value if it cannot be read
     */
    private int readSlotId(String className, String fieldName, int defaultValue) {
        int slotId = defaultValue;
        try {
            if (fieldName != null) {
                Class telephonyManagerCls = Class.forName(className);
                // getField finds only public fields, while findSlotFieldName also returns
                // non-public ones; such a name raises NoSuchFieldException and the default is
                // kept.
                Field simSlotField = telephonyManagerCls.getField(fieldName);
                if (simSlotField != null) {
                    simSlotField.setAccessible(true);
                    // get(null) reads a static field; the Integer is unboxed into the slot id.
                    slotId = (Integer) simSlotField.get(null);
                }
            }
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            LH.logger.verbose("Failed to obtain SIM slot ID for #" + defaultValue);
        }
        return slotId;
    }

    private SimInfo fillFromGemini(SimInfo simInfo) {
        try {
            // Each getter is tried in its own block, so one missing vendor method does not prevent
            // the others from being read.
            simInfo.setImei(invokeGeminiString("getDeviceId", simInfo.getSubscriptionId()));
        } catch (GeminiMethodNotFoundException e) {
            LH.logger.verbose("Unable to get IMSI for #" + simInfo.getSlotIndex());
        }

        try {
            simInfo.setImsi(invokeGeminiString("getSubscriberId", simInfo.getSubscriptionId()));
        } catch (GeminiMethodNotFoundException e) {
            LH.logger.verbose("Unable to get IMSI for #" + simInfo.getSlotIndex());
        }

        try {
            simInfo.setPhoneNumber(invokeGeminiString("getLine1Number", simInfo.getSubscriptionId()));
        } catch (GeminiMethodNotFoundException e) {
            LH.logger.verbose("Unable to get phone number for #" + simInfo.getSlotIndex());
        }

        return simInfo;
    }

    private SimInfo fillFromTelephonyManager(SimInfo simInfo) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // No subscriber id means no usable SIM, so the caller's SimInfo is left untouched.
        if (telephonyManager.getSubscriberId() == null) {
            return null;
        }

        simInfo.setImei(telephonyManager.getDeviceId());
        simInfo.setImsi(telephonyManager.getSubscriberId());
        simInfo.setPhoneNumber(telephonyManager.getLine1Number());

        return simInfo;
    }

    private String invokeGeminiString(String methodName, int slotId) throws GeminiMethodNotFoundException {
        // Relies on managerClassName and slotMethodSuffix having been set by findSlotMethod
        // earlier in the same load.
        return invokeGeminiMethod(managerClassName, slotMethodSuffix, methodName, slotId);
    }

    private String invokeGeminiMethod(String managerClassName, String slotMethodSuffix, String methodName, int slotId) throws GeminiMethodNotFoundException {
        Class clazz;
        Object object;
        try {
            clazz = Class.forName(managerClassName);
            // Creates a fresh manager instance on every call using the first declared constructor
            // with no arguments. setAccessible allows a private constructor, and a constructor
            // that needs arguments raises IllegalArgumentException, which is mapped below.
            Constructor[] ctor = clazz.getDeclaredConstructors();
            ctor[0].getName();
            ctor[0].setAccessible(true);
            object = ctor[0].newInstance();
        } catch (ClassNotFoundException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (IllegalArgumentException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (InvocationTargetException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (IllegalAccessException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (InstantiationException e) {
            throw new GeminiMethodNotFoundException(methodName);
        }

        Class[] params = new Class[1];
        params[0] = int.class;
        Object[] values = new Object[1];
        values[0] = slotId;

        Method getMethod;
        Object result;
        try {
            // Looks up a public method named base plus suffix that takes exactly one int, e.g.
            // "getSubscriberId" plus "Gemini".
            getMethod = clazz.getMethod(methodName + slotMethodSuffix, params);
            result = getMethod.invoke(object, values);
        } catch (NoSuchMethodException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (InvocationTargetException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (IllegalAccessException e) {
            throw new GeminiMethodNotFoundException(methodName);
        }

        // A non-null result is converted with toString; a null result stays null, so the SimInfo
        // value remains null.
        return (result == null) ? null : result.toString();
    }

    /**
     * Thrown when a slot-aware method of the manager class cannot be resolved or invoked.
     */
    private static class GeminiMethodNotFoundException extends Exception {
        /**
         * The message is the base method name without the vendor suffix.
         */
        public GeminiMethodNotFoundException(String message) {
            super(message);
        }
    }

}
