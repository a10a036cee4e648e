/*
 * Declares the single hook that injects dependencies into an OnboardingActivityV2 instance.
 */
package com.Synovel.presentation.onboarding;

public interface OnboardingActivityV2_GeneratedInjector {
  void injectOnboardingActivityV2(OnboardingActivityV2 onboardingActivityV2);
}
