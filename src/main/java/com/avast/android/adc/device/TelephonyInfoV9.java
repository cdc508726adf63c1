package com.avast.android.adc.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.adc.util.LH;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link TelephonyInfo} which probes vendor multi SIM managers through reflection
 * and falls back to the default {@link TelephonyManager}.
 */
public final class TelephonyInfoV9 implements TelephonyInfo {

    /**
     * System class names for dual sim manager operations
     */
    private static String[] multiSimClassNames = new String[]{
            "android.telephony.MSimTelephonyManager",
            "com.mediatek.telephony.TelephonyManagerEx"};

    private Context context;
    /**
     * Class name of multi sim telephony manager
     */
    private String managerClass;
    /**
     * Suffix appended to method names for multi sim operations
     */
    private String deviceIdSuffix;
    /**
     * List of slots detected on the device
     */
    private final List<SlotInfo> slots = new ArrayList<>();

    /**
     * Initializes properties using given context.
     *
     * @param context
     *         a context used to query the telephony services
     */
    public TelephonyInfoV9(final Context context) {
        this.context = context;

        detectSlots();
    }

    @Override
    public int getSlotCount() {
        return slots.size();
    }

    @Override
    public String getDeviceId(final int slot) {
        return slots.get(slot).getDeviceId();
    }

    @Override
    public String getSubscriberId(final int slot) {
        return slots.get(slot).getSubscriberId();
    }

    @Override
    public String getLine1Number(final int slot) {
        return slots.get(slot).getLine1Number();
    }

    /**
     * Loads metadata for each available slot in the device
     */
    private void detectSlots() {
        // check if a device belongs to the family of devices with readable IMEIs
        String preferredManagerClass = null;
        // The first class in array order that passes the probe wins. The probe also sets
        // managerClass and deviceIdSuffix as a side effect.
        for (final String managerClass : multiSimClassNames) {
            if (probeManagerClass(managerClass, "getDeviceId")) {
                preferredManagerClass = managerClass;
                break;
            }
        }
        // This also maps a null result to null, so only a found class counts.
        if (TextUtils.isEmpty(preferredManagerClass)) {
            preferredManagerClass = null;
        }
        // provide preferred manager class
        managerClass = preferredManagerClass;

        if (managerClass != null) {
            String lastDeviceId = null;
            String lastSubscriberId = null;
            // Slot indices 0 through 9 are tried, whatever the real slot count is.
            int gemini_num = 10;
            // get device id for each slot
            for (int i = 0; i < gemini_num; i++) {
                String slotName = findSlotFieldName(managerClass, i);
                // If no matching field is found or it can't be read, the slot id is the loop index
                // i.
                int slotId = getSlotId(managerClass, slotName, i);
                // fill device id
                SlotInfo infoEx = new SlotInfo(slotId, slotName);
                infoEx = assingSlotInfoReflection(infoEx);
                boolean isIdentityAvailable = false;
                // the slot is new if its device id or subscriber id differs from the previous slot
                if (!(infoEx.getDeviceId() == null && lastDeviceId == null || (infoEx.getDeviceId() != null && infoEx.getDeviceId().equals(lastDeviceId)))) {
                    isIdentityAvailable = true;
                }
                if (!(infoEx.getSubscriberId() == null && lastSubscriberId == null || (infoEx.getSubscriberId() != null && infoEx.getSubscriberId().equals(lastSubscriberId)))) {
                    isIdentityAvailable = true;
                }
                // identity must exist
                if ((infoEx.getDeviceId() != null || infoEx.getSubscriberId() != null) && isIdentityAvailable) {
                    slots.add(infoEx);
                    lastDeviceId = infoEx.getDeviceId();
                    lastSubscriberId = infoEx.getSubscriberId();
                }
            }
        }
        // fall back to TelephonyManager with the default slot
        if (slots.isEmpty()) {
            SlotInfo info2 = new SlotInfo();
            info2 = assingSlotInfoTelManager(info2);
            // values not null
            if (info2.getDeviceId() != null || info2.getSubscriberId() != null) {
                slots.add(info2);
            }
        }
    }

