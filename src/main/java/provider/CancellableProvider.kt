package provider

import android.content.Intent
import android.os.CancellationSignal
import e2.Callback
import i2.BaseProvider
import java.util.concurrent.Executor

/**
 * Base class that holds a [CancellationSignal]; subclasses supply the callback,
 * its executor and the handling of activity results.
 */
public abstract class CancellableProvider protected constructor() : BaseProvider() {
    /**
     * Stays null until a subclass sets it; this class never creates one.
     */
    private var cancellationSignal: CancellationSignal? = null

    public abstract val callback: Callback?

    public abstract val executor: Executor?

    public abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Left empty so members can be attached to it from outside.
     */
    public companion object
}
