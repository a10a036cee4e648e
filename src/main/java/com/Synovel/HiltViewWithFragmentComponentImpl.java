/*
 * Abstract component type for views inside fragments, marked as a generated component.
 */
package com.Synovel;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltViewWithFragmentComponentImpl implements ViewWithFragmentComponent, GeneratedComponent {
}
