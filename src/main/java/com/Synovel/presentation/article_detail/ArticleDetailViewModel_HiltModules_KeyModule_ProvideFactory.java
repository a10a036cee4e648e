/*
 * Supplies the Boolean for KeyModule's map entry. The get method delegates to the static provide,
 * which forwards to KeyModule.provide and so yields true. The create method hands out one shared
 * instance, held in a holder class that is initialised on first use.
 */
package com.Synovel.presentation.article_detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
