/*
 * Describes AntiTheftModule to the Dagger runtime: Application's members are its one injection
 * entry point, with no static injections or includes, and newModule creates the instance.
 */
package com.avast.android.antitheft.dagger;

import com.avast.android.antitheft.Application;

import dagger.internal.ModuleAdapter;

public final class AntiTheftModule$$ModuleAdapter extends ModuleAdapter<AntiTheftModule> {
  private static final String[] INJECTS = { "members/" + Application.class.getCanonicalName(), };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AntiTheftModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  protected AntiTheftModule newModule() {
    return new AntiTheftModule();
  }
}
