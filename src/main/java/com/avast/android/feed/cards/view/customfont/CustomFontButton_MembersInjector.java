/*
 * Copies a FontProvider from the supplied Provider into the package-private
 * CustomFontButton.mFontProvider field, which is why this class shares the button's package;
 * create simply wraps the constructor.
 */
package com.avast.android.feed.cards.view.customfont;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFontButton_MembersInjector implements MembersInjector<CustomFontButton> {
  private final Provider<FontProvider> fontProviderSupplier;

  public CustomFontButton_MembersInjector(Provider<FontProvider> fontProviderSupplier) {
    // Checked only when Java assertions are enabled; otherwise a null supplier fails later with a
    // NullPointerException at get().
    assert fontProviderSupplier != null;
    this.fontProviderSupplier = fontProviderSupplier;
  }

  public static MembersInjector<CustomFontButton> create(Provider<FontProvider> fontProviderSupplier) {
    return new CustomFontButton_MembersInjector(fontProviderSupplier);
  }

  @Override
  public void injectMembers(CustomFontButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether buttons share one FontProvider depends on the
    // supplied Provider.
    instance.mFontProvider = fontProviderSupplier.get();
  }

  /**
   * Static variant that skips the null check on instance.
   */
  public static void injectMFontProvider(CustomFontButton instance, Provider<FontProvider> fontProviderSupplier) {
    instance.mFontProvider = fontProviderSupplier.get();
  }
}
