/*
 * Collects device and app state into a protobuf DeviceEnvelope and posts it to the device-control
 * endpoint through AdcApi. Every public entry point ends in trySend, which builds the envelope
 * with buildDeviceMessage, records the send time in AccountStorage on success and schedules a
 * retry on a Retrofit failure. buildDeviceMessage adds one AppEnvelope per installed app that FFL2
 * knows and that has a product code, then one DeviceMessage per message type whose payload
 * LastData does not report as unchanged. sendRegularMessage and sendWhenReady run the work on
 * ThreadPoolTask threads, while sendIfAllowed sends on the caller's thread.
 */
package com.avast.android.adc.api;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.avast.android.adc.AdcConfig;
import com.avast.android.adc.data.AccountStorage;
import com.avast.android.adc.data.LastData;
import com.avast.android.adc.data.State;
import com.avast.android.adc.device.DeviceInfo;
import com.avast.android.adc.sched.PeriodicUpdateManager;
import com.avast.android.adc.util.LH;
import com.avast.android.adc.util.PermissionUtil;
import com.avast.android.common.hardware.HardwareIdProvider;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.retry.Retry;
import com.avast.android.utils.async.ThreadPoolTask;
import com.avast.control.proto.DeviceControlProto;
import com.avast.control.proto.DeviceControlProto.AndroidInfo;
import com.avast.control.proto.DeviceControlProto.AppEnvelope;
import com.avast.control.proto.DeviceControlProto.AppIdentity;
import com.avast.control.proto.DeviceControlProto.AppMessage;
import com.avast.control.proto.DeviceControlProto.AppVersion;
import com.avast.control.proto.DeviceControlProto.BatteryInfo;
import com.avast.control.proto.DeviceControlProto.CellPhoneInfo;
import com.avast.control.proto.DeviceControlProto.CellPhoneInfo.Sim;
import com.avast.control.proto.DeviceControlProto.DeviceEnvelope;
import com.avast.control.proto.DeviceControlProto.DeviceIdentity;
import com.avast.control.proto.DeviceControlProto.DeviceInetInfo;
import com.avast.control.proto.DeviceControlProto.DeviceMessage;
import com.avast.control.proto.DeviceControlProto.DevicePlatform;
import com.avast.control.proto.DeviceControlProto.LocalInetInterface;
import com.avast.control.proto.DeviceControlProto.OSInfo;
import com.avast.control.proto.DeviceControlProto.ProductCode;
import com.google.protobuf.ByteString;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

@Singleton
public class AdcSender {
	private final AdcConfig config;
	private final State state;
	private final AdcApi api;
	private final AdcServer server;
	/**
	 * Consulted once per device message type, so a payload it reports as unchanged is left out of
	 * the envelope.
	 */
	private final LastData lastData;
	private final Ffl2 ffl2;
	private final PeriodicUpdateManager updateManager;
	private final AccountStorage accountStorage;
	private final Context context;
	private final DeviceInfo deviceInfo;

	@Inject
	public AdcSender(AdcConfig config, AdcApi api, LastData lastData, DeviceInfo deviceInfo, State state,
					 AdcServer server, AccountStorage accountStorage, PeriodicUpdateManager updateManager) {
		this.config = config;
		this.api = api;
		this.state = state;
		this.updateManager = updateManager;

		this.lastData = lastData;
		this.context = config.getContext();
		this.deviceInfo = deviceInfo;
		this.server = server;
		this.accountStorage = accountStorage;
		this.ffl2 = config.getFfl2();
	}

	/**
	 * Passing a null url makes sendMessage use the injected api rather than going through
	 * AdcServer.
	 */
	public void sendRegularMessage() {
		sendMessage(null, DeviceEnvelope.MessageType.REGULAR);
	}

	/**
	 * Sends a regular message only if more than half of the configured interval has passed since the last message.
	 * @return true if the message has been sent
	 */
	public boolean sendIfAllowed() {
		boolean sent = false;
		// Example: 86400 expiration seconds become 1440 minutes, so a message is sent only after
		// more than 720 minutes; integer division truncates, so 90 seconds gives 1 minute and a
		// threshold of 0.
		long regularIntervalMinutes = TimeUnit.SECONDS.toMinutes(config.getExpirationSeconds());
		if (accountStorage.getMinutesSinceLastMessage() > regularIntervalMinutes / 2) {
			// Runs synchronously, so this method blocks for the whole network round trip.
			sent = trySend(api, DeviceEnvelope.MessageType.REGULAR);
		} else {
			LH.logger.info("Last message was sent recently by other app, discarding ADC.");
		}
		return sent;
	}

