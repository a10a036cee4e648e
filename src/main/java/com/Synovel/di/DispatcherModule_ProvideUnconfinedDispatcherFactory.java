/*
 * Supplies the coroutine dispatcher bound under the UnconfinedDispatcher qualifier, taken from the
 * module's provideUnconfinedDispatcher. With no dependencies to hold, the factory is stateless,
 * and create() always returns the single instance in InstanceHolder.
 */
package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.UnconfinedDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvideUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Every get() calls the module again, so whether the same dispatcher object comes back depends
    // on the module, not on this class.
    return provideUnconfinedDispatcher();
  }

  public static DispatcherModule_ProvideUnconfinedDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideUnconfinedDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideUnconfinedDispatcher());
  }

  public static final class InstanceHolder {
    static final DispatcherModule_ProvideUnconfinedDispatcherFactory INSTANCE = new DispatcherModule_ProvideUnconfinedDispatcherFactory();

    private InstanceHolder() {}
  }
}
