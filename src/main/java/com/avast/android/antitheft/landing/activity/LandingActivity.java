package com.avast.android.antitheft.landing.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.landing.LandingScreen;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.mortar.ScreenScoper;

import mortar.MortarScope;

/**
 * The launcher. Its screen's presenter decides where the user goes.
 */
public class LandingActivity extends AntiTheftBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LandingScreen screen = new LandingScreen(this);
        ScreenScoper screenScoper = (ScreenScoper) getSystemService(ScreenScoper.serviceName);
        MortarScope screenScope = screenScoper.getOrCreateScope(this, screen);
        LayoutInflater.from(screenScope.createContext(this))
                .inflate(screen.getLayoutResource(), (ViewGroup) findViewById(R.id.main), true);
    }
}
