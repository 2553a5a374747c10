package pion.tech.callannouncer.stub

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.tech.callannouncer.framework.di.NetworkModule
import pion.tech.callannouncer.framework.network.model.template.toPresentation
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepositoryImpl
import pion.tech.callannouncer.util.Result

@RunWith(RobolectricTestRunner::class)
class TemplateApiServerTest {
    private fun <T> Result<T>.data() = (this as Result.Success).data

    @Test
    fun repositoryReadsTemplatesAndDownloadsTheirImagesFromTheStandIn() = runBlocking {
        val server = TemplateApiServer()
        val url = server.start()
        val repository = TemplateRepositoryImpl(NetworkModule.provideApiInterface())

        val ids = repository.getAppCategory().first().data().associate { it.name to it.id }
        val templates = repository.getTemplateData(ids.getValue("Template")).first().data()
        val categories = repository.getTemplateCategoryData(ids.getValue("TemplateCategory")).first().data()
        val buttonCalls = repository.getButtonCallData(ids.getValue("ButtonCall")).first().data()
        val default = templates.single { it.customField.isDefaultTemplate == true }
        assertTrue(buttonCalls.any { it.id == default.customField.defaultButtonCallId })
        assertTrue(templates.any { it.isPro == true })
        assertTrue(templates.all { t -> categories.any { it.id == t.customField.categoryId } })
        assertEquals("All", categories[0].name)

        val image = default.customField.image!!
        assertTrue(image.startsWith(url))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = repository.downloadTemplateImage(default.toPresentation(), context).first().data()
        assertArrayEquals(File("stubs/templateapi/files/" + image.substringAfterLast('/')).readBytes(), file.readBytes())

        assertTrue(repository.getTemplateData("404").first() is Result.Error)
        server.stop()
    }
}
