/*
 * Assembles the unqualified SynovelRepository from three dependencies: a ResourcesProvider, the
 * SynovelApi and a VotedCommentDao. The constructor stores three providers, get() resolves each of
 * them, and the static method hands the resulting objects to the module's
 * provideSynovelRepository, rejecting a null result.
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
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSynovelRepositoryFactory implements Factory<SynovelRepository> {
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * This provider is unqualified, unlike the API providers in the User and Virgul repository
   * factories, which are bound under their own Retrofit qualifiers.
   */
  private final Provider<SynovelApi> apiProvider;

  private final Provider<VotedCommentDao> votedCommentDaoProvider;

  private RepositoryModule_ProvideSynovelRepositoryFactory(
      Provider<ResourcesProvider> resourcesProvider, Provider<SynovelApi> apiProvider,
      Provider<VotedCommentDao> votedCommentDaoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.apiProvider = apiProvider;
    this.votedCommentDaoProvider = votedCommentDaoProvider;
  }

  @Override
  public SynovelRepository get() {
    // Java evaluates the arguments left to right, so resources, then the API, then the DAO are
    // resolved, and if one provider throws, the ones after it are not called.
    return provideSynovelRepository(resourcesProvider.get(), apiProvider.get(), votedCommentDaoProvider.get());
  }

  public static RepositoryModule_ProvideSynovelRepositoryFactory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<SynovelApi> apiProvider,
      Provider<VotedCommentDao> votedCommentDaoProvider) {
    return new RepositoryModule_ProvideSynovelRepositoryFactory(resourcesProvider, apiProvider, votedCommentDaoProvider);
  }

  public static SynovelRepository provideSynovelRepository(ResourcesProvider resources, SynovelApi api,
      VotedCommentDao votedCommentDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSynovelRepository(resources, api, votedCommentDao));
  }
}
