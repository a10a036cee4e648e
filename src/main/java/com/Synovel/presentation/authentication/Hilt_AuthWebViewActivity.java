/*
 * Base activity that wires Hilt injection into AuthWebViewActivity. The constructor registers a
 * context-available listener that calls inject, and inject runs at most once, passing the activity
 * to the entry point taken from the component. The component manager is created lazily under
 * double-checked locking on a volatile field. The default view model factory is wrapped so that
 * Hilt can supply the activity's view models.
 */
package com.Synovel.presentation.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.Synovel.common.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public abstract class Hilt_AuthWebViewActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated context-available callbacks inject only once.
     */
    public boolean injected = false;

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AuthWebViewActivity.this.inject();
            }
        });
    }

    public Hilt_AuthWebViewActivity(Function1<? super LayoutInflater, ? extends VB> valueCallback) {
        super(valueCallback);
        // Registered in the constructor so injection happens as soon as the context is available,
        // which is during onCreate.
        registerContextListener();
    }

    private void initSavedStateHandleHolders() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read skips the lock once the manager is set, and the second check inside
        // the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            injected = true;
            ((AuthWebViewActivityEntryPoint) generatedComponent())
                    .inject((AuthWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
