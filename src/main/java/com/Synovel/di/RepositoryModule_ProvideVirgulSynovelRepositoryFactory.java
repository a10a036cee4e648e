/*
 * Creates the SynovelRepository bound under the VirgulRepository qualifier from a
 * ResourcesProvider, a SynovelApi qualified as VirgulRetrofit and a VotedCommentDao. Its wiring
 * mirrors the user repository factory, with only the qualifiers and the module method,
 * provideVirgulSynovelRepository, differing, so code injecting SynovelRepository chooses among the
 * three by qualifier.
 */
package com.Synovel.di;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.data.local.dao.VotedCommentDao;
import com.Synovel.data.remote.service.SynovelApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.Synovel.domain.repository.SynovelRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.Synovel.di.VirgulRepository",
    "com.Synovel.di.VirgulRetrofit"
})
@DaggerGenerated
public final class RepositoryModule_ProvideVirgulSynovelRepositoryFactory implements Factory<SynovelRepository> {
  private final Provider<ResourcesProvider> resourcesProvider;

  // Supplies the SynovelApi bound under the VirgulRetrofit qualifier.
  private final Provider<SynovelApi> apiProvider;

  // The VotedCommentDao carries no qualifier, so this repository takes the same DAO binding as the
  // other two repository factories.
  private final Provider<VotedCommentDao> votedCommentDaoProvider;

  private RepositoryModule_ProvideVirgulSynovelRepositoryFactory(
      Provider<ResourcesProvider> resourcesProvider, Provider<SynovelApi> apiProvider,
      Provider<VotedCommentDao> votedCommentDaoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.apiProvider = apiProvider;
    this.votedCommentDaoProvider = votedCommentDaoProvider;
  }

  @Override
  public SynovelRepository get() {
    // Providers are resolved left to right, and each get() makes a fresh module call, since no
    // repository instance is kept in this class.
    return provideVirgulSynovelRepository(resourcesProvider.get(), apiProvider.get(), votedCommentDaoProvider.get());
  }

  public static RepositoryModule_ProvideVirgulSynovelRepositoryFactory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<SynovelApi> apiProvider,
      Provider<VotedCommentDao> votedCommentDaoProvider) {
    return new RepositoryModule_ProvideVirgulSynovelRepositoryFactory(resourcesProvider, apiProvider, votedCommentDaoProvider);
  }

  public static SynovelRepository provideVirgulSynovelRepository(ResourcesProvider resources, SynovelApi api,
      VotedCommentDao votedCommentDao) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for this
    // binding.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVirgulSynovelRepository(resources, api, votedCommentDao));
  }
}
