/*
 * Registers RelatedAssetsViewModel in two class-keyed multibinding maps. BindsModule maps the
 * class to the ViewModel binding itself, and KeyModule maps the same class to true.
 */
package com.Synovel.presentation.asset_detail.related_asset;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RelatedAssetsViewModel_HiltModules {
  private RelatedAssetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RelatedAssetsViewModel.class)
    public abstract ViewModel binds(RelatedAssetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only the presence of the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RelatedAssetsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
