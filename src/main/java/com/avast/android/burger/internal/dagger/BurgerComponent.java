/*
 * Declares the object graph built from the six listed modules. It fills the injected members of
 * the classes listed below and hands out the Scheduler and Settings directly. With @Singleton on
 * the component, singleton-scoped provisions in those modules are shared by every injection done
 * through one component instance, while unscoped ones are built anew each time.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.Burger;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.avast.android.burger.internal.scheduling.DeviceInfoJob;
import com.avast.android.burger.internal.scheduling.HeartBeatJob;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.settings.Settings;

import dagger.Component;

import javax.inject.Singleton;

@Component(
		modules = {AnalyticsModule.class, BackendModule.class, BurgerModule.class, ConfigModule.class, SchedulerModule.class, StorageModule.class})
@Singleton
public interface BurgerComponent {

	// Classes that can be injected by this Component 
	void injectBurger(Burger burger);

	// Each builder is injected on its own, so unscoped values such as the custom parameter list
	// are built fresh for it.
	void injectTemplateBurgerEventBuilder(TemplateBurgerEvent.Builder builder);

	void injectBurgerCore(BurgerCore burgerCore);

	void injectBurgerMessageService(BurgerMessageService burgerMessageService);

	void injectReferralReceiver(ReferralReceiver referralReceiver);

	void injectBurgerJob(BurgerJob burgerJob);

	void injectDeviceInfoJob(DeviceInfoJob deviceInfoJob);

	void injectHeartBeatJob(HeartBeatJob heartBeatJob);

	// Objects exposed by this Component
	Scheduler getScheduler();

	// Returns the singleton DefaultSettings from BurgerModule, the same object injected elsewhere
	// in the graph.
	Settings getSettings();
}
