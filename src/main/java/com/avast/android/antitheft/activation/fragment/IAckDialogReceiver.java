package com.avast.android.antitheft.activation.fragment;

/**
 * Implemented by a target fragment that is notified when a dialog is acknowledged
 */
public interface IAckDialogReceiver
{
	/**
	 * Called on the target fragment when the user presses the dialog's acknowledge button.
	 */
	void onAckDialogAcknowledged();
}
