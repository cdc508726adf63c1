package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.exception.SimCardNotPresentException;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.Lazy;

/**
 * Keeps the IMSIs of the trusted SIM cards in the state. A card not among them, found while the
 * protection is on, joins them and, while SIM change detection is on, is reported (SIM event to
 * the backend, SMS to the friends and to the web portal's gateway, each when set) and locks the
 * device, which is also marked lost when set.
 */
public class InternalSimInfoProviderImpl implements InternalSimInfoProvider {

    private final Context context;
    private final Lazy<TelephonyUtils> telephonyUtilsLazy;
    private final StateProvider stateProvider;
    private final InternalSettingsProvider internalSettingsProvider;
    private final SendSmsProvider sendSmsProvider;
    private final AimedSendSmsProvider aimedSendSmsProvider;
    private final EventRequestProvider eventRequestProvider;

    public InternalSimInfoProviderImpl(Context context, Lazy<TelephonyUtils> telephonyUtilsLazy, StateProvider stateProvider,
                                       InternalSettingsProvider internalSettingsProvider, SendSmsProvider sendSmsProvider,
                                       AimedSendSmsProvider aimedSendSmsProvider, EventRequestProvider eventRequestProvider) {
        this.context = context;
        this.telephonyUtilsLazy = telephonyUtilsLazy;
        this.stateProvider = stateProvider;
        this.internalSettingsProvider = internalSettingsProvider;
        this.sendSmsProvider = sendSmsProvider;
        this.aimedSendSmsProvider = aimedSendSmsProvider;
        this.eventRequestProvider = eventRequestProvider;
    }

    @Override
    public synchronized void storeSimInfo() {
        Set<String> imsis = new HashSet<>();
        for (SimCardInfo sim : readSimCards()) {
            imsis.add(sim.getImsi());
        }
        stateProvider.setSimsReported(imsis);
    }

    @Override
    public boolean isSimPresent() {
        return !readSimCards().isEmpty();
    }

    @Override
    public List<SimCardInfo> getSimCards() {
        return readSimCards();
    }

    @Override
    public synchronized void refreshSimInfo() {
        List<SimCardInfo> sims = readSimCards();
        SimCardInfo untrusted = null;
        for (SimCardInfo sim : sims) {
            if (!sim.isTrusted()) {
                untrusted = sim;
                break;
            }
        }
        if (untrusted == null || !stateProvider.isEnabled()) {
            return;
        }
        // reported once: the card joins the stored ones, also while detection is off
        Set<String> reported = stateProvider.getSimsReported();
        reported.add(untrusted.getImsi());
        stateProvider.setSimsReported(reported);
        if (!internalSettingsProvider.isSimChangeDetectionEnabled()) {
            return;
        }

        LH.logger.info("Untrusted SIM card inserted");
        eventRequestProvider.sendSimChangedEvent(sims);

        String text = untrusted.getPhoneNumber() == null
                ? context.getString(R.string.sdk_untrusted_sim_sms_to_friends_none)
                : context.getString(R.string.sdk_untrusted_sim_sms_to_friends, untrusted.getPhoneNumber());
        if (internalSettingsProvider.isNotifyOnSimChange()) {
            sendSmsProvider.sendToNotificationNumbers(text);
        }
        if (internalSettingsProvider.isReportSimChangeSms()) {
            sendSmsProvider.sendToSmsGateway(text);
        }

        AntiTheftCore.getInstance().getComponent().getLockScreenProvider().enableLockScreen();
        if (internalSettingsProvider.isLostOnSimChange()) {
            AntiTheftCore.getInstance().getComponent().getInternalProtectionProvider().markDeviceLost();
        }
    }

    /**
     * @return the inserted cards, each marked trusted when its IMSI is stored; none without the
     * permission to read them
     */
    private List<SimCardInfo> readSimCards() {
        List<SimCardInfo> sims = new ArrayList<>();
        TelephonyUtils telephonyUtils = telephonyUtilsLazy.get();
        try {
            telephonyUtils.refreshSimInfo();
            Set<String> trusted = stateProvider.getSimsReported();
            for (int i = 0; i < telephonyUtils.getSimCount(); i++) {
                TelephonyUtils.SimInfo simInfo = telephonyUtils.getSimInfo(i);
                sims.add(new SimCardInfo(simInfo.getImsi(), simInfo.getPhoneNumber(),
                        trusted != null && trusted.contains(simInfo.getImsi())));
            }
        } catch (InsufficientPermissionException | SimCardNotPresentException e) {
            LH.logger.warning(e, "Unable to read the SIM cards");
        }
        return sims;
    }
}
