/*
 * Adapts PlatformRandom to ThreadLocalRandom. It looks up the current thread's generator on every
 * call, so no generator instance is stored or shared between threads.
 */
package localrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.PlatformRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {
    @Override
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public Random getRandom() {
        // The returned Random belongs to the calling thread and is meant to be used only from that
        // thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
