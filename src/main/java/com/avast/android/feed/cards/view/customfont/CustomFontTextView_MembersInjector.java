/*
 * Copies a FontProvider from the supplied Provider into the package-private
 * CustomFontTextView.mFontProvider field, so this class sits in the same package; create just
 * wraps the constructor.
 */
package com.avast.android.feed.cards.view.customfont;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFontTextView_MembersInjector implements MembersInjector<CustomFontTextView> {
  private final Provider<FontProvider> fontProviderSupplier;

  public CustomFontTextView_MembersInjector(Provider<FontProvider> fontProviderSupplier) {
    // Checked only when Java assertions are enabled; otherwise a null supplier fails later with a
    // NullPointerException at get().
    assert fontProviderSupplier != null;
    this.fontProviderSupplier = fontProviderSupplier;
  }

  public static MembersInjector<CustomFontTextView> create(Provider<FontProvider> fontProviderSupplier) {
    return new CustomFontTextView_MembersInjector(fontProviderSupplier);
  }

  @Override
  public void injectMembers(CustomFontTextView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so sharing one FontProvider across views depends on the
    // supplied Provider.
    instance.mFontProvider = fontProviderSupplier.get();
  }

  /**
   * Static variant with no null check on instance.
   */
  public static void injectMFontProvider(CustomFontTextView instance, Provider<FontProvider> fontProviderSupplier) {
    instance.mFontProvider = fontProviderSupplier.get();
  }
}
