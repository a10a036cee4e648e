/*
 * Holds the one shared Settings instance, which is built with null data when the class loads.
 */
package analytics;

public abstract class DefaultHolder {
    public static final Settings DEFAULT = new Settings(null);
    
    public static Settings getDefault() {
        return DEFAULT;
    }
}
