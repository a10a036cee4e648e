/*
 * Declares one method through which an UpdateGateFragment gets its dependencies injected.
 */
package com.Synovel.presentation.update_gate;

public interface UpdateGateFragment_GeneratedInjector {
  void injectUpdateGateFragment(UpdateGateFragment updateGateFragment);
}
