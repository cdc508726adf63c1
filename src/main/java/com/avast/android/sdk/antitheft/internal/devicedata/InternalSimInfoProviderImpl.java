package com.avast.android.sdk.antitheft.internal.devicedata;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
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
 * The trusted SIM cards are the ones stored (as IMSIs) when protection was switched on. A card
 * that is not among them is reported once: an event to the backend, an SMS to the trusted
 * numbers and, when allowed, an SMS to the web portal's gateway.
 */
public class InternalSimInfoProviderImpl implements InternalSimInfoProvider {

    private final Context context;
    private final Lazy<TelephonyUtils> telephonyUtils;
    private final StateProvider stateProvider;
    private final InternalSettingsProvider settingsProvider;
    private final SendSmsProvider sendSmsProvider;
    private final EventRequestProvider eventRequestProvider;

    /**
     * The untrusted cards last reported, so that the same change is reported once per run.
     */
    private Set<String> lastReported = new HashSet<>();

    public InternalSimInfoProviderImpl(Context context, Lazy<TelephonyUtils> telephonyUtils, StateProvider stateProvider,
                                       InternalSettingsProvider settingsProvider, SendSmsProvider sendSmsProvider,
                                       AimedSendSmsProvider aimedSendSmsProvider, EventRequestProvider eventRequestProvider) {
        this.context = context;
        this.telephonyUtils = telephonyUtils;
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.sendSmsProvider = sendSmsProvider;
        this.eventRequestProvider = eventRequestProvider;
    }

    @Override
    public void storeSimInfo() {
        HashSet<String> imsis = new HashSet<>();
        for (SimCardInfo sim : readSims(null)) {
            imsis.add(sim.getImsi());
        }
        stateProvider.setSimsReported(imsis);
    }

    @Override
    public boolean isSimPresent() {
        return !readSims(null).isEmpty();
    }

    @Override
    public List<SimCardInfo> getSimCards() {
        return readSims(stateProvider.getSimsReported());
    }

    @Override
    public void refreshSimInfo() {
        if (!settingsProvider.isSimChangeDetectionEnabled() || stateProvider.getSimsReported().isEmpty()) {
            return;
        }
        List<SimCardInfo> sims = getSimCards();
        HashSet<String> untrusted = new HashSet<>();
        String newNumber = null;
        for (SimCardInfo sim : sims) {
            if (!sim.isTrusted()) {
                untrusted.add(sim.getImsi());
                if (newNumber == null && !TextUtils.isEmpty(sim.getPhoneNumber())) {
                    newNumber = sim.getPhoneNumber();
                }
            }
        }
        if (untrusted.isEmpty() || untrusted.equals(lastReported)) {
            return;
        }
        lastReported = untrusted;
        LH.logger.info("Untrusted SIM card inserted");

        eventRequestProvider.sendSimChangedEvent(sims);
        String text = newNumber != null
                ? context.getString(R.string.sdk_untrusted_sim_sms_to_friends, newNumber)
                : context.getString(R.string.sdk_untrusted_sim_sms_to_friends_none);
        if (settingsProvider.isNotifyOnSimChange()) {
            sendSmsProvider.sendToNotificationNumbers(text);
        }
        if (settingsProvider.isReportSimChangeSms()) {
            sendSmsProvider.sendToSmsGateway(text);
        }
    }

    /**
     * @param trusted IMSIs of the trusted cards, or null when trust does not matter
     */
    private List<SimCardInfo> readSims(Set<String> trusted) {
        ArrayList<SimCardInfo> sims = new ArrayList<>();
        TelephonyUtils telephony = telephonyUtils.get();
        try {
            telephony.refreshSimInfo();
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "No permission to read the SIM cards");
            return sims;
        }
        for (int i = 0; i < telephony.getSimCount(); i++) {
            try {
                var info = telephony.getSimInfo(i);
                if (!TextUtils.isEmpty(info.getImsi())) {
                    sims.add(new SimCardInfo(info.getImsi(), info.getPhoneNumber(),
                            trusted == null || trusted.contains(info.getImsi())));
                }
            } catch (SimCardNotPresentException e) {
                // empty slot
            }
        }
        return sims;
    }
}
