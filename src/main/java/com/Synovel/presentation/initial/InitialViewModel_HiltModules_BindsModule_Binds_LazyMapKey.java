package com.Synovel.presentation.initial;

/**
 * An accessor for the key of the {@link LazyClassKey} associated with {@link InitialViewModel}.
 */
public final class InitialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Accessor to use in {@link IntoMap} bindings of type {@link ViewModel} with key class:
   * {@link InitialViewModel}.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.initial.InitialViewModel";

  /**
   * The field is never assigned; its type keeps the class reachable under shrinking.
   */
  static InitialViewModel keepFieldType;
}
