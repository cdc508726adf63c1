package com.avast.android.billing.internal.event;

/**
 * A purchase has been made in this app.
 */
public class PurchaseEvent {
}
