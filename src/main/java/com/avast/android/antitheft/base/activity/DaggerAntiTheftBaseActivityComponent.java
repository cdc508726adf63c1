package com.avast.android.antitheft.base.activity;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.ActivationActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.EmailForgotPasswordActivity;
import com.avast.android.antitheft.activation.activity.EmailForgotPasswordActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.EmailLoginActivity;
import com.avast.android.antitheft.activation.activity.EmailLoginActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.EmailSignUpActivity;
import com.avast.android.antitheft.activation.activity.EmailSignUpActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.LoginTypeActivity;
import com.avast.android.antitheft.activation.activity.LoginTypeActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.ProtectedActivity;
import com.avast.android.antitheft.activation.activity.ProtectedActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.RequestPermissionsIntroActivity;
import com.avast.android.antitheft.activation.activity.RequestPermissionsIntroActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.SmsActivationActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.SmsActivationIntroActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationIntroActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.SmsActivationSuccessfulActivity;
import com.avast.android.antitheft.activation.activity.SmsActivationSuccessfulActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.SmsActivationTestStep1Activity;
import com.avast.android.antitheft.activation.activity.SmsActivationTestStep1Activity_MembersInjector;
import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.antitheft.activation.activity.WebActivationActivity_MembersInjector;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep1Activity;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep1Activity_MembersInjector;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep2Activity;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep2Activity_MembersInjector;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep3Activity;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep3Activity_MembersInjector;
import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.antitheft.base.model.IPackageManager;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity_MembersInjector;
import com.avast.android.antitheft.binary.activity.SendBinarySmsActivity;
import com.avast.android.antitheft.binary.activity.SendBinarySmsActivity_MembersInjector;
import com.avast.android.antitheft.history.database.HistoryEntryDao;
import com.avast.android.antitheft.lock.activity.RequestPinActivity;
import com.avast.android.antitheft.lock.activity.RequestPinActivity_MembersInjector;
import com.avast.android.antitheft.lock.activity.ResetPinActivity;
import com.avast.android.antitheft.lock.activity.ResetPinActivity_MembersInjector;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity_MembersInjector;
import com.avast.android.antitheft.lock.view.LockScreenView;
import com.avast.android.antitheft.lock.view.LockScreenView_MembersInjector;
import com.avast.android.antitheft.other.activity.ChangePinActivity;
import com.avast.android.antitheft.other.activity.ChangePinActivity_MembersInjector;
import com.avast.android.antitheft.other.activity.EulaActivity;
import com.avast.android.antitheft.other.activity.EulaActivity_MembersInjector;
import com.avast.android.antitheft.other.activity.PrivacyPolicyActivity;
import com.avast.android.antitheft.other.activity.PrivacyPolicyActivity_MembersInjector;
import com.avast.android.antitheft.other.activity.SendFeedbackActivity;
import com.avast.android.antitheft.other.activity.SendFeedbackActivity_MembersInjector;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity_MembersInjector;
import com.avast.android.antitheft.tracking.BurgerProvider;
import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the activity-level graph on top of an AppComponent. Objects from
 * AntiTheftBaseActivityModule and SdkActivityModule are wrapped in DoubleCheck, so each is built
 * at most once per instance of this class. Everything taken from AppComponent is fetched again on
 * every get() and is never cached here. Two instances of this class each build their own set of
 * owners.
 */
public final class DaggerAntiTheftBaseActivityComponent implements AntiTheftBaseActivityComponent {
  /**
   * Every injector and provider field is assigned exactly once, in initialize(), and never
   * reassigned afterwards.
   */
  private MembersInjector<WebActivationTestStep2Activity> webActivationTestStep2Injector;

  private MembersInjector<WebActivationTestStep3Activity> webActivationTestStep3Injector;

  private MembersInjector<SmsActivationTestStep1Activity> smsActivationTestStep1Injector;

  private MembersInjector<SendFeedbackActivity> sendFeedbackInjector;

  private MembersInjector<ProtectedActivity> protectedInjector;

  private MembersInjector<EmailLoginActivity> emailLoginInjector;

