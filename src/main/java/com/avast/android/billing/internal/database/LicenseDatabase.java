package com.avast.android.billing.internal.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.avast.android.billing.internal.licensing.billing.PurchaseDetails;
import com.avast.android.billing.internal.licensing.billing.PurchaseState;
import com.avast.android.billing.proto.LicenseItem;

/**
 * The licences and store purchases of this app, one row per order. The uri names the database.
 */
public class LicenseDatabase {

	private static final String TABLE = "licenses";

	private final Helper helper;

	public LicenseDatabase(Context context, Uri uri) {
		helper = new Helper(context, "billing_" + uri.getLastPathSegment() + ".db");
	}

	/**
	 * Nothing to prepare: each instance opens and creates its database on first use.
	 */
	public static void init(Context context) {
	}

	public Cursor query() {
		return helper.getReadableDatabase().query(TABLE, null, null, null, null, null, null);
	}

	public boolean hasUnconfirmedLicenses() {
		return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE, "confirmed = 0", null) > 0;
	}

	public boolean hasLicensesDueForCheck() {
		return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE,
			"next_check_date IS NOT NULL AND next_check_date != -1 AND next_check_date < ?",
			new String[] { String.valueOf(System.currentTimeMillis()) }) > 0;
	}

	public void resetConfirmations(Context context) {
		ContentValues cv = new ContentValues();
		cv.put("confirmed", false);
		helper.getWritableDatabase().update(TABLE, cv, null, null);
	}

	/**
	 * Stores a licence restored by the licence server; it is confirmed by the next validation.
	 */
	public void insert(String orderId, LicenseItem item, long timestamp) {
		ContentValues cv = new ContentValues();
		cv.put("order_id", orderId);
		cv.put("productId", item.getProductId());
		cv.put("state", PurchaseState.PURCHASED.ordinal());
		cv.put("confirmed", false);
		cv.put("timestamp", timestamp);
		helper.getWritableDatabase().insertWithOnConflict(TABLE, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * Stores or updates a store purchase.
	 *
	 * @return true when the purchase is canceled or refunded
	 */
	public boolean storePurchase(String orderId, PurchaseDetails details, long timestamp, boolean confirmed) {
		ContentValues cv = new ContentValues();
		cv.put("productId", details.getSku());
		cv.put("token", details.getToken());
		cv.put("signedData", details.getSignedData());
		cv.put("signature", details.getSignature());
		cv.put("state", details.getState().ordinal());
		cv.put("timestamp", timestamp);
		SQLiteDatabase db = helper.getWritableDatabase();
		if (db.update(TABLE, cv, "order_id = ?", new String[] { orderId }) == 0) {
			cv.put("order_id", orderId);
			cv.put("confirmed", confirmed);
			db.insert(TABLE, null, cv);
		}
		return details.getState() == PurchaseState.CANCELED || details.getState() == PurchaseState.REFUNDED;
	}

	public void update(String orderId, ContentValues cv) {
		helper.getWritableDatabase().update(TABLE, cv, "order_id = ?", new String[] { orderId });
	}

	private static class Helper extends SQLiteOpenHelper {
		Helper(Context context, String name) {
			super(context, name, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (order_id TEXT PRIMARY KEY, productId TEXT, token TEXT,"
				+ " signedData TEXT, signature TEXT, next_check_date INTEGER, confirmed INTEGER NOT NULL DEFAULT 0,"
				+ " validity INTEGER, expire_date INTEGER NOT NULL DEFAULT -2, state INTEGER NOT NULL DEFAULT 0,"
				+ " subscription INTEGER, timestamp INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
