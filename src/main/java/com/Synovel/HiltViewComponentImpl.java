/*
 * Abstract view-scoped component type combining Hilt's ViewComponent with the GeneratedComponent
 * marker.
 */
package com.Synovel;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltViewComponentImpl implements ViewComponent, GeneratedComponent {
}
