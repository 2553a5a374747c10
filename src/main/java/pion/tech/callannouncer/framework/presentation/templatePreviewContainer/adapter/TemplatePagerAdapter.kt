/*
 * Feeds a ViewPager2 with one TemplatePreviewFragment per TemplateWithButtonCall in the given
 * list. The page count is the list size, and getCurrentTemplate lets the host read back the item
 * shown at a page index.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.presentation.templatePreview.TemplatePreviewFragment

class TemplatePagerAdapter(
    fragment: Fragment,
    private val listTemplateWithButton: List<TemplateWithButtonCall>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return listTemplateWithButton.size
    }

    override fun createFragment(position: Int): Fragment {
        return TemplatePreviewFragment.newInstance(listTemplateWithButton[position])
    }

    /**
     * Returns null for any index outside 0 to itemCount - 1 instead of throwing; with three items,
     * -1 and 3 both give null.
     */
    fun getCurrentTemplate(position: Int): TemplateWithButtonCall? =
        if (position in 0 until itemCount) listTemplateWithButton[position] else null
}
