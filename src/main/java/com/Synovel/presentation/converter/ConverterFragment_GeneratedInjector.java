/*
 * Declares the injection hook that supplies a ConverterFragment's injected members.
 */
package com.Synovel.presentation.converter;

public interface ConverterFragment_GeneratedInjector {
  void injectConverterFragment(ConverterFragment converterFragment);
}
