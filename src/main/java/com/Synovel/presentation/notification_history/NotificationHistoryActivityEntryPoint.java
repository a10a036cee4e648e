/*
 * Declares a Hilt entry point in the activity component. Its inject method fills the injected
 * fields of a given NotificationHistoryActivity.
 */
package com.Synovel.presentation.notification_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = NotificationHistoryActivity.class
)
@GeneratedEntryPoint
public interface NotificationHistoryActivityEntryPoint {
    void inject(NotificationHistoryActivity activity);
}
