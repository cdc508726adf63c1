/*
 * Shows the help overview screen and attaches a click listener, built with this fragment, to each
 * of its six rows. openDetails is the entry into the details screen: it starts HelpDetailsActivity
 * with the chosen category in the "category" extra, and that activity passes it on to
 * HelpDetailsFragment.
 */
package com.avast.android.antitheft.app.home.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.at_play.R;
import com.avast.android.generic.util.ga.TrackedFragment;

/**
 * This class shows the general help overview. It opens HelpDetailsActivity if the user presses an item.
 * 
 */
public class HelpFragment extends TrackedFragment {
    @Override
    public String getScreenName() {
        return "/antiTheft/help";
    }

    @Override
    public int getTitleRes() {
        return R.string.l_ta_help;
    }

    public HelpFragment() {
    }
    
    /**
     * Categories 2, 3 and 4 select the dochl, docvisinvis and smscommandshl documents in
     * HelpDetailsFragment; any other value shows docvisinvis.
     */
    public static void openDetails(Context ctx, int category) {
        Intent intent = new Intent(ctx, HelpDetailsActivity.class);
        intent.putExtra("category", category);
        ctx.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        // Each id must exist in fragment_help: findViewById returns null for a missing id, and
        // setOnClickListener would then throw.
        view.findViewById(R.id.r_settings_help).setOnClickListener(new SettingsHelpClickListener(this));
        view.findViewById(R.id.r_visinvis_help).setOnClickListener(new VisInvisHelpClickListener(this));
        view.findViewById(R.id.r_commands_help).setOnClickListener(new CommandsHelpClickListener(this));
        view.findViewById(R.id.r_faq).setOnClickListener(new FaqClickListener(this));
        view.findViewById(R.id.r_online_help).setOnClickListener(new OnlineHelpClickListener(this));
        view.findViewById(R.id.r_about_help).setOnClickListener(new AboutHelpClickListener(this));

        return view;
    }
}
