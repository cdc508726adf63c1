/*
 * Single-pane activity that hosts a NameFragment, sets up the action bar once creation finishes,
 * and closes itself when the action bar's home item is chosen.
 */
package com.avast.android.antitheft.app.home.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.core.BaseSinglePaneActivity;
import com.avast.android.generic.ui.BaseActivity;

public class NameActivity extends BaseSinglePaneActivity
{
	
	/**
	 * Casts the given context to BaseActivity, so callers must pass one; any other context throws
	 * ClassCastException.
	 */
	public static void call(Context c)
	{
		((BaseActivity) c).openActivity(NameActivity.class);
	}
	
	@Override
	protected Fragment createFragment()
	{
		return new NameFragment();
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		
		getActionBarHelper().setUp();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = false;
		switch (item.getItemId())
		{
			case android.R.id.home:
				finish();
				handled = true;
				break;
		}
		// Items other than home are passed on to the superclass.
		if (!handled)
		{
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
}
