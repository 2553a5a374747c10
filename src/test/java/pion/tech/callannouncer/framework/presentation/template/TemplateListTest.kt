/*
 * Checks the template screen against a stub template API. Categories and templates are shown, a
 * category narrows the list, and tapping a template opens a preview holding that template and its
 * button call. A second test calls the repository directly against the stub server and expects an
 * error result for an unknown category.
 */
package pion.tech.callannouncer.framework.presentation.template

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.di.NetworkModule
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepositoryImpl
import pion.tech.callannouncer.framework.presentation.template.adapter.TemplateAdapter
import pion.tech.callannouncer.framework.presentation.templatePreviewContainer.TemplatePreviewContainerFragment
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.tapTemplate
import pion.tech.callannouncer.start.toTemplates
import pion.tech.callannouncer.stub.TemplateApiServer
import pion.tech.callannouncer.util.Result

/** Job "template list": categories and templates from the template API; a category filters; a tap previews. */
@RunWith(RobolectricTestRunner::class)
class TemplateListTest {
    /**
     * Names in the adapter's current list, in shown order; an item without a template gives null.
     */
    private fun AppDriver.shownTemplates() =
        (activity.findViewById<RecyclerView>(R.id.rv_template).adapter as TemplateAdapter).currentList.map { it.template?.name }

    @Test
    fun categoriesAndTemplatesComeFromTheApiACategoryFiltersThemAndATapPreviewsIt() = AppDriver().use { app ->
        app.toTemplates("All")
        assertEquals("templateFragment", app.destination)
        assertTrue(app.texts().containsAll(listOf("All", "Classic", "Neon")))
        // Each template comes with its default button call; Night names none, so it isn't offered.
        assertEquals(listOf("Blue", "Green", "Red"), app.shownTemplates())
        app.tapText("Neon")
        // Neon holds only Red.
        assertEquals(listOf("Red"), app.shownTemplates())

        app.tapTemplate("Red")
        assertEquals("templatePreviewContainerFragment", app.destination)
        // The preview fragment is the primary fragment of the nav host's child fragment manager,
        // the nav host being the activity's primary fragment.
        val preview = app.activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as TemplatePreviewContainerFragment
        val shown = preview.viewModel.currentTemplateWithButtonCall.value!!
        // Red is template t3, offered with button call b1.
        assertEquals("t3" to "b1", shown.template!!.id to shown.buttonCall!!.id)
    }

    @Test
    fun aCategoryTheApiDoesNotKnowIsAnErrorResult() = runBlocking {
        val server = TemplateApiServer().apply { start() }
        // A real repository over the API interface NetworkModule provides, reaching the stub
        // server started above.
        val repository = TemplateRepositoryImpl(NetworkModule.provideApiInterface())
        assertTrue(repository.getTemplateData("404").first() is Result.Error)
        server.stop()
    }
}