  private MembersInjector<EmailForgotPasswordActivity> emailForgotPasswordInjector;

  private MembersInjector<EmailSignUpActivity> emailSignUpInjector;

  private MembersInjector<SetPinCodeActivity> setPinCodeInjector;

  private MembersInjector<ChangePinActivity> changePinInjector;

  private MembersInjector<SendBinarySmsActivity> sendBinarySmsInjector;

  private MembersInjector<BinarySmsCommandsListActivity> binarySmsCommandsListInjector;

  /**
   * Injectors keep the provider references they were handed at creation. Reassigning one of these
   * fields later would not reach them.
   */
  private Provider<CloudUploadProvider> cloudUploadProviderProvider;

  private Provider<CloudActivityDelegate> cloudActivityDelegateProvider;

  private MembersInjector<AppSettingsActivity> appSettingsInjector;

  private MembersInjector<EulaActivity> eulaInjector;

  private MembersInjector<PrivacyPolicyActivity> privacyPolicyInjector;

  private MembersInjector<RequestPinActivity> requestPinInjector;

  private MembersInjector<AntiTheftBaseFragment> antiTheftBaseFragmentInjector;

  private MembersInjector<LockScreenView> lockScreenViewInjector;

  private Provider<AvastAntiTheftApplication> applicationProvider;

  private Provider<HistoryEntryDao> historyEntryDaoProvider;

  private Provider<IPackageManager> packageManagerProvider;

  private Provider<SettingsProvider> settingsProviderProvider;

  private Provider<DialAndLaunchProvider> dialAndLaunchProviderProvider;

  private Provider<LocationProvider> locationProviderProvider;

  private Provider<SimInfoProvider> simInfoProviderProvider;

  private Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  private Provider<Bus> busProvider;

  private Provider<AppSettingsModel> appSettingsModelProvider;

  private Provider<MortarActivityOwner> mortarActivityOwnerProvider;

  private Provider<MortarOptionsMenuOwner> mortarOptionsMenuOwnerProvider;

  private Provider<ToolbarOwner> toolbarOwnerProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<ActionModeOwner> actionModeOwnerProvider;

  private Provider<MortarDialogWrapper> mortarDialogWrapperProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<BurgerProvider> burgerProviderProvider;

  /**
   * The base injector takes eleven providers in a fixed order. Every per-activity injector below
   * repeats the same eleven in the same order, and a few append extra ones at the end.
   */
  private MembersInjector<AntiTheftBaseActivity> antiTheftBaseActivityInjector;

  private Provider<TabLayoutOwner> tabLayoutOwnerProvider;

  private MembersInjector<AntiTheftBaseTabBarActivity> antiTheftBaseTabBarActivityInjector;

  private MembersInjector<ActivationActivity> activationActivityInjector;

  private MembersInjector<WebActivationActivity> webActivationActivityInjector;

  private Provider<AntiTheft> antiTheftProvider;

  private MembersInjector<SmsActivationActivity> smsActivationActivityInjector;

  private MembersInjector<LoginTypeActivity> loginTypeActivityInjector;

  private MembersInjector<ResetPinActivity> resetPinActivityInjector;

  private MembersInjector<SmsActivationIntroActivity> smsActivationIntroActivityInjector;

  private MembersInjector<SmsActivationSuccessfulActivity> smsActivationSuccessfulActivityInjector;

  private MembersInjector<RequestPermissionsIntroActivity> requestPermissionsIntroActivityInjector;

  private MembersInjector<RequestPermissionsActivity> requestPermissionsActivityInjector;

  private MembersInjector<WebActivationTestStep1Activity> webActivationTestStep1Injector;

  /**
   * Private: the only way in is Builder.build(), which has already checked that appComponent is
   * set.
   */
  private DaggerAntiTheftBaseActivityComponent(Builder builder) {
    // Checked only when JVM assertions are enabled; build() never passes null.
    assert builder != null;
    // No field of this class is usable until initialize() returns.
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here. Each injector and DoubleCheck wrapper receives the provider fields as they
   * are at that moment, and assigning a field afterwards does not change what was passed. A
   * provider must therefore be assigned above anything that takes it. For example,
   * tabLayoutOwnerProvider precedes the tab bar and settings injectors, and
   * cloudUploadProviderProvider precedes cloudActivityDelegateProvider, which precedes
   * appSettingsInjector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck runs the module method at most once, on the first get(). Every later get() on
    // this component returns that same object, including calls from other threads.
    this.fragmentManagerWrapperProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideFragmentManagerWrapperFactory.create(
                builder.antiTheftBaseActivityModule));

