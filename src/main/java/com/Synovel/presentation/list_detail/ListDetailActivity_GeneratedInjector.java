/*
 * Lets a Dagger component inject dependencies into an existing ListDetailActivity through one
 * method.
 */
package com.Synovel.presentation.list_detail;

public interface ListDetailActivity_GeneratedInjector {
  void injectListDetailActivity(ListDetailActivity listDetailActivity);
}
