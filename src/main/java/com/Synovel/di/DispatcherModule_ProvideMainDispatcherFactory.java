/*
 * Dagger factory for the main coroutine dispatcher. get delegates to the static
 * provideMainDispatcher, which asks the module object and rejects a null result.
 */
package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The MainDispatcher qualifier separates this binding from other CoroutineDispatcher bindings;
 * injecting without it picks a different or missing binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.MainDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here, and each get() asks the module again. The singleton scope is applied
    // by the component that wraps this factory.
    return provideMainDispatcher();
  }

  public static DispatcherModule_ProvideMainDispatcherFactory create() {
    // The factory has no dependencies, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // checkNotNullFromProvides throws rather than letting a null from the module reach injected
    // code.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Holder class defers creating the instance until create() first runs, with JVM class-init
     * thread safety.
     */
    static final DispatcherModule_ProvideMainDispatcherFactory INSTANCE = new DispatcherModule_ProvideMainDispatcherFactory();

    /**
     * The private constructor keeps the holder from being instantiated; only its static field is
     * used.
     */
    private InstanceHolder() {}
  }
}
