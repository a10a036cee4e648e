/*
 * Builds ReportCommentViewModel instances for Dagger from two providers: one for the report-types
 * fetch use case and one for the report-submission use case. create stores both providers once.
 * Each get call asks both providers for a value, in constructor order, and passes the values to
 * newInstance, which calls the constructor.
 */
package com.Synovel.presentation.comments.bottomsheet;

import com.Synovel.domain.use_case.remote.get.FetchCommentReportTypesUseCase;
import com.Synovel.domain.use_case.remote.post.ReportCommentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportCommentViewModel_Factory implements Factory<ReportCommentViewModel> {
  private final Provider<FetchCommentReportTypesUseCase> fetchCommentReportTypesUseCaseProvider;

  private final Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private ReportCommentViewModel_Factory(
      Provider<FetchCommentReportTypesUseCase> fetchCommentReportTypesUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider) {
    this.fetchCommentReportTypesUseCaseProvider = fetchCommentReportTypesUseCaseProvider;
    this.reportCommentUseCaseProvider = reportCommentUseCaseProvider;
  }

  @Override
  public ReportCommentViewModel get() {
    // Providers are read on every call, so whether the use cases are shared or fresh depends on
    // what those providers return.
    return newInstance(fetchCommentReportTypesUseCaseProvider.get(), reportCommentUseCaseProvider.get());
  }

  public static ReportCommentViewModel_Factory create(
      Provider<FetchCommentReportTypesUseCase> fetchCommentReportTypesUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider) {
    return new ReportCommentViewModel_Factory(fetchCommentReportTypesUseCaseProvider, reportCommentUseCaseProvider);
  }

  /**
   * Being static, this lets a caller that already holds both use cases build the view model
   * without any providers.
   */
  public static ReportCommentViewModel newInstance(
      FetchCommentReportTypesUseCase fetchCommentReportTypesUseCase,
      ReportCommentUseCase reportCommentUseCase) {
    return new ReportCommentViewModel(fetchCommentReportTypesUseCase, reportCommentUseCase);
  }
}
