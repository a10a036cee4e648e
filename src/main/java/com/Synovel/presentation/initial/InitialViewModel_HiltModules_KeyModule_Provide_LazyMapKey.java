package com.Synovel.presentation.initial;

/**
 * An accessor for the key of the {@link LazyClassKey} associated with {@link InitialViewModel}.
 */
public final class InitialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Accessor to use in {@link IntoMap} bindings of type {@link ViewModel} with key class:
   * {@link InitialViewModel}.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.initial.InitialViewModel";

  /**
   * The field is never assigned; its type keeps the key's class from being removed or renamed.
   */
  static InitialViewModel keepFieldType;
}
