/*
 * Builds SynovelRepositoryImpl objects from three dependencies: resources, a SynovelApi and a
 * VotedCommentDao. create stores one provider for each, and every get call queries all three and
 * passes the values to newInstance, which calls the constructor.
 */
package com.Synovel.data.repository;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.data.local.dao.VotedCommentDao;
import com.Synovel.data.remote.service.SynovelApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynovelRepositoryImpl_Factory implements Factory<SynovelRepositoryImpl> {
  /**
   * Despite its name, this field is a Provider of ResourcesProvider, not a ResourcesProvider
   * itself; get calls it to obtain one.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SynovelApi> synovelApiProvider;

  private final Provider<VotedCommentDao> votedCommentDaoProvider;

  private SynovelRepositoryImpl_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<SynovelApi> synovelApiProvider, Provider<VotedCommentDao> votedCommentDaoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.synovelApiProvider = synovelApiProvider;
    this.votedCommentDaoProvider = votedCommentDaoProvider;
  }

  @Override
  public SynovelRepositoryImpl get() {
    // Argument order, resources then API then DAO, must match the SynovelRepositoryImpl constructor.
    return newInstance(resourcesProvider.get(), synovelApiProvider.get(), votedCommentDaoProvider.get());
  }

  public static SynovelRepositoryImpl_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<SynovelApi> synovelApiProvider,
      Provider<VotedCommentDao> votedCommentDaoProvider) {
    return new SynovelRepositoryImpl_Factory(resourcesProvider, synovelApiProvider, votedCommentDaoProvider);
  }

  /**
   * Static entry point that builds a repository from ready values without any provider; each call
   * returns a new instance.
   */
  public static SynovelRepositoryImpl newInstance(ResourcesProvider resourcesProvider,
      SynovelApi synovelApi, VotedCommentDao votedCommentDao) {
    return new SynovelRepositoryImpl(resourcesProvider, synovelApi, votedCommentDao);
  }
}
