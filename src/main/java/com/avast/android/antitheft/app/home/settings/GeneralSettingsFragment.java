/*
 * Abstract base for settings screens. It builds its view from a shared general-settings frame,
 * then inflates into that frame a second layout whose resource id arrives in the fragment
 * arguments under "layoutId"; subclasses can read the id through getLayoutId.
 */
package com.avast.android.antitheft.app.home.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.antitheft.fragment.AbstractBaseFragment;
import com.avast.android.at_play.R;

public abstract class GeneralSettingsFragment extends AbstractBaseFragment
{
	private int layoutId;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Needs arguments set before onCreate runs; Bundle.getInt returns 0 when the "layoutId"
		// key is absent.
		layoutId = getArguments().getInt("layoutId");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_settings_general, container, false);
		// Passing the frame as root attaches the inflated layout to it, and the cast requires the
		// frame's root view to be a ViewGroup.
		inflater.inflate(layoutId, (ViewGroup) view);
		return view;
	}
	
	protected int getLayoutId()
	{
		return layoutId;
	}
	
}
