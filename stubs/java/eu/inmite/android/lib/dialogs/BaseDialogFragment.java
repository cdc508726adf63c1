// Stand-in for BaseDialogFragment of inmite android-styled-dialogs 1.x (eu.inmite.android.lib:
// android-styled-dialogs, served by no registry in any 1.x version): only what this project uses.
package eu.inmite.android.lib.dialogs;

import android.support.v4.app.DialogFragment;

/**
 * Base of the styled dialogs.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
