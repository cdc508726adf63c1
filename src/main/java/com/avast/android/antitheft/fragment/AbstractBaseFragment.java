/*
 * Base fragment that gives subclasses three dialog-driven actions: clearing the stored list of
 * accepted SIM identifiers, starting a test or theft simulation, and checking for upgrades. Each
 * action first shows a QuestionDialog with this fragment as callback and a request code (1100
 * clear SIM list, 1101 simulation, 1102 upgrades), and onDialogResult runs the confirmed action. A
 * simulation needs a readable IMSI, at least one notification number, and an owner when theft is
 * chosen; otherwise an InformationDialog names the missing piece. The theft/test choice travels in
 * the dialog bundle under "simulate_theft" and is read back in the callback.
 */
package com.avast.android.antitheft.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.antitheft.Application;
import com.avast.android.antitheft.app.home.simulate.SimulateDialog;
import com.avast.android.at_play.R;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.dialog.QuestionDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.telephony.sim.SimHelper;
import com.avast.android.generic.util.ErrorFormatter;
import com.avast.android.generic.util.ga.TrackedFragment;

public abstract class AbstractBaseFragment extends TrackedFragment implements DialogCallback {

	/**
	 * Routes each answered question by its request code. A negative answer (result false) does
	 * nothing, and unknown codes fall through the switch silently.
	 */
	@Override
	public void onDialogResult(int reqCode, boolean result, Bundle data) {
		FragmentActivity activity = getActivity();
		switch (reqCode) {
			case 1100:
				// isAdded guards against the fragment being detached between showing the question
				// and getting the answer. Any exception while rewriting the list is shown as a
				// formatted error dialog instead of propagating.
				if (result && isAdded()) {
					try {
						resetImsiList(activity);
						int stringId = SimHelper.hasSim(getActivity()) ? R.string.msg_sim_list_cleared
								: R.string.msg_sim_list_cleared_nosim;
						new InformationDialog().setMessage(stringId).show(
								activity.getSupportFragmentManager(), InformationDialog.class.getName());
					} catch (Exception e) {
						new InformationDialog().setMessageText(
								activity
										.getString(R.string.l_error,
												ErrorFormatter.format(activity, e))).show(
								activity.getSupportFragmentManager(), InformationDialog.class.getName());
					}
				}
				break;
			case 1101:
				// data is the bundle set in startSimulation, so "simulate_theft" holds the
				// theft/test choice. It is stored globally before SimulateDialog is shown.
				if (result) {
					Application.setSimulateTheft(data.getBoolean("simulate_theft"));
					SimulateDialog.showDialog(activity.getSupportFragmentManager());
				}
				break;
			case 1102:
				if (result) {
					new UpgradeChecker(this).check();
				}
				break;
		}
	}

	/**
	 * True only when the fragment is added and still has a host activity.
	 */
	public boolean isAttachedToActivity() {
		return isAdded() && getActivity() != null;
	}

	protected void simulateTest() {
		startSimulation(false);
	}

	protected void simulateTheft() {
		startSimulation(true);
	}

	/**
	 * The confirmation text differs when no SIM is inserted. The answer comes back through
	 * onDialogResult with code 1100.
	 */
	protected void askClearSimList() {
		if (isAdded()) {
			FragmentActivity activity = getActivity();

			int stringId = SimHelper.hasSim(getActivity()) ? R.string.msg_really_want_clear_sim_list
					: R.string.msg_really_want_clear_sim_list_nosim;
			new QuestionDialog().setMessage(stringId).setPositiveButton(R.string.l_yes).setNegativeButton(R.string.l_no).setCallback(this,
					1100).show(activity.getSupportFragmentManager(),
					QuestionDialog.class.getName());
		}
	}

