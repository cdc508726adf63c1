/*
 * Tracks which cloud services are connected through an SDK upload provider and reports connection
 * events to registered observers. The constructor registers this object as the provider's connect
 * listener and builds one wrapper per service constant. Those wrappers are the only CloudService
 * instances it hands out, and callbacks map enum values back to them. Connected status is never
 * stored, so each query asks the provider again. Connection errors arrive either synchronously
 * from connect or later through the listener callback, and both reach observers as onError.
 */
package com.avast.android.antitheft.settings.cloud.model;

import android.app.Activity;

import com.avast.android.antitheft.util.LH;
import com.avast.android.sdk.antitheft.cloud.CloudServiceConnectListener;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CloudUploadSettingsModelImpl implements ICloudUploadSettingsModel, CloudServiceConnectListener {

    private final CloudUploadProvider cloudUploadProvider;
    /**
     * A set, so an observer added twice is registered once and notified once per event.
     */
    private Set<ICloudUploadSettingsStateObserver> observers = new HashSet<ICloudUploadSettingsStateObserver>();
    private List<CloudService> services;

    @Override
    public Collection<CloudService> getConnectedServices() {
        return findConnectedServices();
    }

    public CloudUploadSettingsModelImpl(CloudUploadProvider cloudUploadProvider) {
        this.cloudUploadProvider = cloudUploadProvider;
        this.cloudUploadProvider.addConnectListener(this);
        // Fixed list in enum declaration order; it never changes after construction, so
        // getServices can return it directly.
        services = ImmutableList.copyOf(
                Collections2.transform(
                        Arrays.asList(CloudServiceEnum.values()),
                        new Function<CloudServiceEnum, CloudService>() {
                            @Override
                            public CloudService apply(CloudServiceEnum cse) {
                                return new CloudService(cse);
                            }
                        }
                ));
    }

    @Override
    public List<CloudService> getServices() {
        return services;
    }

    @Override
    public void connect(Activity sourceActivity, final CloudService service) {
        try {
            // Exceptions other than the two caught below propagate to the caller; the caught ones
            // go to observers instead of the caller.
            cloudUploadProvider.connectService(sourceActivity, service.getServiceEnum(), null);
        } catch (InsufficientPermissionException e) {
            notifyError(new CloudConnectionError("No permission to connect to cloud", e, service));
            LH.log.debug(e, "No permission to connect to cloud");
        } catch (IllegalStateException e) {
            notifyError(new CloudConnectionError("Cloud already connected", e, service));
            LH.log.warning(e, "Cloud already connected");
        }
    }

    @Override
    public void refreshConnections() {
        // For each currently connected service, disconnects it, then reads its account name and
        // passes both to every observer's onRefreshed; when no service is connected, no observer
        // is called.
        for (CloudService cs : findConnectedServices()) {
            cloudUploadProvider.disconnectService(cs.getServiceEnum());
            String accountName = cloudUploadProvider.getAccountName(cs.getServiceEnum());
            for (ICloudUploadSettingsStateObserver o : observers) {
                o.onRefreshed(cs, accountName);
            }
        }
    }

    public List<CloudService> findConnectedServices() {
        // Returns a new immutable snapshot in service order, filtered by a live provider query per
        // service, so later connection changes don't alter it.
        return ImmutableList.copyOf(
                Collections2.filter(
                        services,
                        new Predicate<CloudService>() {
                            @Override
                            public boolean apply(CloudService cloudService) {
                                return cloudUploadProvider.isServiceConnected(cloudService.getServiceEnum());
                            }
                        }
                ));
    }

    @Override
    public boolean isConnected(CloudService service) {
        return cloudUploadProvider.isServiceConnected(service.getServiceEnum());
    }

    @Override
    public void addObserver(ICloudUploadSettingsStateObserver o) {
        observers.add(o);
    }

    @Override
    public void removeObserver(ICloudUploadSettingsStateObserver o) {
        observers.remove(o);
    }

    @Override
    public void onServiceConnectionError(final CloudServiceEnum serviceEnum, String errorMessage) {
        // Looks up the wrapper in services so observers get the same instance as getServices
        // returns; every constant has a wrapper, so the find cannot fail for a constant of this
        // enum.
        CloudService cloudService = Iterables.find(services, new Predicate<CloudService>() {
            @Override public boolean apply(CloudService cloudService) {
                return serviceEnum.equals(cloudService.getServiceEnum());
            }
        });
        notifyError(new CloudConnectionError(errorMessage, cloudService));
    }

    @Override
    public void onServiceConnected(final CloudServiceEnum serviceEnum) {
        CloudService cloudService = Iterables.find(services, new Predicate<CloudService>() {
            @Override public boolean apply(CloudService cloudService) {
                return serviceEnum.equals(cloudService.getServiceEnum());
            }
        });
        // The account name is read once and shared by all observers.
        String accountName = cloudUploadProvider.getAccountName(serviceEnum);
        for (ICloudUploadSettingsStateObserver o : observers) {
            o.onConnected(cloudService, accountName);
        }
    }

    private void notifyError(CloudConnectionError e) {
        for (ICloudUploadSettingsStateObserver o : observers) {
            o.onError(e);
        }
    }

    /**
     * Error value carrying the service the failure belongs to, passed to observers through
     * onError.
     */
    public static class CloudConnectionError extends Throwable {
        CloudService service;

        public CloudConnectionError(String detailMessage, CloudService service) {
            super(detailMessage);
            this.service = service;
        }

        public CloudConnectionError(String detailMessage, Throwable cause, CloudService service) {
            super(detailMessage, cause);
            this.service = service;
        }
    }
}
