/*
 * One method contract for injecting into a given Application instance.
 */
package com.Synovel;

public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
