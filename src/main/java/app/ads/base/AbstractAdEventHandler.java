/*
 * Abstract listener base that declares nothing beyond the interface it implements.
 */
package app.ads.base;

import events.EventListener;

public abstract class AbstractAdEventHandler implements EventListener {
}
