package com.avast.android.antitheft.dagger;

import com.avast.android.antitheft.Application;

/**
 * Main application module
 * 
 */
@dagger.Module(injects = Application.class, complete = false)
public class AntiTheftModule {

}
