package stub;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the stand-in backend before Robolectric creates the app's Application, so that what the
 * Application starts (SDK registration, config downloads, ...) reaches it, in every test and in the
 * start command. Registered in src/test/resources/META-INF/services.
 */
public final class BackendPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Backend.start();
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in backend did not start", e);
        }
    }
}
