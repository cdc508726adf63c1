package com.avast.android.sdk.antitheft.internal.feature;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.feature.iface.FeatureWithState;
import com.avast.android.sdk.antitheft.internal.feature.iface.MultiFeatureWithState;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureState;
import com.avast.mobilecloud.api.at.StatusValue.FeatureListType.FeatureType;

import java.util.ArrayList;

/**
 * Asks each feature's provider for its state; a feature whose provider reports no state is
 * unavailable.
 */
public class InternalAppFeatureProviderImpl implements InternalAppFeatureProvider {

    private final AntiTheftCore core;

    public InternalAppFeatureProviderImpl(AntiTheftCore core) {
        this.core = core;
    }

    @Override
    public FeatureListType.Builder getFeatureListBuilder() {
        ArrayList<FeatureListType.SingleFeature> features = new ArrayList<>();
        for (FeatureType type : FeatureType.values()) {
            features.add(new FeatureListType.SingleFeature.Builder().type(type).state(getFeatureState(type)).build());
        }
        return new FeatureListType.Builder().features(features);
    }

    @Override
    public synchronized void checkFeatureChanges() {
        boolean changed = false;
        for (FeatureType type : FeatureType.values()) {
            FeatureState state = getFeatureState(type);
            if (state != core.getStateProvider().getFeatureState(type)) {
                core.getStateProvider().setFeatureState(type, state);
                changed = true;
            }
        }
        if (changed) {
            core.getUpdateRequestProvider().setAppFeatures(getFeatureListBuilder());
        }
    }

    private FeatureState getFeatureState(FeatureType type) {
        Object provider;
        switch (type) {
            case LOCK:
                provider = core.getLockScreenProvider();
                break;
            case MESSAGE:
                provider = core.getMessageProvider();
                break;
            case TAKE_PICTURE:
                provider = core.getTheftieProvider();
                break;
            case RECORD_AUDIO:
                provider = core.getRecordAudioProvider();
                break;
            case LOCATE:
                provider = core.getLocationReportingProvider();
                break;
            case CALL:
                provider = core.getCallProvider();
                break;
            case REBOOT:
                provider = core.getRebootProvider();
                break;
            case CC_SMS:
            case CC_CALLS:
                provider = core.getCcProvider();
                break;
            default:
                provider = core.getProtectionProvider();
        }
        if (provider instanceof MultiFeatureWithState) {
            return ((MultiFeatureWithState) provider).getFeatureState(type);
        } else if (provider instanceof FeatureWithState) {
            return ((FeatureWithState) provider).getFeatureState();
        }
        return FeatureState.UNAVAILABLE;
    }
}
