/*
 * Promo screen that lets the user buy the offered product through the purchase controller from
 * PromoLauncher, or open the subscription screen. Launch extras supply a tracking suffix, an
 * optional Messenger for reporting back to the sender, and an optional home activity class name
 * that finish() starts with FLAG_ACTIVITY_CLEAR_TOP. Click listeners and purchase callbacks are
 * each built with this activity; the package-private views, the purchased flag and the final
 * methods are what classes in the same package can reach. Subscription screens open with request
 * code 1, and an OK result for that code closes this screen.
 */
package com.avast.android.billing.ui.promo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.BoolRes;
import com.avast.android.billing.IdRes;
import com.avast.android.billing.LayoutRes;
import com.avast.android.billing.MenuRes;
import com.avast.android.billing.internal.logging.AppLogger;
import com.avast.android.billing.ui.SubscriptionActivity;
import com.avast.android.billing.ui.base.BaseActivity;

public class PromoScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

    	super.onCreate(savedInstanceState);

    	// The resource flag locks the screen to portrait; otherwise rotation is left alone.
    	if (getResources().getBoolean(BoolRes.portrait_only)) {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}

        setContentView(LayoutRes.activity_promo_screen);

        View subscriptionBar = findViewById(IdRes.promo_subscription_bar);

        Button purchaseButton = (Button) findViewById(IdRes.promo_purchase_button);
        Button promoButton = (Button) findViewById(IdRes.promo_second_button);

        container = findViewById(IdRes.promo_container);
        titleView = (TextView) findViewById(IdRes.promo_title);
        progressBar = (ProgressBar) findViewById(IdRes.promo_progress);

        Intent callingIntent = getIntent();
        if (callingIntent != null) {
        	// Null when the extra is missing; it is passed on to the purchase and subscription
        	// calls.
        	trackingSuffix = callingIntent.getStringExtra("trackingSuffix");
        	if (callingIntent.hasExtra("messenger")) {
        		sourceMessenger = (Messenger) callingIntent
        				.getParcelableExtra("messenger");
        	}
            if(callingIntent.hasExtra("homeActivityClass")) {
                String homeActivityName = callingIntent.getStringExtra("homeActivityClass");
                // If the class cannot be found, only a warning is logged and homeActivityClass
                // stays null, so finish() does not start a home activity.
                try {
                    homeActivityClass = Class.forName(homeActivityName);
                } catch (ClassNotFoundException e) {
                    AppLogger.warning(String.format("Class name %s cannot be used for getting Class object", homeActivityName));
                }
            }
        }
        
        purchaseController = PromoLauncher.getInstance().getPurchaseController();

        subscriptionBar.setOnClickListener(new PromoViewClickListener(this));
        purchaseButton.setOnClickListener(new PromoButtonClickListener(this));
        promoButton.setOnClickListener(new PromoSecondButtonClickListener(this));

        findViewById(android.R.id.content).setOnClickListener(new PromoContentClickListener(this));
        
    	// The purchase callback is set last, once all views and listeners are in place.
    	purchaseController.setPurchaseCallback(new PromoPurchaseCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(MenuRes.promo_screen, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item opens the subscription screen for a result; other items go to the delegate
        // through BaseActivity.
        if (item.getItemId() == IdRes.menu_subscription) {
        	openSubscriptionForResult();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        // Every way of closing this screen, including a successful subscription result, first
        // starts the home activity when one was given; CLEAR_TOP brings an existing instance
        // forward and removes the activities above it.
        if(homeActivityClass != null)  {
            Intent goHome = new Intent(this, homeActivityClass);
            goHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(goHome);
        }

    	super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// if subscribed, close after return from subscription
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			// The OK result is passed back to whoever started this screen before it closes.
			setResult(resultCode);
			finish();
		} else {
			// let the purchase controller handle other results
	    	purchaseController.handleActivityResult(requestCode, resultCode, data);
		}
    }

    /**
     * Sends a Message with arg1 = 1 to the sender's Messenger when one was given; a
     * RemoteException, such as when the sender's process is gone, is only logged.
     */
    final void sendResultMessage() {
        if (sourceMessenger != null) {
            try {
                Message msg = new Message();
                msg.arg1 = 1;
                sourceMessenger.send(msg);
            } catch (RemoteException e) {
                AppLogger.error("Unable to send message to source activity");
            }
        }
    }

    final void startPurchase() {
    	// When already purchased, no new purchase starts and the subscription screen opens
    	// instead.
    	if (isPurchased()) {
    		// just open subscription screen
    		openSubscription();
    	} else {
    		// perform purchase of the offered product
	        purchaseController.startPurchase(this, new PromoCompletionCallback(this), trackingSuffix);
    	}
    }

    final boolean isPurchased() {
        return purchased;
    }

	/**
	 * Both helpers use request code 1, which onActivityResult treats as the subscription screen;
	 * the source name is lowercased, e.g. a source named PROMO becomes "promo".
	 */
	private void openSubscriptionForResult() {
        SubscriptionActivity.startPurchase(this, 1,
        		PromoLauncher.source.name().toLowerCase(), trackingSuffix, true);
	}

	private void openSubscription() {
        SubscriptionActivity.startPurchase(this, 1,
        		PromoLauncher.source.name().toLowerCase(), trackingSuffix);
	}

	View container;
	TextView titleView;
	ProgressBar progressBar;

	private Class homeActivityClass;

	private PurchaseController purchaseController;

	private Messenger sourceMessenger;
	private String trackingSuffix;

	/**
	 * Never assigned in this class, so it starts false; isPurchased() returns it.
	 */
	boolean purchased;

}
