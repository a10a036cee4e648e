/*
 * Stands in for a live service connection: its state checks report false, its accessors return
 * null, and connect, disconnect and every service callback here have empty bodies. Since none of
 * these overrides changes state, the order of calls to them makes no difference.
 */
package ignite.stub;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;
import com.fyber.inneractive.sdk.ignite.h_2;

/**
 * Connection that does nothing: every call is ignored and every query reports false or null.
 */
public final class NullIgniteConnection extends IgniteConnectionBase {

    public NullIgniteConnection(IgniteConfig args, h_2 igniteListener) {
        // The config and listener go only to the base constructor; nothing in this class reads
        // them again.
        super(args, igniteListener);
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    /**
     * Binding never starts here, so isConnected, isReady and isBound still return false after this
     * call.
     */
    @Override
    public final void connect() {}

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final Context getContext() {
        // Callers must handle a null Context and a null service.
        return null;
    }

    @Override
    public final boolean isBound() {
        return false;
    }

    @Override
    public final IIgniteServiceAPI getService() {
        return null;
    }

    @Override
    public final void disconnect() {}

    /**
     * Credential results are dropped without reaching any listener from this class.
     */
    @Override
    public final void onCredentialsRequestFailed(String reason) {}

    @Override
    public final void onCredentialsRequestSuccess(String mID, String androidID) {}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {}

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {}

    @Override
    public final void onBindError(String error) {}

    @Override
    public final void onStatusChanged(String statusData) {}

    @Override
    public final void onMessage(String message) {}

    /**
     * Even a reported new binding leaves getService returning null.
     */
    @Override
    public final void onBindingChanged(ComponentName name, IBinder service) {}
}
