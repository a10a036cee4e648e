/*
 * Declares how to attach an EventListener keyed by a Class, with a second form that also takes an
 * Executor.
 */
package events;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Class type, EventListener listener);
    void addListenerOn(Class type, Executor executor, EventListener listener);
}