    // Reads the bus from appComponent on each get(). Nothing is cached here, so how long the bus
    // lives is decided by AppComponent alone.
    this.busProvider =
        new Factory<Bus>() {
          // The component is copied from the builder when this factory is created; changing the
          // builder afterwards has no effect on it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            // A null from AppComponent fails right here with a NullPointerException carrying this
            // message, instead of being injected into an activity.
            return Preconditions.checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pass-through as busProvider: fetched from appComponent on every get(), and a null
    // result is rejected.
    this.appSettingsModelProvider =
        new Factory<AppSettingsModel>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppSettingsModel get() {
            return Preconditions.checkNotNull(appComponent.getAppSettingsModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The activity owner, options menu owner, toolbar owner, action mode owner and dialog wrapper
    // all follow the same once-per-component rule. Every activity injected through one instance of
    // this class therefore shares them.
    this.mortarActivityOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideActivityOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    this.mortarOptionsMenuOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideOptionsMenuOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    this.toolbarOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideToolbarOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    // Pass-through to appComponent; a null ref watcher throws instead of reaching an activity or
    // fragment.
    this.refWatcherProvider =
        new Factory<RefWatcher>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RefWatcher get() {
            return Preconditions.checkNotNull(appComponent.getRefWatcher(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.actionModeOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideActionModeOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    this.mortarDialogWrapperProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideMortarDialogWrapperFactory.create(
                builder.antiTheftBaseActivityModule));

    // Pass-through to appComponent on every get(). Activities, fragments and LockScreenView all
    // draw the tracker from here.
    this.trackerProvider =
        new Factory<Tracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Tracker get() {
            return Preconditions.checkNotNull(appComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Pass-through to appComponent; a null result is rejected with a NullPointerException.
    this.burgerProviderProvider =
        new Factory<BurgerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BurgerProvider get() {
            return Preconditions.checkNotNull(appComponent.getBurgerProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments must follow the parameter order of create. The eleven providers all have
    // distinct type arguments, so swapping two of them is a compile error rather than a silent
    // misinjection.
    this.antiTheftBaseActivityInjector =
        AntiTheftBaseActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    // Must stay above antiTheftBaseTabBarActivityInjector and appSettingsInjector, which both take
    // it.
    this.tabLayoutOwnerProvider =
        DoubleCheck.provider(
            AntiTheftBaseActivityModule_ProvideAppBarOwnerFactory.create(
                builder.antiTheftBaseActivityModule));

    // Takes the same eleven providers as the base injector, plus the tab layout owner as the
    // twelfth.
    this.antiTheftBaseTabBarActivityInjector =
        AntiTheftBaseTabBarActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider,
            tabLayoutOwnerProvider);

    // Takes exactly the base set. Every injector below that takes nothing extra passes the same
    // eleven providers in the same order.
    this.activationActivityInjector =
        ActivationActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.webActivationActivityInjector =
        WebActivationActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    // Assigned just before its only injector user, smsActivationActivityInjector; getAntiTheft()
    // also reads it.
    this.antiTheftProvider =
        new Factory<AntiTheft>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AntiTheft get() {
            return Preconditions.checkNotNull(appComponent.getAntiTheft(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The only activity injector here that also receives AntiTheft, appended after the base
    // eleven.
    this.smsActivationActivityInjector =
        SmsActivationActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider,
            antiTheftProvider);

    this.loginTypeActivityInjector =
        LoginTypeActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.resetPinActivityInjector =
        ResetPinActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.smsActivationIntroActivityInjector =
        SmsActivationIntroActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.smsActivationSuccessfulActivityInjector =
        SmsActivationSuccessfulActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.requestPermissionsIntroActivityInjector =
        RequestPermissionsIntroActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.requestPermissionsActivityInjector =
        RequestPermissionsActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.webActivationTestStep1Injector =
        WebActivationTestStep1Activity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.webActivationTestStep2Injector =
        WebActivationTestStep2Activity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.webActivationTestStep3Injector =
        WebActivationTestStep3Activity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.smsActivationTestStep1Injector =
        SmsActivationTestStep1Activity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.sendFeedbackInjector =
        SendFeedbackActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.protectedInjector =
        ProtectedActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.emailLoginInjector =
        EmailLoginActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.emailForgotPasswordInjector =
        EmailForgotPasswordActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.emailSignUpInjector =
        EmailSignUpActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.setPinCodeInjector =
        SetPinCodeActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.changePinInjector =
        ChangePinActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.sendBinarySmsInjector =
        SendBinarySmsActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.binarySmsCommandsListInjector =
        BinarySmsCommandsListActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    // Must be assigned before cloudActivityDelegateProvider, which wraps it.
    this.cloudUploadProviderProvider =
        new Factory<CloudUploadProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CloudUploadProvider get() {
            return Preconditions.checkNotNull(appComponent.getCloudUploadProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Caches the delegate. The upload provider is fetched from appComponent and asked for its
    // delegate only on the first get(); later calls on this component return that same delegate.
    this.cloudActivityDelegateProvider =
        DoubleCheck.provider(
            SdkActivityModule_GetCloudActivityDelegateFactory.create(
                builder.sdkActivityModule, cloudUploadProviderProvider));

    // Takes the widest set: the eleven shared providers, then the tab layout owner, then the cloud
    // delegate. Both extras must already be assigned above.
    this.appSettingsInjector =
        AppSettingsActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider,
            tabLayoutOwnerProvider,
            cloudActivityDelegateProvider);

    this.eulaInjector =
        EulaActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.privacyPolicyInjector =
        PrivacyPolicyActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    this.requestPinInjector =
        RequestPinActivity_MembersInjector.create(
            fragmentManagerWrapperProvider,
            busProvider,
            appSettingsModelProvider,
            mortarActivityOwnerProvider,
            mortarOptionsMenuOwnerProvider,
            toolbarOwnerProvider,
            refWatcherProvider,
            actionModeOwnerProvider,
            mortarDialogWrapperProvider,
            trackerProvider,
            burgerProviderProvider);

    // Fragments get only the ref watcher and the tracker, not the activity-level owners.
    this.antiTheftBaseFragmentInjector =
        AntiTheftBaseFragment_MembersInjector.create(refWatcherProvider, trackerProvider);

    // The view gets only the tracker and the app settings model, in that order.
    this.lockScreenViewInjector =
        LockScreenView_MembersInjector.create(trackerProvider, appSettingsModelProvider);

    // No injector in this class uses the providers from here down; they only back the getters
    // below. Their position after the injectors is therefore free.
    this.applicationProvider =
        new Factory<AvastAntiTheftApplication>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AvastAntiTheftApplication get() {
            return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.historyEntryDaoProvider =
        new Factory<HistoryEntryDao>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HistoryEntryDao get() {
            return Preconditions.checkNotNull(appComponent.getHistoryEntryDao(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.packageManagerProvider =
        new Factory<IPackageManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IPackageManager get() {
            return Preconditions.checkNotNull(appComponent.getPackageManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingsProviderProvider =
        new Factory<SettingsProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SettingsProvider get() {
            return Preconditions.checkNotNull(appComponent.getSettingsProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dialAndLaunchProviderProvider =
        new Factory<DialAndLaunchProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DialAndLaunchProvider get() {
            return Preconditions.checkNotNull(appComponent.getDialAndLaunchProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationProviderProvider =
        new Factory<LocationProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationProvider get() {
            return Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.simInfoProviderProvider =
        new Factory<SimInfoProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SimInfoProvider get() {
            return Preconditions.checkNotNull(appComponent.getSimInfoProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Fills the activity's injected members from the providers above. DoubleCheck-backed ones yield
   * the same instance for every activity injected through this component.
   */
  public void injectAntiTheftBaseActivity(AntiTheftBaseActivity antiTheftBaseActivity) {
    antiTheftBaseActivityInjector.injectMembers(antiTheftBaseActivity);
  }

  public void injectAntiTheftBaseTabBarActivity(AntiTheftBaseTabBarActivity anAntiTheftBaseTabBarActivity) {
    antiTheftBaseTabBarActivityInjector.injectMembers(anAntiTheftBaseTabBarActivity);
  }

  public void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity) {
    appSettingsInjector.injectMembers(appSettingsActivity);
  }

  /**
   * Fragments receive only the two providers given to antiTheftBaseFragmentInjector.
   */
  @Override
  public void injectAntiTheftBaseFragment(AntiTheftBaseFragment antiTheftBaseFragment) {
    antiTheftBaseFragmentInjector.injectMembers(antiTheftBaseFragment);
  }

  /**
   * Getters backed by AppComponent pass through on every call. Getters for module-provided objects
   * return this component's single cached instance: the fragment manager wrapper, the dialog
   * wrapper, and the activity, options menu, toolbar, action mode and tab layout owners.
   */
  @Override
  public AvastAntiTheftApplication getApplication() {
    return applicationProvider.get();
  }

  @Override
  public Bus getBus() {
    return busProvider.get();
  }

  @Override
  public RefWatcher getRefWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public FragmentManagerWrapper getFragmentManagerWrapper() {
    return fragmentManagerWrapperProvider.get();
  }

  @Override
  public MortarDialogWrapper getMortarDialogWrapper() {
    return mortarDialogWrapperProvider.get();
  }

  @Override
  public MortarActivityOwner getMortarActivityOwner() {
    return mortarActivityOwnerProvider.get();
  }

  @Override
  public MortarOptionsMenuOwner getMortarOptionsMenuOwner() {
    return mortarOptionsMenuOwnerProvider.get();
  }

  @Override
  public ToolbarOwner getToolbarOwner() {
    return toolbarOwnerProvider.get();
  }

  @Override
  public ActionModeOwner getActionModeOwner() {
    return actionModeOwnerProvider.get();
  }

  @Override
  public TabLayoutOwner getTabLayoutOwner() {
    return tabLayoutOwnerProvider.get();
  }

  @Override
  public Tracker getTracker() {
    return trackerProvider.get();
  }

  @Override
  public HistoryEntryDao getHistoryEntryDao() {
    return historyEntryDaoProvider.get();
  }

  @Override
  public AntiTheft getAntiTheft() {
    return antiTheftProvider.get();
  }

  @Override
  public AppSettingsModel getAppSettingsModel() {
    return appSettingsModelProvider.get();
  }

  @Override
  public SettingsProvider getSettingsProvider() {
    return settingsProviderProvider.get();
  }

  @Override
  public CloudUploadProvider getCloudUploadProvider() {
    return cloudUploadProviderProvider.get();
  }

  @Override
  public DialAndLaunchProvider getDialAndLaunchProvider() {
    return dialAndLaunchProviderProvider.get();
  }

  @Override
  public LocationProvider getLocationProvider() {
    return locationProviderProvider.get();
  }

  @Override
  public SimInfoProvider getSimInfoProvider() {
    return simInfoProviderProvider.get();
  }

  /**
   * Only appComponent is required. The two modules fall back to fresh default instances when
   * unset.
   */
  public static final class Builder {
    private AntiTheftBaseActivityModule antiTheftBaseActivityModule;

    private SdkActivityModule sdkActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module defaults are filled in first, then appComponent is checked. A missing
     * appComponent throws IllegalStateException before the component itself is constructed.
     */
    public AntiTheftBaseActivityComponent build() {
      if (antiTheftBaseActivityModule == null) {
        this.antiTheftBaseActivityModule = new AntiTheftBaseActivityModule();
      }
      if (sdkActivityModule == null) {
        this.sdkActivityModule = new SdkActivityModule();
      }
      if (appComponent == null) {
        // The message names the missing dependency by its canonical class name.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAntiTheftBaseActivityComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() reports IllegalStateException
     * only when this was never called. Calling it twice keeps the last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
