/*
 * Settings ignores its byte array, and getDefault returns the single instance held by
 * DefaultHolder.
 */
package analytics;

public final class Settings {
    public Settings(byte[] data) {}
    
    public static Settings getDefault() {
        return DefaultHolder.getDefault();
    }
    
    public final Listener getListener() {
        return null;
    }
}
