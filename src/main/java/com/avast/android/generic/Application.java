package com.avast.android.generic;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;

import com.avast.android.chilli.StringResourcesModule;
import com.avast.android.dagger.ContextModule;
import com.avast.android.dagger.ObjectGraphProvider;
import com.avast.android.generic.ui.rtl.RtlLayoutInflater;
import com.avast.android.generic.ui.rtl.RtlModule;
import com.avast.android.generic.ui.widget.ChilliCustomViewsModule;
import com.avast.android.generic.util.DebugUtils;
import com.avast.android.generic.util.ErrorLog;

import dagger.ObjectGraph;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Application class.
 */
public abstract class Application extends android.app.Application implements ObjectGraphProvider {
	/**
	 * Static, so initOnce runs at most once per process even if initGraph is reached again.
	 */
	private static boolean setupDone = false;
	/**
	 * One wrapped inflater is shared by every caller of getSystemService; it is created lazily
	 * there.
	 */
	private static RtlLayoutInflater rtlInflater;

    private static boolean sIsTablet = false;
    private static boolean sIsLarge = false;
    private static boolean sIsXLarge = false;
    private static Context appContext = null;

	private int versionCode = 0;
	/**
	 * Stays true when the package lookup fails, so canRun then depends only on
	 * DebugUtils.isRunAllowed.
	 */
	private boolean versionValid = true;
	private ObjectGraph objectGraph;
	private Logger logger;

	/** Returns context of application that can be used for example in static methods.
	 * Use getAppContext().getResources() to get resources.
	 */
	public static Context getAppContext() {
		return appContext;
	}
	
    @Override
	public void onCreate() {
		super.onCreate();

		// Set before initGraph so modules and initOnce can already use getAppContext().
		setAppContext(this);
		initGraph();

        try {
            final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // A version code of zero or less marks the build invalid, which makes canRun return
            // false.
            versionValid = pInfo.versionCode > 0;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLog.error(e.getMessage(), e);
        }		
				
		if (DebugUtils.isDebug(this)) {
			// turn on logging for google api
			logger = Logger.getLogger("com.google.api.client");
			logger.setLevel(Level.FINEST);
		}
		// True when the "avast-debug" file exists; any exception while checking external storage
		// leaves it false.
		boolean isDebugFlagOff = false;
		try {
			File debugFile = new File(Environment.getExternalStorageDirectory(), "avast-debug");
			isDebugFlagOff = debugFile.exists();
		} catch (Exception ex) {
		}
					
		// debug mode is on for debug builds or when the "avast-debug" file exists on external storage
		ErrorLog.setDebug(DebugUtils.isDebug(this) || isDebugFlagOff);

        disableKeepAlive();
	}

    private static void setAppContext(Application mApplication) { appContext = mApplication; }

    /**
     * Order matters: the graph is created and this instance injected, then initOnce runs, then
     * statics are injected, but only when this call created the graph.
     */
    private void initGraph() {
		boolean createdGraph = false;
		if (objectGraph == null) {
			// initialize injections
			objectGraph = ObjectGraph.create(getModules().toArray());
			objectGraph.inject(this);
			createdGraph = true;
		}
		if (!setupDone) {
			initOnce();
			setupDone = true;
		}
		if (createdGraph) {
			objectGraph.injectStatics();
		}
	}	

	/**
	 * Checks whether application can run.
	 * 
	 * @return true, if validation was OK
	 */
	public boolean canRun() {
		return isVersionValid() && DebugUtils.isRunAllowed(this);
	}
	
	/**
	 * Returns whether the package version code is positive.
	 * 
	 * @return true, if the version is valid
	 */
	public boolean isVersionValid() {
		return versionValid;
	}

	/**
	 * Perform one-time initialization of the application.
	 */
	protected abstract void initOnce();

	/**
	 * Configures an activity for this application.
	 * 
	 * @param activity activity to configure
	 */
	public abstract void configureActivity(Activity activity);

    /**
	 * HTTP keep alive bug.
	 */
	private void disableKeepAlive() {
		// Only below Gingerbread; the property applies process-wide to HttpURLConnection.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			System.setProperty("http.keepAlive", "false");
		}
	}

	/*
	 * Wrap the returned inflater with an RTL decorator and host the wrapped instance in the Application class.
	 */
	@Override
	public synchronized Object getSystemService(String name) {
	    Object ret = null;
		
		// Class.toString() includes the "class " prefix, so callers must request exactly that
		// string to get the same wrapped inflater.
		if (LAYOUT_INFLATER_SERVICE.equals(name) || RtlLayoutInflater.class.toString().equals(name)) {
			if (rtlInflater == null) {
				LayoutInflater baseInflater = (LayoutInflater) super.getSystemService(name);
				rtlInflater = new RtlLayoutInflater(baseInflater);
			}
			ret = rtlInflater;
		} else {
			ret = super.getSystemService(name);
		}
		
		return ret;
	}
	
	/**
	 * Get the list of modules used in this Application. Default implementation contains modules defined by baselib.
	 * <p>
	 * The list will be used for ObjectGraph creation. Override to either add new modules or remove ones you don't use. (eg. to redefine behavior or to add
     * your own)
	 * 
	 * @return list of modules
	 */
	public List<Object> getModules() {
		// A new list on every call, so overrides can add or remove modules before the graph is
		// built.
		List<Object> modules = new ArrayList<Object>();
		modules.add(new ContextModule(this));
		modules.add(new StringResourcesModule());
		modules.add(new RtlModule());
        modules.add(new ChilliCustomViewsModule());
		return modules;
	}
	
	@Override
	public ObjectGraph getObjectGraph() {
		return objectGraph;
	}	
}
