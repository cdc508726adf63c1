/*
 * Copies a KeyValueStorage from the supplied Provider into ConsumedCondition.mKeyValueStorage. The
 * condition's constructor depends on this before read or write can touch storage.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.internal.KeyValueStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumedCondition_MembersInjector implements MembersInjector<ConsumedCondition> {
  private final Provider<KeyValueStorage> keyValueStorageSupplier;

  public ConsumedCondition_MembersInjector(Provider<KeyValueStorage> keyValueStorageSupplier) {
    // Checked only when Java assertions are enabled; otherwise a null supplier fails at get().
    assert keyValueStorageSupplier != null;
    this.keyValueStorageSupplier = keyValueStorageSupplier;
  }

  public static MembersInjector<ConsumedCondition> create(Provider<KeyValueStorage> keyValueStorageSupplier) {
    return new ConsumedCondition_MembersInjector(keyValueStorageSupplier);
  }

  @Override
  public void injectMembers(ConsumedCondition instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called per instance, so conditions share storage only if the Provider returns the
    // same object.
    instance.mKeyValueStorage = keyValueStorageSupplier.get();
  }

  public static void injectMKeyValueStorage(ConsumedCondition instance, Provider<KeyValueStorage> keyValueStorageSupplier) {
    instance.mKeyValueStorage = keyValueStorageSupplier.get();
  }
}