	/**
	 * Synchronized together with the state check, so concurrent callers cannot both see the
	 * uninitialized state and start the first send twice; once State reports initialized, later
	 * calls do nothing.
	 */
	public synchronized void sendWhenReady() {
		if (!state.isInitialized()) {
			// Captured before any send runs; when FFL2 has no secondary identity at this point, a
			// second send is started after the first one finishes.
			final String secondaryId = Ffl2.getInstance().getSecondaryIdentityId();
			final ThreadPoolTask task = new ThreadPoolTask() {
				@Override
				public void runWork() {
					trySend(api, DeviceEnvelope.MessageType.REGULAR);
				}

				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);

					if (secondaryId == null) {
						new ThreadPoolTask() {
							@Override
							public void runWork() {
								trySend(api, DeviceEnvelope.MessageType.REGULAR);
							}
						}.startTask();
					}
				}
			};
			task.startTask();

			// Periodic sending is scheduled at once, whether or not the background send later
			// succeeds.
			updateManager.scheduleUpdate();

			// mark as initialized so this runs only once
			state.setInitialized();
		}
	}

	// sends in background
	private void sendMessage(String url, final DeviceEnvelope.MessageType type) {
		// A non-null url is resolved through AdcServer, which builds its API on the first call and
		// returns that same instance for every later url.
		final AdcApi api = url != null ? server.getApi(url) : this.api;
		new ThreadPoolTask() {
			@Override
			public void runWork() {
				trySend(api, type);
			}
		}.startTask();
	}

	/**
	 * Returns true only when the POST completed without a RetrofitError; the response body is not
	 * inspected.
	 */
	private boolean trySend(AdcApi api, DeviceEnvelope.MessageType type) {
		boolean sent = false;
		try {
			api.sendEnvelope(buildDeviceMessage(type));
			// Recorded only after a successful post; sendIfAllowed measures elapsed minutes
			// against this time.
			accountStorage.updateLastMessageTime();
			sent = true;
		} catch (RetrofitError e) {
			// Failures of kind UNEXPECTED are logged as warnings, and every other kind at debug
			// level.
			if (RetrofitError.Kind.UNEXPECTED == e.getKind()) {
				LH.logger.warning(e, "Retrofit request failed");
			} else {
				LH.logger.debug(e, "Retrofit request failed");
			}
			// Every RetrofitError, of any kind, is handed to the Retry singleton under this key;
			// other exceptions are not caught here.
			Retry.getInstance().scheduleRetry(e, "AdcApi#sendMessage", 60 * 2, 5);
		}
		return sent;
	}

	private DeviceEnvelope buildDeviceMessage(DeviceEnvelope.MessageType type) {
		DeviceEnvelope.Builder deviceEnvelope = DeviceEnvelope.newBuilder();

		// An app gets an envelope only when FFL2 has a stored client ID for it and AccountStorage
		// gives a product code other than -1; an app failing either check is skipped without a
		// log.
		for (String app : deviceInfo.getInstalledAppIds()) {
			String appId = ffl2.getStoredValue(app);
			if (appId != null) {
				int code = accountStorage.getProductCode(app);
				if (code != -1) {
					LH.logger.verbose("Adding info about app with App Client ID: " + appId);

					// App envelope for device message
					AppEnvelope.Builder appEnvelope = AppEnvelope.newBuilder();
					appEnvelope.setProductCode(ProductCode.newBuilder().setCode(code).build());
					AppIdentity.Builder appIdentity = AppIdentity.newBuilder();
					appIdentity.setAppClientId(appId);
					String guid = accountStorage.getGuid(app);
					if (guid != null) {
						appIdentity.setGuid(guid);
					}
					appEnvelope.setIdentity(appIdentity.build());
					AppMessage versionMsg = buildAppVersionMessage(app);
					if (versionMsg != null) {
						appEnvelope.addMessages(versionMsg);
					}
					// add custom values as app messages
					for (int custom : accountStorage.getCustomTypes(app)) {
						// Each stored custom type becomes an AppMessage with that type number, and
						// a type whose value is null is left out.
						ByteString value = accountStorage.getCustomValue(app, custom);
						if (value != null) {
							appEnvelope.addMessages(buildAppMessage(custom, value));
						}
					}

					deviceEnvelope.addAppEnvelopes(appEnvelope.build());
				}
			}
		}
		// Iterates over every declared message type; a type with no builder here or with an
		// unchanged payload yields null and is omitted.
		for (DeviceMessage.MessageType msgType : DeviceMessage.MessageType.values()) {
			DeviceMessage dm = buildTypedDeviceMessage(msgType);
			if (dm != null) {
				deviceEnvelope.addMessages(dm);
			}
		}

		deviceEnvelope.setType(type);
		return deviceEnvelope.build();
	}

	private AppMessage buildAppVersionMessage(String pkg) {
		String versionName = deviceInfo.getAppVersionName(pkg);
		Integer versionCode = deviceInfo.getAppVersionCode(pkg);
		AppMessage msg = null;
		// Returns null when neither version name nor code is known, so the app envelope then
		// carries no version message.
		if (versionName != null || versionCode != null) {
			AppVersion.Builder version = AppVersion.newBuilder();
			if (versionName != null) {
				// The version name fills both the version name and the display version fields.
				version.setVersionName(versionName).setDisplayVersion(versionName);
			}
			if (versionCode != null) {
				version.setVersionCode(versionCode.intValue());
			}
			// message type 1 carries the app version
			msg = buildAppMessage(1, version.build().toByteString());
		}
		return msg;
	}

	private AppMessage buildAppMessage(int type, ByteString b) {
		AppMessage.Builder message = AppMessage.newBuilder();
		message.setType(type);
		message.setPayload(b);
		return message.build();
	}

	private DeviceMessage buildTypedDeviceMessage(DeviceMessage.MessageType type) {
		DeviceMessage deviceMessage = null;
		DeviceMessage.Builder message = DeviceMessage.newBuilder();
		message.setType(type.getNumber());
		ByteString b = null;

		switch (type) {
			case ANDROID_INFO:
				b = buildAndroidInfo();
				break;
			case HW_INFO:
				// HW info is not sent
				break;
			case OS_INFO:
				b = buildOsInfo();
				break;
			case DEVICE_INET_INFO:
				b = buildInetInfo();
				break;
			case DEVICE_INFO:
				b = buildDeviceInfo();
				break;
			case CELLPHONE_INFO:
				b = buildCellPhoneInfo();
				break;
			case STORAGE_INFO:
				// storage info is not sent
				break;
			case BATTERY_INFO:
				b = buildBatteryInfo();
				break;
			case RECEIVED_INET_INFO:
				// received inet info is not sent
				break;
			default:
				break;
		}
		// The null check short-circuits, so LastData is never consulted for types that build no
		// payload; a payload is sent only when isUnchanged returns false for that type's enum
		// name.
		if (b != null && (!lastData.isUnchanged(type.name(), b))) {
			message.setMessage(b);
			deviceMessage = message.build();
		}
		return deviceMessage;
	}

	private ByteString buildCellPhoneInfo() {
		CellPhoneInfo.Builder builder = CellPhoneInfo.newBuilder();
		builder.setBuildModel(Build.MODEL);
		String val = deviceInfo.getModel();
		if (val != null) {
			builder.setModel(val);
		}
		val = deviceInfo.getBrand();
		if (val != null) {
			builder.setBrand(val);
		}
		val = deviceInfo.getManufacturer();
		if (val != null) {
			builder.setManufacturer(val);
		}
		// Phone numbers and SIM entries are read only with the phone-state permission; a SIM is
		// added only when its carrier and serial are both non-null and the carrier is not empty.
		if (PermissionUtil.hasPhoneStatePermission(context)) {
			List<String> phoneNumbers = deviceInfo.getPhoneNumbers(context);
			if (phoneNumbers.size() > 0) {
				builder.addAllPhoneNumbers(phoneNumbers);
			}
			for (Pair sim : deviceInfo.getSims(context)) {
				if (sim.first != null && sim.second != null) {
					// The pair's second element is used as the serial number and the first as the
					// carrier.
					String serialNumber = sim.second.toString();
					String carrier = sim.first.toString();
					if (!carrier.equals("")) {
						builder.addSims(Sim.newBuilder().setSerialNumber(serialNumber).setCarrier(carrier).build());
					}
				}
			}
		}
		val = deviceInfo.getNetworkOperator();
		if (val != null) {
			builder.setNetworkOperator(val);
		}
		// Network country and SIM operator need the coarse location permission, unlike the network
		// operator read above.
		if (PermissionUtil.hasCoarseLocationPermission(context)) {
			val = deviceInfo.getNetworkCountry();
			if (val != null) {
				builder.setNetworkCountry(val);
			}
			val = deviceInfo.getSimOperator();
			if (val != null) {
				builder.setSimOperator(val);
			}
		}
		boolean roaming = deviceInfo.isRoaming();
		builder.setRoaming(roaming);
		return builder.build().toByteString();
	}

	private ByteString buildInetInfo() {
		DeviceInetInfo.Builder builder = DeviceInetInfo.newBuilder();
		try {
			Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
			for (NetworkInterface netInterface : Collections.list(netInterfaces)) {
				// Loopback, down, point-to-point and virtual interfaces are skipped; every
				// remaining interface is reported with all its IPv4 and IPv6 addresses as raw
				// bytes.
				if (netInterface.isLoopback() || !netInterface.isUp() || netInterface.isPointToPoint() || netInterface.isVirtual()) {
					continue;
				}
				LocalInetInterface.Builder li = LocalInetInterface.newBuilder();
				li.setName(netInterface.getName());
				Enumeration<InetAddress> inetAddresses = netInterface.getInetAddresses();
				for (InetAddress inetAddress : Collections.list(inetAddresses)) {
					if (inetAddress instanceof Inet4Address) {
						li.addIpv4Address(ByteString.copyFrom(inetAddress.getAddress()));
					} else if (inetAddress instanceof Inet6Address) {
						li.addIpv6Address(ByteString.copyFrom(inetAddress.getAddress()));
					}
				}
				// An interface without a readable hardware address simply omits that field.
				byte[] hardwareAddress = netInterface.getHardwareAddress();
				if (hardwareAddress != null) {
					li.setHardwareAddress(ByteString.copyFrom(hardwareAddress));
				}
				builder.addInterfaces(li.build());
			}
		} catch (SocketException e) {
			// After this error the interfaces gathered so far are still serialized, so the payload
			// can be partial or empty.
			LH.logger.error(e, "buildDeviceInetInfo failed");
		}
		return builder.build().toByteString();
	}

	private ByteString buildAndroidInfo() {
		AndroidInfo.Builder builder = AndroidInfo.newBuilder();
		builder.setSdkVersion(android.os.Build.VERSION.SDK_INT);
		return builder.build().toByteString();
	}

	private ByteString buildBatteryInfo() {
		BatteryInfo.BatteryStatus.Builder batteryStatus = BatteryInfo.BatteryStatus.newBuilder();
		// Whole seconds since the epoch, truncated from milliseconds.
		batteryStatus.setTimestamp(System.currentTimeMillis() / 1000);
		batteryStatus.setLevel(deviceInfo.getBatteryLevel());
		return BatteryInfo.newBuilder().addStatuses(batteryStatus.build()).build().toByteString();
	}

	private ByteString buildDeviceInfo() {
		DeviceControlProto.DeviceInfo.Builder builder = DeviceControlProto.DeviceInfo.newBuilder();
		DeviceIdentity.Builder identity = DeviceIdentity.newBuilder();
		identity.setHardwareId(HardwareIdProvider.getHardwareId(context));
		String legacyAuid = accountStorage.getLegacyAuid();
		// The legacy AUID is optional and is omitted when AccountStorage returns none.
		if (legacyAuid != null) {
			identity.setLegacyAuid(legacyAuid);
		}
		builder.setIdentity(identity);
		builder.setPlatform(DevicePlatform.ANDROID);
		builder.setName(deviceInfo.getName());
		return builder.build().toByteString();
	}

	private ByteString buildOsInfo() {
		OSInfo.Builder builder = OSInfo.newBuilder();
		builder.setCodename(deviceInfo.getOsCodename());
		builder.setVersion(deviceInfo.getOsVersion());
		return builder.build().toByteString();
	}
}
