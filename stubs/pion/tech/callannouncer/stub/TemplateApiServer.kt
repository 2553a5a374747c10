package pion.tech.callannouncer.stub

import java.net.InetAddress

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import pion.tech.callannouncer.framework.di.NetworkModule

/**
 * Stands in for the template API at BuildConfig.BASE_URL, which can't be had here: a MockWebServer
 * on 127.0.0.1 that answers the calls of ApiInterface from the data files in stubs/templateapi
 * (categories.json; items-<category_id>.json for get-all) and serves the images under
 * templateapi/files that those answers link to. "{server}" in the data files becomes the server's
 * own url. Anything else answers 404.
 */
class TemplateApiServer : Dispatcher() {
    private val server = MockWebServer().also { it.dispatcher = this }

    /** Starts the server and points the app at it (NetworkModule.BASE_URL_PROPERTY); returns its url. */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/").toString()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, url)
        return url
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val name = when {
            url.encodedPath == "/api/v5.0/public/categories" && url.queryParameter("app_id") != null ->
                "categories.json"
            url.encodedPath == "/api/v5.0/public/items/get-all" && url.queryParameter("region_code") != null ->
                "items-${url.queryParameter("category_id")}.json"
            url.encodedPath.startsWith("/files/") -> url.encodedPath.removePrefix("/")
            else -> return MockResponse().setResponseCode(404)
        }
        val bytes = javaClass.getResourceAsStream("/templateapi/$name")?.use { it.readBytes() }
            ?: return MockResponse().setResponseCode(404)
        return if (name.endsWith(".json")) {
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody(String(bytes).replace("{server}", server.url("/").toString()))
        } else {
            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
        }
    }
}
