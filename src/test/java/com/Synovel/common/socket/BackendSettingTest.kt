/*
 * With BackendUrl.PROPERTY set, the socket server uses ws with the same host and port, and the
 * REST base adds /api/v12/. Once the property is cleared, both fall back to their defaults.
 */
package com.Synovel.common.socket

import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.constants.RetrofitConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendSettingTest {
    @Test
    fun backendHostsFollowTheSettingAndStayWhenItIsUnset() {
        System.setProperty(BackendUrl.PROPERTY, "http://127.0.0.1:43210")
        try {
            assertEquals(listOf("ws://127.0.0.1:43210"), SocketConfigManager().getServers())
            assertEquals("http://127.0.0.1:43210/api/v12/", RetrofitConstants.BASE_URL)
        } finally {
            System.clearProperty(BackendUrl.PROPERTY)
        }
        assertEquals(listOf("wss://socket.rates.example"), SocketConfigManager().getServers())
        assertEquals("https://www.currency.example/api/v12/", RetrofitConstants.BASE_URL)
    }
}
