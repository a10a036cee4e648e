/*
 * Hilt entry point installed in the singleton component; its one method takes an Application
 * instance to be injected.
 */
package com.Synovel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = Application.class)
public interface ApplicationInjector {
    void injectApplication(Application application);
}
