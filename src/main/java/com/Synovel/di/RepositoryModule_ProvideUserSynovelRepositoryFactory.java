/*
 * Builds the SynovelRepository bound under the UserRepository qualifier, combining a
 * ResourcesProvider, a UserRetrofit-qualified SynovelApi and a VotedCommentDao. It follows the
 * same path as the unqualified repository factory: three stored providers, resolved in get(), then
 * passed through the static method to the module's provideUserSynovelRepository. Because the
 * result type is also SynovelRepository, injection sites must ask for the UserRepository qualifier
 * to receive this instance.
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

/**
 * Two qualifiers are listed: one marks this repository binding, the other marks the qualified
 * Retrofit-backed API it consumes, so the SynovelApi injected here differs from the unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.Synovel.di.UserRepository",
    "com.Synovel.di.UserRetrofit"
})
@DaggerGenerated
public final class RepositoryModule_ProvideUserSynovelRepositoryFactory implements Factory<SynovelRepository> {
  // This is the same unqualified ResourcesProvider binding that the other repository factories
  // use.
  private final Provider<ResourcesProvider> resourcesProvider;

  // Holds the API provider bound under the UserRetrofit qualifier, not the default SynovelApi.
  private final Provider<SynovelApi> apiProvider;

  private final Provider<VotedCommentDao> votedCommentDaoProvider;

  private RepositoryModule_ProvideUserSynovelRepositoryFactory(
      Provider<ResourcesProvider> resourcesProvider, Provider<SynovelApi> apiProvider,
      Provider<VotedCommentDao> votedCommentDaoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.apiProvider = apiProvider;
    this.votedCommentDaoProvider = votedCommentDaoProvider;
  }

  @Override
  public SynovelRepository get() {
    // Arguments resolve left to right: resources first, then the user API, then the DAO, so a
    // failure in one provider skips the later ones.
    return provideUserSynovelRepository(resourcesProvider.get(), apiProvider.get(), votedCommentDaoProvider.get());
  }

  public static RepositoryModule_ProvideUserSynovelRepositoryFactory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<SynovelApi> apiProvider,
      Provider<VotedCommentDao> votedCommentDaoProvider) {
    return new RepositoryModule_ProvideUserSynovelRepositoryFactory(resourcesProvider, apiProvider, votedCommentDaoProvider);
  }

  public static SynovelRepository provideUserSynovelRepository(ResourcesProvider resources, SynovelApi api,
      VotedCommentDao votedCommentDao) {
    // A null from provideUserSynovelRepository makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserSynovelRepository(resources, api, votedCommentDao));
  }
}