	/**
	 * Checks run in a fixed order: non-empty IMSI, at least one non-empty notification number, an
	 * owner when theft is true, and no simulation already running. Each failed check shows its own
	 * message and stops there. Only when all pass is the question shown, with theft in a bundle
	 * for code 1101.
	 */
	protected void startSimulation(boolean theft) {
		if (isAdded() && getActivity() != null) {
			FragmentActivity activity = getActivity();

			String imsi = SimHelper.getImsi(activity);
			if (imsi != null && !imsi.equals("")) {
				// The instance registered under SettingsKey is later cast to AntiTheftSettings for
				// getOwner, so it must be of that type.
				AccountPreferences settings = ServiceLocator.get(activity, SettingsKey.class);

				String number1 = settings.getNotificationNumber1();
				String number2 = settings.getNotificationNumber2();

				boolean number1Exists = number1 != null && !number1.equals("");
				boolean number2Exists = number2 != null && !number2.equals("");

				if (!number1Exists && !number2Exists) {
					new InformationDialog().setMessage(R.string.msg_no_notification_numbers).show(
							activity.getSupportFragmentManager(), InformationDialog.class.getName());
				} else if (SimHelper.getImsi(activity) == null) {
					new InformationDialog().setMessage(R.string.msg_no_imsi).show(
							activity.getSupportFragmentManager(), InformationDialog.class.getName());
				} else {
					if (theft) {
						String owner = ((AntiTheftSettings) settings).getOwner();
						if (owner == null || owner.equals("")) {
							new InformationDialog().setMessage(R.string.msg_no_owner).show(
								activity.getSupportFragmentManager(), InformationDialog.class.getName());
							return;
						}
					}

					// Keeps a second simulation from starting while one is still running.
					if (SimulateDialog.isSimulating()) {
						new InformationDialog().setMessage(R.string.msg_simulation_already_running).show(
								activity.getSupportFragmentManager(), InformationDialog.class.getName());
					} else {
						Bundle bundle = new Bundle();
						bundle.putBoolean("simulate_theft", theft);
						new QuestionDialog()
								.setMessage(theft ? R.string.msg_send_notification_confirmation
										: R.string.msg_send_test_confirmation).setPositiveButton(R.string.l_yes).setNegativeButton(
										R.string.l_no).setBundle(bundle).setCallback(this, 1101)
								.show(activity.getSupportFragmentManager(), InformationDialog.class.getName());
					}
				}
			} else {
				new InformationDialog().setMessageText(
						activity.getString(R.string.l_error,
								activity.getString(R.string.cmd_no_sim_present))).show(
						activity.getSupportFragmentManager(), InformationDialog.class.getName());
			}
		}
	}

	/**
	 * Deletes "valimsi1", "valimsi2", ... in turn until the first missing key, then stores the
	 * current IMSI as "valimsi1", so only the present SIM stays accepted. Example: with valimsi1
	 * to valimsi3 set, the loop removes 1, 2 and 3, finds 4 missing and stops. A gap such as a
	 * missing valimsi2 ends the scan there and leaves later keys. With no SIM the list ends up
	 * empty.
	 */
	public void resetImsiList(Context context) {
		AccountPreferences settings = ServiceLocator.get(context, AccountPreferences.class);
		String imsi = SimHelper.getImsi(context);

		int i = 1;
		boolean finished;
		do {
			if (settings.getString("valimsi" + i, null) == null) {
				finished = true;
			} else {
				settings.remove("valimsi" + i);
				finished = false;
			}
			i++;
		} while (!finished);
		if (!TextUtils.isEmpty(imsi)) {
			settings.putString("valimsi" + "1", imsi);
		}
		// A single save persists both the removals and the new entry.
		settings.save();
	}

	/**
	 * A yes answer arrives as code 1102 and runs UpgradeChecker in onDialogResult. This dialog
	 * uses getFragmentManager, while the others use the activity's support manager.
	 */
	public void askCheckForUpgrades() {
		new QuestionDialog().setMessage(R.string.l_check_for_upgrades).setPositiveButton(R.string.l_yes).setNegativeButton(R.string.l_no).setCallback(
			this, 1102).show(getFragmentManager(), QuestionDialog.class.getName());
	}

}
