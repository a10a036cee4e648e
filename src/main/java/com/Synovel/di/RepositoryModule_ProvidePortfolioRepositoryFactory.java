/*
 * Builds a PortfolioRepository for injection from a PortfolioAssetsDao, linking the database layer
 * to the domain repository. get() resolves the DAO through the stored provider, and the static
 * method passes it to the module's providePortfolioRepository.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.PortfolioAssetsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.Synovel.domain.repository.PortfolioRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePortfolioRepositoryFactory implements Factory<PortfolioRepository> {
  private final Provider<PortfolioAssetsDao> portfolioAssetsDaoProvider;

  private RepositoryModule_ProvidePortfolioRepositoryFactory(
      Provider<PortfolioAssetsDao> portfolioAssetsDaoProvider) {
    this.portfolioAssetsDaoProvider = portfolioAssetsDaoProvider;
  }

  @Override
  public PortfolioRepository get() {
    return providePortfolioRepository(portfolioAssetsDaoProvider.get());
  }

  public static RepositoryModule_ProvidePortfolioRepositoryFactory create(
      Provider<PortfolioAssetsDao> portfolioAssetsDaoProvider) {
    return new RepositoryModule_ProvidePortfolioRepositoryFactory(portfolioAssetsDaoProvider);
  }

  public static PortfolioRepository providePortfolioRepository(
      PortfolioAssetsDao portfolioAssetsDao) {
    // The module's result is checked for null, so a null repository throws NullPointerException
    // here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePortfolioRepository(portfolioAssetsDao));
  }
}
