package com.avast.android.billing.internal.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Carries messages between the parts of one activity, such as a dialog and its fragment. Each
 * message goes, on the main thread, to the callbacks registered for its code.
 */
public class MessageDispatcher implements Handler.Callback {

	private static final Map<Activity, MessageDispatcher> dispatchers = new WeakHashMap<>();

	private final Map<Integer, List<Handler.Callback>> callbacks = new java.util.HashMap<>();

	private final Handler handler = new Handler(Looper.getMainLooper(), this);

	/**
	 * @return the activity's dispatcher, made on first use
	 */
	public static synchronized MessageDispatcher getInstance(Activity activity) {
		MessageDispatcher dispatcher = dispatchers.get(activity);
		if (dispatcher == null) {
			dispatcher = new MessageDispatcher();
			dispatchers.put(activity, dispatcher);
		}
		return dispatcher;
	}

	/**
	 * @return the activity's dispatcher, or null when nothing registered with it yet
	 */
	public static synchronized MessageDispatcher from(Activity activity) {
		return dispatchers.get(activity);
	}

	public synchronized void register(int what, Handler.Callback callback) {
		List<Handler.Callback> list = callbacks.get(what);
		if (list == null) {
			list = new ArrayList<>();
			callbacks.put(what, list);
		}
		if (!list.contains(callback)) {
			list.add(callback);
		}
	}

	public synchronized void unregister(int what, Handler.Callback callback) {
		List<Handler.Callback> list = callbacks.get(what);
		if (list != null) {
			list.remove(callback);
		}
	}

	public void sendEmptyMessage(int what) {
		handler.sendEmptyMessage(what);
	}

	public void sendMessage(Message message) {
		handler.sendMessage(message);
	}

	@Override
	public boolean handleMessage(Message message) {
		List<Handler.Callback> targets;
		synchronized (this) {
			List<Handler.Callback> list = callbacks.get(message.what);
			targets = list != null ? new ArrayList<>(list) : new ArrayList<Handler.Callback>();
		}
		boolean handled = false;
		for (Handler.Callback callback : targets) {
			handled |= callback.handleMessage(message);
		}
		return handled;
	}
}
