/*
 * Builds InitialViewModel instances for Dagger from eleven dependencies: storage, token and
 * update-config managers, device, user, gift and notification use cases, two repositories and a
 * realtime socket. create stores one provider per dependency. Each get call resolves all eleven
 * and passes them to newInstance, which calls the view model's constructor. newInstance can also
 * be called directly with dependencies that already exist.
 */
package com.Synovel.presentation.initial;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.UpdateConfigManager;
import com.Synovel.common.utils.network.TokenManager;
import com.Synovel.domain.repository.SynovelRepository;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.remote.get.FetchUserUseCase;
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase;
import com.Synovel.domain.use_case.remote.post.ClaimGiftUseCase;
import com.Synovel.domain.use_case.remote.put.RegisterDeviceUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  /**
   * Each provider field here holds exactly one constructor dependency. The fields are final and
   * left unresolved until get runs.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UpdateConfigManager> updateConfigManagerProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  private final Provider<ClaimGiftUseCase> claimGiftUseCaseProvider;

  private final Provider<SendNotificationEventUseCase> sendNotificationEventUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<SynovelRepository> synovelRepositoryProvider;

  /**
   * Supplies the RealtimeSocket, which is the eleventh and last constructor argument.
   */
  private final Provider<RealtimeSocket> socketProvider;

  /**
   * Private, so outside code obtains a factory only through create. The assignments copy the
   * providers without calling them, so building the factory triggers no dependency creation.
   */
  private InitialViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UpdateConfigManager> updateConfigManagerProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<ClaimGiftUseCase> claimGiftUseCaseProvider,
      Provider<SendNotificationEventUseCase> sendNotificationEventUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<SynovelRepository> synovelRepositoryProvider,
      Provider<RealtimeSocket> socketProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.updateConfigManagerProvider = updateConfigManagerProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.claimGiftUseCaseProvider = claimGiftUseCaseProvider;
    this.sendNotificationEventUseCaseProvider = sendNotificationEventUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.synovelRepositoryProvider = synovelRepositoryProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public InitialViewModel get() {
    // The arguments are evaluated left to right, from dataStoreManagerProvider first to
    // socketProvider eleventh. If, for example, the fifth provider (updateDeviceUseCaseProvider)
    // throws, the first four have already been resolved and no view model is returned. Each call
    // queries every provider again, so whether instances are shared depends on each provider's
    // scope.
    return newInstance(dataStoreManagerProvider.get(), tokenManagerProvider.get(), updateConfigManagerProvider.get(), registerDeviceUseCaseProvider.get(), updateDeviceUseCaseProvider.get(), fetchUserUseCaseProvider.get(), claimGiftUseCaseProvider.get(), sendNotificationEventUseCaseProvider.get(), portfolioRepositoryProvider.get(), synovelRepositoryProvider.get(), socketProvider.get());
  }

  /**
   * This is the only way to obtain a factory from outside. It takes the same eleven providers in
   * the same order as the private constructor.
   */
  public static InitialViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UpdateConfigManager> updateConfigManagerProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<ClaimGiftUseCase> claimGiftUseCaseProvider,
      Provider<SendNotificationEventUseCase> sendNotificationEventUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<SynovelRepository> synovelRepositoryProvider,
      Provider<RealtimeSocket> socketProvider) {
    return new InitialViewModel_Factory(dataStoreManagerProvider, tokenManagerProvider, updateConfigManagerProvider, registerDeviceUseCaseProvider, updateDeviceUseCaseProvider, fetchUserUseCaseProvider, claimGiftUseCaseProvider, sendNotificationEventUseCaseProvider, portfolioRepositoryProvider, synovelRepositoryProvider, socketProvider);
  }

  /**
   * The parameter order must match the InitialViewModel constructor exactly. Adding, removing or
   * reordering a dependency there needs matching changes to this method, to get, to create, to the
   * constructor and to the field list.
   */
  public static InitialViewModel newInstance(DataStoreManager dataStoreManager,
      TokenManager tokenManager, UpdateConfigManager updateConfigManager,
      RegisterDeviceUseCase registerDeviceUseCase, UpdateDeviceUseCase updateDeviceUseCase,
      FetchUserUseCase fetchUserUseCase,
      ClaimGiftUseCase claimGiftUseCase, SendNotificationEventUseCase sendNotificationEventUseCase,
      PortfolioRepository portfolioRepository, SynovelRepository synovelRepository,
      RealtimeSocket socket) {
    return new InitialViewModel(dataStoreManager, tokenManager, updateConfigManager, registerDeviceUseCase, updateDeviceUseCase, fetchUserUseCase, claimGiftUseCase, sendNotificationEventUseCase, portfolioRepository, synovelRepository, socket);
  }
}
