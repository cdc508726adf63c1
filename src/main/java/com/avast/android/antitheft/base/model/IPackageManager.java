package com.avast.android.antitheft.base.model;

/**
 * The part of the platform package manager that the app asks about.
 */
public interface IPackageManager {

    boolean isPackageInstalled(String packageName);
}
