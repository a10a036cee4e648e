/*
 * Declares the application-wide component type: an abstract class implementing Hilt's
 * SingletonComponent, the application injector, and the notification, portfolio-widget and
 * token-manager entry points. It also implements the entry points for building activity-retained
 * and service components and for Hilt's fragment context flag.
 */
package com.Synovel;

import com.Synovel.di.NotificationServiceEntryPoint;
import com.Synovel.di.PortfolioWidgetEntryPoint;
import com.Synovel.di.TokenManagerEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltSingletonComponentImpl implements ApplicationInjector, com.Synovel.di.NotificationServiceEntryPoint, PortfolioWidgetEntryPoint, TokenManagerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