    /**
     * Tries to find a deviceId method with a slot parameter and stores its class and name suffix
     *
     * @param gemini
     *         manager class to check
     * @param deviceIdMethodName
     *         possible name of method which returns imei
     * @return true if such a method was found
     */
    private boolean probeManagerClass(final String gemini, String deviceIdMethodName) {
        Class<?> clazz = null;

        boolean result = false;
        // Get devices own functions
        Method[] methods;
        try {
            clazz = Class.forName(gemini);
            // Only methods declared by the class itself are scanned, not inherited ones. Any
            // failure, including a missing class, counts as no match.
            methods = clazz.getDeclaredMethods();
        } catch (Exception e) {
            methods = null;
        }

        if (methods != null && methods.length != 0) {
            for (Method m : methods) {
                // test correct return type
                if (m.getReturnType().equals(String.class)) {
                    String methodName = m.getName();
                    // is deviceId
                    if (methodName.contains(deviceIdMethodName)) {
                        // has input parameters
                        Class<?>[] parameters = m.getParameterTypes();
                        // A method matches if its name contains the given name, it returns String
                        // and it takes at least one parameter of any type.
                        if (parameters != null && parameters.length > 0) {
                            managerClass = gemini;
                            // The suffix is the rest of the name after the probed name. For
                            // "getDeviceIdExt" the suffix is "Ext". Later queries append it to
                            // every method name.
                            deviceIdSuffix = methodName.substring(deviceIdMethodName.length(), methodName.length());
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Finds the name of the int field describing a specific slot position
     *
     * @param gemini
     *         dual sim manager class
     * @param slot
     *         slot index
     * @return field name or null if not found
     */
    private String findSlotFieldName(final String gemini, final int slot) {
        String slotFieldName = null;
        Field[] fields;
        try {
            fields = Class.forName(gemini).getDeclaredFields();
        } catch (Exception e) {
            fields = null;
        }

        if (fields != null && fields.length != 0) {
            for (Field field : fields) {
                // test some int field
                if (field.getType().equals(int.class)) {
                    slotFieldName = field.getName();
                    // check slot id
                    if (slotFieldName != null) {
                        // test slot index
                        if ((slotFieldName.contains("SLOT") || slotFieldName.contains("slot")) && slotFieldName.contains(String.valueOf(slot))) {
                            return slotFieldName;
                        }
                    }
                }
            }
            slotFieldName = null;
        }
        return slotFieldName;
    }

    /**
     * Retrieve slot id for multi sim manager from the static field with the given name.
     *
     * @param manager
     *         multi sim manager
     * @param slotFieldName
     *         field name
     * @param def
     *         def value to return
     * @return slot id or the default value
     */
    private int getSlotId(final String manager, final String slotFieldName, final int def) {
        int result = def;
        if (slotFieldName != null) {
            try {
                Class<?> telClassName = Class.forName(manager);
                Field field = telClassName.getField(slotFieldName);
                if (field != null) {
                    field.setAccessible(true);
                    // The field is static, so it is read with a null instance.
                    Object objVal = field.get(null);
                    return (Integer) objVal;
                }
            } catch (Exception err) {
                // Any failure, including a value that is not an Integer, is logged and the default
                // is returned.
                LH.logger.warning(err, "getSlotId in TelephonyInfoV9 failed");
            }
        }
        return result;
    }

    /**
     * Tries to retrieve information through reflection
     *
     * @param info
     *         info to fill
     * @return the given info; values not retrieved stay unset
     */
    private SlotInfo assingSlotInfoReflection(final SlotInfo info) {
        // The first query that fails stops the rest. Values set before it are kept and the later
        // ones stay null.
        SlotInfo result = info;
        try {
            // test device id
            result.setDeviceId(queryManagerValue("getDeviceId", result.getSlotId()));
            // test subscriber id
            result.setSubscriberId(queryManagerValue("getSubscriberId", result.getSlotId()));
            // test phone number
            result.setLine1Number(queryManagerValue("getLine1Number", result.getSlotId()));
        } catch (final GeminiMethodNotFoundException manfe) {
            LH.logger.info(manfe, "assingSlotInfoReflection in TelephonyInfoV9 failed");
        }
        return result;
    }

    /**
     * Fills info from the default TelephonyManager slot
     *
     * @param info
     *         info to fill
     * @return the given info
     */
    @SuppressWarnings("deprecation")
    private SlotInfo assingSlotInfoTelManager(final SlotInfo info) {
        // Fallback path: reads the default slot of the TelephonyManager without a slot index.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        info.setDeviceId(telephonyManager.getDeviceId());
        info.setSubscriberId(telephonyManager.getSubscriberId());
        info.setLine1Number(telephonyManager.getLine1Number());
        return info;
    }

    /**
     * Get specific info about given dual sim slot via its reflection methods
     *
     * @param methodName
     *         getDeviceId, getSubscriberId, getLine1Number
     * @param slotId
     *         slot index
     * @return the value or null if none is returned
     */
    private String queryManagerValue(final String methodName, final int slotId) throws GeminiMethodNotFoundException {
        return invokeSlotMethod(managerClass, deviceIdSuffix, methodName, slotId);
    }

    private String invokeSlotMethod(String managerClass, String deviceIdSuffix, String methodName, int slotId) throws GeminiMethodNotFoundException {
        try {
            Class<?> managerClazz = Class.forName(managerClass);

            Object manager = null;

            // A new manager is built on every query, always from the first declared constructor.
            Constructor<?>[] ctors = managerClazz.getDeclaredConstructors();
            String name = ctors[0].getName();
            ctors[0].setAccessible(true);
            Class<?>[] params = ctors[0].getParameterTypes();

            Object[] argObj = null;
            switch (params.length) {
                case 0:
                    break;
                case 1:
                    // The only accepted parameter is one that can take a Context. Any other
                    // constructor shape is rejected.
                    if (params[0].isAssignableFrom(Context.class)) {
                        argObj = new Object[1];
                        argObj[0] = this.context;
                        break;
                    }
                    // falls through: unsupported constructor

                default:
                    throw new GeminiMethodNotFoundException(methodName);
            }

            // With zero parameters, a null argument array is accepted as an empty one.
            manager = ctors[0].newInstance(argObj);
            @SuppressWarnings("rawtypes") Class[] argsClass = new Class[1];
            argsClass[0] = int.class;

            Method getter;
            try {
                Object[] argList = new Object[1];
                argList[0] = Integer.valueOf(slotId);
                // The method called is the base name plus the probed suffix, taking one int, for
                // example "getSubscriberId" + "Ext". Only public methods are found.
                getter = managerClazz.getMethod(methodName + deviceIdSuffix, argsClass);
                Object ret = getter.invoke(manager, argList);
                if (ret != null) {
                    // Any non-null result is converted with toString(). A null result stays null.
                    return ret.toString();
                } else {
                    return null;
                }
            } catch (final NoSuchMethodException e) {
                // Checked reflection failures are all reported as GeminiMethodNotFoundException
                // carrying the base method name. Unchecked exceptions are not converted.
                throw new GeminiMethodNotFoundException(methodName);
            } catch (final IllegalAccessException e) {
                throw new GeminiMethodNotFoundException(methodName);
            } catch (final InvocationTargetException e) {
                throw new GeminiMethodNotFoundException(methodName);
            }
        } catch (final ClassNotFoundException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (final IllegalAccessException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (final InvocationTargetException e) {
            throw new GeminiMethodNotFoundException(methodName);
        } catch (final InstantiationException e) {
            throw new GeminiMethodNotFoundException(methodName);
        }
    }

    /**
     * Checked signal that a reflective query could not be completed. assingSlotInfoReflection
     * catches it.
     */
    private static class GeminiMethodNotFoundException extends Exception {

        GeminiMethodNotFoundException(final String info) {
            super(info);
        }
    }
}
