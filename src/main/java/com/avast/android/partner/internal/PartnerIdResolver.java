/*
 * Supplies partner ID candidates from three sources: an OEM file, the value in settings and a
 * "partner_id" string resource. The OEM file is read by OemPartnerIdReader on a single background
 * thread with a one-second limit and accepted only when the app ID follows an underscore. Once an
 * OEM ID is accepted it is cached, the executor is shut down, and later calls return the cached
 * value without reading again.
 */
package com.avast.android.partner.internal;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.partner.PartnerConfig;
import com.avast.android.partner.internal.util.LH;
import com.avast.android.partner.internal.util.Settings;
import com.avast.android.utils.io.IOUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PartnerIdResolver {

    private final Settings settings;

    private final PartnerConfig config;

    private ExecutorService executor;

    /**
     * Last value read from the OEM files; it is returned only after oemMatched becomes true.
     */
    private String oemPartnerId;

    /**
     * Stays false after any failure, so every call to getOemPartnerId reads the OEM files again
     * until one matches.
     */
    private boolean oemMatched;

    @Inject
    PartnerIdResolver(PartnerConfig config, Settings settings) {
        this.config = config;
        this.settings = settings;
        executor = Executors.newSingleThreadExecutor();
    }

    public String getStoredPartnerId() {
        return settings.getPartnerId();
    }

    public String getManifestPartnerId() {
        Context context = config.getContext();
        final int id = context.getResources().getIdentifier("string/partner_id", null,
                context.getPackageName());
        // getIdentifier returns 0 when the resource does not exist, which yields an empty string
        // instead of an exception.
        return id > 0 ? context.getString(id) : "";
    }

    public String getOemPartnerId() {
        String ret = null;

        // Try to read Partner ID from OEM if it has the right format
        if (matchOemPartnerId()) {
            // Safe to release the executor here because oemMatched is now true and
            // matchOemPartnerId will not submit again.
            if (executor != null) {
                // Deactivate executor
                executor.shutdownNow();
                executor = null;
            }
            ret = oemPartnerId;
        }

        return ret;
    }

    private boolean matchOemPartnerId() {
        if (!oemMatched) {
            OemPartnerIdReader oemPartnerIdReader = new OemPartnerIdReader();
            try {
                // Waits at most one second; the submitted reader is not cancelled on timeout, so
                // only its stream is closed below.
                oemPartnerId = executor.submit(oemPartnerIdReader).get(1, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                // In case of timeout, we need to close InputStreamReader
                IOUtils.closeQuietly(oemPartnerIdReader.reader);
                LH.logger.warning(e, "Unable to retrieve OEM partnerId before timeout.");
                return false;
            } catch (ExecutionException | InterruptedException e) {
                // InputStreamReader may be open because of exception
                IOUtils.closeQuietly(oemPartnerIdReader.reader);
                LH.logger.warning(e, "Unable to retrieve OEM partnerId");
                return false;
            }

            if (!TextUtils.isEmpty(oemPartnerId) && !"broken_partner_id".equals(oemPartnerId)) {
                // Partner Id has to contain the app ID right after an underscore, e.g. XXX_appId or XXX_appId_XXX
                final String appId = config.getAppId().getValue();
                // Example with appId "abs": "x_abs" and "x_abs_y" match, while "abs_x" (no
                // preceding underscore) and "x_absy" (no end or underscore after) do not.
                final Pattern pattern = Pattern.compile(
                        String.format("(?<=_)(%s)$|(?<=_)(%s)(?=_)", appId, appId));
                if (pattern.matcher(oemPartnerId).find()) {
                    oemMatched = true;
                } else {
                    LH.logger.verbose("Found non matching OEM partnerId: " + oemPartnerId);
                    return false;
                }
            } else {
                if ("broken_partner_id".equals(oemPartnerId)) {
                    LH.logger.verbose("Found broken OEM partnerId:" + oemPartnerId);
                }
                return false;
            }
        }

        return true;
    }

}
