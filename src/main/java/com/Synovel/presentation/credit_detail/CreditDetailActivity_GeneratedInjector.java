/*
 * Declares the injection hook that supplies a CreditDetailActivity's injected members.
 */
package com.Synovel.presentation.credit_detail;

public interface CreditDetailActivity_GeneratedInjector {
  void injectCreditDetailActivity(CreditDetailActivity creditDetailActivity);
}
