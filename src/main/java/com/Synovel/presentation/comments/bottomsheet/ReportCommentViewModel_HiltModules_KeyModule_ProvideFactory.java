/*
 * Supplies the KeyModule boolean entry through Dagger's Factory interface. create returns one
 * shared instance, held by a nested class and built when that class is first initialised. get
 * boxes the result of provide, which forwards to KeyModule.provide and so always yields true.
 */
package com.Synovel.presentation.comments.bottomsheet;

import dagger.internal.Factory;

public final class ReportCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportCommentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReportCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
