// Stand-in for easygcm's GcmListener (eu.inloop:easygcm, served by no registry): the app's receiver
// of GCM messages and of the registration id that it has to send to its own backend.
package eu.inloop.easygcm;

import android.os.Bundle;

public interface GcmListener {

    void onMessage(String from, Bundle data);

    void sendRegistrationIdToBackend(String registrationId);
}
