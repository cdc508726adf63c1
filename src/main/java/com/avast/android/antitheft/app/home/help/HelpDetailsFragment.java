/*
 * Displays one of three HTML help documents bundled as raw resources, chosen by the integer
 * category stored in the fragment's arguments. newInstance stores the category under "CATEGORY".
 * onCreateView maps that category to a raw resource, reads the bytes through readHelpText, parses
 * them with Html.fromHtml and shows the result with clickable links. getTitleRes maps the same
 * category to a title string separately from the body mapping.
 */
package com.avast.android.antitheft.app.home.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.at_play.R;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ga.TrackedFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Shows some extended help according to a category. Looks in the resources for html files in the raw
 * 
 */
public class HelpDetailsFragment extends TrackedFragment {
    /**
     * Use this factory rather than the constructor, because onCreateView and getTitleRes both read
     * the "CATEGORY" argument from getArguments().
     */
    public static Fragment newInstance(int category) {
        HelpDetailsFragment fragment = new HelpDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("CATEGORY", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "/antiTheft/helpDetails";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_details, container, false);

        TextView helpText = (TextView) view.findViewById(R.id.r_help_textview);

        int rid = R.raw.dochl;
        int category = getArguments().getInt("CATEGORY");
        // Category 2 gives dochl, 3 gives docvisinvis and 4 gives smscommandshl. Any other value,
        // such as 0 or 7, falls to docvisinvis, so the initial dochl assignment is always
        // overwritten.
        switch (category) {
            case 2:
                rid = R.raw.dochl;
                break;

            case 3:
                rid = R.raw.docvisinvis;
                break;

            case 4:
                rid = R.raw.smscommandshl;
                break;

            default:
                rid = R.raw.docvisinvis;
        }

        Spanned text = Html.fromHtml(readHelpText(rid));

        // LinkMovementMethod lets the anchors parsed from the HTML respond to taps; without it the
        // links are styled but inert.
        helpText.setMovementMethod(LinkMovementMethod.getInstance());
        helpText.setText(text);

        return view;
    }

    @Override
    public int getTitleRes() {
        int category = getArguments().getInt("CATEGORY");
        int textRessource = R.string.l_settings_help;

        // Unlike the body, an unmapped category keeps the settings-help title, so category 7 shows
        // docvisinvis under l_settings_help.
        switch (category) {
            case 3:
                textRessource = R.string.l_visinvis_help;
                break;

            case 4:
                textRessource = R.string.l_commands_help;
                break;

            case 2:
                textRessource = R.string.l_settings_help;
                break;
        }

        return textRessource;
    }

    /**
     * Reads a html file from resources to a String. This method should not be used for very large files.
     * 
     * @param resid Raw resource id to read.
     * @return Read file as a string or an empty string if it could not be decoded as UTF-8.
     */
    private String readHelpText(int resid) {
        InputStream rawXmlStream = getResources().openRawResource(resid);

        ByteArrayOutputStream rawXmlOutputStream = new ByteArrayOutputStream();
        try {
            // Copies one byte at a time until read() returns -1 at the end of the stream, so the
            // whole file is held in memory.
            int i = rawXmlStream.read();
            while (i != -1) {
                rawXmlOutputStream.write(i);
                i = rawXmlStream.read();
            }
            rawXmlStream.close();
        } catch (IOException e) {
            // On a read error, the bytes copied so far are kept and decoded below, so a partial
            // document can still be shown.
            DebugLog.error("AvastAntiTheft", "Error reading help resource " + resid, e);
        }

        // Java platforms must support UTF-8, so the empty-string fallback is not expected to be
        // reached.
        String xml = "";
        try {
            xml = rawXmlOutputStream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return xml;
    }
}
