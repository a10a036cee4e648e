/*
 * Abstract service-scoped component type combining Hilt's ServiceComponent with the
 * GeneratedComponent marker.
 */
package com.Synovel;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltServiceComponentImpl implements ServiceComponent, GeneratedComponent {
}
