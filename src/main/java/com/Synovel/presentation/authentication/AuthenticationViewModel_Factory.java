/*
 * Builds AuthenticationViewModel instances from eighteen dependencies. create() stores one
 * provider per dependency, and every get() pulls a value from each provider in a fixed order and
 * passes them to newInstance, which forwards them unchanged to the AuthenticationViewModel
 * constructor. Fifteen of the dependencies are use-case types; the other three are a
 * DataStoreManager, a PortfolioRepository and a TokenManager. The factory holds providers rather
 * than values, so nothing is resolved until get() runs, and each run resolves everything anew.
 */
package com.Synovel.presentation.authentication;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.network.TokenManager;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.remote.delete.DeleteLoginMethodUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteUserUseCase;
import com.Synovel.domain.use_case.remote.get.FetchUserUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdatePasswordUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateUsernameUseCase;
import com.Synovel.domain.use_case.remote.post.CheckUpdatePasswordCodeUseCase;
import com.Synovel.domain.use_case.remote.post.LoginUserUseCase;
import com.Synovel.domain.use_case.remote.post.LogoutUseCase;
import com.Synovel.domain.use_case.remote.post.RegisterUserUseCase;
import com.Synovel.domain.use_case.remote.post.ResetEmailUseCase;
import com.Synovel.domain.use_case.remote.post.ResetPasswordUseCase;
import com.Synovel.domain.use_case.remote.post.UpdateEmailUseCase;
import com.Synovel.domain.use_case.remote.post.UpdatePasswordViaCodeUseCase;
import com.Synovel.domain.use_case.remote.post.VerifyUserUseCase;
import com.Synovel.domain.use_case.remote.put.RegisterDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory's only state is the eighteen final provider fields, set once in the constructor, so
 * a single instance can serve repeated get() calls.
 */
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * This field supplies the RegisterUserUseCase. Despite its prefixed name, it is the first value
   * passed in get(), create() and newInstance.
   */
  private final Provider<RegisterUserUseCase> userRegisterUserUseCaseProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<VerifyUserUseCase> verifyUserUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<UpdatePasswordViaCodeUseCase> updatePasswordViaCodeUseCaseProvider;

  private final Provider<ResetEmailUseCase> resetEmailUseCaseProvider;

  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider;

  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  private final Provider<FetchUserUseCase> fetchUserUseCaseProvider;

  /**
   * This field, and the PortfolioRepository and TokenManager providers below, supply the
   * dependencies that are not use cases. They still sit at fixed positions in the constructor's
   * order: 13th, 16th and 17th.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<DeleteLoginMethodUseCase> deleteLoginMethodUseCaseProvider;

  private final Provider<CheckUpdatePasswordCodeUseCase> checkUpdatePasswordCodeUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create(). It stores each provider
   * without a null check, so a null provider shows up later as a NullPointerException inside
   * get().
   */
  private AuthenticationViewModel_Factory(
      Provider<RegisterUserUseCase> userRegisterUserUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UpdatePasswordViaCodeUseCase> updatePasswordViaCodeUseCaseProvider,
      Provider<ResetEmailUseCase> resetEmailUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DeleteLoginMethodUseCase> deleteLoginMethodUseCaseProvider,
      Provider<CheckUpdatePasswordCodeUseCase> checkUpdatePasswordCodeUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider) {
    // These are plain assignments in declaration order. No provider is called here, so building
    // the factory cannot fail because a dependency is unavailable.
    this.userRegisterUserUseCaseProvider = userRegisterUserUseCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.verifyUserUseCaseProvider = verifyUserUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.updatePasswordViaCodeUseCaseProvider = updatePasswordViaCodeUseCaseProvider;
    this.resetEmailUseCaseProvider = resetEmailUseCaseProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.updateUsernameUseCaseProvider = updateUsernameUseCaseProvider;
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
    this.fetchUserUseCaseProvider = fetchUserUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.deleteLoginMethodUseCaseProvider = deleteLoginMethodUseCaseProvider;
    this.checkUpdatePasswordCodeUseCaseProvider = checkUpdatePasswordCodeUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Calls get() on all eighteen providers from left to right in declaration order, then builds a
    // new ViewModel, so every call returns a fresh instance. Whether the dependencies are fresh or
    // shared depends on how each provider is bound. If any provider throws, no ViewModel is
    // created and the exception propagates.
    return newInstance(userRegisterUserUseCaseProvider.get(), loginUserUseCaseProvider.get(), verifyUserUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), updatePasswordViaCodeUseCaseProvider.get(), resetEmailUseCaseProvider.get(), updateEmailUseCaseProvider.get(), logoutUseCaseProvider.get(), deleteUserUseCaseProvider.get(), updateUsernameUseCaseProvider.get(), updatePasswordUseCaseProvider.get(), fetchUserUseCaseProvider.get(), dataStoreManagerProvider.get(), deleteLoginMethodUseCaseProvider.get(), checkUpdatePasswordCodeUseCaseProvider.get(), portfolioRepositoryProvider.get(), tokenManagerProvider.get(), registerDeviceUseCaseProvider.get());
  }

  /**
   * This is the static entry point for the dependency graph. Every parameter has a distinct type,
   * so passing providers in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<RegisterUserUseCase> userRegisterUserUseCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<UpdatePasswordViaCodeUseCase> updatePasswordViaCodeUseCaseProvider,
      Provider<ResetEmailUseCase> resetEmailUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider,
      Provider<FetchUserUseCase> fetchUserUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DeleteLoginMethodUseCase> deleteLoginMethodUseCaseProvider,
      Provider<CheckUpdatePasswordCodeUseCase> checkUpdatePasswordCodeUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider) {
    return new AuthenticationViewModel_Factory(userRegisterUserUseCaseProvider, loginUserUseCaseProvider, verifyUserUseCaseProvider, resetPasswordUseCaseProvider, updatePasswordViaCodeUseCaseProvider, resetEmailUseCaseProvider, updateEmailUseCaseProvider, logoutUseCaseProvider, deleteUserUseCaseProvider, updateUsernameUseCaseProvider, updatePasswordUseCaseProvider, fetchUserUseCaseProvider, dataStoreManagerProvider, deleteLoginMethodUseCaseProvider, checkUpdatePasswordCodeUseCaseProvider, portfolioRepositoryProvider, tokenManagerProvider, registerDeviceUseCaseProvider);
  }

  /**
   * Callers supply ready values instead of providers, and the ViewModel is built from exactly
   * those objects. get() routes through here as well, so both paths construct it identically.
   */
  public static AuthenticationViewModel newInstance(RegisterUserUseCase userRegisterUserUseCase,
      LoginUserUseCase loginUserUseCase, VerifyUserUseCase verifyUserUseCase,
      ResetPasswordUseCase resetPasswordUseCase,
      UpdatePasswordViaCodeUseCase updatePasswordViaCodeUseCase,
      ResetEmailUseCase resetEmailUseCase, UpdateEmailUseCase updateEmailUseCase,
      LogoutUseCase logoutUseCase, DeleteUserUseCase deleteUserUseCase,
      UpdateUsernameUseCase updateUsernameUseCase, UpdatePasswordUseCase updatePasswordUseCase,
      FetchUserUseCase fetchUserUseCase, DataStoreManager dataStoreManager,
      DeleteLoginMethodUseCase deleteLoginMethodUseCase,
      CheckUpdatePasswordCodeUseCase checkUpdatePasswordCodeUseCase,
      PortfolioRepository portfolioRepository, TokenManager tokenManager,
      RegisterDeviceUseCase registerDeviceUseCase) {
    // The argument order must match the AuthenticationViewModel constructor. Because every
    // parameter type is distinct, a mismatch is a compile error rather than a silent swap.
    return new AuthenticationViewModel(userRegisterUserUseCase, loginUserUseCase, verifyUserUseCase, resetPasswordUseCase, updatePasswordViaCodeUseCase, resetEmailUseCase, updateEmailUseCase, logoutUseCase, deleteUserUseCase, updateUsernameUseCase, updatePasswordUseCase, fetchUserUseCase, dataStoreManager, deleteLoginMethodUseCase, checkUpdatePasswordCodeUseCase, portfolioRepository, tokenManager, registerDeviceUseCase);
  }
}
