/*
 * Feeds the widget's list rows by returning a ListRemoteViewsFactory on the application context
 * for each adapter request.
 */
package com.Synovel.widget

import android.content.Intent
import android.widget.RemoteViewsService
import com.Synovel.common.utils.Logger

class PortfolioWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        Logger.i("onGetViewFactory")
        return ListRemoteViewsFactory(applicationContext)
    }
}
