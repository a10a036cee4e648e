/*
 * Declares the injection hook that supplies a ReportCommentBottomSheet's injected members.
 */
package com.Synovel.presentation.comments.bottomsheet;

public interface ReportCommentBottomSheet_GeneratedInjector {
  void injectReportCommentBottomSheet(ReportCommentBottomSheet reportCommentBottomSheet);
}
