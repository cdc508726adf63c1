/*
 * Holds the single BurgerComponent in a static field so code outside the graph can reach it; only
 * the first setComponent call succeeds, later ones throw IllegalStateException, and getComponent
 * returns null until then.
 */
package com.avast.android.burger.internal.dagger;

public class ComponentHolder {

	private static BurgerComponent component;

	private ComponentHolder() {
	}

	public static void setComponent(BurgerComponent burgerComponent) {
		// There can be only one
		if (component != null) {
			throw new IllegalStateException("ComponentHolder already initialized!");
		}

		synchronized (ComponentHolder.class) {
			component = burgerComponent;
		}
	}

	public static BurgerComponent getComponent() {
		return component;
	}
}
