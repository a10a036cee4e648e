/*
 * Hands out the coroutine dispatcher bound under the IODispatcher qualifier, as supplied by the
 * module's provideIODispatcher. The factory has no dependencies or fields, so create() returns one
 * shared instance held in InstanceHolder.
 */
package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.IODispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static DispatcherModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIODispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Initialized when create() first touches InstanceHolder, and JVM class initialization
     * guarantees that this happens once.
     */
    static final DispatcherModule_ProvideIODispatcherFactory INSTANCE = new DispatcherModule_ProvideIODispatcherFactory();

    private InstanceHolder() {}
  }
}
