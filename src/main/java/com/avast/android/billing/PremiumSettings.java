package com.avast.android.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.billing.proto.ToolGroup;

import java.util.UUID;

/**
 * Licence state of this app and the data sent with licence requests, kept in shared preferences.
 */
public class PremiumSettings {

	private final SharedPreferences prefs;

	private final ToolGroup toolGroup;

	public PremiumSettings(Context context, ToolGroup toolGroup) {
		prefs = context.getSharedPreferences("billing_premium", Context.MODE_PRIVATE);
		this.toolGroup = toolGroup;
	}

	public ToolGroup getToolGroup() {
		return toolGroup;
	}

	public String getBrand() {
		return prefs.getString("brand", "AVAST");
	}

	public boolean isAccountConnected() {
		return getAccountId() != null && getAccountToken() != null;
	}

	public String getAccountId() {
		return prefs.getString("accountId", null);
	}

	public String getAccountToken() {
		return prefs.getString("accountToken", null);
	}

	public String getCustomerId() {
		return prefs.getString("customerId", null);
	}

	public String getInstallationId() {
		return prefs.getString("installationId", null);
	}

	public void setInstallationId(String installationId) {
		prefs.edit().putString("installationId", installationId).apply();
	}

	/**
	 * Created once, on first use.
	 */
	public synchronized String getGuid() {
		String guid = prefs.getString("guid", null);
		if (guid == null) {
			guid = UUID.randomUUID().toString();
			prefs.edit().putString("guid", guid).apply();
		}
		return guid;
	}

	/**
	 * True once a licence state has been stored.
	 */
	public boolean isInitialized() {
		return prefs.contains("licensed");
	}

	public boolean isLicensed() {
		return prefs.getBoolean("licensed", false);
	}

	/**
	 * @param validUntil expiry time in ms, -1 for no end, -2 when unlicensed
	 */
	public void setLicense(boolean licensed, long validUntil, boolean subscription, String sku) {
		prefs.edit().putBoolean("licensed", licensed).putLong("expiration", validUntil)
			.putBoolean("subscription", subscription).putString("sku", sku).apply();
	}

	public String getSku() {
		return prefs.getString("sku", "");
	}

	public boolean isSubscription() {
		return prefs.getBoolean("subscription", false);
	}

	/**
	 * The licence key (voucher) this installation was activated with, or null.
	 */
	public String getLicenseKey() {
		return prefs.getString("licenseKey", null);
	}

	/**
	 * Names the licence to the user: the sku it was bought as.
	 */
	public String getLicenseMark() {
		return prefs.getString("sku", "");
	}

	public long getExpiration() {
		return prefs.getLong("expiration", -2);
	}

	public void setExpiration(long expirationDate) {
		prefs.edit().putLong("expiration", expirationDate).apply();
	}

	/**
	 * Licensed and not expired; an expiry of -1 never ends.
	 */
	public boolean isPremium() {
		long expiration = getExpiration();
		return isLicensed() && (expiration == -1 || expiration > System.currentTimeMillis());
	}

	public boolean isWelcomePremiumShown() {
		return prefs.getBoolean("welcomePremiumShown", false);
	}

	public void markWelcomePremiumShown() {
		prefs.edit().putBoolean("welcomePremiumShown", true).apply();
	}

	public void resetWelcomePremium() {
		prefs.edit().putBoolean("welcomePremiumShown", false).apply();
	}

	public long getLastRunTime() {
		return prefs.getLong("lastRun", 0);
	}

	public void markRunStarted() {
		prefs.edit().putLong("lastRun", System.currentTimeMillis()).apply();
	}

	public void setChecksFinished(boolean finished) {
		prefs.edit().putBoolean("checksFinished", finished).apply();
	}

	public void markValidated() {
		prefs.edit().putLong("lastValidation", System.currentTimeMillis()).apply();
	}

	public long getNextCheckDate() {
		return prefs.getLong("nextCheck", -1);
	}

	public void setNextCheckDate(long nextCheckDate) {
		prefs.edit().putLong("nextCheck", nextCheckDate).apply();
	}

	public void clearNextCheckDate() {
		prefs.edit().remove("nextCheck").apply();
	}
}
